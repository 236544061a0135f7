package com.lanvinor.rootva;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

/**
 * Runs the app's screens against the stand-in backend: one server for the whole run (RetrofitClient
 * keeps its service), the app pointed at it, and the waits that let replies reach the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppSupport {
    private static final AtomicInteger NUMBERS = new AtomicInteger(10000000);
    static BackendServer server;
    static Store store;
    Application app;

    @Before
    public void startBackend() throws IOException {
        if (server == null) {
            server = new BackendServer(new Store()).start();
            store = server.store();
            System.setProperty("rootva.api.url", server.url());
        }
        app = RuntimeEnvironment.getApplication();
    }

    /** A new user on the stand-in, under the given upline (or none), with a number of its own. */
    static Store.User newUser(String name, Store.User upline) {
        return store.addUser(name, "017" + NUMBERS.incrementAndGet(), "secret1", upline, null);
    }

    /** The session LoginActivity stores after a successful login. */
    void loginAs(Store.User user) {
        SharedPreferences.Editor editor = app.getSharedPreferences("MyPrefs", 0).edit();
        editor.putString("number", user.number);
        editor.putInt("userId", user.id);
        editor.putString("password_updated_at", user.passwordUpdatedAt);
        editor.putString("password", user.password);
        editor.putInt("is_verified", user.isVerified).apply();
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type)
                : Robolectric.buildActivity(type, intent);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /** The next activity the app started, launched as the system would. */
    <T extends Activity> T follow(Class<T> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return launch(type, next);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the backend's replies arrive until the condition holds (10 s at most). */
    static void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** Waits for the backend to answer every call made so far. */
    static void settle() {
        int calls = server.calls.size();
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end || server.calls.size() != calls) {
            if (server.calls.size() != calls) {
                calls = server.calls.size();
                end = System.currentTimeMillis() + 300;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }
}
