/*
 * Shows the declared results for the game named by the "game_name" intent extra. onCreate sets the
 * header and binds ResultHistoryAdapter to historyData. fetchResultHistory then requests a JSON
 * array through the shared Volley queue. parseResponse refills historyData with the entry_date,
 * game_name and result of each element, then notifies the adapter.
 */
package com.dalraria.app;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameResultHistoryActivity extends AppCompatActivity {

    ListView historyList;
    ImageView backBtn;
    TextView gameNameText;
    ResultHistoryAdapter adapter;

    ArrayList<HashMap<String, String>> historyData = new ArrayList<>();
    String apiUrl = "https://backend.example/api/get_result_history.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_result_history);

        backBtn = findViewById(R.id.history_back_button);
        gameNameText = findViewById(R.id.header_game_name);
        historyList = findViewById(R.id.result_history_list_view);

        String gameName = getIntent().getStringExtra("game_name");
        // The extra is used without a check, both for the header and for the request below.
        gameNameText.setText(gameName);

        backBtn.setOnClickListener(v -> finish());

        // parseResponse refills this same historyData list and then calls notifyDataSetChanged,
        // which is how new rows reach the adapter.
        adapter = new ResultHistoryAdapter(this, historyData);
        historyList.setAdapter(adapter);

        fetchResultHistory(gameName);
    }

    private void fetchResultHistory(String gameName) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Loading history...");
        dialog.setCancelable(false);
        dialog.show();

        // Encoding keeps spaces and symbols in the game name from breaking the query string.
        String url = apiUrl + "?game_name=" + Uri.encode(gameName);
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    dialog.dismiss();
                    parseResponse(response);
                },
                error -> {
                    dialog.dismiss();
                    Toast.makeText(this, "Failed to load data", Toast.LENGTH_SHORT).show();
                });

        VolleyQueue.get(this).add(request);
    }

    private void parseResponse(JSONArray array) {
        historyData.clear();
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                HashMap<String, String> map = new HashMap<>();
                // Unlike optString, getString throws when a key is missing, so any incomplete
                // entry sends control to the catch and its toast.
                map.put("entry_date", obj.getString("entry_date"));
                map.put("game_name", obj.getString("game_name"));
                map.put("result", obj.getString("result"));
                historyData.add(map);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Toast.makeText(this, "Error parsing result", Toast.LENGTH_SHORT).show();
        }
    }
}
