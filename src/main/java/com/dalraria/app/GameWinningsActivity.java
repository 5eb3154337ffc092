/*
 * Shows the user's winnings for one game by chaining two requests. onCreate takes the game from
 * the "game_name" extra and the mobile number from the "user_session" preferences.
 * fetchUserIdAndLoadWinnings resolves that number to a user id, and only on success does
 * loadWinnings request the winnings array. That array is rebuilt into winningsList as WinningModel
 * rows for WinningAdapter. Both requests go through the shared VolleyQueue and report failures by
 * toast.
 */
package com.dalraria.app;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;

import org.json.JSONObject;

public class GameWinningsActivity extends AppCompatActivity {

    private ListView listView;
    private ArrayList<WinningModel> winningsList;
    private WinningAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_winnings);

        listView = findViewById(R.id.winnings_list_view);
        winningsList = new ArrayList<>();
        adapter = new WinningAdapter(this, winningsList);
        listView.setAdapter(adapter);

        // Back Button
        ImageView backButton = findViewById(R.id.back_button);
        // The null check lets the layout omit the back control without a crash.
        if (backButton != null) {
            backButton.setOnClickListener(v -> finish());
        }

        // Get game name and user mobile
        String gameName = getIntent().getStringExtra("game_name");
        SharedPreferences pref = getSharedPreferences("user_session", MODE_PRIVATE);
        String mobile = pref.getString("mobile", "");

        // Validate and fetch user id
        if (gameName != null && !mobile.isEmpty()) {
            // The game name is only checked for null, unlike the mobile number, so an empty extra
            // still starts both requests.
            fetchUserIdAndLoadWinnings(mobile, gameName);
        } else {
            Toast.makeText(this, "Missing game or user mobile", Toast.LENGTH_SHORT).show();
        }
    }

    private void fetchUserIdAndLoadWinnings(String mobile, String gameName) {
        // No progress dialog covers this first lookup; one appears only once loadWinnings starts.
        String userIdUrl = "https://backend.example/api/get_userid_by_mobile.php?mobile=" + Uri.encode(mobile);

        JsonObjectRequest userIdRequest = new JsonObjectRequest(Request.Method.GET, userIdUrl, null,
                response -> {
                    try {
                        // A reply without "user_id" counts as an unknown user and ends the chain
                        // before any winnings request.
                        if (response.has("user_id")) {
                            String userId = response.getString("user_id");
                            loadWinnings(gameName, userId);
                        } else {
                            Toast.makeText(this, "User not found", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, "User ID parse error", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                },
                error -> {
                    Toast.makeText(this, "Failed to fetch user ID", Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                });

        VolleyQueue.get(this).add(userIdRequest);
    }

    private void loadWinnings(String gameName, String userId) {
        // The dialog is created non-cancelable, and both the success and error listeners dismiss
        // it as their last step.
        ProgressDialog dialog = ProgressDialog.show(this, "Loading", "Fetching winnings...", false, false);

        String url = "https://backend.example/api/get_game_winnings.php?game=" +
                Uri.encode(gameName) + "&userid=" + Uri.encode(userId);

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, response -> {
            winningsList.clear();
            try {
                for (int i = 0; i < response.length(); i++) {
                    // optString returns an empty string for a missing field, so a partial entry
                    // still becomes a row with blank columns; only an element that is not an
                    // object reaches the catch.
                    JSONObject obj = response.getJSONObject(i);
                    winningsList.add(new WinningModel(
                            obj.optString("date"),
                            obj.optString("game_name"),
                            obj.optString("type"),
                            obj.optString("bet_number"),
                            obj.optString("amount"),
                            obj.optString("status")
                    ));
                }
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                Toast.makeText(this, "Error parsing winnings", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
            // This runs after the catch, so a parse failure still closes the dialog.
            dialog.dismiss();
        }, error -> {
            Toast.makeText(this, "Failed to load winnings", Toast.LENGTH_SHORT).show();
            error.printStackTrace();
            dialog.dismiss();
        });

        VolleyQueue.get(this).add(request);
    }
}
