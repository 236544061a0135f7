/*
 * Shows the signed-in user's leadership status. onCreate binds the views and wires the toolbar,
 * the card-download button and ten tier buttons, then starts an asynchronous fetch keyed by
 * MainActivity.USER_ID. The Retrofit callback stores the response in the shared data field and
 * hides the progress bar. It fills in and reveals the leadership card only when the reward string
 * does not contain "None". Performance buttons pass a tier summary and fixed candidate and order
 * targets to openSummary, which starts LeaderShipDetailsActivity2. Details buttons start
 * LeaderShipDetailsActivity with a title and a reward. The save button renders the card view to a
 * PNG and inserts it into the shared Pictures collection through MediaStore.
 */
package com.lanvinor.rootva;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanvinor.rootva.Interface.LeadershipResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.Summary;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.OutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class LeaderShipActivity extends AppCompatActivity {

    CircleImageView imgProfile;
    TextView tvName, tvMessage, tvTitle, tvBadge;
    AppCompatButton
            btnLeaderPerformance, btnSilverPerformance, btnGoldPerformance, btnDiamondPerformance, btnTopPerformance,
            btnLeaderDetails, btnSilverDetails, btnGoldDetails, btnDiamondDetails, btnTopDetails;
    Toolbar toolBar;
    LinearLayout leaderCoverLayout;
    com.google.android.material.card.MaterialCardView leaderLayout;
    ProgressBar progressBar;
    com.google.android.material.button.MaterialButton downloadLeaderCard;

    /**
     * Assigned only in onResponse, so it stays null until a successful response with a body
     * arrives; every tier button handler below reads it.
     */
    LeadershipResponse data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing lets content extend behind the status and navigation bars, which is
        // why the insets listener below pads the root view.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_leadership);

        View rootView = findViewById(R.id.main);
        // The listener runs again whenever the insets change, for example on rotation, so the
        // padding follows the current bar sizes.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, LeaderShipActivity::applyWindowInsets);
        getWindow().setStatusBarColor(ContextCompat.getColor(LeaderShipActivity.this, R.color.blue));

        imgProfile = findViewById(R.id.imgProfile);
        tvName = findViewById(R.id.tvName);
        tvMessage = findViewById(R.id.tvMessage);
        tvTitle = findViewById(R.id.tvTitle);
        tvBadge = findViewById(R.id.tvBadge);

        btnLeaderPerformance = findViewById(R.id.btnLeaderPerformance);
        btnSilverPerformance = findViewById(R.id.btnSilverPerformance);
        btnGoldPerformance = findViewById(R.id.btnGoldPerformance);
        btnDiamondPerformance = findViewById(R.id.btnDiamondPerformance);
        btnTopPerformance = findViewById(R.id.btnTopPerformance);

        btnLeaderDetails = findViewById(R.id.btnLeaderDetails);
        btnSilverDetails = findViewById(R.id.btnSilverDetails);
        btnGoldDetails = findViewById(R.id.btnGoldDetails);
        btnDiamondDetails = findViewById(R.id.btnDiamondDetails);
        btnTopDetails = findViewById(R.id.btnTopDetails);

        leaderCoverLayout = findViewById(R.id.leaderCoverLayout);
        progressBar = findViewById(R.id.progressBar);
        leaderLayout = findViewById(R.id.leaderLayout);
        downloadLeaderCard = findViewById(R.id.downloadLeaderCard);

        toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        // This is non-null only because setSupportActionBar installed the toolbar on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolBar.setNavigationOnClickListener(v -> LeaderShipActivity.finishOnClick(LeaderShipActivity.this, v));

        // The request is started after every view is bound because its callback writes to those
        // views; the click listeners below are attached before the response returns.
        loadLeadershipData();

        downloadLeaderCard.setOnClickListener(v -> {
            saveCardImage(LeaderShipActivity.this, leaderLayout);
        });


        // The last two arguments are the candidate and order targets: 15 and 0 for the level-1
        // tier, 10 and 1 for Silver, 10 and 3 for Gold, 10 and 5 for Diamond, and 10 and 10 for
        // Top. When a summary is null, the click does nothing.
        btnLeaderPerformance.setOnClickListener(v -> {
            if (data.getLevel1_summary() != null)
                openSummaryDetails(LeaderShipActivity.this, "Rootva", data.getLevel1_summary(),
                        15, 0);
        });

        btnSilverPerformance.setOnClickListener(v -> {
            if (data.getSilver_summary() != null)
                openSummaryDetails(LeaderShipActivity.this, "Silver", data.getSilver_summary(),
                        10, 1);
        });

        btnGoldPerformance.setOnClickListener(v -> {
            if (data.getGold_summary() != null)
                openSummaryDetails(LeaderShipActivity.this, "Gold", data.getGold_summary(),
                        10, 3);
        });

        btnDiamondPerformance.setOnClickListener(v -> {
            if (data.getDiamond_summary() != null)
                openSummaryDetails(LeaderShipActivity.this, "Diamond", data.getDiamond_summary(),
                        10, 5);
        });

        btnTopPerformance.setOnClickListener(v -> {
            if (data.getTop_summary() != null)
                openSummaryDetails(LeaderShipActivity.this, "Top", data.getTop_summary(),
                        10, 10);
        });


        // Every Details button sends the reward from the level-1 summary, whatever the tier title.
        // Here only the title decides what the details screen shows, and a missing level-1 summary
        // makes the click a no-op.
        btnLeaderDetails.setOnClickListener(v -> {
            if (data.getLevel1_summary() == null) return;
            Intent intent = new Intent(LeaderShipActivity.this, LeaderShipDetailsActivity.class);
            intent.putExtra("title", "Rootva");
            intent.putExtra("reward", data.getLevel1_summary().getReward());
            startActivity(intent);
        });

        btnSilverDetails.setOnClickListener(v -> {
            if (data.getLevel1_summary() == null) return;
            Intent intent = new Intent(LeaderShipActivity.this, LeaderShipDetailsActivity.class);
            intent.putExtra("title", "Silver");
            intent.putExtra("reward", data.getLevel1_summary().getReward());
            startActivity(intent);
        });

        btnGoldDetails.setOnClickListener(v -> {
            if (data.getLevel1_summary() == null) return;
            Intent intent = new Intent(LeaderShipActivity.this, LeaderShipDetailsActivity.class);
            intent.putExtra("title", "Gold");
            intent.putExtra("reward", data.getLevel1_summary().getReward());
            startActivity(intent);
        });

        btnDiamondDetails.setOnClickListener(v -> {
            if (data.getLevel1_summary() == null) return;
            Intent intent = new Intent(LeaderShipActivity.this, LeaderShipDetailsActivity.class);
            intent.putExtra("title", "Diamond");
            intent.putExtra("reward", data.getLevel1_summary().getReward());
            startActivity(intent);
        });

        btnTopDetails.setOnClickListener(v -> {
            if (data.getLevel1_summary() == null) return;
            Intent intent = new Intent(LeaderShipActivity.this, LeaderShipDetailsActivity.class);
            intent.putExtra("title", "Top");
            intent.putExtra("reward", data.getLevel1_summary().getReward());
            startActivity(intent);
        });

    }

        /**
         * Passed as a method reference to the insets listener; it delegates to applyPadding.
         */
        public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
            return applyPadding(v, insets);
        }

        private static WindowInsetsCompat applyPadding(View targetView, WindowInsetsCompat insets) {
            // 7: system bars
            Insets originalPaddings = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Replaces the root view's own padding with the bar sizes, so a 24 px status bar gives
            // a top padding of 24. Returning the insets unconsumed lets child views still receive
            // them.
            targetView.setPadding(originalPaddings.left, originalPaddings.top, originalPaddings.right, originalPaddings.bottom);

            return insets;
        }

        /**
         * These static entry points are called from the lambdas, and each one forwards to a
         * private instance method of the given activity.
         */
        public static void openSummaryDetails (LeaderShipActivity activity, String title, Summary summary, int
        target_candidates, int target_orders){
            activity.openSummary(title, summary, target_candidates, target_orders);
        }

        public static void finishOnClick (LeaderShipActivity activity, View view){
            activity.closeScreen(view);
        }


    // সার্ভার থেকে ডাটা
    private void loadLeadershipData() {


        // The user id is read from MainActivity's static field at the moment the request is made.
        int uid = MainActivity.USER_ID;

        // The bar stays visible when the response is unsuccessful or has no body, because only the
        // success path and onFailure hide it.
        progressBar.setVisibility(View.VISIBLE);

        Call<LeadershipResponse> call = RetrofitClient.getApiService().getReferralData(uid);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so the callbacks can touch views directly.
        call.enqueue(new Callback<LeadershipResponse>() {
            @Override
            public void onResponse(Call<LeadershipResponse> call, Response<LeadershipResponse> response) {
                // The activity may close while the request is in flight. Touching its views, or
                // calling Glide.with on a destroyed activity, would fail, so in that case the
                // result is dropped.
                if (!isFinishing() && !isDestroyed()) {
                    if (response.isSuccessful() && response.body() != null) {
                        data = response.body();


                        progressBar.setVisibility(View.GONE);
                        leaderCoverLayout.setVisibility(View.VISIBLE);

                        // কে লিডারশিপের অন্তর্ভুক্ত তাকে দেখাবে
                        if (!data.getReward().contains("None")) {
                            // This branch is reached only when the reward lacks the exact,
                            // case-sensitive text "None"; otherwise the card and the download
                            // button keep the visibility set in the layout.
                            leaderLayout.setVisibility(View.VISIBLE);
                            downloadLeaderCard.setVisibility(View.VISIBLE);

                            // প্রোফাইল ইমেজ
                            if (MainActivity.PROFILE_IMAGE != null) {
                                // Glide loads the static profile image asynchronously and shows
                                // the loading drawable until it arrives; a null image falls back
                                // to the bundled user icon.
                                Glide.with(LeaderShipActivity.this)
                                        .load(MainActivity.PROFILE_IMAGE)
                                        .placeholder(R.drawable.loading)
                                        .into(imgProfile);
                            } else {
                                imgProfile.setImageResource(R.drawable.user_icon);
                            }

                            // ইউজার নাম
                            tvName.setText(MainActivity.USER_NAME);

                            // রিওয়ার্ড
                            // nickname

                            String reward = data.getReward().replaceAll("[^0-9]", "");
                            // Splits the reward into its digits and everything else. For example,
                            // "3Silver" gives "3" and "Silver", and "Gold 12" gives "12" and "Gold
                            // " with the space kept.
                            String nickname = data.getReward().replaceAll("[0-9]", "");


                            // The digit part and the nickname are inserted at two points in a
                            // fixed message.
                            tvMessage.setText("\u0986\u09aa\u09a8\u09bf " + reward + " \u09a4\u09ae \u09ac\u09be\u09b0\u09c7\u09b0 \u09ae\u09a4 " + nickname + " \u0985\u09b0\u09cd\u099c\u09a8 \u0995\u09b0\u09c7 \u09aa\u09cd\u09b0\u09ae\u09be\u09a3 \u0995\u09b0\u09c7\u099b\u09c7\u09a8 - \u09aa\u09b0\u09bf\u09b6\u09cd\u09b0\u09ae \u0995\u09cb\u09a8 \u09ac\u09bf\u0995\u09b2\u09cd\u09aa \u09a8\u09c7\u0987\u0964 ROOTVA \u09aa\u09b0\u09bf\u09ac\u09be\u09b0 \u0986\u09aa\u09a8\u09be\u09b0 \u0985\u09ac\u09a6\u09be\u09a8\u0995\u09c7 \u09b6\u09cd\u09b0\u09a6\u09cd\u09a7\u09be \u0993 \u09b8\u09ae\u09cd\u09ae\u09be\u09a8\u09c7\u09b0 \u09b8\u0999\u09cd\u0997\u09c7 \u09b8\u09cd\u09ae\u09b0\u09a3 \u0995\u09b0\u099b\u09c7\u0964 \u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09be\u09ab\u09b2\u09cd\u09af\u09c7\u09b0 \u098f\u0987 \u09af\u09be\u09a4\u09cd\u09b0\u09be \u0985\u09ac\u09cd\u09af\u09be\u09b9\u09a4 \u09a5\u09be\u0995\u09c1\u0995, \u0986\u09aa\u09a8\u09bf \u098f\u0997\u09bf\u09af\u09bc\u09c7 \u099a\u09b2\u09c1\u09a8 \u09b8\u0999\u09cd\u0997\u09c7 \u09a8\u09bf\u09af\u09bc\u09c7 \u09aa\u09c1\u09b0\u09cb ROOTVA \u0995\u09c7, \u09a6\u09c7\u0996\u09be \u09b9\u09ac\u09c7 \u09ac\u09bf\u099c\u09df\u09c7\u09b0 \u09ae\u099e\u09cd\u099a\u09c7\u0964");

                            // The same nickname fills both the title and the badge.
                            tvTitle.setText(nickname);
                            tvBadge.setText(nickname);

                        }


                    }
                }
            }

            @Override
            public void onFailure(Call<LeadershipResponse> call, Throwable t) {

                if (!isFinishing() && !isDestroyed()) {
                    // On a network or conversion failure the progress bar is hidden, but the cover
                    // layout is not revealed, so only the toast appears.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(LeaderShipActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
                }


            }
        });


    }

    // নেভিগেশন ক্লিক ইভেন্ট
    private void closeScreen(View v) {

        // Finishing returns the user to whichever screen started this activity.
        finish();

    }

    private void openSummary(String title, Summary summary, int target_candidates, int target_orders) {
        // Only the level-1 title reports the summary's verified count as total candidates; every
        // other tier sends getTotal_candidates. The match uses contains, so any title that
        // includes the level-1 word takes this branch. All the other extras are the same in both
        // branches.
        if (title.contains("Rootva")) {
            Intent intent = new Intent(LeaderShipActivity.this, LeaderShipDetailsActivity2.class);
            intent.putExtra("title", title);
            intent.putExtra("total_candidates", summary.getVerified());
            intent.putExtra("total_orders", summary.getTotal_orders());
            intent.putExtra("target_candidates", target_candidates);
            intent.putExtra("target_orders", target_orders);
            intent.putExtra("reward", summary.getReward());
            startActivity(intent);
        } else {
            Intent intent = new Intent(LeaderShipActivity.this, LeaderShipDetailsActivity2.class);
            intent.putExtra("title", title);
            intent.putExtra("total_candidates", summary.getTotal_candidates());
            intent.putExtra("total_orders", summary.getTotal_orders());
            intent.putExtra("target_candidates", target_candidates);
            intent.putExtra("target_orders", target_orders);
            intent.putExtra("reward", summary.getReward());
            startActivity(intent);
        }
    }

    public static void saveCardImage(LeaderShipActivity activity, View view) {
        activity.saveLayoutAsImage(view);
    }

    // ✅ সেভ করার মেথড (একদম ক্লাসের ভিতরে)
    private void saveLayoutAsImage(View view) {
        // The view must already be laid out, because createBitmap throws for a zero width or
        // height. The download button becomes visible together with the card, so the card has been
        // measured by the time the button can be tapped.
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        // draw renders the view and its children, in their current state, into the bitmap.
        view.draw(canvas);

        // The millisecond timestamp keeps file names distinct between saves.
        String fileName = "rootva_card_" + System.currentTimeMillis() + ".png";
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // The image is filed in a subfolder of the shared Pictures directory rather than in
        // app-private storage.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Rootva");

        ContentResolver resolver = getContentResolver();
        // insert creates the gallery entry and returns its content URI. When it returns null,
        // nothing is written and no message is shown.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (uri != null) {
            try {
                OutputStream fos = resolver.openOutputStream(uri);
                // PNG is lossless, so the quality value of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
                Toast.makeText(this, "Saved to Gallery/Rootva", Toast.LENGTH_SHORT).show();
            } catch (Exception ex) {
                // Any exception thrown while opening, writing or closing the stream lands here,
                // and its message is shown in the toast.
                ex.printStackTrace();
                Toast.makeText(this, "Save failed: " + ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
