/*
 * Sets up one job screen entirely from intent extras: a title, two optional drawable ids, three
 * link strings and a jobType. Each link button goes through openLink, which rejects empty links
 * and catches launch errors. jobType feeds three places: the notice text, the tutorial request and
 * the policy screen. The tutorial button fetches the job's tutorial link on each tap, rewrites it
 * into a YouTube embed address and opens it in the video player screen.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.Helper.HelperUtils;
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
 * Shared screen of the Facebook, Email, Instagram and TikTok jobs: two bundled cover images, the
 * job's submit, Telegram and Messenger links, the server notice for "jobType", and its tutorial and
 * policy.
 */
public class WorkImageViewActivity extends AppCompatActivity {
    Toolbar toolBar;
    ImageView imageCover1, imageCover2, submitButton, telegramButton, messengerButton;
    TextView tvNotice;
    MaterialButton btnTutorial, btnPolicy;
    /**
     * These fields are filled once in onCreate and read later by the click handlers.
     */
    String title, submitUrl, telegramUrl, messengerUrl, jobType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_work_image_view);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), WorkImageViewActivity::applyWindowInsets);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        toolBar = findViewById(R.id.toolBar);
        imageCover1 = findViewById(R.id.imageCover1);
        imageCover2 = findViewById(R.id.imageCover2);
        submitButton = findViewById(R.id.submitButton);
        telegramButton = findViewById(R.id.telegramButton);
        messengerButton = findViewById(R.id.messengerButton);
        tvNotice = findViewById(R.id.tvNotice);
        btnTutorial = findViewById(R.id.btnTutorial);
        btnPolicy = findViewById(R.id.btnPolicy);

        title = getIntent().getStringExtra("title");
        // -1 is the fallback when the extra is absent; in that case the image the layout declares
        // stays in place.
        int cover1ResId = getIntent().getIntExtra("cover_image1_res_id", -1);
        int cover2ResId = getIntent().getIntExtra("cover_image2_res_id", -1);
        submitUrl = getIntent().getStringExtra("submit_url");
        telegramUrl = getIntent().getStringExtra("telegram_url");
        messengerUrl = getIntent().getStringExtra("messenger_url");
        jobType = getIntent().getStringExtra("jobType");

        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }

        if (cover1ResId != -1) {
            imageCover1.setImageResource(cover1ResId);
        }
        if (cover2ResId != -1) {
            imageCover2.setImageResource(cover2ResId);
        }

        // The lambdas read the fields at click time, which by then hold the links read from the
        // intent.
        submitButton.setOnClickListener(v -> openLink(submitUrl));
        telegramButton.setOnClickListener(v -> openLink(telegramUrl));
        messengerButton.setOnClickListener(v -> openLink(messengerUrl));

        HelperUtils.getJobText(jobType, tvNotice, this);

        btnTutorial.setOnClickListener(this::onTutorialClick);
        btnPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkImageViewActivity.this, TextViewActivity.class);
                // The policy screen gets jobType instead of a details text, unlike the weekly
                // details screen.
                intent.putExtra("title", title + " Details");
                intent.putExtra("jobType", jobType);
                startActivity(intent);
            }
        });
    }

    private void openLink(String url) {
        // A null or empty link shows a toast instead of starting an intent with no address.
        if (url == null || url.isEmpty()) {
            Toast.makeText(this, "কোনো লিংক পাওয়া যায়নি", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // startActivity throws when no app can handle the address; the catch turns that into a
            // toast.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(this, "লিংকটি খোলা যায়নি", Toast.LENGTH_SHORT).show();
        }
    }

    private void onTutorialClick(View v) {
        // The tutorial link is requested anew on every tap, so each tap makes a network call.
        RetrofitClient.getApiService().getTutorial(jobType).enqueue(new Callback<JobText>() {
            @Override
            public void onResponse(Call<JobText> call, Response<JobText> response) {
                // A refused reply or an empty body ends the tap without any message.
                if (response.isSuccessful() && response.body() != null) {
                    String tutorialUrl = response.body().tutorial;
                    if (tutorialUrl != null && !tutorialUrl.isEmpty()) {
                        // Builds an embed address from a tutorial link in one of three forms.
                        String embedUrl = "https://www.youtube.com/embed/";
                        if (tutorialUrl.contains("watch?v=")) {
                            // Watch links keep everything after the first "v=", so a link ending
                            // in watch?v=abc123 gives the id abc123.
                            embedUrl += tutorialUrl.substring(tutorialUrl.indexOf("v=") + 2);
                        } else if (tutorialUrl.contains("youtu.be/")) {
                            // Short links keep what follows the last slash, so a link ending in
                            // youtu.be/abc123 gives abc123.
                            embedUrl += tutorialUrl.substring(tutorialUrl.lastIndexOf("/") + 1);
                        } else {
                            // Any other value is taken to be a bare video id and appended as it
                            // is.
                            embedUrl += tutorialUrl;
                        }
                        Intent intent = new Intent(WorkImageViewActivity.this, YoutubeVideoPlayerActivity.class);
                        intent.putExtra("url", embedUrl);
                        intent.putExtra("title", title + " Tutorial");
                        startActivity(intent);
                    } else {
                        Toast.makeText(WorkImageViewActivity.this, "No tutorial available", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JobText> call, Throwable t) {
                Toast.makeText(WorkImageViewActivity.this, "Failed to load tutorial", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Pads the root by the system-bar insets and returns them unconsumed so child views still
     * receive them.
     */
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
