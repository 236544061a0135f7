/*
 * Robolectric tests for the microjob, review-job, social-work and job-posting flows, run against
 * the shared backend store. Workers open tiles from the home grid, tap list rows, and submit
 * proofs with an image returned by a faked picker. Posters fill the create form, pay from their
 * voucher balance, and manage jobs, submissions and history. Helpers at the bottom seed the store
 * through the app's own Retrofit client, so jobs and proofs take the same path the app uses.
 * pauseAll and resume flip job activity under the store's lock and are always paired in finally
 * blocks. Assertions check toasts, dialogs, started intents and store records.
 */
package com.lanvinor.rootva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.lanvinor.rootva.Interface.RetrofitClient;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

public class MicrojobsTest extends AppSupport {
    /**
     * Label of the job post tile. Used by myJobs and by the refusal table for unverified users.
     */
    static final String JOB_POST = "\u099c\u09ac \u09aa\u09c7\u09be\u09b8\u09cd\u099f";

    @Test
    public void workerOpensAMicrojobAndSubmitsProof() {
        Store.User worker = newUser("Karim Worker", null);
        MicroJobActivity list = openTile(worker, "মাইক্রো জব", MicroJobActivity.class);
        tapRow(list.findViewById(R.id.recyclerView), "Follow a Facebook page");

        MicrojobDetailsActivity details = follow(MicrojobDetailsActivity.class);
        // The reward text is the job's reward with the taka sign in front.
        assertEquals("৳2.0", text(details, R.id.reward));
        click(details, R.id.btnJobUrl);
        assertEquals("https://facebook.example/page", shadowOf(app).getNextStartedActivity().getDataString());
        // Submit stays disabled after the job link opens. Advancing the main looper by 61 seconds
        // is enough to enable it.
        assertFalse(details.btnSubmitProof.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(details.btnSubmitProof.isEnabled());

        pickImage(details, R.id.btnPickImage);
        type(details, R.id.etProofMessage, "Followed as Karim");
        click(details, R.id.btnSubmitProof);
        // Both a showing alert dialog and the success toast are needed before the dialog is
        // confirmed.
        waitUntil("submitted", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing() && "Proof submitted".equals(toast()));
        // Confirming the dialog finishes the details screen. The newest store submission must be
        // this worker's pending proof.
        confirm();
        assertTrue(details.isFinishing());
        Store.Submission s = store.submissions.get(store.submissions.size() - 1);
        assertEquals(worker.id, s.userId);
        assertEquals("Followed as Karim", s.message);
        assertEquals("pending", s.status);

        // A second worker submits on another job to check what happens when the screen goes away
        // mid-request.
        tapRow(openTile(newUser("Leaving Worker", null), "মাইক্রো জব", MicroJobActivity.class).findViewById(R.id.recyclerView), "Share a post");
        MicrojobDetailsActivity leaving = follow(MicrojobDetailsActivity.class);
        pickImage(leaving, R.id.btnPickImage);
        type(leaving, R.id.etProofMessage, "Shared");
        // The submit and the destroy are both run inside beforeReply. The check after it is that
        // the latest alert dialog is not left showing on the destroyed screen.
        beforeReply(() -> {
            click(leaving, R.id.btnSubmitProof);
            destroy(leaving);
        });
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void microjobChecksLinkProofScreenshotServerRefusalAndEmptyList() {
        Store.User worker = newUser("Rina Worker", null);
        tapRow(openTile(worker, "মাইক্রো জব", MicroJobActivity.class).findViewById(R.id.recyclerView), "Share a post");
        MicrojobDetailsActivity details = follow(MicrojobDetailsActivity.class);

        // This job has no link, so the button only toasts, and submit is already enabled without
        // any wait.
        click(details, R.id.btnJobUrl);
        assertEquals("Job link is not available", toast());
        assertTrue(details.btnSubmitProof.isEnabled());
        // Validation runs in order: the proof message is checked first as a field error, then the
        // screenshot as a toast, and only then the server.
        click(details, R.id.btnSubmitProof);
        assertEquals("Please enter a proof message", String.valueOf(details.etProofMessage.getError()));
        type(details, R.id.etProofMessage, "Shared");
        click(details, R.id.btnSubmitProof);
        assertEquals("Please select a screenshot", toast());

        pickImage(details, R.id.btnPickImage);
        // Pausing every active microjob makes the server refuse the submit. The screen must stay
        // open with no dialog. The same jobs are resumed in finally.
        List<Store.Job> paused = pauseAll(false);
        try {
            click(details, R.id.btnSubmitProof);
            waitUntil("refusal", () -> "This job is no longer available".equals(toast()));
            assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            assertFalse(details.isFinishing());

            // With no active microjob, the list shows its empty animation and message.
            MicroJobActivity list = launch(MicroJobActivity.class, null);
            waitUntil("empty list", () -> list.animationLayout.getVisibility() == View.VISIBLE);
            assertEquals("আপাতত কোনো মাইক্রোজব পাওয়া যায়নি", text(list, R.id.historyText));
        } finally {
            resume(paused);
        }
    }

    @Test
    public void verifiedUserOpensAReviewJobLink() {
        ReviewWorkActivity reviews = openTile(verifiedUser("Selim Reviewer"), "রিভিউ জব", ReviewWorkActivity.class);
        tapRow(reviews.findViewById(R.id.recyclerView), "Review a shop");
        assertEquals("https://maps.example/shop", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void reviewJobChecksNoSocialsNoLinkAndEmptyList() {
        MainActivity main = openMain(verifiedUser("Mita Reviewer"));
        // With socials hidden, opening the review list toasts "No Link Available". The flag is set
        // back before a row is tapped, and again in finally.
        store.setReviewJobSocialsShown(false);
        // Starts empty so that finally can call resume even if the test fails before pauseAll
        // runs.
        List<Store.Job> paused = new ArrayList<>();
        try {
            tapRow(main.findViewById(R.id.recyclerView2), "রিভিউ জব");
            ReviewWorkActivity reviews = follow(ReviewWorkActivity.class);
            waitUntil("no socials", () -> "No Link Available".equals(toast()));
            settle();
            store.setReviewJobSocialsShown(true);
            tapRow(reviews.findViewById(R.id.recyclerView), "Review a page");
            assertEquals("\u0995\u09cb\u09a8\u09cb \u09b2\u09bf\u0982\u0995 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", toast());
            // The tapped review job has no link, so it toasts and starts nothing.
            assertNull(shadowOf(app).getNextStartedActivity());

            paused = pauseAll(true);
            ReviewWorkActivity empty = launch(ReviewWorkActivity.class, null);
            waitUntil("empty list", () -> empty.animationLayout.getVisibility() == View.VISIBLE);
        } finally {
            store.setReviewJobSocialsShown(true);
            resume(paused);
        }
    }

    @Test
    public void socialWorkTilesOpenTheWorkScreenWithTheirLinks() {
        MainActivity main = openMain(verifiedUser("Jamal Social"));
        // The work screen reads the shared social links, so the test waits for them before tapping
        // a tile.
        waitUntil("social links", () -> MainActivity.SOCIAL_LINKS != null);
        RecyclerView tiles = main.findViewById(R.id.recyclerView2);
        tapRow(tiles, "\u09ab\u09c7\u09b8\u09ac\u09c1\u0995 \u0995\u09be\u099c");
        WorkImageViewActivity work = follow(WorkImageViewActivity.class);
        assertEquals("Facebook Job", work.getSupportActionBar().getTitle());
        waitUntil("notice", () -> text(work, R.id.tvNotice).startsWith("How facebook works"));
        click(work, R.id.submitButton);
        // The submit and Telegram buttons open the Facebook work links from the social links.
        assertEquals("https://m.me/example.facebook_work_submit", shadowOf(app).getNextStartedActivity().getDataString());
        click(work, R.id.telegramButton);
        assertEquals("https://t.me/example_facebook_work_telegram", shadowOf(app).getNextStartedActivity().getDataString());

        tapRow(tiles, "\u0987\u09ae\u09c7\u0987\u09b2 \u0995\u09be\u099c");
        Intent email = shadowOf(app).getNextStartedActivity();
        // The email and Instagram tiles start their screen with a jobType extra and the matching
        // submit or messenger url. Only the started intent is checked.
        assertEquals("email", email.getStringExtra("jobType"));
        assertEquals("https://forms.example/email_work_submit", email.getStringExtra("submit_url"));
        tapRow(tiles, "\u0987\u09a8\u09b8\u09cd\u099f\u09be\u0997\u09cd\u09b0\u09be\u09ae \u0995\u09be\u099c");
        Intent instagram = shadowOf(app).getNextStartedActivity();
        assertEquals("instagram", instagram.getStringExtra("jobType"));
        assertEquals("https://m.me/example.instagram_work_massenger", instagram.getStringExtra("messenger_url"));
    }

    @Test
    public void verifiedOnlyTilesRefuseAnUnverifiedUser() {
        MainActivity main = openMain(newUser("Nabil Unverified", null));
        RecyclerView tiles = main.findViewById(R.id.recyclerView2);
        // Each pair is a tile label and the toast it must give to an unverified user. Each tap
        // must toast, show a dialog and start nothing.
        String[][] refusals = {
                {"\u09b0\u09bf\u09ad\u09bf\u0989 \u099c\u09ac", "\u09b6\u09c1\u09a7\u09c1\u09ae\u09be\u09a4\u09cd\u09b0 \u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987 \u0987\u0989\u099c\u09be\u09b0 \u09b0\u09bf\u09ad\u09bf\u0989 \u099c\u09ac \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7"},
                {"\u09ab\u09c7\u09b8\u09ac\u09c1\u0995 \u0995\u09be\u099c", "\u09b6\u09c1\u09a7\u09c1\u09ae\u09be\u09a4\u09cd\u09b0 \u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987 \u0987\u0989\u099c\u09be\u09b0 \u098f\u099f\u09be \u09a6\u09c7\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7"},
                {JOB_POST, "\u09b6\u09c1\u09a7\u09c1\u09ae\u09be\u09a4\u09cd\u09b0 \u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987 \u0987\u0989\u099c\u09be\u09b0 \u099c\u09ac \u09aa\u09c7\u09be\u09b8\u09cd\u099f \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7"}};
        for (String[] tile : refusals) {
            tapRow(tiles, tile[0]);
            assertEquals(tile[1], toast());
            assertTrue(dialog().isShowing());
            // The dialog is dismissed before the next tile is tapped.
            dialog().dismiss();
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void verifiedUserPostsAMicrojobPaidFromVoucherBalance() {
        Store.User poster = verifiedUser("Farid Poster");
        // Credits 80 to the poster. The form waits until MainActivity.VOUCHER_BALANCE reads 80.
        store.credit(poster.id, 80, true);
        click(myJobs(poster), R.id.fabCreate);
        waitUntil("voucher balance", () -> MainActivity.VOUCHER_BALANCE == 80);
        CreateMicrojobActivity form = follow(CreateMicrojobActivity.class);
        fillJobForm(form, "Like my page", "0.5", "120");
        // Amount 0.5 × target 120 gives a total of 60.00.
        assertEquals("Total Amount: ৳60.00", text(form, R.id.tvTotalAmount));
        pickImage(form, R.id.btnChooseImage);
        click(form, R.id.btnSubmit);
        confirm();
        waitUntil("posted", form::isFinishing);
        assertEquals("Job Created Successfully", toast());
        waitUntil("balance", () -> "Balance Updated".equals(toast()));
        // 80 − 60 leaves 20, both on the screen-side balance and on the stored poster.
        assertEquals(20, MainActivity.VOUCHER_BALANCE, 0.001);

        Store.Job job = store.jobs.get(store.jobs.size() - 1);
        assertEquals(poster.id, job.posterId);
        assertEquals("Like my page", job.title);
        // A new job starts with remaining equal to its target of 120 and waits for approval.
        assertEquals(120, job.remaining);
        assertEquals("pending", job.status);
        assertEquals(20, poster.voucher, 0.001);
    }

    @Test
    public void jobPostChecksAmountTargetImageVoucherFieldsAndServerRefusal() {
        Store.User poster = verifiedUser("Lipi Poster");
        store.credit(poster.id, 150, true);
        click(myJobs(poster), R.id.fabCreate);
        waitUntil("voucher balance", () -> MainActivity.VOUCHER_BALANCE == 150);
        CreateMicrojobActivity form = follow(CreateMicrojobActivity.class);

        // Errors come in a fixed order: empty amount and empty target as field errors, then amount
        // below 0.5 and target below 100 as toasts, then the missing image.
        click(form, R.id.btnSubmit);
        assertEquals("Amount দিতে হবে", String.valueOf(form.etAmount.getError()));
        type(form, R.id.etAmount, "0.4");
        click(form, R.id.btnSubmit);
        assertEquals("Target দিতে হবে", String.valueOf(form.etTarget.getError()));
        type(form, R.id.etTarget, "100");
        click(form, R.id.btnSubmit);
        assertEquals("Amount কমপক্ষে 0.5 হতে হবে", toast());
        type(form, R.id.etAmount, "2");
        type(form, R.id.etTarget, "99");
        click(form, R.id.btnSubmit);
        assertEquals("Target কমপক্ষে 100 হতে হবে", toast());
        type(form, R.id.etTarget, "100");
        click(form, R.id.btnSubmit);
        assertEquals("Please select an image", toast());
        // A lone "." counts as no amount and gets the same field error as an empty field.
        type(form, R.id.etAmount, ".");
        click(form, R.id.btnSubmit);
        assertEquals("Amount দিতে হবে", String.valueOf(form.etAmount.getError()));
        type(form, R.id.etAmount, "2");

        pickImage(form, R.id.btnChooseImage);
        // 2 × 100 = 200 is more than the 150 balance. This gives a non-AlertDialog dialog whose
        // image opens VoucherBalanceActivity.
        click(form, R.id.btnSubmit);
        assertTrue(dialog().isShowing());
        assertFalse(dialog() instanceof AlertDialog);
        dialog().findViewById(R.id.popupImage).performClick();
        started(VoucherBalanceActivity.class);
        dialog().dismiss();

        // 1 × 100 = 100 fits within 150, but title, description and link are still empty. The
        // toast therefore comes after confirming.
        type(form, R.id.etAmount, "1");
        click(form, R.id.btnSubmit);
        confirm();
        assertEquals("সব ঘর পূরণ করুন", toast());

        fillJobForm(form, "Watch my video", "1", "100");
        // Zeroing the stored voucher while the screen still holds 150 makes only the server refuse
        // the post. The form must stay open.
        synchronized (store) {
            poster.voucher = 0; // spent elsewhere since the balance was loaded
        }
        click(form, R.id.btnSubmit);
        confirm();
        waitUntil("refusal", () -> "Failed to post job".equals(toast()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void posterPausesAndResumesAPostedJob() throws IOException {
        Store.User poster = verifiedUser("Hasan Poster");
        Store.Job job = approvedJob(poster, "Join my group");
        RecyclerView list = myJobs(poster).findViewById(R.id.recyclerViewMyJobs);
        // A job created by postJob has target 100 and nothing done yet, so it shows as Active and
        // 0/100.
        waitUntil("my job", () -> list.getAdapter() != null && shows(row(list, 0), "Active"));
        assertTrue(shows(row(list, 0), "Join my group"));
        assertTrue(shows(row(list, 0), "0/100 Completed"));

        // Each tap on the status chip flips isActive through the server, first to 0 and then back
        // to 1.
        row(list, 0).findViewById(R.id.chipStatus).performClick();
        waitUntil("paused", () -> shows(row(list, 0), "Inactive"));
        assertEquals("Status updated successfully", toast());
        assertEquals(0, job.isActive);
        row(list, 0).findViewById(R.id.chipStatus).performClick();
        waitUntil("resumed", () -> shows(row(list, 0), "Active"));
        assertEquals(1, job.isActive);
    }

    @Test
    public void myJobsChecksEmptyListAndCompletedJobCannotBeToggled() throws IOException {
        Store.User poster = verifiedUser("Ruma Poster");
        MyJobsActivity empty = myJobs(poster);
        waitUntil("empty list", () -> empty.animationLayout.getVisibility() == View.VISIBLE);
        assertEquals("\u0995\u09cb\u09a8\u09cb \u099c\u09ac \u09aa\u09cb\u09b8\u09cd\u099f \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf",
                text(empty, R.id.historyText));

        Store.Job job = approvedJob(poster, "Rate my shop");
        synchronized (store) {
            // With nothing remaining, the job shows Complete. A tap on its chip must send no
            // request and leave isActive at 1.
            job.remaining = 0; // every worker's proof approved
        }
        RecyclerView list = launch(MyJobsActivity.class, null).findViewById(R.id.recyclerViewMyJobs);
        waitUntil("complete job", () -> list.getAdapter() != null && shows(row(list, 0), "Complete"));
        settle();
        int calls = server.calls.size();
        row(list, 0).findViewById(R.id.chipStatus).performClick();
        settle();
        assertEquals(calls, server.calls.size());
        assertEquals(1, job.isActive);
    }

    @Test
    public void posterApprovesASubmissionAndTheWorkerIsPaid() throws IOException {
        Store.User poster = verifiedUser("Babul Poster");
        Store.User worker = newUser("Sumi Worker", null);
        Store.Job job = approvedJob(poster, "Comment on my post");
        // The proof is sent through the API client before the poster opens My Jobs, so the job
        // already has one submission.
        submitProof(worker, job, "Commented as Sumi");
        RecyclerView jobs = myJobs(poster).findViewById(R.id.recyclerViewMyJobs);
        waitUntil("my job", () -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() == 1);
        row(jobs, 0).findViewById(R.id.btnViewSubmissions).performClick();

        RecyclerView list = follow(SubmissionsActivity.class).findViewById(R.id.recyclerViewSubmissions);
        waitUntil("submission", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(shows(row(list, 0), "Sumi Worker"));
        assertTrue(shows(row(list, 0), "Commented as Sumi"));
        row(list, 0).findViewById(R.id.btnApprove).performClick();
        waitUntil("approved", () -> shows(row(list, 0), "Approved"));
        assertEquals("Updated: approved", toast());
        assertEquals("approved", store.submissions.get(store.submissions.size() - 1).status);
        // Approving lowers remaining from 100 to 99 and pays the worker the job's amount of 0.5.
        assertEquals(99, job.remaining);
        assertEquals(0.5, worker.wallet, 0.001);
    }

    @Test
    public void submissionChecksNoneYetAndRejectNeedsAReason() throws IOException {
        Store.User poster = verifiedUser("Dipu Poster");
        Store.Job job = approvedJob(poster, "Save my post");
        RecyclerView jobs = myJobs(poster).findViewById(R.id.recyclerViewMyJobs);
        waitUntil("my job", () -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() == 1);
        row(jobs, 0).findViewById(R.id.btnViewSubmissions).performClick();
        // The intent is kept and launched twice: once before any proof exists and once after one
        // has been submitted.
        Intent submissions = shadowOf(app).getNextStartedActivity();
        RecyclerView none = launch(SubmissionsActivity.class, submissions).findViewById(R.id.recyclerViewSubmissions);
        waitUntil("no submissions", () -> none.getAdapter() != null);
        assertEquals(0, none.getAdapter().getItemCount());

        submitProof(newUser("Tuhin Worker", null), job, "Saved");
        // submitProof logged in as the worker, so the test logs back in as the poster before the
        // screen is reopened.
        loginAs(poster);
        RecyclerView list = launch(SubmissionsActivity.class, submissions).findViewById(R.id.recyclerViewSubmissions);
        waitUntil("submission", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.btnReject).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // An empty reason gives a field error and keeps the dialog open.
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter reason", String.valueOf(((TextView) dialog.findViewById(R.id.etReason)).getError()));
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.etReason)).setText("No screenshot of the save");
        dialog.findViewById(R.id.btnSubmit).performClick();
        waitUntil("rejected", () -> shows(row(list, 0), "Rejected: No screenshot of the save"));
        assertFalse(dialog.isShowing());
        Store.Submission s = store.submissions.get(store.submissions.size() - 1);
        assertEquals("rejected", s.status);
        assertEquals("No screenshot of the save", s.rejectReason);
    }

    @Test
    public void posterSeesWhetherEachPostedJobWasApproved() throws IOException {
        Store.User poster = verifiedUser("Shapla Poster");
        approvedJob(poster, "Follow my page");
        // Three jobs are created: approved, rejected with a reason, and pending. History lists
        // them newest first, so the last one posted is row 0.
        store.rejectMicrojob(postJob(poster, "Join my telegram").id, "Telegram links are not allowed");
        postJob(poster, "Like my photo");
        RecyclerView list = openHistory(poster).findViewById(R.id.recyclerOrders);
        waitUntil("history", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        assertTrue(shows(row(list, 0), "Like my photo") && shows(row(list, 0), "Pending"));
        assertTrue(shows(row(list, 1), "Rejected") && shows(row(list, 1), "Telegram links are not allowed"));
        // Only the rejected row shows the reason card.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.cardRejectReason).getVisibility());
        assertTrue(shows(row(list, 2), "Follow my page") && shows(row(list, 2), "Approved"));
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.cardRejectReason).getVisibility());
    }

    @Test
    public void historyOfAPosterWithoutJobsIsEmpty() {
        MyJobsHistoryActivity history = openHistory(verifiedUser("Moni Poster"));
        waitUntil("empty history", () -> history.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.recyclerView.getVisibility());
    }

    // ---- helpers ----

    /** A job of the poster's, posted through the app's API client and approved by the admin. */
    Store.Job approvedJob(Store.User poster, String title) throws IOException {
        // The job is approved right after posting, so callers get an active job.
        Store.Job job = postJob(poster, title);
        store.approveMicrojob(job.id);
        return job;
    }

    /** A job of the poster's, posted through the app's API client and waiting for the admin. */
    Store.Job postJob(Store.User poster, String title) throws IOException {
        // Credits 50, which exactly covers the total of 0.5 × 100 sent below, and logs in so the
        // request is made as the poster.
        store.credit(poster.id, 50, true);
        loginAs(poster);
        RequestBody image = RequestBody.create(MediaType.parse("image/*"), new byte[]{1, 2, 3});
        // The call is executed synchronously, and its success is asserted so that a failed post
        // stops the test here.
        assertTrue(RetrofitClient.getApiService().createJob(part(poster.id), part(title), part("Do it and send a screenshot."),
                part(0.5), part(100), part("https://facebook.example/job"), part(50.0),
                MultipartBody.Part.createFormData("image", "job.png", image)).execute().isSuccessful());
        // Returns the newest stored job, which is the one this call has just appended.
        return store.jobs.get(store.jobs.size() - 1);
    }

    /** The worker's proof for the job, sent through the app's API client. */
    void submitProof(Store.User worker, Store.Job job, String message) throws IOException {
        // Leaves the worker logged in, so callers that need the poster must log in again.
        loginAs(worker);
        RequestBody image = RequestBody.create(MediaType.parse("image/*"), new byte[]{4, 5, 6});
        // The reply body's status must be "success"; otherwise the test stops here.
        assertEquals("success", RetrofitClient.getApiService().submitMicrojobWithImage(part(worker.id), part(job.id),
                part(message), MultipartBody.Part.createFormData("proof_image", "proof.png", image)).execute().body().getStatus());
    }

    static RequestBody part(Object value) {
        // Sends any value as text. For example, 0.5 becomes "0.5" and 100 becomes "100".
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(value));
    }

    /** From the home screen: the job post tile. */
    MyJobsActivity myJobs(Store.User poster) {
        return openTile(poster, JOB_POST, MyJobsActivity.class);
    }

    /** My Jobs, then the history item of its menu. */
    MyJobsHistoryActivity openHistory(Store.User poster) {
        menuItem(myJobs(poster), R.id.history);
        return follow(MyJobsHistoryActivity.class);
    }

    /** The admin pauses every open microjob or review job; resume(...) restarts them. */
    static List<Store.Job> pauseAll(boolean review) {
        // Only active jobs of the chosen kind are paused and collected, so resume reactivates
        // exactly those and no others.
        List<Store.Job> paused = new ArrayList<>();
        // Edits are made under the store's monitor, like the other direct store edits in these
        // tests.
        synchronized (store) {
            for (Store.Job job : store.jobs) {
                if (job.review == review && job.isActive == 1) {
                    job.isActive = 0;
                    paused.add(job);
                }
            }
        }
        return paused;
    }

    static void resume(List<Store.Job> jobs) {
        synchronized (store) {
            for (Store.Job job : jobs) job.isActive = 1;
        }
    }

    static void fillJobForm(CreateMicrojobActivity form, String title, String amount, String target) {
        type(form, R.id.etTitle, title);
        type(form, R.id.etDescription, "Do it and send a screenshot.");
        type(form, R.id.etLink, "https://facebook.example/" + title.replace(' ', '-'));
        type(form, R.id.etAmount, amount);
        type(form, R.id.etTarget, target);
    }

    /** Picks a screenshot: the image picker the screen started returns a content Uri of a small PNG. */
    void pickImage(Activity screen, int button) {
        click(screen, button);
        // Clicking the button must start the picker. Its request intent is needed to send the
        // result back.
        Intent request = started(ImagePickerActivity.class);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes an 8 × 8 bitmap as PNG to act as the screenshot's bytes.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // nanoTime makes each Uri distinct, so several picks in one test do not share a
        // registration.
        Uri uri = Uri.parse("content://media.example/images/" + System.nanoTime() + ".png");
        // Each open of the Uri gets a fresh stream over the same bytes.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        // Delivers the result to the screen as if the picker had returned the Uri. Idling then
        // lets the screen handle it.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }
}
