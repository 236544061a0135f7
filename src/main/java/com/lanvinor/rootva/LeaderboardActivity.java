/*
 * Shows a leaderboard screen. On creation it wires up the views, the list, the filter buttons and
 * the search box, then fetches rankings for the current filter from the API. A successful response
 * goes through displayRanking, which fills three podium slots from the first three entries and
 * hands every later entry to the RecyclerView adapter. Each podium slot shows a "You" label when
 * its refer code matches MainActivity.REFER_ID. Both network callbacks return early once the
 * activity is finishing or destroyed, so no view is touched after the screen is gone.
 */
package com.lanvinor.rootva;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvinor.rootva.Adapter.RankingAdapter;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.Ranking;
import com.lanvinor.rootva.Model.RankingResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;
import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class LeaderboardActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private MaterialButtonToggleGroup filterToggleGroup;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextInputEditText searchEditText;

    private TextView nameRank1, nameRank2, nameRank3;
    private TextView countRank1, countRank2, countRank3;
    private CircleImageView imgRank1, imgRank2, imgRank3;
    private TextView tvYouRank1, tvYouRank2, tvYouRank3;

    private List<Ranking> fullRankingList = new ArrayList<>();
    private RankingAdapter rankingAdapter;
    /**
     * Filter key sent to the API. It starts as "all_time" and is changed only by the toggle
     * listener in setupFilters, so it always holds one of the four keys assigned there.
     */
    private String currentFilter = "all_time";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_leaderboard);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), LeaderboardActivity::applyWindowInsets);
        // The order matters. initViews fills the view fields that the setup methods use, and
        // setupRecyclerView creates rankingAdapter before loadLeaderboard can deliver data into
        // it.
        initViews();
        setupRecyclerView();
        setupFilters();
        setupSearch();
        loadLeaderboard(currentFilter);
    }

    /**
     * Splits one ranking list between the podium and the list below it. With five entries, indices
     * 0, 1 and 2 go to podium slots 1 to 3, and indices 3 and 4 go to the adapter. With two
     * entries, slots 1 and 2 are filled and the adapter gets an empty list.
     */
    private void displayRanking(List<Ranking> rankingList) {

        // The API callback can arrive after the user has left, so this guard stops any view work
        // at that point.
        if (isFinishing() || isDestroyed()) return;

        // A null or empty result clears the adapter and puts the placeholder values back on all
        // three podium slots.
        if (rankingList == null || rankingList.isEmpty()) {
            Log.w("Leaderboard", "No rankings found to display");
            rankingAdapter.updateList(new ArrayList<>());
            resetPodium();
            return;
        }

        // RANK 1
        if (rankingList.size() >= 1) {

            // The "You" label is shown only when REFER_ID is set and equals this entry's refer
            // code. Otherwise it is hidden, so a label left over from an earlier load does not
            // stay on screen.
            Ranking r1 = rankingList.get(0);
            String name = r1.getName();
            // The count text is the verification total followed by a fixed Bengali word, for
            // example 42 becomes "42 জন".
            String count = r1.getTotal_verifications() + " জন";

            // "You" label
            if (MainActivity.REFER_ID != null && MainActivity.REFER_ID.equals(r1.getRefer_code())) {
                tvYouRank1.setVisibility(View.VISIBLE);
            } else {
                tvYouRank1.setVisibility(View.GONE);
            }

            nameRank1.setText(name);
            countRank1.setText(count);

            // Glide.with rejects an activity that has already been destroyed, so the image load is
            // skipped in that state.
            if (!isFinishing() && !isDestroyed()) {

                // If the URL is null or fails to load, the slot falls back to user_icon. Slots 2
                // and 3 set only a placeholder.
                Glide.with(this)
                        .load(r1.getProfile_pic_url())
                        .placeholder(R.drawable.user_icon)
                        .error(R.drawable.user_icon)
                        .into(imgRank1);
            }

        } else {
            resetPodium();
        }

        // RANK 2
        if (rankingList.size() >= 2) {

            Ranking r2 = rankingList.get(1);
            String name = r2.getName();
            String count = r2.getTotal_verifications() + " জন";

            // "You" label
            if (MainActivity.REFER_ID != null && MainActivity.REFER_ID.equals(r2.getRefer_code())) {
                tvYouRank2.setVisibility(View.VISIBLE);
            } else {
                tvYouRank2.setVisibility(View.GONE);
            }
            nameRank2.setText(name);
            countRank2.setText(count);

            if (!isFinishing() && !isDestroyed()) {

                Glide.with(this)
                        .load(r2.getProfile_pic_url())
                        .placeholder(R.drawable.user_icon)
                        .into(imgRank2);
            }
        }

        // RANK 3
        if (rankingList.size() >= 3) {

            Ranking r3 = rankingList.get(2);
            String name = r3.getName();
            String count = r3.getTotal_verifications() + " জন";
            // "You" label
            if (MainActivity.REFER_ID != null && MainActivity.REFER_ID.equals(r3.getRefer_code())) {
                tvYouRank3.setVisibility(View.VISIBLE);
            } else {
                tvYouRank3.setVisibility(View.GONE);
            }
            nameRank3.setText(name);
            countRank3.setText(count);

            if (!isFinishing() && !isDestroyed()) {

                Glide.with(this)
                        .load(r3.getProfile_pic_url())
                        .placeholder(R.drawable.user_icon)
                        .into(imgRank3);
            }
        }

        // Indices 3 and up are copied into a new list, because subList is only a view backed by
        // rankingList. With ten entries, the adapter receives seven rows (indices 3 to 9).
        List<Ranking> others = new ArrayList<>();

        if (rankingList.size() > 3) {
            others.addAll(rankingList.subList(3, rankingList.size()));
        }

        rankingAdapter.updateList(others);
    }

    /**
     * Looks up every view field and sets the toolbar as the action bar, with its navigation icon
     * closing the screen.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());


        filterToggleGroup = findViewById(R.id.filterToggleGroup);
        imgRank1 = findViewById(R.id.imgRank1);
        imgRank2 = findViewById(R.id.imgRank2);
        imgRank3 = findViewById(R.id.imgRank3);
        nameRank1 = findViewById(R.id.nameRank1);
        nameRank2 = findViewById(R.id.nameRank2);
        nameRank3 = findViewById(R.id.nameRank3);
        countRank1 = findViewById(R.id.countRank1);
        countRank2 = findViewById(R.id.countRank2);
        countRank3 = findViewById(R.id.countRank3);

        searchEditText = findViewById(R.id.searchEditText);
        recyclerView = findViewById(R.id.recyclerViewRanking);
        progressBar = findViewById(R.id.progressBar);

        tvYouRank1 = findViewById(R.id.tvYouRank1);
        tvYouRank2 = findViewById(R.id.tvYouRank2);
        tvYouRank3 = findViewById(R.id.tvYouRank3);
        // The filter group is hidden here, so its buttons cannot be tapped and only the initial
        // "all_time" load runs while it stays hidden.
        filterToggleGroup.setVisibility(View.GONE);
    }

    private void setupRecyclerView() {
        // MainActivity.REFER_ID is read once, when the adapter is built. The adapter starts empty
        // until displayRanking supplies rows.
        rankingAdapter = new RankingAdapter(new ArrayList<>(), this, MainActivity.REFER_ID);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(rankingAdapter);
        // With nested scrolling off, the RecyclerView leaves scrolling to its parent instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setupFilters() {
        // A toggle group reports the button being unchecked as well as the one being checked, so
        // only the checked event reloads. An unknown id keeps the previous filter and reloads with
        // it.
        MaterialButtonToggleGroup.OnButtonCheckedListener listener = (group, checkedId, isChecked) -> {
            if (isChecked) {
                if (checkedId == R.id.btnToday) currentFilter = "today";
                else if (checkedId == R.id.btnWeekly) currentFilter = "weekly";
                else if (checkedId == R.id.btnMonthly) currentFilter = "monthly";
                else if (checkedId == R.id.btnAllTime) currentFilter = "all_time";

                loadLeaderboard(currentFilter);
            }
        };
        filterToggleGroup.addOnButtonCheckedListener(listener);
    }

    private void setupSearch() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // On every edit, the whole current text is passed to the adapter's filter. Only
                // the rows handed to the adapter, ranks four onward, are in that list.
                rankingAdapter.filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Shows the progress bar and starts an asynchronous Retrofit call. Retrofit on Android
     * delivers the callbacks on the main thread, which is why they can update views directly.
     */
    private void loadLeaderboard(String filter) {
        progressBar.setVisibility(View.VISIBLE);
        Log.d("Leaderboard", "Loading for filter: " + filter);

        RetrofitClient.getApiService().getLeaderboard(filter)
                .enqueue(new Callback<RankingResponse>() {

                    @Override
                    public void onResponse(Call<RankingResponse> call, Response<RankingResponse> response) {

                        if (isFinishing() || isDestroyed()) return;

                        // The progress bar is hidden before the outcome is checked, so it
                        // disappears on success, on a data error and on an HTTP error alike.
                        progressBar.setVisibility(View.GONE);

                        // A 2xx status with a non-null body is parsed. Any other status shows its
                        // code in a toast and leaves the current display unchanged.
                        if (response.isSuccessful() && response.body() != null) {

                            RankingResponse res = response.body();

                            Log.d("Leaderboard", "API Success. Count: " +
                                    (res.getRanking() != null ? res.getRanking().size() : 0));

                            // 🔥 API FLAG CHECK
                            if (res.success || res.status) {
                                // The data is accepted when either the success flag or the status
                                // flag is true. When both are false, only a toast appears.
                                displayRanking(res.getRanking());
                            } else {
                                Toast.makeText(LeaderboardActivity.this,
                                        "Data Error", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Log.e("Leaderboard", "API Error Code: " + response.code());

                            Toast.makeText(LeaderboardActivity.this,
                                    "Server Error: " + response.code(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<RankingResponse> call, Throwable t) {

                        if (isFinishing() || isDestroyed()) return;

                        // A transport failure, such as no connection or a timeout, ends here
                        // instead of in onResponse. The toast text is fixed and the exception
                        // message goes only to the log.
                        progressBar.setVisibility(View.GONE);

                        Log.e("Leaderboard", "API Failure: " + t.getMessage());

                        Toast.makeText(LeaderboardActivity.this,
                                "আপনার ইন্টারনেট সংযোগ পরীক্ষা করুন।",
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Puts placeholder text and the default icon on all three podium slots and hides every "You"
     * label. It is used when there is nothing to rank.
     */
    private void resetPodium() {
        nameRank1.setText("---");
        nameRank2.setText("---");
        nameRank3.setText("---");
        countRank1.setText("---");
        countRank2.setText("---");
        countRank3.setText("---");
        imgRank1.setImageResource(R.drawable.user_icon);
        imgRank2.setImageResource(R.drawable.user_icon);
        imgRank3.setImageResource(R.drawable.user_icon);

        tvYouRank1.setVisibility(View.GONE);
        tvYouRank2.setVisibility(View.GONE);
        tvYouRank3.setVisibility(View.GONE);
    }

    // Pads the root view by the window insets
    private static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        // The root view is padded by the size of the system bars so content stays clear of them.
        // Returning the insets unconsumed lets child views still receive them.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
