package com.dalraria.app;

import android.app.AlertDialog;
import android.content.Context;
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
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dalraria.app.databinding.FragmentJantriBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JantriFragment extends Fragment {

    private FragmentJantriBinding binding;

    // One entry per cell: its amount box, the number it bets on and the bet type
    private final ArrayList<EditText> cellInputs = new ArrayList<>();
    private final ArrayList<String> cellNumbers = new ArrayList<>();
    private final ArrayList<String> cellTypes = new ArrayList<>();

    private BalanceUpdater balanceUpdater;
    private String gameName = "Unknown";
    private boolean isGameOpen = true;

    private final TextWatcher totalWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override public void afterTextChanged(Editable s) {
            updateTotalButton();
        }
    };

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
        binding = FragmentJantriBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        if (getArguments() != null) {
            gameName = getArguments().getString("game_name", "Unknown");
        }

        cellInputs.clear();
        cellNumbers.clear();
        cellTypes.clear();

        // 01..99 then 00
        binding.gridNumbers.setColumnCount(5);
        for (int i = 1; i <= 100; i++) {
            addCell(binding.gridNumbers, (i == 100) ? "00" : String.format("%02d", i), "JANTRI");
        }

        binding.gridHarup.setColumnCount(5);
        binding.gridDhai.setColumnCount(5);
        for (int d = 0; d <= 9; d++) {
            addCell(binding.gridHarup, String.valueOf(d), "HARUP");
            addCell(binding.gridDhai, String.valueOf(d), "DHAI");
        }

        updateTotalButton();

        binding.btnPlay.setOnClickListener(view -> {
            if (getTotal() == 0) {
                Toast.makeText(getContext(), "Add at least one bet", Toast.LENGTH_SHORT).show();
                return;
            }
            checkGameStatusAndSubmit();
        });
    }

    private void addCell(GridLayout grid, String label, String type) {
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

        GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        grid.addView(cell, params);

        cellInputs.add(amountInput);
        cellNumbers.add(label);
        cellTypes.add(type);
    }

    private int amountOf(EditText input) {
        try {
            return Integer.parseInt(input.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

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

    private void checkGameStatusAndSubmit() {
        String url = "https://games-backend.example/api/get_games.php";

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    try {
                        JSONArray gamesArray = response.getJSONArray("games");
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        Date now = sdf.parse(sdf.format(new Date()));
                        isGameOpen = false;

                        for (int i = 0; i < gamesArray.length(); i++) {
                            JSONObject game = gamesArray.getJSONObject(i);
                            if (gameName.equalsIgnoreCase(game.optString("game_name"))) {
                                Date openTime = sdf.parse(game.optString("open_time"));
                                Date closeTime = sdf.parse(game.optString("close_time"));

                                if (openTime != null && closeTime != null) {
                                    if (openTime.before(closeTime)) {
                                        isGameOpen = now.after(openTime) && now.before(closeTime);
                                    } else {
                                        // Window spans midnight
                                        isGameOpen = now.after(openTime) || now.before(closeTime);
                                    }
                                }
                                break;
                            }
                        }

                        if (!isGameOpen) {
                            Toast.makeText(getContext(), "⛔ Game is closed. You can't place bets now.", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        submitJantriBets();

                    } catch (Exception e) {
                        Toast.makeText(getContext(), "⚠ Error checking game time", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                },
                error -> {
                    Toast.makeText(getContext(), "❌ Network error while checking game time", Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                });

        Volley.newRequestQueue(getContext()).add(request);
    }

    private void submitJantriBets() {
        String mobile = requireContext()
                .getSharedPreferences("user_session", Context.MODE_PRIVATE)
                .getString("mobile", "");

        JSONArray betArray = new JSONArray();
        try {
            for (int i = 0; i < cellInputs.size(); i++) {
                int amount = amountOf(cellInputs.get(i));
                if (amount <= 0) continue;

                JSONObject item = new JSONObject();
                item.put("type", cellTypes.get(i));
                item.put("number", cellNumbers.get(i));
                item.put("amount", amount);
                item.put("game_name", gameName);
                betArray.put(item);
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), "⚠ Bet format error", Toast.LENGTH_SHORT).show();
            return;
        }

        StringRequest request = new StringRequest(Request.Method.POST,
                "https://games-backend.example/api/submit_jantri_bet.php",
                response -> {
                    try {
                        JSONObject res = new JSONObject(response);
                        String status = res.getString("status");
                        String message = res.optString("message");

                        if (status.equals("success")) {
                            if (balanceUpdater != null) balanceUpdater.updateBalance();

                            for (EditText input : cellInputs) {
                                input.setText("");
                            }
                            updateTotalButton();
                            showSuccessDialog("Your bet has been placed successfully!");
                        } else {
                            Toast.makeText(getContext(), "❌ " + message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getContext(), "⚠ Server response error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> Toast.makeText(getContext(), "❌ Network error: " + error.toString(), Toast.LENGTH_SHORT).show()) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("bets", betArray.toString());
                return params;
            }
        };

        Volley.newRequestQueue(getContext()).add(request);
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
