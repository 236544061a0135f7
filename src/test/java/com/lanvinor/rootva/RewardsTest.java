package com.lanvinor.rootva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;

import backend.Store;

/** Jobs 51-55: leadership, leaderboard, daily and weekly winners, monthly salary. */
public class RewardsTest extends AppSupport {

    /** Logs in as user, opens the home screen and taps the project tile named tile. */
    static <T extends Activity> T openTile(AppSupport test, Store.User user, String tile, Class<T> screen) {
        test.loginAs(user);
        MainActivity main = launch(MainActivity.class, null);
        waitUntil("profile", () -> text(main, R.id.user_name).equals(user.name));
        // The tile is bound the way the grid binds it, wherever it is on the screen.
        RecyclerView grid = main.findViewById(R.id.recyclerView2);
        RecyclerView.Adapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (((TextView) holder.itemView.findViewById(R.id.serviceName)).getText().toString().equals(tile)) {
                holder.itemView.performClick();
                idle();
                return test.follow(screen);
            }
        }
        throw new AssertionError("no tile " + tile);
    }

    /** A verified user with count verified direct referrals. */
    static Store.User verifiedWithTeam(String name, int count) {
        Store.User user = newUser(name, null);
        store.setVerificationState(user.id, 1);
        for (int i = 0; i < count; i++) store.approveVerification(newUser(name + " member " + i, user).id);
        return user;
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void leaderSeesCardPerformanceAndDetailsAndSavesTheCard() {
        Store.User leader = verifiedWithTeam("Leader Lima", 15);
        LeaderShipActivity screen = openTile(this, leader, "লিডারশিপ", LeaderShipActivity.class);
        waitUntil("leadership", () -> shown(screen, R.id.leaderCoverLayout));
        assertTrue(shown(screen, R.id.leaderLayout));
        assertEquals(" Rootva Leader", text(screen, R.id.tvTitle));
        assertEquals("Leader Lima", text(screen, R.id.tvName));

        click(screen, R.id.btnLeaderPerformance);
        LeaderShipDetailsActivity2 performance = follow(LeaderShipDetailsActivity2.class);
        assertEquals("15", text(performance, R.id.tvAchievement));
        assertEquals("Rootva Leadership Achievement 100%", text(performance, R.id.tvAchievementText));

        click(screen, R.id.btnGoldDetails);
        LeaderShipDetailsActivity details = follow(LeaderShipDetailsActivity.class);
        assertEquals(app.getString(R.string.gold_info), text(details, R.id.leadership_info));

        ShadowContentResolver gallery = shadowOf(app.getContentResolver());
        gallery.setNextDatabaseIdForInserts(7);
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7),
                new ByteArrayOutputStream());
        click(screen, R.id.downloadLeaderCard);
        assertEquals("Saved to Gallery/Rootva", toast());
        ContentValues saved = gallery.getInsertStatements().get(0).getContentValues();
        assertEquals("Pictures/Rootva", saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("image/png", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE));
    }

    @Test
    public void memberWithoutLeadersSeesNoCardAndTheirProgress() {
        Store.User member = verifiedWithTeam("Member Mita", 6);
        LeaderShipActivity screen = openTile(this, member, "লিডারশিপ", LeaderShipActivity.class);
        waitUntil("leadership", () -> shown(screen, R.id.leaderCoverLayout));
        assertEquals(View.GONE, screen.findViewById(R.id.leaderLayout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.downloadLeaderCard).getVisibility());

        click(screen, R.id.btnSilverPerformance);
        LeaderShipDetailsActivity2 silver = follow(LeaderShipDetailsActivity2.class);
        assertEquals("0", text(silver, R.id.tvAchievement));
        assertEquals("10", text(silver, R.id.tvNeed));
        assertEquals("1", text(silver, R.id.tvOrderNeed));
        assertEquals(View.GONE, silver.findViewById(R.id.leaderLayout).getVisibility());
    }
}
