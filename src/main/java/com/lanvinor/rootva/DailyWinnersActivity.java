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
 * Daily target bonus: today's live ranking, the time left until the day ends, and yesterday's
 * winner.
 */
public class DailyWinnersActivity extends AppCompatActivity {
    Toolbar toolBar;
    ProgressBar progressBar;
    MaterialCardView cardCountdown, winnerCardView;
    TextView tvCountdown, winnerName, winnerCount, winnerDate;
    CircleImageView winnerProfile;
    RecyclerView recyclerLiveRanking;
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_daily_winners);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), DailyWinnersActivity::applyWindowInsets);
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
            getSupportActionBar().setTitle("ডেইলি টার্গেট বোনাস");
        }

        recyclerLiveRanking.setLayoutManager(new LinearLayoutManager(this));
        // Shown only once a winner has been received.
        winnerCardView.setVisibility(View.GONE);

        loadData();
    }

    private void loadData() {
        getLiveRanking();
        // The server takes dates as yyyy-MM-dd, always with ASCII digits.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        getYesterdayWinner(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(yesterday.getTime()));
        startCountdown();
    }

    private void getLiveRanking() {
        progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getApiService().getTodayLiveRanking().enqueue(new Callback<RankingResponse>() {
            @Override
            public void onResponse(Call<RankingResponse> call, Response<RankingResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null
                        && (response.body().success || response.body().status)) {
                    List<Ranking> ranking = response.body().getRanking();
                    if (ranking == null) ranking = new ArrayList<>();
                    recyclerLiveRanking.setAdapter(new LiveRankingAdapter(DailyWinnersActivity.this, ranking, "daily"));
                } else {
                    Toast.makeText(DailyWinnersActivity.this, "তথ্য লোড করা যায়নি", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RankingResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(DailyWinnersActivity.this, "নেটওয়ার্ক ত্রুটি, অনুগ্রহ করে আবার চেষ্টা করুন।", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getYesterdayWinner(String date) {
        RetrofitClient.getApiService().getWinnersByDate(date).enqueue(new Callback<WinnersResponse>() {
            @Override
            public void onResponse(Call<WinnersResponse> call, Response<WinnersResponse> response) {
                if (isFinishing() || isDestroyed()) return;
                WinnersResponse res = response.body();
                if (response.isSuccessful() && res != null && res.isStatus()
                        && res.getWinner() != null && !res.getWinner().isEmpty()) {
                    Winner winner = res.getWinner().get(0);
                    winnerCardView.setVisibility(View.VISIBLE);
                    winnerName.setText(winner.getName());
                    winnerCount.setText("ভেরিফিকেশন: " + winner.getTotalVerifications() + " জন");
                    winnerDate.setText(res.getDate());
                    Glide.with(DailyWinnersActivity.this)
                            .load(winner.getProfilePicUrl())
                            .placeholder(R.drawable.no_image)
                            .into(winnerProfile);
                } else {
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
     * Counts down to the next local midnight, when the day's ranking closes; at zero the screen
     * loads the new day.
     */
    private void startCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 1);
        end.set(Calendar.HOUR_OF_DAY, 0);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        long timeLeft = end.getTimeInMillis() - System.currentTimeMillis();

        countDownTimer = new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long hours = millisUntilFinished / (1000 * 60 * 60);
                long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                long seconds = (millisUntilFinished / 1000) % 60;
                tvCountdown.setText("আজকের বাকি সময়: " + String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds));
            }

            @Override
            public void onFinish() {
                loadData();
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
            Intent intent = new Intent(DailyWinnersActivity.this, TextViewActivity.class);
            intent.putExtra("title", "Daily Bonus Details");
            intent.putExtra("details", getString(R.string.daily_bonus_details));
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
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
