/*
 * Binds the activity_youtube_video_player layout to its progress bar, toolbar and
 * YouTubePlayerView, with the LinearLayout root also exposed as main. Either inflate overload
 * passes the new root to bind, which looks up the three children in a fixed order. bind returns a
 * binding only when all of them are present.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.lanvinor.rootva.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.viewbinding.ViewBindings;

public final class ActivityYoutubeVideoPlayerBinding {
  private final LinearLayout rootView;

  public final LinearLayout main;

  public final ProgressBar progressBar;

  public final Toolbar toolBar;

  public final YouTubePlayerView youtubePlayerView;

  private ActivityYoutubeVideoPlayerBinding(LinearLayout rootView,
      LinearLayout main, ProgressBar progressBar, Toolbar toolBar,
      YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.main = main;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.youtubePlayerView = youtubePlayerView;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays unattached and gets no layout params from a
   * container.
   */
  public static ActivityYoutubeVideoPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityYoutubeVideoPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means root is always the layout's own
    // top view, whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_youtube_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityYoutubeVideoPlayerBinding bind(View rootView) {
    // Any missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // main is the root itself, cast rather than looked up, so it is the same object as rootView.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView =
          (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityYoutubeVideoPlayerBinding((LinearLayout) rootView, main, progressBar,
          toolBar, youtubePlayerView);
    }
    // Only a break reaches this line. The message carries the resource name of whichever of
    // progressBar, toolBar or youtubePlayerView came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
