/*
 * Plain holder for one payment request row, made of date, mode and status strings and a coin
 * count; PaymentRequestAdapter reads it to fill list items, and setters let every field change
 * later.
 */
package com.dalraria.app;

public class PaymentRequest {
    private String date;
    private String mode;
    private String status;
    private int coins;       // Amount in coins

    public PaymentRequest(String date, String mode, String status, int coins){
        this.date = date;
        this.mode = mode;
        this.status = status;
        this.coins = coins;
    }

    public String getDate() {
        return date;
    }

    public String getMode() {
        return mode;
    }

    public String getStatus() {
        return status;
    }

    public int getCoins() {
        return coins;
    }

    public void setDate(String date) { this.date = date; }
    public void setMode(String mode) { this.mode = mode; }
    public void setStatus(String status) { this.status = status; }
    public void setCoins(int coins) { this.coins = coins; }

    @Override
    public String toString() {
        // Debug text, e.g. date d, mode CASH, status PENDING and 50 coins give
        // PaymentRequest{date='d', mode='CASH', status='PENDING', coins=50}.
        return "PaymentRequest{" +
                "date='" + date + '\'' +
                ", mode='" + mode + '\'' +
                ", status='" + status + '\'' +
                ", coins=" + coins +
                '}';
    }
}
