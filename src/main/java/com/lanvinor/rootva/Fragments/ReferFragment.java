/*
 * Shows the user's referral team as a scrolling list filled from the referral API through
 * Retrofit, with pull-to-refresh, a search by refer id and icons that open related team screens.
 * Every load and the search write into one shared list, allUsers, which the adapter is built
 * around once and then told to redraw. Whether the list is fetched page by page or all at once
 * depends on the installed version code, checked in isAppUpdated. The paged path keeps its state
 * in offset, limit, isLoading and isLastPage, which the scroll listener, the callbacks, refresh
 * and search all read or reset.
 */
package com.lanvinor.rootva.Fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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

public class ReferFragment extends Fragment {

    /**
     * Created on the first response that has data, wrapping allUsers itself, so later loads change
     * that list and then notify or call updateList instead of building a new adapter.
     */
    ReferAllAdapter adapter;
    RecyclerView recyclerView;
    TextView historyText,retryText;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar progressBar;
    LottieAnimationView animationView;
    /**
     * The single list behind the adapter. Both loaders append to it, refresh and a first page
     * clear it, and a search replaces its contents.
     */
    List<ReferUsers> allUsers = new ArrayList<>();
    TextInputEditText  edSearch;
    MaterialButton btnSearch;
    ImageView upLine, teamDetails,totalTeam;
    int user_id;

    Context context;
    String referCode;

    /**
     * offset is the index of the first row asked for by the next paged request. It grows by limit
     * on each scroll load, for example 0, 20, 40, so the third page asks for rows 40 to 59. It
     * returns to 0 on refresh.
     */
    private int limit = 20;
    private int offset = 0;
    /**
     * Set true as a paged request starts and false in both of its callbacks, so at most one page
     * request is open at a time.
     */
    private boolean isLoading = false;
    /**
     * Set by a response with no more rows or by a successful search, and cleared only by
     * pull-to-refresh.
     */
    private boolean isLastPage = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_refer, container, false);

        // Both values are copied from static fields of MainActivity once, when the view is built.
        // Later loads reuse this copy, while the search reads MainActivity.REFER_ID again.
        referCode = MainActivity.REFER_ID;
        user_id = MainActivity.USER_ID;

        recyclerView = v.findViewById(R.id.recyclerView);
        progressBar = v.findViewById(R.id.progressBar);
        historyText = v.findViewById(R.id.historyText);
        animationView = v.findViewById(R.id.animationView);
        upLine = v.findViewById(R.id.upLine);
        teamDetails = v.findViewById(R.id.teamDetails);
        totalTeam = v.findViewById(R.id.totalTeam);
        edSearch = v.findViewById(R.id.edSearch);
        retryText = v.findViewById(R.id.retryText);
        btnSearch = v.findViewById(R.id.btnSearch);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);

        // Load the next page once the last item becomes visible
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // isLoading stops repeated scroll events from sending overlapping requests for the
                // same page. isLastPage stops paging once the server reports there is nothing
                // more, and an install on the unpaged path, which loads the whole list, never pages.
                if (layoutManager != null && !isLoading && !isLastPage && isAppUpdated()) {
                    // The last visible position is compared. The next page is requested only
                    // when it equals the last index of allUsers, so an empty list (index -1) never
                    // starts paging.
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItem != RecyclerView.NO_POSITION
                            && lastVisibleItem == allUsers.size() - 1) {
                        // offset is advanced before the request is sent. If it fails, onFailure
                        // steps it back, for example from 40 to 20, so the same page is asked for
                        // again on the next scroll.
                        offset += limit;
                        Log.d("PAGINATION", "Loading next page at offset: " + offset);
                        loadReferWithPagination(referCode);
                    }
                }
            }
        });




        // Kept for the toasts, dialog, keyboard service, intents and adapter built later inside
        // callbacks.
        context = getContext();

        // Shown before the first request. Each callback hides it again.
        progressBar.setVisibility(View.VISIBLE);
        loadRefer(referCode);

        swipeRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.GREEN);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                animationView.setVisibility(View.GONE);
                historyText.setVisibility(View.GONE);
                retryText.setVisibility(View.GONE);
                // The list and paging state are reset before reloading. The paged path would also
                // clear the list at offset 0, but on the unpaged path this is the only clear, so
                // without it a refresh would add every user a second time.
                allUsers.clear();
                offset = 0;
                isLastPage = false;
                loadRefer(referCode);
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input of only spaces counts as empty and no request is sent.
                String id = edSearch.getText().toString().trim();

                if (id.isEmpty()) {
                    Toast.makeText(context, "অনুগ্রহ করে একটি রেফার আইডি লিখুন", Toast.LENGTH_SHORT).show();
                } else {
                    // The keyboard is hidden before the search so the result row is not covered.
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edSearch.getWindowToken(), 0);

                    searchReferById(id);
                }
            }
        });

        upLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, UpLineReferActivity.class));
            }
        });

        teamDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, TeamDetailsActivity.class));
            }
        });

        totalTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, TotalTeamActivity.class));
            }
        });


        return v;
    }


