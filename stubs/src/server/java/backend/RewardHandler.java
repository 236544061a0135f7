// Stand-in for the app's REST backend: leadership levels, the leaderboard, daily/weekly rankings and
// winners, the monthly salary, the spin bonus wheel and the math game, all computed from the
// referral tree and the user's state.
package backend;

import static backend.BackendServer.json;

import backend.BackendServer.BadRequest;
import backend.BackendServer.Request;
import backend.Store.SalaryRequest;
import backend.Store.Txn;
import backend.Store.User;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class RewardHandler {
    /** Leadership tiers 1..5: title, orders the leader needs, and what a candidate is (15 verified, or 10 leaders of the tier below). */
    private static final String[] TITLES = {"Rootva Leader", "Silver", "Gold", "Diamond", "Top"};
    private static final int[] ORDERS = {0, 1, 3, 5, 10};

    private final Store store;

    RewardHandler(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("check_leadership_level.php", this::leadership);
        server.route("get_leaderboard.php", this::leaderboard);
        server.route("get_daily_live_ranking.php", this::dailyRanking);
        server.route("get_weekly_ranking.php", this::weeklyRanking);
        server.route("get_daily_winners_by_date.php", this::dailyWinners);
        server.route("get_weekly_winners_by_date.php", this::weeklyWinners);
        server.route("get_salary_progress.php", this::salaryProgress);
        server.route("salary_request.php", this::applySalary);
        server.route("get_salary_request_status.php", this::salaryStatus);
        server.route("get_spin_progress.php", this::spinProgress);
        server.route("get_spin_data.php", this::spinData);
        server.route("spin_wheel.php", this::spin);
        server.route("claim_spin_bonus.php", this::claimSpin);
        server.route("get_math_income.php", r -> json("success", true,
                "math_income", store.requireUser(r.intParam("user_id")).mathIncome));
        server.route("solve_math.php", this::solveMath);
    }

    // ---- leadership ----

    /** How many times u has reached tier (1..5). */
    private int times(User u, int tier, Map<String, Integer> memo) {
        String key = u.id + ":" + tier;
        Integer known = memo.get(key);
        if (known != null) return known;
        List<User> direct = directReferrals(u);
        int result;
        if (tier == 1) {
            int verified = 0;
            for (User m : direct) if (Store.verified(m)) verified++;
            result = verified / 15;
        } else {
            result = store.orderCount(u) >= ORDERS[tier - 1] ? candidates(direct, tier, memo).size() / 10 : 0;
        }
        memo.put(key, result);
        return result;
    }

    /** Direct referrals who have reached the tier below (for tier 1: all of them). */
    private List<User> candidates(List<User> direct, int tier, Map<String, Integer> memo) {
        List<User> list = new ArrayList<>();
        for (User m : direct) if (tier == 1 || times(m, tier - 1, memo) > 0) list.add(m);
        return list;
    }

    private List<User> directReferrals(User u) {
        List<User> list = new ArrayList<>();
        for (User m : store.users) if (m.uplineId == u.id) list.add(m);
        return list;
    }

    private List<Object> details(List<User> members, Map<String, Integer> memo) {
        List<Object> rows = new ArrayList<>();
        for (User m : members) {
            int verified = 0;
            for (User x : directReferrals(m)) if (Store.verified(x)) verified++;
            int leaderTimes = times(m, 1, memo);
            rows.add(json("id", m.id, "name", m.name, "verified_referrals", verified, "is_leader", leaderTimes > 0,
                    "leader_times", leaderTimes));
        }
        return rows;
    }

    private Object leadership(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        Map<String, Integer> memo = new HashMap<>();
        List<User> direct = directReferrals(user);
        int orders = store.orderCount(user);
        Map<String, Object> reply = json("user_id", user.id, "status", "success");
        Map<String, Object> breakdown = new LinkedHashMap<>();
        String reward = "None";
        for (int tier = 1; tier <= 5; tier++) {
            int t = times(user, tier, memo);
            breakdown.put(TITLES[tier - 1], t);
            if (t > 0) reward = t + " " + TITLES[tier - 1];
        }
        reply.put("reward", reward);
        reply.put("reward_breakdown", breakdown);
        int verified = 0;
        int leaders = 0;
        for (User m : direct) {
            if (Store.verified(m)) verified++;
            if (times(m, 1, memo) > 0) leaders++;
        }
        int rootva = times(user, 1, memo);
        reply.put("level1_summary", json("total_referred", direct.size(), "verified", verified, "leaders", leaders,
                "remaining_to_leader", Math.max(0, 15 - verified), "total_orders", orders,
                "reward", rootva > 0 ? rootva + " " + TITLES[0] : null));
        reply.put("level1_details", details(direct, memo));
        String[] names = {"silver", "gold", "diamond", "top"};
        for (int tier = 2; tier <= 5; tier++) {
            List<User> candidates = candidates(direct, tier, memo);
            int t = times(user, tier, memo);
            reply.put(names[tier - 2] + "_summary", json("total_candidates", candidates.size(), "total_orders", orders,
                    "leaders", candidates.size(), "times", t, "reward", t > 0 ? t + " " + TITLES[tier - 1] : null));
            reply.put(names[tier - 2] + "_candidates", details(candidates, memo));
        }
        return reply;
    }

    /** [count, user] of users with direct referrals verified in [from, to) (null = open), most first. */
    private List<Object[]> counts(LocalDateTime from, LocalDateTime to) {
        List<Object[]> counted = new ArrayList<>();
        for (User u : store.users) {
            int verified = 0;
            for (User m : directReferrals(u)) {
                if (!Store.verified(m)) continue;
                if ((from == null || (m.verifiedAt != null && !m.verifiedAt.isBefore(from)))
                        && (to == null || (m.verifiedAt != null && m.verifiedAt.isBefore(to)))) verified++;
            }
            if (verified > 0) counted.add(new Object[]{verified, u});
        }
        counted.sort((a, b) -> (Integer) b[0] - (Integer) a[0]);
        return counted;
    }

    /** Ranking rows as the Ranking model reads them; amount = referral commissions earned. */
    private List<Object> ranking(List<Object[]> counted) {
        List<Object> ranking = new ArrayList<>();
        for (Object[] row : counted) {
            User u = (User) row[1];
            double earned = 0;
            for (Txn t : store.transactions) {
                if (t.userId == u.id && (t.type.equals("referral_commission") || t.type.equals("commission"))) earned += t.amount;
            }
            ranking.add(json("user_id", String.valueOf(u.id), "name", u.name, "number", u.number,
                    "profile_pic_url", u.profilePicUrl, "referCode", u.referCode, "total_verifications", row[0],
                    "amount", (int) earned));
        }
        return ranking;
    }

    /** Winners: those who reached target in [from, to), as the Winner model reads them. */
    private List<Object> winners(LocalDateTime from, LocalDateTime to, int target) {
        List<Object> winners = new ArrayList<>();
        for (Object[] row : counts(from, to)) {
            User u = (User) row[1];
            if ((Integer) row[0] >= target) {
                winners.add(json("user_id", String.valueOf(u.id), "name", u.name, "profile_pic_url", u.profilePicUrl,
                        "total_verifications", String.valueOf(row[0])));
            }
        }
        return winners;
    }

    /** Users ranked by direct referrals verified in the filter's period (the app always asks all_time). */
    private Object leaderboard(Request r) {
        LocalDateTime now = store.now();
        String filter = r.text("filter");
        LocalDateTime since = filter.equals("today") ? now.toLocalDate().atStartOfDay()
                : filter.equals("weekly") ? now.minusDays(7) : filter.equals("monthly") ? now.minusDays(30) : null;
        return json("success", true, "status", true, "date", now.toLocalDate().toString(), "ranking", ranking(counts(since, null)));
    }

    private Object dailyRanking(Request r) {
        LocalDate today = store.now().toLocalDate();
        return json("success", true, "status", true, "date", today.toString(),
                "ranking", ranking(counts(today.atStartOfDay(), today.plusDays(1).atStartOfDay())));
    }

    /** Weeks run Monday to Sunday. */
    private Object weeklyRanking(Request r) {
        LocalDate start = store.now().toLocalDate().with(DayOfWeek.MONDAY);
        return json("success", true, "status", true, "start_of_week", start.toString(), "end_of_week", start.plusDays(6).toString(),
                "ranking", ranking(counts(start.atStartOfDay(), start.plusDays(7).atStartOfDay())));
    }

    private Object dailyWinners(Request r) {
        LocalDate day = date(r.text("date"));
        return json("status", true, "date", day.toString(),
                "winner", winners(day.atStartOfDay(), day.plusDays(1).atStartOfDay(), store.rule("daily_target")));
    }

    private Object weeklyWinners(Request r) {
        LocalDate start = date(r.text("week_start_date"));
        return json("status", true, "start_of_week", start.toString(), "end_of_week", start.plusDays(6).toString(),
                "winner", winners(start.atStartOfDay(), start.plusDays(7).atStartOfDay(), store.rule("weekly_target")));
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw new BadRequest("Date must be yyyy-MM-dd");
        }
    }

    // ---- monthly salary ----

    private int activeDirect(List<User> direct) {
        LocalDateTime since = store.now().minusDays(30);
        int active = 0;
        for (User m : direct) {
            if (!Store.verified(m)) continue;
            for (Txn t : store.transactions) {
                if (t.userId == m.id && t.at.isAfter(since)) {
                    active++;
                    break;
                }
            }
        }
        return active;
    }

    private boolean salaryEligible(User user, Map<String, Object> progress) {
        return (Integer) progress.get("level1_verified") >= 30 && (Integer) progress.get("level1_active") >= 10
                && (Integer) progress.get("level2_verified") >= 60 && (Integer) progress.get("total_orders") >= 1;
    }

    private SalaryRequest salaryThisMonth(User user) {
        String month = YearMonth.from(store.now()).toString();
        for (SalaryRequest s : store.salaryRequests) if (s.userId == user.id && s.month.equals(month)) return s;
        return null;
    }

    private Map<String, Object> salaryCounts(User user) {
        List<List<User>> levels = store.levels(user);
        return json("level1_verified", store.verifiedCount(levels, 1), "level2_verified", store.verifiedCount(levels, 2),
                "level1_active", activeDirect(directReferrals(user)), "total_orders", store.orderCount(user));
    }

    private Object salaryProgress(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        Map<String, Object> reply = salaryCounts(user);
        SalaryRequest request = salaryThisMonth(user);
        reply.put("eligible", salaryEligible(user, reply));
        reply.put("bonus_claimed", request != null && request.status.equals("Approved"));
        reply.put("referCode", user.referCode);
        return reply;
    }

    private Object applySalary(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        if (salaryThisMonth(user) != null) return json("success", false, "message", "You have already applied this month");
        if (!salaryEligible(user, salaryCounts(user))) return json("success", false, "message", "You are not eligible yet");
        SalaryRequest s = new SalaryRequest();
        s.id = store.salaryRequests.size() + 1;
        s.userId = user.id;
        s.month = YearMonth.from(store.now()).toString();
        s.status = "Pending";
        s.createdAt = store.now();
        store.salaryRequests.add(s);
        return json("success", true, "message", "Salary request submitted");
    }

    private Object salaryStatus(Request r) {
        SalaryRequest s = salaryThisMonth(store.requireUser(r.intParam("user_id")));
        return json("success", true, "status", s == null ? "Not Applied" : s.status);
    }

    // ---- spin bonus ----

    private Object spinProgress(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        List<List<User>> levels = store.levels(user);
        int l1 = store.verifiedCount(levels, 1);
        int l2 = store.verifiedCount(levels, 2);
        int target = store.rule("spin_target");
        return json("level1_verified", l1, "level2_verified", l2, "eligible", l1 >= target && l2 >= target);
    }

    /** Free spins come back once the wait after the last spin is over. */
    private void refreshFreeSpins(User user) {
        if (user.lastSpinAt != null && !store.now().isBefore(user.lastSpinAt.plusHours(store.rule("spin_wait_hours")))) {
            user.freeSpinsUsed = 0;
        }
    }

    private Map<String, Object> spinState(User user, boolean error, String message) {
        return json("error", error, "message", message, "spin_balance", user.spinBalance, "claimed", user.spinClaimed,
                "free_spin_used", user.freeSpinsUsed, "last_spin_at", Store.fmt(user.lastSpinAt));
    }

    private Object spinData(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        refreshFreeSpins(user);
        return spinState(user, false, "success");
    }

    /** The prize is the wheel value the device picked (5..30). */
    private Object spin(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        int amount = r.intParam("amount");
        refreshFreeSpins(user);
        if (amount < 5 || amount > 30 || amount % 5 != 0) return spinState(user, true, "Invalid spin value");
        if (user.spinClaimed) return spinState(user, true, "Spin bonus already claimed");
        if (user.spinBalance >= store.rule("spin_claim_at")) return spinState(user, true, "Spin balance is full, claim your bonus");
        if (user.freeSpinsUsed >= store.rule("free_spins")) return spinState(user, true, "No free spins left, try again later");
        user.spinBalance += amount;
        user.freeSpinsUsed++;
        user.lastSpinAt = store.now();
        Map<String, Object> reply = spinState(user, false, "You won " + amount);
        reply.put("amount", amount);
        reply.put("total_balance", user.spinBalance);
        reply.put("is_free_spin", true);
        return reply;
    }

    private Object claimSpin(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        List<List<User>> levels = store.levels(user);
        int target = store.rule("spin_target");
        int claimAt = store.rule("spin_claim_at");
        if (user.spinClaimed) return spinState(user, true, "Spin bonus already claimed");
        if (user.spinBalance < claimAt) return spinState(user, true, "Spin balance must reach " + claimAt);
        if (store.verifiedCount(levels, 1) < target || store.verifiedCount(levels, 2) < target) {
            return spinState(user, true, "Referral target not completed");
        }
        user.spinClaimed = true;
        user.wallet += claimAt;
        Txn t = store.addTxn(user, "income", claimAt, "Spin Bonus", "Spin bonus", user.referCode);
        Map<String, Object> reply = spinState(user, false, "Spin bonus of " + claimAt + " added to your balance");
        reply.put("new_balance", user.wallet);
        reply.put("transaction_id", "SPIN" + t.id);
        return reply;
    }

    // ---- math game ----

    /** Games left today; the allowance comes back each day. */
    static int mathGamesLeft(Store store, User user) {
        String today = store.now().toLocalDate().toString();
        if (!today.equals(user.mathDay)) {
            user.mathDay = today;
            user.mathLeft = store.rule("math_games_per_day");
        }
        return user.mathLeft;
    }

    /** The answer to check is computed on the device and sent with the user's. */
    private Object solveMath(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        int correct = r.intParam("correct_answer");
        int given = r.intParam("user_answer");
        if (mathGamesLeft(store, user) <= 0) throw new BadRequest("No math games left today");
        user.mathLeft--;
        if (correct != given) return json("success", true, "message", "Wrong answer");
        int reward = store.rule("math_reward");
        user.mathIncome += reward;
        user.wallet += reward;
        store.addTxn(user, "income", reward, "Math Game", "Math game", user.referCode);
        return json("success", true, "message", "Correct answer! +" + reward);
    }
}
