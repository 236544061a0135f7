/*
 * Drives the recharge, recharge-history and SIM/drive-offer screens through their widgets and
 * checks both the toasts shown and the rows the shared store ends up holding. Each test creates a
 * customer through home, which also keeps that customer in the user field so later assertions can
 * compare stored ids and the voucher balance against it. rechargeScreen and offers open a
 * main-screen tile and follow the activity it started. recharge clears captured toasts before
 * filling the form, so each call reports only its own toast. Steps that depend on background work
 * poll with waitUntil before asserting.
 */
package com.lanvinor.rootva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;

import backend.Store;

/** Jobs 24 (mobile recharge), 25 (recharge history) and 27 (SIM / drive offers). */
public class RechargeTest extends AppSupport {
    /**
     * Expected messages are compared with equals, so any wording change in the app must be
     * mirrored here exactly.
     */
    static final String WRONG_NUMBER = "\u09b8\u09a0\u09bf\u0995 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8";
    static final String WRONG_AMOUNT = "\u09b8\u09a0\u09bf\u0995 \u098f\u09ae\u09be\u0989\u09a8\u09cd\u099f \u09a6\u09bf\u09a8";
    static final String WRONG_PREFIX = "\u0985\u09aa\u09be\u09b0\u09c7\u099f\u09b0 \u098f\u09ac\u0982 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0\u09c7\u09b0 prefix \u09ae\u09c7\u09b2\u09c7\u09a8\u09bf";
    static final String NO_VOUCHER = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ad\u09be\u0989\u099a\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u098f \u09aa\u09b0\u09cd\u09af\u09be\u09aa\u09cd\u09a4 \u099f\u09be\u0995\u09be \u09a8\u09c7\u0987";
    static final String NO_PASSWORD = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09a6\u09bf\u09a8";
    static final String WRONG_PASSWORD = "\u274c \u09ad\u09c1\u09b2 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1";
    static final String PROCESSING = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u09aa\u09cd\u09b0\u09b8\u09c7\u09b8\u09bf\u0982 \u09b9\u099a\u09cd\u099b\u09c7\u0964";

    /**
     * Reassigned by every call to home, so it always refers to the most recently created customer.
     */
    Store.User user;

    MainActivity home(int verified, double voucher) {
        // The assignment inside the argument records the new customer before the main screen
        // opens.
        return openMain(user = customer(verified, voucher));
    }

    /** Fills the recharge form and presses Recharge; returns the toast it gave (null for none). */
    static String recharge(AutoRechargeActivity screen, String number, String amount) {
        // Without this reset, a toast left over from an earlier step could be returned as this
        // call's result.
        ShadowToast.reset();
        type(screen, R.id.etNumber, number);
        type(screen, R.id.etAmount, amount);
        click(screen, R.id.btnRecharge);
        return toast();
    }

    AutoRechargeActivity rechargeScreen(int verified, double voucher) {
        // Tile 0 is the one that starts the recharge screen; follow returns the activity it
        // started.
        tile(home(verified, voucher), 0);
        return follow(AutoRechargeActivity.class);
    }

    @Test
    public void verifiedUserRechargesAPostpaidNumberAndSeesItInHistory() {
        AutoRechargeActivity screen = rechargeScreen(1, 100);
        ((Spinner) screen.findViewById(R.id.spOperator)).setSelection(3);
        // Postpaid is stored as type 2, as asserted below.
        click(screen, R.id.rbPostpaid);
        type(screen, R.id.etNumber, "01912345678");
        // The preset button fills in 50 instead of typed text, so a voucher of 100 drops to 50.
        click(screen, R.id.tk50);
        click(screen, R.id.btnRecharge);
        answer(R.id.edPassword, "secret1", R.id.btnConfirm);
        // The close button exists only once the result dialog is shown, so the store is read after
        // it appears.
        waitUntil("result", () -> dialog().findViewById(R.id.closeButton) != null);

        assertEquals(PROCESSING, ((TextView) dialog().findViewById(R.id.tvTitle)).getText().toString());
        // The newest recharge is the last entry in the list.
        Store.Recharge stored = store.recharges.get(store.recharges.size() - 1);
        assertEquals(user.id, stored.userId);
        assertEquals("01912345678", stored.number);
        assertEquals("Banglalink", stored.operator);
        assertEquals(2, stored.type);
        assertEquals(50, user.voucher, 0);
        // The static balance on MainActivity is updated separately from the store, so it is polled
        // rather than asserted at once.
        waitUntil("balance refresh", () -> MainActivity.VOUCHER_BALANCE == 50);

        dialog().findViewById(R.id.closeButton).performClick();
        // Closing the result dialog finishes the recharge screen and starts the history screen.
        assertTrue(screen.isFinishing());
        RechargeHistoryActivity history = follow(RechargeHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.recyclerViewHistory);
        assertEquals("Banglalink", rowText(rows, 0, R.id.txtOperator));
        // A recharge that has just been made is listed as Pending.
        assertEquals("Pending", rowText(rows, 0, R.id.chipStatus));
    }

