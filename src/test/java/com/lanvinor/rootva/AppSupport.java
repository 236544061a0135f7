package com.lanvinor.rootva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvinor.rootva.Interface.RetrofitClient;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Runs the app's screens against the stand-in backend: one server for the whole run (RetrofitClient
 * keeps its service), the app pointed at it, and the waits that let replies reach the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppSupport {
    private static final AtomicInteger NUMBERS = new AtomicInteger(10000000);
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();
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
        CONTROLLERS.clear();
    }

    /** A new user on the stand-in, under the given upline (or none), with a number of its own. */
    static Store.User newUser(String name, Store.User upline) {
        return store.addUser(name, "017" + NUMBERS.incrementAndGet(), "secret1", upline, null);
    }

    /** A new user whose account verification the admin has approved. */
    static Store.User verifiedUser(String name) {
        Store.User user = newUser(name, null);
        store.setVerificationState(user.id, 1);
        return user;
    }

    /** A new user in the given verification state (1 verified, 3 incomplete ...) with voucher balance. */
    static Store.User customer(int verified, double voucher) {
        Store.User user = newUser("Karim", null);
        store.setVerificationState(user.id, verified);
        if (voucher > 0) store.credit(user.id, voucher, true);
        return user;
    }

    /** A user with count verified direct referrals. */
    static Store.User withTeam(String name, int count) {
        Store.User user = newUser(name, null);
        for (int i = 0; i < count; i++) store.approveVerification(newUser(name + " member " + i, user).id);
        return user;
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

    /** The session and the statics MainActivity sets once the profile is loaded, without opening it. */
    void signedIn(Store.User user) {
        loginAs(user);
        MainActivity.USER_ID = user.id;
        MainActivity.REFER_ID = user.referCode;
        MainActivity.IS_VERIFIED = user.isVerified;
    }

    /**
     * Logs the user in and opens the home screen: waits until every startup call is answered and the
     * user's name shows, then forgets what MainActivity started at start (the notification permission
     * request), so later reads see only what the test's own taps start.
     */
    MainActivity openMain(Store.User user) {
        loginAs(user);
        MainActivity main = launch(MainActivity.class, null);
        waitUntil("profile", () -> text(main, R.id.user_name).equals(user.name));
        settle();
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    /** Logs the user in, taps the home screen's project tile that shows name and follows it to screen. */
    <T extends Activity> T openTile(Store.User user, String name, Class<T> screen) {
        tapRow(openMain(user).findViewById(R.id.recyclerView2), name);
        return follow(screen);
    }

    /** Taps the home screen's service tile at position (0 recharge, 1 SIM offer, 2 shop, 4 online service). */
    static void tile(MainActivity main, int position) {
        row(main.findViewById(R.id.recyclerView), position).performClick();
        idle();
    }

    /** Opens a tab of the bottom bar and returns the view of its fragment. */
    static View tab(MainActivity main, int item, String tag) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(item);
        idle();
        return main.getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    static void drawerItem(MainActivity main, int id) {
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /** Taps an item of the screen's toolbar menu. */
    static void menuItem(Activity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolBar)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type)
                : Robolectric.buildActivity(type, intent);
        T activity = controller.setup().get();
        CONTROLLERS.put(activity, controller);
        idle();
        return activity;
    }

    /** Closes a launched screen for good, as leaving or rotating it does. */
    static void destroy(Activity activity) {
        CONTROLLERS.get(activity).pause().stop().destroy();
    }

    /** Runs steps while the backend holds its replies, then lets the replies arrive. */
    static void beforeReply(Runnable steps) {
        synchronized (store) {
            steps.run();
        }
        settle();
    }

    /** The next activity the app started, launched as the system would. */
    <T extends Activity> T follow(Class<T> type) {
        return launch(type, started(type));
    }

    /** The next started activity, which must be of the given type. */
    Intent started(Class<?> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("expected " + type.getSimpleName() + " to start", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Whether the app started an activity of this type (taking every started intent so far). */
    boolean anyStarted(Class<? extends Activity> type) {
        boolean found = false;
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            found |= i.getComponent() != null && i.getComponent().getClassName().equals(type.getName());
        }
        return found;
    }

    /** The next started activity, which must view the given address. */
    void viewed(String url) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("expected " + url + " to open", next);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(url, next.getDataString());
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

    /**
     * Waits until every call the app made to the backend is answered and its reply handled on the main
     * thread (and every call those replies made in turn).
     */
    static void settle() {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            boolean answered = pendingCalls() == 0; // a finished call has already posted its reply
            idle();
            if (answered && pendingCalls() == 0) return;
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for the backend");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The calls RetrofitClient's HTTP client has queued or running. */
    private static int pendingCalls() {
        try {
            Field field = RetrofitClient.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            Retrofit retrofit = (Retrofit) field.get(null);
            if (retrofit == null) return 0;
            Dispatcher dispatcher = ((OkHttpClient) retrofit.callFactory()).dispatcher();
            return dispatcher.queuedCallsCount() + dispatcher.runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The error a field (a TextInputLayout or a text field) shows, "null" for none. */
    static String error(Activity activity, int id) {
        View field = activity.findViewById(id);
        return String.valueOf(field instanceof TextInputLayout ? ((TextInputLayout) field).getError()
                : ((TextView) field).getError());
    }

    String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The list's row at position, scrolled into view once the list has it. */
    static View row(RecyclerView list, int position) {
        waitUntil("row " + position, () -> {
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > position) list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    /** The first row of the list that shows text, scrolled into view. */
    static View rowShowing(RecyclerView list, String text) {
        waitUntil("a row with " + text, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (shows(row, text)) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    static void tapRow(RecyclerView list, String text) {
        rowShowing(list, text).performClick();
        idle();
    }

    /** Picks from a drop-down field as a user does: a tap on the field opens its list, a tap on the entry picks it. */
    static void pick(Activity screen, int id, String name) {
        AutoCompleteTextView field = screen.findViewById(id);
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        assertTrue("a tap opens the list for " + name, field.isPopupShowing());
        ListView list = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).equals(name)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
                idle();
                return;
            }
        }
        throw new AssertionError(name + " not in the list");
    }

    /** Whether the view, or a view inside it, shows exactly text. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A pull to refresh: the layout calls its listener as when the user lets go of the drag. */
    static void refresh(SwipeRefreshLayout layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** The latest dialog the app showed. */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The latest dialog shown over that activity (null for none). */
    static Dialog dialogOf(Activity activity) {
        Dialog latest = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context != activity && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
            if (context == activity) latest = dialog;
        }
        return latest;
    }

    /** The image the latest image popup shows. */
    static int popupImage() {
        return shadowOf(((ImageView) dialog().findViewById(R.id.popupImage)).getDrawable()).getCreatedFromResId();
    }

    /** Types value into the latest dialog's field and presses its button. */
    static void answer(int field, String value, int button) {
        Dialog dialog = dialog();
        ((TextView) dialog.findViewById(field)).setText(value);
        dialog.findViewById(button).performClick();
        idle();
    }

    /** Taps the positive button of the alert dialog in front. */
    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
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
