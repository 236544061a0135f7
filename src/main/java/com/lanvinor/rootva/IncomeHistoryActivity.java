/*
 * Shows the current user's transaction history as a paged list that loads more rows on scroll and
 * reloads on pull-to-refresh. Every load goes through getIncomeHistory, which asks the API for up
 * to limit rows starting at offset. On reply it either builds a new adapter (first load or
 * refresh) or appends to the existing one. The fields offset, isLoading and isLastPage are state
 * shared by the scroll listener, the refresh listener and the network callbacks: isLoading keeps a
 * second request from starting while one is in flight, and isLastPage stops scroll loads once a
 * short or empty page arrives. An empty first page shows an animation and a message in place of
 * the list.
 */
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
import com.lanvinor.rootva.Adapter.IncomeHistoryAdapter;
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

public class IncomeHistoryActivity extends AppCompatActivity {
    LottieAnimationView animationView;
    Toolbar toolBar;
    RecyclerView recyclerView;
    TextView historyText;
    IncomeHistoryAdapter adapter;
    ProgressBar progressBar;
    List<TransactionHistory> incomeHistory;
    SwipeRefreshLayout swipeRefreshLayout;
    int limit = 50; // আইটেম প্রতি লোডে সীমা, চাইলে বাড়াতে/কমাতে পারেন
    int offset = 0; // বর্তমান পৃষ্ঠার অফসেট
    boolean isLoading = false; // ডেটা লোডিং অবস্থা ট্র্যাক করার জন্য
    boolean isLastPage = false; // সর্বশেষ পৃষ্ঠায় পৌঁছেছে কিনা তা ট্র্যাক করার জন্য
    /**
     * Copied once in onCreate from the static MainActivity.USER_ID, so a later change to that
     * value is not seen by this screen.
     */
    int user_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_income_history);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), IncomeHistoryActivity::applyWindowInsets);
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));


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
        }

        // The first request passes firstLoad as true, which shows the centre progress bar and
        // builds a new adapter when rows arrive.
        getIncomeHistory(user_id, true);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Resetting offset and isLastPage makes the reload start again from row 0, and
                // firstLoad true replaces the adapter instead of appending. If a load is still
                // running, getIncomeHistory returns at once and this request is dropped.
                offset = 0;
                isLastPage = false;
                requestIncomeHistory(IncomeHistoryActivity.this, user_id, true);
            }

        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A layout manager is only set in onResponse, when a non-empty page builds the
                // adapter, so it can be null before then.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    if (!isLoading && !isLastPage) { // ইতিমধ্যে লোড করা না হয়ে থাকলে এবং শেষ পৃষ্ঠা না হলে
                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                        // Loads the next page once the last visible row reaches the end of the
                        // list. For example, a first visible position of 40 with 10 rows on screen
                        // gives 50, which meets a total of 50.
                        if ((firstVisibleItemPosition + visibleItemCount) >= totalItemCount) {
                            // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing
                            // is laid out, so an empty list never triggers a page request.
                            if (firstVisibleItemPosition >= 0) {
                                requestIncomeHistory(IncomeHistoryActivity.this, user_id, false);
                            }
                        }
                    }
                }
            }

        });


    }

    /**
     * Static entry point for both listeners; it forwards to the instance method, with b passed as
     * firstLoad.
     */
    public static void requestIncomeHistory(IncomeHistoryActivity incomeHistoryActivity, int user_id, boolean b) {
        incomeHistoryActivity.getIncomeHistory(user_id, b);
    }

    private void getIncomeHistory(int user_id, boolean firstLoad) {
        if (isLoading) return; // ইতিমধ্যে লোড করা হলে

        // Set before the request and cleared again in both callbacks, so scroll and refresh can
        // start new loads only after the reply.
        isLoading = true;
        if (firstLoad) progressBar.setVisibility(View.VISIBLE);

        // limit and offset are read at call time. Offset only moves in onResponse, so after a
        // failure the same page is requested again.
        Call<TransactionHistoryResponse> transactionCall = RetrofitClient.getApiService().getTransactionHistory(user_id, limit, offset);
        transactionCall.enqueue(new Callback<TransactionHistoryResponse>() {
            @Override
            public void onResponse(Call<TransactionHistoryResponse> call, Response<TransactionHistoryResponse> response) {
                isLoading = false;
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);

                // An unsuccessful reply or a missing body only hides the loading indicators; the
                // list, offset and isLastPage stay as they were.
                if (response.isSuccessful() && response.body() != null) {
                    List<TransactionHistory> transactions = response.body().getTransactions();

                    if (transactions != null && !transactions.isEmpty()) {
                        // null চেক করুন, যদি এটি প্রথমবার না হয়
                        if (!firstLoad && adapter != null) {
                            adapter.addData(transactions);
                        } else {
                            // যদি এটি প্রথমবার হয় বা অ্যাডাপ্টার null হয়, তবে নতুন অ্যাডাপ্টার তৈরি করুন
                            incomeHistory = transactions;
                            adapter = new IncomeHistoryAdapter(IncomeHistoryActivity.this, transactions);
                            recyclerView.setAdapter(adapter);
                            // The layout manager is set together with each new adapter. The scroll
                            // listener depends on it being there.
                            recyclerView.setLayoutManager(new LinearLayoutManager(IncomeHistoryActivity.this));
                        }

                        // Offset grows by the rows actually received, not by limit. Pages of 50
                        // and then 20 give offsets of 50 and then 70, and the 20-row page also
                        // ends paging.
                        offset += transactions.size();

                        // যদি ফিরে আসা ডেটার পরিমাণ সীমা থেকে কম হয়, তাহলে এটাই শেষ পৃষ্ঠা
                        if (transactions.size() < limit) {
                            isLastPage = true;
                        }
                        animationView.setVisibility(View.GONE);
                        historyText.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        // যদি কোনো নতুন ডেটা না আসে
                        if (firstLoad || adapter == null) {
                            animationView.setVisibility(View.VISIBLE);
                            historyText.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            historyText.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09cb\u09a8\u09cb \u099f\u09cd\u09b0\u09be\u09a8\u099c\u09c7\u0995\u09b6\u09a8 \u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf");
                        }
                        // An empty or null list on a later page only ends paging and keeps the
                        // rows already shown. On a first load or refresh it also replaces the list
                        // with the animation and message.
                        isLastPage = true;
                    }
                }
            }

            @Override
            public void onFailure(Call<TransactionHistoryResponse> call, Throwable throwable) {
                isLoading = false; // ব্যর্থ হলেও লোডিং অবস্থা পুনরায় সক্রিয় করা
                // Keeps the view updates and the toast from running after the screen has closed;
                // isLoading is reset above this check either way.
                if (!IncomeHistoryActivity.this.isFinishing() && !IncomeHistoryActivity.this.isDestroyed()) {
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(IncomeHistoryActivity.this, "\u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf, \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // Called by the insets listener registered in onCreate
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        return applyPadding(view, windowInsets);
    }

    /**
     * Pads the view by the system-bar insets and passes the same insets object on
     * unchanged.
     */
    private static WindowInsetsCompat applyPadding(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Handle the back button click
            getOnBackPressedDispatcher().onBackPressed();
            // Returning true marks the up press as handled, so the superclass does not process it
            // as well.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
