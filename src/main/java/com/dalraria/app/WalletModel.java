/*
 * Holds one wallet request record for the wallet list. Unlike StatementModel, its getters return
 * fields unchanged, including null, so the date sort in WalletActivity depends on optString having
 * already replaced missing keys with "--".
 */
package com.dalraria.app;

public class WalletModel {

    private String date;
    private String mode;
    private String status;
    private String coins;

    // Constructor
    public WalletModel(String date, String mode, String status, String coins) {
        this.date = date;
        this.mode = mode;
        this.status = status;
        this.coins = coins;
    }

    // Getters
    public String getDate() {
        return date;
    }

    public String getMode() {
        return mode;
    }

    public String getStatus() {
        return status;
    }

    public String getCoins() {
        return coins;
    }

    // Setters
    public void setDate(String date) {
        this.date = date;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }
}
