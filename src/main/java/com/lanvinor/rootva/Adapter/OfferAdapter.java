/*
 * Shows DriveOfferItem entries as rows with a title, a price after a taka sign and a duration
 * followed by a fixed unit label. Binding only sets text; no click handling is attached here.
 */
package com.lanvinor.rootva.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.rootva.Model.DriveOfferItem;
import com.lanvinor.rootva.R;

import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.ViewHolder> {

    private Context context;
    private List<com.lanvinor.rootva.Model.DriveOfferItem> offerList;

    public OfferAdapter(Context context, List<DriveOfferItem> list) {
        this.context = context;
        this.offerList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_offer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DriveOfferItem item = offerList.get(position);
        holder.title.setText(item.getTitle());
        // String concatenation converts the price through String.valueOf, so a price of 50 becomes
        // "৳ 50".
        holder.price.setText("৳ " + item.getPrice());
        // A fixed Bengali unit word is appended after the numeric duration.
        holder.duration.setText(item.getDuration() + " দিন");
    }

    @Override
    public int getItemCount() {
        return offerList.size();
    }

    /**
     * Looks up the title, price and duration text views and the purchase button once per inflated
     * row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, price, duration;
        Button btnPurchase;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.offerTitle);
            price = itemView.findViewById(R.id.offerPrice);
            duration = itemView.findViewById(R.id.offerDuration);
            btnPurchase = itemView.findViewById(R.id.btnPurchase);
        }
    }
}
