/*
 * Lists the current user's orders. onCreate binds the views and sets the toolbar's up arrow to
 * close the screen and refresh the wallet balance. It then starts getOrderDetails and attaches an
 * OrderAdapter over orderList. getOrderDetails fetches the orders for the stored user ID, refills
 * orderList in place, and switches between the list and an empty-state layout.
 */
package com.lanvinor.rootva;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.rootva.Adapter.OrderAdapter;
import com.lanvinor.rootva.Helper.WalletUtils;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.OrderModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class OrdersDetailsActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * This is the list object handed to OrderAdapter; it is refilled in place and never
     * reassigned.
     */
    List<OrderModel> orderList = new ArrayList<>();
    LinearLayout animationLayout;
    int userId;
    Toolbar toolBar;
    OrderAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_orders_details);
        View mainView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(
        mainView,
        (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        }
        );
        // change status bar color
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        // The user ID is read once from MainActivity's static field and used for the request.
        userId = MainActivity.USER_ID;
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        animationLayout = findViewById(R.id.animationLayout);

        toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules the activity to close, so the wallet refresh below still
                // runs. It is passed MainActivity.USER_ID directly, with null as the third
                // argument.
                finish();
                WalletUtils.refreshWalletBalance(OrdersDetailsActivity.this, MainActivity.USER_ID, null);
            }
        });


        // This is called before the adapter is created, which works because Retrofit on Android
        // delivers callbacks on the main thread. onResponse therefore cannot run until onCreate
        // has returned and adapter is assigned.
        getOrderDetails();

        adapter = new OrderAdapter(this, orderList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }


    private void getOrderDetails() {
        // The progress bar is shown before the request and hidden on both the response and failure
        // paths.
        progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getApiService().getUserOrders(userId).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressBar.setVisibility(View.GONE);
                // The else branch covers an HTTP error, a null body, or a body whose isSuccess is
                // false. In each case the list and the empty-state layout are left unchanged.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    List<OrderModel> orders = response.body().getOrders();
                    // clear then addAll keeps the same list object that the adapter was built
                    // with, and notifyDataSetChanged redraws the rows.
                    orderList.clear();
                    orderList.addAll(orders);
                    adapter.notifyDataSetChanged();

                    // An empty result shows the empty-state layout in place of the RecyclerView,
                    // and any non-empty result does the reverse.
                    if (orderList.isEmpty()) {
                        animationLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        animationLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(OrdersDetailsActivity.this, "No orders found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(OrdersDetailsActivity.this, "Failed to load orders", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
