/*
 * Holds one commission row's name, mobile, amount, date and status exactly as the strings given,
 * read back through getters with no parsing or checks.
 */
package com.dalraria.app;

public class CommissionModel {

    private String name;
    private String mobile;
    private String amount;
    private String date;
    private String status;

    /**
     * Amount and date stay as text, so any number or date formatting is left to whoever displays
     * them.
     */
    public CommissionModel(String name, String mobile, String amount, String date, String status) {
        this.name = name;
        this.mobile = mobile;
        this.amount = amount;
        this.date = date;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }
}
