/*
 * Opens each rewards tile as a user whose referral team is built in the shared store, then checks
 * the texts, visibilities and list rows the screens show. Users come from withTeam, either marked
 * verified or created while the store's clock is moved back, so that their team falls into an
 * earlier day or week. rows binds every adapter position into a new view holder, so assertions can
 * read every row rather than only those laid out; rowOf and the search checks build on it. Tests
 * wait with waitUntil for background loads, and several end by launching and destroying the screen
 * again inside beforeReply.
 */
package com.lanvinor.rootva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

/** Jobs 51-55: leadership, leaderboard, daily and weekly winners, monthly salary. */
public class RewardsTest extends AppSupport {

    /** A verified user with count verified direct referrals. */
    static Store.User verifiedWithTeam(String name, int count) {
        Store.User user = withTeam(name, count);
        // State 1 is set after the team exists, so the user counts as verified on the rewards
        // screens.
        store.setVerificationState(user.id, 1);
        return user;
    }

    /** The row views of a list, bound as the list binds them. */
    @SuppressWarnings("unchecked")
    static List<View> rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        // A list with no adapter yields an empty list instead of failing.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Each position gets its own holder, so rows read earlier are not rebound; these views
            // are never attached to the list.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    @Test
    public void leaderSeesCardPerformanceAndDetailsAndSavesTheCard() {
        Store.User leader = verifiedWithTeam("Leader Lima", 15);
        LeaderShipActivity screen = openTile(leader, "লিডারশিপ", LeaderShipActivity.class);
        // The cover layout appears only after the leadership data loads.
        waitUntil("leadership", () -> shown(screen, R.id.leaderCoverLayout));
        assertTrue(shown(screen, R.id.leaderLayout));
        assertEquals(" Rootva Leader", text(screen, R.id.tvTitle));
        assertEquals("Leader Lima", text(screen, R.id.tvName));

        click(screen, R.id.btnLeaderPerformance);
        LeaderShipDetailsActivity2 performance = follow(LeaderShipDetailsActivity2.class);
        // Fifteen direct referrals count as the full leadership target.
        assertEquals("15", text(performance, R.id.tvAchievement));
        assertEquals("Rootva Leadership Achievement 100%", text(performance, R.id.tvAchievementText));

        click(screen, R.id.btnGoldDetails);
        LeaderShipDetailsActivity details = follow(LeaderShipDetailsActivity.class);
        assertEquals(app.getString(R.string.gold_info), text(details, R.id.leadership_info));

        ShadowContentResolver gallery = shadowOf(app.getContentResolver());
        // The next insert gets id 7, and a stream is registered for that URI so the shadow
        // resolver accepts the PNG written there.
        gallery.setNextDatabaseIdForInserts(7);
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7),
                new ByteArrayOutputStream());
        click(screen, R.id.downloadLeaderCard);
        assertEquals("Saved to Gallery/Rootva", toast());
        // The first insert is the saved card, and its values carry the gallery folder and type.
        ContentValues saved = gallery.getInsertStatements().get(0).getContentValues();
        assertEquals("Pictures/Rootva", saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("image/png", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE));
    }

    @Test
    public void memberWithoutLeadersSeesNoCardAndTheirProgress() {
        Store.User member = verifiedWithTeam("Member Mita", 6);
        LeaderShipActivity screen = openTile(member, "লিডারশিপ", LeaderShipActivity.class);
        waitUntil("leadership", () -> shown(screen, R.id.leaderCoverLayout));
        // Six referrals are not enough for the leader card, so both the card and its download
        // button are hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.leaderLayout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.downloadLeaderCard).getVisibility());

        click(screen, R.id.btnSilverPerformance);
        LeaderShipDetailsActivity2 silver = follow(LeaderShipDetailsActivity2.class);
        assertEquals("0", text(silver, R.id.tvAchievement));
        assertEquals("10", text(silver, R.id.tvNeed));
        assertEquals("1", text(silver, R.id.tvOrderNeed));
        assertEquals(View.GONE, silver.findViewById(R.id.leaderLayout).getVisibility());
    }

    @Test
    public void leaderboardShowsTopUserOnPodiumAndSearchesTheRest() {
        // Sixty referrals put this user on the podium; the others rank below with smaller teams.
        Store.User top = withTeam("Podium Parvez", 60);
        withTeam("Runner Rina", 3);
        withTeam("Runner Rafi", 2);
        Store.User low = withTeam("Searchable Sohel", 1);
        LeaderboardActivity board = openTile(top, "লিডারবোর্ড", LeaderboardActivity.class);
        waitUntil("ranking", () -> text(board, R.id.nameRank1).equals("Podium Parvez"));
        assertEquals("60 জন", text(board, R.id.countRank1));
        assertTrue(shown(board, R.id.tvYouRank1));

        // The lowercase query still finds the user, so the search ignores case.
        type(board, R.id.searchEditText, "searchable sohel");
        List<View> found = rows(board, R.id.recyclerViewRanking);
        assertEquals(1, found.size());
        assertEquals("Searchable Sohel", text(found.get(0), R.id.tvName));
        assertEquals("Affiliate ID: #" + low.referCode, text(found.get(0), R.id.tvReferCode));
        type(board, R.id.searchEditText, "nobody by this name");
        // A query matching nobody leaves the list with no rows.
        assertEquals(0, rows(board, R.id.recyclerViewRanking).size());
    }

    /** A user with count direct referrals verified days ago by the stand-in's clock. */
    static Store.User withTeamVerifiedDaysAgo(String name, int count, int days) {
        // The clock is moved back while the team is created and restored in finally, so users
        // created later are dated now.
        store.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(-days)));
        try {
            return withTeam(name, count);
        } finally {
            store.setClock(Clock.systemDefaultZone());
        }
    }

    /** The row of list whose name (after "n. ") is name. */
    static View rowOf(Activity activity, int list, String name) {
        // Names are listed as a rank, a dot and the name, so the match is made on the text after
        // the dot.
        for (View row : rows(activity, list)) if (text(row, R.id.tvName).endsWith(". " + name)) return row;
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void dailyTargetShowsTodaysRankingYesterdaysWinnerAndTimeLeft() {
        // A team of five verified one day earlier makes this user yesterday's winner.
        Store.User winner = withTeamVerifiedDaysAgo("Yesterday Yasin", 5, 1);
        Store.User user = verifiedWithTeam("Daily Dalia", 2);
        DailyWinnersActivity daily = openTile(user, "ডেইলি টার্গেট বোনাস", DailyWinnersActivity.class);
        waitUntil("winner", () -> shown(daily, R.id.winnerCardView) && rows(daily, R.id.recyclerLiveRanking).size() > 0);
        assertEquals("ভেরিফিকেশন: 2 জন", text(rowOf(daily, R.id.recyclerLiveRanking, "Daily Dalia"), R.id.tvCount));
        assertEquals(winner.name, text(daily, R.id.winnerName));
        assertEquals("ভেরিফিকেশন: 5 জন", text(daily, R.id.winnerCount));
        // The winner's date is yesterday in ISO form.
        assertEquals(LocalDate.now().minusDays(1).toString(), text(daily, R.id.winnerDate));
        assertTrue(text(daily, R.id.tvCountdown).startsWith("আজকের বাকি সময়: "));
        beforeReply(() -> destroy(launch(DailyWinnersActivity.class, null)));
    }

    @Test
    public void weeklySalaryShowsThisWeeksRankingAndLastWeeksWinner() {
        Store.User winner = withTeamVerifiedDaysAgo("Lastweek Lutfa", 20, 7);
        Store.User user = verifiedWithTeam("Weekly Wasi", 3);
        WeeklyBonusActivity weekly = openTile(user, "সাপ্তাহিক সেলারি", WeeklyBonusActivity.class);
        waitUntil("winner", () -> shown(weekly, R.id.winnerCardView));
        assertEquals("ভেরিফিকেশন: 3 জন", text(rowOf(weekly, R.id.recyclerLiveRanking, "Weekly Wasi"), R.id.tvCount));
        assertEquals(winner.name, text(weekly, R.id.winnerName));
        assertEquals("ভেরিফিকেশন: 20 জন", text(weekly, R.id.winnerCount));
        // Monday of the current week minus seven days gives last week's Monday, and the span runs
        // to the Sunday six days later.
        LocalDate lastMonday = LocalDate.now().with(DayOfWeek.MONDAY).minusDays(7);
        assertEquals(lastMonday + " - " + lastMonday.plusDays(6), text(weekly, R.id.winnerDate));
        assertTrue(text(weekly, R.id.tvCountdown).startsWith("এই সপ্তাহের বাকি সময়: "));
        beforeReply(() -> destroy(launch(WeeklyBonusActivity.class, null)));
    }

    @Test
    public void eligibleMemberAppliesForSalaryAndSeesPendingThenApproved() {
        Store.User user = verifiedWithTeam("Salary Salma", 0);
        // Thirty verified direct members, each with two verified members of their own, give 30 at
        // level one and 60 at level two.
        for (int i = 0; i < 30; i++) {
            Store.User member = newUser("Salma member " + i, user);
            store.approveVerification(member.id);
            for (int j = 0; j < 2; j++) store.approveVerification(newUser("Salma member " + i + "." + j, member).id);
        }
        // One delivered order meets the order target of 1.
        Store.Order order = new Store.Order();
        order.id = store.orders.size() + 1;
        order.userId = user.id;
        order.status = "delivered";
        store.orders.add(order);

        MonthlySalaryActivity salary = openTile(user, "মাসিক সেলারি", MonthlySalaryActivity.class);
        // Both the progress and the button text load in the background, so they are polled
        // together.
        waitUntil("progress and status", () -> text(salary, R.id.tvL1Verified).equals("30/30")
                && text(salary, R.id.btnClaim).equals("Apply For Salary"));
        assertTrue(shown(salary, R.id.btnClaim));
        assertEquals("10/10", text(salary, R.id.tvL1Active));
        assertEquals("60/60", text(salary, R.id.tvL2Verified));
        assertEquals("Orders: 1/1", text(salary, R.id.tvOrders));
        assertEquals(app.getString(R.string.eligible_title), text(salary, R.id.tvEligibility));

        click(salary, R.id.btnClaim);
        waitUntil("pending", () -> text(salary, R.id.btnClaim).equals("Pending"));
        assertEquals("Salary request submitted", toast());
        // After applying, the button shows Pending and is disabled.
        assertFalse(salary.findViewById(R.id.btnClaim).isEnabled());
        assertTrue(shown(salary, R.id.tvStatus));
        assertEquals("Pending", store.salaryRequests.get(store.salaryRequests.size() - 1).status);

        // The wallet is recorded before approval, so the check below isolates the 5000 the
        // approval adds.
        double wallet = user.wallet;
        store.approveSalaryRequest(user.id);
        // A fresh launch reads the approved state that the open screen has not loaded.
        MonthlySalaryActivity again = launch(MonthlySalaryActivity.class, null);
        waitUntil("approved", () -> shown(again, R.id.imageLayout2));
        assertEquals("Salary Salma", text(again, R.id.text_name2));
        assertEquals(wallet + 5000, user.wallet, 0.001);
        beforeReply(() -> destroy(launch(MonthlySalaryActivity.class, null)));
    }

    @Test
    public void memberShortOfTheTargetsCannotApply() {
        Store.User user = verifiedWithTeam("Short Shirin", 2);
        MonthlySalaryActivity salary = openTile(user, "মাসিক সেলারি", MonthlySalaryActivity.class);
        // Two of thirty verified referrals is not eligible.
        waitUntil("eligibility", () -> text(salary, R.id.tvL1Verified).equals("2/30"));
        assertEquals(app.getString(R.string.not_eligible_title), text(salary, R.id.tvEligibility));
        // 2 out of 30 is 6.67 percent, shown rounded as 7%.
        assertEquals("7%", text(salary, R.id.progressL1Text));
        // The apply button is hidden for users who are not eligible.
        assertEquals(View.GONE, salary.findViewById(R.id.btnClaim).getVisibility());
    }
}
