/*
 * Shows the user's recharge history as a list fetched from the server, and a swipe-to-refresh
 * gesture reloads it. loadHistory empties historyList, the list given to the adapter, refills it
 * from the response and notifies the adapter, then shows either the list or an empty-state layout.
 * The first load shows a progress bar, and every response or failure hides it and stops the
 * refresh spinner. The toolbar's navigation button closes the activity.
 */
package com.lanvinor.rootva;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvinor.rootva.Adapter.RechargeHistoryAdapter;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.RechargeHistory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

public class RechargeHistoryActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout animationLayout;
    RechargeHistoryAdapter adapter;
    /**
     * Cleared and refilled in place by loadHistory; the adapter is built with this same list
     * object.
     */
    List<RechargeHistory> historyList = new ArrayList<>();

    ApiInterface apiInterface;
    /**
     * Read once when the activity object is created.
     */
    int userId = MainActivity.USER_ID;
    Toolbar toolBar;

    /**
     * Pads the root view by the system bar insets for edge-to-edge drawing and returns the insets
     * unchanged.
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        // 7 = system bars (status, navigation and caption bars)
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * Static forwarders; the navigation one finishes the activity, and the other starts a reload.
     */
    public static void onNavigationClick(RechargeHistoryActivity rechargeHistoryActivity, View view) {
        rechargeHistoryActivity.finish();
    }

    public static void accessLoadHistory(RechargeHistoryActivity rechargeHistoryActivity) {
        rechargeHistoryActivity.loadHistory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_recharge_history);
        View mainView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, RechargeHistoryActivity::applyWindowInsets);
        getWindow().setStatusBarColor(getResources().getColor(R.color.blue_back));
        recyclerView = findViewById(R.id.recyclerViewHistory);
        progressBar = findViewById(R.id.progressBar);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        animationLayout = findViewById(R.id.animationLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        toolBar = findViewById(R.id.toolBar);
        toolBar.setNavigationOnClickListener(v -> onNavigationClick(this, v));

        apiInterface = RetrofitClient.getApiService();

        // The progress bar covers only this first load; a swipe refresh shows its own spinner.
        progressBar.setVisibility(View.VISIBLE);
        // The response arrives later on the main thread, after the adapter has been assigned
        // below, so the callback's notifyDataSetChanged finds it set.
        loadHistory();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHistory();
            }
        });

        adapter = new RechargeHistoryAdapter(historyList);
        recyclerView.setAdapter(adapter);


    }

    private void loadHistory() {
        apiInterface.getRechargeHistory(userId).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Both indicators are stopped before the result is checked, so neither keeps
                // spinning on an error response.
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful() && response.body() != null) {
                    // Clearing first makes each load replace the list instead of appending to it,
                    // so a refresh never shows duplicate entries.
                    historyList.clear();
                    historyList.addAll(response.body().getRechargeHistory());
                    adapter.notifyDataSetChanged();
                    // হিস্টোরি আছে কি না তা চেক করার লজিক
                    if (historyList.isEmpty()) {
                        animationLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        animationLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An unsuccessful or bodyless response leaves the previous list and its
                    // visibility as they were.
                    Toast.makeText(RechargeHistoryActivity.this, "\u0995\u09cb\u09a8 \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u09b9\u09bf\u09b8\u09cd\u099f\u09cb\u09b0\u09bf \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // A network failure also leaves the previous list on screen and only reports the
                // error message.
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(RechargeHistoryActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
