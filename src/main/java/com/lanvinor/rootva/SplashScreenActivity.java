/*
 * Splash screen that plays its animations with the system bars hidden and, after a 2000 ms delay,
 * opens the next screen. It compares the installed versionCode with the "version_code" value saved
 * in the "MyPrefs" preferences. A higher installed version, which includes the first run, saves
 * the new value and goes to LoginActivity; otherwise it goes to MainActivity. Any extras on the
 * launching intent are copied to the next screen, and the splash then finishes.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class SplashScreenActivity extends AppCompatActivity {

    CircleImageView imageView;
    TextView textView;
    View bgColorView;
    int currentVersion;

    Animation imageAnimation, textAnimation;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_splash_screen);
        // Pad the root view by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(window, decorView);
        // Hides the status and navigation bars. A swipe brings them back for a moment without
        // leaving this mode.
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);


        imageView = findViewById(R.id.imageView);
        textView = findViewById(R.id.textView);
        bgColorView = findViewById(R.id.bgColorView);

        imageAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        textAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        Animation slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.bg_slide_up);


        // startAnimation plays the background slide immediately, while setAnimation only attaches
        // the other two animations, which then run when those views are drawn.
        bgColorView.startAnimation(slideUpAnimation);
        imageView.setAnimation(imageAnimation);
        textView.setAnimation(textAnimation);

        // Stays 0 if the package lookup throws. In that case a fresh install (saved value -1)
        // still routes to login, and any saved value of 0 or more routes to main.
        currentVersion = 0;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            currentVersion = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // A value of -1 means no version has been saved yet, so any real versionCode compares as
        // newer.
        int savedVersion = prefs.getInt("version_code", -1);


        // The no-argument Handler posts to the looper of the current thread, which is the main
        // thread inside onCreate.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                // For example, with 3 saved and 4 installed, 4 is saved and login opens; on the
                // next launch 4 > 4 is false, so main opens.
                if (currentVersion > savedVersion) {
                    prefs.edit().putInt("version_code", currentVersion).apply();
                    intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
                } else {
                    intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                }
                // Forwards whatever extras started the splash, so the next screen receives them
                // unchanged.
                if ((getIntent() != null) && (getIntent().getExtras() != null)) {
                    intent.putExtras(getIntent().getExtras());
                }
                startActivity(intent);
                // Finishing the splash keeps it off the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        }, 2000);
    }
}
