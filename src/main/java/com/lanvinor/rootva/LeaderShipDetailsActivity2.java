/*
 * Shows a leadership-tier detail screen from intent extras and can save its reward card to the
 * gallery as a PNG. onCreate reads the candidate and order counts, reward and title, fills the
 * text views, shows the reward card only when a reward is present, picks tier-specific texts and
 * cover art by matching the title, and sets the progress bar. The download button passes the card
 * view to saveLayoutAsImage, which draws it into a bitmap and writes it through MediaStore. The
 * profile picture and user name come from static fields on MainActivity.
 */
package com.lanvinor.rootva;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.OutputStream;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class LeaderShipDetailsActivity2 extends AppCompatActivity {

    /**
     * Views are looked up once in onCreate and read later by the click handler; leaderLayout is
     * the card that gets exported as an image.
     */
    CircleImageView imgProfile;
    TextView tvName, tvMessage, tvTitle, tvBadge;
    MaterialCardView leaderLayout;
    MaterialButton downloadLeaderCard;
    TextView tvAchievement, tvNeed, tvOrder, tvOrderNeed, target, tvAchievementText, tvAchievementText2, leadershipTitle;
    /**
     * Counts read from intent extras; achievement over need drives both the percent text and the
     * progress bar.
     */
    int achievement, need, order, orderNeed;

    /**
     * Both may be null when the extra is absent; reward controls whether the card is shown, and
     * title chooses the tier branch.
     */
    String reward,title;
    LinearLayout orderLayout;
    ImageView topCover;
    Toolbar toolBar;
    ProgressBar progress;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing puts content under the system bars, so the insets listener below
        // must pad the root view back into the visible area.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_leader_ship_details2);
        final View mainView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, LeaderShipDetailsActivity2::applyWindowInsets);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        imgProfile = findViewById(R.id.imgProfile);
        tvName = findViewById(R.id.tvName);
        tvMessage = findViewById(R.id.tvMessage);
        tvTitle = findViewById(R.id.tvTitle);
        tvBadge = findViewById(R.id.tvBadge);
        leaderLayout = findViewById(R.id.leaderLayout);
        downloadLeaderCard = findViewById(R.id.downloadLeaderCard);
        // The lambda reads leaderLayout when clicked, so the card must be laid out by then to have
        // a non-zero size.
        downloadLeaderCard.setOnClickListener(v -> saveLayoutAsImage(leaderLayout));
        tvAchievement = findViewById(R.id.tvAchievement);
        tvNeed = findViewById(R.id.tvNeed);
        tvOrder = findViewById(R.id.tvOrder);
        tvOrderNeed = findViewById(R.id.tvOrderNeed);
        target = findViewById(R.id.target);
        tvAchievementText = findViewById(R.id.tvAchievementText);
        tvAchievementText2 = findViewById(R.id.tvAchievementText2);
        leadershipTitle = findViewById(R.id.leadershipTitle);
        topCover = findViewById(R.id.topCover);
        progress = findViewById(R.id.progress);
        orderLayout = findViewById(R.id.orderLayout);
        toolBar = findViewById(R.id.toolBar);

        // Missing numeric extras default to 0.
        achievement = getIntent().getIntExtra("total_candidates",0);
        need = getIntent().getIntExtra("target_candidates",0);
        order = getIntent().getIntExtra("total_orders",0);
        orderNeed = getIntent().getIntExtra("target_orders",0);
        reward = getIntent().getStringExtra("reward");
        title = getIntent().getStringExtra("title");

        tvAchievement.setText(achievement + "");
        tvNeed.setText(need + "");
        tvOrder.setText(order + "");
        tvOrderNeed.setText(orderNeed + "");

        // Counts are widened to float so the division keeps its fraction; with integer division,
        // 5/20 would become 0 before the multiply.
        float count = achievement, goal = need;

        // Getting Progress
        int percent = (int) ((count / goal) * 100);
        // per keeps only the digits of reward, so "Gold2" gives "2"; it stays "0" when no reward
        // was passed.
        String per = "0";
        if (reward!=null){
            per = reward.replaceAll("[^0-9]", "");
        }

        // Without a reward, the card and its download button keep the visibility set in the
        // layout.
        if (reward != null) {
            leaderLayout.setVisibility(View.VISIBLE);
            downloadLeaderCard.setVisibility(View.VISIBLE);

            // Showing Profile
            if (MainActivity.PROFILE_IMAGE!=null){
                Glide.with(this)
                        .load(MainActivity.PROFILE_IMAGE)
                        .placeholder(R.drawable.loading)
                        .into(imgProfile);
            }else {
                imgProfile.setImageResource(R.drawable.user_icon);
            }

            // Username
            tvName.setText(MainActivity.USER_NAME);

            // Splitting one string this way turns "Silver3" into a count of "3" and a title of
            // "Silver". Digits anywhere in the string are joined, so "Gold1x2" gives "12".
            String rewardCount = reward.replaceAll("[^0-9]", ""); // only digits kept
            String rewardTitle = reward.replaceAll("[0-9]", "");  // only non-digits kept

            tvMessage.setText(
                    "আপনি " + rewardCount + " তম বারের মত " + rewardTitle + " অর্জন করে প্রমাণ করেছেন - " +
                            "পরিশ্রম কোন বিকল্প নেই। " +
                            "ROOTVA পরিবার আপনার অবদানকে শ্রদ্ধা ও সম্মানের সঙ্গে স্মরণ করছে। " +
                            "আপনার সাফল্যের এই যাত্রা অব্যাহত থাকুক, " +
                            "\u0986\u09aa\u09a8\u09bf \u098f\u0997\u09bf\u09af\u09bc\u09c7 \u099a\u09b2\u09c1\u09a8 \u09b8\u0999\u09cd\u0997\u09c7 \u09a8\u09bf\u09af\u09bc\u09c7 \u09aa\u09c1\u09b0\u09cb ROOTVA \u0995\u09c7, " +
                            "\u09a6\u09c7\u0996\u09be \u09b9\u09ac\u09c7 \u09ac\u09bf\u099c\u09df\u09c7\u09b0 \u09ae\u099e\u09cd\u099a\u09c7\u0964"
            );

            tvTitle.setText(rewardTitle);
            tvBadge.setText(rewardTitle);
        }

        // The checks run in order and are case-sensitive, so a title containing both "Rootva" and
        // "Gold" takes the Rootva branch. Any title matching none of the four falls through to the
        // Top branch.
        if (title.contains("Rootva")) {
            // Only the Rootva tier hides the order counters; every other tier leaves orderLayout
            // at its layout visibility.
            orderLayout.setVisibility(View.GONE);
            target.setText("\u2705 \u09b8\u09b0\u09be\u09b8\u09b0\u09bf \u098f\u09ab\u09bf\u09b2\u09bf\u09df\u09c7\u099f \u09e7\u09eb \u099c\u09a8 \u09ac\u09bf\u099c\u09a8\u09c7\u09b8 \u09ae\u09c7\u09ae\u09cd\u09ac\u09be\u09b0");
            tvAchievementText.setText("Rootva Leadership Achievement "+percent+ "%");
            tvAchievementText2.setText("Rootva Leadership আপনার " + per + " \u09ac\u09be\u09b0 \u0985\u09b0\u09cd\u099c\u09a8 \u09b9\u09af\u09bc\u09c7\u099b\u09c7");
            topCover.setImageResource(R.drawable.leader_leadership_cover);
            leadershipTitle.setText("Rootva LEADERSHIP");

        }  else if (title.contains("Silver")) {
            target.setText("✅ সরাসরি ১০ জন Rootva Leader\n✅ ন্যূনতম নিজস্ব ১ টি অর্ডার");
            tvAchievementText.setText("Silver Leadership Achievement "+percent+ "%");
            tvAchievementText2.setText("Silver Leadership আপনার " + per + " \u09ac\u09be\u09b0 \u0985\u09b0\u09cd\u099c\u09a8 \u09b9\u09af\u09bc\u09c7\u099b\u09c7");
            topCover.setImageResource(R.drawable.silver_leadership_cover);
            leadershipTitle.setText("Silver LEADERSHIP");
        } else if (title.contains("Gold")) {
            target.setText("✅ সরাসরি ১০ জন Silver Leader\n✅ ন্যূনতম নিজস্ব ৩ টি অর্ডার");
            tvAchievementText.setText("Gold Leadership Achievement "+percent+ "%");
            tvAchievementText2.setText("Gold Leadership আপনার " + per + " \u09ac\u09be\u09b0 \u0985\u09b0\u09cd\u099c\u09a8 \u09b9\u09af\u09bc\u09c7\u099b\u09c7");
            topCover.setImageResource(R.drawable.gold_leadership_cover);
            leadershipTitle.setText("Gold LEADERSHIP");
        } else if (title.contains("Diamond")) {
            target.setText("✅ সরাসরি ১০ জন Gold Leader\n✅ ন্যূনতম নিজস্ব ৫ টি অর্ডার");
            tvAchievementText.setText("Diamond Leadership Achievement "+percent+ "%");
            tvAchievementText2.setText("Diamond Leadership আপনার " + per + " \u09ac\u09be\u09b0 \u0985\u09b0\u09cd\u099c\u09a8 \u09b9\u09af\u09bc\u09c7\u099b\u09c7");
            topCover.setImageResource(R.drawable.diamond_leadership_cover);
            leadershipTitle.setText("Diamond LEADERSHIP");
        } else {
            target.setText("✅ সরাসরি ১০ জন Diamond Leader\n✅ ন্যূনতম নিজস্ব ১০ টি অর্ডার");
            tvAchievementText.setText("Top Leadership Achievement "+percent+ "%");
            tvAchievementText2.setText("Top Leadership আপনার " + per + " \u09ac\u09be\u09b0 \u0985\u09b0\u09cd\u099c\u09a8 \u09b9\u09af\u09bc\u09c7\u099b\u09c7");
            topCover.setImageResource(R.drawable.top_leadership_cover);
            leadershipTitle.setText("TOP LEADERSHIP");
        }

        // ProgressBar clamps the progress to the max, so an achievement above need shows as a full
        // bar while the percent text can go past 100.
        progress.setMax(need);
        progress.setProgress(achievement);


        // Action Bar
        setSupportActionBar(toolBar);
        // setSupportActionBar was just called with the toolbar, so getSupportActionBar returns
        // that toolbar's action bar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolBar.setNavigationOnClickListener(v -> finish());
        // For example, the title "Gold" shows as "Gold Leadership".
        getSupportActionBar().setTitle(title +" Leadership");


    }

    // Pads the root view by the system bar insets (inset type mask 7)
    private static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // The insets are returned unconsumed, so child views still receive them after the root has
        // been padded.
        return insets;
    }

    /**
     * Renders the given view at its current on-screen size and inserts it into shared storage
     * under Pictures/Rootva. The view has to be laid out first, because Bitmap.createBitmap throws
     * if the width or height is 0.
     */
    private void saveLayoutAsImage(View layout) {

        // Step 1: View -> Bitmap
        Bitmap bitmap = Bitmap.createBitmap(
                layout.getWidth(),
                layout.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // draw paints only the view and its children onto the canvas; the bitmap starts
        // transparent, so any area the view leaves unpainted stays transparent in the PNG.
        layout.draw(canvas);

        // Step 2: File name
        String fileName = "rootva_card_" + System.currentTimeMillis() + ".png";

        // Step 3: MediaStore values (Gallery save)
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/Rootva");

        ContentResolver resolver = getContentResolver();
        // insert returns null when the row cannot be created, and in that case the method ends
        // without any message to the user.
        Uri imageUri = resolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values);

        if (imageUri != null) {
            try {
                OutputStream out = resolver.openOutputStream(imageUri);

                // Step 4: Bitmap -> Gallery (PNG)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();

                Toast.makeText(this, "Saved to Gallery/Rootva", Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                // Any error while opening or writing the stream is caught here, so the user sees
                // its message in a toast instead of the activity crashing.
                e.printStackTrace();
                Toast.makeText(this, "Save failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
