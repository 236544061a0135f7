/*
 * Shows the current user's online service orders. onCreate binds the views, wires back navigation
 * and calls loadOrders with MainActivity.USER_ID. The callback hides the progress bar, then either
 * shows the empty-view text or builds a new OnlineServiceOrderAdapter over the returned orders.
 * Error responses and failed calls only show a toast.
 */
package com.lanvinor.rootva;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.rootva.Adapter.OnlineServiceOrderAdapter;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.OrderModel;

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

public class OnlineServiceHistoryActivity extends AppCompatActivity {

    Toolbar toolBar;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * Shown in place of the list when the server returns no orders.
     */
    TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_online_service_history);
        // Pads the root view by the system bar insets, since edge-to-edge drawing is enabled just
        // above.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), OnlineServiceHistoryActivity::applyWindowInsets);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        recyclerView = findViewById(R.id.recyclerOrders);
        progressBar = findViewById(R.id.progressBar);
        emptyView = findViewById(R.id.emptyView);

        toolBar = findViewById(R.id.toolBar);
        // This listener leads to onBackClick below, which finishes the activity.
        toolBar.setNavigationOnClickListener(v -> onBackClick(this, v));

        // Only the layout manager is set here; the list has no adapter until a non-empty response
        // arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        loadOrders(MainActivity.USER_ID);
    }

    /**
     * Returns the insets unchanged after applying them as padding on all four sides.
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
       Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
       v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
       return insets;
    }

    /**
     * Static so the toolbar lambda can pass the activity in; the view argument is not used.
     */
    public static void onBackClick(OnlineServiceHistoryActivity activity, View v) {
        activity.finish();
    }

    /**
     * The user id goes straight into the order request. Retrofit delivers the asynchronous
     * callback on the main thread on Android, so the callback can change views directly.
     */
    private void loadOrders(int userId) {

        progressBar.setVisibility(View.VISIBLE);

        RetrofitClient.getApiService()
                .getUserOnlineServiceOrders(userId)
                .enqueue(new Callback<ApiResponse>() {

                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                        progressBar.setVisibility(View.GONE);

                        // An error flag in the body counts as a failure, just like a non-success
                        // status or a missing body.
                        if (response.isSuccessful() && response.body() != null && !response.body().isError()) {

                            List<OrderModel> list = response.body().getOrders();

                            // With no orders the list is hidden and no adapter is created.
                            if (list.isEmpty()) {
                                emptyView.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // A fresh adapter is built on each successful non-empty load and
                                // replaces any earlier one.
                                OnlineServiceOrderAdapter adapter =
                                        new OnlineServiceOrderAdapter(OnlineServiceHistoryActivity.this, list);
                                recyclerView.setAdapter(adapter);
                            }
                        } else {
                            Toast.makeText(OnlineServiceHistoryActivity.this,
                                    "Failed to load orders",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        // The progress bar is hidden on this path too, so it does not stay visible
                        // after either outcome.
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(OnlineServiceHistoryActivity.this,
                                "Server Error: " + t.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
