/*
 * Shows one image, given as a drawable resource id in the launching intent, with an optional cover
 * image and a toolbar titled from the intent. onCreate reads every extra once and then sets what
 * is visible from them. The cover appears only when its id is present. A link button and its
 * caption appear only when the type extra is "work", and the button opens the url extra with a
 * view intent. System-bar insets become padding on the root view.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class ImageViewActivity extends AppCompatActivity {
    ImageView imageView,imageCover;
    Toolbar toolBar;
    TextView telegramText;
    AppCompatButton telegramButton;
    String title,type,url;

    // Called by the insets listener registered in onCreate
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        return applyPadding(view, windowInsets);
    }

    /**
     * Pads the view by the system-bar insets and passes the same insets object on
     * unchanged.
     */
    private static WindowInsetsCompat applyPadding(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge lets content draw behind the system bars, so the insets listener registered
        // next must pad the root view or the toolbar would sit under the status bar.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_image_view);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), ImageViewActivity::applyWindowInsets);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        imageView = findViewById(R.id.imageView);
        imageCover = findViewById(R.id.imageCover);
        toolBar = findViewById(R.id.toolBar);
        telegramButton = findViewById(R.id.telegramButton);
        telegramText = findViewById(R.id.telegramText);

        // -1 is the default when an extra is absent; the checks below treat -1 as meaning no image
        // was given.
        int imageResId = getIntent().getIntExtra("image_res_id", -1);
        int coverResId = getIntent().getIntExtra("cover_res_id", -1);
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        url = getIntent().getStringExtra("url");

        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);



        // Without an image id the main view stays empty and only a short toast is shown.
        if (imageResId != -1) {
            imageView.setImageResource(imageResId);
        } else {
            Toast.makeText(this, "\u099b\u09ac\u09bf \u09b2\u09cb\u09a1 \u0995\u09b0\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf", Toast.LENGTH_SHORT).show();
        }

        // GONE rather than INVISIBLE, so a missing cover takes no space in the layout.
        if (coverResId != -1) {
            imageCover.setVisibility(View.VISIBLE);
            imageCover.setImageResource(coverResId);
        } else {
            imageCover.setVisibility(View.GONE);
        }

        // The type extra is matched exactly against "work"; any other value hides both the button
        // and its caption.
        if(type.equals("work")){
            telegramButton.setVisibility(View.VISIBLE);
            telegramText.setVisibility(View.VISIBLE);
        }else {
            telegramButton.setVisibility(View.GONE);
            telegramText.setVisibility(View.GONE);
        }
        telegramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from starting the view intent, such as no installed app handling
                // the url, is caught and turned into a toast instead of crashing the screen.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (Exception e) {
                    Toast.makeText(ImageViewActivity.this, "Telegram install \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through the back dispatcher, so it behaves the same as the
        // system back action.
        if (item.getItemId() == android.R.id.home) {
            // Handle the back button click
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
