// Stand-in for the app's REST backend: the referral tree (levels below a refer code), search in it,
// a member's upline and the per-level team summary.
package backend;

import static backend.BackendServer.json;

import backend.BackendServer.Request;
import backend.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class TeamHandler {
    private final Store store;

    TeamHandler(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("get_referral_tree.php", this::tree);
        server.route("get_referral_tree2.php", this::search);
        server.route("get_upline_details.php", this::upline);
        server.route("get_team_summary.php", this::summary);
    }

    /** A row as the ReferUsers model reads it. */
    static Map<String, Object> memberJson(User u, int level) {
        return json("id", u.id, "name", u.name, "number", u.number, "referCode", u.referCode,
                "created_at", Store.fmt(u.createdAt), "level", level, "is_verified", u.isVerified,
                "verified_at", Store.fmt(u.verifiedAt), "profile_pic_url", u.profilePicUrl);
    }

    /** Downline of referCode, optionally one level and verified/unverified only, paged by limit/offset. */
    private Object tree(Request r) {
        User owner = store.userByReferCode(r.text("referCode"));
        if (owner == null) {
            return json("message", "Invalid refer code", "data", List.of(), "hasMore", false, "total", 0,
                    "verified_total", 0, "unverified_total", 0);
        }
        List<List<User>> levels = store.levels(owner);
        Integer only = r.param("level") == null ? null : r.intParam("level");
        String status = r.text("status");
        List<Object[]> rows = new ArrayList<>();
        int total = 0;
        int verified = 0;
        for (int level = 1; level <= levels.size(); level++) {
            if (only != null && level != only) continue;
            for (User u : levels.get(level - 1)) {
                total++;
                if (Store.verified(u)) verified++;
                if (status.equals("verified") && !Store.verified(u)) continue;
                if (status.equals("unverified") && Store.verified(u)) continue;
                rows.add(new Object[]{level, u});
            }
        }
        int offset = r.param("offset") == null ? 0 : r.intParam("offset");
        int limit = r.param("limit") == null ? rows.size() : r.intParam("limit");
        List<Map<String, Object>> data = new ArrayList<>();
        List<Object> users = null;
        int currentLevel = 0;
        for (Object[] row : rows.subList(Math.min(offset, rows.size()), Math.min(offset + limit, rows.size()))) {
            int level = (Integer) row[0];
            if (users == null || level != currentLevel) {
                users = new ArrayList<>();
                currentLevel = level;
                data.add(json("level", level, "users", users));
            }
            users.add(memberJson((User) row[1], level));
        }
        return json("message", rows.isEmpty() ? "No referrals found" : "success", "data", data,
                "hasMore", offset + limit < rows.size(), "total", total, "verified_total", verified,
                "unverified_total", total - verified);
    }

    /** The member with searchReferCode, only when it is in the caller's downline. */
    private Object search(Request r) {
        User owner = store.userByReferCode(r.text("referCode"));
        String wanted = r.text("searchReferCode");
        List<Object> found = new ArrayList<>();
        if (owner != null) {
            List<List<User>> levels = store.levels(owner);
            for (int level = 1; level <= levels.size(); level++) {
                for (User u : levels.get(level - 1)) if (u.referCode.equals(wanted)) found.add(memberJson(u, level));
            }
        }
        return json("message", found.isEmpty() ? "User not found in your team" : "success", "referUsers", found);
    }

    /** The user who referred the owner of referCode. */
    private Object upline(Request r) {
        User member = store.userByReferCode(r.text("referCode"));
        if (member == null) return json("message", "Invalid refer code");
        User upline = store.user(member.uplineId);
        if (upline == null) return json("message", "No upline found");
        return json("message", "success", "user", AuthHandler.userJson(store, upline));
    }

    private Object summary(Request r) {
        long start = System.nanoTime();
        User owner = store.userByReferCode(r.text("referCode"));
        List<Object> data = new ArrayList<>();
        if (owner != null) {
            List<List<User>> levels = store.levels(owner);
            for (int level = 1; level <= levels.size(); level++) {
                int verified = store.verifiedCount(levels, level);
                int total = levels.get(level - 1).size();
                data.add(json("level", level, "total", total, "verified", verified, "unverified", total - verified));
            }
        }
        String loadTime = String.format("%.3fs", (System.nanoTime() - start) / 1e9);
        return json("status", owner == null ? "error" : "success", "load_time", loadTime, "data", data);
    }
}
