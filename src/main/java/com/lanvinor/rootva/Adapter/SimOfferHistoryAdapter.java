/*
 * Shows a list of SIM offer requests as cards, each with title, operator, taka price, phone
 * number, formatted creation time and a status chip. The status string decides what each row
 * reveals: rejected rows with a non-empty reason show the reason card, and approved rows show a
 * confirm button and a warning. Tapping confirm opens a yes/no dialog, and "yes" sends the row's
 * request id to the confirm endpoint asynchronously. On a successful response with a body, that
 * row's model is set to "confirmed" in place and only that row is redrawn. updateData swaps in a
 * whole new list and redraws every row.
 */
package com.lanvinor.rootva.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.MainActivity;
import com.lanvinor.rootva.Model.SimOfferResponse;
import com.lanvinor.rootva.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.content.ContextCompat;

public class SimOfferHistoryAdapter extends RecyclerView.Adapter<SimOfferHistoryAdapter.ViewHolder> {


    /**
     * Held by reference: confirmOffer changes items inside it in place, and updateData replaces it
     * outright.
     */
    private List<SimOfferResponse> offerList;
    /**
     * Used for inflating rows, building the confirm dialog, showing toasts and resolving chip
     * colors.
     */
    private Context context;


    public SimOfferHistoryAdapter(Context context, List<SimOfferResponse> offerList) {
        this.context = context;
        this.offerList = offerList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_offer_history, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every bind sets each dynamic view explicitly, so a recycled holder never keeps text or
        // visibility from the row it showed before.
        SimOfferResponse offer = offerList.get(position);

        holder.tvTitle.setText(offer.getTitle());
        holder.tvOperator.setText(offer.getOperator_name());
        // The taka sign is prepended to the price's plain string form, with no number formatting.
        holder.tvPrice.setText("৳" + offer.getOffer_price());
        holder.tvPhone.setText(offer.getPhone_number());
        holder.tvDate.setText(MainActivity.formatDateTime(offer.getCreated_at()));

        // STATUS
        String status = offer.getStatus();
        // The status must be non-null here, because both this call and the checks below call
        // methods on it.
        updateStatusChip(holder.chipStatus, status);

        // 🔴 rejected reason
        if (status.equalsIgnoreCase("rejected") &&
                offer.getReject_reason() != null &&
                !offer.getReject_reason().isEmpty()) {

            // The reason card appears only when the status is "rejected" in any letter case and
            // the reason is non-null and non-empty.
            holder.cardRejectReason.setVisibility(View.VISIBLE);
            holder.tvRejectReason.setText(offer.getReject_reason());

        } else {
            // The reason card is hidden here even when the status is "rejected", if its reason is
            // null or empty.
            holder.cardRejectReason.setVisibility(View.GONE);
        }

        // 🔵 approved → show button + warning
        if (status.equalsIgnoreCase("approved")) {
            // The else branch is needed because holders are reused; without it, a holder that once
            // showed an approved row would keep its button and warning visible.
            holder.btnConfirm.setVisibility(View.VISIBLE);
            holder.tvWarning.setVisibility(View.VISIBLE);
        } else {
            holder.btnConfirm.setVisibility(View.GONE);
            holder.tvWarning.setVisibility(View.GONE);
        }

        // CLICK (only approved)
        holder.btnConfirm.setOnClickListener(v -> {
            // The listener is attached on every bind, but users can only tap it while the button
            // is visible, which means approved rows. The position captured here is the one
            // confirmOffer later uses to find the row.
            showConfirmDialog(offer, position, v);
        });
    }

    @Override
    public int getItemCount() {
        return offerList.size();
    }

    // 🔥 CONFIRM DIALOG
    private void showConfirmDialog(SimOfferResponse offer, int position, View view) {

        // Only the positive button triggers the API call; the negative button has a null listener,
        // so it just closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle("নিশ্চিত করবেন?")
                .setMessage("আপনি কি নিশ্চিত যে আপনি অফারটি পেয়েছেন?")
                .setPositiveButton("হ্যাঁ", (dialog, which) -> {
                    confirmOffer(offer.getRequest_id(), position);
                })
                .setNegativeButton("না", null)
                .show();
    }

