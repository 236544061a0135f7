/*
 * Lists microjobs with their title, total amount, per-worker reward, target, and creation time
 * passed through MainActivity.formatDateTime. The status string drives two things.
 * updateStatusChip picks the chip's label and colours from it, and the reject-reason card appears
 * only for a rejected status with a non-empty reason. Every status comparison ignores case.
 */
package com.lanvinor.rootva.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.lanvinor.rootva.MainActivity;
import com.lanvinor.rootva.Model.Microjob;
import com.lanvinor.rootva.R;

import java.util.List;

import androidx.core.content.ContextCompat;

public class MicrojobPostHistoryAdapter extends RecyclerView.Adapter<MicrojobPostHistoryAdapter.MyViewHolder> {

    private Context context;
    private List<Microjob> microjobList;

    public MicrojobPostHistoryAdapter(Context context, List<Microjob> microjobList) {
        this.context = context;
        this.microjobList = microjobList;
    }

    @NonNull
    @Override
    public MicrojobPostHistoryAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_microjobs_history, parent, false);
        return new MicrojobPostHistoryAdapter.MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MicrojobPostHistoryAdapter.MyViewHolder holder, int position) {

        Microjob microjob = microjobList.get(position);
        holder.tvMicrojobTitle.setText(microjob.getTitle());
        // String.valueOf turns each number into text so that the String overload of setText is
        // used; passing an int directly would be treated as a string resource ID.
        holder.tvAmount.setText(String.valueOf(microjob.getTotalAmount()));
        holder.tvAmountPerWorker.setText(String.valueOf(microjob.getReward()));
        holder.tvTarget.setText(String.valueOf(microjob.getTarget()));

        holder.tvDate.setText(MainActivity.formatDateTime(microjob.getCreatedAt()));

        // getStatus must return non-null here, because both updateStatusChip and the rejected
        // check below call methods on it.
        String status = microjob.getStatus();
        updateStatusChip(holder.chipStatus, status);

        // Show or hide reject reason
        if (status.equalsIgnoreCase("rejected")) {
            String rejectReason = microjob.getRejectReason();

            // A null or empty reason hides the card just as a non-rejected status does, so a
            // rejected job without a reason shows only its chip.
            if (rejectReason != null && !rejectReason.isEmpty()) {
                holder.cardRejectReason.setVisibility(View.VISIBLE);
                holder.tvRejectReason.setText(microjob.getRejectReason());
            } else {
                holder.cardRejectReason.setVisibility(View.GONE);
            }
        } else {
            // Hiding the card explicitly in every branch matters because holders are recycled. A
            // card left VISIBLE by a rejected row would otherwise still show when the same holder
            // is rebound to an approved row.
            holder.cardRejectReason.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return microjobList.size();
    }

    /**
     * Holds the views of one item_microjobs_history row, found once when the holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tvMicrojobTitle, tvAmount, tvAmountPerWorker, tvTarget, tvRejectReason, tvDate;
        CardView cardRejectReason;
        Chip chipStatus;
        CardView card;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tvMicrojobTitle = itemView.findViewById(R.id.tvMicrojobTitle);
            chipStatus = itemView.findViewById(R.id.chipStatus);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvAmountPerWorker = itemView.findViewById(R.id.tvAmountPerWorker);
            tvTarget = itemView.findViewById(R.id.tvTarget);
            cardRejectReason = itemView.findViewById(R.id.cardRejectReason);
            tvRejectReason = itemView.findViewById(R.id.tvRejectReason);
            tvDate = itemView.findViewById(R.id.tvDate);
            card = itemView.findViewById(R.id.card);
        }
    }


    /**
     * Lowercases the status first, so "REJECTED" and "Rejected" both reach the rejected case.
     * "confirmed" reuses the approved background but takes a blue stroke and blue text. "pending"
     * and any unrecognised value, such as "on hold", share the default branch and are labelled
     * "Pending". Each label comes from its case, not from the status string, so capitalisation is
     * consistent whatever the server sends.
     */
    private void updateStatusChip(Chip chip, String status) {

        switch (status.toLowerCase()) {
            case "approved":
                chip.setChipBackgroundColorResource(R.color.chip_approved_bg);
                chip.setChipStrokeColorResource(R.color.chip_approved_stroke);
                chip.setText("Approved");
                chip.setTextColor(ContextCompat.getColor(context, R.color.chip_approved_text));
                break;

            case "confirmed":
                chip.setChipBackgroundColorResource(R.color.chip_approved_bg);
                chip.setChipStrokeColorResource(R.color.blue);
                chip.setText("Confirmed");
                chip.setTextColor(ContextCompat.getColor(context, R.color.blue));
                break;

            case "rejected":
                chip.setChipBackgroundColorResource(R.color.chip_rejected_bg);
                chip.setChipStrokeColorResource(R.color.chip_rejected_stroke);
                chip.setText("Rejected");
                chip.setTextColor(ContextCompat.getColor(context, R.color.chip_rejected_text));
                break;

            case "pending":
            default:
                chip.setChipBackgroundColorResource(R.color.chip_pending_bg);
                chip.setChipStrokeColorResource(R.color.chip_pending_stroke);
                chip.setText("Pending");
                chip.setTextColor(ContextCompat.getColor(context, R.color.chip_pending_text));
                break;
        }
    }
}
