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

import unnamed.ActivityThemeHelper;
import unnamed.BaseActivity;
import unnamed.ContextColors;
import unnamed.InsetsListener;
import unnamed.NavigationClickListener;
import unnamed.RecyclerViewHelper;
import unnamed.ViewInsetsHelper;
import unnamed.of0;
import unnamed.or1;

/**
 * Screen that lists the current user's online service orders.
 */
public class OnlineServiceHistoryActivity extends BaseActivity {

    Toolbar toolBar;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemeHelper.applyTheme(this);
        setContentView(R.layout.activity_online_service_history);
        ViewInsetsHelper.setInsetsListener(findViewById(R.id.main), new InsetsListener(22));
        getWindow().setStatusBarColor(ContextColors.getColor(this, R.color.blue));

        recyclerView = findViewById(R.id.recyclerOrders);
        progressBar = findViewById(R.id.progressBar);
        emptyView = findViewById(R.id.emptyView);

        toolBar = findViewById(R.id.toolBar);
        // Index 15 on this listener leads to onBackClick below, which finishes the activity.
        toolBar.setNavigationOnClickListener(new NavigationClickListener(this, 15));

        RecyclerViewHelper.configure(recyclerView, RecyclerView.VERTICAL);

        // Orders are fetched for the user id held statically in MainActivity, so that value must
        // be set before this screen opens.
        loadOrders(MainActivity.USER_ID);
    }

    public static or1 applyWindowInsets(View v, or1 insets) {
       of0 systemBars = insets.a.f(7);
       v.setPadding(systemBars.a, systemBars.b, systemBars.c, systemBars.d);
       return insets;
    }

    public static void onBackClick(OnlineServiceHistoryActivity obj, View v) {
        obj.finish();
    }

    /**
     * Loads the orders once; unlike the services screen, the adapter is created here only after
     * data arrives.
     */
    private void loadOrders(int userId) {

        progressBar.setVisibility(View.VISIBLE);

        RetrofitClient.getApiService()
                .getUserOnlineServiceOrders(userId)
                .enqueue(new Callback<ApiResponse>() {

                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                        // Hidden before the body is checked, so a failed or error reply also
                        // clears the spinner.
                        progressBar.setVisibility(View.GONE);

                        if (response.isSuccessful() && response.body() != null && !response.body().isError()) {

                            List<OrderModel> list = response.body().getOrders();

                            // An empty order list shows the empty view, and no adapter is set on
                            // the list.
                            if (list.isEmpty()) {
                                emptyView.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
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
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(OnlineServiceHistoryActivity.this,
                                "Server Error: " + t.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
