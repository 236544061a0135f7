/*
 * Shows the review jobs the server lists for the current user, with a tutorial button and a policy
 * button. onCreate binds the views and starts an asynchronous request for social links. It then
 * wires the buttons and starts the job request. Each Retrofit callback updates the UI when its
 * reply arrives, so the requests may finish in any order. Jobs are held in jobList, which is
 * cleared and refilled on each reply; a new MicrojobAdapter is built over it when it is non-empty,
 * and animationLayout is shown when it is empty.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.Adapter.MicrojobAdapter;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.JobText;
import com.lanvinor.rootva.Model.Microjob;
import com.lanvinor.rootva.Model.ReviewJobSocials;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class ReviewWorkActivity extends AppCompatActivity {

    ProgressBar progressBar;
    RecyclerView recyclerView,recyclerViewForLock;
    TextView lockText,availableText,tvVideo;
    SwipeRefreshLayout swipeRefreshLayout;
    MicrojobAdapter adapter;
    /**
     * Backs the adapter; fetchJobs clears and refills this same list instead of replacing it.
     */
    List<Microjob> jobList = new ArrayList<>();
    List<Microjob> lockJobList = new ArrayList<>();
    Toolbar toolBar;
    String videoUrl;
    /**
     * Copied from MainActivity.USER_ID once in onCreate and sent with every job request made by
     * this instance.
     */
    int user_id;
    LinearLayout animationLayout;
    MaterialButton btnTutorial, btnPolicy;
    ImageView imgWhatsapp, imgFacebook;
    /**
     * Set by getReviewSocials only when its reply carries a ReviewJobSocials object; they stay
     * null until then.
     */
    String whatsappLink, facebookLink;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_review_work);
        View main = findViewById(R.id.main);

        // Pad the root view by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(main, (v, insets) -> {
            // The whole root view is padded by the system bar insets so
            // content stays clear of the bars.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getWindow().setStatusBarColor(getResources().getColor(R.color.blue_back));

        // Read once here, so a later change to MainActivity.USER_ID does not reach fetchJobs calls
        // from this screen.
        user_id = MainActivity.USER_ID;
        recyclerView = findViewById(R.id.recyclerView);
        toolBar = findViewById(R.id.toolBar);
        progressBar = findViewById(R.id.progressBar);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        animationLayout = findViewById(R.id.animationLayout);
        btnTutorial = findViewById(R.id.btnTutorial);
        btnPolicy = findViewById(R.id.btnPolicy);

        setSupportActionBar(toolBar);
        // The toolbar has just been made the action bar, so getSupportActionBar returns it here;
        // taps on the up arrow are handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Runs asynchronously and only fills the link fields or shows a toast, so it does not hold
        // up the job list.
        getReviewSocials();



        // Each tap makes a fresh tutorial request; nothing is cached between taps.
        btnTutorial.setOnClickListener(view -> {
            loadTutorial(view);
        });

        btnPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ReviewWorkActivity.this, TextViewActivity.class);
                // Uses the job type key "review_job", the same key loadTutorial sends for the
                // tutorial request.
                intent.putExtra("title","Review Job Details");
                intent.putExtra("jobType","review_job");
                startActivity(intent);
            }
        });

        // With pull-to-refresh turned off, the jobs load only from this call in onCreate.
        swipeRefreshLayout.setEnabled(false);
        fetchJobs();
    }
    /**
     * Asks the server for the review-job tutorial link; if one comes back, it builds a YouTube
     * embed URL and opens the player screen.
     */
    private void loadTutorial(View view) {
        ApiInterface apiService = RetrofitClient.getApiService();
        Call<JobText> call = apiService.getTutorial("review_job");


        call.enqueue(new Callback<JobText>() {
            @Override
            public void onResponse(Call<JobText> call, Response<JobText> response) {
                // A non-successful reply or a null body ends here with no toast and no screen
                // change.
                if (response.isSuccessful() && response.body() != null) {
                    String youtubeUrl = response.body().tutorial;

                    if (youtubeUrl != null && !youtubeUrl.isEmpty()) {

                        String videoId = youtubeUrl;
                        if (youtubeUrl.contains("watch?v=")) {
                            // For "watch?v=abc123" the id is everything after the first "v=", here
                            // abc123.
                            videoId = youtubeUrl.substring(youtubeUrl.indexOf("v=") + 2);
                        } else if (youtubeUrl.contains("youtu.be/")) {
                            // For short links the id is the last path segment; a URL matching
                            // neither pattern is taken as the id itself.
                            videoId = youtubeUrl.substring(youtubeUrl.lastIndexOf("/") + 1);
                        }
                        // The id is appended to the fixed embed prefix, so abc123 ends up at the
                        // path embed/abc123.
                        String embedUrl = "https://www.youtube.com/embed/" + videoId;

                        Intent intent = new Intent(ReviewWorkActivity.this, YoutubeVideoPlayerActivity.class);
                        intent.putExtra("url", embedUrl);
                        intent.putExtra("title", "Review Job Tutorial");
                        startActivity(intent);
                    } else {
                        Toast.makeText(ReviewWorkActivity.this, "No tutorial available", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JobText> call, Throwable t) {
                Toast.makeText(ReviewWorkActivity.this, "Failed to load tutorial", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the spinner and requests this user's available review jobs; the reply decides whether
     * the list or the empty-state layout is shown.
     */
    public void fetchJobs(){
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiService = RetrofitClient.getApiService();
        Call<List<Microjob>> call = apiService.getAvailableReviewJobs(user_id);

        call.enqueue(new Callback<List<Microjob>>() {
            @Override
            public void onResponse(Call<List<Microjob>> call, Response<List<Microjob>> response) {
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                // The list is cleared before refilling, so repeated calls never duplicate jobs; a
                // null body leaves it empty, which leads to the empty state.
                jobList.clear();
                if (response.body() != null) {
                    jobList.addAll(response.body());
                }

                if (jobList.isEmpty()) {
                    animationLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    animationLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    // A new adapter is created on every non-empty reply instead of notifying the
                    // existing one.
                    adapter = new MicrojobAdapter(ReviewWorkActivity.this, jobList,"reviewjob");
                    recyclerView.setAdapter(adapter);
                }
            }


            @Override
            public void onFailure(Call<List<Microjob>> call, Throwable t) {
                // On failure, the previous list and its visibility stay as they were; only the
                // spinner is hidden and a message is shown.
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(ReviewWorkActivity.this, "\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0985\u09a5\u09ac\u09be \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be, \u09a6\u09df\u09be\u0995\u09b0\u09c7 \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the WhatsApp and Facebook links for review jobs into the two link fields. Every
     * outcome other than a non-null social object shows a toast instead.
     */
    public void getReviewSocials() {
        ApiInterface apiService = RetrofitClient.getApiService();

        Call<ApiResponse> call = apiService.getReviewJobSocial();
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ReviewJobSocials social = response.body().getReviewJobSocials();

                    if (social != null) {
                        whatsappLink = social.getWhatsapp_url();
                        facebookLink = social.getFacebook_url();

                    } else {
                        Toast.makeText(ReviewWorkActivity.this, "No Link Available", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ReviewWorkActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse> call, @NonNull Throwable t) {
                // If t.getMessage() returns null, string concatenation shows it as "null".
                Toast.makeText(ReviewWorkActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow goes to the back dispatcher, so it acts like the system back
        // action.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
