/*
 * Lets the user choose a quantity and a selling price for one product and shows the resulting
 * earnings before moving on to the order form. Product data arrives in intent extras.
 * updateCalculation reads the sell-price field and recomputes the per-item earning, product total,
 * extra income and grand total into fields and labels. It runs at start, on every quantity change
 * and on every edit of the field. The proceed button forwards the product data and the latest
 * totals to OrderFormActivity.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import androidx.core.view.ViewCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class OrderCartActivity extends AppCompatActivity {

    ImageView imgProduct, btnMinus, btnPlus;
    TextView tvTitle, tvPrice, tvQty;

    TextView tvEarningPerItem, tvProductTotal, tvExtraIncome, tvGrandTotal;

    TextInputEditText etSellPrice;
    MaterialButton btnProceed;

    /**
     * Product cost read from the extras; it stays fixed while the other values are recalculated.
     */
    double basePrice = 0;
    /**
     * Starts as the reselling price extra, but every call to updateCalculation overwrites it with
     * the sell price minus the base price.
     */
    double earningPerItem = 0;

    /**
     * Kept at 1 or more by onDecrementClick.
     */
    int quantity = 1;

    String productName, productImage;
    int productId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_order_cart);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), OrderCartActivity::applyWindowInsets);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        imgProduct = findViewById(R.id.imgProduct);
        tvTitle = findViewById(R.id.tvTitle);
        tvPrice = findViewById(R.id.tvPrice);
        tvQty = findViewById(R.id.tvQty);

        etSellPrice = findViewById(R.id.etSellPrice);

        tvEarningPerItem = findViewById(R.id.tvEarningPerItem);
        tvProductTotal = findViewById(R.id.tvProductTotal);
        tvExtraIncome = findViewById(R.id.tvExtraIncome);
        tvGrandTotal = findViewById(R.id.tvGrandTotal);

        btnMinus = findViewById(R.id.btnMinus);
        btnPlus = findViewById(R.id.btnPlus);
        btnProceed = findViewById(R.id.btnProceed);

        // get values
        productId = getIntent().getIntExtra("product_id", 0);
        productName = getIntent().getStringExtra("product_name");
        basePrice = getIntent().getDoubleExtra("product_price", 0);
        earningPerItem = getIntent().getDoubleExtra("product_reselling_price", 0);
        productImage = getIntent().getStringExtra("product_image");

        // The extra holds only a file name, which is appended to the upload folder; this full URL
        // is what the order form later receives as product_image.
        String imageUrl = "https://admin.shop.example/products/uploads/" + productImage;

        tvTitle.setText(productName);
        tvPrice.setText(String.format("TK %.2f", basePrice));
        // Locale.US keeps a dot as the decimal separator, which Double.parseDouble in
        // updateCalculation expects.
        etSellPrice.setText(String.format(Locale.US, "%.2f", earningPerItem));

        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.loading)
                .centerCrop()
                .into(imgProduct);

        // This explicit call is needed because the text set above is applied before the watcher is
        // attached, so no change event triggers the first calculation.
        updateCalculation();

        // quantity control
        btnMinus.setOnClickListener(v -> decrementQuantity(this, v));
        btnPlus.setOnClickListener(v -> incrementQuantity(this, v));

        // listen to sell price change
        etSellPrice.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {}
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {}

            public void afterTextChanged(Editable s) {
                refreshCalculation(OrderCartActivity.this);
            }
        });

        // This listener leads to openOrderForm with this image URL.
        btnProceed.setOnClickListener(v -> openOrderForm(this, imageUrl, v));
    }

    /**
     * These static wrappers let the listener lambdas pass the activity in and reach its private
     * click handlers.
     */
    public static void openOrderForm(OrderCartActivity activity, String imageUrl, View v){
        activity.onOpenOrderFormClick(imageUrl, v);
    }

    public static void decrementQuantity(OrderCartActivity activity, View v){
        activity.onDecrementClick(v);
    }

    public static void incrementQuantity(OrderCartActivity activity, View v){
        activity.onIncrementClick(v);
    }

    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * Called from the text watcher after every edit of the sell-price field, including deletions
     * that leave it empty.
     */
    public static void refreshCalculation(OrderCartActivity activity) {
        activity.updateCalculation();
    }

    private void onDecrementClick(View v){
        // A press at quantity 1 does nothing, so the quantity and the totals stay as they are.
        if(quantity > 1){
            quantity--;
            tvQty.setText(String.valueOf(quantity));
            updateCalculation();
        }
    }

    private void onIncrementClick(View v){
        quantity++;
        tvQty.setText(String.valueOf(quantity));
        updateCalculation();
    }

    private void onOpenOrderFormClick(String imageUrl, View v){
        Intent intent = new Intent(this, OrderFormActivity.class);

        intent.putExtra("product_id", productId);
        intent.putExtra("product_name", productName);
        intent.putExtra("product_price", basePrice);
        // By this point the field holds the per-item earning from the last calculation, not the
        // reselling price extra that came in with the intent.
        intent.putExtra("product_reselling_price", earningPerItem);
        intent.putExtra("product_image", imageUrl);

        intent.putExtra("quantity", quantity);
        // total_price and total_product_price both carry sell price times quantity, because
        // grandTotal equals productTotal.
        intent.putExtra("total_price", grandTotal);
        intent.putExtra("total_earning", extraIncome);

        intent.putExtra("total_product_price", productTotal);

        startActivity(intent);
    }

    /**
     * These are written only by updateCalculation and read when the order form opens, so they
     * reflect the latest quantity and sell price.
     */
    double extraIncome = 0;
    double grandTotal = 0;
    double productTotal = 0;

    private void updateCalculation() {

        String sellPriceStr = etSellPrice.getText().toString().trim();

        // An empty or unparsable field counts as a sell price of 0, which makes the per-item
        // earning equal to minus the base price.
        double sellPrice;
        try {
            sellPrice = sellPriceStr.isEmpty() ? 0 : Double.parseDouble(sellPriceStr);
        } catch (NumberFormatException e) {
            sellPrice = 0;
        }

        // Example: a base price of 100, a sell price of 150 and a quantity of 3 give an earning of
        // 50 per item, a product total of 450, extra income of 150 and a grand total of 450.
        earningPerItem = sellPrice - basePrice;

        productTotal = sellPrice * quantity;
        extraIncome = earningPerItem * quantity;
        // The grand total adds nothing beyond the product total.
        grandTotal = productTotal;

        tvEarningPerItem.setText(String.format("%.2f TK", earningPerItem));
        tvProductTotal.setText(String.format("%.2f TK", productTotal));
        tvExtraIncome.setText(String.format("%.2f TK", extraIncome));
        tvGrandTotal.setText(String.format("%.2f TK", grandTotal));
    }
}
