/*
 * Shows the current user's referral tree as a list, fetching it from the API either in pages of 20
 * or in one request, chosen by the installed app's versionCode. onCreateView binds the views and
 * starts the first load. It also attaches a scroll listener that requests further pages, a
 * pull-to-refresh handler, a search button and three buttons that open other screens. Every loader
 * writes into the shared allUsers list, which backs the adapter. The paging fields (offset,
 * isLoading, isLastPage) are shared by the scroll listener, the refresh handler and the search, so
 * a search result halts paging until the next refresh resets it.
 */
package com.lanvinor.rootva.Fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvinor.rootva.Adapter.ReferAllAdapter;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.MainActivity;
import com.lanvinor.rootva.Model.ReferUsers;
import com.lanvinor.rootva.Model.ReferralResponse;
import com.lanvinor.rootva.Model.ReferralTree;
import com.lanvinor.rootva.R;
import com.lanvinor.rootva.TeamDetailsActivity;
import com.lanvinor.rootva.TotalTeamActivity;
import com.lanvinor.rootva.UpLineReferActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferFragment2 extends Fragment {
    TextView retryText;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    ReferAllAdapter adapter;
    Context context;
    ProgressBar progressBar;
    String referCode;
    int user_id;
    TextView historyText;
    LottieAnimationView animationView;
    MaterialButton upLine, teamDetails, totalTeam;
    TextInputEditText edSearch;
    AppCompatButton btnSearch;
    /**
     * Single list instance handed to the adapter when it is first built; loads append to it, and
     * search and refresh clear it in place rather than replacing it.
     */
    List<ReferUsers> allUsers = new ArrayList<>();

    // --- Pagination variables ---
    private final int limit = 20;
    /**
     * Row index the next paged request starts at; grows by limit on each scroll-triggered load and
     * returns to 0 only on refresh.
     */
    private int offset = 0;
    /**
     * True while a paged request is in flight, so the scroll listener cannot request the same page
     * twice; both paged callbacks clear it.
     */
    private boolean isLoading = false;
    /**
     * Set when the server reports no further rows or after a search hit; only the refresh handler
     * clears it again.
     */
    private boolean isLastPage = false;

    // 1. Check if App is Updated
    private boolean isAppUpdated() {
        // General Update Check
        try {
            // Gives true only when the package's versionCode is 3 or higher; if getActivity() is
            // null or the lookup throws, the catch falls through to false.
            if (getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode >= 3) {
                return true;
            }
        } catch (Exception e) {}
        return false;
    }

    // 2. Load Refer Logic
    private void loadRefer(String referCode) {
        // The version check decides the endpoint on every call, including retries from the failure
        // dialog: paged loading for versionCode 3 and up, one full request otherwise.
        if (isAppUpdated()) {
            loadReferWithPagination(referCode); // ✅ পেজিনেশন মেথড কল হচ্ছে
        } else {
            loadReferWithoutPagination(referCode);
        }

    }

    // 3. Pagination Logic
    private void loadReferWithPagination(String code) {
        // Raised before the request goes out so scroll events during the call cannot start another
        // page.
        isLoading = true;
        // Only the first page starts from an empty list; later pages append to the rows already
        // shown.
        if (offset == 0) {
            allUsers.clear();
        }
        progressBar.setVisibility(View.VISIBLE);

        // Asks for limit rows starting at offset, e.g. the third page sends limit 20 and offset
        // 40, covering rows 40 to 59.
        Call<ReferralResponse> call = RetrofitClient.getApiService().getReferTreeWithPagination(
                code,
                true,
                limit,
                offset,
                null,
                null
        );

        call.enqueue(new Callback<ReferralResponse>() {
            @Override
            public void onFailure(Call<ReferralResponse> call, Throwable t) {
                isLoading = false;
                // Steps offset back one page so the next scroll to the end requests the same page
                // again, e.g. a failure at offset 40 returns it to 20, and the next scroll adds 20
                // and asks for 40 once more; at offset 0 it stays 0.
                if (offset >= limit) offset -= limit;
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(context, "\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<ReferralResponse> call, Response<ReferralResponse> response) {
                isLoading = false;
                // A failed status or empty body only hides the spinners, and an empty data list
                // leaves isLastPage unchanged.
                if (response.isSuccessful() && response.body() != null) {
                    List<ReferralTree> data = response.body().getData();
                    if (data != null && !data.isEmpty()) {
                        for (ReferralTree tree : data) {
                            // Each tree's users are flattened into the one list in server order;
                            // unlike the unpaged path, nothing is sorted here.
                            allUsers.addAll(tree.getUsers());
                        }

                        // The first page with data creates the adapter over allUsers; later pages
                        // reuse it.
                        if (adapter == null) {
                            adapter = new ReferAllAdapter(context, allUsers);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                            adapter.updateList(allUsers);
                        }

                        // Once the server reports no more rows, isLastPage stays true and the
                        // scroll listener stops paging until the list is refreshed, which sets it
                        // back to false and resets offset.
                        if (!response.body().isHasMore()) {
                            isLastPage = true;
                        }
                        Log.d("PAGINATION", "Has More: " + response.body().isHasMore());
                    }
                }
                // Reached on every response, including the empty and unsuccessful cases, so the
                // spinners never stay up after a reply.
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    // 4. Fallback without pagination
    private void loadReferWithoutPagination(String referCode) {
        // Fetches the whole tree in one call and leaves offset, isLoading and isLastPage
        // untouched.
        Call<ReferralResponse> call = RetrofitClient.getApiService().getReferTree(referCode, null);

        call.enqueue(new Callback<ReferralResponse>() {
            @Override
            public void onResponse(Call<ReferralResponse> call, Response<ReferralResponse> response) {
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                // The server's message is read before the success check and shown as a toast only
                // when data arrives.
                String rt = response.body() != null ? response.body().getMessage() : null;

                if (response.isSuccessful() && response.body() != null) {
                    List<ReferralTree> data = response.body().getData();
                    if (data != null && !data.isEmpty()) {
                        for (ReferralTree tree : data) {
                            // Appends to allUsers. The first load starts from an empty list, and
                            // refresh clears it before calling here.
                            allUsers.addAll(tree.getUsers());
                        }

                        // রিসেন্ট ইউজার আগে দেখানোর জন্য সর্ট করা
                        Collections.sort(allUsers, new Comparator<ReferUsers>() {
                            @Override
                            public int compare(ReferUsers a, ReferUsers b) {
                                // Orders by id descending by comparing b to a, e.g. ids 5, 12, 9
                                // become 12, 9, 5; Integer.compare avoids the overflow that
                                // subtracting ids could cause.
                                return Integer.compare(b.getId(), a.getId());
                            }
                        });

                        if (adapter == null) {
                            adapter = new ReferAllAdapter(context, allUsers);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        Toast.makeText(context, rt, Toast.LENGTH_SHORT).show();
                    } else {
                        // An empty tree shows the empty-state animation and text instead of the
                        // list.
                        animationView.setVisibility(View.VISIBLE);
                        historyText.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ReferralResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                // The failure text appears both inline and in a dialog that can only be closed
                // through its buttons.
                retryText.setVisibility(View.VISIBLE);
                retryText.setText(t.getMessage());

                // ✅ AlertDialog with Retry Button
                new AlertDialog.Builder(context)
                        .setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be")
                        .setMessage("\u0986\u09aa\u09a8\u09be\u09b0 \u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u099a\u09c7\u0995 \u0995\u09b0\u09c1\u09a8")
                        .setCancelable(false)
                        .setPositiveButton("\u0993\u0995\u09c7", (dialog, which) -> {
                            dialog.dismiss(); // পপ-আপ বন্ধ
                        })
                        .setNegativeButton("retry", (dialog, which) -> {
                            // Retry goes back through loadRefer, so the version check runs again
                            // before the request.
                            loadRefer(referCode); // রিট্রাই করবে
                        })
                        .show();
            }
        });
    }

    /**
     * Replaces the current list with at most one user from the search result, the first match.
     * Paging stops until the list is refreshed.
     */
    private void searchReferById(String referID) {
        progressBar.setVisibility(View.VISIBLE);
        // Any pull-to-refresh spinner is stopped because the search result replaces what a refresh
        // would show.
        swipeRefreshLayout.setRefreshing(false);
        animationView.setVisibility(View.GONE);
        historyText.setVisibility(View.GONE);
        retryText.setVisibility(View.GONE);

        // The search is scoped to the current user's own refer ID from MainActivity, with the
        // typed ID as the target.
        String myRefID = MainActivity.REFER_ID; // নিজের রিফার আইডি

        RetrofitClient.getApiService().searchUserInMyTree(myRefID, referID)
                .enqueue(new Callback<ReferralResponse>() {
                    @Override
                    public void onResponse(Call<ReferralResponse> call, Response<ReferralResponse> response) {
                        progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful() && response.body() != null) {
                            // Search results come as a flat user list in the response, not as
                            // referral trees.
                            List<ReferUsers> foundUser = response.body().getReferUsers();

                            // ইউজার পাওয়া গেলে
                            if (foundUser != null && !foundUser.isEmpty()) {
                                // ✅ ইউজার পাওয়া গেছে - refer_users থেকে
                                recyclerView.setVisibility(View.VISIBLE);
                                allUsers.clear();
                                // Marks paging finished so scrolling to the single result cannot
                                // append the full tree's next page under it; pulling to refresh
                                // clears the flag.
                                isLastPage = true;
                                // ReferralTree নয়, সরাসরি ReferUsers object
                                ReferUsers user = foundUser.get(0);
                                allUsers.add(user);

                                if (adapter == null) {
                                    adapter = new ReferAllAdapter(context, allUsers);
                                    recyclerView.setAdapter(adapter);
                                } else {
                                    adapter.updateList(allUsers);
                                }
                            }
                            // ইউজার পাওয়া যায়নি
                            else {
                                // No match empties the list, hides the RecyclerView and shows the
                                // empty state.
                                allUsers.clear();
                                if (adapter != null) adapter.updateList(allUsers);

                                animationView.setVisibility(View.VISIBLE);
                                historyText.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);

                                Toast.makeText(context, "\u274c \u0995\u09cb\u09a8\u09cb \u0987\u0989\u099c\u09be\u09b0 \u0996\u09c1\u0981\u099c\u09c7 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Reached for an unsuccessful status or an empty body; the current
                            // list is left as it was.
                            Toast.makeText(context, "\u26a0\ufe0f \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u09b0\u09c7\u09b8\u09aa\u09a8\u09cd\u09b8 \u09aa\u09c7\u09a4\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ReferralResponse> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(context, "\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refer2, container, false);
        // Refer code and user id are copied from MainActivity's static fields once, when the view
        // is created; all later loads use this copy.
        referCode = MainActivity.REFER_ID;
        user_id = MainActivity.USER_ID;
        recyclerView = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        historyText = view.findViewById(R.id.historyText);
        animationView = view.findViewById(R.id.animationView);
        upLine = view.findViewById(R.id.upLine);
        teamDetails = view.findViewById(R.id.teamDetails);
        totalTeam = view.findViewById(R.id.totalTeam);
        edSearch = view.findViewById(R.id.edSearch);
        retryText = view.findViewById(R.id.retryText);
        btnSearch = view.findViewById(R.id.btnSearch);

        // Must be a LinearLayoutManager, because the scroll listener casts to that type to find
        // the last visible row.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        // ---  RecyclerView Scroll Listener for Pagination ---
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;

                // Pages only when no request is running, the end has not been reached and the
                // paged endpoint is in use.
                if (!isLoading && !isLastPage && isAppUpdated()) {
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Fires when the last list row comes into view, e.g. with 20 rows, position 19
                    // visible moves offset to 20. With an empty list, size minus 1 is -1, the same
                    // value as NO_POSITION, so the first check keeps an empty list from paging.
                    if (lastVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem == allUsers.size() - 1) {
                        offset += limit;
                        Log.d("PAGINATION", "Loading next page at offset: " + offset);
                        loadReferWithPagination(referCode); // পেজিনেশন লোড হবে
                    }
                }
            }
        });

        // Captured before the first load because every callback uses it for toasts, dialogs and
        // the adapter.
        context = getContext();
        // Shown here because the unpaged path does not raise the spinner itself.
        progressBar.setVisibility(View.VISIBLE);
        loadRefer(referCode);

        swipeRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.GREEN);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                animationView.setVisibility(View.GONE);
                historyText.setVisibility(View.GONE);
                retryText.setVisibility(View.GONE);
                // The list is cleared and the paging state reset, so a paged reload starts
                // from 0.
                allUsers.clear(); // Clear previous data
                offset = 0;
                isLastPage = false;
                loadRefer(referCode); // Reload data
            }
        });

        btnSearch.setOnClickListener(v -> {
            // The typed ID is trimmed, and a blank entry stops with a toast before any request.
            String searchID = edSearch.getText().toString().trim();
            if (searchID.isEmpty()) {
                Toast.makeText(context, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u098f\u0995\u099f\u09bf \u09b0\u09c7\u09ab\u09be\u09b0 \u0986\u0987\u09a1\u09bf \u09b2\u09bf\u0996\u09c1\u09a8", Toast.LENGTH_SHORT).show();
                return;
            }

            // Hides the keyboard so the result list is not covered.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edSearch.getWindowToken(), 0);

            searchReferById(searchID);
        });

        // Each of the three buttons opens its screen without extras.
        upLine.setOnClickListener(v -> {
            startActivity(new Intent(context, UpLineReferActivity.class));
        });

        teamDetails.setOnClickListener(v -> {
            startActivity(new Intent(context, TeamDetailsActivity.class));
        });

        totalTeam.setOnClickListener(v -> {
            startActivity(new Intent(context, TotalTeamActivity.class));
        });

        return view;
    }
}
