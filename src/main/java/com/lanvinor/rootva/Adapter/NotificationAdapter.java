/*
 * Binds NotificationModel items to rows. The message and the raw creation time are always shown.
 * Title, banner and link appear only when the notification carries a non-empty image. Unread items
 * get a dot and a tinted background. The banner loads through Glide, and a tap on the link opens
 * an ACTION_VIEW intent, with a toast shown if the intent cannot be started.
 */
package com.lanvinor.rootva.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvinor.rootva.Model.NotificationModel;
import com.lanvinor.rootva.R;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private List<NotificationModel> notificationList;
    private Context context;

    public NotificationAdapter(Context context, List<NotificationModel> notificationList) {
        this.context = context;
        this.notificationList = notificationList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, while Glide, the intent and the colours below use
        // the context passed to the constructor.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationModel notification = notificationList.get(position);

        holder.tvMessage.setText(notification.getMessage());
        // The timestamp is shown exactly as stored, with no date formatting.
        holder.tvTime.setText(notification.getCreatedAt());

        // The image decides the layout: without one, title and link stay hidden even when they
        // have values. Each branch sets visibility explicitly because recycled rows would
        // otherwise keep views from an earlier item.
        if (notification.getImage() == null || notification.getImage().isEmpty()) {
            holder.tvTitle.setVisibility(View.GONE);
            holder.ivBanner.setVisibility(View.GONE);
            holder.tvLink.setVisibility(View.GONE);
        } else {

            // ----- Title -----
            if (notification.getTitle() == null || notification.getTitle().isEmpty()) {
                holder.tvTitle.setVisibility(View.GONE);
            } else {
                // Title is shown only when non-empty, and only for notifications that have an
                // image.
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(notification.getTitle());
            }

            // ----- Image -----
            holder.ivBanner.setVisibility(View.VISIBLE);

            // Load the banner image with Glide
            Glide.with(context)
                    .load(notification.getImage())
                    .placeholder(R.drawable.loading)     // loading image
                    .error(R.drawable.no_image)    // error image
                    .into(holder.ivBanner);


            // ----- Link -----
            if (notification.getLink() == null || notification.getLink().isEmpty()) {
                // Hidden here so a recycled row does not keep a link shown for an earlier item.
                holder.tvLink.setVisibility(View.GONE);
            } else {
                holder.tvLink.setVisibility(View.VISIBLE);
                holder.tvLink.setText(notification.getLink());

                // Link click handle
                holder.tvLink.setOnClickListener(v -> {
                    try {
                        // Uri.parse does not validate the text; startActivity throws
                        // ActivityNotFoundException when no app handles it, and the catch below
                        // handles that.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notification.getLink()));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // Any failure to open the link shows a short toast instead of crashing.
                        Toast.makeText(context, "\u09b2\u09bf\u0982\u0995\u099f\u09bf \u0993\u09aa\u09c7\u09a8 \u0995\u09b0\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

        // Highlight unread notifications
        if (notification.getIsRead() == 0) {
            // An isRead value of 0 means unread; any other value is treated as read.
            holder.unreadDot.setVisibility(View.VISIBLE);
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.light_blue));
        } else {
            holder.unreadDot.setVisibility(View.GONE);
            // Resets to transparent so a recycled row loses the unread highlight.
            holder.container.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        }
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    /**
     * Static holder that caches the row's views, including the outer container whose background
     * marks unread items.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvMessage, tvTime, tvLink;
        ImageView ivBanner;
        View unreadDot, container;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvMessage = itemView.findViewById(R.id.tvMessage);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvLink = itemView.findViewById(R.id.tvLink);
            ivBanner = itemView.findViewById(R.id.ivBanner);
            unreadDot = itemView.findViewById(R.id.unreadDot);
            container = itemView.findViewById(R.id.container);
        }
    }


}
