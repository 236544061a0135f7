/*
 * Drives a leaderboard list of Ranking entries showing rank badge, name, affiliate id,
 * verification count and profile picture. A "You" marker appears on the row matching the current
 * user's refer code. filter narrows the rows by name or number in place, rebuilding from a
 * snapshot taken in the constructor or in updateList. updateList replaces the data and the
 * snapshot together. Every change calls notifyDataSetChanged, and the rank shown is derived from
 * the row position.
 */
package com.lanvinor.rootva.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvinor.rootva.Model.Ranking;
import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder> {

    private List<Ranking> rankingList;
    private Context context;
    /**
     * Snapshot of all entries; filter always rebuilds rankingList from this, never from what is
     * currently shown.
     */
    private List<Ranking> rankingListFull;
    /**
     * A null value means no row gets the "You" marker.
     */
    private String currentUserReferCode;

    public RankingAdapter(List<Ranking> rankingList, Context context, String currentUserReferCode) {
        this.rankingList = rankingList;
        this.context = context;
        // Copied here because filter clears rankingList, which is the caller's own list object.
        this.rankingListFull = new ArrayList<>(rankingList);
        this.currentUserReferCode = currentUserReferCode;
    }

    /**
     * Clears and refills the live list from the snapshot. An empty query restores every entry.
     * Otherwise the query is lowercased and matched as a substring of the lowercased name, or of
     * the raw number when it is not null. For example, "ra" matches the name "Rahim", and "017"
     * matches a number containing those digits. A null query throws.
     */
    public void filter(String text) {
        rankingList.clear();

        if (text.isEmpty()) {
            rankingList.addAll(rankingListFull);

        } else {
            text = text.toLowerCase();

            for (Ranking user : rankingListFull) {

                if (user.getName().toLowerCase().contains(text) ||
                        (user.number != null && user.number.contains(text))) {

                    rankingList.add(user);
                }
            }
        }

        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return rankingList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Ranking ranking = rankingList.get(position);
        // The first row is labelled 4, so position 6 shows rank 10. The rank follows the row's
        // place in the current, possibly filtered, list.
        int rank = position + 4;
        String userName = ranking.getName();

        // Both branches set visibility so a recycled row does not keep another user's marker.
        if (currentUserReferCode != null && currentUserReferCode.equals(ranking.getRefer_code())) {
            holder.tvYou.setVisibility(View.VISIBLE);
        } else {
            holder.tvYou.setVisibility(View.GONE);
        }

        holder.tvRank.setText(String.valueOf(rank));
        holder.tvName.setText(userName);
        holder.tvReferCode.setText("Affiliate ID: #" + ranking.getRefer_code());
        holder.tvReferred.setText(String.valueOf(ranking.getTotal_verifications()));

        // For ranks up to 10, the badge is white text on a coloured tint. Beyond 10 it is black on
        // light grey. For example, position 6 gives rank 10, which is blue, and position 7 gives
        // rank 11, which is grey.
        if (rank == 1) {
            holder.tvRank.setTextColor(context.getColor(R.color.white));
            holder.tvRank.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFD700"))); // Gold
        } else if (rank == 2) {
            holder.tvRank.setTextColor(context.getColor(R.color.white));
            holder.tvRank.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#C0C0C0"))); // Silver
        } else if (rank == 3) {
            holder.tvRank.setTextColor(context.getColor(R.color.white));
            holder.tvRank.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#CD7F32"))); // Bronze
        } else if (rank <= 10) {
            holder.tvRank.setTextColor(context.getColor(R.color.white));
            holder.tvRank.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.blue)));
        } else {
            holder.tvRank.setTextColor(context.getColor(R.color.black));
            holder.tvRank.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F1F1F1")));
        }

        // The same avatar drawable is used while loading and when the load fails.
        Glide.with(context)
                .load(ranking.getProfile_pic_url())
                .placeholder(R.drawable.placeholder_avatar)
                .error(R.drawable.placeholder_avatar)
                .into(holder.imgProfile);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_leaderboard, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvRank, tvName, tvReferCode, tvReferred, tvYou;
        CircleImageView imgProfile;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRank = itemView.findViewById(R.id.tvRank);
            tvName = itemView.findViewById(R.id.tvName);
            tvReferCode = itemView.findViewById(R.id.tvReferCode);
            tvReferred = itemView.findViewById(R.id.tvReferred);
            tvYou = itemView.findViewById(R.id.tvYou);
            imgProfile = itemView.findViewById(R.id.imgProfile);
        }
    }


    /**
     * Uses newList itself as the live list and copies it as the new snapshot, so a later filter
     * clears and refills the caller's newList.
     */
    public void updateList(List<Ranking> newList) {
        rankingList = newList;
        rankingListFull = new ArrayList<>(newList);
        notifyDataSetChanged();
    }

}
