package com.lanvinor.rootva.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvinor.rootva.Model.Product;
import com.lanvinor.rootva.ProductDetailsActivity;
import com.lanvinor.rootva.R;

import java.util.List;

/**
 * Lists the products of one category. Tapping one opens ProductDetailsActivity with its details.
 */
public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ProductViewHolder> {

    private List<Product> productList;
    private Context context;

    public ProductsAdapter(List<Product> productList, Context context) {
        this.productList = productList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        Product product = productList.get(position);
        // The model holds only a file name, which is appended to the fixed uploads path.
        String imageUrl = "https://admin.store.example/products/uploads/" + product.getImage();
        holder.productName.setText(product.getName());
        holder.productPrice.setText("Price \u09f3 " + String.format("%.2f", product.getPrice()));
        holder.productResellingPrice.setText("Reselling Price \u09f3 " + String.format("%.2f", product.getReselling_price()));

        Glide.with(context).load(imageUrl).placeholder(R.drawable.loading).centerCrop().into(holder.productImage);

        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, ProductDetailsActivity.class);
            intent.putExtra("product_id", product.getId());
            intent.putExtra("product_name", product.getName());
            intent.putExtra("product_price", product.getPrice());
            intent.putExtra("product_reselling_price", product.getReselling_price());
            intent.putExtra("product_description", product.getDescription());
            intent.putExtra("product_image", product.getImage());
            context.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_products, parent, false);
        return new ProductViewHolder(view);
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        ImageView productImage;
        TextView productName, productPrice, productResellingPrice;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.productImage);
            productName = itemView.findViewById(R.id.productName);
            productPrice = itemView.findViewById(R.id.productPrice);
            productResellingPrice = itemView.findViewById(R.id.productResellingPrice);
        }
    }
}
