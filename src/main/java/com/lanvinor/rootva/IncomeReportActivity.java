/*
 * Shows a list of income transactions and their total, both passed in by the launching intent,
 * under a title that also comes from the intent. onCreate fills the adapter and the balance text
 * straight from those extras. getIncomeReport, updateRecyclerView, showDataView and showNoDataView
 * form a second path. On that path the report is fetched per period from the API and stored in the
 * adapter, then updateRecyclerView picks one period by tab index and hands its rows and total to
 * showDataView. The fields totalAmount, noDataText and balanceText carry the chosen period's
 * values between these methods. The toolbar up arrow and a separate back button both leave the
 * screen.
 */
package com.lanvinor.rootva;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.lanvinor.rootva.Adapter.IncomeReportAdapter;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.IncomeReportResponse;

import java.util.Collections;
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

public class IncomeReportActivity extends AppCompatActivity {

    Toolbar toolBar;
    RecyclerView recyclerView;
    TextView historyText, balanceTitle, balanceAmount;
    IncomeReportAdapter adapter;
    ProgressBar progressBar, balanceProgressBar;
    List<IncomeReportResponse.Transaction> transactions;
    IncomeReportResponse.IncomeData incomeReports;
    SwipeRefreshLayout swipeRefreshLayout;
    LottieAnimationView animationView;
    int user_id;
    LinearLayout walletLayout;
    TabLayout tabLayout;
    AppCompatButton backButton;
    /**
     * Overwritten in onCreate from the intent and in updateRecyclerView from the chosen period's
     * total.
     */
    double totalAmount = 0.0;
    /**
     * Both strings start empty and are set only when updateRecyclerView finds data for a period.
     * Until then, showNoDataView shows an empty message and showDataView an empty title.
     */
    String noDataText = "";
    String balanceText = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_income_report);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), IncomeReportActivity::applyWindowInsets);
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        user_id = MainActivity.USER_ID;
        progressBar = findViewById(R.id.progressBar);
        balanceProgressBar = findViewById(R.id.balanceProgressBar);
        backButton = findViewById(R.id.backButton);
        toolBar = findViewById(R.id.toolBar);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        animationView = findViewById(R.id.animationView);
        historyText = findViewById(R.id.historyText);
        balanceTitle = findViewById(R.id.balanceTitle);
        balanceAmount = findViewById(R.id.balanceAmount);
        walletLayout = findViewById(R.id.walletLayout);
        recyclerView = findViewById(R.id.recyclerView);
        balanceProgressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));

        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        adapter = new IncomeReportAdapter();
        // The list comes from a parcelable array-list extra, and the adapter receives it as is.
        transactions = getIntent().getParcelableArrayListExtra("transactions");
        // A missing extra gives 0, which the concatenation below shows as 0.0.
        totalAmount = getIntent().getDoubleExtra("totalAmount",0);
        String title = getIntent().getStringExtra("title");
        balanceTitle.setText(title);
        adapter.setIncomeData(incomeReports);
        // The launcher passes the chosen period's transactions, which the list shows.
        adapter.updateData(transactions);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Concatenation prints Java's default double text with no fixed decimals: 1500.5 shows as
        // 1500.5 and 1500 as 1500.0.
        balanceAmount.setText("\u09f3 " + totalAmount);

        // The lambda goes through the static onBackButtonClick to handleBackButton, which finishes
        // the activity.
        backButton.setOnClickListener(v -> onBackButtonClick(this, v));


    }

    // Called by the insets listener registered in onCreate
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        return applyPadding(view, windowInsets);
    }

    /**
     * Pads the view by the system-bar insets and returns the same insets object unchanged.
     */
    private static WindowInsetsCompat applyPadding(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    private void getIncomeReport(int user_id) {
        // The balance spinner stays visible until one of the two callbacks hides it.
        balanceProgressBar.setVisibility(View.VISIBLE);
        Call<IncomeReportResponse> call = RetrofitClient.getApiService().getIncomeReport(user_id);
        call.enqueue(new Callback<IncomeReportResponse>() {
            @Override
            public void onResponse(Call<IncomeReportResponse> call, Response<IncomeReportResponse> response) {
                balanceProgressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful() && response.body() != null) {
                    // Kept in the field and also in the adapter; updateRecyclerView reads it back
                    // through adapter.getIncomeData.
                    incomeReports = response.body().getData();

                    if (incomeReports != null) {
                        adapter.setIncomeData(incomeReports);
                    } else {
                        // noDataText holds whatever updateRecyclerView last set, or stays empty if
                        // it has not run yet.
                        showNoDataView(noDataText);
                    }
                } else {
                    Toast.makeText(IncomeReportActivity.this, "Response Not Successful", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<IncomeReportResponse> call, Throwable t) {
                balanceProgressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                // Failures show the throwable's own message, with no fixed text of their own.
                Toast.makeText(IncomeReportActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the balance area and list for the given rows. balanceTitle takes balanceText,
     * replacing the title set from the intent in onCreate.
     */
    private void showDataView(List<IncomeReportResponse.Transaction> transactions, double totalAmount) {
        animationView.setVisibility(View.GONE);
        historyText.setVisibility(View.GONE);
        walletLayout.setVisibility(View.VISIBLE);
        balanceAmount.setVisibility(View.VISIBLE);
        balanceAmount.setText("\u09f3 " + totalAmount);
        balanceTitle.setText(balanceText);
        adapter.updateData(transactions);
    }

    /**
     * Hides the balance area and shows the message, but leaves the list view's visibility
     * unchanged.
     */
    private void showNoDataView(String message) {
        animationView.setVisibility(View.VISIBLE);
        historyText.setVisibility(View.VISIBLE);
        walletLayout.setVisibility(View.GONE);
        historyText.setText(message);
    }

    /**
     * Maps tab index 0 to 4 to the report's today, yesterday, week, month and total data. A period
     * missing its data or its details leaves the empty list and the earlier totalAmount,
     * noDataText and balanceText in place. Any other index does the same.
     */
    private void updateRecyclerView(int selectedTab) {
        List<IncomeReportResponse.Transaction> transactionList = Collections.emptyList();

        // Reads the report back from the adapter, so a period can only be picked after
        // getIncomeReport has stored non-null data there.
        IncomeReportResponse.IncomeData incomeData = adapter.getIncomeData();
        if (incomeData == null) {
            showNoDataView(noDataText);
            return;
        }

        switch (selectedTab) {
            case 0: // আজ
                // For example, a today entry with three detail rows and a total of 250.0 lists
                // those three rows and shows 250.0 as the balance.
                if (incomeData.getToday() != null && incomeData.getToday().getDetails() != null) {
                    transactionList = incomeData.getToday().getDetails();
                    totalAmount = incomeData.getToday().getTotal();
                    noDataText = "\u0986\u099c\u0995\u09c7\u09b0 \u0995\u09cb\u09a8 \u0987\u09a8\u0995\u09be\u09ae \u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf";
                    balanceText = "\u0986\u099c\u0995\u09c7\u09b0 \u0987\u09a8\u0995\u09be\u09ae";
                }
                break;
            case 1: // গতকাল
                if (incomeData.getYesterday() != null && incomeData.getYesterday().getDetails() != null) {
                    transactionList = incomeData.getYesterday().getDetails();
                    totalAmount = incomeData.getYesterday().getTotal();
                    noDataText = "\u0997\u09a4\u0995\u09be\u09b2\u09c7\u09b0 \u0995\u09cb\u09a8 \u0987\u09a8\u0995\u09be\u09ae \u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf";
                    balanceText = "\u0997\u09a4\u0995\u09be\u09b2\u09c7\u09b0 \u0987\u09a8\u0995\u09be\u09ae";
                }
                break;
            case 2: // এই সপ্তাহ
                if (incomeData.getWeek() != null && incomeData.getWeek().getDetails() != null) {
                    transactionList = incomeData.getWeek().getDetails();
                    totalAmount = incomeData.getWeek().getTotal();
                    noDataText = "\u098f\u0987 \u09b8\u09aa\u09cd\u09a4\u09be\u09b9\u09c7\u09b0 \u0995\u09cb\u09a8 \u0987\u09a8\u0995\u09be\u09ae \u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf";
                    balanceText = "\u09ed \u09a6\u09bf\u09a8\u09c7\u09b0 \u0987\u09a8\u0995\u09be\u09ae";
                }
                break;
            case 3: // এই মাস
                if (incomeData.getMonth() != null && incomeData.getMonth().getDetails() != null) {
                    transactionList = incomeData.getMonth().getDetails();
                    totalAmount = incomeData.getMonth().getTotal();
                    noDataText = "\u098f\u0987 \u09ae\u09be\u09b8\u09c7\u09b0 \u0995\u09cb\u09a8 \u0987\u09a8\u0995\u09be\u09ae \u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf";
                    balanceText = "\u09e9\u09e6 \u09a6\u09bf\u09a8\u09c7\u09b0 \u0987\u09a8\u0995\u09be\u09ae";
                }
                break;
            case 4: // মোট ইনকাম
                if (incomeData.getTotal() != null && incomeData.getTotal().getDetails() != null) {
                    transactionList = incomeData.getTotal().getDetails();
                    totalAmount = incomeData.getTotal().getTotal();
                    noDataText = "\u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09cb\u09a8 \u0987\u09a8\u0995\u09be\u09ae \u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf";
                    balanceText = "\u098f\u0996\u09a8 \u09aa\u09b0\u09cd\u09af\u09a8\u09cd\u09a4 \u09ae\u09cb\u099f \u0987\u09a8\u0995\u09be\u09ae";
                }
                break;
        }
        // Always shows the data view, even for an empty list. The no-data view is reached here
        // only when the whole report is null.
        showDataView(transactionList, totalAmount);

    }
    public static void onBackButtonClick(IncomeReportActivity incomeReportActivity, View view) {
        incomeReportActivity.handleBackButton(view);
    }

    /**
     * finish closes the screen directly, without the back dispatcher that the toolbar up arrow
     * goes through.
     */
    private void handleBackButton(View view) {
        finish();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Handle the back button click
            getOnBackPressedDispatcher().onBackPressed();
            // Returning true marks the up press as handled, so the superclass does not process it
            // again.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
