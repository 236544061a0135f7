package com.lanvinor.rootva;

import static com.lanvinor.rootva.RewardsTest.openTile;
import static com.lanvinor.rootva.RewardsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;

import java.time.Duration;
import java.time.LocalDateTime;

import backend.Store;

/** Jobs 56-59: lucky wheel, math game, ads income, dollar income. */
public class GamesTest extends AppSupport {

    /** Taps Spin, lets the wheel turn to its sector and waits for the server's answer. */
    static void spin(LuckyWheelActivity wheel) {
        String before = text(wheel, R.id.txtSpinStatus);
        click(wheel, R.id.btnSpin);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitUntil("spin result", () -> !text(wheel, R.id.txtSpinStatus).equals(before));
    }

    @Test
    public void spinLandsOnThePrizeItSendsAndCreditsTheSpinBalance() {
        Store.User user = newUser("Spinner Sumi", null);
        LuckyWheelActivity wheel = openTile(this, user, "স্পিন বোনাস", LuckyWheelActivity.class);
        waitUntil("spin data", () -> text(wheel, R.id.txtSpinStatus).equals("Free spins used: 0/5"));
        spin(wheel);

        int won = user.spinBalance;
        assertEquals("You won ৳" + won + "! Free spins used: 1/5", text(wheel, R.id.txtSpinStatus));
        assertEquals("৳ " + won, text(wheel, R.id.balanceAmount));
        // The sector under the top of the wheel (six of 60°, clockwise from the top: 5, 10 ... 30).
        float turned = wheel.findViewById(R.id.luckyWheel).getRotation();
        int sector = (int) ((((-turned) % 360) + 360) % 360 / 60);
        assertEquals((sector + 1) * 5, won);
        assertEquals(1, user.freeSpinsUsed);
    }

    @Test
    public void fifthFreeSpinStartsTheCooldownUntilSixHoursHavePassed() {
        Store.User user = newUser("Spinner Sabbir", null);
        user.freeSpinsUsed = 4;
        user.lastSpinAt = LocalDateTime.now().minusHours(1);
        LuckyWheelActivity wheel = openTile(this, user, "স্পিন বোনাস", LuckyWheelActivity.class);
        waitUntil("spin data", () -> text(wheel, R.id.txtSpinStatus).equals("Free spins used: 4/5"));
        spin(wheel);
        assertTrue(text(wheel, R.id.txtSpinStatus).endsWith("Free spins used: 5/5"));

        LuckyWheelActivity later = launch(LuckyWheelActivity.class, null);
        waitUntil("cooldown", () -> text(later, R.id.btnSpin).equals("Wait for next spin"));
        assertTrue(text(later, R.id.timer).startsWith("5h 59m"));
        assertFalse(later.findViewById(R.id.btnSpin).isEnabled());

        user.lastSpinAt = LocalDateTime.now().minusHours(7);
        LuckyWheelActivity rested = launch(LuckyWheelActivity.class, null);
        waitUntil("free spins back", () -> text(rested, R.id.txtSpinStatus).equals("Free spins used: 0/5"));
        assertEquals("Spin Now", text(rested, R.id.btnSpin));
        assertTrue(rested.findViewById(R.id.btnSpin).isEnabled());
    }

    @Test
    public void fullSpinBalanceIsClaimedOnlyWhenTheTeamTargetIsMet() {
        Store.User shortOfTeam = newUser("Spinner Shuvo", null);
        shortOfTeam.spinBalance = 200;
        LuckyWheelActivity wheel = openTile(this, shortOfTeam, "স্পিন বোনাস", LuckyWheelActivity.class);
        waitUntil("spin data", () -> text(wheel, R.id.balanceAmount).equals("৳200.0"));
        assertFalse(wheel.findViewById(R.id.btnClaimBonus).isEnabled());
        spin(wheel);
        assertEquals("Spin balance is full, claim your bonus", toast());
        assertEquals(200, shortOfTeam.spinBalance);

        Store.User user = RewardsTest.withTeam("Spinner Sohana", 0);
        for (int i = 0; i < 10; i++) {
            Store.User member = newUser("Sohana member " + i, user);
            store.approveVerification(member.id);
            store.approveVerification(newUser("Sohana member " + i + ".1", member).id);
        }
        user.spinBalance = 200;
        LuckyWheelActivity eligible = openTile(this, user, "স্পিন বোনাস", LuckyWheelActivity.class);
        waitUntil("claim", () -> eligible.findViewById(R.id.btnClaimBonus).isEnabled());
        assertEquals("10", text(eligible, R.id.level2text));
        click(eligible, R.id.btnClaimBonus);
        waitUntil("claimed", () -> !eligible.findViewById(R.id.btnClaimBonus).isEnabled());
        assertEquals("Spin bonus of 200 added to your balance", toast());
        assertEquals(String.format("৳%.2f", user.wallet), text(eligible, R.id.balanceAmount));
        assertTrue(user.spinClaimed);

        LuckyWheelActivity again = launch(LuckyWheelActivity.class, null);
        waitUntil("spin data", () -> text(again, R.id.balanceAmount).equals("৳200.0"));
        assertFalse(again.findViewById(R.id.btnClaimBonus).isEnabled());
    }
}
