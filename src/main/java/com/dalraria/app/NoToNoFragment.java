package com.dalraria.app;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dalraria.app.databinding.FragmentNoToNoBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoToNoFragment extends Fragment {

    private FragmentNoToNoBinding binding;
    private ArrayList<String> betNumbers = new ArrayList<>();
    private ArrayList<Integer> betAmounts = new ArrayList<>();
    private int totalCoins = 0;
    private String gameName = "Unknown";
    private boolean isGameOpen = true;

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
        binding = FragmentNoToNoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        if (getArguments() != null) {
            gameName = getArguments().getString("game_name", "Unknown");
        }

        updateTotalButton();

        binding.btnNoToNoAdd.setOnClickListener(view -> handleAdd());

        binding.btnPlay.setOnClickListener(view -> {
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

        if (TextUtils.isEmpty(from) || TextUtils.isEmpty(to) || TextUtils.isEmpty(coinStr)) {
            Toast.makeText(getContext(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            return;
        }

        int start, end, coin;
        try {
            start = Integer.parseInt(from);
            end = Integer.parseInt(to);
            coin = Integer.parseInt(coinStr);
            if (coin <= 0) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            Toast.makeText(getContext(), "Invalid input", Toast.LENGTH_SHORT).show();
            return;
        }

        if (start < 0 || start > 99 || end < 0 || end > 99 || start > end) {
            Toast.makeText(getContext(), "Enter a range from 00 to 99, smaller number first", Toast.LENGTH_SHORT).show();
            return;
        }

        // Horizontal spacing
        int paddingPx = (int) (12 * getResources().getDisplayMetrics().density); // ~12dp

        for (int n = start; n <= end; n++) {
            String display = String.format("%02d", n);
            betNumbers.add(display);
            betAmounts.add(coin);
            totalCoins += coin;

            TextView numTv = new TextView(getActivity());
            numTv.setText(display);
            numTv.setTextColor(getResources().getColor(android.R.color.white));
            numTv.setTextSize(16);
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
        binding.noToNoInput1.setText("");
        binding.noToNoInput2.setText("");
        binding.noToNoCoins.setText("");
    }

    private void updateTotalButton() {
        binding.btnTotalBet.setText("Total: ₹" + totalCoins);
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

                        sendBetsToServer();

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

    private void sendBetsToServer() {
        String mobile = requireContext()
                .getSharedPreferences("user_session", Context.MODE_PRIVATE)
                .getString("mobile", "");

        JSONArray betArray = new JSONArray();
        try {
            for (int i = 0; i < betNumbers.size(); i++) {
                JSONObject item = new JSONObject();
                item.put("type", "NO-TO-NO");
                item.put("number", betNumbers.get(i));
                item.put("amount", betAmounts.get(i));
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

                            clearAll();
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

    private void clearAll() {
        betNumbers.clear();
        betAmounts.clear();
        totalCoins = 0;
        binding.layoutBetNumbers.removeAllViews();
        binding.layoutBetAmounts.removeAllViews();
    }
}
