/*
 * Loads the current user's notifications into a list and, when at least one arrives, tells the
 * server to mark them read. onCreate builds the adapter once over notificationList and then starts
 * loadNotifications. Each successful response refills that same list in place and notifies the
 * adapter, and only then is markAsRead sent, so the read request follows a load that returned
 * entries.
 */
package com.lanvinor.rootva;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.rootva.Adapter.NotificationAdapter;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.NotificationModel;
import com.lanvinor.rootva.Model.NotificationResponse;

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

public class NotificationActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private ImageView btnBack;
    private NotificationAdapter adapter;
    /**
     * Created with the field and handed to the adapter in onCreate; later loads clear and refill
     * this same list object instead of assigning a new one.
     */
    private List<NotificationModel> notificationList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_notification);
        // Pads the root view by the system bar insets, since EdgeToEdge lets content draw beneath
        // the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (view, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        btnBack = findViewById(R.id.btnBack);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotificationAdapter(this, notificationList);
        recyclerView.setAdapter(adapter);

        btnBack.setOnClickListener(v -> finish());

        loadNotifications();

    }

    /**
     * Fetches notifications for MainActivity.USER_ID; the spinner is hidden on every outcome.
     */
    private void loadNotifications() {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiService = RetrofitClient.getApiService();
        apiService.getNotifications(MainActivity.USER_ID).enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                progressBar.setVisibility(View.GONE);
                // An unsuccessful response or missing body only hides the spinner and leaves the
                // current list unchanged.
                if (response.isSuccessful() && response.body() != null) {
                    // Clearing first means a repeated load replaces the entries rather than
                    // appending to them.
                    notificationList.clear();
                    notificationList.addAll(response.body().getNotifications());
                    adapter.notifyDataSetChanged();
                    // The read request goes out only when at least one notification was returned.
                    if (!notificationList.isEmpty()) {
                        markAsRead();
                    }
                }
            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(NotificationActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks the server to mark this user's notifications read; both callbacks are empty, so neither
     * success nor failure reaches the screen.
     */
    private void markAsRead() {
        ApiInterface apiService = RetrofitClient.getApiService();
        apiService.markNotificationsRead(MainActivity.USER_ID).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {}
        });
    }
}
