/*
 * Robolectric tests for the referral screens build a referral tree in the backend store with
 * newUser, whose second argument is the new user's upline. Each test opens the refer tab or
 * launches a screen directly, then waits for the loads to fill the lists. The expected levels,
 * verified counts, pages and empty states all follow from that tree. Several tests also compare
 * the size of server.calls before and after an action to show that no request went out. The
 * h1600dp qualifier gives a tall screen: column reads only rows laid out as children, so every
 * member of these small teams has to fit.
 */
package com.lanvinor.rootva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

/** Referral and team: my referrals and search, upline, team summary, total team, member details. */
@Config(qualifiers = "h1600dp")
public class TeamTest extends AppSupport {

    @Test
    public void referTabListsTheTeamAndFindsAMember() {
        // The first member is referred by the owner and the second by the first, so the list shows
        // them at levels 1 and 2 in that order.
        Store.User owner = newUser("Team Owner", null);
        Store.User ayesha = newUser("Ayesha", owner);
        Store.User bashir = newUser("Bashir", ayesha);
        View tab = referTab(openMain(owner));
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        waitUntil("team", () -> column(list, R.id.tvName).equals(List.of("Ayesha", "Bashir")));
        assertEquals(List.of("Level: 1", "Level: 2"), column(list, R.id.tvLevel));
        assertEquals(List.of(ayesha.referCode, bashir.referCode), column(list, R.id.tvReferCode));

        ((TextView) tab.findViewById(R.id.edSearch)).setText(bashir.referCode);
        tab.findViewById(R.id.btnSearch).performClick();
        waitUntil("search hit", () -> column(list, R.id.tvName).equals(List.of("Bashir")));

        refresh(tab.findViewById(R.id.swipeRefreshLayout));
        waitUntil("refreshed", () -> column(list, R.id.tvName).equals(List.of("Ayesha", "Bashir")));
    }

