/*
 * Shows the description text and cover image for one leadership tier, chosen from the title extra
 * the caller sends. onCreate pads the root view for the system bars and sets the toolbar title to
 * the title plus " Leadership". It then matches the title against the tier words in a fixed order,
 * and the first match wins. The toolbar's navigation button finishes the activity.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import java.io.OutputStream;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class LeaderShipDetailsActivity extends AppCompatActivity {

    Toolbar toolBar;
    ImageView topCover;

    TextView leadership_info;

    /**
     * Both values are filled from intent extras in onCreate; getStringExtra yields null for a key
     * that was not sent.
     */
    String title, reward;

    TextView text_message, text_name, text_level;
    TextView tvCandidatesPercent, tvCandidates, tvOrdersPercent, tvOrders;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_leader_ship_details);



        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, LeaderShipDetailsActivity::applyWindowInsets);
        getWindow().setStatusBarColor(ContextCompat.getColor(LeaderShipDetailsActivity.this, R.color.blue));

        leadership_info = findViewById(R.id.leadership_info);
        topCover = findViewById(R.id.topCover);

        toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolBar.setNavigationOnClickListener(v -> finishOnClick(LeaderShipDetailsActivity.this, v));

        // The caller must send a title. Without one, the toolbar would read "null Leadership" and
        // the first contains call below would throw.
        title = getIntent().getStringExtra("title");
        reward = getIntent().getStringExtra("reward");
        getSupportActionBar().setTitle(title + " Leadership");

        // A Toolbar holds a single navigation listener, so this one replaces the finishOnClick
        // listener set above; both end by calling finish().
        toolBar.setNavigationOnClickListener(v -> finishOnNavigate(LeaderShipDetailsActivity.this, v));

        // The checks run in order and use contains, so a title holding several tier words gets the
        // first match. A title that matches none leaves the text and image defined in the layout.
        if (title.contains("Rootva")) {
            leadership_info.setText(R.string.leader_info);
            topCover.setImageResource(R.drawable.leader_leadership_cover);
        } else if (title.contains("Silver")) {
            leadership_info.setText(R.string.silver_info);
            topCover.setImageResource(R.drawable.silver_leadership_cover);
        } else if (title.contains("Gold")) {
            topCover.setImageResource(R.drawable.gold_leadership_cover);
            leadership_info.setText(R.string.gold_info);
        } else if (title.contains("Diamond")) {
            topCover.setImageResource(R.drawable.diamond_leadership_cover);
            leadership_info.setText(R.string.diamond_info);
        } else if (title.contains("Top")) {
            topCover.setImageResource(R.drawable.top_leadership_cover);
            leadership_info.setText(R.string.top_info);
        }




    }


    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        return applyPadding(v, insets);
    }

    /**
     * Sets the root view's padding to the system bar insets and returns them unconsumed, so child
     * views still receive them.
     */
    private static WindowInsetsCompat applyPadding(View targetView, WindowInsetsCompat insets) {
        // 7: system bars
        Insets originalPaddings = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        targetView.setPadding(originalPaddings.left, originalPaddings.top, originalPaddings.right, originalPaddings.bottom);
        return insets;
    }

    /**
     * These static wrappers are used by the navigation lambdas, and each one ends by finishing the
     * given activity.
     */
    public static void finishOnClick(LeaderShipDetailsActivity activity, View view) {
       activity.closeScreen(view);
    }

    public static void finishOnNavigate(LeaderShipDetailsActivity activity, View view) {
        activity.closeScreenOnNavigate(view);
    }

    private void closeScreen(View view) {
        finish();
    }

    private void closeScreenOnNavigate(View view) {
        finish();
    }

    /**
     * Renders the given view into a bitmap of the same size and saves it as a timestamped PNG in a
     * Pictures subfolder through MediaStore. The view needs a nonzero laid-out size, and a null
     * URI from insert means nothing is written.
     */
    private void saveLayoutAsImage(View view) {
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        String fileName = "rootva_card_" + System.currentTimeMillis() + ".png";
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Rootva");

        ContentResolver resolver = getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (uri != null) {
            try {
                OutputStream fos = resolver.openOutputStream(uri);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
                Toast.makeText(this, "Saved to Gallery/Rootva", Toast.LENGTH_SHORT).show();
            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(this, "Save failed: " + ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
