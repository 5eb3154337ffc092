/*
 * Builds and submits crossing bets for the game named in the "game_name" argument. handleAdd pairs
 * every character of the first field with every character of the second, making each pair a bet of
 * the entered coin amount. It shows these bets and keeps them in preparedBetArray, replacing any
 * earlier set. Play then disables itself and checks the game's open window from the games list;
 * only if the game is open and at least one bet is prepared does it post the array with the
 * session mobile number. Every reply handled while attached re-enables Play, and a successful
 * reply refreshes the host's balance and clears the prepared bets.
 */
package com.dalraria.app;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CrossingFragment extends Fragment {

    private EditText number1st, number2nd, coinInput;
    private Button btnAdd, btnPlay;
    private Switch switchJodiCut;
    private TextView crossingValues, amountValues, tabHeadingCrossing, tabHeadingAmount,totalAmountText;
    private View resultContainer;

    /**
     * Set only when the host context implements BalanceUpdater; it stays null otherwise, and the
     * success path then skips the balance refresh.
     */
    private BalanceUpdater balanceUpdater;
    /**
     * Coin times the number of prepared bets, recomputed on each Add and shown in the total label.
     */
    private int totalAmount = 0;
    private String gameName = "Unknown";

    /**
     * Replaced wholesale by each Add and reset after a successful submit; Play sends whatever it
     * holds at the moment the open check returns.
     */
    private JSONArray preparedBetArray = new JSONArray();
    /**
     * Its starting value is never consulted, because the open check sets it to false before
     * searching and decides from that.
     */
    private boolean isGameOpen = true;

    private final TextWatcher genericWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override public void afterTextChanged(Editable s) {}
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BalanceUpdater) {
            balanceUpdater = (BalanceUpdater) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_crossing, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        if (getArguments() != null) {
            // Defaults to "Unknown", which only matches a game of that name in the server list;
            // with no match the game is treated as closed.
            gameName = getArguments().getString("game_name", "Unknown");
        }

        number1st = v.findViewById(R.id.number_1st);
        number2nd = v.findViewById(R.id.number_2nd);
        coinInput = v.findViewById(R.id.coin_input);
        switchJodiCut = v.findViewById(R.id.switch_jodi_cut);
        btnAdd = v.findViewById(R.id.btn_add);
        btnPlay = v.findViewById(R.id.btn_play);
        totalAmountText = v.findViewById(R.id.btn_total_bet);

        resultContainer = v.findViewById(R.id.result_container);
        crossingValues = v.findViewById(R.id.crossing_values);
        amountValues = v.findViewById(R.id.amount_values);
        tabHeadingCrossing = v.findViewById(R.id.tab_heading_crossing);
        tabHeadingAmount = v.findViewById(R.id.tab_heading_amount);

        // Hidden until Add produces a bet list, and hidden again after a successful submit.
        resultContainer.setVisibility(View.GONE);

        // The switch is read inside handleAdd, so toggling it after Add changes nothing until Add
        // is pressed again.
        switchJodiCut.setOnCheckedChangeListener((b, isChecked) ->
                Toast.makeText(getContext(), "Jodi Cut " + (isChecked ? "ON" : "OFF"), Toast.LENGTH_SHORT).show());

        btnAdd.setOnClickListener(view -> handleAdd());
        btnPlay.setOnClickListener(view -> checkGameStatusAndSubmit());

        coinInput.addTextChangedListener(genericWatcher);
        number1st.addTextChangedListener(genericWatcher);
        number2nd.addTextChangedListener(genericWatcher);
    }

    private void checkGameStatusAndSubmit() {
        String url = "https://games-backend.example/api/get_games.php";
        btnPlay.setEnabled(false); // until the bets' answer is in

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    // Replies that arrive after the fragment is detached are dropped before any
                    // view or toast is touched.
                    if (getContext() == null) return;
                    try {
                        JSONArray gamesArray = response.getJSONArray("games");
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        Date now = sdf.parse(sdf.format(new Date()));
                        // Reset before the search, so an absent game name counts as closed.
                        isGameOpen = false;

                        for (int i = 0; i < gamesArray.length(); i++) {
                            JSONObject game = gamesArray.getJSONObject(i);
                            // optString returns "" for missing fields, and parsing "" throws, so
                            // an entry without times goes to the error toast.
                            if (gameName.equalsIgnoreCase(game.optString("game_name"))) {
                                String openStr = game.optString("open_time");
                                String closeStr = game.optString("close_time");

                                Date openTime = sdf.parse(openStr);
                                Date closeTime = sdf.parse(closeStr);

                                if (openTime != null && closeTime != null) {
                                    if (openTime.before(closeTime)) {
                                        // Same-day window with close exclusive: open 09:00 and
                                        // close 21:00 accept 09:00 through 20:59.
                                        isGameOpen = !now.before(openTime) && now.before(closeTime);
                                    } else {
                                        // Window across midnight: open 23:00 and close 03:00
                                        // accept 23:40 and 02:10 but not 12:00.
                                        isGameOpen = !now.before(openTime) || now.before(closeTime);
                                    }
                                }
                                break;
                            }
                        }

                        if (!isGameOpen) {
                            btnPlay.setEnabled(true);
                            Toast.makeText(getContext(), "⛔ Game is closed. You can't place bets now.", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // An open game with no prepared bets is not submitted; Play is re-enabled
                        // and the user is asked to Add first.
                        if (preparedBetArray.length() > 0) {
                            // Play stays disabled here; the submit reply re-enables it.
                            submitCrossingBets(preparedBetArray);
                        } else {
                            btnPlay.setEnabled(true);
                            Toast.makeText(getContext(), "Please Add Bet First", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        btnPlay.setEnabled(true);
                        Toast.makeText(getContext(), "⚠ Error checking game time", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                },
                error -> {
                    if (getContext() == null) return;
                    btnPlay.setEnabled(true);
                    Toast.makeText(getContext(), "❌ Network error while checking game time", Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                });

        VolleyQueue.get(getContext()).add(request);
    }

    private void handleAdd() {
        String num1 = number1st.getText().toString().trim();
        String num2 = number2nd.getText().toString().trim();
        String coinStr = coinInput.getText().toString().trim();

        if (num1.isEmpty() || num2.isEmpty() || coinStr.isEmpty()) {
            Toast.makeText(getContext(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            int coin = Integer.parseInt(coinStr);
            // Zero or negative amounts are routed into the same catch as unparseable text, so both
            // show "Invalid input".
            if (coin <= 0) throw new NumberFormatException();

            StringBuilder crossingBuilder = new StringBuilder();
            StringBuilder amountBuilder = new StringBuilder();
            // A fresh array per Add means bets never accumulate across presses; the previous set
            // is discarded even if the loop below produces none.
            preparedBetArray = new JSONArray();

            for (char c1 : num1.toCharArray()) {
                for (char c2 : num2.toCharArray()) {
                    // Example: "12" and "23" with Jodi Cut on give 12, 13 and 23, skipping 22;
                    // with it off they give 12, 13, 22 and 23. Each character is used as is, so
                    // repeated digits yield repeated bets.
                    if (switchJodiCut.isChecked() && c1 == c2) continue;
                    String bet = "" + c1 + c2;
                    crossingBuilder.append(bet).append("\n");
                    amountBuilder.append("₹").append(coin).append("\n");

                    JSONObject betObj = new JSONObject();
                    betObj.put("type", "CROSSING");
                    betObj.put("number", bet);
                    betObj.put("amount", coin);
                    betObj.put("game_name", gameName);
                    preparedBetArray.put(betObj);
                }
            }

            crossingValues.setText(crossingBuilder.toString().trim());
            amountValues.setText(amountBuilder.toString().trim());
            resultContainer.setVisibility(View.VISIBLE);
            // With the four-bet example and a coin of 10 this is 40; zero bets give a total of 0
            // and an empty list.
            totalAmount = preparedBetArray.length() * coin;
            totalAmountText.setText("Total: ₹" + totalAmount);


        } catch (Exception e) {
            Toast.makeText(getContext(), "Invalid input", Toast.LENGTH_SHORT).show();
        }
    }

    private void submitCrossingBets(JSONArray betArrayToSubmit) {
        // Runs inside the games callback after its attach check, so a context is present; an
        // absent session sends an empty mobile.
        String mobile = requireContext()
                .getSharedPreferences("user_session", Context.MODE_PRIVATE)
                .getString("mobile", "");

        StringRequest request = new StringRequest(Request.Method.POST,
                "https://games-backend.example/api/submit_jantri_bet.php",
                response -> {
                    if (getContext() == null) return;
                    btnPlay.setEnabled(true);
                    try {
                        JSONObject res = new JSONObject(response);
                        // getString throws if "status" or "message" is missing, which shows the
                        // server response error toast.
                        String status = res.getString("status");
                        String message = res.getString("message");

                        // On success the prepared array is replaced, so pressing Play again can't
                        // resend the same bets.
                        if (status.equals("success")) {
                            if (balanceUpdater != null) balanceUpdater.updateBalance();

                            crossingValues.setText("");
                            amountValues.setText("");
                            totalAmountText.setText("Total: ₹" + 0);
                            preparedBetArray = new JSONArray();
                            resultContainer.setVisibility(View.GONE);
                            showSuccessDialog("Your bet has been placed successfully!");

                        } else {
                            Toast.makeText(getContext(), "❌ " + message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getContext(), "⚠ Server response error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    if (getContext() == null) return;
                    btnPlay.setEnabled(true);
                    Toast.makeText(getContext(), "❌ Network error: " + error.toString(), Toast.LENGTH_SHORT).show();
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                // The whole bet list travels as one form field holding the JSON array text.
                params.put("bets", betArrayToSubmit.toString());
                return params;
            }
        };

        VolleyQueue.get(getContext()).add(request);
    }

    private void showSuccessDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("✅ Success");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());

        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
