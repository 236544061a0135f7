/*
 * Robolectric tests that drive the wallet tab of MainActivity and the screens it opens: balance
 * reveal, income reports, transaction history, add money, withdraw and the main-to-voucher
 * transfer. Each test seeds users and balances in the shared store, clicks and types through real
 * views, and waits on asynchronous replies with waitUntil. It then checks both the text on screen
 * and the records left in the store. The helpers chain together: openWallet is the entry for
 * openHistory, openAddMoney and openWithdraw. requestOtp must run before enterOtp, because
 * enterOtp reads the OTP the store recorded for the request that requestOtp made.
 */
package com.lanvinor.rootva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Collections;

import backend.Store;

/**
 * Gets newUser, store, server, follow, waitUntil, type, click, toast and the other helpers from
 * AppSupport, so every test builds its own users in the same store the screens read from.
 */
public class WalletTest extends AppSupport {
    /**
     * The toast a successful main-to-voucher conversion shows; both conversion tests wait for
     * exactly this text before checking balances.
     */
    static final String CONVERTED = "সফলভাবে Convert \u09b9\u09df\u09c7\u099b\u09c7 ✅";

    /** Logs the user in, opens MainActivity and taps the wallet tab; returns the wallet's views once loaded. */
    View openWallet(Store.User user) {
        View wallet = tab(openMain(user), R.id.wallet, "WALLET");
        // The wallet counts as loaded only when the spinner is gone and the main balance shows its
        // masked "৳ Tap" text; checking text alone could pass before the balance request finished.
        waitUntil("wallet", () -> wallet.findViewById(R.id.progressBar).getVisibility() == View.GONE
                && text(wallet, R.id.balanceAmount).equals("৳ Tap"));
        return wallet;
    }

    /** Lets the app's timers and animations run for that long. */
    static void pass(long millis) {
        // idleFor moves the main looper's clock forward and runs every delayed post that falls due
        // in that window, which is how the tests reach auto-hide and expiry timers without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void walletShowsBalancesOnTapAndHidesThemAgain() {
        Store.User user = newUser("Wallet User", null);
        // The last argument picks the balance: false credits the main wallet and true the voucher
        // balance, as the two cards below show.
        store.credit(user.id, 1500, false);
        store.credit(user.id, 320.5, true);
        View wallet = openWallet(user);

        wallet.findViewById(R.id.mainBalanceCard).performClick();
        wallet.findViewById(R.id.voucherBalanceCard).performClick();
        // 400 ms lets the reveal finish; both amounts are then formatted with two decimals, so
        // 320.5 shows as "৳ 320.50".
        pass(400);
        assertEquals("৳ 1500.00", text(wallet, R.id.balanceAmount));
        assertEquals("৳ 320.50", text(wallet, R.id.VoucherBalanceAmount));
        // After 4000 ms more, both cards have gone back to the masked text on their own.
        pass(4000);
        assertEquals("৳ Tap", text(wallet, R.id.balanceAmount));
        assertEquals("৳ Tap", text(wallet, R.id.VoucherBalanceAmount));
        // Six rows: row 0 opens the balance transfer and rows 1 to 5 open income periods, as
        // tapItem's comment states.
        assertEquals(6, ((ListView) wallet.findViewById(R.id.listView)).getAdapter().getCount());
    }

    /** Taps row i of the wallet's list (0 = balance transfer, 1..5 = income periods). */
    static void tapItem(View wallet, int i) {
        ((ListView) wallet.findViewById(R.id.listView)).getChildAt(i).performClick();
        // Runs the click's posted work so the started activity can be followed straight away.
        idle();
    }

