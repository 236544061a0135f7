/*
 * Shows sim offers fetched from the backend as a list filtered by mobile operator, with a
 * scrolling notice and an on/off status. onCreate binds the views, wires the toolbar, Telegram,
 * operator tab, tutorial and policy handlers, and starts loadSimOfferManage. That request's
 * callback always continues to getSimOffer, whether it succeeds or fails. getSimOffer builds the
 * SimOfferAdapter with the current status and filters it to Grameenphone. The four operator tabs
 * call filter on that adapter and restyle the row so that one tab is blue with white text and the
 * rest are white with black text. Until the adapter exists, a tab tap only shows a toast.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.Adapter.SimOfferAdapter;
import com.lanvinor.rootva.Helper.ImagePopupUtils;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.JobText;
import com.lanvinor.rootva.Model.SimOfferResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class SimOfferActivity extends AppCompatActivity {

    Toolbar toolBar;
    ImageView telegramButton;
    LinearLayout grameenLayout, banglalinkLayout, airtelLayout, robiLayout, operatorLayout;
    ImageView grameen, banglalink, airtel, robi, banner;
    TextView tvNotice;
    MaterialButton btnTutorial, btnPolicy;
    TextView grameenText, banglalinkText, airtelText, robiText;
    SimOfferAdapter simOfferAdapter;
    List<SimOfferResponse> simOfferList;
    ProgressBar progressBar;
    RecyclerView recyclerView;
    /**
     * Holds the last getStatus_on_off value from the manage request and is handed to the adapter
     * when it is built. Because the field is static, it is shared by every instance and keeps its
     * value between launches of this screen. If the manage request fails, the adapter gets
     * whatever value the field already holds, which is 0 if it has never been set.
     */
    public static int status;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_sim_offer);
        // Pad the root view by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            // getInsets selects the system bar inset types that the root view is
            // padded by.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue_back));

        toolBar = findViewById(R.id.toolBar);
        telegramButton = findViewById(R.id.telegramButton);
        grameenLayout = findViewById(R.id.grameenLayout);
        banglalinkLayout = findViewById(R.id.banglalinkLayout);
        airtelLayout = findViewById(R.id.airtelLayout);
        robiLayout = findViewById(R.id.robiLayout);
        operatorLayout = findViewById(R.id.operatorLayout);
        grameen = findViewById(R.id.grameen);
        banglalink = findViewById(R.id.banglalink);
        airtel = findViewById(R.id.airtel);
        robi = findViewById(R.id.robi);
        tvNotice = findViewById(R.id.tvNotice);
        btnTutorial = findViewById(R.id.btnTutorial);
        btnPolicy = findViewById(R.id.btnPolicy);
        grameenText = findViewById(R.id.grameenText);
        banglalinkText = findViewById(R.id.banglalinkText);
        airtelText = findViewById(R.id.airtelText);
        robiText = findViewById(R.id.robiText);
        banner = findViewById(R.id.banner);
        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.recyclerView);


        // A tap anywhere on the toolbar, not only on its navigation icon, finishes the activity.
        toolBar.setOnClickListener(this::closeActivity);
        toolBar.inflateMenu(R.menu.history_menu);
        // Only the history item is handled, by opening SimOfferHistoryActivity. Returning false
        // for any other item leaves it to the default handling.
        toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.history) {
                    startActivity(new Intent(SimOfferActivity.this, SimOfferHistoryActivity.class));
                    return true;
                }
                return false;
            }
        });

        // The offer list is requested once the manage call completes, so the adapter is built
        // with the status that call returns.
        loadSimOfferManage();


        // Styles the Grameenphone tab as selected before any data arrives, to match the filter
        // that getSimOffer applies once the list loads.
        grameen.setSelected(true);
        grameenText.setTextColor(Color.WHITE);
        grameenLayout.setBackgroundResource(R.drawable.bg_blue_rounded);

        telegramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The catch turns any exception raised here into the install toast, for example
                // when no app can open the link.
                try {
                    if (MainActivity.SOCIAL_LINKS.getTelegramSimOfferGroup() != null) {
                        String Link = MainActivity.SOCIAL_LINKS.getTelegramSimOfferGroup();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(Link));
                        startActivity(intent);
                    } else {
                        Toast.makeText(SimOfferActivity.this, "Social Links not found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(SimOfferActivity.this, "Telegram install করুন", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The four tab handlers differ only in the operator key passed to filter and in which
        // layout gets the blue background.
        grameen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter is created only after a non-empty offer list arrives. If that
                // request fails or returns an empty list, every tap keeps showing this toast.
                if (simOfferAdapter != null) {
                    simOfferAdapter.filter("Grameenphone");
                    grameenLayout.setBackgroundResource(R.drawable.bg_blue_rounded);
                    banglalinkLayout.setBackgroundResource(R.drawable.bg_white_rounded);
                    airtelLayout.setBackgroundResource(R.drawable.bg_white_rounded);
                    robiLayout.setBackgroundResource(R.drawable.bg_white_rounded);

                    grameenText.setTextColor(Color.WHITE);
                    banglalinkText.setTextColor(Color.BLACK);
                    airtelText.setTextColor(Color.BLACK);
                    robiText.setTextColor(Color.BLACK);
                } else {
                    Toast.makeText(SimOfferActivity.this, "Offers not loaded yet", Toast.LENGTH_SHORT).show();
                }
            }
        });
        banglalink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (simOfferAdapter == null) {
                    Toast.makeText(SimOfferActivity.this, "Offers not loaded yet", Toast.LENGTH_SHORT).show();
                    return;
                }
                simOfferAdapter.filter("Banglalink");
                grameenLayout.setBackgroundResource(R.drawable.bg_white_rounded);
                banglalinkLayout.setBackgroundResource(R.drawable.bg_blue_rounded);
                airtelLayout.setBackgroundResource(R.drawable.bg_white_rounded);
                robiLayout.setBackgroundResource(R.drawable.bg_white_rounded);

                grameenText.setTextColor(Color.BLACK);
                banglalinkText.setTextColor(Color.WHITE);
                airtelText.setTextColor(Color.BLACK);
                robiText.setTextColor(Color.BLACK);
            }
        });
        airtel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (simOfferAdapter == null) {
                    Toast.makeText(SimOfferActivity.this, "Offers not loaded yet", Toast.LENGTH_SHORT).show();
                    return;
                }
                simOfferAdapter.filter("Airtel");
                grameenLayout.setBackgroundResource(R.drawable.bg_white_rounded);
                banglalinkLayout.setBackgroundResource(R.drawable.bg_white_rounded);
                airtelLayout.setBackgroundResource(R.drawable.bg_blue_rounded);
                robiLayout.setBackgroundResource(R.drawable.bg_white_rounded);

                grameenText.setTextColor(Color.BLACK);
                banglalinkText.setTextColor(Color.BLACK);
                airtelText.setTextColor(Color.WHITE);
                robiText.setTextColor(Color.BLACK);
            }
        });
        robi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (simOfferAdapter == null) {
                    Toast.makeText(SimOfferActivity.this, "Offers not loaded yet", Toast.LENGTH_SHORT).show();
                    return;
                }
                simOfferAdapter.filter("Robi");
                grameenLayout.setBackgroundResource(R.drawable.bg_white_rounded);
                banglalinkLayout.setBackgroundResource(R.drawable.bg_white_rounded);
                airtelLayout.setBackgroundResource(R.drawable.bg_white_rounded);
                robiLayout.setBackgroundResource(R.drawable.bg_blue_rounded);

                grameenText.setTextColor(Color.BLACK);
                banglalinkText.setTextColor(Color.BLACK);
                airtelText.setTextColor(Color.BLACK);
                robiText.setTextColor(Color.WHITE);
            }
        });

        btnTutorial.setOnClickListener(this::openTutorial);
        // Opens the generic text screen. The jobType value "sim_offer" tells it which text to
        // show.
        btnPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SimOfferActivity.this, TextViewActivity.class);
                intent.putExtra("title", "Sim Offer Details");
                intent.putExtra("jobType", "sim_offer");
                startActivity(intent);
            }
        });


    }

    /**
     * Requests the tutorial link for "sim_offer" again on every tap, turns it into an embed URL
     * and opens the video player. If the response is unsuccessful or has no body, nothing happens
     * and no message is shown. A null or empty link produces the "No tutorial available" toast
     * instead.
     */
    private void openTutorial(View view) {
        RetrofitClient
                .getApiService()
                .getTutorial("sim_offer")
                .enqueue(new Callback<JobText>() {
                    @Override
                    public void onResponse(Call<JobText> call, Response<JobText> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            String originalUrl = response.body().tutorial;
                            if (originalUrl != null && !originalUrl.isEmpty()) {
                                String embedUrl = convertToEmbedUrl(originalUrl);
                                Intent intent = new Intent(SimOfferActivity.this, YoutubeVideoPlayerActivity.class);
                                intent.putExtra("url", embedUrl);
                                intent.putExtra("title", "Sim Offer Tutorial");
                                startActivity(intent);
                            } else {
                                Toast.makeText(SimOfferActivity.this, "No tutorial available", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JobText> call, Throwable t) {
                        Toast.makeText(SimOfferActivity.this, "Failed to load tutorial", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Keeps everything after "v=" for watch links, so extra query parameters stay in the id. For
     * example, "watch?v=abc&t=5" gives the id "abc&t=5". For youtu.be links it keeps the text
     * after the last slash. Any other format is taken as the id itself.
     */
    private String convertToEmbedUrl(String originalUrl) {
        String videoId = originalUrl;
        if (originalUrl.contains("watch?v=")) {
            videoId = originalUrl.substring(originalUrl.indexOf("v=") + 2);
        } else if (originalUrl.contains("youtu.be/")) {
            videoId = originalUrl.substring(originalUrl.lastIndexOf("/") + 1);
        }
        return "https://www.youtube.com/embed/" + videoId;
    }


    private void closeActivity(View view) {
        finish();
    }


    /**
     * Fetches the sim offer switch and notice text, then chains to getSimOffer in both callbacks.
     * The offer list therefore always loads after status has had a chance to be set, and it still
     * loads when this request fails.
     */
    private void loadSimOfferManage() {
        RetrofitClient
                .getApiService()
                .getSimOfferManage().enqueue(new Callback<SimOfferResponse>() {
                    @Override
                    public void onResponse(Call<SimOfferResponse> call, Response<SimOfferResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                status = response.body().getStatus_on_off();
                                String Notice_text = response.body().getNotice_text();
                                // A status of 0 shows the "off" image popup, but the offer list is
                                // still requested and shown afterwards.
                                if (status == 0) {
                                    ImagePopupUtils.showImageNoWork(R.drawable.img_sim_offer_off, SimOfferActivity.this);
                                }
                                // Looks up the same view as the tvNotice field. Calling
                                // setSelected(true) lets a TextView with marquee ellipsizing
                                // scroll its text.
                                TextView noticeView = findViewById(R.id.tvNotice);
                                noticeView.setText(Notice_text);
                                noticeView.setSelected(true);
                            }
                        }
                        getSimOffer();
                    }

                    @Override
                    public void onFailure(Call<SimOfferResponse> call, Throwable t) {
                        getSimOffer();
                    }
                });
    }


    /**
     * Shows the progress bar and hides it again in every outcome. A non-empty list reveals the
     * operator row and installs a fresh adapter. An empty list, an unsuccessful response and a
     * network failure each show a different toast and leave the adapter unset.
     */
    private void getSimOffer() {
        progressBar.setVisibility(View.VISIBLE);
        RetrofitClient
                .getApiService()
                .getSimOffer()
                .enqueue(new Callback<List<SimOfferResponse>>() {
                    @Override
                    public void onResponse(Call<List<SimOfferResponse>> call, Response<List<SimOfferResponse>> response) {
                        progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful() && response.body() != null) {
                            simOfferList = response.body();
                            if (simOfferList != null && !simOfferList.isEmpty()) {
                                operatorLayout.setVisibility(View.VISIBLE);
                                // Reads status at this moment, so the adapter gets the value set
                                // by the manage callback that just ran.
                                simOfferAdapter = new SimOfferAdapter(simOfferList, SimOfferActivity.this, status);
                                recyclerView.setLayoutManager(new LinearLayoutManager(SimOfferActivity.this));
                                recyclerView.setAdapter(simOfferAdapter);

                                if (simOfferAdapter != null) {
                                    // Starts on the Grameenphone filter, matching the tab styled
                                    // as selected in onCreate.
                                    simOfferAdapter.filter("Grameenphone");
                                }
                            } else {
                                Toast.makeText(SimOfferActivity.this, "No sim offers available", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(SimOfferActivity.this, "Failed to fetch sim offers", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SimOfferResponse>> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(SimOfferActivity.this, "Network error", Toast.LENGTH_SHORT).show();
                    }
                });
    }


}
