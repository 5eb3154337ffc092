/*
 * Lets the signed-in user change their password. The button handler checks the three fields and
 * takes the mobile number saved in the "user_session" preferences as the account key.
 * changePassword then posts that number with the old and new passwords as form fields. A reply
 * judged successful closes the screen, any other reply is shown as a long toast, and a transport
 * failure shows a short one.
 */
package com.dalraria.app;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivity extends AppCompatActivity {

    EditText oldPasswordET, newPasswordET, confirmPasswordET;
    Button changeBtn;
    SharedPreferences preferences;
    String CHANGE_PASSWORD_URL = "https://games-backend.example/api/change_password.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        oldPasswordET = findViewById(R.id.old_password);
        newPasswordET = findViewById(R.id.new_password);
        confirmPasswordET = findViewById(R.id.confirm_password);
        changeBtn = findViewById(R.id.btn_change);

        preferences = getSharedPreferences("user_session", MODE_PRIVATE);
        // Read once when the screen is created and captured by the click handler, so a session
        // written later is not seen until the activity is recreated.
        String mobile = preferences.getString("mobile", null);

        changeBtn.setOnClickListener(view -> {
            // All three inputs are trimmed, so leading or trailing spaces never reach the match
            // check or the server.
            String oldPass = oldPasswordET.getText().toString().trim();
            String newPass = newPasswordET.getText().toString().trim();
            String confirmPass = confirmPasswordET.getText().toString().trim();

            if (TextUtils.isEmpty(oldPass) || TextUtils.isEmpty(newPass) || TextUtils.isEmpty(confirmPass)) {
                Toast.makeText(this, "All fields are required", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!newPass.equals(confirmPass)) {
                Toast.makeText(this, "New passwords do not match", Toast.LENGTH_SHORT).show();
                return;
            }

            // The session check comes after field validation, so an empty or mismatched form is
            // reported even when no mobile number is stored.
            if (mobile != null) {
                changePassword(mobile, oldPass, newPass);
            } else {
                Toast.makeText(this, "Session expired. Please login again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void changePassword(String mobile, String oldPass, String newPass) {
        StringRequest request = new StringRequest(Request.Method.POST, CHANGE_PASSWORD_URL,
                response -> {
                    // Success is decided by text search on the raw body: {"success":true} contains
                    // "success" and lacks the literal "success":false, so it passes, while
                    // {"success":false,...} fails and the whole body is shown in the else branch.
                    if (response.contains("success") && !response.contains("\"success\":false")) {
                        Toast.makeText(this, "Password updated successfully", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(this, response, Toast.LENGTH_LONG).show();
                    }
                },
                error -> Toast.makeText(this, "Error updating password", Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("old_password", oldPass);
                params.put("new_password", newPass);
                return params;
            }
        };
        VolleyQueue.get(this).add(request);
    }
}
