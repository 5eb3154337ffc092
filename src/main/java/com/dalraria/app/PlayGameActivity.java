/*
 * Hosts four betting tabs for one game and shows the user's wallet balance in its header. The game
 * name comes from the launching intent and passes through ViewPagerAdapter into each tab's
 * arguments, so every fragment bets on the same game. The balance is fetched on create, on every
 * resume, and whenever a child fragment calls updateBalance through BalanceUpdater; every failure
 * path shows ₹0.
 */
package com.dalraria.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.json.JSONObject;

public class PlayGameActivity extends AppCompatActivity implements BalanceUpdater {

    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private TextView headerTitle;
    private ImageView backBtn;

    // Balance TextView
    private TextView userBalance;

    /**
     * Tab labels by position; their order must match the switch in createFragment and the count of
     * 4 returned by getItemCount.
     */
    private final String[] tabTitles = {"JANTARI", "CROSSING", "NO-TO-NO", "OPEN"};
    /**
     * Fallback header text and game name when the intent has no game_name extra.
     */
    private String openedGameName = "Game";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_game);

        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        headerTitle = findViewById(R.id.header_title);
        userBalance = findViewById(R.id.user_balance);  // header balance
        backBtn = findViewById(R.id.back_btn);

        // Game name intent
        if (getIntent() != null && getIntent().hasExtra("game_name")) {
            openedGameName = getIntent().getStringExtra("game_name");
        }
        headerTitle.setText(openedGameName);

        // Setup ViewPager
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(this, openedGameName);
        viewPager.setAdapter(pagerAdapter);
        // The mediator labels each tab from tabTitles by pager position and keeps tab and page
        // selection in sync.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(tabTitles[position])).attach();

        backBtn.setOnClickListener(v -> onBackPressed());

        // Initial balance fetch
        fetchUserBalance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so a first launch sends two balance requests.
        fetchUserBalance(); // fetch balance onResume
    }

    /**
     * Looks up the session phone number, requests the user info and writes the wallet into the
     * header; a missing session, a non-success status, a parse failure and a network error all
     * show ₹0.
     */
    public void fetchUserBalance() {
        SharedPreferences prefs = getSharedPreferences("user_session", Context.MODE_PRIVATE);
        String mobile = prefs.getString("mobile", null);

        if (mobile == null || mobile.isEmpty()) {
            userBalance.setText("₹0");
            Log.e("BALANCE", "Mobile is null or empty");
            return;
        }

        // The phone number is URL-encoded so characters such as + reach the query string intact.
        String url = "https://games-backend.example/api/get_user_info.php?mobile=" + Uri.encode(mobile);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    try {
                        Log.d("BALANCE_RESPONSE", response.toString());
                        // Status must equal success exactly; a response without a status key goes
                        // to the else branch instead of throwing.
                        if (response.has("status") && response.getString("status").equals("success")) {
                            JSONObject userObj = response.getJSONObject("user");
                            String wallet = userObj.getString("wallet");
                            userBalance.setText("₹" + wallet);
                        } else {
                            userBalance.setText("₹0");
                            Log.e("BALANCE", "API status not success");
                        }
                    } catch (Exception e) {
                        userBalance.setText("₹0");
                        Log.e("BALANCE_EXCEPTION", e.toString());
                    }
                },
                error -> {
                    userBalance.setText("₹0");
                    Log.e("BALANCE_ERROR", error.toString());
                });

        VolleyQueue.get(this).add(request);
    }

    @Override
    public void updateBalance() {
        fetchUserBalance();
    }

    /**
     * Creates a fresh fragment for each page on demand, each with its own Bundle carrying the game
     * name.
     */
    public static class ViewPagerAdapter extends FragmentStateAdapter {
        private final String gameName;

        public ViewPagerAdapter(FragmentActivity fa, String gameName) {
            super(fa);
            this.gameName = gameName;
        }

        @Override
        public Fragment createFragment(int position) {
            Fragment fragment;
            switch (position) {
                case 1: fragment = new CrossingFragment(); break;
                case 2: fragment = new NoToNoFragment(); break;
                case 3: fragment = new OpenFragment(); break;
                // Position 0 and any unexpected position fall back to the Jantri tab.
                case 0:
                default: fragment = new JantriFragment(); break;
            }
            Bundle bundle = new Bundle();
            bundle.putString("game_name", gameName);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getItemCount() {
            return 4;
        }
    }
}
