/*
 * Betting grid in which every cell is an amount box for one number: 100 two-digit jantri numbers
 * and the digits 0 to 9 for both harup and dhai. Three parallel lists record each cell's box,
 * number and type in creation order, and one shared watcher updates the total button whenever any
 * box changes. collectBets turns every box holding a positive amount into a bet, and clearBets
 * empties all boxes after a successful submit.
 */
package com.dalraria.app;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalraria.app.databinding.FragmentJantriBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class JantriFragment extends BetFragment {

    private FragmentJantriBinding binding;

    // One entry per cell: its amount box, the number it bets on and the bet type
    private final ArrayList<EditText> cellInputs = new ArrayList<>();
    /**
     * The three lists share an index: addCell appends to all of them together, so entry i of each
     * describes the same cell and they must stay the same length.
     */
    private final ArrayList<String> cellNumbers = new ArrayList<>();
    private final ArrayList<String> cellTypes = new ArrayList<>();

    /**
     * One watcher instance is added to every box, so typing in any cell refreshes the total.
     */
    private final TextWatcher totalWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override public void afterTextChanged(Editable s) {
            updateTotalButton();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentJantriBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // onViewCreated runs again whenever the view is rebuilt, for example on return from the
        // back stack; without clearing, the old boxes would still be counted and sent.
        cellInputs.clear();
        cellNumbers.clear();
        cellTypes.clear();

        // 01..99 then 00
        binding.gridNumbers.setColumnCount(5);
        for (int i = 1; i <= 100; i++) {
            // "%02d" pads 1 to "01", and i == 100 is labelled "00", so the grid reads 01 to 99 and
            // then 00.
            addCell(binding.gridNumbers, (i == 100) ? "00" : String.format("%02d", i), "JANTRI");
        }

        binding.gridHarup.setColumnCount(5);
        binding.gridDhai.setColumnCount(5);
        // Digits are not padded, and each pass adds one harup and one dhai cell, so the lists hold
        // harup and dhai entries alternately after the 100 jantri ones, 120 in all.
        for (int d = 0; d <= 9; d++) {
            addCell(binding.gridHarup, String.valueOf(d), "HARUP");
            addCell(binding.gridDhai, String.valueOf(d), "DHAI");
        }

        updateTotalButton();

        binding.btnPlay.setOnClickListener(view -> {
            // The total is also 0 when every box is empty or holds text that does not parse, so no
            // request is made then.
            if (getTotal() == 0) {
                Toast.makeText(getContext(), "Add at least one bet", Toast.LENGTH_SHORT).show();
                return;
            }
            checkGameStatusAndSubmit();
        });
    }

    private void addCell(GridLayout grid, String label, String type) {
        // Converts 4dp to pixels; e.g. a density of 2.0 gives 8px.
        int paddingPx = (int) (4 * getResources().getDisplayMetrics().density);

        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);

        TextView labelTv = new TextView(getContext());
        labelTv.setText(label);
        labelTv.setTextColor(getResources().getColor(android.R.color.white));
        labelTv.setTextSize(16);
        labelTv.setGravity(Gravity.CENTER);
        cell.addView(labelTv);

        EditText amountInput = new EditText(getContext());
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        amountInput.setHint("₹");
        amountInput.setGravity(Gravity.CENTER);
        amountInput.addTextChangedListener(totalWatcher);
        cell.addView(amountInput);

        // A column weight of 1 with width 0 makes the five columns share the row's width equally
        // instead of sizing to their contents.
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        grid.addView(cell, params);

        cellInputs.add(amountInput);
        cellNumbers.add(label);
        cellTypes.add(type);
    }

    /**
     * Empty text, non-numeric text and values too large for an int all make parseInt throw and
     * count as 0.
     */
    private int amountOf(EditText input) {
        try {
            return Integer.parseInt(input.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Sums every box; e.g. 10 on "05" and 20 on HARUP "3" give 30.
     */
    private int getTotal() {
        int total = 0;
        for (EditText input : cellInputs) {
            total += amountOf(input);
        }
        return total;
    }

    private void updateTotalButton() {
        binding.btnTotalBet.setText("Total: ₹" + getTotal());
    }

    @Override
    protected JSONArray collectBets() throws Exception {
        JSONArray betArray = new JSONArray();
        for (int i = 0; i < cellInputs.size(); i++) {
            int amount = amountOf(cellInputs.get(i));
            // Zero, empty and unparsable boxes are skipped, so only cells with an amount become
            // bets.
            if (amount <= 0) continue;

            JSONObject item = new JSONObject();
            item.put("type", cellTypes.get(i));
            item.put("number", cellNumbers.get(i));
            item.put("amount", amount);
            item.put("game_name", gameName);
            betArray.put(item);
        }
        return betArray;
    }

    @Override
    protected void clearBets() {
        for (EditText input : cellInputs) {
            input.setText("");
        }
        updateTotalButton();
    }
}
