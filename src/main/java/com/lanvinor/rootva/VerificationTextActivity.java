package com.lanvinor.rootva;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import unnamed.BaseActivity;
import unnamed.ActivityThemeHelper;
import unnamed.ContextCompat;
import unnamed.Insets;
import unnamed.InsetsCallback;
import unnamed.ViewInsetsHelper;
import unnamed.WindowInsetsCompat;

public class VerificationTextActivity extends BaseActivity {
    ImageView imageView;
    Toolbar toolBar;
    AppCompatButton verifyButton;
    TextView telegramText;

    // Pads the root view so its content stays clear of the system bars
    public static WindowInsetsCompat applySystemBarInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.mImpl.getInsets(7);
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemeHelper.applyTheme(this);
        setContentView(R.layout.activity_verification_text);
        ViewInsetsHelper.setInsetsListener(findViewById(R.id.main), new InsetsCallback(21));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));
        imageView = findViewById(R.id.imageView);
        toolBar = findViewById(R.id.toolBar);
        verifyButton = findViewById(R.id.verifyButton);
        telegramText = findViewById(R.id.telegramText);
        setSupportActionBar(toolBar);
        getSupportActionBar().n();

        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(VerificationTextActivity.this, VerificationActivity.class));
            }
        });
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().d();

        }
        return super.onOptionsItemSelected(item);
    }
}
