/*
 * Entry screen for a signed-in session and hub of the bottom navigation bar. onCreate treats an
 * empty stored mobile number as logged out and hands off to logoutUser before any views are looked
 * up. Otherwise setupBottomNavigation wires each nav item to start its screen and close this one.
 */
package com.dalraria.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {

    SharedPreferences pref;
    LinearLayout navHome, navGames, navWallet, navProfile, navMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        pref = getSharedPreferences("user_session", MODE_PRIVATE);
        String userMobile = pref.getString("mobile", "");

        if (userMobile.isEmpty()) {
            logoutUser();
            // Returning here matters because the nav views were never looked up, so setting
            // listeners on them would fail.
            return;
        }

        navHome    = findViewById(R.id.nav_home);
        navGames   = findViewById(R.id.nav_games);
        navWallet  = findViewById(R.id.nav_wallet);
        navProfile = findViewById(R.id.nav_profile);
        navMore    = findViewById(R.id.nav_more);

        setupBottomNavigation();
    }

    private void setupBottomNavigation() {
        // Home Page Logic
        navHome.setOnClickListener(v -> {
            // Already on Home
        });

        navGames.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity.this, GamesActivity.class));
            // Finishing after each start keeps only one top-level screen on the back stack.
            finish();
        });

        navWallet.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity.this, WalletActivity.class));
            finish();
        });

        navProfile.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity.this, ProfileActivity.class));
            finish();
        });

        navMore.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity.this, MoreActivity.class));
            finish();
        });
    }

    /**
     * clear() removes every key in "user_session", not only the mobile number, and the task flags
     * then drop all existing activities so Back cannot return into them.
     */
    private void logoutUser() {
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.apply();
        Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
