/*
 * Lets a signed-in user ask for coins to be added to their wallet. onCreate reads the mobile
 * number saved at login from the "user_session" preferences and closes the screen at once when it
 * is empty, so every request below carries a number. It then loads a note into txtNote with a GET.
 * The add button posts the mobile and the typed amount: a success answer shows a dialog whose OK
 * closes the screen, and any other answer shows the server's message as a toast.
 */
package com.dalraria.app;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.dalraria.app.databinding.ActivityAddMoneyBinding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddMoneyActivity extends AppCompatActivity {

    private ActivityAddMoneyBinding binding;
    /**
     * Filled from the session in onCreate and read again by getParams when the add request is
     * sent, so it holds the number saved at login.
     */
    String mobile = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.txtTitle.setText("Add Money");

        SharedPreferences prefs = getSharedPreferences("user_session", MODE_PRIVATE);
        mobile = prefs.getString("mobile", "");

        // Without a saved number the POST would send an empty mobile, so the screen finishes; the
        // return keeps the listeners and the note request below from being set up on a finishing
        // activity.
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this, "User mobile not found. Please login again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        binding.backButton.setOnClickListener(v -> onBackPressed());

        // Runs once per onCreate and apart from the add flow; its failures only change the note
        // text or show a toast, never block adding.
        fetchDepositMessage();

        binding.btnAddCoins.setOnClickListener(v -> {
            // Only emptiness is checked: the trimmed text, e.g. "250", is sent as the raw string,
            // and whether it is accepted shows only in the reply's success flag and message.
            String coins = binding.edtCoins.getText().toString().trim();

            if (TextUtils.isEmpty(coins)) {
                binding.edtCoins.setError("Enter coin amount");
                binding.edtCoins.requestFocus();
                return;
            }

            submitAddMoneyRequest(coins);
        });
    }

    private void fetchDepositMessage() {
        StringRequest request = new StringRequest(Request.Method.GET,
                "https://payout-api.example/api/get_page_by_key.php?key=deposit_message",
                response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                        // optBoolean gives false when "success" is missing, so such a reply shows
                        // the fallback note rather than an empty content.
                        if (object.optBoolean("success")) {
                            binding.txtNote.setText(object.optString("content", ""));
                        } else {
                            binding.txtNote.setText("Note not available.");
                        }
                    } catch (Exception e) {
                        binding.txtNote.setText("Error loading message.");
                    }
                },
                error -> Toast.makeText(this, "Failed to load message", Toast.LENGTH_SHORT).show());

        VolleyQueue.get(this).add(request);
    }

    private void submitAddMoneyRequest(String coins) {
        String url = "https://payout-api.example/api/add_money_request.php";

        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            try {
                JSONObject obj = new JSONObject(response);
                // Read before branching so the dialog and the toast both show the server's text,
                // with a fallback when the key is absent.
                String message = obj.optString("message", "No response message");

                if (obj.optBoolean("success", false)) {
                    showSuccessPopup(message);
                } else {
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
            }
        }, error -> Toast.makeText(this, "Network error", Toast.LENGTH_SHORT).show()) {

            // Volley form-encodes this map as the POST body; coins is the value captured from the
            // click, mobile the field read at send time.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("amount", coins);
                return params;
            }
        };

        VolleyQueue.get(this).add(request);
    }

    /**
     * The dialog cannot be cancelled, so OK is its only way out, and the activity finishes only
     * after the user has seen the message.
     */
    private void showSuccessPopup(String message) {
        new AlertDialog.Builder(this)
                .setTitle("✅ Request Submitted")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    finish(); // Close activity after OK
                })
                .show();
    }
}
