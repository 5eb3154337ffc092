/*
 * Exercises the account screens against the stub backend under Robolectric. Each test signs a
 * mobile in through TestSupport.signIn, builds an activity, then awaits the text, toast or cache
 * entry that the backend's answer produces. The shared "app_cache" preferences are read directly
 * to check what the profile and terms screens keep between starts. Helpers fill the
 * change-password form and read the HTML last handed to the terms WebView. Answers are delivered
 * on the main looper, so tests that must see a screen before its answer arrives use create() alone
 * instead of setup().
 */
package com.dalraria.app;

import static com.dalraria.app.TestSupport.AMIT;
import static com.dalraria.app.TestSupport.RAVI;
import static com.dalraria.app.TestSupport.await;
import static com.dalraria.app.TestSupport.backend;
import static com.dalraria.app.TestSupport.signIn;
import static com.dalraria.app.ViewsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Profile, password, notice, terms, invite. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The preferences file the screens write their cached profile and terms to; mode 0 is
     * MODE_PRIVATE. Reading it here lets tests check the cache without going through a screen.
     */
    private final SharedPreferences cache =
            RuntimeEnvironment.getApplication().getSharedPreferences("app_cache", 0);

    @Test
    public void profileShowsTheBackendsUser() {
        signIn(RAVI);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // setup() sends the request, but the name arrives only with the backend's answer, so it is
        // awaited. The other fields are then checked as already filled by that same answer.
        await(() -> text(profile.findViewById(android.R.id.content), R.id.tv_name).equals("Ravi Kumar"));
        assertEquals("+91-9876543210", text(profile.getWindow().getDecorView(), R.id.tv_mobile));
        assertEquals("₹ 1000", text(profile.getWindow().getDecorView(), R.id.tv_wallet));
        assertEquals("Referral Code: RAVI1001", text(profile.getWindow().getDecorView(), R.id.tv_referral));
    }

    @Test
    public void profileShowsTheCachedUserAtOnceOnASecondStart() {
        signIn(RAVI);
        ProfileActivity first = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        await(() -> text(first.getWindow().getDecorView(), R.id.tv_name).equals("Ravi Kumar"));
        // Placing a 100 bet through the backend lowers the server-side wallet from 1000 to 900
        // while the cache still holds 1000. That lets the second start show first the cached
        // value, then the refreshed one.
        backend("submit_jantri_bet.php", "mobile", RAVI,
                "bets", "[{\"type\":\"JANTRI\",\"number\":\"12\",\"amount\":\"100\",\"game_name\":\"Gali\"}]");
        // create() runs onCreate without running the main looper: no backend answer is delivered yet
        View second = Robolectric.buildActivity(ProfileActivity.class).create().get().findViewById(android.R.id.content);
        // No answer has been delivered to this second instance yet, so these three values can only
        // come from the cache written by the first start.
        assertEquals("Ravi Kumar", text(second, R.id.tv_name));
        assertEquals("₹ 1000", text(second, R.id.tv_wallet));
        assertEquals("Referral Code: RAVI1001", text(second, R.id.tv_referral));
        // When the fresh answer arrives, the wallet is replaced (1000 - 100 = 900). The cache is
        // rewritten with the bare number, without the rupee prefix.
        await(() -> text(second, R.id.tv_wallet).equals("₹ 900"));
        assertEquals("900", cache.getString("cached_wallet", null));
    }

    @Test
    public void changePasswordStoresTheNewOne() {
        signIn(AMIT);
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // The old password matches the signed-in account and the new and confirm fields agree, so
        // the form passes its local checks and goes to the backend.
        fill(screen, "amit@123", "amit@456", "amit@456");
        await(() -> "Password updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        // Logging in with the new password through the backend proves it was stored, not only that
        // the screen reported success.
        assertTrue(backend("login.php", "mobile", AMIT, "password", "amit@456").contains("\"success\""));
    }

    @Test
    public void changePasswordChecksItsFieldsAndTheOldPassword() {
        signIn(AMIT);
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // The first two refusals are made before any request. Their toasts are already there right
        // after the click, with no await.
        fill(screen, "", "amit@456", "amit@456");
        assertEquals("All fields are required", ShadowToast.getTextOfLatestToast());
        fill(screen, "amit@123", "amit@456", "amit@789");
        assertEquals("New passwords do not match", ShadowToast.getTextOfLatestToast());
        // A wrong old password passes the local checks, so this toast comes from the backend's
        // answer and must be awaited. Afterwards the screen stays open and the old password still
        // logs in.
        fill(screen, "amit@999", "amit@456", "amit@456");
        await(() -> "Old password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertTrue(backend("login.php", "mobile", AMIT, "password", "amit@123").contains("\"success\""));
    }

    @Test
    public void noticeShowsTheHomepageText() {
        signIn(RAVI);
        CmsNoticeActivity notice = Robolectric.buildActivity(CmsNoticeActivity.class).setup().get();
        // The notice text must match the backend's text exactly, non-Latin characters included.
        await(() -> text(notice.getWindow().getDecorView(), R.id.notice_text)
                .equals("नमस्ते! Results are declared every day. Withdrawals are paid within 24 hours."));
    }

    @Test
    public void termsAreFetchedCachedAndReusedFor24Hours() throws Exception {
        signIn(RAVI);
        TermsActivity first = Robolectric.buildActivity(TermsActivity.class).setup().get();
        // The first start has no cache, so it fetches the terms and stores both the HTML and the
        // fetch time in milliseconds. That time must lie within the last minute.
        await(() -> cache.getString("cached_terms", "").contains("Players must be 18 or older."));
        assertTrue(System.currentTimeMillis() - cache.getLong("cached_terms_time", 0) < 60_000);
        assertTrue(loaded(first).contains("<p>Players must be 18 or older.</p>"));
        // Both font files must be present in assets; read() returning 0 or more means each file
        // yields at least one byte.
        assertTrue(first.getAssets().open("fonts/Poppins-Regular.ttf").read() >= 0
                && first.getAssets().open("fonts/Poppins-Bold.ttf").read() >= 0);

        // Overwriting only the HTML keeps the fresh timestamp. The second start must therefore
        // show this replaced text, which proves the cache was used instead of the backend.
        cache.edit().putString("cached_terms", "<p>Kept</p>").commit();
        TermsActivity second = Robolectric.buildActivity(TermsActivity.class).create().get();
        assertTrue(loaded(second).contains("<p>Kept</p>"));
        assertEquals(View.GONE, second.findViewById(R.id.progressBar).getVisibility()); // no request made

        // Backdating the timestamp by 25 hours puts it past the 24-hour limit. The third start
        // then shows the progress bar and fetches again, replacing the cached text with the
        // backend's.
        cache.edit().putLong("cached_terms_time", System.currentTimeMillis() - 25 * 60 * 60 * 1000L).commit();
        TermsActivity third = Robolectric.buildActivity(TermsActivity.class).create().get();
        assertEquals(View.VISIBLE, third.findViewById(R.id.progressBar).getVisibility());
        await(() -> loaded(third).contains("Players must be 18 or older."));
    }

    @Test
    public void inviteShowsAndSharesTheReferralCode() {
        signIn(RAVI);
        InviteAndEarnActivity invite = Robolectric.buildActivity(InviteAndEarnActivity.class).setup().get();
        // The invite text is filled from the backend's answer and must carry both the referral
        // code and the 10% figure. The surrounding spaces keep a figure such as 100% from
        // matching.
        await(() -> text(invite.getWindow().getDecorView(), R.id.invite_text).contains("Referral Code: RAVI1001")
                && text(invite.getWindow().getDecorView(), R.id.invite_text).contains(" 10% "));
        // Sharing goes through a chooser that wraps an ACTION_SEND intent; the test unwraps
        // EXTRA_INTENT to check the text actually shared.
        invite.findViewById(R.id.btn_share_now).performClick();
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Referral Code: RAVI1001"));
    }

    @Test
    public void anUnknownMobileGetsEachScreensFailure() {
        // The backend does not know this mobile, and each screen is expected to report its own
        // failure message for it.
        signIn("9000000000");
        expectToast(ProfileActivity.class, "User not found");
        expectToast(CommissionActivity.class, "User not found");
        expectToast(GameWinningsActivity.class, "User not found");
        expectToast(GameHistoryActivity.class, "No history found");
        expectToast(ReferralActivity.class, "No referrals found");
        // The reset keeps an older "User not found" toast from the calls above from satisfying the
        // await below.
        ShadowToast.reset();
        fill(Robolectric.buildActivity(ChangePasswordActivity.class).setup().get(), "x", "y", "y");
        await(() -> "User not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Clears recorded toasts, starts the screen with a game_name extra (which the game screens
     * need), then waits until the given toast is the latest one.
     */
    private static void expectToast(Class<? extends Activity> screen, String toast) {
        ShadowToast.reset();
        Robolectric.buildActivity(screen, new Intent().putExtra("game_name", "Desawar")).setup();
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Types the three password fields and taps the change button. Validation toasts appear during
     * the click, while backend results must be awaited by the caller.
     */
    private static void fill(Activity screen, String old, String fresh, String confirm) {
        ((EditText) screen.findViewById(R.id.old_password)).setText(old);
        ((EditText) screen.findViewById(R.id.new_password)).setText(fresh);
        ((EditText) screen.findViewById(R.id.confirm_password)).setText(confirm);
        screen.findViewById(R.id.btn_change).performClick();
    }

    /**
     * Returns the data argument of the WebView's last loadDataWithBaseURL call, as recorded by its
     * Robolectric shadow.
     */
    private static String loaded(Activity terms) {
        return shadowOf((WebView) terms.findViewById(R.id.webview_terms)).getLastLoadDataWithBaseURL().data;
    }
}
