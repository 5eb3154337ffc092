/*
 * Holds a game's name, time and result as the strings given, read back through getters with no
 * parsing.
 */
package com.dalraria.app.models;

public class GameModel {

    private String name;
    private String time;
    private String result;

    public GameModel(String name, String time, String result) {
        this.name = name;
        this.time = time;
        this.result = result;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getResult() {
        return result;
    }
}
