// Stand-in for the app's REST backend: course videos with each user's watch progress, completion and
// the course bonus.
package backend;

import static backend.BackendServer.json;

import backend.BackendServer.BadRequest;
import backend.BackendServer.Request;
import backend.Store.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class CourseHandler {
    private final Store store;

    CourseHandler(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("get_courses.php", this::videos);
        server.route("update_course_progress.php", this::saveProgress);
        server.route("update_course_completion.php", this::complete);
        server.route("claim_course_bonus.php", this::claimBonus);
    }

    /** {watched seconds, complete} of one user's video, created on first use. */
    private int[] progress(User user, int videoId) {
        return store.courseProgress.computeIfAbsent(user.id + ":" + videoId, k -> new int[2]);
    }

    private Map<String, Object> summary(User user) {
        int total = 0;
        int completed = 0;
        int watched = 0;
        for (JsonElement e : store.list("courses")) {
            int[] p = progress(user, e.getAsJsonObject().get("id").getAsInt());
            total++;
            if (p[1] == 1) completed++;
            if (p[0] > 0) watched++;
        }
        return json("completed_videos", completed, "progress_percent", total == 0 ? 0 : completed * 100 / total,
                "total_videos", total, "watched_videos", watched);
    }

    private Object videos(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        List<Object> videos = new ArrayList<>();
        for (JsonElement e : store.list("courses")) {
            JsonObject v = e.getAsJsonObject();
            int[] p = progress(user, v.get("id").getAsInt());
            videos.add(json("id", v.get("id").getAsInt(), "title", v.get("title").getAsString(),
                    "youtube_url", v.get("youtube_url").getAsString(), "duration", v.get("duration").getAsInt(),
                    "created_at", v.get("created_at").getAsString(),
                    "progress", json("is_complete", p[1], "watched_seconds", p[0])));
        }
        return json("success", true, "progress", summary(user), "videos", videos);
    }

    private Object saveProgress(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        int videoId = r.intParam("video_id");
        if (store.find("courses", "id", String.valueOf(videoId)) == null) {
            throw new BadRequest("Video not found");
        }
        int[] p = progress(user, videoId);
        p[0] = Math.max(p[0], r.intParam("watched_seconds"));
        return json("success", true, "message", "Progress saved", "progress", summary(user));
    }

    /** course_id carries the video id (YouTubePlayerActivity). */
    private Object complete(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        int videoId = r.intParam("course_id");
        if (store.find("courses", "id", String.valueOf(videoId)) == null) {
            return json("error", true, "message", "Video not found");
        }
        progress(user, videoId)[1] = 1;
        Map<String, Object> s = summary(user);
        int total = (Integer) s.get("total_videos");
        int done = (Integer) s.get("completed_videos");
        return json("error", false, "message", "Video completed", "status", done == total ? "completed" : "in_progress",
                "percent", total == 0 ? 0.0 : done * 100.0 / total, "total_videos", total, "completed_videos", done);
    }

    /** Once, when the level-1 and level-2 verified counts reach the target. */
    private Object claimBonus(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        List<List<User>> levels = store.levels(user);
        int target = store.rule("course_bonus_target");
        if (user.courseBonusClaimed) return json("success", false, "message", "Bonus already claimed");
        if (store.verifiedCount(levels, 1) < target || store.verifiedCount(levels, 2) < target) {
            return json("success", false, "message", "Target not completed");
        }
        int bonus = store.rule("course_bonus");
        user.courseBonusClaimed = true;
        user.wallet += bonus;
        store.addTxn(user, "course_bonus", bonus, "Course Bonus", "Course bonus", user.referCode);
        return json("success", true, "message", "Bonus of " + bonus + " added to your balance");
    }
}
