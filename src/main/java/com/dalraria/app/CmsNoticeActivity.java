/*
 * Loads a single notice from the homepage CMS endpoint with a GET request as soon as the screen is
 * created, and shows its "content" string in one text view.
 */
package com.dalraria.app;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;

public class CmsNoticeActivity extends AppCompatActivity {

    TextView noticeTextView;
    String cmsUrl = "https://games-backend.example/api/get_homepage_cms.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cms_notice);

        noticeTextView = findViewById(R.id.notice_text);

        fetchCMSContent();
    }

    private void fetchCMSContent() {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, cmsUrl, null,
                response -> {
                    try {
                        // getString throws when "content" is absent; that lands in the catch and
                        // shows the parse-error toast while the text view keeps its layout text.
                        String content = response.getString("content");
                        noticeTextView.setText(content);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Error parsing CMS response", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    // Any Volley failure reaches this branch, including a non-2xx status or a body
                    // that is not a JSON object.
                    Toast.makeText(this, "Failed to load CMS", Toast.LENGTH_SHORT).show();
                });

        VolleyQueue.get(this).add(request);
    }
}
