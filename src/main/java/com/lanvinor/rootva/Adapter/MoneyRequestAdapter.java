/*
 * Shows add-money and withdraw-money requests, one card each, with gateway name, status, account
 * number, a gateway icon, a title, an amount and a timestamp. Two strings steer each card.
 * requestType, fixed for the adapter, decides the amount's sign and which title and icon are used.
 * The request's status decides the time label, which timestamp is shown, and the background and
 * colours. Both are matched with case-sensitive contains, checking "withdraw" before "add" and
 * "Pending", "Approved", "Rejected" in that order.
 */
package com.lanvinor.rootva.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.rootva.Model.MoneyRequest;
import com.lanvinor.rootva.R;

import java.util.List;

import androidx.core.content.ContextCompat;

public class MoneyRequestAdapter extends RecyclerView.Adapter<MoneyRequestAdapter.ViewHolder> {

    private Context context;
    private List<MoneyRequest> requests;
    /**
     * Checked by substring on every bind: a value containing "withdraw" gives a minus sign and one
     * containing "add" gives a plus. A value containing neither leaves the title, amount text and
     * icon as the holder last had them.
     */
    private String requestType;

    public MoneyRequestAdapter(Context context, List<MoneyRequest> requests, String requestType) {
        this.context = context;
        this.requests = requests;
        this.requestType = requestType;
    }

