/*
 * Holds one winning record, with every value kept as a String exactly as given to the constructor
 * and no setters. WinningAdapter reads each field through its getter, so display formatting such
 * as the currency sign is added there, not here.
 */
package com.dalraria.app;

public class WinningModel {
    private String date, gameName, type, betNumber, betAmount, status;

    public WinningModel(String date, String gameName, String type, String betNumber, String betAmount, String status) {
        this.date = date;
        this.gameName = gameName;
        this.type = type;
        this.betNumber = betNumber;
        this.betAmount = betAmount;
        this.status = status;
    }

    public String getDate() { return date; }
    public String getGameName() { return gameName; }
    public String getType() { return type; }
    public String getBetNumber() { return betNumber; }
    public String getBetAmount() { return betAmount; }
    public String getStatus() { return status; }
}
