/*
 * Shows the current user's past microjob posts in a list, or an empty view when there are none.
 * onCreate sets edge-to-edge padding, the toolbar back action and the layout manager, then calls
 * loadMicrojobsHistory once with MainActivity.USER_ID. The response's error flag and list size
 * decide whether the list, the empty view or a toast is shown.
 */
package com.lanvinor.rootva;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.rootva.Adapter.MicrojobPostHistoryAdapter;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.Microjob;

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

public class MyJobsHistoryActivity extends AppCompatActivity {

    TextView emptyView;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    Toolbar toolBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_my_jobs_history);
        // The root view is padded by the system bar insets because EdgeToEdge lets content draw
        // beneath them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (view, insets) -> {
            Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
            return insets;
        });
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        recyclerView = findViewById(R.id.recyclerOrders);
        progressBar = findViewById(R.id.progressBar);
        emptyView = findViewById(R.id.emptyView);

        toolBar = findViewById(R.id.toolBar);
        toolBar.setNavigationOnClickListener(v -> finish());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        loadMicrojobsHistory(MainActivity.USER_ID);

    }

    /**
     * Fetches the user's posts through an ApiResponse wrapper and builds an adapter only when the
     * list has entries; the spinner is hidden on every outcome.
     */
    private void loadMicrojobsHistory(int user_id) {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = RetrofitClient.getApiService();
        apiInterface.getUserMicrojobs(user_id).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressBar.setVisibility(View.GONE);

                // A body whose error flag is set is handled like an HTTP failure: only a toast,
                // with the list and empty view left as they were.
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    List<Microjob> list = response.body().getMicrojobs();
                    // An empty list swaps in the empty view and sets no adapter.
                    if (list.isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.setAdapter(new MicrojobPostHistoryAdapter(MyJobsHistoryActivity.this, list));
                    }
                } else {
                    Toast.makeText(MyJobsHistoryActivity.this, "Failed to load orders", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // A network or parsing failure shows the exception's message in a toast.
                Toast.makeText(MyJobsHistoryActivity.this, "Server Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
