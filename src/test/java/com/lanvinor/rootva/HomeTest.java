/*
 * Robolectric tests that drive the home screen and the screens reached from it, working against
 * the shared backend store and a server whose calls are recorded. Each test builds a user, opens
 * MainActivity for that user, and then clicks views, drawer items or dialog buttons. It then
 * checks the resulting toast, dialog, view visibility or started intent. Tests that change store
 * settings (job switch, popup flag, app version, maintenance) put them back in finally blocks,
 * because later tests read the same store. Work that finishes asynchronously is awaited with
 * waitUntil, settle or idle before anything is asserted.
 */
package com.lanvinor.rootva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.lanvinor.rootva.Helper.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import backend.Store;

/** Jobs 7-13: home dashboard, drawer links, support, forced update, maintenance, push, inbox. */
public class HomeTest extends AppSupport {
    /**
     * Toast text expected when a link is asked for while MainActivity.SOCIAL_LINKS is null. It is
     * compared verbatim in the drawer test and the support test.
     */
    private static final String NO_LINK = "\u0995\u09cb\u09a8\u09cb \u09b2\u09bf\u0982\u0995 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf";

    /** The address of the picture a slider shows. */
    private static String slide(Activity activity, int sliderId) {
        // Takes the first child of the slider container as the picture view. If the slider has no
        // child, getChildAt returns null and the next line throws.
        View image = ((ViewGroup) activity.findViewById(sliderId)).getChildAt(0);
        // Reads the tag Glide keeps under this id. String.valueOf turns a missing tag into "null",
        // so an empty slider fails the contains checks instead of throwing.
        return String.valueOf(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    // ---- 7. home dashboard ----

    @Test
    public void homeShowsTheUserTheSlidersTilesAndTheVerifyBanner() {
        Store.User user = newUser("Rahim Uddin", null);
        MainActivity main = openMain(user);
        // The refer code is shown exactly as the store generated it for this user.
        assertEquals(user.referCode, text(main, R.id.refer_id));
        assertEquals("\u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987 \u0995\u09b0\u09c1\u09a8", text(main, R.id.verifyButton));
        assertTrue(slide(main, R.id.image_slider).contains("https://media.example/banners/1.png"));
        assertTrue(slide(main, R.id.reviewSlider).contains("https://media.example/reviews/1.png"));
        // The first list holds 5 items and the tile grid holds 16. Row 0 of the grid is the tile
        // whose name is compared next.
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(16, ((RecyclerView) main.findViewById(R.id.recyclerView2)).getAdapter().getItemCount());
        assertEquals("\u09ae\u09be\u0987\u0995\u09cd\u09b0\u09cb \u099c\u09ac",
                rowText(main.findViewById(R.id.recyclerView2), 0, R.id.serviceName));
        // The FCM token reaches the shared user record only after the home has started, so it is
        // polled rather than read once.
        waitUntil("fcm token", () -> user.fcmToken != null);

        click(main, R.id.fab);
        started(SupportActivity.class);
    }

    @Test
    public void pullToRefreshReloadsUserDataAndSwitchesOffATile() {
        Store.User user = newUser("Rahim", null);
        MainActivity main = openMain(user);
        user.name = "Rahim Renamed";
        // Switches this tile's job type off so that the refreshed home treats the tile as
        // disabled. It is switched back on in finally because the store is shared.
        store.setJobSwitch("microjob", 0);
        try {
            refresh(main.findViewById(R.id.swipeRefreshLayout));
            waitUntil("new name", () -> text(main, R.id.user_name).equals("Rahim Renamed"));
            // Settling first lets the reload finish. The dialog showing at that point is
            // remembered so that the tile's own notice can be told apart from it.
            settle();
            Dialog announcement = dialog();
            row(main.findViewById(R.id.recyclerView2), 0).performClick();
            idle();
            // A new dialog appears and no activity is started. Together these show that tapping a
            // switched-off tile only gives a notice.
            assertNotSame(announcement, dialog());
            assertTrue(dialog().isShowing());
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            store.setJobSwitch("microjob", 1);
        }
    }

    @Test
    public void verifiedUserSeesBadgesAndSuspendedUserOnlySupport() {
        MainActivity main = openMain(verifiedUser("Verified"));
        waitUntil("badge", () -> main.findViewById(R.id.toolBarVerifyIcon).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.verifyLayout).getVisibility());

        Store.User suspended = newUser("Suspended", null);
        // The user stored as suspended gets state 4. The home reached from there must hide
        // navigation and content and leave only the suspend layout.
        store.setVerificationState(suspended.id, 4);
        MainActivity blocked = openMain(suspended);
        waitUntil("suspended", () -> blocked.findViewById(R.id.suspend_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, blocked.findViewById(R.id.bottomNavigationView).getVisibility());
        assertEquals(View.GONE, blocked.findViewById(R.id.frameLayout).getVisibility());
        // The single remaining action sends the user to the support number link.
        click(blocked, R.id.suspendButton);
        viewed(MainActivity.SOCIAL_LINKS.getSupportNumber());
    }

    @Test
    public void announcementAndFirstJoinImageShowAtStart() {
        Store.User user = newUser("Rahim", null);
        MainActivity main = openMain(user);
        Dialog popup = dialog();
        assertTrue(popup.isShowing());
        // The popup message comes from the store's announcement, and its button opens the group
        // link below.
        assertEquals("Welcome! Complete your verification to open every feature.",
                ((TextView) popup.findViewById(R.id.popupMessage)).getText().toString());
        popup.findViewById(R.id.popupButton).performClick();
        viewed("https://t.me/example_group");

        click(main, R.id.firstJoinImage);
        viewed(MainActivity.SOCIAL_LINKS.getWhatsappGroup());
        // After the join image is tapped once, it is hidden on this screen.
        assertEquals(View.GONE, main.findViewById(R.id.firstJoinImage).getVisibility());

        // Even with the shown flag cleared, the latest dialog after reopening is still the first
        // popup. So the reopened home shows no new popup, and the join image stays hidden there
        // too.
        store.setPopupShown(false);
        try {
            MainActivity again = openMain(user);
            assertSame(popup, dialog());
            assertEquals(View.GONE, again.findViewById(R.id.firstJoinImage).getVisibility());
        } finally {
            store.setPopupShown(true);
        }
    }

    @Test
    public void offlineStartOffersRetryOrExit() {
        Store.User user = newUser("Rahim", null);
        loginAs(user);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection at start.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The call count is taken before launch. An equal count after Exit shows that the offline
        // start sent no request at all.
        int calls = server.calls.size();
        MainActivity main = launch(MainActivity.class, null);
        Dialog offline = dialog();
        assertTrue(offline.isShowing());
        offline.findViewById(R.id.btnExit).performClick();
        idle();
        assertTrue(main.isFinishing());
        assertEquals(calls, server.calls.size());
    }

    // ---- 8. drawer links ----

    @Test
    public void drawerOpensPagesAndCommunityLinksAndGatesBusinessOnes() {
        Store.User user = newUser("Rahim", null);
        MainActivity main = openMain(user);
        click(main, R.id.profile_image);

        drawerItem(main, R.id.whatsApp);
        viewed(MainActivity.SOCIAL_LINKS.getWhatsappGroup());
        drawerItem(main, R.id.facebook);
        viewed(MainActivity.SOCIAL_LINKS.getFacebookGroup());
        drawerItem(main, R.id.youtube);
        viewed(MainActivity.SOCIAL_LINKS.getYoutubeChannel());
        drawerItem(main, R.id.rate_app);
        viewed("market://details?id=com.lanvinor.rootva");
        drawerItem(main, R.id.meetingLink);
        // An unverified user gets the customer meeting page, with both the url and the title
        // passed as extras.
        Intent meeting = started(WebViewActivity.class);
        assertEquals(MainActivity.SOCIAL_LINKS.getCustomerMeeting(), meeting.getStringExtra("url"));
        assertEquals("Customer Meeting", meeting.getStringExtra("title"));
        // Each of these four pages must open WebViewActivity with a url under the information
        // portal.
        int[] pages = {R.id.generalQuestion, R.id.privacyPolicy, R.id.aboutUs2, R.id.passiveIncome};
        for (int page : pages) {
            drawerItem(main, page);
            assertTrue(started(WebViewActivity.class).getStringExtra("url").startsWith("https://www.information.portal.example/"));
        }
        drawerItem(main, R.id.aboutUs);
        assertEquals(R.drawable.img_abutus, started(ImageViewActivity.class).getIntExtra("image_res_id", 0));
        drawerItem(main, R.id.helpCenter);
        started(SupportActivity.class);

        // For an unverified user, the Telegram item toasts and shows a dialog. The dialog's image
        // leads to the verification text screen, and the business WhatsApp item stays hidden.
        drawerItem(main, R.id.telegram);
        assertEquals("\u0986\u0997\u09c7 \u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987 \u0995\u09b0\u09c1\u09a8", toast());
        dialog().findViewById(R.id.popupImage).performClick();
        started(VerificationTextActivity.class);
        assertFalse(((NavigationView) main.findViewById(R.id.navigationView)).getMenu().findItem(R.id.whatsAppBusiness).isVisible());

        // With the shared links cleared, the WhatsApp item only toasts NO_LINK and starts nothing.
        MainActivity.SOCIAL_LINKS = null;
        drawerItem(main, R.id.whatsApp);
        assertEquals(NO_LINK, toast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void verifiedUserOpensBusinessMeetingAndGroups() {
        MainActivity main = openMain(verifiedUser("Verified"));
        // A verified user gets the business meeting url instead of the customer one, and the gated
        // group links open.
        drawerItem(main, R.id.meetingLink);
        assertEquals(MainActivity.SOCIAL_LINKS.getBusinessMeeting(), started(WebViewActivity.class).getStringExtra("url"));
        drawerItem(main, R.id.telegram);
        viewed(MainActivity.SOCIAL_LINKS.getTelegramGroup());
        drawerItem(main, R.id.whatsAppBusiness);
        viewed(MainActivity.SOCIAL_LINKS.getWhatsappBusinessGroup());
    }

    // ---- 9. support ----

    @Test
    public void supportScreenOpensEachHelpLink() {
        Store.User user = newUser("Rahim", null);
        MainActivity main = openMain(user);
        click(main, R.id.fab);
        SupportActivity support = follow(SupportActivity.class);
        // Each support image opens its own link from the shared social links.
        click(support, R.id.imgSupportAll);
        viewed(MainActivity.SOCIAL_LINKS.getSupportNumber());
        click(support, R.id.imgSupportReselling);
        viewed(MainActivity.SOCIAL_LINKS.getSupportReselling());
        click(support, R.id.imgSupportFacebook);
        viewed(MainActivity.SOCIAL_LINKS.getSupportFacebook());
        click(support, R.id.imgSupportPassword);
        viewed(MainActivity.SOCIAL_LINKS.getSupportPassword());
        click(support, R.id.imgSupportVerify);
        viewed(MainActivity.SOCIAL_LINKS.getSupportVerify());
    }

    @Test
    public void supportWithoutAnAppOrWithoutLinksSaysSo() {
        Store.User user = newUser("Rahim", null);
        MainActivity main = openMain(user);
        click(main, R.id.fab);
        SupportActivity support = follow(SupportActivity.class);
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that no activity resolves. The WhatsApp intent therefore fails, and the screen falls
        // back to the install toast.
        shadowOf(app).checkActivities(true);
        click(support, R.id.imgSupportAll);
        assertEquals("WhatsApp install \u0995\u09b0\u09c1\u09a8", toast());

        // Once the links are gone, the same button gives NO_LINK and starts nothing.
        MainActivity.SOCIAL_LINKS = null;
        click(support, R.id.imgSupportAll);
        assertEquals(NO_LINK, toast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // ---- 10. forced update ----

    @Test
    public void newerServerVersionSendsTheUserToUpdate() {
        Store.User user = newUser("Rahim", null);
        loginAs(user);
        // The server now reports 18, one above the value restored in finally. The home finishes
        // itself and hands over to UpdateActivity.
        store.setAppVersion(18);
        try {
            MainActivity main = launch(MainActivity.class, null);
            waitUntil("update", main::isFinishing);
        } finally {
            store.setAppVersion(17);
        }
        UpdateActivity update = follow(UpdateActivity.class);
        // The update message is loaded after the screen opens, so it is polled.
        waitUntil("message", () -> text(update, R.id.tvUpdateMessage).equals("A new version is available."));
        click(update, R.id.btnDownloadUpdate);
        viewed("market://details?id=com.lanvinor.rootva");
    }

    // ---- 11. maintenance ----

    @Test
    public void maintenanceShowsTheMessageAndCountdownAndBackClosesTheApp() {
        Store.User user = newUser("Rahim", null);
        loginAs(user);
        // Sets the end 51 h 30 m ahead. 51 = 2 × 24 + 3, so the countdown shows 02 days and 03
        // hours. The spare 30 minutes keep the hours at 03 while the test runs, so the value
        // cannot drop to 02.
        String until = ZonedDateTime.now().plusHours(51).plusMinutes(30)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        store.setMaintenance(true, "Upgrading the servers", until);
        try {
            MainActivity main = launch(MainActivity.class, null);
            waitUntil("maintenance", main::isFinishing);
        } finally {
            // Switches maintenance off again so that later launches open the home normally.
            store.setMaintenance(false, "", "");
        }
        MaintenanceActivity maintenance = follow(MaintenanceActivity.class);
        assertEquals("Upgrading the servers", text(maintenance, R.id.tvMaintenanceMessage));
        assertEquals(View.VISIBLE, maintenance.findViewById(R.id.layoutCountdown).getVisibility());
        assertEquals("02", text(maintenance, R.id.tvDays));
        assertEquals("03", text(maintenance, R.id.tvHours));

        click(maintenance, R.id.btnSupport);
        started(SupportActivity.class);
        // Back on the maintenance screen finishes it instead of returning to the finished home.
        maintenance.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(maintenance.isFinishing());
    }

    // ---- 12. push notification ----

    @Test
    public void pushMessageBecomesANotificationWhoseTapOpensItsLink() {
        Store.User user = newUser("Rahim", null);
        openMain(user);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Feeding a new token to the service must update the stored user, which is checked by
        // polling.
        service.onNewToken("token-" + user.id);
        waitUntil("token", () -> ("token-" + user.id).equals(user.fcmToken));

        Bundle payload = new Bundle();
        // The gcm.n.title and gcm.n.body keys are the notification fields RemoteMessage reads.
        // link travels as a plain data entry.
        payload.putString("gcm.n.title", "Bonus day");
        payload.putString("gcm.n.body", "Double bonus today");
        payload.putString("link", "https://t.me/bonus");
        service.onMessageReceived(new RemoteMessage(payload));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test takes the first notification posted, since only this message was sent in the
        // test.
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Bonus day", shadowOf(posted).getContentTitle().toString());
        assertEquals("Double bonus today", shadowOf(posted).getContentText().toString());

        // The tap intent is read from the notification's PendingIntent. It must target
        // MainActivity, and relaunching with it must open the pushed link.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        launch(MainActivity.class, tap);
        viewed("https://t.me/bonus");
    }

    // ---- 13. notifications inbox ----

    @Test
    public void inboxListsNotificationsAndMarksThemRead() {
        Store.User user = newUser("Rahim", null);
        // The notification is added to the store before the home opens, so the inbox's first load
        // already contains it.
        store.addNotification(user.id, "Your bonus", "Claim it today", "https://media.example/n.png", "https://t.me/bonus");
        MainActivity main = openMain(user);
        click(main, R.id.notification_icon);
        NotificationActivity inbox = follow(NotificationActivity.class);
        waitUntil("list", () -> ((RecyclerView) inbox.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        View mine = row(inbox.findViewById(R.id.recyclerView), 0);
        assertEquals("Your bonus", ((TextView) mine.findViewById(R.id.tvTitle)).getText().toString());
        // A new notification shows its unread dot, and tapping its link opens that link.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.unreadDot).getVisibility());
        mine.findViewById(R.id.tvLink).performClick();
        viewed("https://t.me/bonus");
        int last = ((RecyclerView) inbox.findViewById(R.id.recyclerView)).getAdapter().getItemCount() - 1;
        // The last row of the inbox list has its title hidden.
        assertEquals(View.GONE, row(inbox.findViewById(R.id.recyclerView), last).findViewById(R.id.tvTitle).getVisibility());
        // Settling lets the read state reach the store before the inbox is opened again.
        settle();

        NotificationActivity again = launch(NotificationActivity.class, null);
        waitUntil("list", () -> ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        // In a fresh inbox, the first row has no unread dot, so the read mark was kept by the
        // store.
        assertEquals(View.GONE, row(again.findViewById(R.id.recyclerView), 0).findViewById(R.id.unreadDot).getVisibility());
    }
}
