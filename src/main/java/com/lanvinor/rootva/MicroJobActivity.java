/*
 * Shows the microjobs available to the current user in a two-column grid, fetched through the
 * Retrofit API service with the user id read from MainActivity.USER_ID. Each fetch shows the
 * progress bar and hides the empty-state layout. The asynchronous callback then puts a new
 * MicrojobAdapter over the returned list, or shows the empty-state layout with a message for an
 * empty, failed or unreachable result. The fetch runs from onCreate and again from each onResume.
 * Two buttons open either a tutorial video, whose link comes from a separate API call, or a text
 * screen for the microjob type.
 */
package com.lanvinor.rootva;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.Adapter.MicrojobAdapter;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.JobText;
import com.lanvinor.rootva.Model.Microjob;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class MicroJobActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * Starts empty and is replaced, not filled, by the list each successful response returns.
     */
    List<Microjob> jobList = new ArrayList<>();
    MicrojobAdapter adapter;
    /**
     * Copied only in onCreate from MainActivity.USER_ID, so a later change there reaches this
     * screen only when it is created again.
     */
    int user_id;
    Toolbar toolBar;
    LinearLayout animationLayout;
    TextView historyText;
    MaterialButton btnTutorial, btnPolicy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_micro_job);
        // Pads the root view by the system bar insets so that, with edge-to-edge drawing enabled
        // above, content stays out from under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        getWindow().setStatusBarColor(getResources().getColor(R.color.blue_back));
        user_id = MainActivity.USER_ID;
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        toolBar = findViewById(R.id.toolBar);
        animationLayout = findViewById(R.id.animationLayout);
        historyText = findViewById(R.id.historyText);


        // Making the toolbar the action bar is what shows the home-as-up arrow in it; a tap on
        // that arrow arrives in onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        getMicrojobs();

        btnTutorial = findViewById(R.id.btnTutorial);
        btnPolicy = findViewById(R.id.btnPolicy);

        btnTutorial.setOnClickListener(v -> openTutorial(this, v));

        // Passes a title and the job type "microjobs", the same type string the tutorial request
        // sends.
        btnPolicy.setOnClickListener(v -> {
            Intent intent = new Intent(this, TextViewActivity.class);
            intent.putExtra("title", "Microjob Details");
            intent.putExtra("jobType", "microjobs");
            startActivity(intent);
        });
    }

    /**
     * Asks the server for the jobs available to user_id. The call is enqueued, so the network work
     * runs off the main thread while the callbacks run back on it and can change views directly.
     */
    public void getMicrojobs() {
        progressBar.setVisibility(View.VISIBLE);
        // Hides the empty-state layout while loading so that a message left by an earlier fetch
        // isn't shown under the spinner.
        animationLayout.setVisibility(View.GONE);
        Call<List<Microjob>> call = RetrofitClient.getApiService().getAvailableJobs(user_id);
        call.enqueue(new Callback<List<Microjob>>() {
            @Override
            public void onResponse(Call<List<Microjob>> call, Response<List<Microjob>> response) {
                progressBar.setVisibility(View.GONE);
                // Both an HTTP error status and a successful response with no body fall into the
                // else branch and show the server-error state.
                if (response.isSuccessful() && response.body() != null) {
                    jobList = response.body();
                    // A new adapter is built for every response instead of updating the old one,
                    // so the grid always shows exactly the latest list; it gets the type string
                    // "microjob".
                    adapter = new MicrojobAdapter(MicroJobActivity.this, jobList, "microjob");
                    recyclerView.setAdapter(adapter);
                    // An empty list is a successful answer, but it still shows the empty-state
                    // layout with its own message in place of the grid.
                    if (jobList.isEmpty()) {
                        historyText.setText("\u0986\u09aa\u09be\u09a4\u09a4 \u0995\u09cb\u09a8\u09cb \u09ae\u09be\u0987\u0995\u09cd\u09b0\u09cb\u099c\u09ac \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf");
                        animationLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        // Both views are set explicitly because an earlier fetch may have left the
                        // grid hidden and the empty state showing.
                        animationLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }else {
                    historyText.setText("\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u09a5\u09c7\u0995\u09c7 \u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf");
                    animationLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    Toast.makeText(MicroJobActivity.this, "Failed to fetch jobs", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<Microjob>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                historyText.setText("\u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be, \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8");
                animationLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                Toast.makeText(MicroJobActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow is handled like the system back button, so it goes through the
        // back dispatcher's registered callbacks before the activity closes.
        if(item.getItemId()==android.R.id.home){
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the tutorial link for the "microjobs" type and opens it as a YouTube embed URL in
     * YoutubeVideoPlayerActivity. An HTTP error or empty body does nothing, and only a network
     * failure shows a toast.
     */
    private static void openTutorial(Activity context, View v) {
        RetrofitClient.getApiService().getTutorial("microjobs").enqueue(new Callback<JobText>() {
            @Override
            public void onResponse(Call<JobText> call, Response<JobText> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String tutorialUrl = response.body().tutorial;
                    if (tutorialUrl == null || tutorialUrl.isEmpty()) {
                        Toast.makeText(context, "No tutorial available", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Extract YouTube video ID
                    String videoId = tutorialUrl;
                    if (tutorialUrl.contains("watch?v=")) {
                        videoId = tutorialUrl.substring(tutorialUrl.indexOf("v=") + 2);
                    } else if (tutorialUrl.contains("youtu.be/")) {
                        videoId = tutorialUrl.substring(tutorialUrl.lastIndexOf("/") + 1);
                    }

                    // A URL that matches neither form is taken as the id itself.
                    String embedUrl = "https://www.youtube.com/embed/" + videoId;

                    // Open in the in-app video player
                    Intent intent = new Intent(context, YoutubeVideoPlayerActivity.class);
                    intent.putExtra("url", embedUrl);
                    intent.putExtra("title", "Microjob Tutorial");
                    context.startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<JobText> call, Throwable t) {
                Toast.makeText(context, "Failed to load tutorial", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        // Fetching again here keeps the grid current when the user comes back to this screen, for
        // example from a job's details screen.
        RetrofitClient.getApiService();
        getMicrojobs();
        super.onResume();
    }
}