    @Test
    public void rechargeFormRefusesBadInputBeforeAskingThePassword() {
        AutoRechargeActivity screen = rechargeScreen(1, 100);
        // Checks run in a fixed order: number first, then the amount being present, the prefix
        // against the selected operator, parsing, the minimum amount, and finally the balance.
        assertEquals(WRONG_NUMBER, recharge(screen, "", "50"));
        // Ten digits are refused with the same message as an empty number.
        assertEquals(WRONG_NUMBER, recharge(screen, "0171234567", "50"));
        assertEquals(WRONG_AMOUNT, recharge(screen, "01712345678", ""));
        // With the spinner at its default operator, an 018 number is refused while 017 is
        // accepted.
        assertEquals(WRONG_PREFIX, recharge(screen, "01812345678", "50"));
        assertEquals(WRONG_AMOUNT, recharge(screen, "01712345678", "abc"));
        assertEquals(WRONG_AMOUNT, recharge(screen, "01712345678", "0"));
        // An amount of 5 gets its own message, separate from the zero and non-numeric cases above.
        assertEquals("\u09e7\u09e6 \u099f\u09be\u0995\u09be\u09b0 \u09a8\u09bf\u099a\u09c7 \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u09b9\u09ac\u09c7 \u09a8\u09be\u0964",
                recharge(screen, "01712345678", "5"));
        // 500 is more than the voucher of 100.
        assertEquals(NO_VOUCHER, recharge(screen, "01712345678", "500"));
        // None of these refusals opened the password dialog.
        assertNull(dialog().findViewById(R.id.edPassword));
    }

    @Test
    public void onlyVerifiedUsersReachTheRechargeAndOnlyFullyVerifiedRecharge() {
        // Verification value 0 with a voucher of 0 is refused at the tile.
        MainActivity main = home(0, 0);
        tile(main, 0);
        assertEquals("\u09b6\u09c1\u09a7\u09c1\u09ae\u09be\u09a4\u09cd\u09b0 \u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987 \u0987\u0989\u099c\u09be\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7", toast());
        assertEquals(R.drawable.img_verify_soon, popupImage());
        // The tile shows a toast and a popup instead of starting the recharge screen.
        assertFalse(anyStarted(AutoRechargeActivity.class));

        // Verification value 3 still reaches the screen, but pressing Recharge gives no toast and
        // shows the same popup.
        AutoRechargeActivity screen = rechargeScreen(3, 100);
        assertNull(recharge(screen, "01712345678", "50"));
        assertEquals(R.drawable.img_verify_soon, popupImage());
    }

    @Test
    public void passwordAndServerRefusalsStopTheRecharge() {
        AutoRechargeActivity screen = rechargeScreen(1, 100);
        // 20 is within the balance of 100, so the password dialog opens.
        recharge(screen, "01712345678", "20");
        answer(R.id.edPassword, "", R.id.btnConfirm);
        // An empty password is refused at once; a wrong one needs the server check, so it is
        // polled.
        assertEquals(NO_PASSWORD, toast());
        answer(R.id.edPassword, "wrong", R.id.btnConfirm);
        waitUntil("password check", () -> WRONG_PASSWORD.equals(toast()));

        // Clearing verification after the screen is open makes the server refuse, so no recharge
        // row is stored and the voucher stays at 100.
        store.setVerificationState(user.id, 0);
        recharge(screen, "01712345678", "20");
        answer(R.id.edPassword, "secret1", R.id.btnConfirm);
        waitUntil("refusal", () -> "Only verified users can recharge".equals(toast()));
        assertEquals("Only verified users can recharge", text(screen, R.id.tvStatus));
        assertTrue(store.recharges.stream().noneMatch(r -> r.userId == user.id));
        assertEquals(100, user.voucher, 0);
    }

    /** A recharge of the user's that the provider has answered, as pcash_recharge.php stores it. */
    void answeredRecharge(String number, String operator, String status) {
        Store.Recharge r = new Store.Recharge();
        // The id is the list size plus one, so the third row added gets id 3.
        r.id = store.recharges.size() + 1;
        r.userId = user.id;
        r.number = number;
        r.operator = operator;
        r.amount = 20;
        r.type = 1;
        r.status = "processing";
        r.createdAt = LocalDateTime.now();
        store.recharges.add(r);
        // Every row starts as processing; the status is changed through the store only when a
        // different one is wanted.
        if (!status.equals("processing")) store.setRechargeStatus(r.id, status);
    }

