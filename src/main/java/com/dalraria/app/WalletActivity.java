/*
 * Shows the user's coin balance and wallet request history, with buttons for adding money and
 * withdrawing, and bottom navigation to the other screens. The mobile number is read once from
 * user_session in onCreate and used by both fetches. fetchWallet clears the history, then
 * fetchWalletBalance and fetchWalletRequests send independent GET requests whose callbacks update
 * the balance text and the list. Either callback stops the swipe-refresh spinner. The refresh icon
 * and the swipe gesture both run fetchWallet.
 */
package com.dalraria.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletActivity extends AppCompatActivity {

    private TextView txtCoins, txtNoRecord;
    private RecyclerView walletRecycler;
    private Button btnAddMoney, btnWithdraw;
    private ImageView refreshIcon, backButton;

    private BottomNavigationView bottomNavigation;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Shared by reference with WalletAdapter and refilled in place, so notifyDataSetChanged is
     * enough to show the new rows.
     */
    private List<WalletModel> walletList;
    private WalletAdapter walletAdapter;

    /**
     * Read once in onCreate and reused by every refresh, so a later change in user_session is not
     * picked up until the activity is created again.
     */
    private String mobile;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        // Views initialization
        txtCoins = findViewById(R.id.txt_available_coins);
        txtNoRecord = findViewById(R.id.txt_no_record);
        walletRecycler = findViewById(R.id.wallet_recycler);
        btnAddMoney = findViewById(R.id.btn_add_money);
        btnWithdraw = findViewById(R.id.btn_withdrawal);
        refreshIcon = findViewById(R.id.refresh_icon);
        backButton = findViewById(R.id.back_button);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);

        // A null tint lets the menu icons keep their own colours.
        bottomNavigation.setItemIconTintList(null);
        // Selected before the listener is attached, so marking the wallet tab does not trigger
        // onBottomNavItemSelected.
        bottomNavigation.setSelectedItemId(R.id.nav_wallet);
        bottomNavigation.setOnItemSelectedListener(this::onBottomNavItemSelected);

        // RecyclerView setup
        walletRecycler.setLayoutManager(new LinearLayoutManager(this));
        walletList = new ArrayList<>();
        walletAdapter = new WalletAdapter(this, walletList);
        walletRecycler.setAdapter(walletAdapter);

        prefs = getSharedPreferences("user_session", MODE_PRIVATE);
        mobile = prefs.getString("mobile", "");

        // Click listeners
        refreshIcon.setOnClickListener(v -> fetchWallet());
        backButton.setOnClickListener(v -> onBackPressed());

        btnAddMoney.setOnClickListener(v ->
                startActivity(new Intent(WalletActivity.this, AddMoneyActivity.class))
        );

        btnWithdraw.setOnClickListener(v ->
                startActivity(new Intent(WalletActivity.this, WithdrawActivity.class))
        );

        // Swipe to refresh
        swipeRefreshLayout.setOnRefreshListener(this::fetchWallet);

        // Without a number, only a message is shown and nothing is fetched at start.
        if (mobile == null || mobile.isEmpty()) {
            Toast.makeText(this, "Mobile number not found", Toast.LENGTH_LONG).show();
        } else {
            fetchWallet();
        }
    }

    /**
     * Returning true marks the tapped item as selected. Other screens are started on top of this
     * one without finishing it, and the wallet tab does nothing because it is already showing.
     */
    private boolean onBottomNavItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            startActivity(new Intent(this, HomeActivity.class));
            return true;
        } else if (id == R.id.nav_games) {
            startActivity(new Intent(this, GamesActivity.class));
            return true;
        } else if (id == R.id.nav_wallet) {
            return true;
        } else if (id == R.id.nav_profile) {
            startActivity(new Intent(this, ProfileActivity.class));
            return true;
        } else if (id == R.id.nav_more) {
            startActivity(new Intent(this, MoreActivity.class));
            return true;
        }
        return false;
    }

    private void fetchWallet() {
        fetchWalletBalance();
        // Rows are cleared at once so stale history is not shown while the request is in flight;
        // the balance keeps its old text until its own reply arrives.
        walletList.clear();
        walletAdapter.notifyDataSetChanged();
        fetchWalletRequests();
    }

    /**
     * Unlike the request history, success here means a status string equal to "success" in any
     * case.
     */
    private void fetchWalletBalance() {
        String url = "https://api.gameportal.example/api/get_user_info.php?mobile=" + Uri.encode(mobile);

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.optString("status").equalsIgnoreCase("success")) {
                            // getJSONObject throws when user is missing or not an object, and the
                            // catch block turns that into a balance of 0.
                            JSONObject userObj = json.getJSONObject("user");
                            String wallet = userObj.optString("wallet", "0");
                            // The wallet value is shown as received, without number formatting.
                            txtCoins.setText(wallet);
                        } else {
                            txtCoins.setText("0");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        txtCoins.setText("0");
                    } finally {
                        // Runs on success and on parse failure alike; whichever of the two replies
                        // arrives first hides the spinner.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                },
                error -> {
                    error.printStackTrace();
                    txtCoins.setText("0");
                    swipeRefreshLayout.setRefreshing(false);
                });
        VolleyQueue.get(this).add(request);
    }

    private void fetchWalletRequests() {
        String url = "https://api.gameportal.example/api/get_wallet_requests.php?mobile=" + Uri.encode(mobile);
        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        Log.d("API_RESPONSE", response);
                        JSONObject root = new JSONObject(response);

                        // Here status is read as a boolean; a missing or false status shows the
                        // no-record text and leaves the list as fetchWallet cleared it.
                        if (root.optBoolean("status")) {
                            // getJSONArray throws if data is absent, and the catch block handles
                            // that like an empty result.
                            JSONArray jsonArray = root.getJSONArray("data");
                            // Cleared again when the reply arrives, so two overlapping refreshes
                            // each replace the list instead of both appending to it.
                            walletList.clear();

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);

                                String date = obj.optString("date", "--");
                                String status = obj.optString("status", "--");
                                String coins = obj.optString("coins", "0");

                                // Mode of the request, "--" if missing
                                String mode = obj.optString("mode", "--");

                                // Debug logging
                                Log.d("MODE_CHECK", "Mode: " + mode);

                                WalletModel model = new WalletModel(date, mode, status, coins);
                                walletList.add(model);
                            }

                            // Latest at top
                            Collections.sort(walletList, (o1, o2) -> o2.getDate().compareTo(o1.getDate()));

                            // The sort above compares date text in reverse, so newest first holds
                            // only when the server's date text sorts chronologically.
                            walletAdapter.notifyDataSetChanged();

                            // Exactly one of the list and the no-record text is visible after
                            // every outcome, including the error paths below.
                            if (walletList.isEmpty()) {
                                txtNoRecord.setVisibility(View.VISIBLE);
                                walletRecycler.setVisibility(View.GONE);
                            } else {
                                txtNoRecord.setVisibility(View.GONE);
                                walletRecycler.setVisibility(View.VISIBLE);
                            }

                        } else {
                            txtNoRecord.setVisibility(View.VISIBLE);
                            walletRecycler.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        txtNoRecord.setVisibility(View.VISIBLE);
                        walletRecycler.setVisibility(View.GONE);
                    } finally {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                },
                error -> {
                    error.printStackTrace();
                    // A network or HTTP failure shows the no-record text even though the list may
                    // still hold rows from an earlier refresh.
                    txtNoRecord.setVisibility(View.VISIBLE);
                    walletRecycler.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                });

        VolleyQueue.get(this).add(request);
    }
}
