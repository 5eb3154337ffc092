/*
 * Checks launch, sign-in and navigation between screens under Robolectric. Navigation is observed,
 * not carried out: a click only records the intent the activity would start. next turns the next
 * recorded intent into the class it names, so each check needs a fresh click or reads the queue in
 * order. Sign-in tests wait for the backend's answer, while field checks and navigation happen
 * during the click itself.
 */
package com.dalraria.app;

import static com.dalraria.app.TestSupport.RAVI;
import static com.dalraria.app.TestSupport.await;
import static com.dalraria.app.TestSupport.signIn;
import static com.dalraria.app.ViewsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Launch, sign in, bottom navigation, games list, more menu. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Takes the next started intent off the queue; returns null when the activity has started
     * nothing since the last read.
     */
    private static Class<?> next(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        return started == null ? null : classOf(started);
    }

    /**
     * An unknown class name becomes a test failure instead of a checked exception.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void launchChecksTheSession() {
        // signIn returns the session preferences, so the test can damage the session later.
        SharedPreferences session = signIn(RAVI);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertFalse(home.isFinishing());
        for (int id : new int[] {R.id.nav_home, R.id.nav_games, R.id.nav_wallet, R.id.nav_profile, R.id.nav_more}) {
            assertTrue(home.findViewById(id).isShown());
        }
        // A valid session starts no other screen.
        assertNull(shadowOf(home).getNextStartedActivity());

        // Removing the mobile but keeping balance leaves the session incomplete. Home must then
        // clear every key, finish, and go to login.
        session.edit().remove("mobile").putString("balance", "1000").commit();
        HomeActivity out = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(out.isFinishing());
        assertTrue(session.getAll().isEmpty());
        assertEquals(LoginActivity.class, next(out));
    }

    /**
     * Each call builds a new login screen and taps login; empty fields are refused during the
     * click with a toast.
     */
    private static LoginActivity typeAndLogin(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void signInSavesTheSessionAndOpensHome() {
        SharedPreferences session = signIn(RAVI);
        // Cleared so that the mobile and balance stored afterwards can only come from this
        // sign-in.
        session.edit().clear().commit();
        LoginActivity login = typeAndLogin(RAVI, "ravi@123");
        // Peeks rather than gets, so the intent stays queued for next to read.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class, next(login));
        assertEquals(RAVI, session.getString("mobile", null));
        assertEquals("1000", session.getString("balance", null));
        assertTrue(login.isFinishing());
    }

    @Test
    public void signInRefusesEmptyFieldsAndAWrongPassword() {
        SharedPreferences session = signIn(RAVI);
        session.edit().clear().commit();
        LoginActivity login = typeAndLogin("", "ravi@123");
        assertEquals("Enter mobile number", ShadowToast.getTextOfLatestToast());
        login = typeAndLogin(RAVI, "");
        assertEquals("Enter password", ShadowToast.getTextOfLatestToast());

        LoginActivity wrong = typeAndLogin(RAVI, "wrong@1");
        // The two earlier toasts came from the empty-field checks. The third is the backend's
        // answer to the wrong password, so counting to three avoids reading an older toast.
        await(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertTrue(session.getAll().isEmpty());
        assertNull(next(wrong));
        // Neither refused login screen may finish.
        assertFalse(wrong.isFinishing() || login.isFinishing());
    }

    @Test
    public void bottomBarsOpenTheirScreens() {
        signIn(RAVI);
        // bars and screens are paired by index.
        int[] bars = {R.id.nav_games, R.id.nav_wallet, R.id.nav_profile, R.id.nav_more};
        Class<?>[] screens = {GamesActivity.class, WalletActivity.class, ProfileActivity.class, MoreActivity.class};
        for (int i = 0; i < bars.length; i++) {
            // A fresh home screen for each item keeps each tap's intent the only one queued.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            home.findViewById(bars[i]).performClick();
            assertEquals(screens[i], next(home));
        }
        int[] items = {R.id.nav_home, R.id.nav_games, R.id.nav_more};
        Class<?>[] opened = {HomeActivity.class, GamesActivity.class, MoreActivity.class};
        // Wallet and profile carry the same bottom navigation. setSelectedItemId fires the item
        // listener as a tap would, and home is reachable from there.
        for (Class<? extends Activity> from : Arrays.asList(WalletActivity.class, ProfileActivity.class)) {
            Activity screen = Robolectric.buildActivity(from).setup().get();
            BottomNavigationView bottomNav = screen.findViewById(R.id.bottom_navigation);
            for (int i = 0; i < items.length; i++) {
                bottomNav.setSelectedItemId(items[i]);
                assertEquals(from.getSimpleName(), opened[i], next(screen));
            }
        }
    }

    @Test
    public void gamesGridShowsGamesAndOpensTheTappedOne() {
        signIn(RAVI);
        GamesActivity games = Robolectric.buildActivity(GamesActivity.class).setup().get();
        RecyclerView grid = games.findViewById(R.id.game_grid);
        // Name, time and result of each game card, in the grid's order.
        String[][] shown = {{"Desawar", "5:00 AM", "78"}, {"Gali", "11:45 PM", "46"}, {"Faridabad", "6:15 PM", "39"}};
        assertEquals(shown.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < shown.length; i++) {
            // findViewHolderForAdapterPosition returns null for rows not laid out, so all three
            // cards must fit the test screen.
            View row = grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(shown[i][0], text(row, R.id.txtGameName));
            assertEquals(shown[i][1], text(row, R.id.txtGameTime));
            assertEquals(shown[i][2], text(row, R.id.txtGameResult));
            // Tapping a card opens the play screen with the card's game name as the game_name
            // extra.
            row.performClick();
            Intent play = shadowOf(games).getNextStartedActivity();
            assertEquals(PlayGameActivity.class, classOf(play));
            assertEquals(shown[i][0], play.getStringExtra("game_name"));
        }
    }

    @Test
    public void moreMenuRowsOpenTheirScreens() {
        signIn(RAVI);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        ViewGroup rows = more.findViewById(R.id.main_content);
        // One menu row per screen, in this order; the child count check leaves no row untested.
        Class<?>[] screens = {StatementActivity.class, WithdrawHistoryActivity.class, CommissionActivity.class,
                ReferralActivity.class, InviteAndEarnActivity.class, ChangePasswordActivity.class,
                CmsNoticeActivity.class, TermsActivity.class, CrossingActivity.class, CrossingGridActivity.class};
        assertEquals(screens.length, rows.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            rows.getChildAt(i).performClick();
            assertEquals(screens[i], next(more));
        }
    }
}
