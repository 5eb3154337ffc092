/*
 * Lists the signed-in user's past entries for one game, named by the "game_name" intent extra.
 * onCreate checks the extra and sets the title. fetchGameHistory then reads the mobile number from
 * the "user_session" preferences and requests the history as a JSON object through the shared
 * Volley queue. It passes the reply's "history" array to parseHistoryArray, which refills
 * historyItems, the list HistoryAdapter reads, so rows only appear after notifyDataSetChanged.
 */
package com.dalraria.app;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameHistoryActivity extends AppCompatActivity {

    TextView titleText;
    ImageView backBtn;
    ListView historyList;
    HistoryAdapter adapter;
    /**
     * Backing rows for HistoryAdapter; each map holds the keys game, date, type, amount and
     * number, and the list is cleared at the start of every parse.
     */
    ArrayList<HashMap<String, String>> historyItems = new ArrayList<>();

    /**
     * The encoded game name is appended directly to this value, so it must end with the query
     * parameter's equals sign.
     */
    String apiBaseUrl = "https://backend.example/api/get_game_history.php?game_name=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_history);

        backBtn = findViewById(R.id.back_button);
        titleText = findViewById(R.id.page_title);
        historyList = findViewById(R.id.history_list_view);

        adapter = new HistoryAdapter();
        historyList.setAdapter(adapter);

        backBtn.setOnClickListener(v -> finish());

        String gameName = getIntent().getStringExtra("game_name");
        // A null or blank extra closes the screen before any request is made.
        if (gameName != null && !gameName.trim().isEmpty()) {
            titleText.setText(gameName + " History");
            fetchGameHistory(gameName);
        } else {
            Toast.makeText(this, "Game not specified", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void fetchGameHistory(String game) {
        // The dialog cannot be cancelled, so every exit path below dismisses it itself, including
        // the early return for a missing session.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Loading history...");
        dialog.setCancelable(false);
        dialog.show();

        // Get mobile number from SharedPreferences
        SharedPreferences pref = getSharedPreferences("user_session", MODE_PRIVATE);
        String userMobile = pref.getString("mobile", "");

        // An empty number means no session; the dialog is dismissed before finish so it does not
        // outlive the activity.
        if (userMobile.isEmpty()) {
            dialog.dismiss();
            Toast.makeText(this, "User mobile not found. Please login again.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Construct API URL with game_name and mobile
        String encodedGame = Uri.encode(game.trim());
        // Both values are percent-encoded, so a game name such as "A & B" becomes "A%20%26%20B"
        // and cannot split the query.
        String encodedMobile = Uri.encode(userMobile);
        String url = apiBaseUrl + encodedGame + "&mobile=" + encodedMobile;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    dialog.dismiss();
                    try {
                        // getBoolean throws when "success" is missing or not a boolean, which
                        // lands in the catch and shows the parse error instead of "No history
                        // found".
                        if (response.getBoolean("success")) {
                            JSONArray arr = response.getJSONArray("history");
                            parseHistoryArray(arr);
                        } else {
                            Toast.makeText(this, "No history found", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, "Error parsing response", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    dialog.dismiss();
                    Toast.makeText(this, "Failed to fetch history", Toast.LENGTH_SHORT).show();
                });

        VolleyQueue.get(this).add(request);
    }

    private void parseHistoryArray(JSONArray arr) {
        historyItems.clear();
        try {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                HashMap<String, String> map = new HashMap<>();
                // Missing fields fall back to "-" through optString, so only an array element that
                // is not an object can raise here.
                map.put("game", obj.optString("game_name", "-"));
                map.put("date", obj.optString("date", "-"));
                map.put("type", obj.optString("type", "-"));
                map.put("amount", obj.optString("amount", "-"));
                map.put("number", obj.optString("number", "-"));
                historyItems.add(map);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Toast.makeText(this, "Error parsing data", Toast.LENGTH_SHORT).show();
        }
    }

    class HistoryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return historyItems.size();
        }

        @Override
        public Object getItem(int i) {
            return historyItems.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the id, since entries carry no id of their own.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            // A row is inflated only when the list offers no recycled view; a recycled row is
            // refilled with the current entry's text below.
            if (convertView == null) {
                convertView = LayoutInflater.from(GameHistoryActivity.this)
                        .inflate(R.layout.item_game_history, parent, false);
            }

            HashMap<String, String> item = historyItems.get(i);

            ((TextView) convertView.findViewById(R.id.col_game)).setText(item.get("game"));
            ((TextView) convertView.findViewById(R.id.col_date)).setText(item.get("date"));
            ((TextView) convertView.findViewById(R.id.col_type)).setText(item.get("type"));
            ((TextView) convertView.findViewById(R.id.col_amount)).setText("₹" + item.get("amount"));
            ((TextView) convertView.findViewById(R.id.col_number)).setText(item.get("number"));

            return convertView;
        }
    }
}
