/*
 * Drives the course and freelancing screens through their UI under Robolectric and checks the
 * results against the backend state exposed by the inherited store and server fields. Each test
 * opens a screen, taps a row or button, follows the activity it starts, then waits on visible
 * text, toasts or recorded server calls. The web view plays nothing, so the nested Player helper
 * finds the listener each player screen registered and feeds it duration, position, state and
 * error events by hand. It then reads the requested load URL back from the shadowed web view. One
 * test empties the course text and link and restores them in a finally block, so later tests still
 * find them.
 */
package com.lanvinor.rootva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Learning: course videos and bonus, freelancing courses, details texts and tutorial videos. */
public class CourseTest extends AppSupport {

    @Test
    public void verifiedUserWatchesACourseVideoToTheEnd() {
        // Opening through the home tile, not by a direct launch, also checks that the tile routes
        // to this screen; the tile label is matched exactly as written.
        CourseActivity course = openTile(verifiedUser("Course Watcher"), "কোর্স", CourseActivity.class);
        tapRow(course.findViewById(R.id.recyclerView), "Getting started");

        YouTubePlayerActivity screen = follow(YouTubePlayerActivity.class);
        Player player = new Player(screen);
        // The load call carries the video id and the start second, and 0.0 shows that the first
        // watch begins at the start.
        assertEquals("javascript:loadVideo('course00001',0.0)", player.loaded());
        player.listener.onVideoDuration(player.yt, 300f);
        // 30 of 300 seconds is 10%, the figure the reloaded course list must show next.
        player.listener.onCurrentSecond(player.yt, 30f);
        // The auto-save toast names the saved second, so it shows that the 30s position was stored
        // before the list is reloaded.
        waitUntil("auto-save", () -> "Progress auto-saved (30s)".equals(toast()));
        assertEquals("10%", percentOf(launchCourses(), "Getting started"));

        // 290 of 300 seconds is about 96.7%, past the 95% mark, so this position alone completes
        // the video and no ENDED state is sent.
        player.listener.onCurrentSecond(player.yt, 290f);
        // ShadowToast.showedToast searches every toast shown in the test, so the completion
        // message is still found if a later toast replaced it.
        waitUntil("completion", () -> ShadowToast.showedToast("✅ Video completed\nStatus: in_progress\nProgress: 33.333333333333336%"));
        // After completion the row reads 100%, even though the last reported second was 290.
        assertEquals("100%", percentOf(launchCourses(), "Getting started"));
    }

    @Test
    public void videoEndingBefore95PercentSavesProgressAndCloses() {
        signedIn("Early Ender");
        CourseActivity course = launchCourses();
        tapRow(course.findViewById(R.id.recyclerView), "Getting started");
        YouTubePlayerActivity screen = follow(YouTubePlayerActivity.class);
        Player player = new Player(screen);
        // Counts the calls made so far, so the final check looks only at calls made during this
        // video session.
        int calls = server.calls.size();
        player.listener.onVideoDuration(player.yt, 300f);
        player.listener.onCurrentSecond(player.yt, 100f);
        // ENDED at 100 of 300 seconds is well short of 95%, so the screen must save the partial
        // position and close without marking completion.
        player.listener.onStateChange(player.yt, PlayerConstants.PlayerState.ENDED);

        assertTrue(screen.isFinishing());
        waitUntil("saved", () -> "✅ Video completed! Progress saved.".equals(toast()));
        // 100 of 300 is 33.3%, which the row shows as 33%.
        assertEquals("33%", percentOf(launchCourses(), "Getting started"));
        assertFalse(server.calls.subList(calls, server.calls.size()).contains("update_course_completion.php"));
    }

