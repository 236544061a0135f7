/*
 * Shows a list of referred users in a RecyclerView, with one item_refer row for each ReferUsers
 * entry. Each bind fills the row's text, verification marks and avatar from one entry. It also
 * wires two clipboard buttons and a row tap that opens ReferDetailsActivity for that user. The
 * adapter keeps the list reference the caller passed in, and updateList swaps that reference and
 * redraws every row.
 */
package com.lanvinor.rootva.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvinor.rootva.Model.ReferUsers;
import com.lanvinor.rootva.R;
import com.lanvinor.rootva.ReferDetailsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Rows are read from userList by position, so getItemCount and onBindViewHolder must both see the
 * same list.
 */
public class TotalTeamAdapter extends RecyclerView.Adapter<TotalTeamAdapter.UserViewHolder> {
    private List<ReferUsers> userList;
    private Context context;

    /**
     * The list is stored as given, not copied, so later edits by the caller reach the rows only
     * after the adapter is notified, as updateList does.
     */
    public TotalTeamAdapter(Context context, List<ReferUsers> userList) {
        this.context = context;
        this.userList = userList;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refer, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        ReferUsers refer = userList.get(position);
        int verifystatus = refer.getIs_verified();

        holder.tvName.setText(refer.getName());
        holder.tvMobile.setText(refer.getNumber());
        holder.tvRefer.setText(refer.getReferCode());
        // The join-date label is a fixed prefix followed by the raw created_at value, with no date
        // formatting.
        holder.tvJoinDate.setText("\u099c\u09df\u09c7\u09a8 \u098f\u09b0 \u09a4\u09be\u09b0\u09bf\u0996: "
                + refer.getCreated_at());
        holder.tvLevel.setText("Level: " + refer.getLevel());

        // Verification status
        if (verifystatus == 0) {
            holder.verifyIcon.setVisibility(View.INVISIBLE);
            holder.tvVerifyDate.setVisibility(View.GONE);
        }
        else if (verifystatus == 1) {
            holder.verifyIcon.setVisibility(View.VISIBLE);

            holder.tvVerifyDate.setVisibility(View.VISIBLE);
            holder.tvVerifyDate.setText("\u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987 \u0995\u09b0\u09be\u09b0 \u09a4\u09be\u09b0\u09bf\u0996: "
                    + refer.getVerified_at());
        }
        else if (verifystatus == 2) {
            holder.verifyIcon.setVisibility(View.INVISIBLE);
            holder.tvVerifyDate.setVisibility(View.GONE);
        }
        else if (verifystatus == 3) {
            holder.verifyIcon.setVisibility(View.VISIBLE);
            holder.tvVerifyDate.setVisibility(View.GONE);
        }

        // Default Image
        if (refer.getProfile_pic_url() != null && refer.getProfile_pic_url().equals("")) {
            holder.profile_image.setImageResource(R.drawable.user_icon);
        } else {
            // Image From Link
            Glide.with(context)
                    .load(refer.getProfile_pic_url())  // Image URL
                    .placeholder(R.drawable.loading)   // Show while loading
                    .error(R.drawable.user_icon)       // If Loading Failed
                    .into(holder.profile_image);
        }

        holder.copyButton.setOnClickListener(v -> {
            // Copies the text shown in the row rather than reading the model, so the clipboard
            // matches what the user sees.
            String referCode = holder.tvRefer.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // getSystemService may return null, so the clip is written only when a clipboard
            // service exists.
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText("Refer Code", referCode);
                clipboard.setPrimaryClip(clip);
            }
        });

        holder.copyNumberButton.setOnClickListener(v -> {
            String number = holder.tvMobile.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText("Number", number);
                clipboard.setPrimaryClip(clip);
            }
        });

        // The listener captures this bind's refer, so a tap opens details for the entry the row
        // currently shows. Rebinding replaces the listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ReferDetailsActivity.class);
                intent.putExtra("name", refer.getName());
                intent.putExtra("user_id", refer.getId());
                intent.putExtra("refer_code", refer.getReferCode());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    /**
     * Looks up each child view once per row, so later binds reuse the references instead of
     * calling findViewById again.
     */
    public static class UserViewHolder extends RecyclerView.ViewHolder {
        CircleImageView profile_image;
        TextView tvName,  tvMobile, tvRefer, tvJoinDate, tvVerifyDate, tvLevel;
        ImageView verifyIcon, copyButton, copyNumberButton;

        public UserViewHolder(View itemView) {
            super(itemView);
            profile_image = itemView.findViewById(R.id.profile_image);
            tvName = itemView.findViewById(R.id.tvName);
            tvMobile = itemView.findViewById(R.id.tvNumber);
            tvRefer = itemView.findViewById(R.id.tvReferCode);
            tvJoinDate = itemView.findViewById(R.id.tvJoinDate);
            tvVerifyDate = itemView.findViewById(R.id.tvVerifyDate);
            tvLevel = itemView.findViewById(R.id.tvLevel);
            verifyIcon = itemView.findViewById(R.id.verifyIcon);
            copyButton = itemView.findViewById(R.id.copyButton);
            copyNumberButton =  itemView.findViewById(R.id.copyNumberButton);
        }
    }

    /**
     * Replaces the reference and redraws all rows, since notifyDataSetChanged carries no
     * item-level change information.
     */
    public void updateList(List<ReferUsers> refers) {
        userList = refers;
        notifyDataSetChanged();
    }
}