    // CHIP COLOR
    private void updateStatusChip(Chip chip, String status) {
        // Matching is done on the lower-cased status, so "APPROVED" and "approved" pick the same
        // case. "confirmed" reuses the approved background with blue stroke and text. Any other
        // value, including "pending", falls to the Pending style.
        switch (status.toLowerCase()) {
            case "approved":
                chip.setChipBackgroundColorResource(R.color.chip_approved_bg);
                chip.setChipStrokeColorResource(R.color.chip_approved_stroke);
                chip.setText("Approved");
                chip.setTextColor(ContextCompat.getColor(context, R.color.chip_approved_text));
                break;
            case "rejected":
                chip.setChipBackgroundColorResource(R.color.chip_rejected_bg);
                chip.setChipStrokeColorResource(R.color.chip_rejected_stroke);
                chip.setText("Rejected");
                chip.setTextColor(ContextCompat.getColor(context, R.color.chip_rejected_text));
                break;
            case "confirmed":
                chip.setChipBackgroundColorResource(R.color.chip_approved_bg);
                chip.setChipStrokeColorResource(R.color.blue);
                chip.setText("Confirmed");
                chip.setTextColor(ContextCompat.getColor(context, R.color.blue));
                break;
            default:
                chip.setChipBackgroundColorResource(R.color.chip_pending_bg);
                chip.setChipStrokeColorResource(R.color.chip_pending_stroke);
                chip.setText("Pending");
                chip.setTextColor(ContextCompat.getColor(context, R.color.chip_pending_text));
        }
    }

    // 🔥 CONFIRM API CALL
    private void confirmOffer(int requestId, int position) {
        Toast.makeText(context, "id "+requestId, Toast.LENGTH_SHORT).show();
        // The call is enqueued asynchronously, and Retrofit delivers Android callbacks on the main
        // thread, so the handlers update the list and toasts directly.
        RetrofitClient.getApiService().confirmSimOffer(requestId)
                .enqueue(new Callback<SimOfferResponse>() {
                    @Override
                    public void onResponse(Call<SimOfferResponse> call, Response<SimOfferResponse> response) {

                        if (response.isSuccessful() && response.body() != null) {

                            // After this change, notifyItemChanged rebinds the row: the chip shows
                            // Confirmed, and the button and warning hide because the status is no
                            // longer "approved".
                            offerList.get(position).setStatus("confirmed");
                            notifyItemChanged(position);

                            Toast.makeText(context, "✅ অফার কনফার্ম হয়েছে!", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(context, "❌ কনফার্ম করা যায়নি!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SimOfferResponse> call, Throwable t) {
                        // This is reached when the request cannot complete, such as a network
                        // error or an unreadable response, rather than an HTTP error status.
                        Toast.makeText(context, "ইন্টারনেট সমস্যা!", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    // VIEW HOLDER
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvOperator, tvPrice, tvPhone, tvDate, tvRejectReason, tvWarning;
        Chip chipStatus;
        MaterialCardView cardRejectReason;
        Button btnConfirm;

        /**
         * Each view is looked up once per inflated row, and the holder keeps it for every later
         * bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvOperator = itemView.findViewById(R.id.tvOperator);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvPhone = itemView.findViewById(R.id.tvPhone);
            tvRejectReason = itemView.findViewById(R.id.tvRejectReason);
            tvDate = itemView.findViewById(R.id.tvDate);
            chipStatus = itemView.findViewById(R.id.chipStatus);
            cardRejectReason = itemView.findViewById(R.id.cardRejectReason);
            btnConfirm = itemView.findViewById(R.id.btnConfirm);
            tvWarning = itemView.findViewById(R.id.tvWarning);
        }
    }
    /**
     * Replaces the backing list reference and rebinds all rows, because no per-item change
     * information is available.
     */
    public void updateData(List<SimOfferResponse> newList) {
        this.offerList = newList;
        notifyDataSetChanged();
    }
}
