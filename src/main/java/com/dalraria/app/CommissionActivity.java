/*
 * Shows the current user's commission records in a vertical list. onCreate reads the mobile number
 * from the "user_session" preferences and binds a CommissionAdapter to commissionList. Only when
 * that number is non-empty does it call fetchCommissionData, which posts the number and refills
 * the same list object from the JSON reply before telling the adapter to redraw. Failures at the
 * network or parsing stage end in a toast.
 */
package com.dalraria.app;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommissionActivity extends AppCompatActivity {

    private ImageView backButton;
    private RecyclerView recyclerView;
    /**
     * The same list instance is handed to the adapter, so the in-place clear and add in
     * fetchCommissionData are exactly what the RecyclerView displays.
     */
    private List<CommissionModel> commissionList;
    private CommissionAdapter commissionAdapter;
    private String mobile;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission);

        backButton = findViewById(R.id.back_button);
        recyclerView = findViewById(R.id.recycler_commissions);

        prefs = getSharedPreferences("user_session", MODE_PRIVATE);
        // Defaults to an empty string, so a missing session falls into the "not found" branch
        // below instead of sending a request.
        mobile = prefs.getString("mobile", "");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commissionList = new ArrayList<>();
        commissionAdapter = new CommissionAdapter(this, commissionList);
        recyclerView.setAdapter(commissionAdapter);

        backButton.setOnClickListener(view -> onBackPressed());

        if (mobile != null && !mobile.isEmpty()) {
            fetchCommissionData();
        } else {
            Toast.makeText(this, "Mobile number not found!", Toast.LENGTH_SHORT).show();
        }
    }

    private void fetchCommissionData() {
        String url = "https://games-backend.example/api/get_commission.php";

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    Log.d("COMMISSION_RESPONSE", response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        // optBoolean yields false when "success" is missing or not a boolean, so
                        // such replies show the server message, or "No commissions found" when
                        // there is none.
                        if (obj.optBoolean("success")) {
                            // getJSONArray throws if "commissions" is missing, and that is
                            // reported as a parsing error.
                            JSONArray array = obj.getJSONArray("commissions");
                            // Clearing first keeps a repeated fetch from appending duplicates to
                            // rows already shown.
                            commissionList.clear();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject item = array.getJSONObject(i);
                                // Each field falls back to a placeholder: a missing amount becomes
                                // "0" and a missing status becomes "pending", which the adapter
                                // shows as "Pending".
                                CommissionModel model = new CommissionModel(
                                        item.optString("name", "--"),
                                        item.optString("mobile", "--"),
                                        item.optString("amount", "0"),
                                        item.optString("date", "--"),
                                        item.optString("status", "pending")
                                );
                                commissionList.add(model);
                            }
                            // A full redraw is requested because the list may have changed both
                            // size and content.
                            commissionAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(this, obj.optString("message", "No commissions found"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.e("CommissionParseError", "Error: " + e.getMessage());
                        Toast.makeText(this, "Parsing error occurred!", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    Log.e("CommissionNetworkError", "Error: " + error.getMessage());
                    Toast.makeText(this, "Network error occurred!", Toast.LENGTH_SHORT).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                return params;
            }
        };

        VolleyQueue.get(this).add(request);
    }
}
