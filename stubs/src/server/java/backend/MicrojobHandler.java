// Stand-in for the app's REST backend: microjobs and review jobs, proof submissions, and the jobs a
// user posts (paid from the voucher balance) with their submissions to approve or reject.
package backend;

import static backend.BackendServer.json;

import backend.BackendServer.BadRequest;
import backend.BackendServer.Request;
import backend.BackendServer.Upload;
import backend.Store.Job;
import backend.Store.Submission;
import backend.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class MicrojobHandler {
    private final Store store;

    MicrojobHandler(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("get_microjobs.php", r -> available(r, false));
        server.route("get_review_job.php", r -> available(r, true));
        server.route("get_review_job_social.php", r -> json("success", true, "review_job_socials", store.data.get("review_job_socials")));
        server.route("submit_microjob.php", this::submit);
        server.route("create_microjob.php", this::create);
        server.route("get_posted_jobs.php", this::posted);
        server.route("get_users_microjobs_posts.php", r -> json("error", false, "microjobs", posted(r)));
        server.route("update_microjob_status.php", this::setActive);
        server.route("get_job_submissions.php", this::submissions);
        server.route("update_submission_status.php", this::review);
    }

    static Map<String, Object> jobJson(Job j) {
        return json("id", j.id, "title", j.title, "description", j.description, "amount_per_worker", j.amountPerWorker,
                "total_target", j.totalTarget, "remaining_target", j.remaining, "image_url", j.imageUrl,
                "job_url", j.jobUrl, "created_at", Store.fmt(j.createdAt), "status", j.status, "is_active", j.isActive,
                "total_amount", j.totalAmount, "review_url", j.reviewUrl, "reject_reason", j.rejectReason);
    }

    /** Submissions of a job still waiting for review (approved ones are already out of remaining). */
    private int pendingCount(Job job) {
        int n = 0;
        for (Submission s : store.submissions) if (s.jobId == job.id && s.status.equals("pending")) n++;
        return n;
    }

    private boolean submittedBy(Job job, User user) {
        for (Submission s : store.submissions) {
            if (s.jobId == job.id && s.userId == user.id && !s.status.equals("rejected")) return true;
        }
        return false;
    }

    private boolean open(Job job) {
        return job.status.equals("approved") && job.isActive == 1 && job.remaining - pendingCount(job) > 0;
    }

    /** Approved, active jobs with room left that the user neither posted nor already did. */
    private Object available(Request r, boolean review) {
        User user = store.requireUser(r.intParam("user_id"));
        List<Object> rows = new ArrayList<>();
        for (Job job : store.jobs) {
            if (job.review == review && open(job) && job.posterId != user.id && !submittedBy(job, user)) rows.add(jobJson(job));
        }
        return rows;
    }

    private Object submit(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        int jobId = r.intParam("job_id");
        Job job = jobId >= 1 && jobId <= store.jobs.size() ? store.jobs.get(jobId - 1) : null;
        Upload image = r.files.get("proof_image");
        if (job == null || job.review) return json("status", "error", "message", "Job not found");
        if (r.text("proof_message").isEmpty() || image == null || image.bytes.length == 0) {
            return json("status", "error", "message", "Proof message and screenshot are required");
        }
        if (job.posterId == user.id) return json("status", "error", "message", "You can't do your own job");
        if (submittedBy(job, user)) return json("status", "error", "message", "You have already submitted this job");
        if (!open(job)) return json("status", "error", "message", "This job is no longer available");
        Submission s = new Submission();
        s.id = store.submissions.size() + 1;
        s.jobId = job.id;
        s.userId = user.id;
        s.message = r.text("proof_message");
        String file = "proof_" + s.id + AuthHandler.extension(image.fileName);
        store.files.put(file, image.bytes);
        s.imageUrl = "uploads/" + file;
        s.status = "pending";
        s.createdAt = store.now();
        store.submissions.add(s);
        return json("status", "success", "message", "Proof submitted");
    }

    /** Judged by HTTP status alone (CreateMicrojobActivity), so refusals are 400s. */
    private Object create(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        double perWorker = r.doubleParam("amount_per_worker");
        int target = r.intParam("total_target");
        Upload image = r.files.get("image");
        if (r.text("title").isEmpty() || r.text("description").isEmpty() || r.text("job_url").isEmpty()) {
            throw new BadRequest("Required fields are missing");
        }
        if (image == null || image.bytes.length == 0) throw new BadRequest("Job image is required");
        if (perWorker < 0.5 || target < 100) throw new BadRequest("Minimum 0.5 per worker and 100 workers");
        double total = perWorker * target;
        if (!store.payFromVoucher(user, total, "Microjob Post", "Job post: " + r.text("title"))) {
            throw new BadRequest("Not enough voucher balance");
        }
        Job job = new Job();
        job.id = store.jobs.size() + 1;
        job.posterId = user.id;
        job.title = r.text("title");
        job.description = r.text("description");
        job.amountPerWorker = perWorker;
        job.totalTarget = target;
        job.remaining = target;
        job.totalAmount = total;
        job.jobUrl = r.text("job_url");
        String file = "job_" + job.id + AuthHandler.extension(image.fileName);
        store.files.put(file, image.bytes);
        job.imageUrl = file;
        job.status = "pending";
        job.isActive = 1;
        job.createdAt = store.now();
        store.jobs.add(job);
        return json("success", true, "message", "Job created, waiting for approval", "job_id", job.id);
    }

    private List<Object> posted(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        List<Object> rows = new ArrayList<>();
        for (int i = store.jobs.size() - 1; i >= 0; i--) {
            if (store.jobs.get(i).posterId == user.id) rows.add(jobJson(store.jobs.get(i)));
        }
        return rows;
    }

    /** A job of the calling user (the auth headers'), or a 400. */
    private Job ownJob(Request r, int jobId) {
        Job job = jobId >= 1 && jobId <= store.jobs.size() ? store.jobs.get(jobId - 1) : null;
        if (job == null || job.posterId != r.user.id) throw new BadRequest("Job not found");
        return job;
    }

    private Object setActive(Request r) {
        Job job = ownJob(r, r.intParam("job_id"));
        int status = r.intParam("status");
        if (status != 0 && status != 1) throw new BadRequest("Status must be 0 or 1");
        if (job.remaining == 0) throw new BadRequest("This job is already complete");
        job.isActive = status;
        return json("success", true, "message", "Status updated");
    }

    private Object submissions(Request r) {
        Job job = ownJob(r, r.intParam("job_id"));
        List<Object> rows = new ArrayList<>();
        for (int i = store.submissions.size() - 1; i >= 0; i--) {
            Submission s = store.submissions.get(i);
            if (s.jobId != job.id) continue;
            rows.add(json("id", s.id, "name", store.user(s.userId).name, "proof_message", s.message,
                    "proof_image_url", s.imageUrl, "status", s.status, "reject_reason", s.rejectReason,
                    "created_at", Store.fmt(s.createdAt)));
        }
        return rows;
    }

    /** The poster approves (the worker is paid, the target counts down) or rejects (the slot is freed). */
    private Object review(Request r) {
        int id = r.intParam("submission_id");
        Submission s = id >= 1 && id <= store.submissions.size() ? store.submissions.get(id - 1) : null;
        if (s == null) throw new BadRequest("Submission not found");
        Job job = ownJob(r, s.jobId);
        if (!s.status.equals("pending")) throw new BadRequest("Submission is already " + s.status);
        String status = r.text("status");
        if (status.equals("approved")) {
            s.status = "approved";
            job.remaining--;
            User worker = store.user(s.userId);
            worker.wallet += job.amountPerWorker;
            store.addTxn(worker, "income", job.amountPerWorker, "Microjob", "Microjob: " + job.title, worker.referCode);
        } else if (status.equals("rejected")) {
            if (r.text("reject_reason").isEmpty()) throw new BadRequest("A reject reason is required");
            s.status = "rejected";
            s.rejectReason = r.text("reject_reason");
        } else {
            throw new BadRequest("Unknown status " + status);
        }
        return json("success", true, "message", "Submission " + s.status);
    }
}
