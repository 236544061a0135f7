/*
 * Drives a course screen that lists course videos, shows two level counters, gates a bonus claim
 * on those counters, and opens either a tutorial video or a details text screen. onCreate binds
 * the views, reads the user id and builds the API service, then sends the level-progress and
 * video-list requests. onResume sends both requests again whenever the screen returns. Each server
 * call is an asynchronous Retrofit request whose callback writes straight into the bound views or
 * shows a toast, so views and fields must be set before any request goes out. The level-progress
 * callback decides whether the claim button is enabled, and the button handlers are static methods
 * that receive the activity explicitly.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.Adapter.CourseAdapter;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.CourseResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.CourseProgress;
import com.lanvinor.rootva.Model.CourseVideo;
import com.lanvinor.rootva.Model.JobText;
import com.lanvinor.rootva.Model.SpinProgressResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class CourseActivity extends AppCompatActivity {

    /**
     * The claim button's enabled state, label and opacity are rewritten on each successful
     * level-progress response.
     */
    MaterialButton btnClaim, btnTutorial, btnPolicy;
    
    /**
     * Two level bars and their counters; each bar gets the raw verified count, while its counter
     * shows that count capped at 15.
     */
    ProgressBar progressLevel1, progressLevel2;
    TextView level1text, level2text;
    
    Toolbar toolBar;
    RecyclerView recyclerView;
    /**
     * progressBar2 is the loading indicator for the video list: it is shown before the request and
     * hidden when the request ends, whatever the outcome.
     */
    ProgressBar progressBar, progressBar2;
    TextView progressText;

    /**
     * Built once in onCreate and used by claimBonus, loadVideos and loadProgress; the tutorial and
     * level-progress requests fetch a service from RetrofitClient each time instead.
     */
    ApiInterface api;
    /**
     * Copied from MainActivity.USER_ID in onCreate and sent with every user-specific request;
     * onResume does not read it again.
     */
    int userId;
    /**
     * Holds the last level-progress body; it is replaced on each successful response and read only
     * inside that callback.
     */
    SpinProgressResponse dataProgress;
    
    /**
     * Fetches the tutorial link for the "course" key, rewrites it into a YouTube embed URL and
     * opens it in YoutubeVideoPlayerActivity. An unsuccessful response or a null body shows
     * nothing, while a network failure shows a toast.
     */
    public static void onTutorialButtonClick(CourseActivity activity,  android.view.View view) {
        ApiInterface service = RetrofitClient.getApiService();
        Call<JobText> call = service.getTutorial("course");

        call.enqueue(new Callback<JobText>() {
            @Override
            public void onResponse(Call<JobText> call, Response<JobText> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String tutorialUrl = response.body().tutorial;

                    // A null or empty link gives a toast instead of opening the player.
                    if (tutorialUrl != null && !tutorialUrl.isEmpty()) {
                        // Convert to embed URL
                        String videoId = tutorialUrl;
                        // For a "watch?v=" link the text after the first "v=" becomes the id,
                        // up to any later query parameter or fragment.
                        if (tutorialUrl.contains("watch?v=")) {
                            videoId = tutorialUrl.substring(tutorialUrl.indexOf("v=") + 2).split("[&#]")[0];
                        } else if (tutorialUrl.contains("youtu.be/")) {
                            videoId = tutorialUrl.substring(tutorialUrl.lastIndexOf("/") + 1);
                        }

                        // A link matching neither pattern is taken as the id itself.
                        String embedUrl = "https://www.youtube.com/embed/" + videoId;

                        // The player receives the embed URL under "url" and a fixed title under
                        // "title".
                        Intent i = new Intent(activity, YoutubeVideoPlayerActivity.class);
                        i.putExtra("url", embedUrl);
                        i.putExtra("title", "Course Tutorial");
                        activity.startActivity(i);

                    } else {
                        Toast.makeText(activity, "No tutorial available", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JobText> call, Throwable t) {
                Toast.makeText(activity, "Failed to load tutorial", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Entry point for the claim button's lambda; it only forwards to the activity's claimBonus.
     */
    public static void onClaimButtonClick(CourseActivity activity,  android.view.View view) {
        activity.claimBonus();
    }

    public static void onBackButtonClick(CourseActivity activity,  android.view.View view) {
        activity.finish();
    }

    // Pads the root view by the system bar insets (type mask 7)
    public static WindowInsetsCompat applyWindowInsets(android.view.View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // Returning the insets unchanged leaves them unconsumed, so child views still receive
        // them.
        return insets;
    }

    /**
     * Requests the two level counts for userId and updates the bars, counters and claim button
     * from them. An unsuccessful response or a network error shows a toast and leaves the previous
     * screen state in place.
     */
    private void loadProgressFromServer() {
        RetrofitClient.getApiService()
                .getSpinProgress(userId)
                .enqueue(new Callback<SpinProgressResponse>() {
                    @Override
                    public void onResponse(Call<SpinProgressResponse> call,
                                           Response<SpinProgressResponse> response) {

                        if (response.isSuccessful() && response.body() != null) {

                            dataProgress = response.body();

                            // Set Progress
                            progressLevel1.setProgress(dataProgress.level1Verified);
                            progressLevel2.setProgress(dataProgress.level2Verified);
                            // Counters never show more than 15: a count of 7 shows "7" and a count
                            // of 18 shows "15".
                            if (dataProgress.level1Verified < 15) {
                                level1text.setText(String.valueOf(dataProgress.level1Verified));
                            } else {
                                level1text.setText("15");
                            }

                            if (dataProgress.level2Verified < 15) {
                                level2text.setText(String.valueOf(dataProgress.level2Verified));
                            } else {
                                level2text.setText("15");
                            }

                            // Allow claim only If both progress completed
                            if (dataProgress.level1Verified >= 15
                                    && dataProgress.level2Verified >= 15) {

                                // Both counts must reach 15 to enable the claim. For example,
                                // counts of 15 and 14 leave the button disabled at half opacity
                                // with the "Target Not Completed" label.
                                btnClaim.setEnabled(true);
                                btnClaim.setText("Claim ৳500 Bonus");
                                btnClaim.setAlpha(1f);

                            } else {

                                btnClaim.setEnabled(false);
                                btnClaim.setText("Target Not Completed");
                                btnClaim.setAlpha(0.5f);

                            }
                        } else {
                            Toast.makeText(CourseActivity.this,
                                    "Failed to load progress",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SpinProgressResponse> call, Throwable t) {
                        Toast.makeText(CourseActivity.this,
                                "Error: " + t.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sends the claim for userId. On success the server's message is shown as a long toast, and an
     * unsuccessful response shows nothing. Level progress is not reloaded afterwards, so the
     * button keeps its state until the next loadProgressFromServer.
     */
    private void claimBonus() {
        api.claimCourseBonus(userId).enqueue(new Callback<CourseResponse<String>>() {
            @Override
            public void onResponse(Call<CourseResponse<String>> call, Response<CourseResponse<String>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Toast.makeText(CourseActivity.this,
                            response.body().getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<CourseResponse<String>> call, Throwable t) {
                Toast.makeText(CourseActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the user's videos and installs a new CourseAdapter on each success, replacing any
     * earlier list.
     */
    private void loadVideos() {
        api.getAllVideos(userId).enqueue(new Callback<CourseResponse<List<CourseVideo>>>() {
            @Override
            public void onResponse(Call<CourseResponse<List<CourseVideo>>> call,
                                   Response<CourseResponse<List<CourseVideo>>> response) {
                // The indicator is hidden here and in onFailure below, so it never stays visible
                // after a request finishes.
                progressBar2.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    List<CourseVideo> videos = response.body().getVideos();
                    recyclerView.setAdapter(new CourseAdapter(CourseActivity.this, videos, userId));
                } else {
                    Toast.makeText(CourseActivity.this, "Error: " + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CourseResponse<List<CourseVideo>>> call, Throwable t) {
                progressBar2.setVisibility(View.GONE);
                Toast.makeText(CourseActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the course percentage and shows it on progressBar and as "Progress: N%" in
     * progressText. A null progress object or an unsuccessful response leaves both views
     * untouched.
     */
    private void loadProgress() {
        api.getCourseProgress(userId).enqueue(new Callback<CourseResponse<CourseProgress>>() {
            @Override
            public void onResponse(Call<CourseResponse<CourseProgress>> call,
                                   Response<CourseResponse<CourseProgress>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    CourseProgress progress = response.body().getProgress();

                    if (progress != null) {
                        progressBar.setProgress(progress.getProgress_percent());
                        progressText.setText("Progress: " + progress.getProgress_percent() + "%");
                    }
                }
            }

            @Override
            public void onFailure(Call<CourseResponse<CourseProgress>> call, Throwable t) {
                Toast.makeText(CourseActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing lets content extend under the system bars, which is why the root
        // view is given inset padding next.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_course);

        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, CourseActivity::applyWindowInsets);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        toolBar = findViewById(R.id.toolBar);
        recyclerView = findViewById(R.id.recyclerView);
        btnTutorial = findViewById(R.id.btnTutorial);
        btnPolicy = findViewById(R.id.btnPolicy);
        progressLevel1 = findViewById(R.id.progressLevel1);
        progressLevel2 = findViewById(R.id.progressLevel2);
        level1text = findViewById(R.id.level1text);
        level2text = findViewById(R.id.level2text);
        progressBar = findViewById(R.id.progressBar);
        progressBar2 = findViewById(R.id.progressBar2);
        btnClaim = findViewById(R.id.btnClaimBonus);

        // Toolbar navigation closes the screen through the static back handler.
        toolBar.setNavigationOnClickListener(v -> onBackButtonClick(this, v));
        // userId and api must be assigned before the requests below, because the loaders read both
        // fields.
        userId = MainActivity.USER_ID;
        api = RetrofitClient.getApiService();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadProgressFromServer();
        // The indicator is shown before the request so that either callback can hide it.
        progressBar2.setVisibility(View.VISIBLE);
        loadVideos();
        
        btnClaim.setOnClickListener(v -> onClaimButtonClick(this, v));
        btnTutorial.setOnClickListener(v -> onTutorialButtonClick(this, v));

        // Opens the text screen with jobType "course", the same key the tutorial request sends.
        btnPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(CourseActivity.this, TextViewActivity.class);
                i.putExtra("title", "Course Details");
                i.putExtra("jobType", "course");
                startActivity(i);
            }
        });
    }

    @Override
    public void onResume() {
        // Reloads the video list and level progress every time the screen comes back to the
        // foreground, for example after the player or text screen closes.
        loadVideos();
        loadProgressFromServer();
        super.onResume();
    }
}
