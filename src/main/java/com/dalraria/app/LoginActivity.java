/*
 * Signs a user in with mobile and password and starts the session the other screens rely on. The
 * button checks that both fields are filled and posts them; on a "success" status the reply's
 * mobile and wallet are saved under "user_session", the home screen opens and this one finishes.
 * Any other reply shows its message and leaves the form as it was.
 */
package com.dalraria.app;

import android.content.Intent;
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

import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    EditText etMobile, etPassword;
    Button btnLogin;
    String LOGIN_URL = "https://games-backend.example/api/login.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        etMobile = findViewById(R.id.et_mobile);
        etPassword = findViewById(R.id.et_password);
        btnLogin = findViewById(R.id.btn_login);

        btnLogin.setOnClickListener(v -> {
            String mobile = etMobile.getText().toString().trim();
            // The password is trimmed like the mobile, so spaces around either are never sent.
            String password = etPassword.getText().toString().trim();

            if (TextUtils.isEmpty(mobile)) {
                Toast.makeText(this, "Enter mobile number", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(password)) {
                Toast.makeText(this, "Enter password", Toast.LENGTH_SHORT).show();
                return;
            }

            loginUser(mobile, password);
        });
    }

    private void loginUser(String mobile, String password) {
        StringRequest request = new StringRequest(Request.Method.POST, LOGIN_URL,
                response -> {
                    try {
                        JSONObject obj = new JSONObject(response);
                        // The status is compared without regard to case, so "SUCCESS" also counts;
                        // optString gives "" when the key is missing, which takes the else branch.
                        if (obj.optString("status").equalsIgnoreCase("success")) {
                            // getJSONObject throws when "user" is missing; that lands in the catch
                            // as "Server error", and nothing is saved.
                            JSONObject user = obj.getJSONObject("user");

                            SharedPreferences.Editor editor = getSharedPreferences("user_session", MODE_PRIVATE).edit();
                            // Falls back to the typed mobile when the reply has none; the balance
                            // is stored as a string, "0" when there is no wallet value.
                            editor.putString("mobile", user.optString("mobile", mobile));
                            editor.putString("balance", user.optString("wallet", "0"));
                            // apply writes to disk in the background but updates the in-memory
                            // preferences at once, so the home screen already sees the new
                            // session.
                            editor.apply();

                            Toast.makeText(this, obj.optString("message", "Login successful"), Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                            // Finishing takes the login screen off the back stack, so back from
                            // home does not return here.
                            finish();
                        } else {
                            Toast.makeText(this, obj.optString("message", "Invalid mobile or password"), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> Toast.makeText(this, "Network error", Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("password", password);
                return params;
            }
        };
        VolleyQueue.get(this).add(request);
    }
}
