/*
 * Drives the login screen through the AppSupport helpers. One test logs in a user created in the
 * backend store, then checks the main screen's name and the saved user id. The other leaves the
 * phone field empty and checks that the form shows an error, sends no request and opens no screen.
 */
package com.lanvinor.rootva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;

import backend.Store;

public class LoginTest extends AppSupport {

    @Test
    public void registeredUserLogsInAndSeesTheirName() {
        Store.User user = newUser("Rahim Uddin", null);
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.edPhone, user.number);
        type(login, R.id.edPassword, user.password);
        click(login, R.id.loginButton);
        // The login screen finishing itself marks a successful login, so only after that does the
        // test look for the MainActivity it started.
        waitUntil("login", login::isFinishing);

        MainActivity main = follow(MainActivity.class);
        waitUntil("profile", () -> text(main, R.id.user_name).equals("Rahim Uddin"));
        // A missing "userId" reads as the default 0.
        assertEquals(user.id, app.getSharedPreferences("MyPrefs", 0).getInt("userId", 0));
    }

    @Test
    public void emptyPhoneShowsErrorAndSendsNothing() {
        LoginActivity login = launch(LoginActivity.class, null);
        // Settling before taking the count keeps any requests made by opening the screen out of
        // the comparison.
        settle();
        int calls = server.calls.size();
        type(login, R.id.edPassword, "secret1");
        click(login, R.id.loginButton);
        settle();

        TextInputLayout phone = login.findViewById(R.id.phoneInputLayout);
        assertEquals("আগে মোবাইল নাম্বার লিখুন", String.valueOf(phone.getError()));
        // An unchanged call count shows the button press reached the server with nothing.
        assertEquals(calls, server.calls.size());
        assertFalse(login.isFinishing());
        // Null means the failed press queued no new activity.
        assertNull(org.robolectric.Shadows.shadowOf(app).getNextStartedActivity());
    }
}
