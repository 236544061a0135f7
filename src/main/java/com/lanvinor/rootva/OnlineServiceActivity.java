/*
 * Shows a list of online services fetched from the server and links to an order history screen, a
 * details text screen and a tutorial video. onCreate binds the views, wires the toolbar and
 * buttons, attaches an adapter over serviceList and then calls loadServices. The loadServices
 * callback refills that same list and switches between the list and an empty-state layout.
 * openTutorial fetches a tutorial link for the "online_service" type, turns it into an embed URL
 * and opens a video player activity. Toolbar back navigation finishes the activity, and the
 * history menu item opens OnlineServiceHistoryActivity.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.Adapter.OnlineServiceAdapter;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.JobText;
import com.lanvinor.rootva.Model.OnlineServices;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.view.ViewCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class OnlineServiceActivity extends AppCompatActivity {

    Toolbar toolbar;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    MaterialButton btnTutorial, btnPolicy;
    LinearLayout animationLayout;
    OnlineServiceAdapter adapter;
    /**
     * Shared with the adapter created in onCreate; loadServices changes it in place rather than
     * replacing it, so the adapter keeps seeing the current items.
     */
    List<OnlineServices> serviceList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_online_service);
        // The inset listener pads the root view so content stays inside the system bars once
        // edge-to-edge drawing is enabled.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), OnlineServiceActivity::applyWindowInsets);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue_back));

        toolbar = findViewById(R.id.toolBar);
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        btnTutorial = findViewById(R.id.btnTutorial);
        btnPolicy = findViewById(R.id.btnPolicy);
        animationLayout = findViewById(R.id.animationLayout);

        // This listener leads to onBackClick below, which finishes the activity.
        toolbar.setNavigationOnClickListener(v -> onBackClick(this, v));

        toolbar.inflateMenu(R.menu.history_menu);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning true marks the history item as handled; any other item falls through
                // with false.
                if (item.getItemId() == R.id.history) {
                    startActivity(new Intent(OnlineServiceActivity.this, OnlineServiceHistoryActivity.class));
                    return true;
                }
                return false;
            }
        });

        // This listener leads to openTutorial below.
        btnTutorial.setOnClickListener(v -> openTutorial(this, v));
        btnPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OnlineServiceActivity.this, TextViewActivity.class);
                // The extras pass a title and the "online_service" job type, the same type string
                // that openTutorial sends to the server.
                intent.putExtra("title", "Online Service Details");
                intent.putExtra("jobType", "online_service");
                startActivity(intent);
            }
        });

        // The adapter must be attached before loadServices runs, because the response callback
        // only calls notifyDataSetChanged on it.
        adapter = new OnlineServiceAdapter(this, serviceList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadServices();
    }

    /**
     * Applies the system bar insets as padding on every side and returns the insets unchanged
     * rather than consuming them.
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
       Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
       v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
       return insets;
    }

    /**
     * Static so the toolbar lambda can pass the activity in; the view argument is not used.
     */
    public static void onBackClick(OnlineServiceActivity activity, View v) {
        activity.finish();
    }

    /**
     * The request runs asynchronously, and Retrofit delivers the callback on the main thread on
     * Android, where it uses the passed activity for toasts and navigation. An unsuccessful
     * response or a null body produces no message at all.
     */
    public static void openTutorial(OnlineServiceActivity activity, View v) {
        RetrofitClient.getApiService().getTutorial("online_service").enqueue(new Callback<JobText>() {

            @Override
            public void onResponse(Call<JobText> call, Response<JobText> response) {

                if (response.isSuccessful() && response.body() != null) {
                    String url = response.body().tutorial;

                    // A null or empty link shows the no-tutorial toast instead of opening the
                    // player.
                    if (url != null && !url.isEmpty()) {
                        // A link in neither of the two recognised forms is used as the video id as
                        // it is.
                        String videoId = url;

                        if (url.contains("watch?v=")) {
                            // Takes everything after the first "v=", so a link ending in
                            // watch?v=abc123 gives abc123.
                            videoId = url.substring(url.indexOf("v=") + 2);
                        } else if (url.contains("youtu.be/")) {
                            // For the short form the id is the last path segment, so
                            // youtu.be/xyz789 gives xyz789.
                            videoId = url.substring(url.lastIndexOf("/") + 1);
                        }

                        // The player receives this embed form of the link, not the link the server
                        // returned.
                        String embedUrl = "https://www.youtube.com/embed/" + videoId;

                        Intent intent = new Intent(activity, YoutubeVideoPlayerActivity.class);
                        intent.putExtra("url", embedUrl);
                        intent.putExtra("title", "Online Service Tutorial");

                        activity.startActivity(intent);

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
     * Shows the progress bar, requests the service list and hides the bar again in both callbacks.
     */
    private void loadServices() {
        progressBar.setVisibility(View.VISIBLE);

        RetrofitClient.getApiService().getOnlineServices()
                .enqueue(new Callback<ApiResponse>() {

                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        progressBar.setVisibility(View.GONE);
                        // A body flagged as an error is handled like an HTTP failure: it only
                        // shows a toast and leaves the current list as it was.
                        if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                            // Clearing before adding replaces the old items, so a repeated load
                            // does not duplicate them.
                            serviceList.clear();
                            serviceList.addAll(response.body().getServices());
                            adapter.notifyDataSetChanged();
                            
                            // An empty result hides the list and shows the empty-state layout in
                            // its place.
                            if (serviceList.isEmpty()) {
                                animationLayout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                animationLayout.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Toast.makeText(OnlineServiceActivity.this, "Failed to load", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        // The exception message is shown as it is, and the visible list and
                        // empty-state layout are left untouched.
                        Toast.makeText(OnlineServiceActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }
}
