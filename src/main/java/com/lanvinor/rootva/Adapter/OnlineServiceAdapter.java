/*
 * Lists OnlineServices with name, price, resell price and image, and runs the purchase flow from
 * each row's order button. handleBuyClick checks the voucher balance and verification status held
 * in static fields on MainActivity. showOnlineServiceDialog then collects contact details, and
 * handleSubmitOrder posts the order through Retrofit. A non-cancelable progress dialog covers the
 * request. On success the wallet balance is refreshed and the order dialog closes; on failure the
 * dialog stays open for another try.
 */
package com.lanvinor.rootva.Adapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvinor.rootva.Helper.ImagePopupUtils;
import com.lanvinor.rootva.Helper.WalletUtils;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.MainActivity;
import com.lanvinor.rootva.Model.OnlineServices;
import com.lanvinor.rootva.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnlineServiceAdapter extends RecyclerView.Adapter<OnlineServiceAdapter.MyViewHolder> {

    private Context context;
    private List<OnlineServices> list;

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView name, price, serviceResellPrice;
        Button btnBuy;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.serviceTitle);
            price = itemView.findViewById(R.id.servicePrice);
            serviceResellPrice=itemView.findViewById(R.id.serviceResellPrice);
            btnBuy = itemView.findViewById(R.id.orderButton);

        }
    }

    public OnlineServiceAdapter(Context context, List<OnlineServices> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_service, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        OnlineServices item = list.get(position);

        holder.name.setText(item.getName());
        // "%.2f" always shows two decimals, so 120.5 becomes "Price ৳ 120.50"; String.format uses
        // the default locale, so the decimal separator follows the device.
        holder.price.setText("Price ৳ " + String.format("%.2f", item.getPrice()));
        holder.serviceResellPrice.setText("Reselling Price ৳ "+String.format("%.2f", item.getResell_price()));
        // centerCrop fills the image view and trims any overflow; the placeholder shows while the
        // image loads.
        Glide.with(context)
                .load(item.getImage_url())
                .centerCrop()
                .placeholder(R.drawable.loading)
                .into(holder.image);


        holder.btnBuy.setOnClickListener(v -> handleBuyClick(item, v));

    }

    // ====================== BUY HANDLER ======================
    private void handleBuyClick(OnlineServices item, View v) {

        // Balance is checked before verification. Only a price strictly above the balance is
        // blocked, so a balance equal to the price passes. The toast shows the current balance and
        // a popup follows.
        if (MainActivity.VOUCHER_BALANCE < item.getPrice()) {
            Toast.makeText(context,MainActivity.VOUCHER_BALANCE+" আপনার ভাউচার ব্যালেন্স এ পর্যাপ্ত টাকা নেই",Toast.LENGTH_SHORT).show();
            ImagePopupUtils.showImageConvertVoucher(R.drawable.add_voucher_balance, context);
            return;
        }

        // Only verification statuses 1 and 3 may continue; every other value gets the verification
        // popup and no dialog.
        if (MainActivity.IS_VERIFIED != 1 && MainActivity.IS_VERIFIED != 3) {
            ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, context);
            return;
        }

        // ===================== SHOW BUY DIALOG =====================
        showOnlineServiceDialog(item);
    }

    // ====================== ORDER SUBMISSION ======================
    private void handleSubmitOrder(EditText etWhatsapp, EditText etTelegram, OnlineServices item, AlertDialog dialog, View v) {

        String whatsapp = etWhatsapp.getText().toString().trim();
        String telegram = etTelegram.getText().toString().trim();

        // WhatsApp is required: the inline error and focus stay inside the still-open dialog, and
        // no request is sent.
        if (whatsapp.isEmpty()) {
            etWhatsapp.setError("WhatsApp number required");
            etWhatsapp.requestFocus();
            return;
        }

        // Telegram is optional; an empty field is sent as the literal "N/A".
        if (telegram.isEmpty()) telegram = "N/A";

        // Non-cancelable, so the user cannot dismiss it while waiting; each Retrofit callback
        // dismisses it first, whatever the outcome.
        ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage("Submitting order...");
        progress.setCancelable(false);
        progress.show();

        // --- API CALL ---
        RetrofitClient.getApiService().submitOnlineServiceOrder(
                MainActivity.USER_ID,
                item.getId(),
                whatsapp,
                telegram,
                item.getPrice()
        ).enqueue(new Callback<ApiResponse>() {
            // Runs on network or conversion errors; the order dialog is left open so the user can
            // resubmit.
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                progress.dismiss();
                Toast.makeText(context, "Server error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progress.dismiss();

                // Success needs an HTTP 2xx, a non-null body and isError false; any other
                // combination counts as failure.
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    Toast.makeText(context, "Order submitted successfully!", Toast.LENGTH_SHORT).show();
                    // Fetches the wallet balance again so the shown balance reflects the new
                    // order.
                    WalletUtils.refreshWalletBalance(context, MainActivity.USER_ID,"Balance Updated");
                    // The order dialog closes only on success.
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, "Failed to submit order. Try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // ====================== ONLINE SERVICE ORDER DIALOG ======================
    private void showOnlineServiceDialog(OnlineServices item) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated with a null parent because the dialog supplies its own window.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_online_service, null);
        builder.setView(view);

        EditText etWhatsapp = view.findViewById(R.id.etWhatsapp);
        EditText etTelegram = view.findViewById(R.id.etTelegram);
        Button btnSubmitOrder = view.findViewById(R.id.btnSubmitOrder);

        AlertDialog dialog = builder.create();
        // A transparent window background lets the layout's own shape and background show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        // The listener gets the dialog so a successful submit can close it.
        btnSubmitOrder.setOnClickListener(v -> handleSubmitOrder(etWhatsapp, etTelegram, item, dialog, v));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
