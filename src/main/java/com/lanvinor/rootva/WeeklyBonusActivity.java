/*
 * Loads the weekly ranking when the screen is created and again whenever the countdown runs out.
 * Each good ranking reply fills the list and passes the week's start and end to showWeek. showWeek
 * requests the previous week's winner and restarts the countdown. The countdownTimer field is
 * shared across these reloads: startCountdown cancels any running timer before replacing it, and
 * onDestroy cancels it, so at most one timer ticks. Both cards stay hidden until their data
 * arrives.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.lanvinor.rootva.Adapter.LiveRankingAdapter;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.Ranking;
import com.lanvinor.rootva.Model.RankingResponse;
import com.lanvinor.rootva.Model.Winner;
import com.lanvinor.rootva.Model.WinnersResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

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
 * Weekly salary: this week's live ranking, the time left until the week ends, and last week's
 * winner; the week's bounds come from the ranking answer.
 */
public class WeeklyBonusActivity extends AppCompatActivity {
    Toolbar toolBar;
    ProgressBar progressBar;
    MaterialCardView cardCountdown, winnerCardView;
    TextView tvCountdown, winnerName, winnerCount, winnerDate;
    CircleImageView winnerProfile;
    RecyclerView recyclerLiveRanking;
    /**
     * Kept across reloads so each new countdown can cancel the one before it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_weekly_bonus);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), WeeklyBonusActivity::applyWindowInsets);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        toolBar = findViewById(R.id.toolBar);
        progressBar = findViewById(R.id.progressBar);
        cardCountdown = findViewById(R.id.cardCountdown);
        tvCountdown = findViewById(R.id.tvCountdown);
        recyclerLiveRanking = findViewById(R.id.recyclerLiveRanking);
        winnerCardView = findViewById(R.id.winnerCardView);
        winnerName = findViewById(R.id.winnerName);
        winnerCount = findViewById(R.id.winnerCount);
        winnerDate = findViewById(R.id.winnerDate);
        winnerProfile = findViewById(R.id.winnerProfile);

        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("সাপ্তাহিক সেলারি");
        }

        recyclerLiveRanking.setLayoutManager(new LinearLayoutManager(this));
        // Shown only once the week's bounds and a winner have been received.
        cardCountdown.setVisibility(View.GONE);
        winnerCardView.setVisibility(View.GONE);

        getLiveRanking();
    }

    private void getLiveRanking() {
        progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getApiService().getWeeklyRanking().enqueue(new Callback<RankingResponse>() {
            @Override
            public void onResponse(Call<RankingResponse> call, Response<RankingResponse> response) {
                // The reply can arrive after the user has left, so views of a finishing or
                // destroyed screen are not touched.
                if (isFinishing() || isDestroyed()) return;
                progressBar.setVisibility(View.GONE);
                // A reply counts as good if either its success flag or its status flag is true.
                if (response.isSuccessful() && response.body() != null
                        && (response.body().success || response.body().status)) {
                    List<Ranking> ranking = response.body().getRanking();
                    // A missing list is shown as an empty one, so the adapter never gets null and
                    // the week's dates are still processed.
                    if (ranking == null) ranking = new ArrayList<>();
                    recyclerLiveRanking.setAdapter(new LiveRankingAdapter(WeeklyBonusActivity.this, ranking, "weekly"));
                    // This runs on every good reply, so each reload also refetches the winner card
                    // and restarts the countdown.
                    showWeek(response.body().getStartOfWeek(), response.body().getEndOfWeek());
                } else {
                    Toast.makeText(WeeklyBonusActivity.this, "তথ্য লোড করা যায়নি", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RankingResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(WeeklyBonusActivity.this, "নেটওয়ার্ক ত্রুটি, অনুগ্রহ করে আবার চেষ্টা করুন।", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks for the winner of the week before startOfWeek and counts down to the end of
     * endOfWeek; both are yyyy-MM-dd, and the server takes dates the same way with ASCII digits.
     */
    private void showWeek(String startOfWeek, String endOfWeek) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Calendar lastWeekStart = Calendar.getInstance();
            // Parsing gives midnight at the start of that day in the device's time zone.
            lastWeekStart.setTime(sdf.parse(startOfWeek));
            // Stepping back 7 days lands on the previous week's first day, and that date is the
            // key for the winner lookup.
            lastWeekStart.add(Calendar.DAY_OF_MONTH, -7);
            // The winner request goes out before endOfWeek is parsed, so a bad end date still
            // leaves the winner card filled.
            getLastWeekWinner(sdf.format(lastWeekStart.getTime()));

