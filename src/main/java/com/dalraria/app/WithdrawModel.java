/*
 * Holds one withdrawal row, with the date, status and coin amount as strings and a setter for
 * each. getMode ignores the fields and returns a constant, which WithdrawAdapter shows in the mode
 * column. toString lists the three stored fields.
 */
package com.dalraria.app;

public class WithdrawModel {
    private String date;
    private String status;
    private String coins;

    public WithdrawModel(String date, String status, String coins) {
        this.date = date;
        this.status = status;
        this.coins = coins;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getCoins() {
        return coins;
    }

    // ✅ Always return "Withdraw" for mode display
    public String getMode() {
        return "Withdraw";
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    @Override
    public String toString() {
        return "WithdrawModel{" +
                "date='" + date + '\'' +
                ", status='" + status + '\'' +
                ", coins='" + coins + '\'' +
                '}';
    }
}
