/*
 * Callback a host activity implements so a betting fragment can ask it to refresh the balance it
 * shows.
 */
package com.dalraria.app;

public interface BalanceUpdater {
    void updateBalance();
}
