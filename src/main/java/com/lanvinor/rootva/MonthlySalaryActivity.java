/*
 * Shows a user's progress toward a monthly salary and lets them apply for it. onCreate binds the
 * views and wires the toolbar and buttons. It then starts two independent Retrofit requests: one
 * returns level counts and order progress for the bars and the eligibility card, the other returns
 * the claim status that sets the claim button's state. User id, verification level, name and
 * profile image come from static fields of MainActivity, not from the intent. Claiming posts a
 * request and then re-reads the status, so the button shows the new state without reopening the
 * screen.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanvinor.rootva.Helper.ImagePopupUtils;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.JobText;
import com.lanvinor.rootva.Model.SalaryProgressResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Holds only view references, the toolbar and the user id; everything shown is rebuilt from the
 * two network responses each time the screen is created.
 */
public class MonthlySalaryActivity extends AppCompatActivity {

    /**
     * Copied once in onCreate from MainActivity.USER_ID. fetchBonusEligibility and claimSalary use
     * this copy, while getSalaryRequestStatus reads the static field again, so the two paths agree
     * only while that static value stays unchanged.
     */
    int user_id;

    /**
     * Each of the three level indicators pairs with a percent label (progressL1Text and the rest)
     * and a count label (tvL1Verified and the rest); updateUIWithResponse fills each group of
     * three together.
     */
    private LinearProgressIndicator progressL1Verified;
    private LinearProgressIndicator progressL1Active;
    private LinearProgressIndicator progressL2Verified;
    private TextView progressL1Text;
    private TextView progressL1ActiveText;
    private TextView progressL2Text;
    private CircularProgressIndicator progressBar;
    private TextView tvL1Verified;
    private TextView tvL1Active;
    private TextView tvL2Verified;
    private TextView tvOrders;
    private TextView tvOrdersPercent;
    private LinearProgressIndicator progressOrders;
    private TextView tvEligibility;
    private TextView tvClaimStatus;
    private MaterialButton btnClaim;
    private MaterialButton btnDetails;
    private CardView cardEligibility;

    /**
     * tvStatus stays hidden until the claim status comes back as Pending.
     */
    private TextView tvStatus, text_name;
    TextView text_name2;
    /**
     * The first profile set (imageLayout, image_profile, text_name) appears when the progress
     * response says eligible. The second set appears when the claim status is Approved, so both
     * can be visible at once.
     */
    CircleImageView image_profile, image_profile2;
    RelativeLayout imageLayout, imageLayout2;

    MaterialButton btnTutorial, btnPolicy;
    Toolbar toolBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge lets the layout draw under the system bars, which is why the root gets
        // inset padding right after the content view is set.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_monthly_salary);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), MonthlySalaryActivity::applyPadding);

        Window window = this.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        user_id = MainActivity.USER_ID;

