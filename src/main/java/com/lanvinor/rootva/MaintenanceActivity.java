/*
 * Shows a maintenance screen whose message and optional countdown come from the launching Intent's
 * "message" and "countdown" extras. onCreate binds the views, fills in the app version and applies
 * any message. When a countdown is given, setupCountdown parses it and starts a one-second
 * CountDownTimer that fills the day, hour, minute and second fields. The timer is kept in a field
 * so that onDestroy can cancel it. Back press closes the task rather than returning to an earlier
 * screen, and the support button opens SupportActivity.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

public class MaintenanceActivity extends AppCompatActivity {
    private TextView tvMaintenanceMessage;
    private TextView tvDays;
    private TextView tvHours;
    private TextView tvMinutes;
    private TextView tvSeconds;
    private TextView tvCountdownLabel;
    private LinearLayout layoutCountdown;
    private Button btnSupport;
    private TextView tvVersion;

    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_maintenance);
        // The callback is created enabled, so every back press goes here instead of the default
        // behaviour; finishAffinity finishes this activity and those below it in the task that
        // share its affinity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            
            @Override
            public void handleOnBackPressed() {
                finishAffinity();
            }
        });

        tvMaintenanceMessage = findViewById(R.id.tvMaintenanceMessage);
        tvDays = findViewById(R.id.tvDays);
        tvHours = findViewById(R.id.tvHours);
        tvMinutes = findViewById(R.id.tvMinutes);
        tvSeconds = findViewById(R.id.tvSeconds);
        tvCountdownLabel = findViewById(R.id.tvCountdownLabel);
        layoutCountdown = findViewById(R.id.layoutCountdown);
        btnSupport = findViewById(R.id.btnSupport);
        tvVersion = findViewById(R.id.tvVersion);
        
        // Get app version
        try {
            // Any failure while reading the package info falls through to the catch block, which
            // shows a fixed version label instead.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            tvVersion.setText("Version " + version);
        } catch (Exception e) {
            tvVersion.setText("Version 1.0.0");
        }

        // Both extras are optional. A null or empty message keeps the layout's own text, and a
        // null or empty countdown leaves the countdown views untouched.
        String message = getIntent().getStringExtra("message");
        String countdown = getIntent().getStringExtra("countdown");

        if (message != null && !message.isEmpty()) {
            tvMaintenanceMessage.setText(message);
        }

        if (countdown != null && !countdown.isEmpty()) {
            setupCountdown(countdown);
        }

        btnSupport.setOnClickListener(this::handleSupportClick);
    }

    private void setupCountdown(String countdownStr) {
        try {
            // The pattern wants a four-digit year, month, day and a 24-hour time, and it is parsed
            // in the device's default time zone. Text that does not match throws ParseException,
            // which the catch below only logs, so no countdown appears.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date targetDate = sdf.parse(countdownStr);
            
            if (targetDate != null) {
                long targetTime = targetDate.getTime();
                long currentTime = System.currentTimeMillis();
                long diff = targetTime - currentTime;

                // A target that is in the past or exactly now starts no timer and leaves the
                // countdown views as they were.
                if (diff > 0) {
                    tvCountdownLabel.setVisibility(View.VISIBLE);
                    layoutCountdown.setVisibility(View.VISIBLE);
                    
                    // The timer runs for the whole remaining difference and ticks every 1000 ms.
                    // Storing it lets onDestroy stop it.
                    countDownTimer = new CountDownTimer(diff, 1000) {
                        public void onTick(long millisUntilFinished) {
                            // Example: 90,061,000 ms gives 1 day (86,400,000), and the remaining
                            // 3,661,000 gives 1 hour, 1 minute and 1 second. %02d pads each field
                            // to two digits, but 100 or more days print in full.
                            long days = millisUntilFinished / (24 * 60 * 60 * 1000);
                            long hours = (millisUntilFinished % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                            long minutes = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000);
                            long seconds = (millisUntilFinished % (60 * 1000)) / 1000;

                            tvDays.setText(String.format(Locale.getDefault(), "%02d", days));
                            tvHours.setText(String.format(Locale.getDefault(), "%02d", hours));
                            tvMinutes.setText(String.format(Locale.getDefault(), "%02d", minutes));
                            tvSeconds.setText(String.format(Locale.getDefault(), "%02d", seconds));
                        }

                        // When the timer reaches zero, the label gets new text and the digit row
                        // is removed from layout with GONE rather than only being hidden.
                        public void onFinish() {
                            tvCountdownLabel.setText("\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u098f\u0996\u09a8 \u09b8\u099a\u09b2! \u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09b0\u09bf\u09b8\u09cd\u099f\u09be\u09b0\u09cd\u099f \u0995\u09b0\u09c1\u09a8\u0964");
                            layoutCountdown.setVisibility(View.GONE);
                        }
                    }.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleSupportClick(View view) {
        startActivity(new Intent(this, SupportActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks and the finish callback from writing to the views of a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
