/*
 * Lists the microjobs the current user has posted, lets them switch each job's active flag or open
 * its submissions, and links to job creation, the post history list, a tutorial video and a policy
 * text screen. onCreate binds the views, wires the toolbar, the floating button and the two
 * buttons, then starts the first loadMyJobs request. The adapter reports row actions back through
 * the OnJobActionListener methods implemented here. A status toggle goes through updateJobStatus,
 * and on success the whole list is fetched again by loadMyJobs, which builds a fresh adapter.
 * userId is read once in onCreate and reused by every reload.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvinor.rootva.Adapter.MyJobsAdapter;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.JobText;
import com.lanvinor.rootva.Model.Microjob;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Each adapter built in loadMyJobs gets this activity as its listener, so row taps for edit,
 * toggle and submissions arrive in the three callback methods below.
 */
public class MyJobsActivity extends AppCompatActivity implements MyJobsAdapter.OnJobActionListener {

    RecyclerView recyclerView;
    /**
     * Null until the first successful load; each later successful load replaces it with a new
     * instance over the freshly returned list.
     */
    MyJobsAdapter adapter;
    ApiInterface apiService;
    ProgressBar progressBar;
    FloatingActionButton fab;
    /**
     * Copied from MainActivity.USER_ID once in onCreate, so a later change to that static value is
     * not seen by reloads in this activity.
     */
    int userId;
    Toolbar toolBar;

    MaterialButton btnTutorial, btnPolicy;

