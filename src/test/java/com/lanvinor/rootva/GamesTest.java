/*
 * Exercises the lucky wheel, math game, ads income and dollar income screens through their UI, and
 * checks both what is shown and what the user record holds afterwards. The static helpers spin and
 * submit act on a screen, then wait until a status or counter text changes, which marks the
 * server's reply. Before opening a screen, tests seed user fields such as spins used, last spin
 * time, spin balance, game day and games left to reach the cooldown, claim and no-games states.
 * nextStarted reads the intents of started activities from the Robolectric shadow application, one
 * at a time.
 */
package com.lanvinor.rootva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import org.junit.Test;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;

import backend.Store;

/** Jobs 56-59: lucky wheel, math game, ads income, dollar income. */
public class GamesTest extends AppSupport {

    /** Taps Spin, lets the wheel turn to its sector and waits for the server's answer. */
    static void spin(LuckyWheelActivity wheel) {
        // Keeps the old status, because a change of this text is the sign that the reply arrived.
        String before = text(wheel, R.id.txtSpinStatus);
        click(wheel, R.id.btnSpin);
        // Moves the main looper clock on by five seconds so the wheel's timed turn finishes before
        // the wait for the reply begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitUntil("spin result", () -> !text(wheel, R.id.txtSpinStatus).equals(before));
    }

    @Test
    public void spinLandsOnThePrizeItSendsAndCreditsTheSpinBalance() {
        Store.User user = newUser("Spinner Sumi", null);
        LuckyWheelActivity wheel = openTile(user, "স্পিন বোনাস", LuckyWheelActivity.class);
        waitUntil("spin data", () -> text(wheel, R.id.txtSpinStatus).equals("Free spins used: 0/5"));
        spin(wheel);

        // Takes the prize from the user record, so the label and the rotation are both checked
        // against the amount actually credited.
        int won = user.spinBalance;
        assertEquals("You won ৳" + won + "! Free spins used: 1/5", text(wheel, R.id.txtSpinStatus));
        assertEquals("৳ " + won, text(wheel, R.id.balanceAmount));
        // The sector under the top of the wheel (six of 60°, clockwise from the top: 5, 10 ... 30).
        float turned = wheel.findViewById(R.id.luckyWheel).getRotation();
        // The angle is normalised to 0-360 and divided into six 60° sectors, e.g. rotation -130
        // gives 130°, sector 2 and prize (2+1)*5 = 15; rotation 130 gives -130+360 = 230°, sector
        // 3 and prize 20.
        int sector = (int) ((((-turned) % 360) + 360) % 360 / 60);
        // Sector indexes 0 to 5 map to prizes 5 to 30 in steps of 5.
        assertEquals((sector + 1) * 5, won);
        assertEquals(1, user.freeSpinsUsed);
    }

    @Test
    public void fifthFreeSpinStartsTheCooldownUntilSixHoursHavePassed() {
        Store.User user = newUser("Spinner Sabbir", null);
        // Four free spins used an hour ago leave one free spin before the limit of five.
        user.freeSpinsUsed = 4;
        user.lastSpinAt = LocalDateTime.now().minusHours(1);
        LuckyWheelActivity wheel = openTile(user, "স্পিন বোনাস", LuckyWheelActivity.class);
        waitUntil("spin data", () -> text(wheel, R.id.txtSpinStatus).equals("Free spins used: 4/5"));
        spin(wheel);
        assertTrue(text(wheel, R.id.txtSpinStatus).endsWith("Free spins used: 5/5"));

        LuckyWheelActivity later = launch(LuckyWheelActivity.class, null);
        waitUntil("cooldown", () -> text(later, R.id.btnSpin).equals("Wait for next spin"));
        // The timer reads 5h 59m, not 4h 59m, so the six-hour wait counts from the spin just made,
        // not from the hour-old lastSpinAt.
        assertTrue(text(later, R.id.timer).startsWith("5h 59m"));
        assertFalse(later.findViewById(R.id.btnSpin).isEnabled());

        // Seven hours ago is past the six-hour wait, so the used count is back at 0.
        user.lastSpinAt = LocalDateTime.now().minusHours(7);
        LuckyWheelActivity rested = launch(LuckyWheelActivity.class, null);
        waitUntil("free spins back", () -> text(rested, R.id.txtSpinStatus).equals("Free spins used: 0/5"));
        assertEquals("Spin Now", text(rested, R.id.btnSpin));
        assertTrue(rested.findViewById(R.id.btnSpin).isEnabled());
    }

