/*
 * Shows one YouTube video in a screen whose toolbar carries the intent's title and whose back
 * navigation closes it. onCreate reads the url and title, extracts the video id and loads it once
 * the player is ready. If YouTube refuses embedded playback, the url is handed to another app with
 * an ACTION_VIEW intent and this screen finishes. Root padding follows the system bar insets.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import androidx.core.content.ContextCompat;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class YoutubeVideoPlayerActivity extends AppCompatActivity {
    YouTubePlayerView youTubePlayerView;
    ProgressBar progressBar;
    Toolbar toolBar;

    String title, url;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_youtube_video_player);

        View main = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(main, (v, insets) -> {
            return padSystemBars(v, insets);

        });

        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        youTubePlayerView = findViewById(R.id.youtubePlayerView);
        toolBar = findViewById(R.id.toolBar);
        progressBar = findViewById(R.id.progressBar);
        getLifecycle().addObserver(youTubePlayerView);

        // A missing url makes Uri.parse throw inside extractVideoId's try block, so null is passed
        // on as the id.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        toolBar.setNavigationOnClickListener(view -> {
            finish();
        });
        toolBar.setTitle(title);

        String videoCode = extractVideoId(url);


        AbstractYouTubePlayerListener youTubePlayerListener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                youTubePlayer.loadVideo(videoCode, 0f);

            }

            @Override
            public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
                // Other player errors are ignored and leave the screen open.
                if (error == PlayerConstants.PlayerError.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER) {
                    // Opens the full original url rather than the extracted id, in whichever app
                    // handles it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    finish();
                }
            }
        };
        youTubePlayerView.addYouTubePlayerListener(youTubePlayerListener);

    }
    /**
     * Tries the "v" query parameter first, then short, embed and shorts paths. An embed id ends
     * at any "?", "&" or "#", since the screens append a watch link's later parameters to it.
     */
    private String extractVideoId(String url) {
        try {
            Uri uri = Uri.parse(url);

            // Handles watch links such as watch?v=abc123&t=10, giving abc123 whatever the
            // parameter order.
            String v = uri.getQueryParameter("v");
            if (v != null) return v;

            if (url.contains("youtu.be/")) {
                String id = url.substring(url.lastIndexOf("/") + 1);
                // Example: youtu.be/abc123?si=x becomes abc123.
                return id.split("\\?")[0];
            }

            if (url.contains("embed/")) {
                // 6 and 7 below are the lengths of "embed/" and "shorts/"; for example
                // .../embed/abc123&t=10 yields abc123.
                String id = url.substring(url.indexOf("embed/") + 6);
                return id.split("[?&#]")[0];
            }

            if (url.contains("shorts/")) {
                String id = url.substring(url.indexOf("shorts/") + 7);
                return id.split("\\?")[0];
            }
        } catch (Exception e) {
        }

        // Parse or substring errors are swallowed, and links matching no pattern fall through, so
        // the raw url, such as a bare id, goes to loadVideo unchanged.
        return url;
    }
    private static WindowInsetsCompat padSystemBars(View view, WindowInsetsCompat windowInsets) {
        Insets safeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

        view.setPadding(safeInsets.left, safeInsets.top, safeInsets.right, safeInsets.bottom);

        return windowInsets;
    }

}
