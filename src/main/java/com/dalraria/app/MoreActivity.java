/*
 * Menu screen that builds one tappable text row per entry into main_content, each opening its
 * activity with a plain intent.
 */
package com.dalraria.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MoreActivity extends AppCompatActivity {

    // Screens that no other screen opens and that need no extra
    private final String[] labels = {"Statement", "Withdraw History", "Commissions", "Referrals",
            "Invite & Earn", "Change Password", "Notice", "Terms & Conditions", "Crossing", "Crossing Grid"};
    /**
     * screens[i] is opened by the row labelled labels[i]; the loop runs over labels.length, so
     * both arrays need the same length and order.
     */
    private final Class<?>[] screens = {StatementActivity.class, WithdrawHistoryActivity.class,
            CommissionActivity.class, ReferralActivity.class, InviteAndEarnActivity.class,
            ChangePasswordActivity.class, CmsNoticeActivity.class, TermsActivity.class,
            CrossingActivity.class, CrossingGridActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        LinearLayout container = findViewById(R.id.main_content);
        // Converts 16dp to pixels for the padding around each row.
        int paddingPx = (int) (16 * getResources().getDisplayMetrics().density);

        for (int i = 0; i < labels.length; i++) {
            // Copied into an effectively final local so the click lambda can capture the class for
            // this row.
            Class<?> screen = screens[i];
            TextView row = new TextView(this);
            row.setText(labels[i]);
            row.setTextColor(getResources().getColor(android.R.color.white));
            row.setTextSize(18);
            row.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
            row.setOnClickListener(v -> startActivity(new Intent(MoreActivity.this, screen)));
            container.addView(row);
        }
    }
}