    @Test
    public void fullSpinBalanceIsClaimedOnlyWhenTheTeamTargetIsMet() {
        Store.User shortOfTeam = newUser("Spinner Shuvo", null);
        // A user with no team holds 200 in spin balance; both buttons stay disabled and the
        // balance is not touched.
        shortOfTeam.spinBalance = 200;
        LuckyWheelActivity wheel = openTile(shortOfTeam, "স্পিন বোনাস", LuckyWheelActivity.class);
        waitUntil("spin data", () -> text(wheel, R.id.balanceAmount).equals("৳200.0"));
        assertFalse(wheel.findViewById(R.id.btnClaimBonus).isEnabled());
        assertFalse(wheel.findViewById(R.id.btnSpin).isEnabled());
        assertEquals(200, shortOfTeam.spinBalance);

        Store.User user = withTeam("Spinner Sohana", 0);
        // Ten direct members, each with one verified member below, fill level two with 10, which
        // is also the progress bar maximum.
        for (int i = 0; i < 10; i++) {
            Store.User member = newUser("Sohana member " + i, user);
            store.approveVerification(member.id);
            store.approveVerification(newUser("Sohana member " + i + ".1", member).id);
        }
        user.spinBalance = 200;
        LuckyWheelActivity eligible = openTile(user, "স্পিন বোনাস", LuckyWheelActivity.class);
        waitUntil("spin data", () -> text(eligible, R.id.balanceAmount).equals("৳200.0"));
        assertTrue(eligible.findViewById(R.id.btnClaimBonus).isEnabled());
        assertEquals("10", text(eligible, R.id.level2text));
        assertEquals(10, ((ProgressBar) eligible.findViewById(R.id.progressLevel2)).getMax());
        click(eligible, R.id.btnClaimBonus);
        waitUntil("claimed", () -> !eligible.findViewById(R.id.btnClaimBonus).isEnabled());
        assertEquals("Spin bonus of 200 added to your balance", toast());
        // After the claim, the balance label shows the wallet with two decimals, e.g. a wallet of
        // 200.0 is shown as ৳200.00.
        assertEquals(String.format("৳%.2f", user.wallet), text(eligible, R.id.balanceAmount));
        assertTrue(user.spinClaimed);

        LuckyWheelActivity again = launch(LuckyWheelActivity.class, null);
        // A fresh screen still shows the spin balance of 200, but the claim stays disabled once
        // spinClaimed is set.
        waitUntil("spin data", () -> text(again, R.id.balanceAmount).equals("৳200.0"));
        assertFalse(again.findViewById(R.id.btnClaimBonus).isEnabled());
    }

    /** The answer to the question on the screen ("a + b = ?"), plus offset. */
    static String answer(MathGameActivity game, int offset) {
        // Splitting on single spaces gives [a, +, b, =, ?], so indexes 0 and 2 are the operands;
        // "7 + 5 = ?" with offset 1 gives "13".
        String[] parts = text(game, R.id.tvQuestion).split(" ");
        return String.valueOf(Integer.parseInt(parts[0]) + Integer.parseInt(parts[2]) + offset);
    }

    static void submit(MathGameActivity game, String answer) {
        // The games-left counter drops for a right answer and for a wrong one, so a change in it
        // marks the reply in both cases.
        String before = text(game, R.id.tvMathCount);
        type(game, R.id.etAnswer, answer);
        click(game, R.id.btnSubmit);
        waitUntil("answer", () -> !text(game, R.id.tvMathCount).equals(before));
    }

    @Test
    public void rightAnswerEarnsAndWrongAnswerOnlyUsesAGame() {
        Store.User user = verifiedUser("Math Mahin");
        MathGameActivity game = openTile(user, "ম্যাথ গেম", MathGameActivity.class);
        // Both the question and the starting count of 10 must be on screen before the first
        // answer.
        waitUntil("question", () -> text(game, R.id.tvQuestion).endsWith("= ?") && text(game, R.id.tvMathCount).equals("10"));
        submit(game, answer(game, 0));
        assertEquals("Correct answer! +1", toast());
        assertEquals("9", text(game, R.id.tvMathCount));
        // The income label updates after the count does, so the test waits for it separately.
        waitUntil("income", () -> text(game, R.id.tvMathIncome).equals("1"));

        submit(game, answer(game, 1));
        assertEquals("Wrong answer", toast());
        assertEquals("8", text(game, R.id.tvMathCount));
        // After one right and one wrong answer, income is 1 and games left is 10 - 2 = 8.
        assertEquals(1, user.mathIncome);
        assertEquals(8, user.mathLeft);
    }

    @Test
    public void emptyOrNonNumericAnswerIsRefusedOnTheScreen() {
        Store.User user = verifiedUser("Math Moni");
        MathGameActivity game = openTile(user, "ম্যাথ গেম", MathGameActivity.class);
        waitUntil("question", () -> text(game, R.id.tvMathCount).equals("10"));
        // Settles first so the start-up calls are already counted; the later equality shows that
        // neither refused input reached the server.
        settle();
        int calls = server.calls.size();
        click(game, R.id.btnSubmit);
        assertEquals("Please enter your answer", error(game, R.id.answerInputLayout));
        // "12a" is not empty but is not an integer, so the second check catches it.
        type(game, R.id.etAnswer, "12a");
        click(game, R.id.btnSubmit);
        assertEquals("Please enter a valid number", error(game, R.id.answerInputLayout));
        settle();
        assertEquals(calls, server.calls.size());
    }