    @Test
    public void historyShowsEachStatusOrTheEmptyAnimation() {
        // A voucher of 0 and no recharges make the history empty, so the animation layout is
        // shown.
        AutoRechargeActivity screen = rechargeScreen(1, 0);
        menuItem(screen, R.id.history);
        RechargeHistoryActivity empty = follow(RechargeHistoryActivity.class);
        waitUntil("empty history", () -> empty.findViewById(R.id.animationLayout).getVisibility() == View.VISIBLE);

        answeredRecharge("01712345678", "GP", "success");
        answeredRecharge("01812345678", "Robi", "failed");
        answeredRecharge("01512345678", "Teletalk", "processing");
        // History is opened again so that it loads the three rows added above.
        menuItem(screen, R.id.history);
        RecyclerView rows = follow(RechargeHistoryActivity.class).findViewById(R.id.recyclerViewHistory);
        // Rows are newest first: Teletalk, added last, is row 0, and GP, added first, is row 2.
        assertEquals("Teletalk", rowText(rows, 0, R.id.txtOperator));
        assertEquals("Pending", rowText(rows, 0, R.id.chipStatus));
        assertEquals("Failed", rowText(rows, 1, R.id.chipStatus));
        // Stored codes are shown as names and statuses as words: GP as Grameenphone, success as
        // Success, processing as Pending.
        assertEquals("Grameenphone", rowText(rows, 2, R.id.txtOperator));
        assertEquals("Success", rowText(rows, 2, R.id.chipStatus));
        assertEquals("৳20", rowText(rows, 2, R.id.txtAmount));
    }

    DriveOffersActivity offers(double voucher) {
        tile(home(1, voucher), 1);
        DriveOffersActivity screen = follow(DriveOffersActivity.class);
        // The offer list gets its adapter only after loading, so tests wait for it before reading
        // rows.
        waitUntil("offers", () -> ((RecyclerView) screen.findViewById(R.id.rvRegularOffers)).getAdapter() != null);
        return screen;
    }

    @Test
    public void regularOfferIsBoughtAsARechargeOfItsPrice() {
        DriveOffersActivity screen = offers(400);
        RecyclerView regular = screen.findViewById(R.id.rvRegularOffers);
        // With the default operator there is one regular offer, and it is this one.
        assertEquals("30GB Internet", rowText(regular, 0, R.id.tvTitle));
        row(regular, 0).performClick();
        // A regular offer asks for the phone number first, then the password.
        answer(R.id.edPhone, "01712345678", R.id.sendButton);
        answer(R.id.edPassword, "secret1", R.id.btnConfirm);
        waitUntil("result", () -> dialog().findViewById(R.id.closeButton) != null);

        Store.Recharge stored = store.recharges.get(store.recharges.size() - 1);
        assertEquals(user.id, stored.userId);
        assertEquals("GP", stored.operator);
        // The offer's price, 399, is stored as the amount, so a voucher of 400 leaves 1.
        assertEquals(399, stored.amount, 0);
        assertEquals(1, user.voucher, 0);
        dialog().findViewById(R.id.closeButton).performClick();
        // Closing the result dialog finishes the offers screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void specialOfferIsSentAsARequest() {
        DriveOffersActivity screen = offers(400);
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // Tab 1 switches to the drive offers and their operator buttons.
        tabs.getTabAt(1).select();
        click(screen, R.id.opRobiDrive);
        RecyclerView special = screen.findViewById(R.id.rvDriveOffers);
        assertEquals("500 Minutes", rowText(special, 0, R.id.tvTitle));
        row(special, 0).findViewById(R.id.btnBuyText).performClick();
        // The buy dialog is shown only after idle runs pending work.
        idle();
        // A ten-digit number is refused before any request is sent.
        answer(R.id.edPhone, "0181234567", R.id.sendButton);
        assertEquals(WRONG_NUMBER, toast());
        answer(R.id.edPhone, "01812345678", R.id.sendButton);
        // A special offer creates a SIM request rather than a recharge, and the toast marks the
        // balance update.
        waitUntil("request", () -> "Voucher Balance Updated".equals(toast()));

        Store.SimRequest stored = store.simRequests.get(store.simRequests.size() - 1);
        assertEquals(user.id, stored.userId);
        assertEquals("01812345678", stored.phone);
        assertEquals("pending", stored.status);
        // 400 minus 71 shows the offer cost 329, taken from both the user and the static balance.
        assertEquals(71, user.voucher, 0);
        assertEquals(71, MainActivity.VOUCHER_BALANCE, 0);
    }

