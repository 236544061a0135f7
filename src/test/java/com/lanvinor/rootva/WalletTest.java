package com.lanvinor.rootva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.rootva.Fragments.WalletFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import backend.Store;

public class WalletTest extends AppSupport {
    MainActivity main;

    /** Logs the user in, opens MainActivity and taps the wallet tab; returns the wallet's views once loaded. */
    View openWallet(Store.User user) {
        loginAs(user);
        main = launch(MainActivity.class, null);
        waitUntil("profile", () -> text(main, R.id.user_name).equals(user.name));
        click(main, R.id.wallet);
        View wallet = main.getSupportFragmentManager().findFragmentByTag("WALLET").requireView();
        waitUntil("wallet", () -> wallet.findViewById(R.id.progressBar).getVisibility() == View.GONE
                && text(wallet, R.id.balanceAmount).equals("৳ Tap"));
        return wallet;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lets the app's timers and animations run for that long. */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void walletShowsBalancesOnTapAndHidesThemAgain() {
        Store.User user = newUser("Wallet User", null);
        store.credit(user.id, 1500, false);
        store.credit(user.id, 320.5, true);
        View wallet = openWallet(user);

        wallet.findViewById(R.id.mainBalanceCard).performClick();
        wallet.findViewById(R.id.voucherBalanceCard).performClick();
        pass(400);
        assertEquals("৳ 1500.00", text(wallet, R.id.balanceAmount));
        assertEquals("৳ 320.50", text(wallet, R.id.VoucherBalanceAmount));
        pass(4000);
        assertEquals("৳ Tap", text(wallet, R.id.balanceAmount));
        assertEquals("৳ Tap", text(wallet, R.id.VoucherBalanceAmount));
        assertEquals(6, ((ListView) wallet.findViewById(R.id.listView)).getAdapter().getCount());
    }

    /** Taps row i of the wallet's list (0 = balance transfer, 1..5 = income periods). */
    static void tapItem(View wallet, int i) {
        ((ListView) wallet.findViewById(R.id.listView)).getChildAt(i).performClick();
        idle();
    }

    @Test
    public void incomeItemOpensThatPeriodsReport() {
        Store.User upline = newUser("Upline", null);
        store.approveVerification(newUser("Downline", upline).id);
        View wallet = openWallet(upline);

        tapItem(wallet, 1);
        IncomeReportActivity report = follow(IncomeReportActivity.class);
        assertEquals("আজকের ইনকাম", text(report, R.id.balanceTitle));
        assertEquals("৳ 100.0", text(report, R.id.balanceAmount));
        assertTrue(report.findViewById(R.id.balanceAmount).isShown());
        assertEquals(1, report.transactions.size());
        assertEquals("referral_commission", report.transactions.get(0).getType());
    }

    @Test
    public void balanceTransferMovesMainToVoucher() {
        Store.User user = newUser("Transfer User", null);
        store.credit(user.id, 1000, false);
        tapItem(openWallet(user), 0);
        VoucherBalanceActivity transfer = follow(VoucherBalanceActivity.class);
        waitUntil("balances", () -> text(transfer, R.id.txtMainBalance).equals("1000.0৳"));

        type(transfer, R.id.edtAmount, "300");
        click(transfer, R.id.btnConvert);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitUntil("convert", () -> "সফলভাবে Convert \u09b9\u09df\u09c7\u099b\u09c7 ✅".equals(toast()));
        assertEquals("700.00 ৳", text(transfer, R.id.txtMainBalance));
        assertEquals("300.00 ৳", text(transfer, R.id.txtVoucherBalance));
        assertEquals(700, user.wallet, 0);
        assertEquals(300, user.voucher, 0);
        pass(1500);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the transaction history from the wallet's history icon and waits for its first reply. */
    IncomeHistoryActivity openHistory(Store.User user) {
        openWallet(user).findViewById(R.id.transactionHistory).performClick();
        IncomeHistoryActivity history = follow(IncomeHistoryActivity.class);
        waitUntil("history", () -> history.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return history;
    }

    static int calls(String path) {
        return Collections.frequency(server.calls, path);
    }

    @Test
    public void transactionHistoryListsTheUsersTransactions() {
        Store.User user = newUser("History User", null);
        store.credit(user.id, 1000, false);
        RecyclerView list = openHistory(user).findViewById(R.id.recyclerView);
        waitUntil("rows", () -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("আপনার একাউন্ট এ টাকা যোগ হয়েছে", text(row, R.id.tvTitle));
        assertEquals("+ ৳1000.0", text(row, R.id.tvAmount));
        assertEquals("Admin Panel", text(row, R.id.tvPaymentGateway));
    }

    @Test
    public void transactionHistoryPagesByFiftyAndStopsAtAShortPage() {
        Store.User user = newUser("Busy User", null);
        for (int i = 0; i < 55; i++) store.credit(user.id, 10 + i, false);
        RecyclerView list = openHistory(user).findViewById(R.id.recyclerView);
        waitUntil("first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 50);
        int before = calls("get_transaction_history.php");

        list.scrollToPosition(49);
        waitUntil("second page", () -> list.getAdapter().getItemCount() == 55);
        list.scrollToPosition(54);
        settle();
        assertEquals(before + 1, calls("get_transaction_history.php"));
    }

    @Test
    public void emptyTransactionHistorySaysSo() {
        IncomeHistoryActivity history = openHistory(newUser("New User", null));
        assertEquals("\u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09cb\u09a8\u09cb \u099f\u09cd\u09b0\u09be\u09a8\u099c\u09c7\u0995\u09b6\u09a8 \u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf",
                text(history, R.id.historyText));
        assertTrue(history.findViewById(R.id.historyText).isShown());
    }
}
