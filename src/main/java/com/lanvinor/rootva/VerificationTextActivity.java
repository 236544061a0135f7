/*
 * Shows an informational screen whose verify button opens VerificationActivity, leaving this
 * screen on the back stack. The toolbar is installed as the action bar, and its up arrow behaves
 * like Back.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.EdgeToEdge;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class VerificationTextActivity extends AppCompatActivity {
    ImageView imageView;
    Toolbar toolBar;
    AppCompatButton verifyButton;
    TextView telegramText;

    // Pads the root view so its content stays clear of the system bars
    public static WindowInsetsCompat applySystemBarInsets(View view, WindowInsetsCompat insets) {
        // systemBars() includes both the status and navigation bars, so the padding keeps content
        // clear of both after edge-to-edge is enabled.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_verification_text);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), VerificationTextActivity::applySystemBarInsets);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));
        imageView = findViewById(R.id.imageView);
        toolBar = findViewById(R.id.toolBar);
        verifyButton = findViewById(R.id.verifyButton);
        telegramText = findViewById(R.id.telegramText);
        // The toolbar must be the action bar before getSupportActionBar is called on the next
        // line, or that call has no bar to return.
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This activity is not finished, so Back from VerificationActivity returns here.
                startActivity(new Intent(VerificationTextActivity.this, VerificationActivity.class));
            }
        });
    }

    /**
     * android.R.id.home is the up arrow enabled in onCreate; it is sent to the back dispatcher,
     * and super still decides the return value.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();

        }
        return super.onOptionsItemSelected(item);
    }
}