    @Test
    public void switchedOffOffersShowThePopup() {
        // Turning offers off is undone in finally so that other tests see them switched on.
        store.setSimOffersOn(false);
        try {
            tile(home(1, 0), 1);
            DriveOffersActivity screen = follow(DriveOffersActivity.class);
            // The popup's image view exists only once the off popup has been built, so both checks
            // are polled.
            waitUntil("off popup", () -> dialogOf(screen) != null && dialogOf(screen).findViewById(R.id.popupImage) != null);
            assertEquals(R.drawable.img_sim_offer_off, popupImage());
            // The notice text is set even while offers are off.
            assertEquals("Offers are delivered within 30 minutes.", text(screen, R.id.tvNoticeRegular));
        } finally {
            store.setSimOffersOn(true);
        }
    }

    @Test
    public void filtersShowMatchingOffersOrTheEmptyText() {
        DriveOffersActivity screen = offers(0);
        RecyclerView regular = screen.findViewById(R.id.rvRegularOffers);
        View noRegular = screen.findViewById(R.id.tvNoOffersRegular);
        // The default operator has exactly one regular offer.
        assertEquals(1, regular.getAdapter().getItemCount());
        click(screen, R.id.opRobiRegular);
        // The operator has no regular offers, so the empty text appears.
        assertEquals(View.VISIBLE, noRegular.getVisibility());
        click(screen, R.id.opGpRegular);
        // The search runs within the GP offers; minutes matches none of them.
        type(screen, R.id.etSearchRegular, "minutes");
        assertEquals(View.VISIBLE, noRegular.getVisibility());
        // The lowercase query matches 30GB Internet, so the search ignores case and the empty text
        // is hidden.
        type(screen, R.id.etSearchRegular, "30gb");
        assertEquals(View.GONE, noRegular.getVisibility());

        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        click(screen, R.id.opBlDrive);
        TabLayout categories = screen.findViewById(R.id.tabFilterDrive);
        // Category tab 1 has no Banglalink drive offers, while tab 3 lists bundles and tab 4 lists
        // call rates.
        categories.getTabAt(1).select();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNoOffersDrive).getVisibility());
        categories.getTabAt(3).select();
        assertEquals("20GB + 300 Minutes Bundle", rowText(screen.findViewById(R.id.rvDriveOffers), 0, R.id.tvTitle));
        assertEquals("Bundles", rowText(screen.findViewById(R.id.rvDriveOffers), 0, R.id.tvCategory));
        categories.getTabAt(4).select();
        assertEquals("45 পয়সা/মিনিট", rowText(screen.findViewById(R.id.rvDriveOffers), 0, R.id.tvTitle));
    }

    @Test
    public void regularOfferChecksPhoneAndPassword() {
        DriveOffersActivity screen = offers(400);
        row(screen.findViewById(R.id.rvRegularOffers), 0).performClick();
        answer(R.id.edPhone, "0171234567", R.id.sendButton);
        // The offer dialog refuses a ten-digit number with a message different from WRONG_NUMBER.
        assertEquals("\u09b8\u09b9\u09c0\u09b9 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8", toast());
        answer(R.id.edPhone, "01812345678", R.id.sendButton);
        // The offer dialog checks the prefix too.
        assertEquals(WRONG_PREFIX, toast());
        answer(R.id.edPhone, "01712345678", R.id.sendButton);
        answer(R.id.edPassword, "", R.id.btnConfirm);
        assertEquals(NO_PASSWORD, toast());
        answer(R.id.edPassword, "wrong", R.id.btnConfirm);
        waitUntil("password check", () -> WRONG_PASSWORD.equals(toast()));
        // None of the refusals stored a recharge.
        assertTrue(store.recharges.stream().noneMatch(r -> r.userId == user.id));
    }

    @Test
    public void offersNeedEnoughVoucherBalance() {
        DriveOffersActivity screen = offers(100);
        row(screen.findViewById(R.id.rvRegularOffers), 0).performClick();
        // A voucher of 100 is below the regular offer's 399, so the phone dialog never opens.
        assertEquals(NO_VOUCHER, toast());

        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        click(screen, R.id.opRobiDrive);
        row(screen.findViewById(R.id.rvDriveOffers), 0).performClick();
        idle();
        // For the drive offer, the toast prefixes the balance, formatted as 100.0, to the message.
        assertEquals("100.0 " + NO_VOUCHER, toast());
        assertEquals(R.drawable.add_voucher_balance, popupImage());
        // No SIM request was stored for the user.
        assertTrue(store.simRequests.stream().noneMatch(r -> r.userId == user.id));
    }
}
