/*
 * Shows the referral team summary for the current user as a list of levels. The user's code is
 * read from MainActivity.REFER_ID. loadReferData runs once on open and again on each swipe
 * refresh. It shows the progress bar and enqueues getTeamSummary, and the callback hides the
 * indicators and hands the returned list to a TeamDetailsAdapter. isActivityActive, cleared in
 * onDestroy, makes callbacks that arrive after destruction return without touching views. The
 * toolbar's up button is routed through the back dispatcher in onOptionsItemSelected.
 */
package com.lanvinor.rootva;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvinor.rootva.Adapter.TeamDetailsAdapter;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.TeamSummaryItem;
import com.lanvinor.rootva.Model.TeamSummaryResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamDetailsActivity extends AppCompatActivity {

    /**
     * Starts true and is set false only in onDestroy. Both Retrofit callbacks read it before
     * touching any view.
     */
    private boolean isActivityActive = true;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    Toolbar toolBar;
    RecyclerView recyclerViewLevels;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        //Edge To Edge Function Apply for Status Bar Change
        EdgeToEdge.enable(TeamDetailsActivity.this);
        //Set Content View
        setContentView(R.layout.activity_team_details);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        //Status Bar Color Change
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));


        progressBar = findViewById(R.id.progressBar);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        toolBar = findViewById(R.id.toolBar);
        recyclerViewLevels = findViewById(R.id.recyclerViewLevels);
        //Manage Layout Main View
        recyclerViewLevels.setLayoutManager(new LinearLayoutManager(this));

        //Tool Bar Setup
        setSupportActionBar(toolBar);
        // Guarded because getSupportActionBar is declared nullable.
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        // The listener is registered before the first load, so a pull during that load simply
        // starts another request.
        swipeRefreshLayout.setOnRefreshListener(this::loadReferData);
        loadReferData();
    }

    private void loadReferData() {
        // The progress bar is shown on every load, including swipe refreshes, alongside the
        // refresh spinner.
        progressBar.setVisibility(View.VISIBLE);

        // The service is fetched on each call rather than cached in a field.
        ApiInterface apiService = RetrofitClient.getApiService();
        // Captured in a local so the adapter receives the same code that was sent, even if
        // REFER_ID changes before the response arrives.
        String referCode = MainActivity.REFER_ID;
        apiService.getTeamSummary(referCode)
                .enqueue(new Callback<TeamSummaryResponse>() {
                    @Override
                    public void onResponse(Call<TeamSummaryResponse> call,
                                           Response<TeamSummaryResponse> response) {
                        // Retrofit delivers callbacks on the main thread, the same thread as
                        // onDestroy, so this check sees the flag's latest value.
                        if (!isActivityActive) return;

                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);

                        if (response.isSuccessful() && response.body() != null) {
                            List<TeamSummaryItem> dataList = response.body().getData();

                            // A null or empty list shows a toast and returns, leaving any adapter
                            // from an earlier load in place.
                            if (dataList == null || dataList.isEmpty()) {
                                Toast.makeText(TeamDetailsActivity.this,
                                        "No referral data found", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // The adapter receives the list, the requested code and an empty
                            // string as its fourth argument.
                            TeamDetailsAdapter adapter = new TeamDetailsAdapter(
                                    TeamDetailsActivity.this, dataList, referCode, "");
                            recyclerViewLevels.setAdapter(adapter);

                        } else {
                            Toast.makeText(TeamDetailsActivity.this,
                                    "Failed to load summary", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<TeamSummaryResponse> call, Throwable t) {
                        // The same guard as in onResponse; a late failure on a destroyed screen is
                        // ignored.
                        if (!isActivityActive) return;

                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(TeamDetailsActivity.this,
                                "Network error", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; any callback still pending will then return early.
        isActivityActive = false;
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the toolbar's up arrow. Passing it to the back dispatcher runs any
        // registered back callbacks, and the default action finishes the activity.
        if (id == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