    @Test
    public void incomeItemOpensThatPeriodsReport() {
        Store.User upline = newUser("Upline", null);
        // Approving the downline's verification is what creates the upline's single
        // referral_commission transaction of 100, checked below.
        store.approveVerification(newUser("Downline", upline).id);
        View wallet = openWallet(upline);

        tapItem(wallet, 1);
        // follow takes the activity that the tap started and builds it, so the report can be
        // inspected directly.
        IncomeReportActivity report = follow(IncomeReportActivity.class);
        assertEquals("আজকের ইনকাম", text(report, R.id.balanceTitle));
        // The report shows the amount unpadded ("৳ 100.0"), unlike the wallet cards, which use two
        // decimals.
        assertEquals("৳ 100.0", text(report, R.id.balanceAmount));
        assertTrue(report.findViewById(R.id.balanceAmount).isShown());
        assertEquals(1, report.transactions.size());
        assertEquals("referral_commission", report.transactions.get(0).getType());
        RecyclerView list = report.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(row(list, 0).isShown());
    }

    @Test
    public void balanceTransferMovesMainToVoucher() {
        Store.User user = newUser("Transfer User", null);
        store.credit(user.id, 1000, false);
        tapItem(openWallet(user), 0);
        VoucherBalanceActivity transfer = follow(VoucherBalanceActivity.class);
        // The transfer screen loads its balances asynchronously and formats them as "1000.0৳";
        // after a conversion the same views switch to "700.00 ৳", so each wait must match the
        // format at that moment.
        waitUntil("balances", () -> text(transfer, R.id.txtMainBalance).equals("1000.0৳"));

        type(transfer, R.id.edtAmount, "300");
        click(transfer, R.id.btnConvert);
        // android.R.id.button1 is the confirmation dialog's positive button; the conversion is
        // only sent once this is pressed.
        dialog().findViewById(android.R.id.button1).performClick();
        waitUntil("convert", () -> CONVERTED.equals(toast()));
        assertEquals("700.00 ৳", text(transfer, R.id.txtMainBalance));
        assertEquals("300.00 ৳", text(transfer, R.id.txtVoucherBalance));
        // 1000 main minus 300 gives 700 main and 300 voucher, both on screen and in the store's
        // user record.
        assertEquals(700, user.wallet, 0);
        assertEquals(300, user.voucher, 0);
        // 1500 ms after success the screen moves on to MainActivity; the refusal test checks that
        // nothing starts in the same window.
        pass(1500);
        started(MainActivity.class);
    }

