/*
 * Base for the betting tabs: subclasses build the bet list and clear their own screen, while this
 * class checks the game's time window and posts the bets. A subclass's play button calls
 * checkGameStatusAndSubmit, which fetches the games list, finds the entry matching gameName, and
 * only when the current time falls inside its window calls collectBets and then submitBets. The
 * play button stays disabled from the check until a reply or error comes back on either request. A
 * success reply tells the host to refresh its balance, clears the bets and shows a dialog.
 */
package com.dalraria.app;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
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

/**
 * What the jantri and no-to-no tabs share: the game_name argument, the balance refresh, the game
 * window check (get_games.php) before submitting, and the submit_jantri_bet.php call.
 */
public abstract class BetFragment extends Fragment {

    /**
     * Taken from the "game_name" argument in onCreate; matched without regard to case against the
     * list's names and copied into every bet by the subclasses.
     */
    protected String gameName = "Unknown";
    /**
     * Set only when the host activity implements BalanceUpdater; otherwise it stays null and the
     * balance refresh after a successful submit is skipped.
     */
    private BalanceUpdater balanceUpdater;
    /**
     * Looked up by the id btnPlay in the fragment's own view, so each subclass layout must use
     * that id; kept in a field so both requests' callbacks can enable it again.
     */
    private View playButton;

    /** The bets to submit, each {type, number, amount, game_name}. */
    protected abstract JSONArray collectBets() throws Exception;

    /** Empties the screen once the backend has taken the bets. */
    protected abstract void clearBets();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BalanceUpdater) {
            balanceUpdater = (BalanceUpdater) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gameName = getArguments().getString("game_name", "Unknown");
        }
    }

    protected void checkGameStatusAndSubmit() {
        String url = "https://games-backend.example/api/get_games.php";
        playButton = requireView().findViewById(R.id.btnPlay);
        playButton.setEnabled(false); // until the bets' answer is in

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    // The reply can arrive after the fragment has left its activity; returning
                    // then avoids building toasts without a context.
                    if (getContext() == null) return;
                    try {
                        JSONArray gamesArray = response.getJSONArray("games");
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        // Formatting and reparsing with "HH:mm" drops the date, so now, open and
                        // close all fall on the same base day and compare by hour and minute
                        // alone; e.g. the current moment becomes just 14:37.
                        Date now = sdf.parse(sdf.format(new Date()));
                        boolean isGameOpen = false;

                        // Only the first game whose name matches is used; when none matches,
                        // isGameOpen stays false and the bets are refused as closed.
                        for (int i = 0; i < gamesArray.length(); i++) {
                            JSONObject game = gamesArray.getJSONObject(i);
                            if (gameName.equalsIgnoreCase(game.optString("game_name"))) {
                                Date openTime = sdf.parse(game.optString("open_time"));
                                Date closeTime = sdf.parse(game.optString("close_time"));

                                // E.g. open 09:00 and close 17:00: 16:59 is open, 17:00 is not.
                                // Open 22:00 and close 02:00 takes the else branch: 23:30 passes
                                // the first test, 01:00 the second, and 12:00 neither.
                                if (openTime != null && closeTime != null) {
                                    if (openTime.before(closeTime)) {
                                        isGameOpen = !now.before(openTime) && now.before(closeTime);
                                    } else {
                                        // Window spans midnight
                                        isGameOpen = !now.before(openTime) || now.before(closeTime);
                                    }
                                }
                                break;
                            }
                        }

                        // No second request follows on this path, so the button must be enabled
                        // here or it would stay disabled.
                        if (!isGameOpen) {
                            playButton.setEnabled(true);
                            Toast.makeText(getContext(), "⛔ Game is closed. You can't place bets now.", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Bets are gathered only after the window check passes; an exception from
                        // collectBets falls into the catch below, which enables the button again.
                        submitBets(collectBets());

                    } catch (Exception e) {
                        playButton.setEnabled(true);
                        Toast.makeText(getContext(), "⚠ Error checking game time", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                },
                error -> {
                    if (getContext() == null) return;
                    playButton.setEnabled(true);
                    Toast.makeText(getContext(), "❌ Network error while checking game time", Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                });

        VolleyQueue.get(getContext()).add(request);
    }

    /**
     * Read from the session at submit time; an empty string when no number is saved.
     */
    private void submitBets(JSONArray betArray) {
        String mobile = requireContext()
                .getSharedPreferences("user_session", Context.MODE_PRIVATE)
                .getString("mobile", "");

        StringRequest request = new StringRequest(Request.Method.POST,
                "https://games-backend.example/api/submit_jantri_bet.php",
                response -> {
                    if (getContext() == null) return;
                    // Enabled before parsing, so the button comes back whatever the reply holds.
                    playButton.setEnabled(true);
                    try {
                        JSONObject res = new JSONObject(response);
                        // getString throws when "status" is missing, which goes to the catch and
                        // shows the response error toast.
                        String status = res.getString("status");
                        String message = res.optString("message");

                        if (status.equals("success")) {
                            // The order matters: the balance refresh and clearing happen before
                            // the dialog, so the screen is already empty when the user sees
                            // success.
                            if (balanceUpdater != null) balanceUpdater.updateBalance();

                            clearBets();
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
                    playButton.setEnabled(true);
                    Toast.makeText(getContext(), "❌ Network error: " + error.toString(), Toast.LENGTH_SHORT).show();
                }) {

            // All bets travel as one form field holding the array's JSON text, e.g.
            // [{"type":"JANTRI","number":"05","amount":10,"game_name":"..."}].
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("bets", betArray.toString());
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
