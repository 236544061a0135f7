package com.lanvinor.rootva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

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

    /** Opens add money from the wallet and waits for its request list and the default amount. */
    MoneyAddActivity openAddMoney(Store.User user) {
        openWallet(user).findViewById(R.id.addBalance).performClick();
        MoneyAddActivity add = follow(MoneyAddActivity.class);
        waitUntil("add money", () -> add.findViewById(R.id.progressBar).getVisibility() == View.GONE
                && text(add, R.id.paymentButton).equals("পেমেন্ট 300 টাকা"));
        return add;
    }

    static String error(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getError());
    }

    @Test
    public void addMoneySendsAPendingRequestThroughTheChosenGateway() {
        Store.User user = newUser("Adder", null);
        MoneyAddActivity add = openAddMoney(user);
        type(add, R.id.edMoney, "500");
        click(add, R.id.visibleLayoutButton);
        assertFalse(add.findViewById(R.id.paymentButton).isEnabled());
        click(add, R.id.bkash);
        assertEquals("পেমেন্ট 500 টাকা", text(add, R.id.paymentButton));
        click(add, R.id.paymentButton);

        PaymentMoneyActivity pay = follow(PaymentMoneyActivity.class);
        waitUntil("number", () -> text(pay, R.id.paymentNumber).equals("01711000001"));
        assertEquals("500 টাকা", text(pay, R.id.paymentAmountTop));
        click(pay, R.id.verificationButton);
        assertEquals("আপনার বিকাশ এর নাম্বার দিন", error(pay, R.id.edNumber));
        type(pay, R.id.edNumber, "01812345678");
        click(pay, R.id.verificationButton);
        assertEquals("বিকাশ এর ট্রান্সেকশন আই.ডি দিন", error(pay, R.id.edTransaction));
        type(pay, R.id.edTransaction, "TX500A");
        click(pay, R.id.verificationButton);
        waitUntil("request", pay::isFinishing);
        assertEquals("Add money request submitted", toast());

        Store.MoneyRequest request = store.moneyRequests.get(store.moneyRequests.size() - 1);
        assertEquals(user.id, request.userId);
        assertEquals("add", request.kind);
        assertEquals(500, request.amount, 0);
        assertEquals("বিকাশ", request.gateway);
        assertEquals("01812345678", request.account);
        assertEquals("TX500A", request.transactionId);
        assertEquals(0, user.wallet, 0);
        MoneyAddActivity again = launch(MoneyAddActivity.class, null);
        RecyclerView list = again.findViewById(R.id.recyclerView);
        waitUntil("list", () -> list.getChildCount() == 1);
        assertEquals("Pending", text(list.getChildAt(0), R.id.tvStatus));
        assertEquals("+500", text(list.getChildAt(0), R.id.tvAmount));
    }

    @Test
    public void addMoneyAmountChecks() {
        MoneyAddActivity add = openAddMoney(newUser("Checker", null));
        assertEquals("কোনো ডেটা পাওয়া যায়নি", toast());
        String[][] cases = {{"", "টাকার পরিমাণ দিন"}, {"99", "১০০ টাকার কম যোগ করা যাবে না"},
                {"250", "২৫০ টাকা যোগ করা যাবে না, কম বা বেশি পরিমাণ দিন"}, {"10001", "১০,০০০ টাকার বেশী যোগ করা যাবে না"}};
        for (String[] c : cases) {
            type(add, R.id.edMoney, c[0]);
            click(add, R.id.visibleLayoutButton);
            assertEquals(c[1], String.valueOf(((TextInputLayout) add.findViewById(R.id.moneyInputLayout)).getError()));
            assertFalse(add.findViewById(R.id.paymentLayout).isShown());
        }
    }
}
