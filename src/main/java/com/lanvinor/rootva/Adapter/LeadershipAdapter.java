/*
 * Shows one leadership summary card built from a single LeadershipResponse. The adapter reports
 * exactly one item and fills that card's labels from the reward, the level-one summary counts and
 * the reward breakdown. The response is given in the constructor and kept for every bind, and
 * nothing here replaces it.
 */
package com.lanvinor.rootva.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.rootva.Interface.LeadershipResponse;
import com.lanvinor.rootva.R;

public class LeadershipAdapter extends RecyclerView.Adapter<LeadershipAdapter.ViewHolder> {

    /**
     * Source for every bind. The position is never read, so the card always shows this object.
     */
    private LeadershipResponse data;

    public LeadershipAdapter(LeadershipResponse data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leadership_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each label is a fixed English prefix joined to a value by string concatenation, so a
        // null object value shows as text, for example "Silver: null".
        holder.rewardText.setText("Your Reward: " + data.getReward());
        // getLevel1_summary() and getReward_breakdown() are dereferenced without checks, so both
        // must be non-null when the card binds.
        holder.totalReferred.setText("Total Referred: " + data.getLevel1_summary().getTotal_referred());
        holder.verifiedCount.setText("Verified Count: " + data.getLevel1_summary().getVerified());
        holder.leadersCount.setText("Leaders Count: " + data.getLevel1_summary().getLeaders());
        holder.rootvaLeader.setText("Rootva Leader: " + data.getReward_breakdown().getRootvaLeader());
        holder.silver.setText("Silver: " + data.getReward_breakdown().getSilver());
        holder.gold.setText("Gold: " + data.getReward_breakdown().getGold());
        holder.diamond.setText("Diamond: " + data.getReward_breakdown().getDiamond());
        holder.top.setText("Top: " + data.getReward_breakdown().getTop());
    }

    @Override
    public int getItemCount() {
        return 1; // Only one card
    }

    /**
     * Holds the card's ten text views, found once when the card is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView rewardText, totalReferred, verifiedCount, leadersCount, remainingCount;
        TextView rootvaLeader, silver, gold, diamond, top;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rewardText = itemView.findViewById(R.id.rewardText);
            totalReferred = itemView.findViewById(R.id.totalReferred);
            verifiedCount = itemView.findViewById(R.id.verifiedCount);
            leadersCount = itemView.findViewById(R.id.leadersCount);
            remainingCount = itemView.findViewById(R.id.remainingCount);
            rootvaLeader = itemView.findViewById(R.id.rootvaLeader);
            silver = itemView.findViewById(R.id.silver);
            gold = itemView.findViewById(R.id.gold);
            diamond = itemView.findViewById(R.id.diamond);
            top = itemView.findViewById(R.id.top);
        }
    }
}
