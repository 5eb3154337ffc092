/*
 * Betting tab that adds the same amount to every number in a range. handleAdd checks the from, to
 * and coin fields, then appends one number and one amount per value to parallel lists, shows them
 * in two columns and adds them to a running total. collectBets sends each entry as a NO-TO-NO bet,
 * and clearBets empties the lists, the columns and the total once the bets are accepted.
 */
package com.dalraria.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalraria.app.databinding.FragmentNoToNoBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoToNoFragment extends BetFragment {

    private FragmentNoToNoBinding binding;
    /**
     * betNumbers and betAmounts share an index; entries are only ever appended, so adding the same
     * number twice gives two separate bets.
     */
    private ArrayList<String> betNumbers = new ArrayList<>();
    private ArrayList<Integer> betAmounts = new ArrayList<>();
    /**
     * Kept alongside the lists rather than summed from them; it matches the sum of betAmounts
     * because handleAdd and clearBets are its only writers.
     */
    private int totalCoins = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNoToNoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        updateTotalButton();

        binding.btnNoToNoAdd.setOnClickListener(view -> handleAdd());

        binding.btnPlay.setOnClickListener(view -> {
            // An empty list is checked rather than the total; every entry has a coin above zero,
            // so a non-empty list always has a positive total.
            if (betNumbers.isEmpty()) {
                Toast.makeText(getContext(), "Add at least one bet", Toast.LENGTH_SHORT).show();
                return;
            }
            checkGameStatusAndSubmit();
        });
    }

    private void handleAdd() {
        String from = binding.noToNoInput1.getText().toString().trim();
        String to = binding.noToNoInput2.getText().toString().trim();
        String coinStr = binding.noToNoCoins.getText().toString().trim();

        // All three fields must be filled before anything is parsed.
        if (TextUtils.isEmpty(from) || TextUtils.isEmpty(to) || TextUtils.isEmpty(coinStr)) {
            Toast.makeText(getContext(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            return;
        }

        int start, end, coin;
        try {
            start = Integer.parseInt(from);
            end = Integer.parseInt(to);
            coin = Integer.parseInt(coinStr);
            // A zero or negative amount is sent to the same "Invalid input" message as text that
            // does not parse.
            if (coin <= 0) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            Toast.makeText(getContext(), "Invalid input", Toast.LENGTH_SHORT).show();
            return;
        }

        // E.g. 5 to 12 is accepted; 12 to 5 and anything above 99 are refused, and nothing is
        // added.
        if (start < 0 || start > 99 || end < 0 || end > 99 || start > end) {
            Toast.makeText(getContext(), "Enter a range from 00 to 99, smaller number first", Toast.LENGTH_SHORT).show();
            return;
        }

        // Horizontal spacing
        int paddingPx = (int) (12 * getResources().getDisplayMetrics().density); // ~12dp

        // E.g. 5 to 12 with coin 10 adds "05" to "12", eight entries, and raises the total by 80.
        for (int n = start; n <= end; n++) {
            String display = String.format("%02d", n);
            betNumbers.add(display);
            betAmounts.add(coin);
            totalCoins += coin;

            TextView numTv = new TextView(getActivity());
            numTv.setText(display);
            numTv.setTextColor(getResources().getColor(android.R.color.white));
            numTv.setTextSize(16);
            // Only the horizontal padding is scaled by density; the vertical 4 is in raw pixels.
            numTv.setPadding(paddingPx, 4, paddingPx, 4);
            binding.layoutBetNumbers.addView(numTv);

            TextView amtTv = new TextView(getActivity());
            amtTv.setText("₹" + coin);
            amtTv.setTextColor(getResources().getColor(android.R.color.white));
            amtTv.setTextSize(16);
            amtTv.setPadding(paddingPx, 4, paddingPx, 4);
            binding.layoutBetAmounts.addView(amtTv);
        }

        updateTotalButton();
        // The fields are cleared only after a successful add, so refused input stays in place for
        // editing.
        binding.noToNoInput1.setText("");
        binding.noToNoInput2.setText("");
        binding.noToNoCoins.setText("");
    }

    private void updateTotalButton() {
        binding.btnTotalBet.setText("Total: ₹" + totalCoins);
    }

    @Override
    protected JSONArray collectBets() throws Exception {
        JSONArray betArray = new JSONArray();
        for (int i = 0; i < betNumbers.size(); i++) {
            JSONObject item = new JSONObject();
            item.put("type", "NO-TO-NO");
            item.put("number", betNumbers.get(i));
            item.put("amount", betAmounts.get(i));
            item.put("game_name", gameName);
            betArray.put(item);
        }
        return betArray;
    }

    @Override
    protected void clearBets() {
        betNumbers.clear();
        betAmounts.clear();
        totalCoins = 0;
        binding.layoutBetNumbers.removeAllViews();
        binding.layoutBetAmounts.removeAllViews();
        updateTotalButton();
    }
}
