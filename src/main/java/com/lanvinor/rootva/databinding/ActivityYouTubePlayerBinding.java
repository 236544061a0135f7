/*
 * Binds the activity_you_tube_player layout to its toolbar and YouTubePlayerView, with the
 * LinearLayout root also exposed as main. Both inflate methods end in bind, which finds each child
 * by ID. If a child is absent, bind throws a NullPointerException naming the first one that is
 * missing.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.lanvinor.rootva.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.viewbinding.ViewBindings;

public final class ActivityYouTubePlayerBinding {
  private final LinearLayout rootView;

  public final LinearLayout main;

  public final Toolbar toolBar;

  public final YouTubePlayerView youtubePlayerView;

  private ActivityYouTubePlayerBinding(LinearLayout rootView, LinearLayout main,
      Toolbar toolBar, YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.main = main;
    this.toolBar = toolBar;
    this.youtubePlayerView = youtubePlayerView;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static ActivityYouTubePlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null; the root is added to it only after
   * inflation.
   */
  public static ActivityYouTubePlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_you_tube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityYouTubePlayerBinding bind(View rootView) {
    // Any missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The root is cast rather than searched for, so a root of any other type fails here before
      // any lookup.
      LinearLayout main = (LinearLayout) rootView;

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

      return new ActivityYouTubePlayerBinding((LinearLayout) rootView, main, toolBar,
          youtubePlayerView);
    }
    // id still holds the lookup that failed, so the message names toolBar or youtubePlayerView,
    // whichever came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
