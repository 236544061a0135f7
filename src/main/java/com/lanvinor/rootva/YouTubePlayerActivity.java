/*
 * Plays one YouTube video named by the launching intent and reports watch progress to the course
 * API. onCreate reads the user, video, target duration and link, extracts the video id and
 * registers a player listener. The listener's second ticks drive periodic progress saves and a
 * single completion report, guarded by the shared progressSent flag. Each request runs
 * asynchronously through Retrofit and reports its outcome in a toast, while system bar insets
 * become padding on the root view.
 */
package com.lanvinor.rootva;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.CourseCompletionResponse;
import com.lanvinor.rootva.Interface.CourseResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.CourseProgress;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.view.WindowCompat;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsControllerCompat;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class YouTubePlayerActivity extends AppCompatActivity {
    private YouTubePlayerView youTubePlayerView;
    private ApiInterface apiInterface;
    private String youtubeUrl;
    private int userId, videoId;

    /**
     * Filled by onVideoDuration; while it stays 0 the tick handler skips all reporting, so no
     * percentage is computed before the length is known.
     */
    private float videoDuration = 0f;
    /**
     * Set once, when completion is reported or playback ends; after that the listener sends no
     * further progress or completion requests.
     */
    private boolean progressSent = false;
    private int watchedSeconds = 0;
    private int targetDuration = 0;
    /**
     * Second of the last auto-save, so several ticks within the same whole second send only one
     * save.
     */
    private int lastSavedSecond = 0;

    private boolean isFullScreen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_you_tube_player);

        View main = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(main, (v, insets) -> {
            return padSystemBars(v, insets);
        });

        youTubePlayerView = findViewById(R.id.youtubePlayerView);
        // Registering the player view as a lifecycle observer lets the player library follow this
        // activity's lifecycle.
        getLifecycle().addObserver(youTubePlayerView);

        apiInterface = RetrofitClient.getApiService();

        // Missing extras default to 0; a 0 duration means the first tick past second 0 already
        // counts as completion in the target check below.
        userId = getIntent().getIntExtra("user_id", 0);
        videoId = getIntent().getIntExtra("video_id", 0);
        targetDuration = getIntent().getIntExtra("duration", 0) ;


        youtubeUrl = getIntent().getStringExtra("youtube_url");

        // A null link is caught inside extractVideoId and comes back as null.
        String videoCode = extractVideoId(youtubeUrl);


        AbstractYouTubePlayerListener youTubePlayerListener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                youTubePlayer.loadVideo(videoCode, 0f);
            }

            @Override
            public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
                videoDuration = duration;
            }

            @Override
            public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
                // Truncated to whole seconds, so ticks at 59.4 and 59.9 both give 59.
                watchedSeconds = (int) second;
                if (videoDuration > 0 && !progressSent) {
                    // Example: at 190 s of a 200 s video percent is 95, which reports completion;
                    // at 60 s it is 30, and since 60 % 30 == 0 an auto-save is sent.
                    float percent = (second / videoDuration) * 100f;

                    if (percent >= 95f) {
                        progressSent = true;
                        updateCourseProgress(true);
                        updateCourseCompletion(userId, videoId);
                    } else if (watchedSeconds % 30 == 0
                            && watchedSeconds != lastSavedSecond) {
                        lastSavedSecond = watchedSeconds;
                        updateCourseProgress(false);
                    }

                    // Runs after the percentage check in the same tick, so one tick can both
                    // auto-save and complete; with targetDuration 40, second 41 completes even at
                    // 20% of the video.
                    if (!progressSent && watchedSeconds > targetDuration) {
                        progressSent = true;
                        updateCourseProgress(true);
                        updateCourseCompletion(userId, videoId);
                    }
                }
            }

            @Override
            public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                // Reaching the end without an earlier completion saves progress as complete and
                // closes the screen; unlike the other two completion paths it sends no completion
                // request.
                if (state == PlayerConstants.PlayerState.ENDED && !progressSent) {
                    progressSent = true;
                    updateCourseProgress(true);
                    finish();
                }
            }

        };
        youTubePlayerView.addYouTubePlayerListener(youTubePlayerListener);
    }

    private void updateCourseProgress(boolean isComplete) {
        // watchedSeconds is read here at send time; the success toast reads the field again when
        // the response arrives, so it may show a later second than was saved.
        apiInterface.updateCourseProgress(userId, videoId, watchedSeconds)
                .enqueue(new Callback<CourseResponse<CourseProgress>>() {
                    @Override
                    public void onResponse(Call<CourseResponse<CourseProgress>> call,
                                           Response<CourseResponse<CourseProgress>> response) {
                        // A successful HTTP status with an empty body is treated the same as a
                        // failed status.
                        if (response.isSuccessful() && response.body() != null) {
                            if (isComplete) {
                                Toast.makeText(YouTubePlayerActivity.this,
                                        "✅ Video completed! Progress saved.",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(YouTubePlayerActivity.this,
                                        "Progress auto-saved (" + watchedSeconds + "s)",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(YouTubePlayerActivity.this,
                                    "Progress update failed!",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseResponse<CourseProgress>> call, Throwable t) {
                        Toast.makeText(YouTubePlayerActivity.this,
                                "Network error: " + t.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void toggleFullScreen() {
        Window window = getWindow();

        // The controller hides or shows the status and navigation bars together.
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());

        // Each call flips between portrait with visible bars and landscape with hidden bars;
        // isFullScreen records which of the two was last applied.
        if (isFullScreen) {
            // Exit full screen
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            insetsController.show(WindowInsetsCompat.Type.systemBars());
            isFullScreen = false;
        } else {
            // Enter full screen
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            insetsController.hide(WindowInsetsCompat.Type.systemBars());  // system bar hide হবে
            insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE); // swipe করলে আবার দেখাবে
            isFullScreen = true;
        }
    }

        private void updateCourseCompletion(int userId, int videoId) {
            ApiInterface apiService = RetrofitClient.getApiService();

            Call<CourseCompletionResponse> call = apiService.updateCourseCompletion(userId, videoId);
            call.enqueue(new Callback<CourseCompletionResponse>() {
                @Override
                public void onResponse(Call<CourseCompletionResponse> call, Response<CourseCompletionResponse> response) {
                    // Three outcomes: a body without the error flag shows message, status and
                    // percent; a flagged body shows only its message; a failed status or empty
                    // body shows a generic server error.
                    if (response.isSuccessful() && response.body() != null) {
                        CourseCompletionResponse body = response.body();
                        if (!body.isError()) {
                            // The application context stays valid after this activity finishes,
                            // which can happen right after completion when playback ends.
                            Toast.makeText(getApplicationContext(),
                                    "✅ " + body.getMessage()
                                            + "\nStatus: " + body.getStatus()
                                            + "\nProgress: " + body.getPercent() + "%",
                                    Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "\u26a0\ufe0f " + body.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(),
                                "Server error!",
                                Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CourseCompletionResponse> call, Throwable t) {
                    Toast.makeText(getApplicationContext(),
                            "Network error: " + t.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            });
        }

    private String extractVideoId(String url) {
        try {
            if (url.contains("v=")) {
                String id = url.split("v=")[1];
                int ampersandPosition = id.indexOf("&");
                if (ampersandPosition != -1) {
                    id = id.substring(0, ampersandPosition);
                }
                return id;
            } else if (url.contains("youtu.be/")) {
                // Keeps everything after the last slash and drops any query string on a short
                // link.
                String id = url.substring(url.lastIndexOf("/") + 1);
                int queryPosition = id.indexOf("?");
                if (queryPosition != -1) {
                    id = id.substring(0, queryPosition);
                }
                return id;
            }
        } catch (Exception e) {
            // Any exception, including the NullPointerException from a null url, falls through to
            // return the input unchanged; a bare id matching neither pattern is also returned as
            // given and loaded directly.
            e.printStackTrace();
        }
        // fallback
        return url;
    }

    /**
     * Pads the root by the system bar insets so content clears bars drawn under edge-to-edge mode,
     * and returns the insets unconsumed so child views still receive them.
     */
    private static WindowInsetsCompat padSystemBars(View view, WindowInsetsCompat windowInsets) {
        Insets safeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

        view.setPadding(safeInsets.left, safeInsets.top, safeInsets.right, safeInsets.bottom);

        return windowInsets;
    }

}
