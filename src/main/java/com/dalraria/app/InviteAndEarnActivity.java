/*
 * Builds a referral invitation from two independent requests. onCreate requires a stored mobile
 * number, then fetches the user's referral code and the commission percentage at the same time.
 * Each response writes its own field and calls updateText, so the on-screen notice is redrawn
 * twice and shows whatever both fields hold at that moment. shareWithReferral reads the same
 * fields when the button is pressed, so an early press sends the default percent or an empty code.
 */
package com.dalraria.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

public class InviteAndEarnActivity extends AppCompatActivity {

    TextView textView;
    Button btnShare;
    /**
     * Stays empty until the user-info request succeeds with a "referral_code" value.
     */
    String referCode = "";
    /**
     * Used until the commission request succeeds, and restored if that request fails.
     */
    String commissionPercent = "5"; // Default fallback

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_and_earn);

        textView = findViewById(R.id.invite_text);
        btnShare = findViewById(R.id.btn_share_now);

        SharedPreferences pref = getSharedPreferences("user_session", MODE_PRIVATE);
        String mobile = pref.getString("mobile", null);

        // The default is null rather than "", so an empty stored value still passes this check.
        if (mobile == null) {
            Toast.makeText(this, "Session expired. Please login again.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        fetchUserReferralCode(mobile);
        fetchCommissionPercentFromAPI();

        btnShare.setOnClickListener(v -> shareWithReferral());
    }

    private void fetchUserReferralCode(String mobile) {
        String userUrl = "https://backend.example/api/get_user_info.php?mobile=" + Uri.encode(mobile);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, userUrl, null,
                response -> {
                    try {
                        // getString throws on a missing "status"; the exception is caught and
                        // control still reaches updateText.
                        if (response.getString("status").equalsIgnoreCase("success")) {
                            referCode = response.getJSONObject("user").optString("referral_code", "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    updateText();
                },
                error -> {
                    error.printStackTrace();
                    updateText();
                });

        VolleyQueue.get(this).add(request);
    }

    private void fetchCommissionPercentFromAPI() {
        String url = "https://backend.example/api/get_commission_percent.php";

        JsonObjectRequest commissionRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    // optString yields "" for a missing status, so no exception path is needed,
                    // and a success reply without "commission_percent" also keeps "5".
                    if (response.optString("status").equalsIgnoreCase("success")) {
                        commissionPercent = response.optString("commission_percent", "5");
                    }
                    updateText();
                },
                error -> {
                    commissionPercent = "5"; // fallback
                    updateText();
                });

        VolleyQueue.get(this).add(commissionRequest);
    }

    /**
     * All four listeners call this, so the first call shows one of the two fields still at its
     * default.
     */
    private void updateText() {
        String message = "📢 नोटिस:\n\n" +
                "🦁 Star Play ऐप को दोस्तों के साथ शेयर करें और पाएं " + commissionPercent + "% लाइफटाइम कमीशन!\n" +
                "💰 यह कमीशन आपके दोस्त द्वारा की गई हर गेमप्ले पर मिलेगा — हमेशा के लिए!\n\n" +
                "🔐 आपका Referral Code: " + referCode;

        textView.setText(message);
    }

    private void shareWithReferral() {
        String message = "📢 Note:\n" +
                "🦁 Star Play Application को अपने दोस्तों के साथ शेयर करें और हर रैफरल पर पाएं " + commissionPercent + "% लाइफटाइम कमीशन!\n" +
                "💰 यह कमीशन आपके दोस्त द्वारा की गई हर गेमप्ले पर मिलेगा — हमेशा के लिए!\n" +
                "🕐 24x7 Service Available ✅\n\n" +
                "🔗 डाउनलोड लिंक:\n" +
                "👉 https://backend.example/index/app/0120/download/index.html\n\n" +
                "🔐 मेरा Referral Code: " + referCode;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        shareIntent.setType("text/plain");

        // createChooser opens a picker of apps that accept plain text, and the catch turns a
        // failed start into a toast.
        try {
            startActivity(Intent.createChooser(shareIntent, "Invite via"));
        } catch (Exception e) {
            Toast.makeText(this, "No app available to share.", Toast.LENGTH_SHORT).show();
        }
    }
}