@Override
    public void onResume() {
        super.onResume();

        // The toolbar is turned on each time this fragment resumes. The instanceof check skips
        // hosts that are not MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolbarVisibility(true);
        }
    }


    /**
     * Returns true when the installed version code is 3 or higher, which selects the paged API.
     * Any exception, such as a missing package entry or a null activity when the fragment is
     * detached, falls through to false and selects the unpaged path.
     */
    private boolean isAppUpdated() {
        try {
            PackageManager pm = getActivity().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getActivity().getPackageName(), 0);
            int firstPagedVersionCode = 3;

            // With versionCode 2 this gives false and the whole list is loaded in one call. With 5
            // it gives true and pages of limit rows are requested.
            return packageInfo.versionCode >= firstPagedVersionCode;

        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Used for the first load, for pull-to-refresh and for the dialog's retry. The scroll listener
     * calls the paged loader directly, since it only runs on the paged path.
     */
    private void loadRefer(String referCode) {
        if (isAppUpdated()) {
            loadReferWithPagination(referCode);
        } else {
            loadReferWithoutPagination(referCode);
        }
    }

    private void loadReferWithoutPagination(String referCode) {

        // Fetches every level of the tree in one request. The users of each returned ReferralTree
        // are then flattened into allUsers.
        RetrofitClient.getApiService().getReferTree(referCode,null).enqueue(new Callback<ReferralResponse>() {
            @Override
            public void onResponse(Call<ReferralResponse> call, Response<ReferralResponse> response) {
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);

                // The message is read before the success check but is shown only when the call
                // succeeds with data.
                String  message = response.body() != null ? response.body().getMessage() : null;
                if (response.isSuccessful() && response.body() != null) {

                    List<ReferralTree> data = response.body().getData();
                    if (data != null && !data.isEmpty()) {

                        for (ReferralTree tree : data) {
                            allUsers.addAll(tree.getUsers());
                        }

                        // Sorts newest first by descending id. With ids 5 and 9, compare(5, 9)
                        // returns a positive value, so 9 is placed first. Integer.compare avoids
                        // the overflow that subtracting ids could cause.
                        Collections.sort(allUsers, new Comparator<ReferUsers>() {
                            @Override
                            public int compare(ReferUsers u1, ReferUsers u2) {
                                return Integer.compare(u2.getId(), u1.getId());
                            }
                        });

                        // The first success binds the adapter to allUsers. Later successes only
                        // notify, since the same list object was changed in place.
                        if (adapter == null) {
                            adapter = new ReferAllAdapter(context, allUsers);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }

                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                    } else {
                            // An empty tree shows the empty-state animation and text. A response
                            // that is not successful only hides the progress indicators.
                            animationView.setVisibility(View.VISIBLE);
                            historyText.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ReferralResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                // The error text stays on screen, and a dialog that cannot be dismissed by tapping
                // outside offers a retry that calls loadRefer with the same code.
                retryText.setVisibility(View.VISIBLE);
                retryText.setText(t.getMessage());

                new AlertDialog.Builder(context)
                        .setTitle("নেটওয়ার্কে সমস্যা")
                        .setMessage("আপনার নেটওয়ার্ক চেক করুন")
                        .setCancelable(false)
                        .setPositiveButton("ওকে", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("retry", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loadRefer(referCode);
                            }
                        })
                        .show();

            }
        });

    }

    private void loadReferWithPagination(String referCode) {
        // Set before anything else so the scroll listener cannot start a second request while this
        // one is open.
        isLoading = true;

        // Offset 0 means a first page or a refresh, so old rows are dropped. Any later page is
        // appended to what is already shown.
        if (offset == 0) {
            allUsers.clear();
        }

        progressBar.setVisibility(View.VISIBLE);


        RetrofitClient.getApiService().getReferTreeWithPagination(referCode, true, limit, offset, null,null)
                .enqueue(new Callback<ReferralResponse>() {
                    @Override
                    public void onResponse(Call<ReferralResponse> call, Response<ReferralResponse> response) {
                        // Cleared first so that any reply, even an empty or failed one, lets
                        // scrolling ask for pages again.
                        isLoading = false;

                            if (response.isSuccessful() && response.body() != null) {

                                List<ReferralTree> data = response.body().getData();
                                if (data != null && !data.isEmpty()) {

                                    // Pages are appended in the order the server returns them.
                                    // Unlike the unpaged path, no sort is applied here.
                                    for (ReferralTree tree : data) {
                                        allUsers.addAll(tree.getUsers());
                                    }

                                    if (adapter == null) {
                                        adapter = new ReferAllAdapter(context, allUsers);
                                        recyclerView.setAdapter(adapter);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                        adapter.updateList(allUsers);
                                    }


                                    // Once the server says there are no more rows, the scroll
                                    // listener stops asking until a refresh resets the flag.
                                    if (!response.body().isHasMore()) {
                                        isLastPage = true;
                                    }

                                    Log.d("PAGINATION", "Has More: " + response.body().isHasMore());

                                }
                            }

                        // Hidden after every reply, including unsuccessful or empty ones, so the
                        // spinners never stay on.
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<ReferralResponse> call, Throwable t) {
                        isLoading = false;
                        // Steps back the offset that the scroll listener advanced before the
                        // request. The check keeps it at 0 when the first page fails.
                        if (offset > 0) {
                            offset -= limit;
                        }
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);


                        Toast.makeText(context, "নেটওয়ার্ক সমস্যা, আবার চেষ্টা করুন", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    private void searchReferById(String searchId) {

        // Hides the empty and error states and the refresh spinner so only the search progress
        // shows while it runs.
        progressBar.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
        animationView.setVisibility(View.GONE);
        historyText.setVisibility(View.GONE);
        retryText.setVisibility(View.GONE);

        // The search is limited to the caller's own tree, identified by their refer id, with the
        // typed id as the target.
        String myReferId = MainActivity.REFER_ID;

        RetrofitClient.getApiService().searchUserInMyTree(myReferId, searchId)
                .enqueue(new Callback<ReferralResponse>() {

                    @Override
                    public void onResponse(Call<ReferralResponse> call, Response<ReferralResponse> response) {

                        progressBar.setVisibility(View.GONE);

                        if (response.isSuccessful() && response.body() != null) {

                            // This reply carries its users in getReferUsers rather than in the
                            // tree list that the loaders read.
                            List<ReferUsers> searchResult = response.body().getReferUsers();

                            if (searchResult != null && !searchResult.isEmpty()) {

                                // Replacing allUsers here marks paging as finished, so a later
                                // scroll to the bottom does not append a page onto the search
                                // result. A pull-to-refresh puts the full list back.
                                isLastPage = true;
                                allUsers.clear();
                                // Only the first match is shown, even if the server returns
                                // several users.
                                allUsers.add(searchResult.get(0));

                                if (adapter == null) {
                                    adapter = new ReferAllAdapter(context, allUsers);
                                    recyclerView.setAdapter(adapter);
                                } else {
                                    adapter.updateList(allUsers);
                                }

                            } else {
                                allUsers.clear();
                                // With no match, the list is emptied and the empty state is shown.
                                // The adapter is updated only if it already exists, because none
                                // is built for an empty result.
                                if (adapter != null) adapter.updateList(allUsers);

                                animationView.setVisibility(View.VISIBLE);
                                historyText.setVisibility(View.VISIBLE);
                                Toast.makeText(context, "❌ কোনো ইউজার খুঁজে পাওয়া যায়নি", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            // On an unsuccessful reply only a toast is shown, and the current list
                            // stays as it was.
                            Toast.makeText(context, "⚠️ সার্ভার রেসপন্স পেতে সমস্যা হচ্ছে", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ReferralResponse> call, Throwable t) {
                        // A network failure leaves the list and paging state unchanged and only
                        // reports the error text.
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(context, "নেটওয়ার্ক সমস্যা: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
