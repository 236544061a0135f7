/*
 * Shows one card per team level with its verified, unverified and total user counts. Tapping a
 * card's clickable area opens TotalTeamActivity for that level, passing along the refer code and
 * name given to the adapter.
 */
package com.lanvinor.rootva.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.rootva.Model.TeamSummaryItem;
import com.lanvinor.rootva.R;
import com.lanvinor.rootva.TotalTeamActivity;

import java.util.List;

public class TeamDetailsAdapter extends RecyclerView.Adapter<TeamDetailsAdapter.LevelViewHolder> {

    private List<TeamSummaryItem> levelList;
    Context context;
    /**
     * These two values are the same for every row and are forwarded unchanged in each row's
     * intent.
     */
    String referCode,name;

    public TeamDetailsAdapter(Context context, List<TeamSummaryItem> levelList,String referCode,String name) {
        this.context = context;
        this.levelList = levelList;
        this.referCode = referCode;
        this.name = name;

    }

    @NonNull
    @Override
    public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the parent's context, while the stored context is used only to
        // start the next activity.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_level, parent, false);
        return new LevelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LevelViewHolder holder, int position) {
        TeamSummaryItem level = levelList.get(position);

        // Each count is shown with a fixed English label in front, for example "Verified: 5".
        holder.tvLevelName.setText("Level " + level.getLevel());
        holder.tvVerifiedUsers.setText("Verified: " + level.getVerified());
        holder.tvUnverifiedUsers.setText("Unverified: " + level.getUnverified());
        holder.tvTotalUsers.setText("Total: " + level.getTotal());


        // A new listener is set on each bind, so it always captures the item at the current row
        // rather than one from an earlier row.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The level comes from the row's item, while the refer code and name come from the
                // adapter's constructor, so every level opens for the same referrer.
                Intent intent = new Intent(context, TotalTeamActivity.class);
                intent.putExtra("level",level.getLevel());
                intent.putExtra("referCode",referCode);
                intent.putExtra("name",name);
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return levelList.size();
    }

    public static class LevelViewHolder extends RecyclerView.ViewHolder {
        TextView tvLevelName, tvVerifiedUsers, tvUnverifiedUsers, tvTotalUsers;
        LinearLayout clickLayout;

        /**
         * Looks up the four count labels and the clickable layout once per inflated row.
         */
        public LevelViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLevelName = itemView.findViewById(R.id.tvLevelName);
            tvVerifiedUsers = itemView.findViewById(R.id.tvVerifiedUsers);
            tvUnverifiedUsers = itemView.findViewById(R.id.tvUnverifiedUsers);
            tvTotalUsers = itemView.findViewById(R.id.tvTotalUsers);
            clickLayout = itemView.findViewById(R.id.clickLayout);

        }
    }
}