    /** Opens the transaction history from the wallet's history icon and waits for its first reply. */
    IncomeHistoryActivity openHistory(Store.User user) {
        openWallet(user).findViewById(R.id.transactionHistory).performClick();
        IncomeHistoryActivity history = follow(IncomeHistoryActivity.class);
        // Waiting for the spinner only means the first reply arrived; callers still wait for rows
        // or read the empty message themselves.
        waitUntil("history", () -> history.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return history;
    }

    /**
     * Counts how often the fake server received a request for this script path, so tests can prove
     * that a step sent nothing new.
     */
    static int calls(String path) {
        return Collections.frequency(server.calls, path);
    }

    @Test
    public void transactionHistoryListsTheUsersTransactions() {
        Store.User user = newUser("History User", null);
        store.credit(user.id, 1000, false);
        RecyclerView list = openHistory(user).findViewById(R.id.recyclerView);
        // One credit gives exactly one history row, titled as a deposit and credited to the admin
        // panel.
        waitUntil("rows", () -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("আপনার একাউন্ট এ টাকা যোগ হয়েছে", text(row, R.id.tvTitle));
        assertEquals("+ ৳1000.0", text(row, R.id.tvAmount));
        assertEquals("Admin Panel", text(row, R.id.tvPaymentGateway));
    }

    @Test
    public void transactionHistoryPagesByFiftyAndStopsAtAShortPage() {
        Store.User user = newUser("Busy User", null);
        // 55 credits of 10 to 64 make one full page of 50 and one short page of 5.
        for (int i = 0; i < 55; i++) store.credit(user.id, 10 + i, false);
        RecyclerView list = openHistory(user).findViewById(R.id.recyclerView);
        waitUntil("first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 50);
        // Counted after the first page, so only requests caused by scrolling are measured.
        int before = calls("get_transaction_history.php");

        // Scrolling to the last loaded row (index 49) triggers the next page request.
        list.scrollToPosition(49);
        waitUntil("second page", () -> list.getAdapter().getItemCount() == 55);
        // Row 54 ends a short page of 5, fewer than 50, so reaching it must not request a third
        // page; the count below goes up by exactly one.
        list.scrollToPosition(54);
        settle();
        assertEquals(before + 1, calls("get_transaction_history.php"));
    }

    @Test
    public void commissionRowsShowTheirSourceAndCopyItsReferCode() {
        Store.User user = newUser("Leader", null);
        Store.User direct = newUser("Direct", user);
        Store.User second = newUser("Second", direct);
        store.approveVerification(direct.id);
        store.approveVerification(second.id);
        IncomeHistoryActivity history = openHistory(user);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Two verifications give two commission rows, one from each level.
        waitUntil("rows", () -> list.getChildCount() == 2);

        // Newest first: Second was approved last, so its level 2 row of 20.0 comes before Direct's
        // level 1 row.
        View level2 = list.getChildAt(0);
        assertEquals("Level 2 verification: Second", text(level2, R.id.tvTitle));
        assertEquals("+ ৳20.0", text(level2, R.id.tvAmount));
        assertEquals(second.referCode, text(level2, R.id.tvRefer));
        assertEquals("Level 1 verification: Direct", text(list.getChildAt(1), R.id.tvTitle));
        // The copy button puts the source user's refer code, the same text as tvRefer, on the
        // clipboard.
        level2.findViewById(R.id.copyButton).performClick();
        assertEquals(second.referCode, clipboard());
    }

    @Test
    public void emptyTransactionHistorySaysSo() {
        IncomeHistoryActivity history = openHistory(newUser("New User", null));
        // With no transactions the screen shows this fixed message instead of a list, and the
        // message view is visible.
        assertEquals("\u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09cb\u09a8\u09cb \u099f\u09cd\u09b0\u09be\u09a8\u099c\u09c7\u0995\u09b6\u09a8 \u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf",
                text(history, R.id.historyText));
        assertTrue(history.findViewById(R.id.historyText).isShown());
    }

    /** Opens add money from the wallet and waits for its request list and the default amount. */
    MoneyAddActivity openAddMoney(Store.User user) {
        openWallet(user).findViewById(R.id.addBalance).performClick();
        MoneyAddActivity add = follow(MoneyAddActivity.class);
        // The form starts with 300 as its default amount, shown on the payment button, and waits
        // for the request list to load.
        waitUntil("add money", () -> add.findViewById(R.id.progressBar).getVisibility() == View.GONE
                && text(add, R.id.paymentButton).equals("পেমেন্ট 300 টাকা"));
        return add;
    }

    @Test
    public void addMoneySendsAPendingRequestThroughTheChosenGateway() {
        Store.User user = newUser("Adder", null);
        MoneyAddActivity add = openAddMoney(user);
        type(add, R.id.edMoney, "500");
        click(add, R.id.visibleLayoutButton);
        // Even with a valid amount, the payment button stays disabled until a gateway is chosen.
        assertFalse(add.findViewById(R.id.paymentButton).isEnabled());
        click(add, R.id.bkash);
        // Choosing bKash enables the button and its label follows the typed amount, 500 instead of
        // the default 300.
        assertEquals("পেমেন্ট 500 টাকা", text(add, R.id.paymentButton));
        click(add, R.id.paymentButton);

        // started returns the intent MainActivity... rather, the intent MoneyAddActivity used to
        // start the payment form; keeping it lets the same form be launched a second time below.
        Intent form = started(PaymentMoneyActivity.class);
        PaymentMoneyActivity pay = launch(PaymentMoneyActivity.class, form);
        waitUntil("number", () -> text(pay, R.id.paymentNumber).equals("01711000001"));
        assertEquals("500 টাকা", text(pay, R.id.paymentAmountTop));
        click(pay, R.id.verificationButton);
        // Checks run in order: the account number is checked first, then the transaction ID, and
        // each failure leaves its error on that field.
        assertEquals("আপনার বিকাশ এর নাম্বার দিন", error(pay, R.id.edNumber));
        type(pay, R.id.edNumber, "01812345678");
        click(pay, R.id.verificationButton);
        assertEquals("বিকাশ এর ট্রান্সেকশন আই.ডি দিন", error(pay, R.id.edTransaction));
        type(pay, R.id.edTransaction, "TX500A");
        click(pay, R.id.verificationButton);
        // A successful submit finishes the payment screen and returns to MainActivity.
        waitUntil("request", pay::isFinishing);
        assertEquals("Add money request submitted", toast());
        started(MainActivity.class);

        Store.MoneyRequest request = store.moneyRequests.get(store.moneyRequests.size() - 1);
        assertEquals(user.id, request.userId);
        assertEquals("add", request.kind);
        assertEquals(500, request.amount, 0);
        assertEquals("বিকাশ", request.gateway);
        assertEquals("01812345678", request.account);
        assertEquals("TX500A", request.transactionId);
        // An add request stays pending, so the wallet is not credited yet.
        assertEquals(0, user.wallet, 0);

        // Sending the same form with the same transaction ID again leaves the screen open, starts
        // nothing, and adds no new request; the last request is still the first one.
        PaymentMoneyActivity reused = launch(PaymentMoneyActivity.class, form);
        type(reused, R.id.edNumber, "01812345678");
        type(reused, R.id.edTransaction, "TX500A");
        click(reused, R.id.verificationButton);
        settle();
        assertFalse(reused.isFinishing());
        assertFalse(anyStarted(MainActivity.class));
        assertSame(request, lastRequest());
        MoneyAddActivity again = launch(MoneyAddActivity.class, null);
        RecyclerView list = again.findViewById(R.id.recyclerView);
        waitUntil("list", () -> list.getChildCount() == 1);
        // Reopening add money lists the one request, still "Pending", with a plus sign on its
        // amount.
        assertEquals("Pending", text(list.getChildAt(0), R.id.tvStatus));
        assertEquals("+500", text(list.getChildAt(0), R.id.tvAmount));
    }

    @Test
    public void addMoneyAmountChecks() {
        MoneyAddActivity add = openAddMoney(newUser("Checker", null));
        // A user with no earlier requests gets this toast when the request list loads empty.
        assertEquals("কোনো ডেটা পাওয়া যায়নি", toast());
        // Each pair is typed amount and expected error: empty, below 100, exactly 250, and above
        // 10000. The payment section must stay hidden for every one of them.
        String[][] cases = {{"", "টাকার পরিমাণ দিন"}, {"99", "১০০ টাকার কম যোগ করা যাবে না"},
                {"250", "২৫০ টাকা যোগ করা যাবে না, কম বা বেশি পরিমাণ দিন"}, {"10001", "১০,০০০ টাকার বেশী যোগ করা যাবে না"}};
        for (String[] c : cases) {
            type(add, R.id.edMoney, c[0]);
            click(add, R.id.visibleLayoutButton);
            assertEquals(c[1], error(add, R.id.moneyInputLayout));
            assertFalse(add.findViewById(R.id.paymentLayout).isShown());
        }
    }

    /** A verified user with these balances, on the withdraw screen reached from the wallet. */
    MoneyWithdrawActivity openWithdraw(double wallet, double voucher) {
        Store.User user = newUser("Withdrawer", null);
        // State 1 is the one that reaches the withdraw screen; the other states are refused by the
        // wallet, as withdrawButtonTellsUsersWhoCannotWithdrawWhy shows.
        store.setVerificationState(user.id, 1);
        if (wallet > 0) store.credit(user.id, wallet, false);
        if (voucher > 0) store.credit(user.id, voucher, true);
        openWallet(user).findViewById(R.id.withdrawBalance).performClick();
        MoneyWithdrawActivity withdraw = follow(MoneyWithdrawActivity.class);
        // The expected text joins the raw double, so openWithdraw(1000, 0) waits for "৳ 1000.0".
        waitUntil("balance", () -> text(withdraw, R.id.balanceAmount).equals("৳ " + wallet));
        return withdraw;
    }

    /** Fills the form and taps withdraw; returns the OTP dialog once the OTP was sent. */
    static AlertDialog requestOtp(MoneyWithdrawActivity withdraw, int card, String number, String amount) {
        click(withdraw, card);
        type(withdraw, R.id.edNumber, number);
        type(withdraw, R.id.edAmount, amount);
        click(withdraw, R.id.withdrawButton);
        // The OTP dialog is recognised by its otpInput view, so the wait does not match an older
        // alert that is still the latest one.
        waitUntil("OTP dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.otpInput) != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Types the OTP the user got by SMS and waits for the confirmation dialog. */
    static AlertDialog enterOtp(AlertDialog otpDialog) {
        ((TextView) otpDialog.findViewById(R.id.otpInput)).setText(store.sentWithdrawOtp(MainActivity.number));
        // On a correct OTP the request is submitted and a confirmation dialog with a close button
        // replaces the OTP dialog.
        otpDialog.findViewById(R.id.verifyButton).performClick();
        waitUntil("confirmation", () -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.closeButton) != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * The request most recently added to the store; the tests compare it by identity to prove that
     * no new request was created.
     */
    static Store.MoneyRequest lastRequest() {
        return store.moneyRequests.get(store.moneyRequests.size() - 1);
    }

    @Test
    public void withdrawWithOtpHoldsTheAmountInAPendingRequest() {
        MoneyWithdrawActivity withdraw = openWithdraw(1000, 0);
        AlertDialog otp = requestOtp(withdraw, R.id.bkashCard, "01812345678", "500");
        // For 500, the screen shows a fee of 10.00 and 490.00 to receive.
        assertEquals("৳ 10.00", text(withdraw, R.id.tvFeeAmount));
        assertEquals("৳ 490.00", text(withdraw, R.id.tvReceiveAmount));
        assertEquals("OTP sent to " + MainActivity.number, toast());

        AlertDialog confirmation = enterOtp(otp);
        assertEquals("Withdraw request submitted", toast());
        assertEquals("490.00", ((TextView) confirmation.findViewById(R.id.tvAmount)).getText().toString());
        // The confirmation masks the account, keeping the first three and last three digits.
        assertEquals("018●●●●678", ((TextView) confirmation.findViewById(R.id.tvAccountDetails)).getText().toString());
        waitUntil("new balance", () -> text(withdraw, R.id.balanceAmount).equals("৳ 500.0"));
        Store.MoneyRequest request = lastRequest();
        assertEquals("withdraw", request.kind);
        assertEquals("Pending", request.status);
        assertEquals("wallet", request.balanceType);
        assertEquals(500, request.amount, 0);
        assertEquals("বিকাশ", request.gateway);
        // The full 500 is held at once: the wallet drops from 1000 to 500 while the request is
        // still pending.
        assertEquals(500, store.user(request.userId).wallet, 0);

        // Lowers the stored balance to 200 behind the screen's back, which still shows 500;
        // locking on store keeps this write from interleaving with other code that locks the
        // store.
        synchronized (store) {
            store.user(request.userId).wallet = 200; // spent elsewhere since the screen loaded it
        }
        // 400 passes the screen's own checks against the 500 it shows, but the server must refuse
        // it against the real 200.
        otp = requestOtp(withdraw, R.id.bkashCard, "01812345678", "400");
        ((TextView) otp.findViewById(R.id.otpInput)).setText(store.sentWithdrawOtp(MainActivity.number));
        otp.findViewById(R.id.verifyButton).performClick();
        waitUntil("refusal", () -> "উত্তোলন রিকোয়েস্ট ব্যর্থ".equals(toast()));
        // No confirmation dialog appears after the refusal, and no request was added.
        assertNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.closeButton));
        assertSame(request, lastRequest());
    }

    @Test
    public void withdrawFromTheVoucherBalanceWhenChosen() {
        MoneyWithdrawActivity withdraw = openWithdraw(0, 600);
        // Switching to the voucher balance changes both the title and the amount the form checks
        // against.
        pick(withdraw, R.id.balanceTypeSelector, "Voucher Balance");
        assertEquals("আপনার বর্তমান ভাউচার ব্যালেন্স", text(withdraw, R.id.balanceTitle));
        assertEquals("৳ 600.0", text(withdraw, R.id.balanceAmount));

        enterOtp(requestOtp(withdraw, R.id.nagadCard, "01912345678", "300"));
        Store.MoneyRequest request = lastRequest();
        assertEquals("voucher", request.balanceType);
        // Only the voucher balance is charged: 600 minus 300 leaves 300, and the wallet stays 0.
        assertEquals(300, store.user(request.userId).voucher, 0);
        assertEquals(0, store.user(request.userId).wallet, 0);
    }

    @Test
    public void withdrawFormChecksSendNothing() {
        MoneyWithdrawActivity withdraw = openWithdraw(1000, 0);
        int sent = calls("send_withdraw_otp.php");
        click(withdraw, R.id.bkashCard);
        // Each case is number, amount and expected error. Amounts below 250 fail. 991 fails
        // because 1000 minus 991 leaves less than the 10 that must remain in the balance.
        String[][] cases = {{"", "500", "আগে আপনার নাম্বার দিন"}, {"01812345678", "", "আগে এমাউন্ট দিন"},
                {"01812345678", "249", "এমাউন্ট ২৫০ টাকার বেশি দিন"},
                {"01812345678", "991", "ব্যালেন্স থেকে ১০ টাকা রেখে উইথড্র করতে হবে"}};
        for (String[] c : cases) {
            type(withdraw, R.id.edNumber, c[0]);
            type(withdraw, R.id.edAmount, c[1]);
            click(withdraw, R.id.withdrawButton);
            // The error sits on the number field when the number is empty, and otherwise on the
            // amount field.
            assertEquals(c[2], error(withdraw, c[0].isEmpty() ? R.id.edNumber : R.id.edAmount));
            assertTrue(withdraw.findViewById(R.id.withdrawButton).isEnabled());
        }
        // Bank withdrawals need bank details instead of a number, and a minimum of 3000, so 2999
        // fails.
        click(withdraw, R.id.bankCard);
        click(withdraw, R.id.withdrawButton);
        assertEquals("ব্যাংক অ্যাকাউন্ট বিবরণ দিন", error(withdraw, R.id.edBankDetails));
        type(withdraw, R.id.edBankDetails, "City Bank, A/C 1234567");
        type(withdraw, R.id.edAmount, "2999");
        click(withdraw, R.id.withdrawButton);
        assertEquals("ব্যাংকের জন্য সর্বনিম্ন ৩০০০ টাকা প্রয়োজন", error(withdraw, R.id.edAmount));
        settle();
        // None of the failed checks sent an OTP request.
        assertEquals(sent, calls("send_withdraw_otp.php"));
    }

    @Test
    public void wrongCancelledOrExpiredOtpSubmitsNothing() {
        MoneyWithdrawActivity withdraw = openWithdraw(1000, 0);
        int submitted = calls("submit_money_withdraw_request.php");
        AlertDialog otp = requestOtp(withdraw, R.id.rocketCard, "01512345678", "400");
        ((TextView) otp.findViewById(R.id.otpInput)).setText("000000".equals(store.sentWithdrawOtp(MainActivity.number)) ? "111111" : "000000");
        otp.findViewById(R.id.verifyButton).performClick();
        assertEquals("OTP ভুল হয়েছে ❌", toast());
        // A wrong code keeps the dialog open for another try and submits nothing.
        assertTrue(otp.isShowing());

        otp.findViewById(R.id.cancelButton).performClick();
        assertFalse(otp.isShowing());
        // Cancelling closes the dialog and re-enables the withdraw button so the user can ask
        // again.
        assertTrue(withdraw.findViewById(R.id.withdrawButton).isEnabled());

        AlertDialog again = requestOtp(withdraw, R.id.rocketCard, "01512345678", "400");
        // Five minutes with no entry lets the OTP expire; the dialog closes itself with an expiry
        // toast.
        pass(5 * 60 * 1000);
        assertFalse(again.isShowing());
        assertEquals("OTP মেয়াদ শেষ ⚠️", toast());
        assertTrue(withdraw.findViewById(R.id.withdrawButton).isEnabled());
        settle();
        assertEquals(submitted, calls("submit_money_withdraw_request.php"));
    }

    @Test
    public void withdrawButtonTellsUsersWhoCannotWithdrawWhy() {
        // Indexed by verification state. Index 1 is null because state 1 is allowed to withdraw
        // and is never looped over.
        String[] toasts = {"প্রোফাইল ভেরিফাই করুন", null, "আপনার প্রোফাইল ভেরিফিকেশন পেন্ডিং আছে। অনুগ্রহ করে অপেক্ষা করুন।",
                "সাপোর্ট এর সাথে যোগাযোগ করুন"};
        for (int state : new int[]{0, 2, 3}) {
            Store.User user = newUser("State " + state, null);
            store.setVerificationState(user.id, state);
            openWallet(user).findViewById(R.id.withdrawBalance).performClick();
            // endsWith tolerates a prefix on the toast; the failure message prints the actual
            // toast.
            assertTrue(toast(), toast().endsWith(toasts[state]));
            // No activity was started, so a refused user never reaches the withdraw screen.
            assertEquals(null, shadowOf(app).getNextStartedActivity());
        }
    }

    /** Opens the withdraw history from the withdraw screen's toolbar menu. */
    MoneyWithdrawHistoryActivity openWithdrawHistory(MoneyWithdrawActivity withdraw) {
        menuItem(withdraw, R.id.history);
        MoneyWithdrawHistoryActivity history = follow(MoneyWithdrawHistoryActivity.class);
        waitUntil("history", () -> history.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return history;
    }

    @Test
    public void withdrawHistoryShowsEachRequestsStatus() {
        MoneyWithdrawActivity withdraw = openWithdraw(2000, 0);
        openWithdrawHistory(withdraw);
        // With no withdrawals yet, the history shows the empty-data toast.
        assertEquals("কোনো ডেটা পাওয়া যায়নি", toast());

        int[] ids = new int[3];
        for (int i = 0; i < 3; i++) {
            // Three withdrawals of 300, 301 and 302 go through the full OTP flow, and their IDs
            // are kept so the store can approve one and reject another.
            enterOtp(requestOtp(withdraw, R.id.bkashCard, "01812345678", String.valueOf(300 + i)));
            ids[i] = lastRequest().id;
        }
        store.approveMoneyRequest(ids[0]);
        store.rejectMoneyRequest(ids[1]);
        RecyclerView list = openWithdrawHistory(withdraw).findViewById(R.id.recyclerView);
        waitUntil("rows", () -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        // Rows are newest first: 302 still pending, 301 rejected, 300 approved, each amount shown
        // with a minus sign.
        String[][] rows = {{"Pending", "-302"}, {"Rejected", "-301"}, {"Approved", "-300"}};
        for (int i = 0; i < 3; i++) {
            assertEquals(rows[i][0], text(row(list, i), R.id.tvStatus));
            assertEquals(rows[i][1], text(row(list, i), R.id.tvAmount));
            assertEquals("01812345678", text(row(list, i), R.id.tvWithdrawNumber));
        }
    }

    /** Opens the voucher history from the balance transfer screen's toolbar menu. */
    VoucherBalanceHistoryActivity openVoucherHistory(VoucherBalanceActivity transfer) {
        menuItem(transfer, R.id.action_history);
        VoucherBalanceHistoryActivity history = follow(VoucherBalanceHistoryActivity.class);
        waitUntil("voucher history", () -> history.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return history;
    }

    @Test
    public void voucherHistoryListsVoucherMovementsOnly() {
        Store.User user = newUser("Voucher User", null);
        store.credit(user.id, 1000, false);
        tapItem(openWallet(user), 0);
        VoucherBalanceActivity transfer = follow(VoucherBalanceActivity.class);
        waitUntil("balances", () -> text(transfer, R.id.txtMainBalance).equals("1000.0৳"));
        // Before any conversion, the voucher history shows its empty message in place of a list.
        assertEquals("আপনার কোনো ভাউচার ট্রানজেকশন তথ্য পাওয়া যায়নি", text(openVoucherHistory(transfer), R.id.historyText));

        type(transfer, R.id.edtAmount, "400");
        click(transfer, R.id.btnConvert);
        dialog().findViewById(android.R.id.button1).performClick();
        waitUntil("convert", () -> CONVERTED.equals(toast()));
        RecyclerView list = openVoucherHistory(transfer).findViewById(R.id.recyclerView);
        waitUntil("rows", () -> list.getChildCount() == 1);
        assertEquals("Voucher Convert", text(list.getChildAt(0), R.id.tvStatus));
        // The single row is the 400 conversion, labelled "Voucher Convert" and shown unpadded.
        assertEquals("400.0", text(list.getChildAt(0), R.id.tvAmount));
    }

    @Test
    public void balanceTransferChecksAndServerRefusal() {
        Store.User user = newUser("Low Balance", null);
        store.credit(user.id, 200, false);
        tapItem(openWallet(user), 0);
        VoucherBalanceActivity transfer = follow(VoucherBalanceActivity.class);
        waitUntil("balances", () -> text(transfer, R.id.txtMainBalance).equals("200.0৳"));
        // With 200 in main: empty is refused, 99 is below the minimum of 100, and 100 is refused
        // because main must hold more than 250.
        String[][] cases = {{"", "Amount দিন"}, {"99", "১০০ টাকার নিচে কনভার্ট করতে পারবেন না।"},
                {"100", "মেইন ব্যালেন্স এ ২৫০ টাকার বেশি থাকতে হবে।"}};
        Dialog before = dialog();
        for (String[] c : cases) {
            type(transfer, R.id.edtAmount, c[0]);
            click(transfer, R.id.btnConvert);
            assertEquals(c[1], toast());
            // The latest dialog is still the same one, so an invalid amount never opens the
            // confirmation dialog.
            assertEquals(before, dialog());
        }

        // Raising main to 500 lets 600 pass every local check, so the request reaches the server,
        // which refuses it.
        store.credit(user.id, 300, false);
        VoucherBalanceActivity again = launch(VoucherBalanceActivity.class, null);
        waitUntil("balances", () -> text(again, R.id.txtMainBalance).equals("500.0৳"));
        type(again, R.id.edtAmount, "600");
        click(again, R.id.btnConvert);
        dialog().findViewById(android.R.id.button1).performClick();
        waitUntil("refusal", () -> "Not enough main balance".equals(toast()));
        // After the refusal, main still shows 500 and the voucher stays 0.
        assertEquals("500.0৳", text(again, R.id.txtMainBalance));
        assertEquals(0, user.voucher, 0);
        pass(1500);
        // Unlike a successful conversion, a refused one starts no activity after 1500 ms.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
