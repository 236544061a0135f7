/*
 * Shows a confirmation screen for one product order and sends it to the server once the user picks
 * a payment method and agrees to the policy. onCreate copies the Intent extras into fields, fills
 * the views, sets the delivery charge from the delivery type, and wires two toggle buttons that
 * set paymentMethod and the amounts shown. The confirm button checks the policy box, asks for
 * confirmation in a dialog and, for advance payment, checks MainActivity.VOUCHER_BALANCE before
 * calling submitOrder. submitOrder posts every field through Retrofit and, on success, opens
 * OrdersDetailsActivity and closes this screen. getWalletBalance is a second route that checks the
 * server-side wallet balance before submitting.
 */
package com.lanvinor.rootva;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanvinor.rootva.Helper.ImagePopupUtils;
import com.lanvinor.rootva.Helper.WalletUtils;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.WalletResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.activity.EdgeToEdge;
import com.bumptech.glide.Glide;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class OrderConfirmActivity extends AppCompatActivity {

    TextView tvDeliveryCharge, tvTotal, tvAdvance, tvCashAmount, tvTotalEarning;
    AppCompatButton btnAdvance, btnCashOnDelivery;
    MaterialButton btnConfirm;
    private CheckBox checkPolicy;
    MaterialToolbar toolBar;

    /**
     * Starts as "Advance", but the performClick call at the end of onCreate sets it again. The
     * confirm handler branches on its value.
     */
    String paymentMethod = "Advance";

    String customer_name, customer_address, customer_phone, productTitle, deliveryType;
    String productImage;
    double productPrice, totalPrice;
    /**
     * Read from Intent extras; a missing double extra becomes 0. deliveryCharge is the exception:
     * it is derived from deliveryType in onCreate.
     */
    double deliveryCharge, totalEarning, totalProductPrice;
    int quantity;
    int product_id;
    int userId;

    private TextView tvName, tvAddress, tvNumber, tvProductTitle, tvProductPrice, tvQty;
    private ShapeableImageView imgProduct;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_order_confirm);
        // EdgeToEdge lets content draw under the system bars, so the root view is padded by the
        // bar insets to keep its children visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars()); // Using combined mask for all bars
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getWindow().setStatusBarColor(ContextCompat.getColor(OrderConfirmActivity.this, R.color.blue));
        // Copied once at creation; the wallet refresh in submitOrder reads MainActivity.USER_ID
        // directly instead of this field.
        userId = MainActivity.USER_ID;

        tvName = findViewById(R.id.tvName);
        tvAddress = findViewById(R.id.tvAddress);
        tvNumber = findViewById(R.id.tvNumber);
        imgProduct = findViewById(R.id.imgProduct);
        tvProductTitle = findViewById(R.id.tvTitle);
        tvProductPrice = findViewById(R.id.tvPrice);
        tvQty = findViewById(R.id.tvQty);
        tvDeliveryCharge = findViewById(R.id.tvDeliveryCharge);
        tvTotal = findViewById(R.id.tvTotal);
        tvAdvance = findViewById(R.id.tvAdvance);
        tvCashAmount = findViewById(R.id.tvCashAmount);
        tvTotalEarning = findViewById(R.id.tvTotalEarning);
        btnAdvance = findViewById(R.id.btnAdvance);
        btnConfirm = findViewById(R.id.btnConfirm);
        btnCashOnDelivery = findViewById(R.id.btnCashOnDelivery);
        checkPolicy = findViewById(R.id.checkPolicy);
        toolBar = findViewById(R.id.toolBar);

        toolBar.setNavigationOnClickListener(v -> finish());

        Intent intent = getIntent();
        customer_name = intent.getStringExtra("customer_name");
        customer_address = intent.getStringExtra("customer_address");
        customer_phone = intent.getStringExtra("customer_phone");
        deliveryType = intent.getStringExtra("delivery_type");
        quantity = intent.getIntExtra("quantity", 0);
        totalPrice = intent.getDoubleExtra("total_price", 0);
        totalEarning = intent.getDoubleExtra("total_earning", 0);
        totalProductPrice = intent.getDoubleExtra("total_product_price", 0);

        product_id = intent.getIntExtra("product_id", 0);
        productTitle = intent.getStringExtra("product_name");
        productPrice = intent.getDoubleExtra("product_price", 0);
        productImage = intent.getStringExtra("product_image");

        tvProductTitle.setText(productTitle);
        tvProductPrice.setText(String.format("%.2f TK", productPrice));
        tvQty.setText(String.format("%d", quantity));
        tvName.setText(customer_name);
        tvAddress.setText(customer_address);
        tvNumber.setText(customer_phone);

        // A null image URL shows the no_image drawable. Otherwise Glide shows the loading drawable
        // until the image arrives.
        if (productImage != null) {
            Glide.with(this)
                    .load(productImage)
                    .placeholder(R.drawable.loading)
                    .into(imgProduct);
        } else {
            imgProduct.setImageResource(R.drawable.no_image);
        }

        // Plain double concatenation, so 1500 shows as "1500.0 TK" rather than the two-decimal
        // format used by the other amounts.
        tvTotal.setText(totalPrice + " TK");


        // Only an exact "inside" gives 60. Any other value, including a missing extra (null),
        // gives 120. Calling equals on the literal avoids a null dereference.
        if ("inside".equals(deliveryType)) {
            deliveryCharge = 60;
        } else {
            deliveryCharge = 120;
        }

        tvDeliveryCharge.setText(String.format("%.2f TK", deliveryCharge));
        // The performClick call below replaces this text with the Advance handler's text before
        // the screen is used.
        tvAdvance.setText(String.format("-%.2f TK", deliveryCharge));
        tvCashAmount.setText("= " + totalPrice + " TK");
        tvTotalEarning.setText(String.format("অতিরিক্ত আয়: %.2f টাকা", totalEarning));

        btnAdvance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnAdvance.setBackgroundResource(R.drawable.bg_blue_rounded);
                btnAdvance.setTextColor(getResources().getColor(R.color.white));

                btnCashOnDelivery.setBackgroundResource(R.drawable.bg_white_rounded_strock);
                btnCashOnDelivery.setTextColor(getResources().getColor(R.color.black));

                // In advance mode the delivery charge is paid up front and cash due is the product
                // total alone. For example, with totalPrice 1500 and an inside delivery, this
                // shows "60.00 TK" and "= 1500.0 TK".
                tvAdvance.setText(String.format("%.2f TK", deliveryCharge));
                tvCashAmount.setText("= " + totalPrice + " TK");
                paymentMethod = "Advance";
            }
        });

        btnCashOnDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnCashOnDelivery.setBackgroundResource(R.drawable.bg_blue_rounded);
                btnCashOnDelivery.setTextColor(getResources().getColor(R.color.white));

                btnAdvance.setBackgroundResource(R.drawable.bg_white_rounded_strock);
                btnAdvance.setTextColor(getResources().getColor(R.color.black));

                tvAdvance.setText("00" + " TK");
                // In cash-on-delivery mode the charge is added to the cash due. For example, 1500
                // with an outside delivery gives "= 1620.0 TK".
                tvCashAmount.setText("= " + (totalPrice + deliveryCharge) + " TK");

                paymentMethod = "Cash On Delivery";
            }
        });

        // Must run after both listeners are set. It makes the button styling, the amounts and
        // paymentMethod match the Advance default.
        btnAdvance.performClick();

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The policy checkbox blocks both payment paths before any dialog appears.
                if (!checkPolicy.isChecked()) {
                    Toast.makeText(OrderConfirmActivity.this, "দয়া করে Return & Refund Policy তে সম্মত হোন।", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (paymentMethod.contains("Advance")) {
                    new AlertDialog.Builder(OrderConfirmActivity.this)
                            .setTitle("Confirm Order")
                            .setMessage("আপনি কি আপনার ভাউচার ব্যালেন্স থেকে অর্ডার কনফার্ম করতে চান?")
                            .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Read at the moment the user confirms. A balance equal to the
                                    // charge passes: 60 against an inside charge of 60 submits,
                                    // while 59.99 shows the top-up popup and a toast.
                                    double vo = MainActivity.VOUCHER_BALANCE;
                                    if (vo < deliveryCharge) {
                                        ImagePopupUtils.showImageConvertVoucher(R.drawable.add_voucher_balance, OrderConfirmActivity.this);
                                        Toast.makeText(OrderConfirmActivity.this, "আপনার ভাউচার ব্যালেন্স এ পর্যাপ্ত টাকা নেই", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // No real transaction id or sender number exists for a
                                        // balance payment, so "0" is sent for both. The amount is
                                        // the delivery charge.
                                        submitOrder(userId, "0", "0", deliveryCharge, "Wallet Balance Advance");
                                    }
                                }
                            })
                            .setNegativeButton("Cancel", null)
                            .show();

                } else {
                    new AlertDialog.Builder(OrderConfirmActivity.this)
                            .setTitle("Confirm Order")
                            .setMessage("আপনি কি অর্ডার কনফার্ম করতে চান?")
                            .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Cash on delivery sends the same placeholder ids and still
                                    // sends deliveryCharge as the amount. Only the method label
                                    // differs.
                                    submitOrder(userId, "0", "0", deliveryCharge, "Cash On Delivery");
                                }
                            })
                            .setNegativeButton("Cancel", null)
                            .show();
                }
            }
        });
    }

    /**
     * Only the payment details arrive as parameters. The product, customer and price data come
     * from the fields set in onCreate, and the paymentMethod parameter shadows the field.
     */
    private void submitOrder(int userId, String transactionId,
                                          String senderNumber, double amount, String paymentMethod) {
        Call<ApiResponse> call = RetrofitClient.getApiService().submitOrderRequest(userId,
                product_id, productTitle, productPrice, quantity, totalPrice, totalEarning, totalProductPrice, deliveryCharge,
                customer_name, customer_phone, customer_address,
                transactionId, senderNumber, amount, paymentMethod);
        // The request runs asynchronously. Retrofit's Android callbacks run on the main thread, so
        // the Toasts and startActivity inside them can touch the UI.
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String message = response.body().getMessage();

                    // A success response can still carry this validation message. In that case the
                    // user stays on this screen; any other message counts as a placed order.
                    if (message.contains("Required fields are missing or invalid")) {
                        Toast.makeText(OrderConfirmActivity.this, message, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(OrderConfirmActivity.this, message, Toast.LENGTH_SHORT).show();
                        // Opens the details screen, then refreshes the wallet with no callback,
                        // then finishes. Finishing keeps Back from returning to this confirmation.
                        startActivity(new Intent(OrderConfirmActivity.this, OrdersDetailsActivity.class));
                        WalletUtils.refreshWalletBalance(
                                OrderConfirmActivity.this,
                                MainActivity.USER_ID,
                                null
                        );
                        finish();
                    }
                } else {
                    // Covers non-2xx responses and 2xx responses with an empty body.
                    Toast.makeText(OrderConfirmActivity.this, "অর্ডার রিকোয়েস্ট সাবমিট করা ব্যর্থ হয়েছে", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Network or parsing failures show the throwable's message. Nothing is retried.
                Toast.makeText(OrderConfirmActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks the server for the wallet balance and submits a wallet-advance order only when the
     * balance covers the delivery charge.
     */
    public void getWalletBalance() {
        Call<WalletResponse> call = RetrofitClient.getApiService().getBalance(MainActivity.USER_ID);

        call.enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                // Unsuccessful responses fall through with no message to the user.
                if (response.isSuccessful()) {
                    // The balance is rounded to an int before the comparison, so 59.6 becomes 60
                    // and passes an inside charge of 60.
                    int walletBalance = (int) Math.round(response.body().getWalletBalance());
                    // Check if wallet balance is enough for the charge
                    if (walletBalance >= deliveryCharge) {
                        submitOrder(userId, "0", "0", deliveryCharge, "Wallet Balance Advance");
                    } else {
                        Toast.makeText(OrderConfirmActivity.this, "আপনার Wallet এ পর্যাপ্ত টাকা নেই", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                // Network or parsing failures show a generic message, and no order is submitted.
                Toast.makeText(OrderConfirmActivity.this, "Error fetching payment info", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
