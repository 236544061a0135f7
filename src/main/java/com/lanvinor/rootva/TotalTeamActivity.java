/*
 * Shows a user's referral team as a paged list with All, Verified and Unverified tabs, fetched
 * through RetrofitClient's getReferTreeWithPagination. onCreate reads the name, refer code and
 * level from the launching intent and loads the first page. It then wires scrolling,
 * pull-to-refresh and tab selection to the two loaders, which share the offset, the loading flags
 * and the allUsers list. A level of -1 picks the all-levels loader, keyed on
 * MainActivity.REFER_ID, and any other level picks the per-level loader with the intent's refer
 * code. Each load takes a new request number, so only the newest callback may change the list and
 * the views.
 */
package com.lanvinor.rootva;

import android.content.Intent;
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
import com.google.android.material.tabs.TabLayout;
import com.lanvinor.rootva.Adapter.TotalTeamAdapter;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.ReferUsers;
import com.lanvinor.rootva.Model.ReferralResponse;
import com.lanvinor.rootva.Model.ReferralTree;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class TotalTeamActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * Level from the intent, or -1 when the extra is absent; -1 sends every load to the all-levels
     * request instead of the per-level one.
     */
    private int level;
    Toolbar toolBar;
    String name;
    /**
     * Set to false in onDestroy; every network callback checks it before touching a view.
     */
    private boolean isActivityActive = true;
    SwipeRefreshLayout swipeRefreshLayout;
    LottieAnimationView animationView;
    TextView historyText;
    TabLayout tabLayout;

    /**
     * Rows the adapter shows. Each page is appended here, so the list is cleared whenever a
     * refresh or tab switch restarts at offset 0.
     */
    List<ReferUsers> allUsers = new ArrayList<>();
    /**
     * Filled only by separateUsersByVerificationStatus; the loaders clear these lists but never
     * add to them.
     */
    List<ReferUsers> verifiedUsers = new ArrayList<>();
    List<ReferUsers> unverifiedUsers = new ArrayList<>();

    private TotalTeamAdapter adapter;

    /**
     * Page size and start index sent with each request; offset moves by limit for each page, e.g.
     * 0, 20, 40.
     */
    private int limit = 20;
    private int offset = 0;
    /**
     * isLoading blocks further page requests while one is in flight. isLastPage comes from the
     * response's hasMore flag and stops scroll paging.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Totals from the last accepted response, shown in the tab titles.
     */
    private int totalCountAll = 0;
    private int totalCountVerified = 0;
    private int totalCountUnverified = 0;
    /**
     * Raised by every load. Each callback keeps its own copy and acts only while it still equals
     * this counter, so the newest request wins.
     */
    private int requestCounter = 0;

    String referCode;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_total_team);        View mainView = findViewById(R.id.main);
        // Pad the root view by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.blue));

        tabLayout = findViewById(R.id.tabLayout);
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        toolBar = findViewById(R.id.toolBar);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        animationView = findViewById(R.id.animationView);
        historyText = findViewById(R.id.historyText);

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        referCode = intent.getStringExtra("referCode");
        level = intent.getIntExtra("level", -1);

        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (name != null && !name.isEmpty()) {
            getSupportActionBar().setTitle(name+" Team Details");
        } else {
            getSupportActionBar().setTitle("Total Team Details");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TotalTeamAdapter(this, allUsers);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Pages when the last row of allUsers becomes visible. With 20 rows loaded,
                // position 19 moves offset from 0 to 20 and requests the next page with the
                // current tab's filter.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null && !isLoading && !isLastPage) {
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem == allUsers.size() - 1) {
                        offset += limit;
                        String status = getStatusFromTab(tabLayout.getSelectedTabPosition());
                        if (level != -1) {
                            loadLevelDataPaginated(level, referCode, status);
                        } else {
                            loadAllLevelsDataPaginated(status);
                        }
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts from the first page. The lists are cleared without notifying the
                // adapter, which gets the new list when the response arrives.
                offset = 0;
                isLastPage = false;
                allUsers.clear();
                verifiedUsers.clear();
                unverifiedUsers.clear();
                String status = getStatusFromTab(tabLayout.getSelectedTabPosition());
                if (level != -1) {
                    loadLevelDataPaginated(level, referCode, status);
                } else {
                    loadAllLevelsDataPaginated(status);
                }
            }
        });

        // The first load has no status filter, which matches the All tab that is selected first.
        if (level != -1) {
            loadLevelDataPaginated(level, referCode, null);
        } else {
            loadAllLevelsDataPaginated(null);
        }

        // The tabs are added before the listener is registered, so selecting the first added tab
        // does not start a second load on top of the one above.
        TabLayout.Tab allTab = tabLayout.newTab();
        allTab.setText("All");
        tabLayout.addTab(allTab);
        TabLayout.Tab verifiedTab = tabLayout.newTab();
        verifiedTab.setText("Verified");
        tabLayout.addTab(verifiedTab);
        TabLayout.Tab unverifiedTab = tabLayout.newTab();
        unverifiedTab.setText("Unverified");
        tabLayout.addTab(unverifiedTab);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab switch resets paging and empties the list on screen at once, then reloads
                // with that tab's status. The new request number makes any older response be
                // ignored.
                offset = 0;
                isLastPage = false;
                allUsers.clear();
                verifiedUsers.clear();
                unverifiedUsers.clear();
                adapter.notifyDataSetChanged();
                String status = getStatusFromTab(tab.getPosition());
                if (level != -1) {
                    loadLevelDataPaginated(level, referCode, status);
                } else {
                    loadAllLevelsDataPaginated(status);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void loadAllLevelsDataPaginated(String status) {
        // Captures this request's number. A later load raises the counter, and the check in both
        // callbacks then drops this request's result.
        final int requestId = ++requestCounter;
        isLoading = true;
        progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getApiService().getReferTreeWithPagination(MainActivity.REFER_ID, true, limit, offset, null, status).enqueue(new Callback<ReferralResponse>() {
            @Override
            public void onResponse(Call<ReferralResponse> call, Response<ReferralResponse> response) {
                // Responses that arrive after onDestroy are dropped so no view is touched on a
                // destroyed activity. isLoading stays true then, which also stops any further page
                // requests. A response to a request that a tab switch or refresh has replaced is
                // dropped too, so it adds no rows of the old filter.
                if (!isActivityActive || requestId != requestCounter){
                    return;
                }
                isLoading = false;
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful() && response.body() != null) {
                    // Totals are taken from every successful response, even one with an empty
                    // page.
                    totalCountAll = response.body().getTotal();
                    totalCountVerified = response.body().getVerified_total();
                    totalCountUnverified = response.body().getUnverified_total();
                    List<ReferralTree> list = response.body().getData();
                    if (list != null && !list.isEmpty()) {
                        // Appends the users of every tree in the data, in order, to what earlier
                        // pages already added.
                        for (ReferralTree tree : list) {
                            allUsers.addAll(tree.getUsers());
                        }
                        isLastPage = !response.body().isHasMore();
                        animationView.setVisibility(View.GONE);
                        historyText.setVisibility(View.GONE);
                        adapter.updateList(allUsers);
                        updateTabTitles();
                    } else if (offset == 0) {
                        allUsers.clear();
                        adapter.updateList(allUsers);
                        animationView.setVisibility(View.VISIBLE);
                        historyText.setVisibility(View.VISIBLE);
                        updateTabTitles();
                    }
                }
            }

            @Override
            public void onFailure(Call<ReferralResponse> call, Throwable t) {
                if (!isActivityActive || requestId != requestCounter){
                    return;
                }
                isLoading = false;
                // Rolls the offset back one page so the next scroll asks for the same page again,
                // e.g. 40 back to 20. At 0 it stays 0.
                if (offset >= limit) {
                    offset -= limit;
                }
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void loadLevelDataPaginated(int level, String referCode, String status) {
        final int requestId = ++requestCounter;
        isLoading = true;
        progressBar.setVisibility(View.VISIBLE);
        // Same flow as the all-levels loader, but sends the given refer code and level instead of
        // MainActivity.REFER_ID and null.
        RetrofitClient.getApiService().getReferTreeWithPagination(referCode, true, limit, offset, level, status).enqueue(new Callback<ReferralResponse>() {
            @Override
            public void onResponse(Call<ReferralResponse> call, Response<ReferralResponse> response) {
                // Same stale-or-destroyed guard as in the all-levels loader.
                if (!isActivityActive || requestId != requestCounter){
                    return;
                }
                isLoading = false;
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful() && response.body() != null) {
                    totalCountAll = response.body().getTotal();
                    totalCountVerified = response.body().getVerified_total();
                    totalCountUnverified = response.body().getUnverified_total();
                    List<ReferralTree> list = response.body().getData();
                    if (list != null && !list.isEmpty()) {
                        for (ReferralTree tree : list) {
                            allUsers.addAll(tree.getUsers());
                        }
                        isLastPage = !response.body().isHasMore();
                        animationView.setVisibility(View.GONE);
                        historyText.setVisibility(View.GONE);
                        adapter.updateList(allUsers);
                        updateTabTitles();
                    } else if (offset == 0) {
                        allUsers.clear();
                        adapter.updateList(allUsers);
                        animationView.setVisibility(View.VISIBLE);
                        historyText.setVisibility(View.VISIBLE);
                        updateTabTitles();
                    }
                }
            }

            @Override
            public void onFailure(Call<ReferralResponse> call, Throwable t) {
                if (!isActivityActive || requestId != requestCounter){
                    return;
                }
                isLoading = false;
                if (offset >= limit) {
                    offset -= limit;
                }
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                // Unlike the all-levels loader, a failure here also shows a short toast.
                Toast.makeText(TotalTeamActivity.this, "নেটওয়ার্ক ত্রুটি", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * is_verified values 1 and 3 count as verified, and every other value, 0 included, goes to
     * unverified. Both lists are rebuilt from scratch on each call.
     */
    private void separateUsersByVerificationStatus(List<ReferUsers> users) {
        verifiedUsers.clear();
        unverifiedUsers.clear();
        for (ReferUsers user : users) {
            if (user.getIs_verified() == 1 || user.getIs_verified() == 3) {
                verifiedUsers.add(user);
            } else {
                unverifiedUsers.add(user);
            }
        }
    }

    /**
     * Maps a tab position to the status sent to the server. Position 0, or any other value such as
     * -1 for no selection, gives null, which sends no filter.
     */
    private String getStatusFromTab(int tabPosition) {
        switch (tabPosition) {
            case 1:
                return "verified";
            case 2:
                return "unverified";
            default:
                return null;
        }
    }

    /**
     * Shows one of the three local lists without making a request. Positions outside 0 to 2 leave
     * the adapter unchanged.
     */
    private void filterUsers(int tabPosition) {
        switch (tabPosition) {
            case 0:
                adapter.updateList(allUsers);
                break;
            case 1:
                adapter.updateList(verifiedUsers);
                break;
            case 2:
                adapter.updateList(unverifiedUsers);
                break;
        }
    }

/**
 * Titles use the counts from the last accepted response, e.g. "Verified (12)". Each tab is
 * null-checked in case it has not been added yet.
 */
private void updateTabTitles() {
    if (tabLayout.getTabAt(0) != null) {
        tabLayout.getTabAt(0).setText("All (" + totalCountAll + ")");
    }
    if (tabLayout.getTabAt(1) != null) {
        tabLayout.getTabAt(1).setText("Verified (" + totalCountVerified + ")");
    }
    if (tabLayout.getTabAt(2) != null) {
        tabLayout.getTabAt(2).setText("Unverified (" + totalCountUnverified + ")");
    }
}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once this is false, callbacks that are still pending discard their results.
        isActivityActive = false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
