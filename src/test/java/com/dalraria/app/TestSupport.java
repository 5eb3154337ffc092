/*
 * Shared helpers for the Robolectric tests, which run against a live HTTP backend rather than
 * mocks. Each test starts with signIn, which resets the backend to its seed data and writes the
 * session's mobile, so later screens and backend calls act for that user. Screens load through
 * Volley, whose responses reach the main looper, so tests use await to run the looper until the
 * expected views appear. backend posts form fields straight to an /api/ path, either to change
 * server state in the middle of a test or to check what the app sent.
 */
package com.dalraria.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** Steps the tests share: the seed users' session, waiting for Volley, the stand-in's test hooks. */
final class TestSupport {

    /**
     * Mobiles of the seed users; the backend finds a user by an exact match on this string.
     */
    static final String RAVI = "9876543210";
    static final String AMIT = "9123456780";

    /**
     * Only static helpers, so there is no instance.
     */
    private TestSupport() {}

    /** Starts every test from the stand-in's seed data, signed in as {@code mobile}. */
    static SharedPreferences signIn(String mobile) {
        // The reset comes first, so data that earlier tests posted never leaks into the next one.
        backend("reset.php");
        SharedPreferences session = RuntimeEnvironment.getApplication()
                .getSharedPreferences("user_session", Context.MODE_PRIVATE);
        // clear() drops any keys an earlier test left behind, and commit() writes at once, so an
        // activity built right after reads this mobile.
        session.edit().clear().putString("mobile", mobile).commit();
        return session;
    }

    /** Runs the main looper, where Volley delivers, until {@code done} holds. */
    static void await(BooleanSupplier done) {
        // A wall-clock limit of 20 seconds, because the HTTP calls run on real threads outside the
        // looper.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Runs every main-looper task that is due, which includes Volley deliveries that
            // network threads have posted since the last pass.
            shadowOf(Looper.getMainLooper()).idle();
            // The check comes after idling, so a condition that already holds returns without a
            // sleep.
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // The pause gives the network threads time to finish before the next pass over the
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure, not a checked exception.
                throw new AssertionError(e);
            }
        }
    }

    /** Opens a game's window around now ({@code open}) or after now. */
    static void setGameOpen(String game, boolean open) {
        // Example: at 14:30 an open game gets 13:30–15:30 and a closed one 15:30–17:30. Near
        // midnight the times wrap, so at 23:30 an open game gets 22:30–00:30.
        long hour = 60 * 60 * 1000L, now = System.currentTimeMillis();
        // SimpleDateFormat uses the default time zone, so the window is in the device's local
        // time.
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm", Locale.getDefault());
        long from = open ? now - hour : now + hour;
        // The reply is ignored; only a failed HTTP call stops the test.
        backend("set_game_time.php", "game_name", game,
                "open_time", hhmm.format(new Date(from)), "close_time", hhmm.format(new Date(from + 2 * hour)));
    }

    /** Posts form fields to the stand-in's {@code path} and returns its answer. */
    static String backend(String path, String... fields) {
        // Every failure turns into an AssertionError naming the path. This covers an odd number of
        // fields and a status of 400 or higher, because getInputStream throws for those.
        try {
            StringBuilder form = new StringBuilder();
            // fields alternate name, value; with none the POST body is empty.
            for (int i = 0; i < fields.length; i += 2) {
                if (form.length() > 0) form.append('&');
                // Only the values are URL-encoded, so a space becomes "+"; names are sent as they
                // are.
                form.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection connection =
                    (HttpURLConnection) new URL("https://backend.example/api/" + path).openConnection();
            // Asking for output turns the HttpURLConnection request into a POST.
            connection.setDoOutput(true);
            // The body is written and the stream closed before the response is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                return body.toString("UTF-8");
            }
        } catch (Exception e) {
            throw new AssertionError("stand-in call " + path + " failed", e);
        }
    }
}
