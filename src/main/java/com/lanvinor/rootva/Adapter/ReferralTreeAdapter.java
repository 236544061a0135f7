/*
 * Flattens a list of referral levels into one scrolling list in which each level shows a header
 * row followed by one row per user in that level. getItemCount, getItemViewType and
 * onBindViewHolder each walk the levels with a running count to turn a flat position into a header
 * or a level and user index. For levels of 2 and 3 users, position 0 is a header, 1 and 2 are
 * users, 3 is a header, 4 to 6 are users, and the count is 7. onCreateViewHolder picks the header
 * or user layout from the view type.
 */
package com.lanvinor.rootva.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvinor.rootva.Model.ReferUsers;
import com.lanvinor.rootva.Model.ReferralTree;
import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ReferralTreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_USER = 1;

    Context context;
    List<ReferralTree> referralTreeList;

    public ReferralTreeAdapter(Context context, List<ReferralTree> referralTreeList) {
        this.context = context;
        // The caller's list is stored without copying, so rows follow whatever that list holds
        // whenever the adapter recounts.
        this.referralTreeList = referralTreeList;
    }

    @Override
    public int getItemViewType(int position) {
        int count = 0;
        for (ReferralTree level : referralTreeList) {
            // Each level's header sits at the running count where that level's block starts; the
            // count then jumps past the header and all of its users.
            if (position == count) return TYPE_HEADER;
            count += level.getUsers().size() + 1;
        }
        // Any position that is not a level's start is a user row.
        return TYPE_USER;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ReferralTree level : referralTreeList) {
            // Each level adds one header row plus its users, so an empty level still takes one
            // row.
            count += 1 + level.getUsers().size(); // 1 for header + users
        }
        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int count = 0;
        for (ReferralTree level : referralTreeList) {
            if (position == count) {
                ((HeaderViewHolder) holder).bind("\u09b2\u09c7\u09ad\u09c7\u09b2 " + level.getLevel());
                return;
            }
            // Once past the header, count is the first user position of this level, and the
            // level's users fill count to count plus size minus one; for position 5 in the
            // example, count becomes 4 and userIndex is 1.
            count++;
            if (position > count - 1 && position <= count + level.getUsers().size() - 1) {
                int userIndex = position - count;
                if (userIndex < level.getUsers().size()) { // Check bounds
                    ReferUsers user = level.getUsers().get(userIndex);
                    ((UserViewHolder) holder).bind(user, context);
                }
                return;
            }
            // Skips this level's users so count lands on the next level's header.
            count += level.getUsers().size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type other than the header type gets the user layout, matching getItemViewType's
        // two results.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_referral_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.refer_item, parent, false);
            return new UserViewHolder(view);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvLevel;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tvLevel = itemView.findViewById(R.id.tvLevel);
        }

        public void bind(String level) {
            tvLevel.setText(level);
        }
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvNumber, tvReferCode, tvJoinDate;
        ImageView verifyIcon;
        CircleImageView profile_image;

        public UserViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvNumber = itemView.findViewById(R.id.tvNumber);
            tvReferCode = itemView.findViewById(R.id.tvReferCode);
            tvJoinDate = itemView.findViewById(R.id.tvJoinDate);
            verifyIcon = itemView.findViewById(R.id.verifyIcon);
            profile_image = itemView.findViewById(R.id.profile_image);
        }

        /**
         * The context is passed in because this holder is static and Glide needs it to load the
         * picture.
         */
        public void bind(ReferUsers user, Context context) {
            int is_verified = user.getIs_verified();
            tvName.setText("\u09a8\u09be\u09ae: "+user.getName());
            tvNumber.setText("\u09ae\u09cb\u09ac\u09be\u0987\u09b2: "+user.getNumber());
            tvReferCode.setText(user.getReferCode());
            tvJoinDate.setText("\u099c\u09df\u09c7\u09a8 \u098f\u09b0 \u09a4\u09be\u09b0\u09bf\u0996: "+user.getCreated_at());

            // Values 1 and 3 show the verified icon, and 0 and 2 hide it.
            if (is_verified == 0) {
                verifyIcon.setVisibility(View.INVISIBLE);
            }
            else if (is_verified == 1) {
                verifyIcon.setVisibility(View.VISIBLE);
            }
            else if (is_verified == 2) {
                verifyIcon.setVisibility(View.INVISIBLE);
            } else if (is_verified == 3) {
                verifyIcon.setVisibility(View.VISIBLE);
            }


            // Load profile image
            if(user.getProfile_pic_url() == null || user.getProfile_pic_url().equals("")) {
                // A null or empty URL sets the default icon directly, without starting a Glide
                // load.
                profile_image.setImageResource(R.drawable.user_icon);
            }else {
                Glide.with(context)
                        .load(user.getProfile_pic_url())
                        .placeholder(R.drawable.loading) // Shown while the image loads
                        .error(R.drawable.user_icon) // Fallback drawable if no image loads
                        .into(profile_image);
            }

        }
    }
}
