/*
 * Runs the withdrawal screen: it reads the logged-in mobile from the user_session preferences,
 * loads a note and the min/max limits from the server, and validates the form. The wallet path
 * (submit button, mode taken from the checked radio button) and the bank path (dialog) both run
 * the same asynchronous chain: a pending-request check, then a name lookup, then the POST. Each
 * step starts from the previous step's Volley callback, which is what keeps that order. minAmount,
 * maxAmount and username are shared state written by those callbacks and read by validation and
 * getParams.
 */
package com.dalraria.app;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WithdrawActivity extends AppCompatActivity {

    EditText edtCoins, edtMobile;
    RadioGroup radioGroup;
    Button btnSubmit,btnBank;
    TextView txtNote;
    ImageView backButton;

    /**
     * Both limits start at 0 and change only when fetchWithdrawLimits gets a success response, so
     * until then the range check accepts nothing but 0. With min 100 and max 5000 loaded, 100 and
     * 5000 pass while 99 and 5001 are rejected.
     */
    int minAmount = 0;
    int maxAmount = 0;
    /**
     * Session mobile read in onCreate; it identifies the user in the pending check, the name
     * lookup and the submit body.
     */
    String mobile = "";
    /**
     * Set by fetchUserName just before each submit and read by getParams; it keeps its earlier
     * value, initially empty, if the lookup fails or returns no user.
     */
    String username="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);

        edtCoins = findViewById(R.id.edt_coins);
        edtMobile = findViewById(R.id.edt_mobile);
        radioGroup = findViewById(R.id.radio_group_payment);
        btnSubmit = findViewById(R.id.btn_submit);
        btnBank = findViewById(R.id.btn_bank);
        backButton = findViewById(R.id.back_button);
        txtNote = findViewById(R.id.txt_note);

        SharedPreferences prefs = getSharedPreferences("user_session", MODE_PRIVATE);
        mobile = prefs.getString("mobile", "");

        // Without a session mobile no request can identify the user, so the activity closes before
        // any listener or request is set up.
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this, "User mobile not found. Please login again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        backButton.setOnClickListener(v -> onBackPressed());

        // Both requests start together and finish in no fixed order, so a submit tapped before the
        // limits arrive is checked against 0 and 0.
        fetchWithdrawMessage();
        fetchWithdrawLimits();

        btnSubmit.setOnClickListener(v -> {
            String coins = edtCoins.getText().toString().trim();
            String withdrawMobile = edtMobile.getText().toString().trim();

            if (TextUtils.isEmpty(coins)) {
                edtCoins.setError("Enter coin amount");
                edtCoins.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(withdrawMobile)) {
                edtMobile.setError("Enter mobile number");
                edtMobile.requestFocus();
                return;
            }

            // Needs exactly ten characters, all digits: 0123456789 passes, while 012345678 and
            // 01234-5678 fail.
            if (withdrawMobile.length() != 10 || !withdrawMobile.matches("\\d+")) {
                edtMobile.setError("Enter valid 10-digit mobile number");
                edtMobile.requestFocus();
                return;
            }

            // At most nine digits always fits an int (999999999 is below Integer.MAX_VALUE), so
            // parseInt cannot overflow. Any other text, such as ten digits or "12.5", becomes -1,
            // which fails the check whenever minAmount is 0 or more.
            int coinAmount = coins.matches("\\d{1,9}") ? Integer.parseInt(coins) : -1;
            if (coinAmount < minAmount || coinAmount > maxAmount) {
                Toast.makeText(this, "Amount should be between ₹" + minAmount + " and ₹" + maxAmount, Toast.LENGTH_SHORT).show();
                return;
            }

            int selectedId = radioGroup.getCheckedRadioButtonId();
            if (selectedId == View.NO_ID) {
                Toast.makeText(this, "Select payment mode", Toast.LENGTH_SHORT).show();
                return;
            }

            // The checked button's visible label becomes the mode sent to the server, so the
            // layout's labels decide the mode value.
            RadioButton selectedRadio = findViewById(selectedId);
            String selectedMode = selectedRadio.getText().toString().trim();

            // ⛳ Full flow wrapped in checks
            checkPendingWithdrawThenProceed(() -> {
                // This runs only from the pending check's success callback, and the submit runs
                // only after this lookup ends, so username is set before getParams reads it. The
                // four empty strings fill the bank arguments, which getParams sends only when the
                // mode is BANK.
                fetchUserName(() -> {
                    // Submit request with selected mode
                    submitWithdrawRequest(coins, withdrawMobile, selectedMode, "", "", "", "");
                });
            });
        });

        btnBank.setOnClickListener(v -> {
            showBankDialog();
        });


    }

    /**
     * Shows the content of the withdraw_message page in txtNote when success is true. A false flag
     * or an unparsable body replaces the note with fixed text. A network error leaves the note
     * unchanged and only shows a toast.
     */
    private void fetchWithdrawMessage() {
        StringRequest request = new StringRequest(Request.Method.GET,
                "https://payout-api.example/api/get_page_by_key.php?key=withdraw_message",
                response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.optBoolean("success")) {
                            String content = object.optString("content", "");
                            txtNote.setText(content);
                        } else {
                            txtNote.setText("Note not available.");
                        }
                    } catch (Exception e) {
                        txtNote.setText("Error loading message.");
                    }
                },
                error -> Toast.makeText(this, "Failed to load message", Toast.LENGTH_SHORT).show());

        VolleyQueue.get(this).add(request);
    }

    /**
     * Reads withdraw_min and withdraw_max when status is success in any case, and a missing key
     * gives 0 for that bound. A non-success status, a parse failure or a network error leaves both
     * limits at their previous values.
     */
    private void fetchWithdrawLimits() {
        StringRequest request = new StringRequest(Request.Method.GET,
                "https://payout-api.example/api/get_fund_settings.php",
                response -> {
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.optString("status").equalsIgnoreCase("success")) {
                            minAmount = json.optInt("withdraw_min", 0);
                            maxAmount = json.optInt("withdraw_max", 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                error -> Toast.makeText(this, "Failed to fetch limits", Toast.LENGTH_SHORT).show());

        VolleyQueue.get(this).add(request);
    }

    /**
     * Calls onComplete once per request: from finally after any response, whether parsing worked
     * or not, or from the error listener. A failed lookup therefore still lets the withdrawal
     * continue with whatever username holds.
     */
    private void fetchUserName(Runnable onComplete) {
        String url = "https://payout-api.example/api/get_user_info.php?mobile=" + Uri.encode(mobile);

        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            try {
                JSONObject obj = new JSONObject(response);
                if (obj.optString("status").equalsIgnoreCase("success")) {
                    // getJSONObject throws when user is missing or is not an object; the catch
                    // then leaves username unchanged.
                    JSONObject userObj = obj.getJSONObject("user");
                    username = userObj.optString("name", "");
                }
            } catch (Exception ignored) {
            } finally {
                onComplete.run();  // Run after name fetch
            }
        }, error -> {
            Log.e("USERNAME_FETCH", "Error fetching username", error);
            onComplete.run();  // Still proceed
        });

        VolleyQueue.get(this).add(request);
    }


    /**
     * onSuccess runs only when status equals clear, ignoring case. Any other status, including a
     * missing one (optString gives an empty string), is reported as a pending request. Parse and
     * network failures end the chain with a toast.
     */
    private void checkPendingWithdrawThenProceed(Runnable onSuccess) {
        String url = "https://payout-api.example/api/check_pending_withdraw.php?mobile=" + Uri.encode(mobile);

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        JSONObject json = new JSONObject(response);
                        String status = json.optString("status");

                        if (status.equalsIgnoreCase("clear")) {
                            onSuccess.run(); // ✅ Proceed to next step
                        } else {
                            Toast.makeText(this, "⚠️ You already have a pending withdrawal request.", Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        Toast.makeText(this, "❌ Error checking withdraw", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> Toast.makeText(this, "❌ Network error", Toast.LENGTH_SHORT).show()
        );

        VolleyQueue.get(this).add(request);
    }

    /**
     * Posts the withdrawal as form fields. When success is true it opens the blocking success
     * dialog; otherwise it shows the server's message, or a fixed fallback when the message is
     * absent, as a toast.
     */
    private void submitWithdrawRequest(String coins, String withdrawMobile, String mode,
                                       String bankName, String accNo, String ifsc, String holder) {
        String url = "https://payout-api.example/api/submit_withdraw.php";

        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            try {
                JSONObject obj = new JSONObject(response);
                String message = obj.optString("message", "No response message");
                boolean success = obj.optBoolean("success", false);

                if (success) {
                    showSuccessPopup(message); // ✅ Show success dialog
                } else {
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
            }
        }, error -> Toast.makeText(this, "Network error", Toast.LENGTH_SHORT).show()) {

            // Volley calls this while building the request body, after submitWithdrawRequest has
            // returned, so username and mobile are read as they are at send time. Name, mobile,
            // amount and mode are always sent, followed by either withdraw_mobile or the four bank
            // fields.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("name", username);
                params.put("mobile", mobile);
                params.put("amount", coins);
                params.put("mode", mode);

                // Mode BANK, ignoring case, sends the bank fields and no withdraw_mobile; any
                // other mode sends the wallet number and no bank fields.
                if (!mode.equalsIgnoreCase("BANK")) {
                    params.put("withdraw_mobile", withdrawMobile);
                } else {
                    params.put("bank_name", bankName);
                    params.put("account_number", accNo);
                    params.put("ifsc_code", ifsc);
                    params.put("account_holder", holder);
                }

                return params;
            }
        };

        VolleyQueue.get(this).add(request);
    }


    /**
     * Collects bank details in a dialog. On Submit it requires all four bank fields, a coin amount
     * and a mobile, and checks that the amount is within the loaded limits. It then runs the same
     * pending-check, name and submit chain with the mode fixed to BANK. The coin and mobile values
     * come from the main form at the moment Submit is pressed.
     */
    private void showBankDialog() {
        // A null parent is passed because AlertDialog attaches the view itself through setView.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bank_form, null);

        EditText edtBankName = dialogView.findViewById(R.id.edt_bank_name);
        EditText edtAccountNumber = dialogView.findViewById(R.id.edt_account_number);
        EditText edtIFSC = dialogView.findViewById(R.id.edt_ifsc_code);
        EditText edtHolderName = dialogView.findViewById(R.id.edt_account_holder);

        new AlertDialog.Builder(this)
                .setView(dialogView)
                .setTitle("Bank Details")
                .setPositiveButton("Submit", (dialog, which) -> {
                    // Bank details
                    String bankName = edtBankName.getText().toString().trim();
                    String accountNumber = edtAccountNumber.getText().toString().trim();
                    String ifsc = edtIFSC.getText().toString().trim();
                    String holder = edtHolderName.getText().toString().trim();

                    // Main page values
                    String coins = edtCoins.getText().toString().trim();
                    String withdrawMobile = edtMobile.getText().toString().trim();

                    // Validation: All bank fields
                    if (TextUtils.isEmpty(bankName) || TextUtils.isEmpty(accountNumber) ||
                            TextUtils.isEmpty(ifsc) || TextUtils.isEmpty(holder)) {
                        Toast.makeText(this, "Please fill all bank details", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Validation: coins and mobile
                    if (TextUtils.isEmpty(coins)) {
                        edtCoins.setError("Enter coin amount");
                        edtCoins.requestFocus();
                        return;
                    }

                    if (TextUtils.isEmpty(withdrawMobile)) {
                        edtMobile.setError("Enter mobile number");
                        edtMobile.requestFocus();
                        return;
                    }

                    // Same parse as the main submit: up to nine digits becomes the number, and
                    // anything else becomes -1 and fails the range check.
                    int coinAmount = coins.matches("\\d{1,9}") ? Integer.parseInt(coins) : -1;
                    if (coinAmount < minAmount || coinAmount > maxAmount) {
                        Toast.makeText(this, "Amount should be between ₹" + minAmount + " and ₹" + maxAmount, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // ✅ Proceed to next: Pending check → Fetch username → Submit
                    checkPendingWithdrawThenProceed(() -> {
                        fetchUserName(() -> {
                            String selectedMode = "BANK"; // Fixed mode
                            // withdrawMobile is still passed, but getParams leaves it out because
                            // the mode is BANK; the bank values captured when Submit was pressed
                            // are sent instead.
                            submitWithdrawRequest(coins, withdrawMobile, selectedMode, bankName, accountNumber, ifsc, holder);
                        });
                    });

                })
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }


    /**
     * Not cancelable, so back presses and outside taps cannot close it. OK is the only way out,
     * and it also finishes the activity, closing the withdrawal screen.
     */
    private void showSuccessPopup(String message) {
        new AlertDialog.Builder(this)
                .setTitle("✅ Withdraw Submitted")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    finish(); // Close activity after OK
                })
                .show();
    }
}
