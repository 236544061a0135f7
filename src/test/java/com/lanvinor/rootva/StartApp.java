package com.lanvinor.rootva;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start command (README): launches the app as the launcher does, against the stand-in backend,
 * follows each screen it opens and saves a screenshot of each under target/screens/.
 * Run with: mvn -B test -Dtest=StartApp (its name keeps it out of the normal test run).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppSupport {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in at " + server.url());
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashScreenActivity.class.getName());
        // Follows at most five screens and stops early once a screen starts nothing, because
        // getNextStartedActivity returns null then.
        for (int screen = 1; next != null && screen <= 5; screen++) {
            Activity activity = launch(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next);
            settle();
            // Runs three seconds of main-looper time, so a screen that opens the next one from a
            // delayed post has done so before getNextStartedActivity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            settle();
            System.out.println("Screen " + screen + ": " + activity.getClass().getSimpleName());
            save(activity, new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png"));
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void save(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Takes its size from the laid-out decor view; createBitmap throws on a zero width or
        // height, so the screen must be laid out first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The result of mkdirs is ignored because the folder may already exist from an earlier
        // run.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
