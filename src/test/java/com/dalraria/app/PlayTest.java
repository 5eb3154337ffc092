/*
 * Places bets on the game screens against the stub backend and checks both the screen and what the
 * backend recorded. Most tests start the play screen for Gali, signed in as RAVI with the game
 * open, and wait for the 1000 balance. They then pick a tab page from its ViewPager2, fill inputs
 * and tap play. The outcome is read back through bets, which lists that game's recorded history
 * sorted. setGameOpen switches a game's window on the backend, so the same screens can be tested
 * open and closed.
 */
package com.dalraria.app;

import static com.dalraria.app.TestSupport.RAVI;
import static com.dalraria.app.TestSupport.await;
import static com.dalraria.app.TestSupport.backend;
import static com.dalraria.app.TestSupport.setGameOpen;
import static com.dalraria.app.TestSupport.signIn;
import static com.dalraria.app.ViewsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.RequestQueue;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Play screen, jantri, crossing, no-to-no and open bets, standalone crossing, crossing grid. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    @Test
    public void playScreenShowsGameBalanceAndTabs() {
        PlayGameActivity a = gali();
        assertEquals("Gali", text(a.getWindow().getDecorView(), R.id.header_title));
        // The balance shown comes from the backend's wallet, 1000 for this account.
        assertEquals("₹1000", balance(a));
        // Tab labels are joined with '|' in tab order.
        assertEquals("JANTARI|CROSSING|NO-TO-NO|OPEN", tabs(a));
    }

    @Test
    public void jantriBetIsPlaced() throws Exception {
        PlayGameActivity a = gali();
        View p = page(a, 0);
        // Grid index 4 of the number grid is recorded as number 05, while the harup and dhai cells
        // record their index, 3 and 7. The stakes 10 + 20 + 5 give the 35 total.
        cell(p, R.id.grid_numbers, 4).setText("10");
        cell(p, R.id.grid_harup, 3).setText("20");
        cell(p, R.id.grid_dhai, 7).setText("5");
        assertEquals("Total: ₹35", text(p, R.id.btn_total_bet));
        p.findViewById(R.id.btnPlay).performClick();
        assertFalse(p.findViewById(R.id.btnPlay).isEnabled()); // no second submit until the answer
        // The button is enabled again only once the answer arrives, together with the balance
        // dropping by 35 to 965.
        await(() -> balance(a).equals("₹965") && p.findViewById(R.id.btnPlay).isEnabled());
        // bets sorts the strings, so DHAI comes before HARUP and JANTRI whatever the submission
        // order.
        assertEquals("[DHAI 7 5, HARUP 3 20, JANTRI 05 10]", bets("Gali").toString());
    }

    @Test
    public void crossingBetIsPlaced() throws Exception {
        PlayGameActivity a = gali();
        View p = page(a, 1);
        // Crossing 12 with 34 pairs each digit of the first with each digit of the second: 13, 14,
        // 23, 24. That makes four numbers at 10 each, 40 in all.
        add(p, R.id.btn_add, R.id.number_1st, "12", R.id.number_2nd, "34", R.id.coin_input, "10");
        assertEquals("13\n14\n23\n24", text(p, R.id.crossing_values));
        assertEquals("Total: ₹40", text(p, R.id.btn_total_bet));
        p.findViewById(R.id.btn_play).performClick();
        assertFalse(p.findViewById(R.id.btn_play).isEnabled());
        // Success is reported in a dialog; it is checked after the balance drops by 40 to 960.
        await(() -> balance(a).equals("₹960") && ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(p.findViewById(R.id.btn_play).isEnabled());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your bet has been placed successfully!", shadowOf(dialog).getMessage().toString());
        assertEquals("[CROSSING 13 10, CROSSING 14 10, CROSSING 23 10, CROSSING 24 10]", bets("Gali").toString());
    }

    @Test
    public void noToNoBetIsPlaced() throws Exception {
        PlayGameActivity a = gali();
        View p = page(a, 2);
        // No-to-no from 5 to 7 covers every number in the range, zero-padded: 05, 06 and 07, three
        // at 10 for 30.
        add(p, R.id.btn_no_to_no_add, R.id.no_to_no_input_1, "5", R.id.no_to_no_input_2, "7", R.id.no_to_no_coins, "10");
        assertEquals("05 06 07", listed(p, R.id.layout_bet_numbers));
        assertEquals("Total: ₹30", text(p, R.id.btn_total_bet));
        p.findViewById(R.id.btnPlay).performClick();
        await(() -> balance(a).equals("₹970"));
        assertEquals("[NO-TO-NO 05 10, NO-TO-NO 06 10, NO-TO-NO 07 10]", bets("Gali").toString());
    }

    @Test
    public void openBetIsPlaced() throws Exception {
        PlayGameActivity a = gali();
        View p = page(a, 3);
        // Open splits 1234 into the two-digit numbers 12 and 34, each staked 25, 50 in all.
        add(p, R.id.btn_add, R.id.number_input, "1234", R.id.coin_input, "25");
        assertEquals("12 34", listed(p, R.id.layout_numbers));
        assertEquals("Total: ₹50", text(p, R.id.btn_total));
        p.findViewById(R.id.btn_play).performClick();
        assertFalse(p.findViewById(R.id.btn_play).isEnabled());
        await(() -> balance(a).equals("₹950") && p.findViewById(R.id.btn_play).isEnabled());
        assertEquals("[OPEN 12 25, OPEN 34 25]", bets("Gali").toString());
    }

    @Test
    public void openBetsAnswerAfterLeavingThePlayScreenIsDropped() throws Exception {
        // Started without waiting for the balance, because the controller is needed to tear the
        // screen down.
        ActivityController<PlayGameActivity> screen = galiScreen();
        View p = page(screen.get(), 3);
        add(p, R.id.btn_add, R.id.number_input, "12", R.id.coin_input, "25");
        AtomicBoolean checked = new AtomicBoolean();
        // The await below ends when a get_games.php request finishes after the play tap. The
        // screen is destroyed by then, and the empty history shows that no bet was recorded.
        VolleyQueue.get(screen.get()).addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED && request.getUrl().endsWith("get_games.php")) checked.set(true);
        });
        p.findViewById(R.id.btn_play).performClick();
        // Tearing the screen down right after the tap leaves the answer to arrive for a destroyed
        // activity.
        screen.pause().stop().destroy();
        await(checked::get);
        assertEquals("[]", bets("Gali").toString());
    }

    @Test
    public void standaloneCrossingChecksFieldsAndAnswersOpenOrClosed() {
        signIn(RAVI);
        CrossingActivity a = Robolectric.buildActivity(CrossingActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // Add with empty fields is refused locally, before any request.
        root.findViewById(R.id.btn_add).performClick();
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        // On this screen the total button is the one that adds the pair, and 12 X 34 counts as one
        // entry at 10, unlike the play screen's four.
        add(root, R.id.btn_total_bet, R.id.number_1st, "12", R.id.number_2nd, "34", R.id.coin_input, "10");
        assertEquals("Total: ₹10", text(root, R.id.btn_total_bet));
        // The same tap answers differently as the backend opens and then closes the Crossing game.
        setGameOpen("Crossing", true);
        root.findViewById(R.id.btn_play).performClick();
        await(() -> "Playing: 12 X 34 for ₹10".equals(ShadowToast.getTextOfLatestToast()));
        setGameOpen("Crossing", false);
        root.findViewById(R.id.btn_play).performClick();
        await(() -> "❌ Game Closed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void crossingGridShowsSavedBalanceAndItsTabsPlaceCrossingBets() throws Exception {
        // This screen shows the balance saved in the session, 750 here, not the backend's 1000.
        signIn(RAVI).edit().putString("balance", "750").commit();
        CrossingGridActivity a = Robolectric.buildActivity(CrossingGridActivity.class).setup().get();
        assertEquals("₹750", balance(a));
        assertEquals("JANTRI|CROSSING|NO-TO-NO OPEN", tabs(a));
        // Pages are checked by fragment class; the third tab is labelled NO-TO-NO OPEN yet holds a
        // NoToNoFragment.
        assertEquals(JantriFragment.class, fragment(a, 0).getClass());
        assertEquals(CrossingFragment.class, fragment(a, 1).getClass());
        assertEquals(NoToNoFragment.class, fragment(a, 2).getClass());
        setGameOpen("Crossing", true);
        View p = page(a, 0);
        // Cell 26 is recorded as number 27 with amount 15, under the Crossing game.
        cell(p, R.id.grid_numbers, 26).setText("15");
        p.findViewById(R.id.btnPlay).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("[JANTRI 27 15]", bets("Crossing").toString());
    }

    @Test
    public void betsAreRefusedWhenEmptyAboveTheWalletOrClosed() throws Exception {
        PlayGameActivity a = gali();
        View p = page(a, 0);
        // Every refusal below must leave the history empty and the wallet at 1000, both checked at
        // the end.
        p.findViewById(R.id.btnPlay).performClick();
        assertEquals("Add at least one bet", ShadowToast.getTextOfLatestToast());
        // A 1500 stake against a 1000 wallet is refused, and both amounts appear in the message.
        cell(p, R.id.grid_numbers, 0).setText("1500");
        p.findViewById(R.id.btnPlay).performClick();
        await(() -> "❌ Insufficient balance: bets ₹1500, wallet ₹1000".equals(ShadowToast.getTextOfLatestToast()));
        // A closed game refuses even a valid 10 stake.
        setGameOpen("Gali", false);
        cell(p, R.id.grid_numbers, 0).setText("10");
        p.findViewById(R.id.btnPlay).performClick();
        await(() -> "⛔ Game is closed. You can't place bets now.".equals(ShadowToast.getTextOfLatestToast()));
        View crossing = page(a, 1);
        setGameOpen("Gali", true);
        // The crossing page has nothing added, so play is refused with its own message.
        crossing.findViewById(R.id.btn_play).performClick();
        await(() -> "Please Add Bet First".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[]", bets("Gali").toString());
        assertEquals(1000, new JSONObject(backend("get_user_info.php", "mobile", RAVI)).getJSONObject("user").getInt("wallet"));
    }

    @Test
    public void jodiCutDropsDoubles() throws Exception {
        PlayGameActivity a = gali();
        View p = page(a, 1);
        // 12 crossed with 12 also yields the doubles 11 and 22. With jodi cut on they are dropped,
        // leaving 12 and 21, two at 10 for 20.
        add(p, R.id.btn_add, R.id.number_1st, "12", R.id.number_2nd, "12", R.id.coin_input, "10");
        assertEquals("11\n12\n21\n22", text(p, R.id.crossing_values));
        ((Switch) p.findViewById(R.id.switch_jodi_cut)).setChecked(true);
        // Add must be tapped again before the switch changes the listed numbers.
        p.findViewById(R.id.btn_add).performClick();
        assertEquals("12\n21", text(p, R.id.crossing_values));
        assertEquals("Total: ₹20", text(p, R.id.btn_total_bet));
        p.findViewById(R.id.btn_play).performClick();
        await(() -> balance(a).equals("₹980"));
        assertEquals("[CROSSING 12 10, CROSSING 21 10]", bets("Gali").toString());
    }

    /** Ravi's play screen for Gali, its window open, once the backend's balance shows. */
    private static PlayGameActivity gali() {
        PlayGameActivity a = galiScreen().get();
        await(() -> balance(a).equals("₹1000"));
        return a;
    }

    /** Ravi's play screen for Gali, its window open, as started. */
    private static ActivityController<PlayGameActivity> galiScreen() {
        signIn(RAVI);
        // The game is opened on the backend before the screen starts, so no test begins against a
        // closed window.
        setGameOpen("Gali", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayGameActivity.class)
                .putExtra("game_name", "Gali");
        return Robolectric.buildActivity(PlayGameActivity.class, intent).setup();
    }

    private static String balance(AppCompatActivity a) {
        return text(a.getWindow().getDecorView(), R.id.user_balance);
    }

    private static String tabs(AppCompatActivity a) {
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) out.add(String.valueOf(tabs.getTabAt(i).getText()));
        return String.join("|", out);
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
     * default is the position. The wait holds until that fragment exists and has its view.
     */
    private static Fragment fragment(AppCompatActivity a, int i) {
        ((ViewPager2) a.findViewById(R.id.view_pager)).setCurrentItem(i, false);
        await(() -> a.getSupportFragmentManager().findFragmentByTag("f" + i) != null
                && a.getSupportFragmentManager().findFragmentByTag("f" + i).getView() != null);
        return a.getSupportFragmentManager().findFragmentByTag("f" + i);
    }

    private static View page(AppCompatActivity a, int i) {
        return fragment(a, i).getView();
    }

    private static EditText cell(View page, int grid, int i) {
        // Each grid cell is a group whose second child is the amount field.
        return (EditText) ((ViewGroup) ((ViewGroup) page.findViewById(grid)).getChildAt(i)).getChildAt(1);
    }

    /** Types id/value pairs into the page, then taps {@code button}. */
    private static void add(View page, int button, Object... fields) {
        // fields alternates an int view id with its String text.
        for (int i = 0; i < fields.length; i += 2) ((EditText) page.findViewById((int) fields[i])).setText((String) fields[i + 1]);
        page.findViewById(button).performClick();
    }

    private static String listed(View page, int id) {
        ViewGroup list = page.findViewById(id);
        List<String> out = new ArrayList<>();
        // Each child of the list layout is a TextView, and their texts are joined with spaces.
        for (int i = 0; i < list.getChildCount(); i++) out.add(((TextView) list.getChildAt(i)).getText().toString());
        return String.join(" ", out);
    }

    /** Ravi's recorded bets in {@code game} as "type number amount", sorted. */
    private static List<String> bets(String game) throws Exception {
        // Asks the backend directly, so the check reflects what was stored and not what the screen
        // shows.
        JSONArray history = new JSONObject(backend("get_game_history.php", "game_name", game, "mobile", RAVI))
                .getJSONArray("history");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < history.length(); i++) {
            JSONObject b = history.getJSONObject(i);
            // amount is read with get, so a number and a string both print as they are.
            out.add(b.getString("type") + " " + b.getString("number") + " " + b.get("amount"));
        }
        Collections.sort(out);
        return out;
    }
}
