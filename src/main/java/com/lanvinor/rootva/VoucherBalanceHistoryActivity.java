package com.lanvinor.rootva;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvinor.rootva.Adapter.TransactionHistoryAdapter;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.TransactionHistory;
import com.lanvinor.rootva.Model.TransactionHistoryResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Lists the user's voucher transactions in pages of limit rows, loaded on scroll and reset by
 * swipe to refresh.
 */
public class VoucherBalanceHistoryActivity extends AppCompatActivity {
    LottieAnimationView animationView;
    Toolbar toolBar;
    RecyclerView recyclerView;
    TextView historyText;
    TransactionHistoryAdapter adapter;
    ProgressBar progressBar;
    List<TransactionHistory> voucherHistory;
    SwipeRefreshLayout swipeRefreshLayout;
    int limit = 50;
    int offset = 0;
    boolean isLoading = false;
    boolean isLastPage = false;
    int user_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_voucher_balance_history);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), VoucherBalanceHistoryActivity::applyWindowInsets);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        user_id = MainActivity.USER_ID;
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        toolBar = findViewById(R.id.toolBar);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        animationView = findViewById(R.id.animationView);
        historyText = findViewById(R.id.historyText);

        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("ভাউচার হিস্টোরি");
        }

        getVoucherHistory(true);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                offset = 0;
                isLastPage = false;
                getVoucherHistory(true);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null && !isLoading && !isLastPage) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    // The next page is asked for once the last loaded row comes into view.
                    if ((firstVisibleItemPosition + visibleItemCount) >= totalItemCount
                            && firstVisibleItemPosition >= 0) {
                        getVoucherHistory(false);
                    }
                }
            }
        });
    }

    private void getVoucherHistory(boolean firstLoad) {
        if (isLoading) return;

        isLoading = true;
        if (firstLoad) progressBar.setVisibility(View.VISIBLE);

        // offset counts rows already received, so the server is asked for rows
        // offset..offset+limit-1.
        Call<TransactionHistoryResponse> call = RetrofitClient.getApiService().getVoucherHistory(user_id, limit, offset);
        call.enqueue(new Callback<TransactionHistoryResponse>() {
            @Override
            public void onResponse(Call<TransactionHistoryResponse> call, Response<TransactionHistoryResponse> response) {
                isLoading = false;
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);

                if (response.isSuccessful() && response.body() != null) {
                    List<TransactionHistory> transactions = response.body().getTransactions();

                    if (transactions != null && !transactions.isEmpty()) {
                        if (!firstLoad && adapter != null) {
                            int start = voucherHistory.size();
                            voucherHistory.addAll(transactions);
                            adapter.notifyItemRangeInserted(start, transactions.size());
                        } else {
                            voucherHistory = transactions;
                            adapter = new TransactionHistoryAdapter(VoucherBalanceHistoryActivity.this, transactions);
                            recyclerView.setAdapter(adapter);
                            recyclerView.setLayoutManager(new LinearLayoutManager(VoucherBalanceHistoryActivity.this));
                        }

                        offset += transactions.size();
                        if (transactions.size() < limit) {
                            isLastPage = true;
                        }
                        animationView.setVisibility(View.GONE);
                        historyText.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        if (firstLoad || adapter == null) {
                            animationView.setVisibility(View.VISIBLE);
                            historyText.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            historyText.setText("আপনার কোনো ভাউচার ট্রানজেকশন তথ্য পাওয়া যায়নি");
                        }
                        isLastPage = true;
                    }
                }
            }

            @Override
            public void onFailure(Call<TransactionHistoryResponse> call, Throwable throwable) {
                isLoading = false;
                if (!isFinishing() && !isDestroyed()) {
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(VoucherBalanceHistoryActivity.this, "নেটওয়ার্ক ত্রুটি, অনুগ্রহ করে আবার চেষ্টা করুন।", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