        toolBar = findViewById(R.id.toolBar);
        toolBar.inflateMenu(R.menu.details_menu);
        toolBar.setNavigationOnClickListener(this::closeScreen);
        // Only verification states 1 and 3 may open the salary details text; any other value shows
        // the verify-soon popup and a toast instead. Returning true marks the details click as
        // handled, and other items return false.
        toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int id = menuItem.getItemId();
                if (id == R.id.details) {
                    if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3) {
                        Intent intent = new Intent(MonthlySalaryActivity.this,
                                TextViewActivity.class);
                        intent.putExtra("title", "Monthly Salary Details");
                        intent.putExtra("details", getString(R.string.monthly_salary_details));
                        startActivity(intent);
                    } else {
                        ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon,
                                MonthlySalaryActivity.this);
                        Toast.makeText(MonthlySalaryActivity.this, "ভেরিফাইড করার পর তথ্য " +
                                        "দেখরে পারবেন", Toast.LENGTH_SHORT)
                                .show();
                    }
                    return true;
                }
                return false;
            }
        });

        // Must run before the listeners and requests below, since they dereference the view
        // fields; the claim button's listener is also attached inside it.
        initializeViews();
        // Uses the same verification gate and the same TextViewActivity extras as the toolbar's
        // details item, so a change to one should usually be mirrored in the other.
        btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3) {
                    Intent intent = new Intent(MonthlySalaryActivity.this,
                            TextViewActivity.class);
                    intent.putExtra("title", "Monthly Salary Details");
                    intent.putExtra("details", getString(R.string.monthly_salary_details));
                    startActivity(intent);
                } else {
                    ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon,
                            MonthlySalaryActivity.this);
                    Toast.makeText(MonthlySalaryActivity.this, "ভেরিফাইড করার পর তথ্য " +
                                    "দেখরে পারবেন", Toast.LENGTH_SHORT)
                            .show();
                }

            }
        });
        // Both requests are enqueued together and may finish in either order. They do not
        // overwrite each other: the status path only sets the claim button's enabled state, text
        // and background, while the progress path only sets its visibility.
        getSalaryRequestStatus();
        // Fetch statistics and eligibility
        fetchBonusEligibility();

        btnTutorial.setOnClickListener(this::openTutorial);
        // Unlike the details paths, this opens regardless of verification and passes a jobType
        // extra in place of a details string.
        btnPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MonthlySalaryActivity.this,
                        TextViewActivity.class);
                intent.putExtra("title", "Monthly Salary Details");
                intent.putExtra("jobType", "monthly_salary");
                startActivity(intent);
            }
        });
    }


    /**
     * Pads the root view by the combined system-bar insets so content is not drawn under the bars.
     * The insets are returned unconsumed, so child views still receive them.
     */
    private static WindowInsetsCompat applyPadding(View view, WindowInsetsCompat insets) {
        // 7 = status bars, navigation bars and caption bar
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;

    }

    /**
     * Looks up every view field by id. An id missing from activity_monthly_salary leaves its field
     * null, and the first later use throws.
     */
    private void initializeViews() {
        progressBar = findViewById(R.id.progressBar);
        tvL1Verified = findViewById(R.id.tvL1Verified);
        tvL1Active = findViewById(R.id.tvL1Active);
        tvL2Verified = findViewById(R.id.tvL2Verified);
        tvEligibility = findViewById(R.id.tvEligibility);
        tvClaimStatus = findViewById(R.id.tvClaimStatus);
        tvStatus = findViewById(R.id.tvStatus);
        btnClaim = findViewById(R.id.btnClaim);
        btnDetails = findViewById(R.id.btnDetails);
        cardEligibility = findViewById(R.id.cardEligibility);
        progressL1Verified = findViewById(R.id.progressL1Verified);
        progressL1Active = findViewById(R.id.progressL1Active);
        progressL2Verified = findViewById(R.id.progressL2Verified);
        progressL1Text = findViewById(R.id.progressL1Text);
        progressL1ActiveText = findViewById(R.id.progressL1ActiveText);
        progressL2Text = findViewById(R.id.progressL2Text);
        progressOrders = findViewById(R.id.progressOrders);
        tvOrdersPercent = findViewById(R.id.tvOrdersPercent);
        tvOrders = findViewById(R.id.tvOrders);
        imageLayout = findViewById(R.id.imageLayout);
        text_name = findViewById(R.id.text_name);
        image_profile = findViewById(R.id.image_profile);
        imageLayout2 = findViewById(R.id.imageLayout2);
        text_name2 = findViewById(R.id.text_name2);
        image_profile2 = findViewById(R.id.image_profile2);
        btnTutorial = findViewById(R.id.btnTutorial);
        btnPolicy = findViewById(R.id.btnPolicy);
        btnClaim.setOnClickListener(this::claimSalary);


    }

    private void fetchBonusEligibility() {
        // The spinner stays visible until one of the two callbacks hides it.
        progressBar.setVisibility(View.VISIBLE);

        RetrofitClient.getApiService()
                .getSalaryProgress(user_id)
                .enqueue(new Callback<SalaryProgressResponse>() {

                    @Override
                    public void onResponse(Call<SalaryProgressResponse> call,
                                           Response<SalaryProgressResponse> response) {
                        // Retrofit posts this callback to the main thread after the request ends;
                        // if the screen is already closing, it returns before touching any view.
                        if (isFinishing() || isDestroyed()) return;
                        progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful() && response.body() != null) {
                            updateUIWithResponse(response.body());
                        } else {
                            // A non-2xx response or an empty body is reported with its HTTP code,
                            // for example "Server error: 500".
                            showError("Server error: " + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<SalaryProgressResponse> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        showError("Network error: " + t.getMessage());
                    }
                });
    }

    /**
     * Reuses the eligibility title and the claim-status text to show errors; the card colour,
     * claim button and profile block keep whatever state they had.
     */
    private void showError(String msg) {
        tvEligibility.setText(R.string.error_title);
        tvEligibility.setTextColor(ContextCompat.getColor(this, R.color.error_text));
        tvClaimStatus.setText(msg);

    }

    /**
     * Turns the progress response into UI: three capped level counters, the single-order counter
     * and the eligibility card. The card follows the server's eligible flag and is not recomputed
     * from the counts here.
     */
    private void updateUIWithResponse(SalaryProgressResponse response) {
        int l1Verified = response.getLevel1Verified();
        int l1Active = response.getLevel1Active();
        int l2Verified = response.getLevel2Verified();
        boolean eligible = response.isEligible();
        boolean claimed = response.isBonusClaimed();
        int orders = response.getTotalOrders();

        // Counts above the target are clamped for display, so 42 of 30 shows "30/30" and 100%,
        // while 12 of 30 shows "12/30" and 40%.
        Integer maxL1Verified = 30;
        if (l1Verified > maxL1Verified) {
            tvL1Verified.setText(String.format("%d/%d", maxL1Verified, maxL1Verified));
            updateProgressWithPercentage(progressL1Verified, progressL1Text, maxL1Verified, maxL1Verified);
        } else {
            tvL1Verified.setText(String.format("%d/%d", l1Verified, maxL1Verified));
            updateProgressWithPercentage(progressL1Verified, progressL1Text, l1Verified,
                    maxL1Verified);
        }

        // Same clamping with a target of 10: 5 active shows "5/10" and 50%, which lands in the
        // halfway colour band.
        Integer maxL1Active = 10;
        if (l1Active > maxL1Active) {
            tvL1Active.setText(String.format("%d/%d", maxL1Active, maxL1Active));
            updateProgressWithPercentage(progressL1Active, progressL1ActiveText, maxL1Active, maxL1Active);
        } else {
            tvL1Active.setText(String.format("%d/%d", l1Active, maxL1Active));
            updateProgressWithPercentage(progressL1Active, progressL1ActiveText, l1Active,
                    maxL1Active);
        }

        // Same clamping with a target of 60: 45 shows "45/60" and 75%.
        Integer maxL2Verified = 60;
        if (l2Verified > maxL2Verified) {
            tvL2Verified.setText(String.format("%d/%d", maxL2Verified, maxL2Verified));
            updateProgressWithPercentage(progressL2Verified, progressL2Text, maxL2Verified, maxL2Verified);
        } else {
            tvL2Verified.setText(String.format("%d/%d", l2Verified, maxL2Verified));
            updateProgressWithPercentage(progressL2Verified, progressL2Text, l2Verified,
                    maxL2Verified);
        }

        // Set Orders progress directly



        int progressPercent = orders * 100;
        // Orders use a target of one, so the percent is the count times 100: 0 orders shows "0%"
        // and "Orders: 0/1", and 1 order shows "100%" and "Orders: 1/1".
        tvOrdersPercent.setText(progressPercent + "%");

        // A max of 1 lets the raw order count be set directly, unlike the level bars, which
        // receive a 0–100 percentage.
        progressOrders.setMax(1);
        progressOrders.setProgress(orders);

        tvOrders.setText("Orders: " + orders + "/1");

        // Update Eligibility UI
        if (eligible) {
            // The eligible branch sets the eligible colours and description, shows the user's
            // photo and name from MainActivity and reveals the claim button. Glide shows the
            // loading drawable until the image arrives.
            cardEligibility.setCardBackgroundColor(ContextCompat.getColor(this, R.color.eligible_background));
            tvEligibility.setText(R.string.eligible_title);
            tvEligibility.setTextColor(ContextCompat.getColor(this, R.color.eligible_text));
            imageLayout.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(MainActivity.PROFILE_IMAGE)
                    .placeholder(R.drawable.loading)
                    .into(image_profile);
            text_name.setText(MainActivity.USER_NAME);
            tvClaimStatus.setText(R.string.eligible_description);
            btnClaim.setVisibility(View.VISIBLE);
        } else {
            cardEligibility.setCardBackgroundColor(ContextCompat.getColor(this, R.color.not_eligible_background));
            tvEligibility.setText(R.string.not_eligible_title);
            tvEligibility.setTextColor(ContextCompat.getColor(this, R.color.not_eligible_text));
            // The not-eligible branch hides the claim button and the first profile block but
            // leaves tvClaimStatus with whatever text it already held.
            btnClaim.setVisibility(View.GONE);
            imageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Converts current/target into one rounded percent that drives both the bar and its label,
     * then picks a colour: at least 100 is complete, at least 50 is halfway, anything lower is
     * low. For 7 of 30: 7/30*100 = 23.33, rounded to 23, low colour. The float cast keeps the
     * division from truncating to 0. The target must be non-zero; the callers pass 30, 10 or 60.
     */
    private void updateProgressWithPercentage(LinearProgressIndicator progress,
                                              TextView progressText, int current, int target) {
        float percentage = (current / (float) target) * 100;
        int percentageInt = Math.round(percentage);
        progress.setProgress(percentageInt);
        progressText.setText(String.format("%d%%", percentageInt));
        if (percentage >= 100) {
            progress.setIndicatorColor(ContextCompat.getColor(this, R.color.progress_complete));
        } else if (percentage >= 50) {
            progress.setIndicatorColor(ContextCompat.getColor(this, R.color.progress_halfway));
        } else {
            progress.setIndicatorColor(ContextCompat.getColor(this, R.color.progress_low));
        }
    }


    /**
     * Does not check eligibility itself; the claim button is only made visible when the progress
     * response said eligible.
     */
    private void claimSalary(View view) {
        submitSalaryRequest(user_id);

    }

    /**
     * Fetches the tutorial link for the monthly_salary type and turns it into an embed link. If
     * the link contains "watch?v=", everything after the first "v=" becomes the id, so
     * "watch?v=abc123" gives "abc123". A "youtu.be/" link keeps what follows its last slash, and
     * any other non-empty value is used whole as the id. A non-successful response or null body
     * shows nothing.
     */
    private void openTutorial(View view) {
        RetrofitClient.getApiService().getTutorial("monthly_salary").enqueue(new Callback<JobText>() {
            @Override
            public void onResponse(Call<JobText> call, Response<JobText> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String tutorialUrl = response.body().tutorial;
                    if (tutorialUrl != null && !tutorialUrl.isEmpty()) {
                        String videoId = tutorialUrl;
                        if (tutorialUrl.contains("watch?v=")) {
                            videoId = tutorialUrl.substring(tutorialUrl.indexOf("v=") + 2);
                        } else if (tutorialUrl.contains("youtu.be/")) {
                            videoId = tutorialUrl.substring(tutorialUrl.lastIndexOf("/") + 1);
                        }

                        String embedUrl = "https://www.youtube.com/embed/" + videoId;
                        Intent intent = new Intent(MonthlySalaryActivity.this, YoutubeVideoPlayerActivity.class);
                        intent.putExtra("url", embedUrl);
                        intent.putExtra("title", "Monthly Salary Tutorial");
                        startActivity(intent);
                    } else {
                        Toast.makeText(MonthlySalaryActivity.this, "No tutorial available",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JobText> call, Throwable t) {
                Toast.makeText(MonthlySalaryActivity.this, "Failed to load tutorial",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The navigation icon handler, which finishes only this activity.
     */
    private void closeScreen(View view) {
        finish();

    }

    /**
     * On success, the server's message is toasted and the status is fetched again; that re-fetch
     * is how the button switches to Pending after applying. The progress card is not reloaded.
     */
    private void submitSalaryRequest(int userId) {
        RetrofitClient.getApiService().applySalaryRequest(userId).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getSalaryRequestStatus();
                    Toast.makeText(MonthlySalaryActivity.this, response.body().getMessage(),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MonthlySalaryActivity.this, "Server error. Try again.",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Toast.makeText(MonthlySalaryActivity.this, "Network error: " + t.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Maps the server status to the claim button. Pending, in any letter case, disables the
     * button, gives it the yellow background and shows the fixed text in tvStatus. Approved shows
     * the second profile block and leaves the button unchanged. Any other status, an error
     * response or a failure re-enables the button as "Apply For Salary".
     */
    public void getSalaryRequestStatus() {
        int userId = MainActivity.USER_ID;
        RetrofitClient.getApiService().getSalaryStatus(userId).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Uses the same guard as the progress callback, since this also runs after a
                // claim, when the screen may already be closing.
                if (isFinishing() || isDestroyed()) return;
                if (response.isSuccessful() && response.body() != null) {
                    String status = response.body().getStatus();

                    if ("Pending".equalsIgnoreCase(status)) {
                        btnClaim.setEnabled(false);
                        btnClaim.setText("Pending");
                        btnClaim.setBackgroundResource(R.drawable.bg_yellow_rounded);
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u09bf\u0995\u09c7\u09df\u09c7\u09b8\u09cd\u099f \u09aa\u09c7\u09a8\u09cd\u09a1\u09bf\u0982 \u098f \u0986\u099b\u09c7,\n \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8\u0964");
                    } else if ("Approved".equalsIgnoreCase(status)) {
                        imageLayout2.setVisibility(View.VISIBLE);
                        Glide.with(MonthlySalaryActivity.this)
                                .load(MainActivity.PROFILE_IMAGE)
                                .placeholder(R.drawable.loading)
                                .into(image_profile2);
                        text_name2.setText(MainActivity.USER_NAME);

                    } else {
                        btnClaim.setEnabled(true);
                        btnClaim.setText("Apply For Salary");
                    }
                } else {
                    btnClaim.setEnabled(true);
                    btnClaim.setText("Apply For Salary");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // A network failure falls back to the apply state, so the user can retry the
                // claim.
                btnClaim.setEnabled(true);
                btnClaim.setText("Apply For Salary");
            }
        });
    }
}
