/*
 * Shows product categories as tappable tiles, each with a name and an image loaded by Glide from a
 * URL built from the category's image file name. Tapping a tile shows a toast and starts
 * ProductsActivity for that category. Rows are inflated from item_product_category, and
 * ServiceViewHolder keeps the name and icon views.
 */
package com.lanvinor.rootva.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvinor.rootva.Model.ProductsCategoryModel;
import com.lanvinor.rootva.ProductsActivity;
import com.lanvinor.rootva.R;

import java.util.List;

public class ProductsCategoryAdapter extends RecyclerView.Adapter<ProductsCategoryAdapter.ServiceViewHolder> {

    private List<ProductsCategoryModel> productsCategoryList;
    private Context context;

    public ProductsCategoryAdapter(List<ProductsCategoryModel> productsCategoryList, Context context) {
        this.productsCategoryList = productsCategoryList;
        this.context = context;
    }

    @Override

    public int getItemCount() {
        return productsCategoryList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        ProductsCategoryModel products = productsCategoryList.get(position);
        // The URL is a fixed uploads base plus the image name from the model. An image value
        // "a.png" yields ".../uploads/a.png".
        String imageUrl = "https://admin.store.example/products/uploads/" + products.getImage();
        holder.serviceName.setText(products.getName());

        // Shows the loading drawable until the image arrives, then centre-crops it into the icon.
        Glide.with(context).load(imageUrl).placeholder(R.drawable.loading).centerCrop().into(holder.serviceIcon);

        // The listener captures this row's model, so each bind replaces the listener left by a
        // recycled holder.
        holder.itemView.setOnClickListener(view -> {
            Toast.makeText(context, "Click :" + products.getName(), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(context, ProductsActivity.class);
            // The id is converted with String.valueOf, so ProductsActivity must read "category_id"
            // as a String extra.
            intent.putExtra("category_id", String.valueOf(products.getId()));
            intent.putExtra("category_name", products.getName());
            context.startActivity(intent);

        });
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_category, parent, false);
        return new ServiceViewHolder(view);
    }

    public static class ServiceViewHolder extends RecyclerView.ViewHolder {
        TextView serviceName;
        ImageView serviceIcon;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            serviceName = itemView.findViewById(R.id.serviceName);
            serviceIcon = itemView.findViewById(R.id.serviceIcon);
        }
    }
}
