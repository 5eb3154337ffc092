/*
 * A screen for a crossing bet on the fixed game "Crossing", with two number fields, a coin amount
 * and three buttons. Add and Play only confirm the entered values with a toast, and Total shows
 * the coin amount itself. Play first fetches the games list and calls playGame only when the
 * "Crossing" entry's open and close times bracket the current time of day. Otherwise, or on any
 * error, a toast says why nothing happened.
 */
package com.dalraria.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class CrossingActivity extends AppCompatActivity {

    /**
     * Compared case-insensitively with each game_name from the server to find this screen's
     * schedule.
     */
    private String gameName = "Crossing";

    private EditText number1st, number2nd, coinInput;
    private Button btnTotalBet, btnPlay, btnAdd;
    private Switch switchJodiCut;
    private ImageView crossIcon;
    private TextView totalBetAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crossing);

        // Initialize views
        number1st = findViewById(R.id.number_1st);
        number2nd = findViewById(R.id.number_2nd);
        coinInput = findViewById(R.id.coin_input);

        btnTotalBet = findViewById(R.id.btn_total_bet);
        btnPlay = findViewById(R.id.btn_play);
        btnAdd = findViewById(R.id.btn_add);
        switchJodiCut = findViewById(R.id.switch_jodi_cut);
        crossIcon = findViewById(R.id.cross_icon);

        totalBetAmount = findViewById(R.id.total_bet_amount); // may be null if not defined in layout

        // Set button colors
        btnAdd.setBackgroundTintList(getResources().getColorStateList(android.R.color.holo_orange_light));
        btnAdd.setTextColor(android.graphics.Color.BLACK);

        // Click listeners
        btnAdd.setOnClickListener(view -> {
            String num1 = number1st.getText().toString().trim();
            String num2 = number2nd.getText().toString().trim();
            String coin = coinInput.getText().toString().trim();

            // Only emptiness is checked here; the number and coin fields are not parsed, so any
            // text is echoed back.
            if (TextUtils.isEmpty(num1) || TextUtils.isEmpty(num2) || TextUtils.isEmpty(coin)) {
                Toast.makeText(this, "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Added: " + num1 + " X " + num2 + " = ₹" + coin, Toast.LENGTH_SHORT).show();
            }
        });

        btnTotalBet.setOnClickListener(view -> {
            String coin = coinInput.getText().toString().trim();
            // Stays 0 when the field is empty or not a valid int, including values beyond
            // Integer.MAX_VALUE, so the label then reads "Total: ₹0".
            int total = 0;

            if (!TextUtils.isEmpty(coin)) {
                try {
                    // The total is the coin value alone; no count of numbers is multiplied in.
                    total = Integer.parseInt(coin);
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "Invalid coin input", Toast.LENGTH_SHORT).show();
                }
            }

            btnTotalBet.setText("Total: ₹" + total);
            if (totalBetAmount != null) totalBetAmount.setText("₹" + total);
        });

        btnPlay.setOnClickListener(view -> {
            checkGameTimeBeforePlay();
        });
    }

    private void checkGameTimeBeforePlay() {
        String getGamesUrl = "https://games-backend.example/api/get_games.php";

        JsonObjectRequest jsonRequest = new JsonObjectRequest(
                Request.Method.GET,
                getGamesUrl,
                null,
                response -> {
                    try {
                        JSONArray gamesArray = response.getJSONArray("games");
                        // The schedule times and the current time all go through the same "HH:mm"
                        // format. Each Date therefore holds only a time of day on the same base
                        // day, and before() compares clock times.
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        Date now = sdf.parse(sdf.format(new Date()));

                        for (int i = 0; i < gamesArray.length(); i++) {
                            JSONObject game = gamesArray.getJSONObject(i);
                            String currentGameName = game.getString("game_name");

                            if (gameName.equalsIgnoreCase(currentGameName)) {
                                String openStr = game.getString("open_time");
                                String closeStr = game.getString("close_time");

                                Date openTime = sdf.parse(openStr);
                                Date closeTime = sdf.parse(closeStr);

                                // When open is before close the window is same-day: open 10:00 and
                                // close 18:00 admit 10:00 up to 17:59 and reject 18:00, since
                                // close is exclusive. Otherwise the window spans midnight: open
                                // 22:00 and close 02:00 admit 23:30 (after open) and 01:15 (before
                                // close) but reject 12:00.
                                boolean isOpen = openTime != null && closeTime != null
                                        && (openTime.before(closeTime)
                                        ? !now.before(openTime) && now.before(closeTime)
                                        : !now.before(openTime) || now.before(closeTime));

                                if (isOpen) {
                                    playGame();
                                    return;
                                }
                                // Only the first entry with a matching name is considered; a
                                // closed match stops the search and falls through to the closed
                                // toast.
                                break;
                            }
                        }

                        // No matching game, or the game is outside its open window
                        Toast.makeText(this, "❌ Game Closed", Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        // Missing keys, a non-array "games" value, or a time string that "HH:mm"
                        // can't parse all end here.
                        Toast.makeText(this, "Error checking game time", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                },
                error -> Toast.makeText(this, "Network error", Toast.LENGTH_SHORT).show()
        );

        VolleyQueue.get(this).add(jsonRequest);
    }

    private void playGame() {
        String num1 = number1st.getText().toString().trim();
        String num2 = number2nd.getText().toString().trim();
        String coin = coinInput.getText().toString().trim();

        // Re-reads the fields at the moment the open check succeeds, so edits made while the
        // request was in flight are what get used.
        if (TextUtils.isEmpty(num1) || TextUtils.isEmpty(num2) || TextUtils.isEmpty(coin)) {
            Toast.makeText(this, "Please fill all fields", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Playing: " + num1 + " X " + num2 + " for ₹" + coin, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