    LinearLayout animationLayout;
    TextView historyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_my_jobs);
        // EdgeToEdge lets the layout draw under the system bars, so the root view is padded by
        // their insets; returning the insets unconsumed leaves them visible to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (view,insets) -> {
            Insets sysInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(sysInsets.left, sysInsets.top, sysInsets.right, sysInsets.bottom);
            return insets;
        });
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        recyclerView = findViewById(R.id.recyclerViewMyJobs);
        progressBar = findViewById(R.id.progressBar);
        fab = findViewById(R.id.fabCreate);
        btnTutorial = findViewById(R.id.btnTutorial);
        btnPolicy = findViewById(R.id.btnPolicy);
        animationLayout = findViewById(R.id.animationLayout);
        historyText = findViewById(R.id.historyText);

        toolBar = findViewById(R.id.toolBar);
        toolBar.setNavigationOnClickListener(view -> finish());

        toolBar.inflateMenu(R.menu.history_menu);
        // Returns true only for the history item; any other menu item is reported as not handled.
        toolBar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.history) {
                Intent intent = new Intent(this, MyJobsHistoryActivity.class);
                startActivity(intent);
                return true;
            }
            return false;
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Both the service and userId must be set before loadMyJobs runs below, since it uses them
        // to build its request.
        apiService = RetrofitClient.getApiService();
        userId = MainActivity.USER_ID;

        // A null tint list keeps the button icon in its own colours.
        fab.setImageTintList(null);
        fab.setOnClickListener(view -> {
            Intent intent = new Intent(this, CreateMicrojobActivity.class);
            startActivity(intent);
        });

        loadMyJobs();

        btnTutorial.setOnClickListener(v -> fetchTutorial(v));

        btnPolicy.setOnClickListener(v -> {
            Intent intent = new Intent(this, TextViewActivity.class);
            // The policy screen receives a title and the same "microjob_post" key that
            // fetchTutorial sends to the server.
            intent.putExtra("title", "Microjob Post Details");
            intent.putExtra("jobType", "microjob_post");
            startActivity(intent);
        });

    }

    /**
     * Requests the "microjob_post" tutorial and turns its link into an embed URL for the player
     * screen. A link ending "watch?v=abc123" gives the ID "abc123"; one ending "youtu.be/abc123"
     * also gives "abc123"; the ID is then appended to the embed prefix.
     */
    private void fetchTutorial(View view) {
        RetrofitClient.getApiService().getTutorial("microjob_post").enqueue(new Callback<JobText>() {
            @Override
            public void onResponse(Call<JobText> call, Response<JobText> response) {
                // Only a successful response with a body is acted on; any other response ends
                // without a message.
                if (response.isSuccessful() && response.body() != null){
                    String videoTitle = "Microjob Post Tutorial";
                    String fullVideoUrl = response.body().tutorial;

                    // Convert a watch or youtu.be link to the embed format
                    if (fullVideoUrl != null && !fullVideoUrl.isEmpty()) {
                        // Defaults to the whole string, so a link matching neither pattern is
                        // appended to the embed prefix unchanged.
                        String videoId = fullVideoUrl;

                        if (fullVideoUrl.contains("watch?v=")) {
                            // Takes everything after the first "v=", including anything that
                            // follows the ID in the link.
                            videoId = fullVideoUrl.substring(fullVideoUrl.indexOf("v=") + 2);
                        } else if (fullVideoUrl.contains("youtu.be/")) {
                            videoId = fullVideoUrl.substring(fullVideoUrl.lastIndexOf("/") + 1);
                        }

                        // Construct the correct embed URL
                        String embedUrl = "https://www.youtube.com/embed/" + videoId;

                        Intent intent = new Intent(MyJobsActivity.this, YoutubeVideoPlayerActivity.class);
                        intent.putExtra("url", embedUrl);
                        intent.putExtra("title", videoTitle);
                        startActivity(intent);
                    } else {
                        Toast.makeText(MyJobsActivity.this, "No tutorial available", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JobText> call, Throwable t) {
                Toast.makeText(MyJobsActivity.this, "Failed to load tutorial", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the spinner and hides the empty state, then fetches this user's posted jobs; each of
     * the three outcomes hides the spinner and picks either the list or the empty-state layout
     * with its own message.
     */
    private void loadMyJobs() {
        progressBar.setVisibility(View.VISIBLE);
        animationLayout.setVisibility(View.GONE);
        apiService.getPostedJobs(userId).enqueue(new Callback<List<Microjob>>() {
            @Override
            public void onResponse(Call<List<Microjob>> call, Response<List<Microjob>> response) {
                progressBar.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null) {
                    // The activity is passed twice: as the context and as the row-action listener.
                    adapter = new MyJobsAdapter(MyJobsActivity.this, response.body(), MyJobsActivity.this);

                    recyclerView.setAdapter(adapter);

                    // An empty list still gets an adapter, but the list view is hidden and the
                    // empty-state layout shows a fixed message instead.
                    if (!response.body().isEmpty()){
                        animationLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        historyText.setText("\u0995\u09cb\u09a8\u09cb \u099c\u09ac \u09aa\u09cb\u09b8\u09cd\u099f \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf");
                        animationLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    // An HTTP error or a missing body shows a different fixed message in the empty
                    // state and also a toast.
                    historyText.setText("\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u09a5\u09c7\u0995\u09c7 \u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf");
                    animationLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    Toast.makeText(MyJobsActivity.this, "\u0995\u09cb\u09a8\u09cb Job \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<Microjob>> call, Throwable t) {
                // A network or parsing failure shows a third fixed message and a toast with the
                // exception's message.
                progressBar.setVisibility(View.GONE);
                historyText.setText("\u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be, \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8");
                animationLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                Toast.makeText(MyJobsActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onEditJob(Microjob microjob) {
    }

    @Override
    public void onToggleStatus(Microjob microjob) {
        // Only 1 counts as active: 1 becomes 0, and every other value, such as 0 or 2, becomes 1.
        int newStatus = microjob.getisActive() == 1 ? 0 : 1;
        updateJobStatus(microjob.getId(), newStatus);
    }

    @Override
    public void onViewSubmissions(Microjob microjob) {
        Intent intent = new Intent(this, SubmissionsActivity.class);
        // The submissions screen receives the job's int ID under the "job_id" key.
        intent.putExtra("job_id", microjob.getId());
        startActivity(intent);
    }

    /**
     * Sends the new status for one job; a success reloads the list from the server instead of
     * editing the row in place.
     */
    private void updateJobStatus(int jobId, int status) {
        progressBar.setVisibility(View.VISIBLE);
        apiService.updateJobStatus(jobId, status).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    Toast.makeText(MyJobsActivity.this, "Status updated successfully", Toast.LENGTH_SHORT).show();
                    // loadMyJobs only enqueues a request; the list on screen changes when that
                    // response arrives and installs a new adapter.
                    loadMyJobs();
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(MyJobsActivity.this, "Failed to update status", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(MyJobsActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