    @Test
    public void bonusOpensAtFifteenVerifiedOnBothLevelsAndIsPaidOnce() {
        Store.User user = signedIn("Bonus Seeker");
        // After the loop, direct holds the last of the 15 direct referrals, so every second-level
        // user below hangs under that one account.
        Store.User direct = null;
        for (int i = 0; i < 15; i++) {
            direct = newUser("Direct " + i, user);
            store.setVerificationState(direct.id, 1);
        }
        Store.User last = null;
        for (int i = 0; i < 15; i++) {
            last = newUser("Second " + i, direct);
            // Only 14 of the 15 second-level users are verified, which leaves level two one short
            // of the target.
            if (i < 14) store.setVerificationState(last.id, 1);
        }
        CourseActivity course = launchCourses();
        // The counters arrive after launch, so the test waits on the level-two value before it
        // reads the others.
        waitUntil("counters", () -> text(course, R.id.level2text).equals("14"));
        assertEquals("15", text(course, R.id.level1text));
        // The progress bar maximum is the per-level target of 15.
        assertEquals(15, ((ProgressBar) course.findViewById(R.id.progressLevel1)).getMax());
        assertFalse(shown(course, R.id.imageLayout2));
        assertEquals("Target Not Completed", text(course, R.id.btnClaimBonus));
        assertFalse(course.findViewById(R.id.btnClaimBonus).isEnabled());

        // Verifying the fifteenth second-level user completes both levels, and a fresh screen is
        // launched to read the new counts.
        store.setVerificationState(last.id, 1);
        CourseActivity ready = launchCourses();
        waitUntil("claim open", () -> text(ready, R.id.btnClaimBonus).equals("Claim ৳500 Bonus"));
        assertTrue(ready.findViewById(R.id.btnClaimBonus).isEnabled());
        click(ready, R.id.btnClaimBonus);
        waitUntil("paid", () -> "Bonus of 500 added to your balance".equals(toast()));
        // A second tap on the same screen must be refused, and the wallet stays at 500, so the
        // bonus was paid only once.
        click(ready, R.id.btnClaimBonus);
        waitUntil("refused", () -> "Bonus already claimed".equals(toast()));
        assertEquals(500, user.wallet, 0);
    }

    @Test
    public void freelancingTileListsTheCourses() {
        tapRow(openMain(verifiedUser("Free Learner")).findViewById(R.id.recyclerView), "ফ্রিল্যান্সিং কোর্স");

        FreelancingActivity freelancing = follow(FreelancingActivity.class);
        RecyclerView courses = freelancing.findViewById(R.id.recyclerView);
        // The freelancing list holds ten courses; the first row's title and its disabled order
        // button are checked.
        assertEquals(10, courses.getAdapter().getItemCount());
        View first = courses.getChildAt(0);
        assertEquals("CapCut Video Editing CourseVideo", ((TextView) first.findViewById(R.id.tvCourseTitle)).getText().toString());
        assertFalse(first.findViewById(R.id.orderButton).isEnabled());
    }

