// Stand-in for the app's REST backend: notifications with per-user read flags, and the content from
// the data file (banners, reviews, social links, job switches and texts, popup, app version).
package backend;

import static backend.BackendServer.json;

import backend.BackendServer.Request;
import backend.Store.Notification;
import backend.Store.User;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

class ContentHandler {
    private final Store store;

    ContentHandler(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("get_notifications.php", this::notifications);
        server.route("mark_notifications_read.php", this::markRead);
        server.route("get_job_status.php", r -> store.data.get("job_status"));
        server.route("get_banners.php", r -> store.list("banners"));
        server.route("get_reviews.php", r -> store.list("reviews"));
        server.open("get_social_links.php", r -> json("success", true, "social_links", store.data.get("social_links")));
        server.route("get_popup.php", r -> store.data.get("popup"));
        server.route("get_latest_update.php", r -> store.data.get("update"));
        server.route("get_job_text.php", this::jobText);
        server.route("get_job_tutorial.php", this::jobText);
    }

    private boolean visible(Notification n, User user) {
        return n.userId == 0 || n.userId == user.id;
    }

    private Object notifications(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        List<Object> rows = new ArrayList<>();
        for (int i = store.notifications.size() - 1; i >= 0; i--) {
            Notification n = store.notifications.get(i);
            if (!visible(n, user)) continue;
            rows.add(json("id", n.id, "title", n.title, "message", n.message, "image", n.image, "link", n.link,
                    "created_at", Store.fmt(n.createdAt),
                    "is_read", store.readNotifications.contains(user.id + ":" + n.id) ? 1 : 0));
        }
        return json("success", true, "notifications", rows);
    }

    private Object markRead(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        int marked = 0;
        for (Notification n : store.notifications) {
            if (visible(n, user) && store.readNotifications.add(user.id + ":" + n.id)) marked++;
        }
        return json("success", true, "message", marked + " marked as read");
    }

    /** The content and tutorial link of a job_type; both "" for a type with none. */
    private Object jobText(Request r) {
        JsonElement text = store.data.getAsJsonObject("job_texts").get(r.text("job_type"));
        return text != null ? text : json("content", "", "tutorial", "");
    }
}
