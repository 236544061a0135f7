/*
 * Lists mobile recharge records, each showing number, amount, formatted date, an operator logo and
 * display name, and a coloured status chip. onBindViewHolder reads one RechargeHistory and hands
 * operator and status to two helpers that map known codes to resources and labels. Unknown codes
 * fall back to showing the raw string. The adapter keeps no Context and takes the inflater from
 * the parent view.
 */
package com.lanvinor.rootva.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.lanvinor.rootva.MainActivity;
import com.lanvinor.rootva.Model.RechargeHistory;
import com.lanvinor.rootva.R;

import java.util.List;

public class RechargeHistoryAdapter extends RecyclerView.Adapter<RechargeHistoryAdapter.MyViewHolder> {

    /**
     * Kept by reference; the adapter never notifies on its own, so the owner must after changing
     * it.
     */
    private List<RechargeHistory> historyList;

    public RechargeHistoryAdapter(List<RechargeHistory> historyList) {
        this.historyList = historyList;
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        RechargeHistory item = historyList.get(position);

        holder.txtNumber.setText(item.getNumber());
        // The amount follows a taka sign with no space.
        holder.txtAmount.setText("৳" + item.getAmount());

        // Creation time is formatted by the static MainActivity.formatDateTime.
        holder.txtDate.setText(MainActivity.formatDateTime(item.getCreated_at()));

        // Set Operator Icon & Name
        setOperatorIcon(holder.iconOperator, holder.txtOperator, item.getOperator());

        // Set Status Chip
        setStatus(holder.chipStatus, item.getStatus());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recharge_history, parent, false);

        return new MyViewHolder(v);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtNumber, txtOperator, txtAmount, txtDate, txtTranID, txtStatus;
        Chip chipStatus;
        ImageView iconOperator;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Only the views used in binding are looked up; each comes from item_recharge_history.
            txtNumber = itemView.findViewById(R.id.txtNumber);
            txtOperator = itemView.findViewById(R.id.txtOperator);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            txtDate = itemView.findViewById(R.id.txtDate);
            chipStatus = itemView.findViewById(R.id.chipStatus);
            iconOperator = itemView.findViewById(R.id.iconOperator);
        }
    }

    // Helper Methods

    private void setOperatorIcon(ImageView imgView, TextView txtOperator, String op) {
        // The code is matched lowercased, so a null code throws. A known code sets both the logo
        // and a display name; for example, "GP" becomes img_grameen and "Grameenphone", and
        // "skitto" reuses the Grameen logo. Any other code keeps no_image and shows the code as
        // given.
        int logoRes = R.drawable.no_image;

        switch (op.toLowerCase()) {
            case "gp":
                logoRes = R.drawable.img_grameen;
                op = "Grameenphone";
                break;
            case "robi":
                logoRes = R.drawable.img_robi;
                op = "Robi";
                break;
            case "banglalink":
                logoRes = R.drawable.img_banglalink;
                op = "Banglalink";
                break;
            case "airtel":
                logoRes = R.drawable.img_airtel;
                op = "Airtel";
                break;
            case "skitto":
                logoRes = R.drawable.img_grameen;
                op = "Skitto";
                break;
            case "teletalk":
                logoRes = R.drawable.img_teletalk;
                op = "Teletalk";
                break;
            default:
                break;
        }

        imgView.setImageResource(logoRes);
        txtOperator.setText(op);
    }

    /**
     * Matching is case-insensitive. "pending" and "processing" both show "Pending" in warning
     * colours. An unrecognised status sets only the chip text to the raw value and leaves its
     * colours as they were.
     */
    private void setStatus(Chip t, String status) {
        switch (status.toLowerCase()) {
            case "success":
                t.setText("Success");
                t.setChipBackgroundColorResource(R.color.success_light);
                t.setChipStrokeColorResource(R.color.success);
                break;

            case "failed":
                t.setText("Failed");
                t.setChipBackgroundColorResource(R.color.error_light);
                t.setChipStrokeColorResource(R.color.error);
                break;

            case "pending":
            case "processing":
                t.setText("Pending");
                t.setChipBackgroundColorResource(R.color.warning_light);
                t.setChipStrokeColorResource(R.color.warning);
                break;

            default:
                t.setText(status);
        }
    }
}