    @Test
    public void detailsTextAndTutorialVideoOpenFromTheirButtons() {
        signedIn("Reader");
        // Launches the screen directly and skips the home tile; the signed-in session is set up
        // just above.
        FreelancingActivity freelancing = launch(FreelancingActivity.class, null);
        click(freelancing, R.id.btnPolicy);
        TextViewActivity details = follow(TextViewActivity.class);
        waitUntil("text", () -> text(details, R.id.textView).startsWith("How freelancing works"));
        assertEquals("Freelancing Details", details.getSupportActionBar().getTitle().toString());

        click(freelancing, R.id.btnTutorial);
        // The tutorial activity starts only after an asynchronous step, so the test waits for a
        // started intent before following it.
        waitUntil("tutorial", () -> shadowOf(app).peekNextStartedActivity() != null);
        YoutubeVideoPlayerActivity video = follow(YoutubeVideoPlayerActivity.class);
        assertEquals("Freelancing Tutorial", ((Toolbar) video.findViewById(R.id.toolBar)).getTitle().toString());
        Player player = new Player(video);
        assertEquals("javascript:loadVideo('tutorial007',0.0)", player.loaded());
        // When the video refuses embedded playback, the screen hands the video's embed URL to
        // another activity and finishes itself.
        player.listener.onError(player.yt, PlayerConstants.PlayerError.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER);
        assertEquals("https://www.youtube.com/embed/tutorial007", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(video.isFinishing());
    }

    @Test
    public void missingTextShortLinkAndNoTutorial() {
        signedIn("Checker");
        try {
            // An empty details text and a short youtu.be link test two fallbacks: the no-text
            // view, and conversion of the short link into an embed URL.
            store.setJobText("course", "", "https://youtu.be/short0001");
            CourseActivity course = launchCourses();
            click(course, R.id.btnPolicy);
            TextViewActivity details = follow(TextViewActivity.class);
            waitUntil("no text", () -> details.findViewById(R.id.noText).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, details.findViewById(R.id.textView).getVisibility());

            click(course, R.id.btnTutorial);
            waitUntil("tutorial", () -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals("https://www.youtube.com/embed/short0001",
                    shadowOf(app).getNextStartedActivity().getStringExtra("url"));

            // With the link also empty, the tutorial button only shows a toast and starts nothing.
            store.setJobText("course", "", "");
            click(course, R.id.btnTutorial);
            waitUntil("no tutorial", () -> "No tutorial available".equals(toast()));
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            // Writes a details text and a watch-style link back, so tests that run after this one
            // still find course content.
            store.setJobText("course", "How course works: read the rules, do the work honestly and submit true proof."
                    + " Payments are made after checking.", "https://www.youtube.com/watch?v=tutorial006");
        }
    }

    @Test
    public void unverifiedUserCannotOpenGatedDetails() {
        signedIn("Unverified Player");
        // The static flag is forced to 0 after a verified user signs in, so the gate on this path
        // follows the flag, not the stored user record.
        MainActivity.IS_VERIFIED = 0;
        MathGameActivity game = launch(MathGameActivity.class, null);
        // settle lets the game's start-up work finish, and clearing started activities afterwards
        // makes the later assertNull concern only the menu tap.
        settle();
        shadowOf(app).clearNextStartedActivities();
        menuItem(game, R.id.details);
        assertEquals("\u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987\u09a1 \u0995\u09b0\u09be\u09b0 \u09aa\u09b0 \u09a4\u09a5\u09cd\u09af \u09a6\u09c7\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8", toast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // ---- helpers ----

    /** A verified user with a session, as MainActivity leaves it after loading the profile. */
    private Store.User signedIn(String name) {
        Store.User user = verifiedUser(name);
        // Delegates to the inherited overload, which sets up the session for the user just
        // created.
        signedIn(user);
        return user;
    }

    private static CourseActivity launchCourses() {
        CourseActivity course = launch(CourseActivity.class, null);
        RecyclerView videos = course.findViewById(R.id.recyclerView);
        // Rows appear only after the video list reply has been bound, so later lookups of a row by
        // its title can find it.
        waitUntil("videos", () -> videos.getChildCount() > 0);
        return course;
    }

    private static String percentOf(CourseActivity course, String title) {
        // Returns the percent label of the row that shows the given title.
        return text(rowShowing(course.findViewById(R.id.recyclerView), title), R.id.txtPercent);
    }

    /**
     * The screen's YouTube player: the web view plays nothing here, so the test calls the listener
     * the screen registered as the library would, with the library's own player.
     */
    private static final class Player {
        /**
         * The library's web view that receives the JavaScript load calls; its shadow records the
         * last URL loaded.
         */
        final WebViewYouTubePlayer web;
        final YouTubePlayerListener listener;
        /**
         * The player instance passed to every listener call, as the library itself passes it.
         */
        final YouTubePlayer yt;

        Player(Activity screen) {
            YouTubePlayerView view = screen.findViewById(R.id.youtubePlayerView);
            // The player view wraps a legacy view as its first child, and that view's internal
            // accessor exposes the web view.
            web = ((LegacyYouTubePlayerView) view.getChildAt(0)).getWebViewYouTubePlayer$core_release();
            yt = web.getInstance();
            YouTubePlayerListener found = null;
            for (YouTubePlayerListener l : web.getListeners()) {
                // Classes declared inside the screen have names like Outer$Inner or Outer$1, so
                // this prefix picks the screen's own listener over the library's; if several
                // match, the last one wins.
                if (l.getClass().getName().startsWith(screen.getClass().getName() + "$")) found = l;
            }
            if (found == null) throw new AssertionError("no player listener of " + screen);
            listener = found;
        }

        /** What the player was asked to load once ready. */
        String loaded() {
            // The screen loads its video only once told the player is ready, so onReady is sent
            // first and the looper is idled to run the load that follows.
            listener.onReady(yt);
            idle();
            return shadowOf(web).getLastLoadedUrl();
        }
    }
}
