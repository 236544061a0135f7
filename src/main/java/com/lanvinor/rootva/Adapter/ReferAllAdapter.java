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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvinor.rootva.Model.ReferUsers;
import com.lanvinor.rootva.R;
import com.lanvinor.rootva.ReferDetailsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are drawn from filterList, a view of referUserList narrowed by filterData or
 * searchByReferCode; referUserList stays the source those searches scan.
 */
public class ReferAllAdapter extends RecyclerView.Adapter<ReferAllAdapter.MyViewHolder> {

    private final Context context;
    private List<ReferUsers> referUserList, filterList;

    public ReferAllAdapter(Context context, List<ReferUsers> referUserList) {
        this.context = context;
        // Both lists are copies, so a later change to the caller's list shows up through
        // updateList, whose diff then sees the old rows.
        this.referUserList = new ArrayList<>(referUserList);
        // filterList starts as a copy so that clearing it in filterData leaves referUserList
        // intact.
        filterList = new ArrayList<>(referUserList); // Maintain the filtered list
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_refer, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Positions index filterList, never referUserList.
        ReferUsers refer = filterList.get(position);
        int is_verified = refer.getIs_verified();

        // Set the user data to the views
        holder.tvName.setText(refer.getName());
        holder.tvMobile.setText(refer.getNumber());
        holder.tvRefer.setText(refer.getReferCode());
        holder.tvJoinDate.setText("\u099c\u09af\u09bc\u09c7\u09a8 \u098f\u09b0 \u09a4\u09be\u09b0\u09bf\u0996: "+refer.getCreated_at());
        holder.tvLevel.setText("Level: "+refer.getLevel());

        // Set verification status icon

        holder.tvVerifyDate.setVisibility(View.INVISIBLE);
        if (is_verified == 0) {
            holder.verifyIcon.setVisibility(View.INVISIBLE);
        }
        else if (is_verified == 1) {
            holder.verifyIcon.setVisibility(View.VISIBLE);
            holder.tvVerifyDate.setVisibility(View.VISIBLE);
            holder.tvVerifyDate.setText("\u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987 \u0995\u09b0\u09be\u09b0 \u09a4\u09be\u09b0\u09bf\u0996: "+refer.getVerified_at());
        }
        else if (is_verified == 2) {
            holder.verifyIcon.setVisibility(View.INVISIBLE);
        } else if (is_verified == 3) {
            holder.verifyIcon.setVisibility(View.VISIBLE);
        }

        // Load profile image
        if (refer.getProfile_pic_url() != null && !refer.getProfile_pic_url().isEmpty()) {
            Glide.with(context)
                    .load(refer.getProfile_pic_url())
                    .placeholder(R.drawable.loading) // Shown while the image loads
                    .error(R.drawable.user_icon) // Fallback drawable if no image loads
                    .into(holder.profile_image);
        } else {
            holder.profile_image.setImageResource(R.drawable.user_icon); // Placeholder if no image available
        }

        // Set button actions
        holder.copyButton.setOnClickListener(v -> copyReferCodeToClipboard(holder, v));
        holder.copyNumberButton.setOnClickListener(v -> copyNumberToClipboard(holder, v));

        // Set item click to open the detail screen
        holder.itemView.setOnClickListener(v -> openReferDetailsScreen(refer, v));
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    // ViewHolder class to hold item views
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView profile_image;
        TextView tvName, tvMobile, tvRefer, tvJoinDate, tvVerifyDate, tvLevel;
        ImageView copyButton, copyNumberButton, verifyIcon;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            profile_image = itemView.findViewById(R.id.profile_image);
            tvName = itemView.findViewById(R.id.tvName);
            tvMobile = itemView.findViewById(R.id.tvNumber);
            tvRefer = itemView.findViewById(R.id.tvReferCode);
            tvJoinDate = itemView.findViewById(R.id.tvJoinDate);
            tvVerifyDate = itemView.findViewById(R.id.tvVerifyDate);
            tvLevel = itemView.findViewById(R.id.tvLevel);
            copyButton = itemView.findViewById(R.id.copyButton);
            copyNumberButton = itemView.findViewById(R.id.copyNumberButton);
            verifyIcon = itemView.findViewById(R.id.verifyIcon);
        }
    }

    /**
     * The diff is computed against the shown filterList before it is replaced. Both lists
     * must be swapped before dispatch, because RecyclerView queries getItemCount while applying
     * the updates.
     */
    public void updateList(List<ReferUsers> newList) {
        // Use DiffUtil to calculate differences
        final DiffCallback diffCallback = new DiffCallback(filterList, newList);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        // Copies keep the clear() calls in filterData and setSingleUser from altering the caller's
        // newList.
        referUserList = new ArrayList<>(newList);
        // Create a separate filteredList for filtering
        filterList = new ArrayList<>(newList);
        // Dispatch the result to update the RecyclerView
        diffResult.dispatchUpdatesTo(this);
    }

    // Copy the refer code to clipboard
    private void copyReferCodeToClipboard(MyViewHolder holder, View v) {
        String referCode = holder.tvRefer.getText().toString();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null, and in that case nothing is copied.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("Refer Code", referCode));
        }
    }

    // Copy the phone number to clipboard
    private void copyNumberToClipboard(MyViewHolder holder, View v) {
        String mobileNumber = holder.tvMobile.getText().toString();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("Number", mobileNumber));
        }
    }


    // DiffUtil Callback class to calculate differences between lists
    public static class DiffCallback extends DiffUtil.Callback {

        private final List<ReferUsers> oldList;
        private final List<ReferUsers> newList;

        /**
         * Holds references only, so the lists must not change until calculateDiff returns.
         */
        public DiffCallback(List<ReferUsers> oldList, List<ReferUsers> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Items are the same when their IDs match
            return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
        }

        /**
         * This relies on ReferUsers.equals. With Object's default identity check, any new instance
         * counts as changed, and the row rebinds.
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Compare the old item with the new item to see if their contents have changed
            ReferUsers oldItem = oldList.get(oldItemPosition);
            ReferUsers newItem = newList.get(newItemPosition);
            return oldItem.equals(newItem);
        }
    }

    /**
     * An empty filter restores every user. Otherwise an item is kept when its number or refer code
     * contains the filter, ignoring case; e.g. "ab" keeps refer code "XAB12". A null filterText
     * throws.
     */
    public void filterData(String filterText) {
        filterList.clear();
        if (filterText.isEmpty()) {
            filterList.addAll(referUserList);
        } else {
            // toLowerCase uses the default locale for both sides, so the comparison stays
            // consistent.
            filterText = filterText.toLowerCase();
            for (ReferUsers item : referUserList) {
                if (item.getNumber().toLowerCase().contains(filterText) ||
                        item.getReferCode().toLowerCase().contains(filterText)) {
                    filterList.add(item);
                }
            }
        }
        // A full refresh is used because any subset of rows may have changed.
        notifyDataSetChanged();
    }

    /**
     * Takes the first user whose refer code matches ignoring case. If none matches, the toast
     * appears and the list stays as it was.
     */
    public void searchByReferCode(String query) {
        // Replace the filterList with the user that matches the refer code
        boolean userFound = false;

        // Search through the original list for a matching refer code
        for (ReferUsers user : referUserList) {
            if (user.getReferCode().equalsIgnoreCase(query)) {
                userFound = true;
                setSingleUser(user); // Set the RecyclerView to show this user only
                break;
            }
        }

        // If no matching user is found, show a message
        if (!userFound) {
            Toast.makeText(context, "\u09b0\u09c7\u09ab\u09be\u09b0 \u0995\u09cb\u09a1 \u0996\u09c1\u0981\u099c\u09c7 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * referUserList is emptied too, so later filterData calls only see this one user until
     * updateList runs again. A null user leaves both lists empty.
     */
    public void setSingleUser(ReferUsers user) {
        // Clear the current filterList and referUserList
        filterList.clear();
        referUserList.clear();

        // Add only the user to both filterList and referUserList
        if (user != null) {
            filterList.add(user);
            referUserList.add(user);
        }

        // Notify the adapter that the data set has changed
        notifyDataSetChanged();
    }

    // Open refer details in a new activity
    private void openReferDetailsScreen(ReferUsers refer, View view) {
        Intent intent = new Intent(context, ReferDetailsActivity.class);
        // These extra keys must match what ReferDetailsActivity reads.
        intent.putExtra("name", refer.getName());
        intent.putExtra("user_id", refer.getId());
        intent.putExtra("refer_code", refer.getReferCode());

        // Open the ReferDetailsActivity
        context.startActivity(intent);
    }
}
