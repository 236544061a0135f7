/*
 * Covers getting into the app: splash routing, sign-up, login, password reset by emailed code,
 * logout, forced logout and paid account verification. Each test drives the real screens and
 * checks errors on input layouts, toasts, started intents, the MyPrefs shared preferences and the
 * backend store. Local field checks are asserted one at a time, in the order the screen runs them,
 * and server refusals are awaited because they arrive asynchronously. NEW_NUMBERS hands out phone
 * numbers unique within the run, and two tests take the store's lock, to hold back its answer or
 * to guard a direct change.
 */
package com.lanvinor.rootva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Store;

/** Jobs 1-6: splash routing, sign up, log in, forget password, log out, account verification. */
public class GettingInTest extends AppSupport {
    /**
     * Shared by all tests and incremented before each use, so "0191" plus the next value gives a
     * fresh 12-digit number, e.g. 019110000001.
     */
    private static final AtomicInteger NEW_NUMBERS = new AtomicInteger(10000000);

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the tests read the stored userId, number and password back from
        // this file.
        return app.getSharedPreferences("MyPrefs", 0);
    }

    // ---- 1. splash routing ----

    @Test
    public void splashSendsFirstStartToLoginWithItsExtrasAndLaterStartsToMain() {
        // An extra like the one a notification carries must pass through the splash and reach the
        // login screen.
        Intent fromNotification = new Intent(app, SplashScreenActivity.class).putExtra("link", "https://t.me/news");
        launch(SplashScreenActivity.class, fromNotification);
        // Advances the main looper two seconds so the splash's delayed routing runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("https://t.me/news", started(LoginActivity.class).getStringExtra("link"));

        // This launch comes after the first one in the same test and is expected to route to
        // MainActivity instead of login.
        launch(SplashScreenActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        started(MainActivity.class);
    }

    // ---- 2. sign up ----

    @Test
    public void newUserSignsUpWithReferCodeAndLandsOnHome() {
        Store.User sponsor = newUser("Karim Sponsor", null);
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.signupButton);
        SignUpActivity signUp = follow(SignUpActivity.class);
        // Takes a new number, so sign-up does not collide with any user created earlier in the
        // run.
        String number = "0191" + NEW_NUMBERS.incrementAndGet();
        type(signUp, R.id.edName, "Nadia Islam");
        // The number is typed with a country prefix and a space, yet the store is looked up below
        // by the bare number, so the screen is expected to strip both.
        type(signUp, R.id.edPhone, "+88 " + number);
        type(signUp, R.id.edPassword, "secret1");
        type(signUp, R.id.edPassword2, "secret1");
        // Entering the sponsor's refer code should make the sponsor the new user's upline.
        type(signUp, R.id.edRefer, sponsor.referCode);
        ((CheckBox) signUp.findViewById(R.id.cbPrivacy)).setChecked(true);
        click(signUp, R.id.signupButton);
        // The screen finishes once the server accepts the sign-up.
        waitUntil("sign up", signUp::isFinishing);

        Store.User user = store.userByNumber(number);
        assertEquals(sponsor.id, user.uplineId);
        // The new user's id is written to preferences as the session.
        assertEquals(user.id, prefs().getInt("userId", 0));
        MainActivity main = follow(MainActivity.class);
        waitUntil("home", () -> text(main, R.id.user_name).equals("Nadia Islam"));
    }

    @Test
    public void signUpTermsLinkOpensThePrivacyPageInTheApp() {
        SignUpActivity signUp = launch(SignUpActivity.class, null);
        click(signUp, R.id.tvPrivacy);
        WebViewActivity page = follow(WebViewActivity.class);
        assertEquals("Privacy Policy", page.getSupportActionBar().getTitle());
        // The policy page opens in the app's own web view, not in an outside browser.
        assertEquals("https://www.info-site.example/privacy-policy/",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void signUpChecksEachFieldThenTheServerAnswers() {
        Store.User existing = newUser("Existing", null);
        SignUpActivity s = launch(SignUpActivity.class, null);
        // Each click stops at the first failing check, so fields are filled one at a time to walk
        // through name, phone, passwords, privacy and refer code in order.
        click(s, R.id.signupButton);
        assertEquals("\u0986\u0997\u09c7 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8", error(s, R.id.nameInputLayout));
        type(s, R.id.edName, "Nadia");
        click(s, R.id.signupButton);
        assertEquals("\u0986\u0997\u09c7 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8", error(s, R.id.phoneInputLayout));
        // Six digits fail the phone format check.
        type(s, R.id.edPhone, "017123");
        click(s, R.id.signupButton);
        assertEquals("\u09b8\u09a0\u09bf\u0995 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8", error(s, R.id.phoneInputLayout));
        // An existing user's number passes the local checks; only the server reports it later as
        // taken.
        type(s, R.id.edPhone, existing.number);
        click(s, R.id.signupButton);
        assertEquals("\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8", error(s, R.id.passwordInputLayout));
        type(s, R.id.edPassword, "abc");
        click(s, R.id.signupButton);
        assertEquals("\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09c1\u09a8", error(s, R.id.password2InputLayout));
        // A confirmation that differs from the password fails on the confirmation field.
        type(s, R.id.edPassword2, "abd");
        click(s, R.id.signupButton);
        assertEquals("\u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09ae\u09bf\u09b2\u09c7\u09a8\u09bf", error(s, R.id.password2InputLayout));
        // Once both fields match, "abc" fails the strength check, which is reported on the first
        // password field.
        type(s, R.id.edPassword2, "abc");
        click(s, R.id.signupButton);
        assertEquals("\u09a6\u09c2\u09b0\u09cd\u09ac\u09b2 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1", error(s, R.id.passwordInputLayout));
        type(s, R.id.edPassword, "secret1");
        type(s, R.id.edPassword2, "secret1");
        click(s, R.id.signupButton);
        // With the privacy box unchecked, the refusal is a toast, not a field error.
        assertEquals("\u09a6\u09df\u09be \u0995\u09b0\u09c7 Privacy Policy \u09a4\u09c7 \u09b8\u09ae\u09cd\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8", toast());
        ((CheckBox) s.findViewById(R.id.cbPrivacy)).setChecked(true);
        click(s, R.id.signupButton);
        // With everything else valid, an empty refer code is refused locally, with an error that
        // mentions the code 112233.
        assertTrue(error(s, R.id.referInputLayout).contains("112233"));

        // 112233 passes locally, so the request reaches the server, which reports the taken number
        // on the phone field.
        type(s, R.id.edRefer, "112233");
        click(s, R.id.signupButton);
        waitUntil("number used", () -> error(s, R.id.phoneInputLayout).contains(
                "\u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0\u099f\u09bf \u0987\u09a4\u09bf\u09ae\u09a7\u09cd\u09af\u09c7"));
        type(s, R.id.edPhone, "0191" + NEW_NUMBERS.incrementAndGet());
        // A fresh number with refer code 000000 reaches the server, which refuses the code on the
        // refer field.
        type(s, R.id.edRefer, "000000");
        click(s, R.id.signupButton);
        waitUntil("bad refer code", () -> error(s, R.id.referInputLayout).equals(
                "\u0985\u09cd\u09af\u09be\u09ab\u09bf\u09b2\u09bf\u09df\u09c7\u099f \u0986\u0987.\u09a1\u09bf \u09b8\u09a0\u09bf\u0995 \u09a8\u09af\u09bc"));
        assertFalse(s.isFinishing());
    }

    // ---- 3. log in (LoginTest covers the happy path and the empty phone) ----

    @Test
    public void loginChecksPhoneAndPasswordThenTheServerAnswers() {
        Store.User user = newUser("Rahim", null);
        LoginActivity login = launch(LoginActivity.class, null);
        // Four digits fail the phone format check before the password is looked at.
        type(login, R.id.edPhone, "1712");
        click(login, R.id.loginButton);
        assertEquals("\u09b8\u09a0\u09bf\u0995 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8", error(login, R.id.phoneInputLayout));
        // The registered number without its leading 0 passes the format check, so the next error
        // is the empty password.
        type(login, R.id.edPhone, user.number.substring(1));
        click(login, R.id.loginButton);
        assertEquals("\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8", error(login, R.id.passwordInputLayout));

        // A wrong password gets past the local checks and is refused by the server on the password
        // field.
        type(login, R.id.edPassword, "wrong1");
        click(login, R.id.loginButton);
        waitUntil("wrong password", () -> error(login, R.id.passwordInputLayout).contains(
                "\u09ad\u09c1\u09b2 \u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1"));
        // An unknown number is refused by the server on the phone field, and the screen stays
        // open.
        type(login, R.id.edPhone, "0191" + NEW_NUMBERS.incrementAndGet());
        click(login, R.id.loginButton);
        waitUntil("unknown number", () -> error(login, R.id.phoneInputLayout).contains(
                "\u09a8\u09ae\u09cd\u09ac\u09b0\u099f\u09bf \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf"));
        assertFalse(login.isFinishing());

        // Back opens an exit confirmation, and confirming it finishes the login screen.
        login.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You Sure Exit", shadowOf(exit).getMessage().toString());
        confirm();
        assertTrue(login.isFinishing());
    }

    // ---- 4. forget password ----

    @Test
    public void userResetsPasswordWithTheEmailedCodeAndLogsInAgain() {
        Store.User user = newUser("Rahim", null);
        // The address includes the user id, so it belongs only to this test's user.
        user.email = "rahim" + user.id + "@example.com";
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.forgetPassword);
        ForgetPasswordActivity reset = follow(ForgetPasswordActivity.class);
        type(reset, R.id.emailInput, user.email);
        click(reset, R.id.sendOtpBtn);
        // The verify button appears only once the server has accepted the email and the code step
        // begins.
        waitUntil("otp step", () -> reset.findViewById(R.id.verifyOtpBtn).getVisibility() == View.VISIBLE);
        assertEquals("OTP \u09aa\u09be\u09a0\u09be\u09a8\u09cb \u09b9\u09af\u09bc\u09c7\u099b\u09c7", toast());

        // store.emailedOtp returns the code the backend sent to this address.
        type(reset, R.id.otpInput, store.emailedOtp(user.email));
        type(reset, R.id.newPasswordInput, "fresh22");
        click(reset, R.id.verifyOtpBtn);
        waitUntil("reset", reset::isFinishing);
        assertEquals("\u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09b0\u09bf\u09b8\u09c7\u099f \u09b9\u09df\u09c7\u099b\u09c7", toast());
        // The new password is now stored, and the screen hands back to login.
        assertEquals("fresh22", user.password);
        follow(LoginActivity.class);
    }

    @Test
    public void forgetPasswordChecksFieldsServerRefusalsAndCodeExpiry() {
        Store.User user = newUser("Rahim", null);
        user.email = "rahim" + user.id + "@example.com";
        ForgetPasswordActivity reset = launch(ForgetPasswordActivity.class, null);
        click(reset, R.id.sendOtpBtn);
        assertEquals("\u0987\u09ae\u09c7\u0987\u09b2 \u09a6\u09bf\u09a8", error(reset, R.id.emailInputLayout));
        type(reset, R.id.emailInput, "nobody" + user.id + "@example.com");
        click(reset, R.id.sendOtpBtn);
        waitUntil("refusal", () -> "No account uses this email".equals(toast()));
        // The server's refusal also replaces the text in the timer view.
        assertEquals("No account uses this email", text(reset, R.id.otpTimerTextView));

        type(reset, R.id.emailInput, user.email);
        click(reset, R.id.sendOtpBtn);
        waitUntil("otp step", () -> reset.findViewById(R.id.verifyOtpBtn).getVisibility() == View.VISIBLE);
        click(reset, R.id.verifyOtpBtn);
        assertEquals("OTP \u09a6\u09bf\u09a8", error(reset, R.id.otpInputLayout));
        // Picks a six-digit code that differs from the emailed one: 111111 if the real code is
        // 000000, otherwise 000000.
        type(reset, R.id.otpInput, "000000".equals(store.emailedOtp(user.email)) ? "111111" : "000000");
        click(reset, R.id.verifyOtpBtn);
        // The new-password check is local and comes before any server call.
        assertEquals("\u09a8\u09a4\u09c1\u09a8 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09a6\u09bf\u09a8", error(reset, R.id.newPasswordInputLayout));
        type(reset, R.id.newPasswordInput, "fresh22");
        click(reset, R.id.verifyOtpBtn);
        waitUntil("wrong otp", () -> "Wrong OTP".equals(toast()));
        // After the wrong code, the stored password is still the one newUser gave the user.
        assertEquals("secret1", user.password);

        // Five minutes of looper time run out the code timer, which shows resend and hides
        // verification.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(View.VISIBLE, reset.findViewById(R.id.resendOtpButton).getVisibility());
        assertEquals(View.GONE, reset.findViewById(R.id.verifyOtpBtn).getVisibility());
    }

    // ---- 5. log out and forced logout ----

    @Test
    public void drawerLogoutForgetsTheNumberAndOpensLogin() {
        Store.User user = newUser("Rahim", null);
        MainActivity main = openMain(user);
        drawerItem(main, R.id.logout);
        Intent login = started(LoginActivity.class);
        // The clear-task flag leaves no earlier screen below login, so back cannot return to home.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Logout writes an empty number instead of removing the key; both forced logouts below
        // remove it.
        assertEquals("", prefs().getString("number", null));
        assertTrue(main.isFinishing());
    }

    @Test
    public void passwordChangedElsewhereLogsThisDeviceOut() {
        Store.User user = newUser("Rahim", null);
        loginAs(user);
        // A password-change time later than this session's login makes the home screen end the
        // session when it loads the profile.
        user.passwordUpdatedAt = "2030-01-01 00:00:00";
        MainActivity main = launch(MainActivity.class, null);
        waitUntil("forced logout", main::isFinishing);
        assertFalse(prefs().contains("number"));
        follow(LoginActivity.class);
    }

    @Test
    public void rejectedSessionClearsItAndReturnsToLogin() {
        Store.User user = newUser("Rahim", null);
        loginAs(user);
        // A stored password the backend no longer accepts gets the session rejected, the 401 named
        // in the wait label.
        prefs().edit().putString("password", "stale-password").apply();
        MainActivity main = launch(MainActivity.class, null);
        waitUntil("401", main::isFinishing);
        assertTrue(ShadowToast.showedToast("\u09b2\u0997\u09bf\u09a8 \u09b8\u09c7\u09b6\u09a8 \u09ac\u09be\u09a4\u09bf\u09b2 \u09b9\u09df\u09c7\u099b\u09c7\u0964 \u09aa\u09c1\u09a8\u09b0\u09be\u09df \u09b2\u0997\u09bf\u09a8 \u0995\u09b0\u09c1\u09a8\u0964"));
        assertFalse(prefs().contains("number"));
        follow(LoginActivity.class);
    }

    // ---- 6. account verification ----

    @Test
    public void unverifiedUserPaysTheFeeByBkashAndWaitsForApproval() {
        Store.User user = newUser("Rahim", null);
        MainActivity main = openMain(user);
        click(main, R.id.verifyButton);
        VerificationTextActivity intro = follow(VerificationTextActivity.class);
        click(intro, R.id.verifyButton);
        VerificationActivity gateways = follow(VerificationActivity.class);
        // Payment stays disabled until a gateway is chosen.
        assertFalse(gateways.findViewById(R.id.paymentButton).isEnabled());
        click(gateways, R.id.bkash);
        click(gateways, R.id.paymentButton);
        PaymentActivity payment = follow(PaymentActivity.class);
        // The fee arrives from the server after the screen opens.
        waitUntil("fee", () -> text(payment, R.id.paymentAmountTop).startsWith("300"));
        assertEquals("01711000001", text(payment, R.id.paymentNumber));
        type(payment, R.id.edNumber, "01811111111");
        // The transaction id includes the user id, so it cannot match another test's record.
        type(payment, R.id.edTransaction, "BK" + user.id);
        click(payment, R.id.verificationButton);
        waitUntil("submitted", payment::isFinishing);

        // The newest verification record is the one this submission created.
        Store.Verification request = store.verifications.get(store.verifications.size() - 1);
        assertEquals(user.id, request.userId);
        assertEquals("Pending", request.status);
        assertEquals(300.0, request.amount, 0);
        MainActivity home = follow(MainActivity.class);
        // While the request is pending, the home screen disables the verify button and changes its
        // label.
        waitUntil("pending banner", () -> !home.findViewById(R.id.verifyButton).isEnabled());
        assertEquals("\u09ad\u09c7\u09b0\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u09aa\u09c7\u09a8\u09cd\u09a1\u09bf\u0982", text(home, R.id.verifyButton));

        // After approval, a fresh home screen shows the congratulation popup and clears the user's
        // popup flag.
        store.approveVerification(user.id);
        MainActivity approved = launch(MainActivity.class, null);
        waitUntil("popup marked seen", () -> !user.showVerificationPopup);
        boolean congratulated = false;
        // Dialogs shown earlier in the test are also in this list, so a match in any dialog that
        // holds the user's name counts.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView name = d.findViewById(R.id.userNameText);
            congratulated |= name != null && name.getText().toString().equals(user.name);
        }
        assertTrue(congratulated);
        assertEquals(View.GONE, approved.findViewById(R.id.verifyLayout).getVisibility());
    }

    @Test
    public void paymentFormChecksFeeNumberAndTransactionId() {
        Store.User user = newUser("Rahim", null);
        openMain(user);
        Intent bkash = new Intent(app, PaymentActivity.class).putExtra("paymentGateway", "\u09ac\u09bf\u0995\u09be\u09b6");
        synchronized (store) {
            // The stand-in can't answer while the test holds its store, so the fee hasn't arrived.
            PaymentActivity early = launch(PaymentActivity.class, bkash);
            // A submit before the fee arrives is refused with a loading toast.
            click(early, R.id.verificationButton);
            assertTrue(toast().startsWith("\u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7"));
        }
        PaymentActivity p = launch(PaymentActivity.class, bkash);
        waitUntil("fee", () -> text(p, R.id.paymentAmountTop).startsWith("300"));
        click(p, R.id.verificationButton);
        // The number error is set on the EditText itself, not on an input layout.
        assertEquals("\u0986\u09aa\u09a8\u09be\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8", error(p, R.id.edNumber));
        type(p, R.id.edNumber, "01811111111");
        click(p, R.id.verificationButton);
        // Only the presence of the transaction error is checked here, not its text.
        assertNotNull(((EditText) p.findViewById(R.id.edTransaction)).getError());

        Store.User other = newUser("Other", null);
        // Another user's pending record with the same gateway and transaction id makes this
        // submission a duplicate.
        Store.Verification used = new Store.Verification();
        used.userId = other.id;
        used.gateway = "\u09ac\u09bf\u0995\u09be\u09b6";
        used.transactionId = "USED" + user.id;
        used.status = "Pending";
        // The record is added under the store's lock, as this test's other direct use of the store
        // is.
        synchronized (store) {
            store.verifications.add(used);
        }
        type(p, R.id.edTransaction, used.transactionId);
        click(p, R.id.verificationButton);
        waitUntil("duplicate id", () -> ((EditText) p.findViewById(R.id.edTransaction)).getError() != null
                && ((EditText) p.findViewById(R.id.edTransaction)).getError().toString().contains("\u099f\u09cd\u09b0\u09be\u09a8\u099c\u09c7\u0995\u09b6\u09a8"));
        assertFalse(p.isFinishing());
        // The duplicate refusal leaves the user's verification state at 0.
        assertEquals(0, user.isVerified);
    }

    @Test
    public void walletPaymentNeedsTheFeeInTheWallet() {
        Store.User user = newUser("Rahim", null);
        openMain(user);
        VerificationActivity v = launch(VerificationActivity.class, null);
        waitUntil("fee", () -> text(v, R.id.paymentButton).contains("300"));
        // Paying from the wallet asks for confirmation first; with an empty wallet the server
        // refuses.
        click(v, R.id.balance);
        confirm();
        waitUntil("too little", () -> "\u0986\u09aa\u09a8\u09be\u09b0 Wallet \u098f \u09aa\u09b0\u09cd\u09af\u09be\u09aa\u09cd\u09a4 \u099f\u09be\u0995\u09be \u09a8\u09c7\u0987".equals(toast()));

        // Crediting exactly the 300 fee lets the payment go through and leaves 300 - 300 = 0 in
        // the wallet.
        store.credit(user.id, 300, false);
        click(v, R.id.balance);
        confirm();
        waitUntil("submitted", v::isFinishing);
        // A wallet submission moves isVerified to 2, unlike the 0 left by the refused submission
        // in the test above.
        assertEquals(2, user.isVerified);
        assertEquals(0.0, user.wallet, 0);
        assertEquals("Wallet Balance", store.verifications.get(store.verifications.size() - 1).gateway);
    }
}
