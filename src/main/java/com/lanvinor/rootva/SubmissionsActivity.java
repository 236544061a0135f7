/*
 * Lists the submissions for one job, identified by the "job_id" integer extra, in a vertical
 * RecyclerView. onCreate wires the views and the API service, shows the progress bar and starts
 * loadSubmissions, and binds the same method to swipe-to-refresh. Each load enqueues an
 * asynchronous Retrofit call. Its callback clears both loading indicators, then either installs a
 * new SubmissionsAdapter over the returned list or shows a toast. apiService and jobId are
 * assigned once in onCreate and read by every later load, so they must be set before the first
 * call.
 */
package com.lanvinor.rootva;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvinor.rootva.Adapter.SubmissionsAdapter;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.MicrojobSubmission;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmissionsActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;

    ApiInterface apiService;

    int jobId;

    SubmissionsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Edge-to-edge lets content draw under the system bars; the insets listener below pads the
        // root view by the bar sizes so nothing ends up hidden behind them.
        EdgeToEdge.enable(SubmissionsActivity.this);
        setContentView(R.layout.activity_submissions);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        //Status Bar Color Change
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        recyclerView = findViewById(R.id.recyclerViewSubmissions);
        progressBar = findViewById(R.id.progressBar);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        // A RecyclerView lays out nothing without a layout manager, so it is set here before any
        // adapter arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        apiService = RetrofitClient.getApiService();
        // If the extra is missing this yields 0, and the request is then sent with job id 0 rather
        // than failing here.
        jobId = getIntent().getIntExtra("job_id", 0);
        progressBar.setVisibility(View.VISIBLE);
        loadSubmissions();
        swipeRefreshLayout.setOnRefreshListener(this::loadSubmissions);
    }

    /**
     * enqueue runs the request off the main thread, and Retrofit on Android delivers the callback
     * on the main thread, so the callback can touch views directly.
     */
    private void loadSubmissions() {

        apiService.getJobSubmissions(jobId)
                .enqueue(new Callback<List<MicrojobSubmission>>() {
                    @Override
                    public void onResponse(
                            Call<List<MicrojobSubmission>> call,
                            Response<List<MicrojobSubmission>> response) {

                        // Both indicators are cleared before branching, so every outcome ends with
                        // no spinner, whether it was the first load or a swipe refresh.
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);

                        // A non-2xx status and a missing body both fall through to the toast. A
                        // 2xx response with an empty list still builds an adapter, which shows no
                        // rows.
                        if (response.isSuccessful()
                                && response.body() != null) {

                            // Every successful load replaces the adapter outright instead of
                            // updating the old one; apiService is passed along to it.
                            adapter = new SubmissionsAdapter(
                                    SubmissionsActivity.this,
                                    response.body(),
                                    apiService);

                            recyclerView.setAdapter(adapter);

                        } else {
                            // The list already on screen is left as it was; only a fixed message
                            // is shown.
                            Toast.makeText(SubmissionsActivity.this,
                                    "\u0995\u09cb\u09a8\u09cb Submission \u09a8\u09c7\u0987",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(
                            Call<List<MicrojobSubmission>> call, Throwable t) {

                        // Reached on network errors or when the response cannot be converted. The
                        // throwable's message is appended after "Error: " and reads "null" when
                        // the throwable has none.
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);

                        Toast.makeText(SubmissionsActivity.this,
                                "Error: " + t.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