    @NonNull
    @Override
    public MoneyRequestAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_withdraw_money, parent, false);
        return new MoneyRequestAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MoneyRequestAdapter.ViewHolder holder, int position) {
        MoneyRequest request = requests.get(position);
        // Prepending an empty string gives the string form of whatever getAmount returns; the
        // status branches below prefix it with a sign.
        String amount = "" + request.getAmount();
        String status = request.getStatus();

        // Must be non-null, because contains is called on it to choose the icon.
        String paymentGateway = request.getPayment_gateway();

        // The same gateway text also picks the icon below. The first fixed substring it contains
        // wins, and a name containing neither, including an empty string, gets the fallback icon.
        holder.tvPaymentGateway.setText(paymentGateway);

        holder.tvStatus.setText(status);
        holder.tvWithdrawNumber.setText(request.getAccount_number());

        // Set the payment type icon
        if (paymentGateway.contains("\u09ac\u09bf\u0995\u09be\u09b6")) {
            holder.paymentIcon.setImageResource(R.drawable.img_bkash); // Bkash Icon
        } else if (paymentGateway.contains("\u09a8\u0997\u09a6")) {
            holder.paymentIcon.setImageResource(R.drawable.img_nagad); // Nagad Icon
        } else {
            holder.paymentIcon.setImageResource(R.drawable.img_roket); // Rocket Icon
        }


        // Handle different statuses
        if (status.contains("Pending")) {
            // Pending rows show the creation time under their label, while the approved and
            // rejected branches show getUpdated_at instead.
            holder.tvUpdateTime.setText("\u09b0\u09bf\u0995\u09cb\u09df\u09c7\u09b8\u09cd\u099f \u098f\u09b0 \u09b8\u09ae\u09df");
            holder.tvDateTime.setText(request.getCreated_at());

            // Change visual style
            holder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_pending); // Change background color
            holder.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.blue)); // Change text color
            // Restores the colour captured when the holder was built, so a holder recycled from an
            // approved or rejected row does not keep green or red status text.
            holder.tvStatus.setTextColor(holder.defaultStatusColors);

            // In the pending state the amount is always blue and the background is the pending
            // shade; only the title, sign and icon depend on requestType.
            if (requestType.contains("withdraw")) {
                holder.tvTitle.setText("\u099f\u09be\u0995\u09be \u0989\u0987\u09a5\u09a1\u09cd\u09b0 \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09b0\u09bf\u0995\u09cb\u09df\u09c7\u09b7\u09cd\u099f \u09aa\u09be\u09a0\u09be\u09a8\u09cb \u09b9\u09df\u09c7\u099b\u09c7\u0964");
                holder.tvAmount.setText("-" + amount);
                holder.icon.setBackgroundResource(R.drawable.img_withdraw_money);

            } else if (requestType.contains("add")) {
                holder.tvTitle.setText("\u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09b0\u09bf\u0995\u09cb\u09df\u09c7\u09b7\u09cd\u099f \u09aa\u09be\u09a0\u09be\u09a8\u09cb \u09b9\u09df\u09c7\u099b\u09c7\u0964");
                holder.tvAmount.setText("+" + amount);
                holder.icon.setBackgroundResource(R.drawable.img_add_money);
            }
        } else if (status.contains("Approved")) {

            // Display Approved transaction details
            holder.tvUpdateTime.setText("\u0986\u09aa\u09a1\u09c7\u099f \u098f\u09b0 \u09b8\u09ae\u09df");
            holder.tvDateTime.setText(request.getUpdated_at());

            // Approved withdrawals and additions share the income background and green status
            // text. The amount is red for a withdrawal and green for an addition.
            if (requestType.contains("withdraw")) {
                holder.tvTitle.setText("\u099f\u09be\u0995\u09be \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0989\u0987\u09a5\u09a1\u09cd\u09b0 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7\u0964");
                holder.tvAmount.setText("-" + amount);
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green));

                // Change visual style
                holder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_income); // Change background color
                holder.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.red)); // Change text color
                holder.icon.setBackgroundResource(R.drawable.img_withdraw_money);
            } else if (requestType.contains("add")) {
                holder.tvTitle.setText("\u099f\u09be\u0995\u09be \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7\u0964");
                holder.tvAmount.setText("+" + amount);
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green));

                // Change visual style
                holder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_income); // Change background color
                holder.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.green)); // Change text color
                holder.icon.setBackgroundResource(R.drawable.img_add_money);
            }
        } else if (status.contains("Rejected")) {

            // Display Rejected transaction details
            holder.tvUpdateTime.setText("\u09b0\u09bf\u099c\u09c7\u0995\u09cd\u099f \u098f\u09b0 \u09b8\u09ae\u09df");
            holder.tvDateTime.setText(request.getUpdated_at());

            // Rejected styling is set before the requestType check, so the red status, red amount
            // and expense background apply even when requestType matches neither type.
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red));

            // Change visual style
            holder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_expense); // Change background color
            holder.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.red)); // Change text color

            if (requestType.contains("withdraw")) {
                holder.tvTitle.setText("\u099f\u09be\u0995\u09be \u0989\u0987\u09a5\u09a1\u09cd\u09b0 \u0995\u09b0\u09be\u09b0 \u09b0\u09bf\u0995\u09cb\u09df\u09c7\u09b7\u09cd\u099f \u09b0\u09bf\u099c\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7\u0964");
                holder.tvAmount.setText("-" + amount);
                holder.icon.setBackgroundResource(R.drawable.img_withdraw_money);
            } else if (requestType.contains("add")) {
                holder.tvTitle.setText("\u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09be\u09b0 \u09b0\u09bf\u0995\u09cb\u09df\u09c7\u09b7\u09cd\u099f \u09b0\u09bf\u099c\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7\u0964");
                holder.tvAmount.setText("+" + amount);
                holder.icon.setBackgroundResource(R.drawable.img_add_money);
            }
        }
    }

    /**
     * Counts the list passed to the constructor as it is now, so changes to that list need an
     * adapter notify call before RecyclerView shows them.
     */
    @Override
    public int getItemCount() {
        return requests.size();
    }

    /**
     * Static, so holders keep no reference to the adapter. defaultStatusColors is read from
     * tvStatus right after it is found, before any bind recolours it, and pending rows use it as
     * their reset value.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle, tvAmount, tvPaymentGateway, tvStatus, tvUpdateTime, tvDateTime, tvWithdrawNumber;
        LinearLayout itemLayoutBG;
        ImageView paymentIcon, icon; // For payment type icon (Bkash, Nagad, Rocket)
        ColorStateList defaultStatusColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvPaymentGateway = itemView.findViewById(R.id.tvPaymentGateway);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            defaultStatusColors = tvStatus.getTextColors();
            tvUpdateTime = itemView.findViewById(R.id.tvUpdateTime);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            tvWithdrawNumber = itemView.findViewById(R.id.tvWithdrawNumber);
            itemLayoutBG = itemView.findViewById(R.id.itemLayoutBG);
            paymentIcon = itemView.findViewById(R.id.paymentIcon); // Payment Type Icon
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
