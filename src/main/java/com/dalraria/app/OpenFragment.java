/*
 * Collects two-digit bets typed as one run of digits, each paired with a coin amount, shows them
 * in two parallel rows, and submits them only after confirming that the game's time window is
 * open. The Add handler splits the input into pairs, appends each pair to betNumbers and
 * betAmounts at the same index and adds to totalCoins. The Play handler disables its button and
 * starts a two-step network chain: checkGameStatusAndSubmit fetches the game list, and only an
 * open window leads to sendBetsToServer. Every failure path re-enables Play, and on success
 * clearAll resets the slip before the host activity is asked to refresh its balance.
 */
package com.dalraria.app;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class OpenFragment extends Fragment {

    private EditText numberInput, coinInput;
    private Button btnAdd, btnTotal, btnPlay;
    private LinearLayout layoutNumbers, layoutAmounts;
    /**
     * Parallel lists: index i of betNumbers and index i of betAmounts describe the same bet, so
     * they are always appended together and cleared together.
     */
    private ArrayList<String> betNumbers = new ArrayList<>();
    private ArrayList<Integer> betAmounts = new ArrayList<>();
    /**
     * Running sum of betAmounts shown on the Total button; only clearAll resets it.
     */
    private int totalCoins = 0;
    /**
     * Session phone number read in onCreateView and sent with every submission; it is an empty
     * string when no session is stored.
     */
    private String mobile = "";
    /**
     * Game whose open window is checked and which is tagged on every bet; it stays OPEN when the
     * fragment has no arguments.
     */
    private String gameName = "OPEN";
    /**
     * Outcome of the latest time-window check, written by the games response callback and read
     * right after it.
     */
    private boolean isGameOpen = true;

    /**
     * Host activity's balance callback, set only when the attached context implements
     * BalanceUpdater; otherwise it stays null and the wallet refresh after a bet is skipped.
     */
    private BalanceUpdater balanceUpdater;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BalanceUpdater) {
            balanceUpdater = (BalanceUpdater) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_open, container, false);

        numberInput = view.findViewById(R.id.number_input);
        coinInput = view.findViewById(R.id.coin_input);
        btnAdd = view.findViewById(R.id.btn_add);
        btnTotal = view.findViewById(R.id.btn_total);
        btnPlay = view.findViewById(R.id.btn_play);
        layoutNumbers = view.findViewById(R.id.layout_numbers);
        layoutAmounts = view.findViewById(R.id.layout_amounts);
        // Phone number comes from the user_session preferences, with an empty string when none is
        // saved.
        mobile = getActivity().getSharedPreferences("user_session", Context.MODE_PRIVATE).getString("mobile", "");

        if (getArguments() != null) {
            gameName = getArguments().getString("game_name", "OPEN");
        }

        btnAdd.setOnClickListener(v -> {
            String number = numberInput.getText().toString().trim();
            String coinStr = coinInput.getText().toString().trim();

            if (TextUtils.isEmpty(number) || TextUtils.isEmpty(coinStr)) {
                Toast.makeText(getActivity(), "Please enter number and coins", Toast.LENGTH_SHORT).show();
                return;
            }

            // Digits only, so each two-character slice below parses as an int.
            if (!number.matches("\\d+")) {
                Toast.makeText(getActivity(), "Only digits allowed", Toast.LENGTH_SHORT).show();
                return;
            }

            // The same coin amount applies to every pair in this entry.
            int coin = Integer.parseInt(coinStr);

            // Input is read as consecutive pairs, e.g. "0512" gives bets 05 and 12; an odd length
            // would leave a lone digit, so the whole entry is rejected.
            if (number.length() % 2 != 0) {
                Toast.makeText(getActivity(), "Please enter even number of digits", Toast.LENGTH_SHORT).show();
                return;
            }

            for (int i = 0; i < number.length(); i += 2) {
                String itemStr = number.substring(i, i + 2);
                int itemVal = Integer.parseInt(itemStr);

                if (itemVal < 0 || itemVal > 100) {
                    Toast.makeText(getActivity(), "Number " + itemStr + " must be 00 to 100", Toast.LENGTH_SHORT).show();
                    continue;
                }

                // Zero-pads the value to two digits, e.g. slice "07" parses to 7 and is stored and
                // shown as "07".
                String display = (itemVal == 100) ? "00" : String.format("%02d", itemVal);
                // The stored bet value is the display string, so the server receives the padded
                // form.
                betNumbers.add(display);
                betAmounts.add(coin);
                totalCoins += coin;

                // Horizontal spacing
                int paddingPx = (int) (12 * getResources().getDisplayMetrics().density); // ~12dp

                // Add number to layoutNumbers
                TextView numTv = new TextView(getActivity());
                numTv.setText(display);
                numTv.setTextColor(getResources().getColor(android.R.color.white));
                numTv.setTextSize(16);
                // Horizontal padding scales with screen density, while the vertical 4 is in raw
                // pixels.
                numTv.setPadding(paddingPx, 4, paddingPx, 4);
                // Number and amount rows each gain one view per bet, so the columns line up by
                // index.
                layoutNumbers.addView(numTv);

                // Add amount to layoutAmounts
                TextView amtTv = new TextView(getActivity());
                amtTv.setText("₹" + coin);
                amtTv.setTextColor(getResources().getColor(android.R.color.white));
                amtTv.setTextSize(16);
                amtTv.setPadding(paddingPx, 4, paddingPx, 4);
                layoutAmounts.addView(amtTv);
            }

            // Total and input reset run once after the loop, even when some pairs were skipped.
            updateTotalButton();
            numberInput.setText("");
            coinInput.setText("");
        });

        btnPlay.setOnClickListener(v -> {
            if (betNumbers.isEmpty()) {
                Toast.makeText(getActivity(), "Add at least one bet", Toast.LENGTH_SHORT).show();
                return;
            }
            // Disabled before the network chain so repeated taps cannot submit the same slip
            // twice; each callback path turns it back on.
            btnPlay.setEnabled(false);
            checkGameStatusAndSubmit();
        });

        return view;
    }

    private void updateTotalButton() {
        btnTotal.setText("Total: ₹" + totalCoins);
    }

    /**
     * Fetches the game list and decides from this game's open_time and close_time whether bets may
     * go out now; only the open outcome calls sendBetsToServer, and every other outcome re-enables
     * Play and shows a toast.
     */
    private void checkGameStatusAndSubmit() {
        String gamesUrl = "https://games-backend.example/api/get_games.php";

        JsonObjectRequest gameReq = new JsonObjectRequest(Request.Method.GET, gamesUrl, null,
                response -> {
                    // The fragment may have been detached while the request was in flight; in that
                    // case the callback does nothing, and Play is not re-enabled either.
                    if (getActivity() == null) return;
                    try {
                        JSONArray games = response.getJSONArray("games");
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        String currentTimeStr = sdf.format(new Date());
                        // The current time is formatted and then parsed back as HH:mm so it sits
                        // on the same day base as the parsed open and close times, e.g. 14:30
                        // today becomes 14:30 on the day that parse assigns.
                        Date currentTime = sdf.parse(currentTimeStr);

                        // Reset before the scan so a game name missing from the list counts as
                        // closed.
                        isGameOpen = false;
                        for (int i = 0; i < games.length(); i++) {
                            JSONObject game = games.getJSONObject(i);
                            String name = game.optString("game_name");
                            // Matching ignores case; the first matching entry decides and the loop
                            // stops there.
                            if (gameName.equalsIgnoreCase(name)) {
                                String openTimeStr = game.optString("open_time");
                                String closeTimeStr = game.optString("close_time");

                                Date openTime = sdf.parse(openTimeStr);
                                Date closeTime = sdf.parse(closeTimeStr);

                                // Same-day window, e.g. 10:00 to 18:00: 09:59 is closed, 10:00 is
                                // open and 18:00 is closed. When open is not before close, e.g.
                                // 22:00 to 02:00, both 23:00 and 01:00 count as open. Equal open
                                // and close times take the second branch, which is true for every
                                // current time.
                                if (openTime.before(closeTime)) {
                                    isGameOpen = !currentTime.before(openTime) && currentTime.before(closeTime);
                                } else {
                                    // Window spans midnight
                                    isGameOpen = !currentTime.before(openTime) || currentTime.before(closeTime);
                                }
                                break;
                            }
                        }

                        if (!isGameOpen) {
                            btnPlay.setEnabled(true);
                            Toast.makeText(getActivity(), "❌ Game Closed", Toast.LENGTH_SHORT).show();
                        } else {
                            sendBetsToServer();
                        }

                    } catch (Exception e) {
                        // A missing games array or an unparsable time lands here; Play is
                        // re-enabled so the user can try again.
                        btnPlay.setEnabled(true);
                        Toast.makeText(getActivity(), "⚠ Error checking game status", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                },
                error -> {
                    // Same detach guard as the success path.
                    if (getActivity() == null) return;
                    btnPlay.setEnabled(true);
                    Toast.makeText(getActivity(), "❌ Network error while checking game", Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                });

        // Runs asynchronously: the method returns at once, and the outcome arrives in one of the
        // two callbacks above.
        VolleyQueue.get(getContext()).add(gameReq);
    }

    /**
     * Serializes the parallel lists into a JSON array of objects with type, number, amount and
     * game_name, then posts it as a form field alongside the mobile number.
     */
    private void sendBetsToServer() {
        JSONArray betArray = new JSONArray();
        try {
            for (int i = 0; i < betNumbers.size(); i++) {
                JSONObject item = new JSONObject();
                // Type is fixed to OPEN for every bet here, while game_name carries the selected
                // game.
                item.put("type", "OPEN");
                item.put("number", betNumbers.get(i));
                item.put("amount", betAmounts.get(i));
                item.put("game_name", gameName);
                betArray.put(item);
            }
        } catch (Exception e) {
            btnPlay.setEnabled(true);
            Toast.makeText(getContext(), "⚠ Bet format error", Toast.LENGTH_SHORT).show();
            return;
        }

        StringRequest submitReq = new StringRequest(Request.Method.POST, "https://games-backend.example/api/submit_jantri_bet.php",
                response -> {
                    if (getActivity() == null) return;
                    // Re-enabled before parsing, so Play works again whether the server accepts
                    // the bets, rejects them or returns non-JSON.
                    btnPlay.setEnabled(true);
                    try {
                        JSONObject obj = new JSONObject(response);
                        // Only an exact lowercase success clears the slip; any other status leaves
                        // the bets in place for a retry.
                        if (obj.getString("status").equals("success")) {
                            clearAll();
                            // clearAll has zeroed totalCoins, so the button now reads Total: ₹0.
                            updateTotalButton();

                            // ✅ Refresh wallet
                            if (balanceUpdater != null) {
                                balanceUpdater.updateBalance();
                            }

                            // ✅ Show popup dialog
                            showSuccessDialog("Your bet has been placed successfully!");
                        } else {
                            Toast.makeText(getActivity(), "❌ Submission failed", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // A non-JSON body or a missing status field ends here, and the bets remain
                        // on the slip.
                        Toast.makeText(getActivity(), "⚠ Server error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    if (getActivity() == null) return;
                    btnPlay.setEnabled(true);
                    Toast.makeText(getActivity(), "❌ Network error", Toast.LENGTH_SHORT).show();
                }) {
            // Volley sends these as form fields in the POST body; betArray is captured from the
            // enclosing method, so the body reflects the lists as they were when the request was
            // built.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("bets", betArray.toString());
                return params;
            }
        };

        VolleyQueue.get(getActivity()).add(submitReq);
    }

    /**
     * Not cancelable, so only OK closes it; it uses the fragment's context, which the caller's
     * detach check has just confirmed.
     */
    private void showSuccessDialog(String message) {
        android.app.AlertDialog.Builder builder =
                new android.app.AlertDialog.Builder(getContext());

        builder.setTitle("✅ Success");
        builder.setMessage(message);
        builder.setCancelable(false);

        builder.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());

        builder.show();
    }

    /**
     * Resets every part of the bet state together so the lists, the total and the rows stay in
     * step; the Total button text is left for the caller to refresh.
     */
    private void clearAll() {
        numberInput.setText("");
        coinInput.setText("");
        betNumbers.clear();
        betAmounts.clear();
        totalCoins = 0;
        layoutNumbers.removeAllViews();
        layoutAmounts.removeAllViews();
    }
}
