/*
 * Holds one wallet record's date, mode, status and coins as package-visible fields.
 */
package com.dalraria.app;

public class WalletItem {
    String date, mode, status, coins;

    public WalletItem(String date, String mode, String status, String coins) {
        this.date = date;
        this.mode = mode;
        this.status = status;
        this.coins = coins;
    }
}
