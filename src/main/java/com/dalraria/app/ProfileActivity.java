/*
 * Shows the signed-in user's name, phone, wallet and referral code, first from the app_cache
 * preferences and then from the server, and provides bottom navigation to the other main screens.
 * onCreate reads the phone number from user_session, and without one the screen closes. With it,
 * loadCachedProfile fills the views at once, and fetchProfileData replaces them when the request
 * succeeds and writes the fresh values back to app_cache for the next visit.
 */
package com.dalraria.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONObject;

public class ProfileActivity extends AppCompatActivity {

    TextView tvName, tvMobile, tvWallet, tvReferral;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        tvName = findViewById(R.id.tv_name);
        tvMobile = findViewById(R.id.tv_mobile);
        tvWallet = findViewById(R.id.tv_wallet);
        tvReferral = findViewById(R.id.tv_referral);

        // The session preferences hold the phone number; null here means there is no session.
        preferences = getSharedPreferences("user_session", MODE_PRIVATE);
        String mobile = preferences.getString("mobile", null);

        if (mobile != null) {
            loadCachedProfile();
            fetchProfileData(mobile);
        } else {
            Toast.makeText(this, "User session not found", Toast.LENGTH_SHORT).show();
            // finish() closes the activity only after onCreate returns, so setupBottomNav below
            // still runs.
            finish();
        }

        setupBottomNav();
    }

    /**
     * Fills the views from the last saved values, falling back to User, -, 0 and - on a first
     * visit, so the screen has content before the network answers.
     */
    private void loadCachedProfile() {
        SharedPreferences cache = getSharedPreferences("app_cache", MODE_PRIVATE);

        String cachedName = cache.getString("cached_name", "User");
        String cachedMobile = cache.getString("cached_mobile", "-");
        String cachedWallet = cache.getString("cached_wallet", "0");
        String cachedReferral = cache.getString("cached_referral", "-");

        tvName.setText(cachedName);
        tvMobile.setText("+91-" + cachedMobile);
        tvWallet.setText("₹ " + cachedWallet);
        tvReferral.setText("Referral Code: " + cachedReferral);
    }

    private void fetchProfileData(String mobile) {
        String url = "https://games-backend.example/api/get_user_info.php?mobile=" + Uri.encode(mobile);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    try {
                        // The status comparison ignores case; a missing status, user object or
                        // required field throws and falls to the catch.
                        if (response.getString("status").equalsIgnoreCase("success")) {
                            JSONObject user = response.getJSONObject("user");

                            String name = user.getString("name");
                            String mobileNum = user.getString("mobile");
                            String wallet = user.getString("wallet");
                            // referral_code is optional, and an absent value shows as -.
                            String referral = user.optString("referral_code", "-");

                            // দেখাও UI এ
                            tvName.setText(name);
                            tvMobile.setText("+91-" + mobileNum);
                            tvWallet.setText("₹ " + wallet);
                            tvReferral.setText("Referral Code: " + referral);

                            // ✅ Cache save করো
                            SharedPreferences.Editor editor = getSharedPreferences("app_cache", MODE_PRIVATE).edit();
                            editor.putString("cached_name", name);
                            editor.putString("cached_mobile", mobileNum);
                            editor.putString("cached_wallet", wallet);
                            editor.putString("cached_referral", referral);
                            // apply writes in the background, so this UI callback does not wait on
                            // disk.
                            editor.apply();

                        } else {
                            // The cached values stay on screen when the server reports a failure.
                            Toast.makeText(this, "User not found", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Error parsing data", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> Toast.makeText(this, "Failed to fetch user data", Toast.LENGTH_SHORT).show()
        );

        VolleyQueue.get(this).add(request);
    }

    private void setupBottomNav() {
        BottomNavigationView bottomNav = findViewById(R.id.bottom_navigation);
        // A null tint list keeps the icons in their own colours instead of the default tint.
        bottomNav.setItemIconTintList(null);
        // Marks Profile as selected; the listener is attached after this, so the selection
        // launches nothing.
        bottomNav.setSelectedItemId(R.id.nav_profile);

        // Each choice starts a new activity on top of this one; Profile returns true without
        // navigating, and an unknown id returns false so that item is not shown as selected.
        bottomNav.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.nav_home) {
                startActivity(new Intent(this, HomeActivity.class)); return true;
            } else if (id == R.id.nav_games) {
                startActivity(new Intent(this, GamesActivity.class)); return true;
            } else if (id == R.id.nav_wallet) {
                startActivity(new Intent(this, WalletActivity.class)); return true;
            } else if (id == R.id.nav_profile) {
                return true;
            } else if (id == R.id.nav_more) {
                startActivity(new Intent(this, MoreActivity.class)); return true;
            }
            return false;
        });
    }
}
