/*
 * Shows a user's OrderModel history. Each row has the service name, contact handles, price,
 * formatted creation time and a status chip. A reject-reason card appears only for rejected orders
 * that carry a non-empty reason. updateStatusChip maps the status to chip colours and a label
 * without regard to case. Any status it does not recognise is shown as Pending.
 */
package com.lanvinor.rootva.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.lanvinor.rootva.MainActivity;
import com.lanvinor.rootva.Model.OrderModel;
import com.lanvinor.rootva.R;

import java.util.List;

public class OnlineServiceOrderAdapter extends RecyclerView.Adapter<OnlineServiceOrderAdapter.MyViewHolder> {

    private Context context;
    private List<OrderModel> orderList;

    public OnlineServiceOrderAdapter(Context context, List<OrderModel> orderList) {
        this.context = context;
        this.orderList = orderList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_online_service_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        OrderModel model = orderList.get(position);

        // Basic data
        holder.tvServiceName.setText(model.getService_name());
        holder.txtWhatsapp.setText(model.getWhatsapp());
        holder.txtTelegram.setText(model.getTelegram());
        holder.tvPrice.setText("৳" + model.getPrice());
        // Date formatting is left to MainActivity.formatDateTime.
        holder.tvDate.setText(MainActivity.formatDateTime(model.getCreated_at()));

        // The status must be non-null, since both the reject check and updateStatusChip call
        // methods on it.
        String status = model.getStatus();

        // Update status chip
        updateStatusChip(holder.chipStatus,status);

        // Show reject reason if rejected
        if (status.equalsIgnoreCase("rejected") &&
                model.getReject_reason() != null &&
                !model.getReject_reason().isEmpty()) {

            // Needs both a rejected status and a non-empty reason; otherwise the card is hidden so
            // recycled rows do not keep an old reason.
            holder.cardRejectReason.setVisibility(View.VISIBLE);
            holder.tvRejectReason.setText(model.getReject_reason());

        } else {
            holder.cardRejectReason.setVisibility(View.GONE);
        }

    }

    private void updateStatusChip(Chip statusChip, String status) {

        // Lower-casing makes the match case-insensitive, so "APPROVED" and "Approved" both take
        // the approved branch.
        switch (status.toLowerCase()) {

            case "approved":
                statusChip.setChipBackgroundColorResource(R.color.chip_approved_bg);
                statusChip.setChipStrokeColorResource(R.color.chip_approved_stroke);
                statusChip.setText("Approved");
                statusChip.setTextColor(ContextCompat.getColor(context, R.color.chip_approved_text));
                break;

            // Confirmed shares the approved background but uses blue for the stroke and text.
            case "confirmed":
                statusChip.setChipBackgroundColorResource(R.color.chip_approved_bg);
                statusChip.setChipStrokeColorResource(R.color.blue);
                statusChip.setText("Confirmed");
                statusChip.setTextColor(ContextCompat.getColor(context, R.color.blue));
                break;

            case "rejected":
                statusChip.setChipBackgroundColorResource(R.color.chip_rejected_bg);
                statusChip.setChipStrokeColorResource(R.color.chip_rejected_stroke);
                statusChip.setText("Rejected");
                statusChip.setTextColor(ContextCompat.getColor(context, R.color.chip_rejected_text));
                break;

            // Covers "pending" and any other unrecognised value, which are all labelled Pending.
            default:
                statusChip.setChipBackgroundColorResource(R.color.chip_pending_bg);
                statusChip.setChipStrokeColorResource(R.color.chip_pending_stroke);
                statusChip.setText("Pending");
                statusChip.setTextColor(ContextCompat.getColor(context, R.color.chip_pending_text));
        }
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    /**
     * Static holder caching the row views, including the reject-reason card whose visibility is
     * set on each bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvServiceName, txtWhatsapp, txtTelegram, tvRejectReason, tvPrice, tvDate;
        Chip chipStatus;
        CardView card, cardRejectReason;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tvServiceName = itemView.findViewById(R.id.tvServiceName);
            chipStatus = itemView.findViewById(R.id.chipStatus);
            txtWhatsapp = itemView.findViewById(R.id.txtWhatsapp);
            txtTelegram = itemView.findViewById(R.id.txtTelegram);
            cardRejectReason = itemView.findViewById(R.id.cardRejectReason);
            tvRejectReason = itemView.findViewById(R.id.tvRejectReason);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvDate = itemView.findViewById(R.id.tvDate);
            card = itemView.findViewById(R.id.card);
        }
    }
}
