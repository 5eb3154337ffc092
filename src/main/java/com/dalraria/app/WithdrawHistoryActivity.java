/*
 * Lists the signed-in user's withdrawals. onCreate attaches an adapter over an empty list, and if
 * the user_session preferences hold a mobile, it posts that mobile to the server and rebuilds the
 * same list from the transactions array in the reply. The adapter holds that list by reference, so
 * the response handler clears and refills it in place. The handler then switches between showing
 * the RecyclerView and the no-record text.
 */
package com.dalraria.app;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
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

public class WithdrawHistoryActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private TextView txtNoRecord;
    private ImageView backBtn;
    private WithdrawAdapter adapter;
    private List<WithdrawModel> withdrawList;

    private String mobile;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_history);

        recyclerView = findViewById(R.id.recycler_view);
        txtNoRecord = findViewById(R.id.txt_no_record);
        backBtn = findViewById(R.id.back_button);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        withdrawList = new ArrayList<>();
        // The adapter shares withdrawList, so replacing the field later would leave the adapter
        // showing the old list; it is only ever cleared and refilled.
        adapter = new WithdrawAdapter(this, withdrawList);
        recyclerView.setAdapter(adapter);

        prefs = getSharedPreferences("user_session", MODE_PRIVATE);
        mobile = prefs.getString("mobile", "");

        backBtn.setOnClickListener(v -> onBackPressed());

        // With no mobile no request is made and the list stays empty.
        if (!mobile.isEmpty()) {
            fetchWithdrawRequests();
        } else {
            Toast.makeText(this, "Mobile not found", Toast.LENGTH_SHORT).show();
        }
    }

    private void fetchWithdrawRequests() {
        String url = "https://payout-api.example/api/fetch_transactions2.php";

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    Log.d("WITHDRAW_RESPONSE", response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        // Only a success status rebuilds the list. Clearing first makes each reply
                        // replace the earlier rows instead of adding to them.
                        if (obj.optString("status").equalsIgnoreCase("success")) {
                            withdrawList.clear();

                            JSONArray dataArray = obj.optJSONArray("transactions");
                            if (dataArray != null) {
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject item = dataArray.getJSONObject(i);

                                    // optString fallbacks turn a missing date or status into --
                                    // and missing coins into 0, so models built here never hold
                                    // null.
                                    WithdrawModel model = new WithdrawModel(
                                            item.optString("date", "--"),
                                            item.optString("status", "--"),
                                            item.optString("coins", "0")
                                    );

                                    withdrawList.add(model);
                                }
                            }

                            // notifyDataSetChanged is called only when rows exist; an empty result
                            // hides the RecyclerView and shows the no-record text instead.
                            if (!withdrawList.isEmpty()) {
                                txtNoRecord.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            } else {
                                txtNoRecord.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }

                        } else {
                            // A non-success status shows the no-record text and the server's
                            // message, or Fetch failed when there is none. The list and the
                            // RecyclerView's visibility are left as they were.
                            txtNoRecord.setVisibility(View.VISIBLE);
                            Toast.makeText(this, obj.optString("message", "Fetch failed"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Parsing error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    error.printStackTrace();
                    Toast.makeText(this, "Network error", Toast.LENGTH_SHORT).show();
                }) {

            // Volley reads this when it sends the POST, so the session mobile is the only form
            // field.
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
