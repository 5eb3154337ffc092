/*
 * Shows the signed-in user's wallet request history as a newest-first list. onCreate connects the
 * RecyclerView to an adapter that shares statementList. fetchStatementData then reads the stored
 * mobile number and sends one GET request, and its response callback rebuilds statementList in
 * place, sorts it and notifies the adapter. showEmpty and showList switch between the list and the
 * no-record view, and every exit path of the fetch ends in one of them.
 */
package com.dalraria.app;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StatementActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private LinearLayout noRecordLayout;

    private StatementAdapter adapter;
    /**
     * This is the same list object the adapter reads; it is cleared and refilled in place, never
     * replaced, so a notifyDataSetChanged call on the adapter is enough to show new rows.
     */
    private List<StatementModel> statementList;

    /**
     * Query prefix; the mobile number is appended URL-encoded, so a value such as "a b+c" is sent
     * as "a%20b%2Bc".
     */
    private static final String API_URL =
            "https://api.gameportal.example/api/get_wallet_requests.php?mobile=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statement);

        recyclerView = findViewById(R.id.statement_recycler);
        noRecordLayout = findViewById(R.id.txt_no_record);

        ImageView backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener(v -> finish());

        statementList = new ArrayList<>();
        adapter = new StatementAdapter(this, statementList);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // it can skip a full layout pass when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Runs once per creation; this screen has no refresh action, so the list reloads only when
        // the activity is created again.
        fetchStatementData();
    }

    private void fetchStatementData() {

        SharedPreferences prefs =
                getSharedPreferences("user_session", MODE_PRIVATE);

        String mobile = prefs.getString("mobile", "");

        // An empty or blank number means there is no session to query, so no request is sent and
        // the empty view is shown.
        if (mobile == null || mobile.trim().isEmpty()) {

            Toast.makeText(this,
                    "Mobile number not found!",
                    Toast.LENGTH_SHORT).show();

            showEmpty();
            return;
        }

        // The method returns as soon as the request is queued; only one of the two callbacks below
        // runs later, with the result.
        StringRequest request = new StringRequest(
                Request.Method.GET,
                API_URL + Uri.encode(mobile),

                response -> {

                    try {

                        JSONObject jsonObject = new JSONObject(response);

                        // Cleared before parsing, so a status-false reply or an empty data array
                        // also leaves an empty list, which the check below turns into the empty
                        // view.
                        statementList.clear();

                        // optBoolean gives false when status is missing or not true, and the data
                        // is then skipped.
                        if (jsonObject.optBoolean("status")) {

                            JSONArray dataArray =
                                    jsonObject.optJSONArray("data");

                            if (dataArray != null) {

                                for (int i = 0; i < dataArray.length(); i++) {

                                    // getJSONObject throws if an entry is not an object, which
                                    // sends control to the catch block below.
                                    JSONObject obj =
                                            dataArray.getJSONObject(i);

                                    // Missing keys become "--" for the text fields and "0" for
                                    // coins, the same placeholders StatementModel uses for null.
                                    String date =
                                            obj.optString("date", "--");

                                    String mode =
                                            obj.optString("mode", "--");

                                    String status =
                                            obj.optString("status", "--");

                                    String coins =
                                            obj.optString("coins", "0");

                                    StatementModel model =
                                            new StatementModel(
                                                    date,
                                                    mode,
                                                    status,
                                                    coins
                                            );

                                    statementList.add(model);
                                }
                            }
                        }

                        // Latest records on top
                        Collections.sort(statementList,
                                (o1, o2) ->
                                        o2.getDate()
                                                .compareTo(o1.getDate()));

                        // The sort above compares date text in reverse, so newest first holds only
                        // when the server's date text sorts chronologically; a "--" placeholder
                        // sorts below digits and ends up last.
                        adapter.notifyDataSetChanged();

                        // Empty / List control
                        if (statementList.isEmpty()) {
                            showEmpty();
                        } else {
                            showList();
                        }

                    } catch (Exception e) {

                        // Any parsing failure, including a malformed entry, ends here: the user
                        // sees a message and the empty view.
                        e.printStackTrace();

                        Toast.makeText(this,
                                "Data parsing failed",
                                Toast.LENGTH_SHORT).show();

                        showEmpty();
                    }
                },

                error -> {

                    // A network or HTTP failure parses nothing, so the list is left as it is and
                    // the empty view is shown.
                    error.printStackTrace();

                    Toast.makeText(this,
                            "Unable to connect server",
                            Toast.LENGTH_SHORT).show();

                    showEmpty();
                });

        VolleyQueue.get(this).add(request);
    }

    /**
     * Hides the list and shows the no-record layout; showList does the reverse, so exactly one of
     * the two is visible after each fetch.
     */
    private void showEmpty() {

        recyclerView.setVisibility(
                android.view.View.GONE);

        noRecordLayout.setVisibility(
                android.view.View.VISIBLE);
    }

    private void showList() {

        recyclerView.setVisibility(
                android.view.View.VISIBLE);

        noRecordLayout.setVisibility(
                android.view.View.GONE);
    }
}
