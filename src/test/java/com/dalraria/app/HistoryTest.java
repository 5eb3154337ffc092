/*
 * Checks the list screens against the stub backend's data for the RAVI and AMIT accounts. Each
 * screen is started through loaded, which registers a data observer on the list's adapter before
 * any answer can arrive and waits for the adapter to report a change. Rows are then counted and
 * rendered through the adapter directly with row, so checks don't depend on which rows are laid
 * out on screen. The helpers treat every list as either a RecyclerView or a ListView.
 */
package com.dalraria.app;

import static com.dalraria.app.TestSupport.AMIT;
import static com.dalraria.app.TestSupport.RAVI;
import static com.dalraria.app.TestSupport.await;
import static com.dalraria.app.TestSupport.signIn;
import static com.dalraria.app.ViewsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Commissions, referrals, bet history, result history, winnings. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Test
    public void commissionsListOneRowPerBetOfReferredPlayers() {
        signIn(RAVI);
        // Three commission rows are expected, one per bet of a referred player.
        View list = loaded(CommissionActivity.class, null, R.id.recycler_commissions);
        assertEquals(3, count(list));
        View row = row(list, 0);
        assertEquals("Amit Sharma", text(row, R.id.txt_name));
        assertEquals("9123456780", text(row, R.id.txt_mobile));
        // Commission amounts carry a rupee prefix and a space; the first row is 6 and the last is
        // 2.
        assertEquals("₹ 6", text(row, R.id.txt_amount));
        assertEquals("2025-01-10 12:05:00", text(row, R.id.txt_date));
        assertEquals("Pending", text(row, R.id.txt_status));
        assertEquals("₹ 2", text(row(list, 2), R.id.txt_amount));

        // An adapter built by hand with an empty status checks that binding leaves the status text
        // blank.
        CommissionAdapter adapter = new CommissionAdapter(list.getContext(),
                List.of(new CommissionModel("Amit Sharma", "9123456780", "6", "2025-01-10 12:05:00", "")));
        // The list serves as parent for inflation, with view type 0.
        CommissionAdapter.MyViewHolder blank = adapter.onCreateViewHolder((ViewGroup) list, 0);
        adapter.onBindViewHolder(blank, 0); // a row with no status
        assertEquals("", blank.txtStatus.getText().toString());
    }

    @Test
    public void referralsListThePlayersWhoUsedTheCode() {
        signIn(RAVI);
        View list = loaded(ReferralActivity.class, null, R.id.recycler_referrals);
        assertEquals(1, count(list));
        assertEquals("Amit Sharma", text(row(list, 0), R.id.txt_name));
        assertEquals("9123456780", text(row(list, 0), R.id.txt_mobile));
    }

    @Test
    public void betHistoryListsTheUsersBetsInTheGame() {
        signIn(AMIT);
        View list = loaded(GameHistoryActivity.class, "Desawar", R.id.history_list_view);
        // The page title belongs to the activity's layout and is reached through the list's root
        // view.
        assertEquals("Desawar History", text(list.getRootView(), R.id.page_title));
        assertEquals(2, count(list));
        View row = row(list, 0);
        assertEquals("Desawar", text(row, R.id.col_game));
        assertEquals("2025-01-10 09:31:00", text(row, R.id.col_date));
        assertEquals("JANTRI", text(row, R.id.col_type));
        // Bet history amounts have no space after the rupee sign, unlike commissions.
        assertEquals("₹40", text(row, R.id.col_amount));
        assertEquals("45", text(row, R.id.col_number));
        assertEquals("78", text(row(list, 1), R.id.col_number));
    }

    @Test
    public void resultHistoryListsTheGamesResults() {
        signIn(AMIT);
        View list = loaded(GameResultHistoryActivity.class, "Desawar", R.id.result_history_list_view);
        assertEquals("Desawar", text(list.getRootView(), R.id.header_game_name));
        assertEquals(2, count(list));
        assertEquals("2025-01-10", text(row(list, 0), R.id.txt_date));
        assertEquals("Desawar", text(row(list, 0), R.id.txt_game));
        assertEquals("78", text(row(list, 0), R.id.txt_result));
        assertEquals("12", text(row(list, 1), R.id.txt_result));
    }

    @Test
    public void winningsListTheUsersWinningBets() {
        signIn(AMIT);
        View list = loaded(GameWinningsActivity.class, "Desawar", R.id.winnings_list_view);
        assertEquals(1, count(list));
        View row = row(list, 0);
        assertEquals("2025-01-10 09:30:00", text(row, R.id.tvDate));
        assertEquals("Desawar", text(row, R.id.tvGame));
        assertEquals("JANTRI", text(row, R.id.tvType));
        assertEquals("78", text(row, R.id.tvNumber));
        assertEquals("₹20", text(row, R.id.tvAmount));
        assertEquals("Won", text(row, R.id.tvStatus));
    }

    @Test
    public void usersWithNoneSeeEmptyListsAndNoGameFinishes() {
        signIn(AMIT);
        // AMIT has no referrals or commissions, and RAVI has no Desawar bets or winnings. Each
        // adapter must still report a change, which loaded waits for, and end with zero rows.
        assertEquals(0, count(loaded(ReferralActivity.class, null, R.id.recycler_referrals)));
        assertEquals(0, count(loaded(CommissionActivity.class, null, R.id.recycler_commissions)));
        signIn(RAVI);
        assertEquals(0, count(loaded(GameHistoryActivity.class, "Desawar", R.id.history_list_view)));
        assertEquals(0, count(loaded(GameWinningsActivity.class, "Desawar", R.id.winnings_list_view)));
        // With no game_name extra, the history screen toasts and finishes without loading
        // anything.
        GameHistoryActivity noGame = Robolectric.buildActivity(GameHistoryActivity.class).setup().get();
        assertTrue(noGame.isFinishing());
        assertEquals("Game not specified", ShadowToast.getTextOfLatestToast());
    }

    /** Starts the screen (with game_name if given) and waits until the backend's answer refilled its list. */
    private static View loaded(Class<? extends Activity> screen, String game, int listId) {
        // A null game leaves the intent without a game_name extra.
        Intent intent = game == null ? new Intent() : new Intent().putExtra("game_name", game);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).create();
        View list = controller.get().findViewById(listId);
        AtomicBoolean changed = new AtomicBoolean(); // observed from onCreate on: create() delivers no answer
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override public void onChanged() { changed.set(true); }
            });
        } else {
            ((ListView) list).getAdapter().registerDataSetObserver(new DataSetObserver() {
                @Override public void onChanged() { changed.set(true); }
            });
        }
        // The rest of the lifecycle runs only after the observer is registered, so a change
        // delivered during start or resume is not missed.
        controller.start().postCreate(null).resume().visible();
        // Returns after the first change the adapter reports.
        await(changed::get);
        return list;
    }

    private static int count(View list) {
        // Counts through the adapter, so rows not laid out on screen are included.
        return list instanceof RecyclerView ? ((RecyclerView) list).getAdapter().getItemCount()
                : ((ListView) list).getAdapter().getCount();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View row(View list, int i) {
        // ListView rows come from getView with no view to recycle.
        if (list instanceof ListView) return ((ListView) list).getAdapter().getView(i, null, (ListView) list);
        RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
        // createViewHolder and bindViewHolder are the public wrappers around the adapter's
        // onCreate and onBind. Using them reaches any row index without scrolling.
        RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }
}
