/*
 * Shows a list of course videos in a RecyclerView, one item_course row per CourseVideo, and opens
 * YouTubePlayerActivity for the tapped video. onCreateViewHolder inflates the row and ViewHolder
 * caches its views. onBindViewHolder then fills in the title, the formatted duration, a watched
 * percentage with a matching icon and progress bar, and a thumbnail URL built from the video's
 * YouTube link. The user id given to the constructor is passed to the player along with the
 * video's id, URL and duration.
 */
package com.lanvinor.rootva.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.MainActivity;
import com.lanvinor.rootva.Model.CourseVideo;
import com.lanvinor.rootva.R;
import com.lanvinor.rootva.YouTubePlayerActivity;

import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {
    private Context context;
    private List<CourseVideo> list;
    private int userId;
    private ApiInterface api;

    public CourseAdapter(Context context, List<CourseVideo> list, int userId) {
        this.context = context;
        this.list = list;
        this.userId = userId;
        this.api = RetrofitClient.getApiService(); // API instance init
    }

    // YouTube Thumbnail Extract
    private String getYoutubeThumbnail(String url) {
        // Stays empty when the URL is null or empty, or matches neither link form, which leads to
        // the empty return below.
        String videoId = "";
        if (url != null && !url.isEmpty()) {
            if (url.contains("youtu.be/")) {
                videoId = url.substring(url.lastIndexOf("/") + 1);
                int qIndex = videoId.indexOf("?");
                if (qIndex != -1) {
                    videoId = videoId.substring(0, qIndex);
                }
            } else if (url.contains("v=")) {
                // Long links take the text after the first "v=" and cut it at the next parameter,
                // e.g. watch?v=abc123&list=x gives abc123.
                videoId = url.split("v=")[1];
                int ampersandPosition = videoId.indexOf("&");
                if (ampersandPosition != -1) {
                    videoId = videoId.substring(0, ampersandPosition);
                }
            }
        }
        // Builds the hqdefault thumbnail address on img.youtube.com; otherwise it logs the URL and
        // returns an empty string for Glide to load.
        if (!videoId.isEmpty()) {
            return "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
        } else {
            Log.e("CourseAdapter", "Could not extract video ID from URL: " + url);
            return "";
        }
    }

    /**
     * Static holder that looks up each row's views once, so later binds reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtDuration, txtPercent;
        ImageView thumbImage, playIcon;
        ProgressBar videoProgress;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDuration = itemView.findViewById(R.id.txtDuration);
            txtPercent = itemView.findViewById(R.id.txtPercent);
            thumbImage = itemView.findViewById(R.id.thumbImage);
            playIcon = itemView.findViewById(R.id.playIcon);
            videoProgress = itemView.findViewById(R.id.videoProgress);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_course, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CourseVideo model = list.get(position);

        holder.txtTitle.setText(model.getTitle());
        holder.txtDuration.setText("Duration: " + MainActivity.formatDuration(model.getDuration()));

        // Progress and Icon Logic
        int percent = 0;
        // The completed flag takes precedence over watched seconds and shows the tick icon with a
        // full 100%.
        if (model.getProgress() != null && model.getProgress().getIs_complete() == 1) {
            holder.playIcon.setImageResource(R.drawable.img_tick);
            percent = 100;
        } else if (model.getProgress() != null && model.getProgress().getWatched_seconds() > 0) {
            // Watched share of the duration, capped at 100
            int calculatedPercent = (int) (((double) model.getProgress().getWatched_seconds() / model.getDuration()) * 100);
            percent = calculatedPercent > 100 ? 100 : calculatedPercent;
            holder.playIcon.setImageResource(R.drawable.icon_play);
        } else {
            // No progress record or no watched seconds. The icon is set again here because a
            // recycled row may still show a tick.
            percent = 0;
            holder.playIcon.setImageResource(R.drawable.icon_play);
        }

        holder.txtPercent.setText(percent + "%");
        // The label and the bar always show the same clamped value.
        holder.videoProgress.setProgress(percent);

        // Thumbnail Load
        String thumbnailUrl = getYoutubeThumbnail(model.getYoutube_url());
        Glide.with(context)
                .load(thumbnailUrl)
                .placeholder(R.drawable.no_image)
                .into(holder.thumbImage);

        // The lambda captures this bind's model, so a recycled row opens the video it was last
        // bound to.
        holder.itemView.setOnClickListener(v -> {
            startPlayer(model, v);
        });
    }

    /**
     * Launches the player from the adapter's context with extras keyed user_id, video_id,
     * youtube_url and duration.
     */
    private void startPlayer(CourseVideo model, View v) {
        Intent intent = new Intent(context, YouTubePlayerActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("video_id", model.getId());
        intent.putExtra("youtube_url", model.getYoutube_url());
        intent.putExtra("duration", model.getDuration());
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
