package com.lanvinor.rootva;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.JobText;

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
 * Dollar income: details, tutorial and policy for the "dollar" job. No endpoint reports
 * dollar-income progress, so the progress, target and order views stay as the layout shows them.
 */
public class DollerIncomeActivity extends AppCompatActivity {
    Toolbar toolBar;
    MaterialButton btnDetails, btnTutorial, btnPolicy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_doller_income);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), DollerIncomeActivity::applyWindowInsets);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        toolBar = findViewById(R.id.toolBar);
        btnDetails = findViewById(R.id.btnDetails);
        btnTutorial = findViewById(R.id.btnTutorial);
        btnPolicy = findViewById(R.id.btnPolicy);

        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("ডলার ইনকাম");
        }

        // There is no dollar-income details string, so details and policy both show the
        // server's text for the "dollar" job type.
        btnDetails.setOnClickListener(v -> openText("Dollar Income Details"));
        btnPolicy.setOnClickListener(v -> openText("Dollar Income Policy"));
        btnTutorial.setOnClickListener(this::onTutorialClick);
    }

    private void openText(String title) {
        Intent intent = new Intent(DollerIncomeActivity.this, TextViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("jobType", "dollar");
        startActivity(intent);
    }

    private void onTutorialClick(View v) {
        RetrofitClient.getApiService().getTutorial("dollar").enqueue(new Callback<JobText>() {
            @Override
            public void onResponse(Call<JobText> call, Response<JobText> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String tutorialUrl = response.body().tutorial;
                    if (tutorialUrl != null && !tutorialUrl.isEmpty()) {
                        String embedUrl = "https://www.youtube.com/embed/";
                        if (tutorialUrl.contains("watch?v=")) {
                            embedUrl += tutorialUrl.substring(tutorialUrl.indexOf("v=") + 2);
                        } else if (tutorialUrl.contains("youtu.be/")) {
                            embedUrl += tutorialUrl.substring(tutorialUrl.lastIndexOf("/") + 1);
                        } else {
                            embedUrl += tutorialUrl;
                        }
                        Intent intent = new Intent(DollerIncomeActivity.this, YoutubeVideoPlayerActivity.class);
                        intent.putExtra("url", embedUrl);
                        intent.putExtra("title", "Dollar Income Tutorial");
                        startActivity(intent);
                    } else {
                        Toast.makeText(DollerIncomeActivity.this, "No tutorial available", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JobText> call, Throwable t) {
                Toast.makeText(DollerIncomeActivity.this, "Failed to load tutorial", Toast.LENGTH_SHORT).show();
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
