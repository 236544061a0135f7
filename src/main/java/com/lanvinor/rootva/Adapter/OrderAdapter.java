/*
 * Binds a list of orders to RecyclerView rows, each showing product name, price, creation date and
 * a four-step progress track (pending, confirmed, shipped, delivered) with a coloured status chip.
 * onCreateViewHolder inflates item_order, and OrderViewHolder caches every child view once.
 * onBindViewHolder fills the text fields and passes the order's status to updateStatus.
 * updateStatus first greys the track out and then recolours it, because RecyclerView reuses
 * holders and a row may still carry colours from another order.
 */
package com.lanvinor.rootva.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.lanvinor.rootva.MainActivity;
import com.lanvinor.rootva.Model.OrderModel;
import com.lanvinor.rootva.R;

import java.util.List;

import androidx.core.content.ContextCompat;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    /**
     * Context from the constructor, used for inflating rows and resolving colour resources.
     */
    private Context context;
    /**
     * Kept by reference, not copied; the adapter never calls notify itself, so whoever changes
     * this list must.
     */
    private List<OrderModel> orderList;

    // Constructor
    public OrderAdapter(Context context, List<OrderModel> orderList) {
        this.context = context;
        this.orderList = orderList;
    }

    /**
     * Status matching is case-insensitive via toLowerCase, and a null status throws
     * NullPointerException. The colours build up step by step. For example, "Shipped" lowers to
     * "shipped", which colours the pending icon, the confirmed icon, connector and label, and the
     * shipped icon, connector and label. Delivered stays at status_default. The chip text is set
     * after the switch from the unlowered string.
     */
    private void updateStatus(String status, OrderModel orderModel, OrderViewHolder holder) {
        // Reset all icons, and the connectors and labels that later steps colour
        holder.ivPending.setColorFilter(ContextCompat.getColor(context, R.color.status_default));
        holder.ivConfirmed.setColorFilter(ContextCompat.getColor(context, R.color.status_default));
        holder.ivShipped.setColorFilter(ContextCompat.getColor(context, R.color.status_default));
        holder.ivDelivered.setColorFilter(ContextCompat.getColor(context, R.color.status_default));
        holder.viewConfirmed.setBackgroundColor(ContextCompat.getColor(context, R.color.status_default));
        holder.tvConfirmed.setTextColor(ContextCompat.getColor(context, R.color.status_default));
        holder.viewShipped.setBackgroundColor(ContextCompat.getColor(context, R.color.status_default));
        holder.tvShipped.setTextColor(ContextCompat.getColor(context, R.color.status_default));
        holder.viewDelivered.setBackgroundColor(ContextCompat.getColor(context, R.color.status_default));
        holder.tvDelivered.setTextColor(ContextCompat.getColor(context, R.color.status_default));

        // The cancel icon and reason line are hidden by default, so a recycled row that last
        // showed a cancelled order does not keep them.
        holder.ivCancelled.setColorFilter(ContextCompat.getColor(context, R.color.status_default));
        holder.ivCancelled.setVisibility(View.GONE);
        holder.tvRejectReason.setVisibility(View.GONE);

        switch (status.toLowerCase()) {
            case "pending":
                // Chip
                holder.chipStatus.setChipBackgroundColorResource(R.color.status_pending_bg);
                holder.chipStatus.setTextColor(ContextCompat.getColor(context, R.color.status_pending_text));
                // Status bar
                holder.ivPending.setColorFilter(ContextCompat.getColor(context, R.color.status_pending));
                break;

            case "confirmed":
                // Chip
                holder.chipStatus.setChipBackgroundColorResource(R.color.status_confirmed_bg);
                holder.chipStatus.setTextColor(ContextCompat.getColor(context, R.color.status_confirmed_text));
                // Status bar
                holder.ivPending.setColorFilter(ContextCompat.getColor(context, R.color.status_pending));
                holder.ivConfirmed.setColorFilter(ContextCompat.getColor(context, R.color.status_confirmed));
                holder.viewConfirmed.setBackgroundColor(ContextCompat.getColor(context, R.color.status_confirmed));
                holder.tvConfirmed.setTextColor(ContextCompat.getColor(context, R.color.status_confirmed));
                break;

            case "shipped":
                // Chip
                holder.chipStatus.setChipBackgroundColorResource(R.color.status_shipped_bg);
                holder.chipStatus.setTextColor(ContextCompat.getColor(context, R.color.status_shipped_text));
                // Status bar
                holder.ivPending.setColorFilter(ContextCompat.getColor(context, R.color.status_pending));
                holder.ivConfirmed.setColorFilter(ContextCompat.getColor(context, R.color.status_confirmed));
                holder.viewConfirmed.setBackgroundColor(ContextCompat.getColor(context, R.color.status_confirmed));
                holder.tvConfirmed.setTextColor(ContextCompat.getColor(context, R.color.status_confirmed));
                holder.ivShipped.setColorFilter(ContextCompat.getColor(context, R.color.status_shipped));
                holder.viewShipped.setBackgroundColor(ContextCompat.getColor(context, R.color.status_shipped));
                holder.tvShipped.setTextColor(ContextCompat.getColor(context, R.color.status_shipped));
                break;

            case "delivered":
                // Chip
                holder.chipStatus.setChipBackgroundColorResource(R.color.status_delivered_bg);
                holder.chipStatus.setTextColor(ContextCompat.getColor(context, R.color.status_delivered_text));
                // Status bar
                holder.ivPending.setColorFilter(ContextCompat.getColor(context, R.color.status_pending));
                holder.ivConfirmed.setColorFilter(ContextCompat.getColor(context, R.color.status_confirmed));
                holder.viewConfirmed.setBackgroundColor(ContextCompat.getColor(context, R.color.status_confirmed));
                holder.tvConfirmed.setTextColor(ContextCompat.getColor(context, R.color.status_confirmed));
                holder.ivShipped.setColorFilter(ContextCompat.getColor(context, R.color.status_shipped));
                holder.viewShipped.setBackgroundColor(ContextCompat.getColor(context, R.color.status_shipped));
                holder.tvShipped.setTextColor(ContextCompat.getColor(context, R.color.status_shipped));
                holder.ivDelivered.setColorFilter(ContextCompat.getColor(context, R.color.status_delivered));
                holder.viewDelivered.setBackgroundColor(ContextCompat.getColor(context, R.color.status_delivered));
                holder.tvDelivered.setTextColor(ContextCompat.getColor(context, R.color.status_delivered));
                break;

            // Cancelled greys out all four steps, including the pending connector and label that
            // the reset above does not touch, because a recycled row may have them coloured from
            // an earlier bind.
            case "cancelled":
                // Chip
                holder.chipStatus.setChipBackgroundColorResource(R.color.status_cancelled_bg);
                holder.chipStatus.setTextColor(ContextCompat.getColor(context, R.color.status_cancelled_text));
                // Status bar
                holder.ivCancelled.setVisibility(View.VISIBLE);
                holder.ivCancelled.setColorFilter(ContextCompat.getColor(context, R.color.status_cancelled));
                holder.tvRejectReason.setVisibility(View.VISIBLE);
                // The reason is appended to a fixed prefix from the model's getCancel_reason.
                holder.tvRejectReason.setText("Canceled Reason: " + orderModel.getCancel_reason());

                holder.ivPending.setColorFilter(ContextCompat.getColor(context, R.color.status_default));
                holder.viewPending.setBackgroundColor(ContextCompat.getColor(context, R.color.status_default));
                holder.tvPending.setTextColor(ContextCompat.getColor(context, R.color.status_default));

                holder.ivPending.setColorFilter(ContextCompat.getColor(context, R.color.status_default));
                holder.ivConfirmed.setColorFilter(ContextCompat.getColor(context, R.color.status_default));
                holder.viewConfirmed.setBackgroundColor(ContextCompat.getColor(context, R.color.status_default));
                holder.tvConfirmed.setTextColor(ContextCompat.getColor(context, R.color.status_default));
                holder.ivShipped.setColorFilter(ContextCompat.getColor(context, R.color.status_default));
                holder.viewShipped.setBackgroundColor(ContextCompat.getColor(context, R.color.status_default));
                holder.tvShipped.setTextColor(ContextCompat.getColor(context, R.color.status_default));
                holder.ivDelivered.setColorFilter(ContextCompat.getColor(context, R.color.status_default));
                holder.viewDelivered.setBackgroundColor(ContextCompat.getColor(context, R.color.status_default));
                holder.tvDelivered.setTextColor(ContextCompat.getColor(context, R.color.status_default));
                break;

            // An unknown status keeps only the neutral reset applied above.
            default:
                break;
        }

        // The chip shows the status exactly as received, for example "Shipped", while the colours
        // came from its lowercased form.
        holder.chipStatus.setText(status);
    }


    @Override
    public int getItemCount() {
        // Row count follows the shared list's current size.
        return orderList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        // Called for each visible position, including recycled holders, so every field is
        // overwritten here.
        OrderModel orderModel = orderList.get(position);
        holder.tvProductName.setText(orderModel.getProduct_name());
        // Price is shown after a taka sign and a space.
        holder.tvPrice.setText("৳ " + orderModel.getProduct_price());
        // Date goes through MainActivity.formatDateTime and sits after a Bengali date label.
        holder.tvDate.setText("তারিখ: " + MainActivity.formatDateTime(orderModel.getCreated_at()));
        // The whole model is passed along so the cancelled branch can read the cancel reason.
        updateStatus(orderModel.getOrder_status(), orderModel, holder);
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params are built for it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        return new OrderViewHolder(view);
    }

    // ViewHolder class
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Per-row view references, filled once in the constructor so binding avoids repeated
         * findViewById lookups.
         */
        TextView tvProductName, tvPrice, tvDate, tvPending, tvConfirmed, tvShipped, tvDelivered, tvRejectReason;
        ImageView ivPending, ivConfirmed, ivShipped, ivDelivered, ivCancelled;
        View viewPending, viewConfirmed, viewShipped, viewDelivered;
        Chip chipStatus;

        /**
         * Each field is looked up by id in item_order. viewConfirmed is read from the id
         * viewConfirm.
         */
        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            // Initialize views
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            chipStatus = itemView.findViewById(R.id.chipStatus);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvRejectReason = itemView.findViewById(R.id.tvRejectReason);

            ivPending = itemView.findViewById(R.id.ivPending);
            ivConfirmed = itemView.findViewById(R.id.ivConfirmed);
            ivShipped = itemView.findViewById(R.id.ivShipped);
            ivDelivered = itemView.findViewById(R.id.ivDelivered);
            ivCancelled = itemView.findViewById(R.id.ivCancelled);

            viewPending = itemView.findViewById(R.id.viewPending);
            viewConfirmed = itemView.findViewById(R.id.viewConfirm);
            viewShipped = itemView.findViewById(R.id.viewShipped);
            viewDelivered = itemView.findViewById(R.id.viewDelivered);

            tvPending = itemView.findViewById(R.id.tvPending);
            tvConfirmed = itemView.findViewById(R.id.tvConfirmed);
            tvShipped = itemView.findViewById(R.id.tvShipped);
            tvDelivered = itemView.findViewById(R.id.tvDelivered);
        }
    }
}
