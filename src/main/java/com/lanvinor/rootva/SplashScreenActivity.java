package com.lanvinor.rootva;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ActivityThemeHelper;
import unnamed.BarsController;
import unnamed.BarsControllerApi26;
import unnamed.BarsControllerApi30;
import unnamed.BarsControllerApi35;
import unnamed.BarsControllerBase;
import unnamed.BaseActivity;
import unnamed.DecorViewController;
import unnamed.InsetBounds;
import unnamed.ViewInsetsHelper;

/**
 * Plays the intro animations, then after 2 seconds routes to login or the main screen depending on
 * whether the installed version code is newer than the saved one.
 */
public class SplashScreenActivity extends BaseActivity {

    CircleImageView imageView;
    TextView textView;
    View bgColorView;
    int currentVersion;

    Animation imageAnimation, textAnimation;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemeHelper.apply(this);
        setContentView(R.layout.activity_splash_screen);
        // Pad the root view by the system bar insets
        ViewInsetsHelper.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            InsetBounds systemBars = insets.impl.getInsets(7);
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        DecorViewController decorController = new DecorViewController(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        // Pick the system bars controller matching the platform version
        BarsController windowInsetsController;
        // Each branch picks the controller built for that API level or above; order matters
        // because the checks run from highest to lowest.
        if (sdkInt >= 35) {
            windowInsetsController = new BarsControllerApi35(window, decorController);
        } else if (sdkInt >= 30) {
            windowInsetsController = new BarsControllerApi30(window, decorController);
        } else if (sdkInt >= 26) {
            windowInsetsController = new BarsControllerApi26(window, decorController);
        } else {
            windowInsetsController = new BarsControllerBase(window, decorController);
        }
        windowInsetsController.hideSystemBars();
        windowInsetsController.setSwipeBehavior();


        imageView = findViewById(R.id.imageView);
        textView = findViewById(R.id.textView);
        bgColorView = findViewById(R.id.bgColorView);

        imageAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        textAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        Animation slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.bg_slide_up);


        bgColorView.startAnimation(slideUpAnimation);
        imageView.setAnimation(imageAnimation);
        textView.setAnimation(textAnimation);

        // Stays 0 if the package lookup fails, which sends the user to the main screen unless
        // nothing was saved yet.
        currentVersion = 0;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            currentVersion = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // -1 means nothing saved, so the first launch after install always counts as a newer
        // version.
        int savedVersion = prefs.getInt("version_code", -1);


        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                // Saves the new version before going to login, so later launches skip login until
                // the next update.
                if (currentVersion > savedVersion) {
                    prefs.edit().putInt("version_code", currentVersion).apply();
                    intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
                } else {
                    intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                }
                // Incoming extras are forwarded so data in the launch intent reaches the next
                // screen.
                if ((getIntent() != null) && (getIntent().getExtras() != null)) {
                    intent.putExtras(getIntent().getExtras());
                }
                startActivity(intent);
                // Finishing removes the splash from the back stack.
                finish();
            }
        }, 2000);
    }
}