            Calendar end = Calendar.getInstance();
            end.setTime(sdf.parse(endOfWeek));
            // endOfWeek names the week's last day, so one day is added to count down to the
            // midnight that closes it. For an end date on day N, the target is day N+1 at 00:00
            // local time.
            end.add(Calendar.DAY_OF_MONTH, 1);
            startCountdown(end.getTimeInMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getLastWeekWinner(String weekStartDate) {
        RetrofitClient.getApiService().getWeeklyWinnerByDate(weekStartDate).enqueue(new Callback<WinnersResponse>() {
            @Override
            public void onResponse(Call<WinnersResponse> call, Response<WinnersResponse> response) {
                if (isFinishing() || isDestroyed()) return;
                WinnersResponse res = response.body();
                if (response.isSuccessful() && res != null && res.isStatus()
                        && res.getWinner() != null && !res.getWinner().isEmpty()) {
                    // Only the first entry of the winner list is shown.
                    Winner winner = res.getWinner().get(0);
                    winnerCardView.setVisibility(View.VISIBLE);
                    winnerName.setText(winner.getName());
                    winnerCount.setText("ভেরিফিকেশন: " + winner.getTotalVerifications() + " জন");
                    // The range shown here comes from the winner reply, not from the date computed
                    // in showWeek.
                    winnerDate.setText(res.getStartOfWeek() + " - " + res.getEndOfWeek());
                    // Glide ties the load to this activity's lifecycle and shows the placeholder
                    // until the picture arrives.
                    Glide.with(WeeklyBonusActivity.this)
                            .load(winner.getProfilePicUrl())
                            .placeholder(R.drawable.no_image)
                            .into(winnerProfile);
                } else {
                    // A refused reply, a false status or an empty list all hide the card, so data
                    // from an earlier reply does not linger.
                    winnerCardView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<WinnersResponse> call, Throwable t) {
                winnerCardView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Counts down to endTime, when the week's ranking closes; at zero the screen loads the new
     * week.
     */
    private void startCountdown(long endTime) {
        // Cancelling first keeps a single timer running even when reloads call this repeatedly.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        long timeLeft = endTime - System.currentTimeMillis();
        // A week that has already ended by this device's clock gets no countdown, so the reload
        // at zero cannot repeat without end.
        if (timeLeft <= 0) return;
        cardCountdown.setVisibility(View.VISIBLE);

        // The timer ticks once a second, and its first tick comes at start, so the text fills in
        // at once.
        countDownTimer = new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division splits the remaining time into units. For example, 90061000 ms
                // gives 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute and 90061 % 60 = 1 second,
                // shown as 1 day 01:01:01.
                long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hours = (millisUntilFinished / (1000 * 60 * 60)) % 24;
                long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                long seconds = (millisUntilFinished / 1000) % 60;
                tvCountdown.setText("এই সপ্তাহের বাকি সময়: " + days + " দিন " + String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds));
            }

            @Override
            public void onFinish() {
                // Reloading fetches the next week's bounds from the server, which in turn starts
                // the next countdown through showWeek.
                getLiveRanking();
            }
        }.start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.details_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.details) {
            // Unlike the job screens, this screen hands TextViewActivity its text directly in the
            // "details" extra.
            Intent intent = new Intent(WeeklyBonusActivity.this, TextViewActivity.class);
            intent.putExtra("title", "Weekly Bonus Details");
            intent.putExtra("details", getString(R.string.weekly_bonus_details));
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onFinish from reloading into a screen that is already destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
