/*
 * Displays the terms as styled HTML in a WebView, backed by a copy kept in the app_cache
 * preferences. onCreate shows any cached copy at once, then calls fetchTermsData only when the
 * stored timestamp is at least 24 hours old. A successful reply is saved with a new timestamp and
 * drawn over the cached view. loadHtmlInWebView wraps the content in a full document with a fixed
 * stylesheet, and onBackPressed steps back through the WebView's history before leaving the
 * screen.
 */
package com.dalraria.app;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

public class TermsActivity extends AppCompatActivity {

    private static final String URL =
            "https://api.gameportal.example/api/get_cms.php?key=terms";

    private WebView webView;
    private ProgressBar progressBar;
    private ImageView backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);

        webView = findViewById(R.id.webview_terms);
        progressBar = findViewById(R.id.progressBar);

        // The back control may be absent from the layout; if it exists, it goes through
        // onBackPressed so that WebView history is used first.
        backBtn = findViewById(R.id.back_btn);
        if (backBtn != null) {
            backBtn.setOnClickListener(v -> onBackPressed());
        }

        // Without the WebView nothing can be shown, so the activity closes, and the return stops
        // the setup below from using a null view.
        if (webView == null) {
            Toast.makeText(this, "WebView not found!", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        setupWebView();
        // Cached text is shown first so the screen has content even when the fetch below is
        // skipped or fails.
        loadCachedTerms();

        // Fetch fresh data if cache expired (24 hours = 86400000 ms)
        if (!isCacheValid(24 * 60 * 60 * 1000)) {
            // Reached only when the cache is stale or missing; a fresh copy skips the network
            // entirely.
            fetchTermsData();
        }
    }

    private void setupWebView() {
        WebSettings ws = webView.getSettings();
        // Scripts stay off, so the terms are shown as static markup.
        ws.setJavaScriptEnabled(false);
        ws.setDomStorageEnabled(true);
        // Together with the wide viewport, this fits the page to the screen width; pinch zoom
        // works, but the on-screen zoom buttons are hidden.
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        // Text is scaled to 110 percent of normal size.
        ws.setTextZoom(110);
        ws.setDefaultTextEncodingName("UTF-8");

        // Transparent so the activity background shows through, matching the stylesheet that
        // forces every element to be transparent.
        webView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // With a WebViewClient set, tapped links load inside this WebView instead of an external
        // browser, which gives onBackPressed a history to go back through.
        webView.setWebViewClient(new WebViewClient());
    }

    private void loadCachedTerms() {
        String cached = getSharedPreferences("app_cache", MODE_PRIVATE)
                .getString("cached_terms", "");
        // getString returns the empty default when nothing has been saved, so an empty result
        // means there is no cache.
        if (!cached.isEmpty()) {
            loadHtmlInWebView(cached);
        }
    }

    private void fetchTermsData() {
        // Both callbacks hide the bar again.
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.GET,
                URL,
                null,

                response -> {
                    if (progressBar != null) progressBar.setVisibility(View.GONE);

                    try {
                        String status = response.optString("status");
                        // Matching ignores case; any other status leaves the cached copy, if there
                        // is one, on screen.
                        if ("success".equalsIgnoreCase(status)) {
                            String content = response.optString("content");
                            // Saved before rendering so that the next launch within 24 hours
                            // reuses this text.
                            saveTermsCache(content);
                            loadHtmlInWebView(content);
                        } else {
                            Toast.makeText(this, "Terms not available", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, "Parsing Error", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                },

                error -> {
                    if (progressBar != null) progressBar.setVisibility(View.GONE);
                    // A failure keeps whatever cached terms were already loaded.
                    Toast.makeText(this, "Unable to connect to server", Toast.LENGTH_LONG).show();
                }
        );

        // Uses a 10 s initial timeout and up to two retries; with a multiplier of 1, Volley adds
        // the current timeout to itself on each retry, so the attempts wait 10 s, 20 s and 40 s.
        request.setRetryPolicy(
                new DefaultRetryPolicy(10000, 2, 1f)
        );

        VolleyQueue.get(this).add(request);
    }

    private void loadHtmlInWebView(String content) {
        // The server content is inserted as markup between the body tags; the !important rules
        // override colours and backgrounds set inline in that content, so it stays readable as
        // light text on a transparent page.
        String styledHtml = "<!DOCTYPE html><html><head>"
                + "<meta charset='UTF-8'>"
                + "<meta name='viewport' content='width=device-width, initial-scale=1.0'>"

                + "<style>"

                // Local fonts from assets/fonts/
                + "@font-face { font-family: 'Poppins'; src: url('file:///android_asset/fonts/Poppins-Regular.ttf'); }"
                + "@font-face { font-family: 'PoppinsBold'; src: url('file:///android_asset/fonts/Poppins-Bold.ttf'); }"

                // Fully transparent background
                + "html, body { background: transparent !important; margin:0; padding:18px; "
                + "font-family: 'Poppins'; font-size:17px; line-height: 1.9; color:#FFFFFF; text-align: justify; }"

                + "* { background: transparent !important; box-shadow: none !important; }"

                // Heading colors
                + "h1 { font-family:'PoppinsBold'; font-size:28px; color:#FF4081 !important; margin-bottom:16px; }"
                + "h2 { font-family:'PoppinsBold'; font-size:24px; color:#29B6F6 !important; margin-top:18px; margin-bottom:10px; }"
                + "h3 { font-family:'PoppinsBold'; font-size:20px; color:#00E676 !important; margin-top:16px; margin-bottom:8px; }"
                + "h4, h5, h6 { font-family:'PoppinsBold'; color:#FFD54F !important; }"

                + "p { font-size:17px; margin-bottom:14px; color:#FFFFFF !important; }"
                + "span { color:#FFFFFF !important; }"
                + "div { color:#FFFFFF !important; }"

                + "b, strong { font-family:'PoppinsBold'; color:#FFD54F !important; font-size:18px; }"

                + "ul { padding-left:22px; }"
                + "li { margin-bottom:10px; font-size:17px; color:#FFFFFF !important; }"

                + "a { color:#4FC3F7 !important; font-family:'PoppinsBold'; text-decoration:none; }"

                + "table { width:100%; border-collapse:collapse; margin-top:15px; background:rgba(255,255,255,0.08) !important; }"
                + "th { background:rgba(33,150,243,0.35) !important; color:#FFFFFF !important; padding:10px; font-family:'PoppinsBold'; }"
                + "td { padding:10px; border:1px solid rgba(255,255,255,0.20); color:#FFFFFF !important; }"

                + "blockquote { background:rgba(255,193,7,0.15) !important; border-left:5px solid #FFC107; padding:12px; "
                + "border-radius:8px; color:#FFFFFF !important; }"

                + "img { max-width:100%; height:auto; border-radius:12px; margin-top:10px; margin-bottom:10px; }"

                + "</style></head><body>"
                + content
                + "</body></html>";

        // Base URL added so local assets (fonts folder) can be accessed
        webView.loadDataWithBaseURL("file:///android_asset/", styledHtml, "text/html", "UTF-8", null);
    }

    /**
     * If no time was ever saved, the default 0 makes the age equal to the current epoch time, far
     * beyond the limit, so the first run always fetches; for example, an age of 3600000 ms against
     * a limit of 86400000 is valid. A negative age also counts as valid.
     */
    private boolean isCacheValid(long maxAgeMs) {
        SharedPreferences prefs = getSharedPreferences("app_cache", MODE_PRIVATE);
        long time = prefs.getLong("cached_terms_time", 0);
        return System.currentTimeMillis() - time < maxAgeMs;
    }

    /**
     * Content and timestamp are written in one edit, so loadCachedTerms and isCacheValid always
     * see a matching pair; apply() writes to disk in the background.
     */
    private void saveTermsCache(String s) {
        getSharedPreferences("app_cache", MODE_PRIVATE)
                .edit()
                .putString("cached_terms", s)
                .putLong("cached_terms_time", System.currentTimeMillis())
                .apply();
    }

    @Override
    public void onBackPressed() {
        // Pages opened from links inside the WebView are undone one at a time before the activity
        // closes.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