    @Test
    public void emptyTeamEmptySearchAndSearchMiss() {
        Store.User owner = newUser("Lonely Owner", null);
        View tab = referTab(openMain(owner));
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        settle();
        assertEquals(List.of(), column(list, R.id.tvName));

        // An empty search box only shows a toast; the unchanged call count shows no request was
        // sent.
        int calls = server.calls.size();
        tab.findViewById(R.id.btnSearch).performClick();
        idle();
        assertEquals("অনুগ্রহ করে একটি রেফার আইডি লিখুন", toast());
        assertEquals(calls, server.calls.size());

        newUser("First Member", owner);
        refresh(tab.findViewById(R.id.swipeRefreshLayout));
        waitUntil("member", () -> column(list, R.id.tvName).equals(List.of("First Member")));
        ((TextView) tab.findViewById(R.id.edSearch)).setText(store.users.get(0).referCode);
        tab.findViewById(R.id.btnSearch).performClick();
        waitUntil("search miss", () -> "❌ কোনো ইউজার খুঁজে পাওয়া যায়নি".equals(toast()));
        assertEquals(List.of(), column(list, R.id.tvName));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.historyText).getVisibility());
    }

    @Test
    public void moreThanTwentyMembersLoadPageByPage() {
        Store.User owner = newUser("Big Team Owner", null);
        // 22 members exceed one page of 20, leaving 2 for a second page.
        for (int i = 1; i <= 22; i++) newUser("Member " + i, owner);
        View tab = referTab(openMain(owner));
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        waitUntil("first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);

        // Scrolling to row 19, the last one loaded, fetches the next page.
        list.scrollToPosition(19);
        waitUntil("second page", () -> list.getAdapter().getItemCount() == 22);
        settle();
        // With all 22 loaded, scrolling to the end sends no further request, and the last row is
        // the last member created.
        int calls = server.calls.size();
        list.scrollToPosition(21);
        settle();
        assertEquals(calls, server.calls.size());
        assertEquals("Member 22", lastName(list));
    }

    @Test
    public void upLineScreenShowsUplineAndOwnCard() {
        Store.User upline = newUser("Upline Person", null);
        Store.User user = newUser("Down Person", upline);
        View tab = referTab(openMain(user));
        tab.findViewById(R.id.upLine).performClick();
        UpLineReferActivity screen = follow(UpLineReferActivity.class);
        // The screen fills the user's own card and the upline's name and number. The two copy
        // buttons put the upline's refer code and then the user's own on the clipboard.
        waitUntil("own card", () -> text(screen, R.id.tvName).equals("Down Person"));
        assertEquals("Upline Person", text(screen, R.id.tvUpLineName));
        assertEquals(upline.number, text(screen, R.id.tvUpLineNumber));

        click(screen, R.id.upLineCopyButton);
        assertEquals(upline.referCode, clipboard());
        click(screen, R.id.copyButton);
        assertEquals(user.referCode, clipboard());
    }

    @Test
    public void userWithoutUplineSeesTheServerMessageOnly() {
        signedIn(newUser("Top Person", null));
        int calls = server.calls.size();
        UpLineReferActivity screen = launch(UpLineReferActivity.class, null);
        waitUntil("no upline", () -> text(screen, R.id.noUpLineText).equals("No upline found"));
        settle();
        assertEquals("No upline found", toast());
        assertEquals("", text(screen, R.id.tvName));
        // Without an upline, the server's message shows in the text view and in a toast, the own
        // card stays empty, and no profile request follows the launch.
        assertFalse(server.calls.subList(calls, server.calls.size()).contains("get_profile.php"));
    }

    @Test
    public void teamSummaryCountsEachLevelAndOpensOne() {
        Store.User owner = newUser("Summary Owner", null);
        Store.User ayesha = newUser("Ayesha", owner);
        // One level-1 member is verified and one is not, and the single level-2 member is not.
        // That gives counts of 1/1/2 for level 1 and 0/1/1 for level 2.
        store.setVerificationState(ayesha.id, 1);
        newUser("Bashir", owner);
        newUser("Chitra", ayesha);
        View tab = referTab(openMain(owner));
        tab.findViewById(R.id.teamDetails).performClick();
        TeamDetailsActivity summary = follow(TeamDetailsActivity.class);
        RecyclerView levels = summary.findViewById(R.id.recyclerViewLevels);
        waitUntil("levels", () -> column(levels, R.id.tvLevelName).equals(List.of("Level 1", "Level 2")));
        assertEquals(List.of("Verified: 1", "Verified: 0"), column(levels, R.id.tvVerifiedUsers));
        assertEquals(List.of("Unverified: 1", "Unverified: 1"), column(levels, R.id.tvUnverifiedUsers));
        assertEquals(List.of("Total: 2", "Total: 1"), column(levels, R.id.tvTotalUsers));

        // Opening level 1 lists only the two direct referrals, under the generic title.
        levels.getChildAt(0).findViewById(R.id.clickLayout).performClick();
        TotalTeamActivity team = follow(TotalTeamActivity.class);
        RecyclerView list = team.findViewById(R.id.recyclerView);
        waitUntil("level 1", () -> column(list, R.id.tvName).equals(List.of("Ayesha", "Bashir")));
        assertEquals("Total Team Details", title(team));
    }

    @Test
    public void emptyTeamSummarySaysSo() {
        signedIn(newUser("No Team", null));
        launch(TeamDetailsActivity.class, null);
        // With no referrals, the summary only reports it by toast.
        waitUntil("empty summary", () -> "No referral data found".equals(toast()));
    }

    @Test
    public void totalTeamTabsFilterByStatus() {
        Store.User owner = newUser("Tabs Owner", null);
        Store.User ayesha = newUser("Ayesha", owner);
        store.setVerificationState(ayesha.id, 1);
        newUser("Bashir", owner);
        // State 3 counts as verified in these tabs. The verified tab holds the members with states
        // 1 and 3, giving All (3), Verified (2) and Unverified (1).
        store.setVerificationState(newUser("Chitra", ayesha).id, 3);
        View tab = referTab(openMain(owner));
        tab.findViewById(R.id.totalTeam).performClick();
        TotalTeamActivity team = follow(TotalTeamActivity.class);
        RecyclerView list = team.findViewById(R.id.recyclerView);
        TabLayout tabs = team.findViewById(R.id.tabLayout);
        waitUntil("all", () -> column(list, R.id.tvName).equals(List.of("Ayesha", "Bashir", "Chitra")));
        assertEquals("All (3)", tabs.getTabAt(0).getText().toString());
        assertEquals("Verified (2)", tabs.getTabAt(1).getText().toString());
        assertEquals("Unverified (1)", tabs.getTabAt(2).getText().toString());

        tabs.getTabAt(1).select();
        waitUntil("verified", () -> column(list, R.id.tvName).equals(List.of("Ayesha", "Chitra")));
        tabs.getTabAt(2).select();
        waitUntil("unverified", () -> column(list, R.id.tvName).equals(List.of("Bashir")));
        // Clicking a member opens its details screen, titled with that member's name.
        list.getChildAt(0).performClick();
        assertEquals("Bashir Profile Information", title(follow(ReferDetailsActivity.class)));
    }

    @Test
    public void totalTeamPagesAndShowsAnEmptyTab() {
        Store.User owner = newUser("Paging Owner", null);
        // 21 members give a first page of 20 and a second page of 1.
        for (int i = 1; i <= 21; i++) newUser("Member " + i, owner);
        signedIn(owner);
        TotalTeamActivity team = launch(TotalTeamActivity.class, null);
        RecyclerView list = team.findViewById(R.id.recyclerView);
        waitUntil("first page", () -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(19);
        waitUntil("second page", () -> list.getAdapter().getItemCount() == 21);

        TabLayout tabs = team.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        // No member is verified, so the tab shows its empty text and a zero count.
        waitUntil("empty tab", () -> team.findViewById(R.id.historyText).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("Verified (0)", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(0).select();
        // Returning to All reloads from the first page, so 20 rows show rather than 21, and the
        // empty text is hidden again.
        waitUntil("all again", () -> list.getAdapter().getItemCount() == 20);
        assertEquals(View.GONE, team.findViewById(R.id.historyText).getVisibility());
    }

    @Test
    public void memberDetailsShowUplineProfileAndTeam() {
        Store.User owner = newUser("Details Owner", null);
        Store.User ayesha = newUser("Ayesha", owner);
        // Three levels: the owner, a direct referral, and that referral's own referral.
        newUser("Bashir", ayesha);
        View tab = referTab(openMain(owner));
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        waitUntil("team", () -> column(list, R.id.tvName).equals(List.of("Ayesha", "Bashir")));
        // The first row's details name the owner as upline and show one level holding one member.
        // Opening that level lists the member's own team under a title with the member's name.
        list.getChildAt(0).performClick();

        ReferDetailsActivity details = follow(ReferDetailsActivity.class);
        assertEquals("Ayesha Profile Information", title(details));
        waitUntil("profile", () -> text(details, R.id.tvName).equals("Ayesha"));
        assertEquals("Details Owner", text(details, R.id.tvUpLineName));
        assertEquals(ayesha.referCode, text(details, R.id.tvRefer));
        RecyclerView levels = details.findViewById(R.id.recyclerViewLevels);
        waitUntil("levels", () -> column(levels, R.id.tvTotalUsers).equals(List.of("Total: 1")));

        levels.getChildAt(0).findViewById(R.id.clickLayout).performClick();
        TotalTeamActivity team = follow(TotalTeamActivity.class);
        assertEquals("Ayesha Team Details", title(team));
        RecyclerView members = team.findViewById(R.id.recyclerView);
        waitUntil("member's team", () -> column(members, R.id.tvName).equals(List.of("Bashir")));
    }

    @Test
    public void memberWithoutTeamShowsTheEmptyState() {
        Store.User owner = newUser("Small Owner", null);
        Store.User member = newUser("Solo Member", owner);
        signedIn(owner);
        // The details screen takes the member's name, id and refer code from these extras.
        Intent intent = new Intent(app, ReferDetailsActivity.class).putExtra("name", member.name)
                .putExtra("user_id", member.id).putExtra("refer_code", member.referCode);
        ReferDetailsActivity details = launch(ReferDetailsActivity.class, intent);
        // A member with no team shows the empty animation and the noUpLineText view together.
        waitUntil("empty team", () -> details.findViewById(R.id.animationView).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, details.findViewById(R.id.noUpLineText).getVisibility());
        waitUntil("profile", () -> text(details, R.id.tvName).equals("Solo Member"));
        beforeReply(() -> {
            // A second launch destroyed before its reply arrives must leave no dialog showing.
            destroy(launch(ReferDetailsActivity.class, intent));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        });
    }

    // ---- helpers ----

    /** Opens the bottom bar's refers tab and returns its view. */
    private static View referTab(MainActivity main) {
        return tab(main, R.id.refers, "REFER");
    }

    /** The text of one view in each row the list shows. */
    private static List<String> column(RecyclerView list, int id) {
        // Only rows the RecyclerView has attached as children are read, so rows scrolled away or
        // not yet laid out are left out. An empty list gives an empty result.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    private static String lastName(RecyclerView list) {
        // Reads the last laid-out row; with no rows this asks for index -1 and throws.
        List<String> names = column(list, R.id.tvName);
        return names.get(names.size() - 1);
    }

    private static String title(AppCompatActivity activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }
}
