/*
 * Renders each Microjob as a card with title, description, reward, a completion count and progress
 * bar, a formatted creation date and a status chip, and passes taps on to the OnJobActionListener
 * given by the caller. Progress comes from target minus remaining. The chip's style depends first
 * on whether anything remains and then on the active flag. The view-submissions button and the
 * chip go through private handlers, which call the listener only when it is non-null. The list is
 * held by reference and replaced as a whole through updateJobList, which redraws every row.
 */
package com.lanvinor.rootva.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanvinor.rootva.Model.Microjob;
import com.lanvinor.rootva.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyJobsAdapter extends RecyclerView.Adapter<MyJobsAdapter.JobViewHolder> {

    Context context;
    List<Microjob> jobList;
    /**
     * May be null; both handlers check it before calling, so a null listener makes taps do
     * nothing.
     */
    private OnJobActionListener actionListener;

    /**
     * Callbacks raised for the tapped job; handleViewSubmissions calls onViewSubmissions and
     * handleToggleStatus calls onToggleStatus.
     */
    public interface OnJobActionListener {
        void onViewSubmissions(Microjob job);
        void onEditJob(Microjob job);
        void onToggleStatus(Microjob job);
    }

    @NonNull
    @Override
    public JobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the root its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_job, parent, false);
        return new JobViewHolder(view);
    }

    public MyJobsAdapter(Context context, List<Microjob> jobList, OnJobActionListener actionListener) {
        this.context = context;
        this.jobList = jobList;
        this.actionListener = actionListener;
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" string into "MMM dd, yyyy". On a ParseException it returns the
     * input unchanged, so the row still shows the raw value. SimpleDateFormat is not thread-safe,
     * so new formatters are built on every call instead of being shared.
     */
    private String formatDate(String created_at) {
        try {
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat output = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());

            // parse reads from the start of the string and throws ParseException when the text
            // does not match the pattern, which sends control to the fallback below.
            Date date = input.parse(created_at);
            return output.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return created_at; // fallback: keep original
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull JobViewHolder holder, int position) {
        Microjob job = jobList.get(position);
        holder.tvTitle.setText(job.getTitle());
        holder.tvDescription.setText(job.getDescription());
        holder.tvAmount.setText("৳ " + job.getReward());

        // Target & progress
        int completed = job.getTarget() - job.getRemaining();
        // Completed is target minus remaining, for example target 10 and remaining 3 gives "7/10
        // Completed".
        holder.tvTarget.setText(completed + "/" + job.getTarget() + " Completed");

        // The float cast keeps the fraction, so 7/10 gives 70.0 and then 70 after truncation on
        // the next line; integer division would give 0.
        float completedPercentage = ((float) completed / job.getTarget()) * 100f;
        holder.progressBar.setProgress((int) completedPercentage);

        // Set created_at
        String formattedDate = formatDate(job.getCreatedAt());
        holder.tvDate.setText(formattedDate);

        // Status
        if (job.getRemaining() == 0) {
            // Remaining zero wins over the active flag, so a finished job always shows Complete
            // whatever isActive holds.
            holder.chipStatus.setText("Complete");
            holder.chipStatus.setChipBackgroundColorResource(R.color.complete_color);
            holder.chipStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            // Only the value 1 counts as active; any other value shows Inactive.
            if(job.getisActive()==1){
                holder.chipStatus.setText("Active");
                holder.chipStatus.setChipBackgroundColorResource(R.color.success_light);
                holder.chipStatus.setTextColor(ContextCompat.getColor(context, R.color.success));
            }
            else{
                holder.chipStatus.setText("Inactive");
                holder.chipStatus.setChipBackgroundColorResource(R.color.error_light);
                holder.chipStatus.setTextColor(ContextCompat.getColor(context, R.color.error));
            }
        }

        // ===== Button Actions =====
        holder.btnViewSubmissions.setOnClickListener(v -> handleViewSubmissions(job, v));

        // Taps on a Complete chip are dropped inside handleToggleStatus, so the listener is bound
        // here without any check.
        holder.chipStatus.setOnClickListener(v -> handleToggleStatus(job, v));
    }

    @Override
    public int getItemCount() {
        return jobList.size();
    }

    /**
     * Inner (non-static) holder that looks up each row's views once when the row is inflated, so
     * binding does not search the view tree again.
     */
    public class JobViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvDescription, tvTarget, tvDate, tvAmount;
        Chip chipStatus;
        MaterialButton btnViewSubmissions, btnEditJob;
        LinearProgressIndicator progressBar;

        public JobViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvTarget = itemView.findViewById(R.id.tvTarget);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            chipStatus = itemView.findViewById(R.id.chipStatus);
            btnViewSubmissions = itemView.findViewById(R.id.btnViewSubmissions);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    // ===== Handlers =====
    private void handleViewSubmissions(Microjob job, View view) {
        if (actionListener != null) {
            actionListener.onViewSubmissions(job);
        }
    }

    /**
     * Returns early when nothing remains, so a completed job can never be toggled, even though the
     * chip stays clickable.
     */
    private void handleToggleStatus(Microjob job, View view) {

        // Block action if remaining == 0
        if (job.getRemaining() == 0) {
            return;
        }

        if (actionListener != null) {
            actionListener.onToggleStatus(job);
        }
    }


    // ===== Data Refresh =====
    public void updateJobList(List<Microjob> newJobList) {
        // Keeps the caller's list by reference. notifyDataSetChanged rebinds every row with no
        // item animations.
        this.jobList = newJobList;
        notifyDataSetChanged();
    }
}
