/*
 * Lists ranked users, each with a name, a verification count, a progress bar and a profile
 * picture, for either a daily or a weekly ranking. The constructor supplies the list, the Context
 * and the type string. The list order is the rank order, since each row's number is its position
 * plus one. The type sets how strongly the count fills the progress bar, and Glide loads each
 * profile image into the round image view.
 */
package com.lanvinor.rootva.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvinor.rootva.Model.Ranking;
import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LiveRankingAdapter extends RecyclerView.Adapter<LiveRankingAdapter.MyViewHolder> {
    Context context;
    List<Ranking> list;
    /**
     * Expected to be "daily" or "weekly". It is compared with equals, so it must be non-null.
     */
    String type;
    public LiveRankingAdapter(Context context, List<Ranking> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return list.size();
    }




    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Ranking ranking = list.get(position);
        // Any other type skips the text and progress setup and only loads the image, so a recycled
        // row keeps its previous name, count and progress.
        if (type.equals("daily")){

            // The int addition happens before the string join, so position 0 gives "1. " followed
            // by the name.
            holder.tvName.setText(position + 1 + ". " + ranking.getName());
            holder.tvCount.setText("ভেরিফিকেশন: "+ranking.getTotal_verifications() +" জন");
            // On the daily scale each verification adds 25 to the progress, so 3 verifications
            // give 75. The weekly branch uses 5, giving 15 for the same count.
            holder.progressBar.setProgress(ranking.getTotal_verifications()*25);

        } else if (type.equals("weekly")) {
            holder.tvName.setText(position + 1 + ". " + ranking.getName());
            holder.tvCount.setText("ভেরিফিকেশন: "+ranking.getTotal_verifications() +" জন");
            holder.progressBar.setProgress(ranking.getTotal_verifications()*5);
        }



        // The placeholder shows while the image loads. Glide.with(context) ties the request to
        // that Context.
        Glide
                .with(context)
                .load(ranking.getProfile_pic_url())
                .placeholder(R.drawable.no_image)
                .into(holder.imgProfile);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's Context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ranking,parent,false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName,tvCount;
        ProgressBar progressBar;
        CircleImageView imgProfile;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvCount = itemView.findViewById(R.id.tvCount);
            progressBar = itemView.findViewById(R.id.progressBar);
            imgProfile = itemView.findViewById(R.id.imgProfile);
        }
    }
}
