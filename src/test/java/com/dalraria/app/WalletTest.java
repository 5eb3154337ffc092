/*
 * Robolectric flows through the wallet screens against the live backend. Each test calls signIn,
 * which resets the backend's data, then builds an activity and uses await until Volley has filled
 * the views before it checks rows, field errors, toasts or dialogs. backend() also changes server
 * state behind a screen, followed by a refresh, and reads back what the app posted. Rows are read
 * from RecyclerView children, which match adapter positions only while the list starts at the top.
 * The last test also counts Volley dispatcher threads to check that all screens share one request
 * queue.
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
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Wallet, add money, withdraw, withdraw history, statement. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void walletShowsBalanceAndRequestsNewestFirstAndRefreshReloads() {
        signIn(RAVI);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView rows = wallet.findViewById(R.id.wallet_recycler);
        // Both the list and the balance have to arrive, in either order, before the rows are read.
        await(() -> rows.getChildCount() == 2 && shown(wallet, R.id.txt_available_coins).equals("1000"));
        // Row text is date, mode, status and coins joined by spaces, with the coins to two
        // decimals.
        assertEquals("2025-01-08 16:40:00 Google Pay Approved ₹200.00", row(rows, 0));
        assertEquals("2025-01-05 10:15:00 Deposit Approved ₹500.00", row(rows, 1));

        // This withdrawal is posted outside the screen. Api.withdraw takes the 300 from the wallet
        // at once, so after a refresh the balance reads 700 and the pending row comes first as the
        // newest.
        backend("submit_withdraw.php", "name", "Ravi Kumar", "mobile", RAVI, "amount", "300",
                "mode", "Paytm", "withdraw_mobile", RAVI);
        wallet.findViewById(R.id.refresh_icon).performClick();
        await(() -> rows.getChildCount() == 3 && shown(wallet, R.id.txt_available_coins).equals("700"));
        assertTrue(row(rows, 0).endsWith("Paytm Pending ₹300.00"));

        // 12 deposits on top of the 3 rows make 15. The item count is checked rather than the
        // child count, because not all 15 rows fit on screen.
        for (int i = 0; i < 12; i++) backend("add_money_request.php", "mobile", RAVI, "amount", "10");
        wallet.findViewById(R.id.refresh_icon).performClick();
        await(() -> rows.getAdapter().getItemCount() == 15);
        wallet.findViewById(R.id.refresh_icon).performClick();
        // A scroll while the reload is still in flight must not change the result: the list still
        // holds exactly 15 items, not more.
        rows.scrollBy(0, 2000); // before the answer
        await(() -> rows.getAdapter().getItemCount() == 15);
    }

    @Test
    public void addMoneyFromWalletSendsADepositThatShowsPending() {
        signIn(RAVI);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView rows = wallet.findViewById(R.id.wallet_recycler);
        // open() also checks that the button starts AddMoneyActivity.
        AddMoneyActivity add = open(wallet, R.id.btn_add_money, AddMoneyActivity.class);
        // The note loads over the network, so waiting for it shows the screen has finished
        // loading.
        await(() -> shown(add, R.id.txt_note).equals("Pay by UPI, then send a deposit request with the same amount."));
        EditText coins = add.findViewById(R.id.edt_coins);
        add.findViewById(R.id.btn_add_coins).performClick();
        // An empty amount is caught on the device: the field error is there right after the click,
        // without a wait.
        assertEquals("Enter coin amount", coins.getError().toString());

        coins.setText("250");
        add.findViewById(R.id.btn_add_coins).performClick();
        // The success dialog shows only after the server answers.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("✅ Request Submitted", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The wallet activity still exists beside the add screen, so a refresh there shows the new
        // deposit as a third row, pending.
        wallet.findViewById(R.id.refresh_icon).performClick();
        await(() -> rows.getChildCount() == 3);
        assertTrue(row(rows, 0).endsWith("Deposit Pending ₹250.00"));
        // The statement screen lists the same requests, so the new deposit is its first row too.
        StatementActivity statement = Robolectric.buildActivity(StatementActivity.class).setup().get();
        RecyclerView lines = statement.findViewById(R.id.statement_recycler);
        await(() -> lines.getChildCount() == 3);
        assertTrue(row(lines, 0).endsWith("Deposit Pending ₹250.00"));
    }

    @Test
    public void withdrawByUpiSubmitsWithTheUsersNameAndIsPending() {
        signIn(RAVI);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        WithdrawActivity withdraw = open(wallet, R.id.btn_withdrawal, WithdrawActivity.class);
        // The limits come from the fund settings, so maxAmount > 0 shows they have arrived; the
        // seed data gives 100 and 10000.
        await(() -> shown(withdraw, R.id.txt_note).startsWith("Withdrawals are paid") && withdraw.maxAmount > 0);
        assertEquals(100, withdraw.minAmount);
        assertEquals(10000, withdraw.maxAmount);
        // No name is typed; the name checked below has to come from the user's profile.
        fill(withdraw, "300", "9876543210", R.id.radio_google);
        withdraw.findViewById(R.id.btn_submit).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("✅ Withdraw Submitted", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // These checks read the server directly. The fragment at 256 relies on the key order
        // Api.requests builds (date, mode, status, coins, name) and on coins 300 being written
        // without decimals.
        assertTrue(backend("check_pending_withdraw.php", "mobile", RAVI).contains("\"pending\""));
        assertTrue(backend("fetch_transactions2.php", "mobile", RAVI)
                .contains("\"status\":\"Pending\",\"coins\":300,\"name\":\"Ravi Kumar\""));
        // The Google radio button has to be sent as mode "Google Pay".
        assertTrue(backend("get_wallet_requests.php", "mobile", RAVI).contains("\"mode\":\"Google Pay\",\"status\":\"Pending\""));
    }

    @Test
    public void withdrawChecksFieldsLimitsModeAndPending() {
        signIn(RAVI);
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        await(() -> withdraw.maxAmount > 0);
        EditText coins = withdraw.findViewById(R.id.edt_coins), mobile = withdraw.findViewById(R.id.edt_mobile);
        View submit = withdraw.findViewById(R.id.btn_submit);
        // The amount is checked before the mobile, so only the amount field gets an error.
        submit.performClick();
        assertEquals("Enter coin amount", coins.getError().toString());
        // With a 5-digit mobile and no mode, the mobile error wins over the missing mode.
        fill(withdraw, "300", "98765", View.NO_ID);
        submit.performClick();
        assertEquals("Enter valid 10-digit mobile number", mobile.getError().toString());
        // 99 and 10001 lie just outside 100–10000, and the 11-digit amount is far above; each one
        // shows the same range toast at once, for three toasts.
        for (String outside : new String[] {"99", "10001", "99999999999"}) {
            fill(withdraw, outside, "9876543210", R.id.radio_google);
            submit.performClick();
            assertEquals("Amount should be between ₹100 and ₹10000", ShadowToast.getTextOfLatestToast());
        }
        fill(withdraw, "300", "9876543210", View.NO_ID);
        submit.performClick();
        assertEquals("Select payment mode", ShadowToast.getTextOfLatestToast());
        // 5000 passes the local checks but is more than the seed wallet of 1000, so the refusal
        // arrives later as the fifth toast (three range toasts, one mode toast, this one).
        fill(withdraw, "5000", "9876543210", R.id.radio_google);
        submit.performClick();
        await(() -> ShadowToast.shownToastCount() == 5);
        assertEquals("Withdrawal unsuccessful: insufficient balance", ShadowToast.getTextOfLatestToast());
        // After a refused withdrawal the screen stays open.
        assertFalse(withdraw.isFinishing());

        // A pending 200 withdrawal is created first, so the next submit has to be refused as a
        // second pending request.
        backend("submit_withdraw.php", "name", "Ravi Kumar", "mobile", RAVI, "amount", "200",
                "mode", "Paytm", "withdraw_mobile", RAVI);
        fill(withdraw, "300", "9876543210", R.id.radio_google);
        submit.performClick();
        await(() -> ShadowToast.shownToastCount() == 6);
        assertEquals("⚠️ You already have a pending withdrawal request.", ShadowToast.getTextOfLatestToast());
        // The server holds the 200 request and no 300 one, so the refused submit left no record.
        assertTrue(backend("fetch_transactions2.php", "mobile", RAVI).contains("\"coins\":200"));
        assertFalse(backend("fetch_transactions2.php", "mobile", RAVI).contains("\"coins\":300"));
    }

    @Test
    public void withdrawToBankSendsModeBank() {
        signIn(RAVI);
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        await(() -> withdraw.maxAmount > 0);
        // bankForm reads the latest dialog, so the bank form has to open even for an amount out of
        // range; the range toast comes after it is submitted.
        bankForm(withdraw, "99999999999");
        await(() -> "Amount should be between ₹100 and ₹10000".equals(ShadowToast.getTextOfLatestToast()));
        AlertDialog bank = bankForm(withdraw, "400");
        // A dialog other than the bank form, the success dialog, marks the end of the submission;
        // then the server has to hold a pending BANK request for 400.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != bank);
        assertTrue(backend("get_wallet_requests.php", "mobile", RAVI).contains("\"mode\":\"BANK\",\"status\":\"Pending\",\"coins\":400"));
    }

    @Test
    public void withdrawHistoryListsTheUsersWithdrawalsOrNoRecord() {
        signIn(RAVI);
        WithdrawHistoryActivity ravi = Robolectric.buildActivity(WithdrawHistoryActivity.class).setup().get();
        RecyclerView rows = ravi.findViewById(R.id.recycler_view);
        // This user has one withdrawal; the history row shows "Withdraw" as its mode and coins
        // with no decimals, unlike the wallet row for the same request.
        await(() -> rows.getChildCount() == 1);
        assertEquals("2025-01-08 16:40:00 Withdraw Approved ₹200", row(rows, 0));

        // signIn again resets the backend and switches the session to a user with no withdrawals,
        // so only the no-record view shows.
        signIn(AMIT);
        WithdrawHistoryActivity amit = Robolectric.buildActivity(WithdrawHistoryActivity.class).setup().get();
        await(() -> amit.findViewById(R.id.txt_no_record).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, amit.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void statementShowsRequestsNewestFirstWithColouredStatusOrEmptyView() {
        signIn(RAVI);
        // The deposit is posted before the screen is built, so the first load shows it on top of
        // the two seeded rows.
        backend("add_money_request.php", "mobile", RAVI, "amount", "150");
        StatementActivity ravi = Robolectric.buildActivity(StatementActivity.class).setup().get();
        RecyclerView rows = ravi.findViewById(R.id.statement_recycler);
        await(() -> rows.getChildCount() == 3);
        assertTrue(row(rows, 0).endsWith("Deposit Pending ₹150.00"));
        assertEquals("2025-01-08 16:40:00 Google Pay Approved ₹200.00", row(rows, 1));
        assertEquals("2025-01-05 10:15:00 Deposit Approved ₹500.00", row(rows, 2));
        // Pending and approved statuses get different text colours.
        assertEquals(Color.parseColor("#FFC107"), statusColor(rows, 0));
        assertEquals(Color.parseColor("#4CAF50"), statusColor(rows, 1));
        // Counted after the first screen has loaded, so its request queue is already running.
        long volleyThreads = volleyThreads();

        signIn(AMIT);
        StatementActivity amit = Robolectric.buildActivity(StatementActivity.class).setup().get();
        await(() -> amit.findViewById(R.id.txt_no_record).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, amit.findViewById(R.id.statement_recycler).getVisibility());

        // A session mobile with a country-code prefix still has to load that user's single seeded
        // deposit.
        signIn("+919812345678");
        RecyclerView priya = Robolectric.buildActivity(StatementActivity.class).setup().get().findViewById(R.id.statement_recycler);
        await(() -> priya.getChildCount() == 1);
        assertEquals("2025-01-06 09:00:00 Deposit Approved ₹300.00", row(priya, 0));
        // Every Volley RequestQueue starts its own NetworkDispatcher threads, so an unchanged
        // count after two more screens shows they reuse one queue.
        assertEquals(volleyThreads, volleyThreads()); // one request queue for every screen
    }

    private static long volleyThreads() {
        // Volley's NetworkDispatcher extends Thread, so its instances can be counted among the
        // live threads.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    /** Taps {@code button} and starts the activity it asked for, as the host would. */
    private static <T extends Activity> T open(Activity from, int button, Class<T> expected) {
        from.findViewById(button).performClick();
        // Robolectric records the intent but does not start it; building the activity from that
        // intent passes its extras on as a real start would.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Fills the bank form for {@code coins} and submits it. */
    private static AlertDialog bankForm(WithdrawActivity withdraw, String coins) {
        // No radio mode is set; the bank button is a separate path from the radio group.
        fill(withdraw, coins, "9876543210", View.NO_ID);
        withdraw.findViewById(R.id.btn_bank).performClick();
        // Fetched right after the click, so the form has to open at once, with no network wait.
        AlertDialog bank = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) bank.findViewById(R.id.edt_bank_name)).setText("State Bank");
        ((EditText) bank.findViewById(R.id.edt_account_number)).setText("1234567890");
        ((EditText) bank.findViewById(R.id.edt_ifsc_code)).setText("SBIN0000001");
        ((EditText) bank.findViewById(R.id.edt_account_holder)).setText("Ravi Kumar");
        // The positive button submits the bank details.
        bank.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return bank;
    }

    private static void fill(WithdrawActivity withdraw, String coins, String mobile, int mode) {
        ((EditText) withdraw.findViewById(R.id.edt_coins)).setText(coins);
        ((EditText) withdraw.findViewById(R.id.edt_mobile)).setText(mobile);
        // NO_ID clears any earlier choice, so a test can check the missing-mode case; clicking a
        // radio button checks it.
        if (mode == View.NO_ID) withdraw.radioGroup.clearCheck();
        else withdraw.findViewById(mode).performClick();
    }

    private static String shown(Activity activity, int id) {
        // The decor view covers the whole window, so any view id in the activity can be found.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** A row's date, mode, status and coins. */
    private static String row(RecyclerView list, int i) {
        // getChildAt counts on-screen children, which match adapter positions only while the list
        // has not scrolled.
        View row = list.getChildAt(i);
        return text(row, R.id.txt_date) + " " + text(row, R.id.txt_mode) + " "
                + text(row, R.id.txt_status) + " " + text(row, R.id.txt_coins);
    }

    private static int statusColor(RecyclerView list, int i) {
        // The status text's colour as it is drawn at the moment, for comparing with
        // Color.parseColor.
        return ((TextView) list.getChildAt(i).findViewById(R.id.txt_status)).getCurrentTextColor();
    }
}