    @Test
    public void unverifiedUserPlaysTwoFreeGamesThenIsAskedToVerify() {
        Store.User user = newUser("Math Mitu", null);
        MathGameActivity game = openTile(user, "ম্যাথ গেম", MathGameActivity.class);
        waitUntil("question", () -> text(game, R.id.tvMathCount).equals("10"));
        submit(game, answer(game, 0));
        submit(game, answer(game, 0));
        // The third answer is typed and clicked without submit, because submit would wait for a
        // counter change that never comes.
        type(game, R.id.etAnswer, answer(game, 0));
        click(game, R.id.btnSubmit);
        assertEquals("ভেরিফাই করলে আরও গেম খেলতে পারবেন", toast());
        assertTrue(dialogOf(game).isShowing());
        settle();
        // Two games used leave 10 - 2 = 8; the refused third answer does not use up a game.
        assertEquals(8, user.mathLeft);
        assertEquals("8", text(game, R.id.tvMathCount));
    }

    @Test
    public void noGamesLeftDisablesTheAnswer() {
        Store.User user = verifiedUser("Math Mim");
        // Sets today's date along with zero games left, so the zero applies to the current day.
        user.mathDay = LocalDate.now().toString();
        user.mathLeft = 0;
        MathGameActivity game = openTile(user, "ম্যাথ গেম", MathGameActivity.class);
        waitUntil("no games", () -> shown(game, R.id.noGameCard));
        assertEquals("গেম শেষ", text(game, R.id.tvQuestion));
        assertFalse(game.findViewById(R.id.btnSubmit).isEnabled());
        assertFalse(game.findViewById(R.id.etAnswer).isEnabled());
    }

    /** Waits for the screen to start the next activity (after a server reply) and returns its intent. */
    Intent nextStarted(String what) {
        // A one-slot array lets the lambda keep the intent; getNextStartedActivity removes it from
        // the queue, so it must be stored on the first call that returns one.
        Intent[] next = new Intent[1];
        waitUntil(what, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void adsIncomeOpensTheTelegramBotAndTheTutorial() {
        // Clears the static link cache first, so the wait below shows that the screen loaded the
        // links itself.
        MainActivity.SOCIAL_LINKS = null;
        Store.User user = verifiedUser("Ads Afsana");
        AdsIncomeActivity ads = openTile(user, "অ্যাডস ইনকাম", AdsIncomeActivity.class);
        waitUntil("links", () -> MainActivity.SOCIAL_LINKS != null);
        click(ads, R.id.dollarIncomeButton);
        // The dollar-income button on this screen opens the Telegram bot link.
        viewed("https://t.me/example_telegram_bot");

        click(ads, R.id.btnTutorial);
        Intent tutorial = nextStarted("tutorial");
        assertEquals(YoutubeVideoPlayerActivity.class.getName(), tutorial.getComponent().getClassName());
        assertEquals("https://www.youtube.com/embed/tutorial008", tutorial.getStringExtra("url"));
    }

    @Test
    public void adsIncomeSaysWhenTheLinkOrTelegramIsMissing() {
        Store.User user = verifiedUser("Ads Arif");
        AdsIncomeActivity ads = openTile(user, "অ্যাডস ইনকাম", AdsIncomeActivity.class);
        waitUntil("links", () -> MainActivity.SOCIAL_LINKS != null);
        // With activity checking on, Robolectric refuses intents that no installed activity
        // resolves, so the Telegram link cannot open and the screen's fallback toast appears.
        shadowOf(app).checkActivities(true);
        click(ads, R.id.dollarIncomeButton);
        assertEquals("Telegram install করুন", toast());

        // With no links at all, the screen shows a different toast and tries to open nothing.
        MainActivity.SOCIAL_LINKS = null;
        click(ads, R.id.dollarIncomeButton);
        assertEquals("কোনো লিংক পাওয়া যায়নি", toast());
    }

    @Test
    public void dollarIncomeShowsItsDetailsAndTutorial() {
        Store.User user = verifiedUser("Dollar Dipu");
        DollerIncomeActivity dollar = openTile(user, "ডলার ইনকাম", DollerIncomeActivity.class);
        click(dollar, R.id.btnDetails);
        TextViewActivity details = follow(TextViewActivity.class);
        waitUntil("details", () -> text(details, R.id.textView).startsWith("How dollar income works"));

        click(dollar, R.id.btnTutorial);
        assertEquals("https://www.youtube.com/embed/tutorial018", nextStarted("tutorial").getStringExtra("url"));
    }
}
