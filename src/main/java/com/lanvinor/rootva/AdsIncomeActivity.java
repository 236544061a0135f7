/*
 * Ads income screen that lays out edge to edge, pads its root by the system-bar insets and wires
 * four controls. The navigation icon closes the screen. The dollar image opens the Telegram bot
 * link held in the static MainActivity.SOCIAL_LINKS through an ACTION_VIEW intent. The policy
 * button opens TextViewActivity with a title and job type "ads". The tutorial button asks the API
 * for the "ads" tutorial, turns the reply into a YouTube embed URL and hands it to
 * YoutubeVideoPlayerActivity.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.JobText;
import com.lanvinor.rootva.Model.SocialLinks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class AdsIncomeActivity extends AppCompatActivity {

    Toolbar toolBar;
    MaterialButton btnTutorial, btnPolicy;
    ImageView dollarIncomeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_ads_income);
        // The listener runs whenever insets are dispatched, so the padding follows the actual
        // status and navigation bar sizes instead of fixed values.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), AdsIncomeActivity::applyInsetsPadding);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        toolBar = findViewById(R.id.toolBar);
        btnTutorial = findViewById(R.id.btnTutorial);
        btnPolicy = findViewById(R.id.btnPolicy);
        dollarIncomeButton = findViewById(R.id.dollarIncomeButton);
        // The toolbar's navigation icon finishes this activity, returning to the screen below it
        // on the back stack.
        toolBar.setNavigationOnClickListener(this::onBackClick);
        dollarIncomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Check if SOCIAL_LINKS is not null
                    SocialLinks links = MainActivity.SOCIAL_LINKS;
                    // If SOCIAL_LINKS has not been assigned, a toast is shown and nothing is
                    // launched.
                    if (links != null) {
                        String telegramUrl = links.getTelegramBot();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // If the Telegram URL is null, Uri.parse throws; if no app handles the
                        // URL, startActivity throws ActivityNotFoundException. Both land in the
                        // catch below and show the install-Telegram toast.
                        intent.setData(Uri.parse(telegramUrl));
                        startActivity(intent);
                    } else {
                        // Show a message if SOCIAL_LINKS is null
                        Toast.makeText(AdsIncomeActivity.this, "কোনো লিংক পাওয়া যায়নি", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Handle any exceptions that occur during the intent launching
                    Toast.makeText(AdsIncomeActivity.this, "Telegram install করুন", Toast.LENGTH_SHORT).show();
                }
            }
        });


        btnTutorial.setOnClickListener(v -> {
            onTutorialClick(v);
        });
        btnPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdsIncomeActivity.this, TextViewActivity.class);
                // The extras keyed "title" and "jobType" carry the heading text and the job type
                // "ads" to TextViewActivity.
                intent.putExtra("title", "Ads Income Details");
                intent.putExtra("jobType", "ads");
                startActivity(intent);
            }
        });
    }

    // Pads the root view by the window insets
    private static WindowInsetsCompat applyInsetsPadding(View v, WindowInsetsCompat insets) {
        // The system-bar insets are read; left, top, right and bottom
        // are all applied as padding.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onTutorialClick(View v) {
        // The activity is captured so the anonymous callback can reach it. Retrofit's enqueue runs
        // the request off the main thread and delivers callbacks on the Android main thread, so
        // showing toasts and starting activities there is allowed.
        AdsIncomeActivity activity = this;
        RetrofitClient.getApiService().getTutorial("ads").enqueue(new Callback<JobText>() {
            @Override
            public void onResponse(Call<JobText> call, Response<JobText> response) {
                // A non-2xx response or an empty body falls through with no toast and no
                // navigation.
                if (response.isSuccessful() && response.body() != null) {
                    String tutorialUrl = response.body().tutorial;
                    if (tutorialUrl != null && !tutorialUrl.isEmpty()) {
                        String embedUrl = "https://www.youtube.com/embed/";
                        if (tutorialUrl.contains("watch?v=")) {
                            embedUrl += tutorialUrl.substring(tutorialUrl.indexOf("v=") + 2);
                        } else if (tutorialUrl.contains("youtu.be/")) {
                            embedUrl += tutorialUrl.substring(tutorialUrl.lastIndexOf("/") + 1);
                        } else {
                            // Any other value is treated as a bare video id and appended
                            // unchanged.
                            embedUrl += tutorialUrl;
                        }
                        Intent intent = new Intent(activity, YoutubeVideoPlayerActivity.class);
                        intent.putExtra("url", embedUrl);
                        intent.putExtra("title", "Ads Income Tutorial");
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, "No tutorial available", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JobText> call, Throwable t) {
                // Network or response-conversion errors end here with a toast; no retry is made.
                Toast.makeText(activity, "Failed to load tutorial", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
