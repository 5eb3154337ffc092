/*
 * Shows a three-tab pager screen with a back control and the user's stored balance in the header.
 * The balance is read once from the "user_session" preferences when the screen is created.
 * CrossingPagerAdapter supplies the pages, and TabLayoutMediator gives each tab its caption from
 * its page position.
 */
package com.dalraria.app;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class CrossingGridActivity extends AppCompatActivity {

    private TextView userBalance;
    private ImageView backBtn;
    private Button btnPlay, btnTotal;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private CrossingPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crossing);

        userBalance = findViewById(R.id.user_balance);
        backBtn     = findViewById(R.id.back_btn);
        btnPlay     = findViewById(R.id.btn_play);
        btnTotal    = findViewById(R.id.btn_total_bet);
        tabLayout   = findViewById(R.id.tab_layout);
        viewPager   = findViewById(R.id.view_pager);

        // The balance is stored as a string, so a missing key shows "₹0", and the header is not
        // refreshed while the screen stays open.
        SharedPreferences pref = getSharedPreferences("user_session", MODE_PRIVATE);
        String balance = pref.getString("balance", "0");
        userBalance.setText("₹" + balance);

        backBtn.setOnClickListener(v -> onBackPressed());

        // The adapter must be set before the mediator below is attached, because attach() reads
        // the adapter to create one tab per page.
        pagerAdapter = new CrossingPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);

        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            // Positions beyond 2 fall through the switch and leave that tab without a caption, so
            // a page added to the adapter also needs a case here.
            switch (position) {
                case 0:
                    tab.setText("JANTRI");
                    break;
                case 1:
                    tab.setText("CROSSING");
                    break;
                case 2:
                    tab.setText("NO-TO-NO OPEN");
                    break;
            }
        }).attach();

        // Button logic
        btnPlay.setOnClickListener(v -> viewPager.getCurrentItem());

        btnTotal.setOnClickListener(v -> {
        });
    }
}
