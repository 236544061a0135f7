/*
 * Shows one product's details, passed in through intent extras, and loads its picture with Glide.
 * From this screen the user can save that picture to the device gallery or go on to ordering.
 * onCreate reads the extras once and the order button's listener captures them, forwarding them to
 * OrderCartActivity only after two checks on static fields of MainActivity. The Glide listener
 * records in imageLoaded whether the real image arrived, and downloadCurrentImage reads that flag
 * together with the ImageView's drawable before saving through MediaStore or a plain file,
 * depending on the SDK level. A separate dialog checks a phone number's length and then opens a
 * message link built from an offer's text.
 */
package com.lanvinor.rootva;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.Helper.ImagePopupUtils;
import com.lanvinor.rootva.Model.SimOfferResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class ProductDetailsActivity extends AppCompatActivity {
    // UI Components
    TextView name, price, productResellingPrice, description;
    RelativeLayout loading_layout;
    ImageView image;
    MaterialButton downloadImageButton, orderButton;
    Toolbar toolBar;
    /**
     * Written only by the Glide listener: true once the product image is delivered, false after a
     * failure, and false while the load is still running. This keeps the placeholder shown before
     * the load finishes from being saved.
     */
    private boolean imageLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets content draw behind the system bars, which is why the root view is padded by the
        // insets listener below.
        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_product_details);

        // Pad the root view by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main),
                ProductDetailsActivity::applySystemBarInsets
        );

        // Status Bar Color
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        // setNavigationBarContrastEnforced exists only from API 29, so the guard keeps older
        // devices from hitting a missing method.
        if (Build.VERSION.SDK_INT >= 29) {
            getWindow().setNavigationBarContrastEnforced(false);
        }

        // UI Components
        name = findViewById(R.id.productDetailName);
        price = findViewById(R.id.productDetailPrice);
        productResellingPrice = findViewById(R.id.productResellingPrice);
        description = findViewById(R.id.productDetailDescription);
        image = findViewById(R.id.productDetailImage);
        downloadImageButton = findViewById(R.id.downloadImageButton);
        orderButton = findViewById(R.id.orderButton);
        loading_layout = findViewById(R.id.loading_layout);

        // Toolbar
        toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        // getSupportActionBar is non-null here because the toolbar was installed on the line
        // above; the up arrow is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Getting Data from intent
        int productId = getIntent().getIntExtra("product_id", 0);
        String productName = getIntent().getStringExtra("product_name");
        double productPrice = getIntent().getDoubleExtra("product_price", 0.0);
        double product_reselling_price = getIntent().getDoubleExtra("product_reselling_price", 0.0);
        String productDescription = getIntent().getStringExtra("product_description");
        String productImage = getIntent().getStringExtra("product_image");

        // Setting values to the views
        name.setText(productName);
        // The doubles use Java's default formatting, so a price of 150 shows as "150.0", not "150"
        // or "150.00".
        price.setText("Price \u09f3 " + productPrice);
        productResellingPrice.setText("\u09f3 " + product_reselling_price);
        description.setText(productDescription);

        // Loading image
        Glide.with(this)
                .load("https://admin.store.example/products/uploads/" + productImage)
                .placeholder(R.drawable.no_image)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageLoaded = false;
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageLoaded = true;
                        return false;
                    }
                })
                .into(image);

        // Setting Listeners
        downloadImageButton.setOnClickListener(view -> onDownloadImageClick(this, view));
        orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ordering needs a minimum voucher balance and a verified account
                if (MainActivity.VOUCHER_BALANCE < 120) {
                    Toast.makeText(ProductDetailsActivity.this, MainActivity.VOUCHER_BALANCE + " \u0986\u09aa\u09a8\u09be\u09b0 \u09ad\u09be\u0989\u099a\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u098f \u09aa\u09b0\u09cd\u09af\u09be\u09aa\u09cd\u09a4 \u099f\u09be\u0995\u09be \u09a8\u09c7\u0987", Toast.LENGTH_SHORT).show();

                    ImagePopupUtils.showImageConvertVoucher(R.drawable.add_voucher_balance, ProductDetailsActivity.this);
                    return;
                }

                if (MainActivity.IS_VERIFIED != 1 && MainActivity.IS_VERIFIED != 3) {
                    ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, ProductDetailsActivity.this);
                    return;
                }

                // Send data to OrderCartActivity
                Intent intent = new Intent(ProductDetailsActivity.this, OrderCartActivity.class);
                intent.putExtra("product_id", productId);
                intent.putExtra("product_name", productName);
                intent.putExtra("product_price", productPrice);
                intent.putExtra("product_reselling_price", product_reselling_price);
                intent.putExtra("product_image", productImage);

                // Start the OrderCartActivity
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like the back button, returning to whatever screen opened this one.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    // Custom
    private static WindowInsetsCompat applySystemBarInsets(View view, WindowInsetsCompat windowInsets) {
        return applyInsetsPadding(view, windowInsets);
    }

    private static WindowInsetsCompat applyInsetsPadding(View view, WindowInsetsCompat windowInsets) {
        // 7 = status bars | navigation bars | caption bar
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The padding replaces any padding the layout set on the root view. Returning the insets
        // unconsumed lets child views still receive them.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    private static void onDownloadImageClick(ProductDetailsActivity productDetailsActivity, View view) {
        productDetailsActivity.downloadCurrentImage(view);
    }


    private void downloadCurrentImage(View view) {
        // Only a loaded product image that is a BitmapDrawable is saved; otherwise the
        // "image not found" toast is shown instead of saving.
        Drawable drawable = image.getDrawable();
        // Both checks are needed: imageLoaded rules out a failed or unfinished load, and the
        // instanceof check rules out drawables with no getBitmap, such as an animated GIF.
        if (imageLoaded && drawable instanceof BitmapDrawable) {
            saveImageToGallery(((BitmapDrawable) drawable).getBitmap());
        } else {
            Toast.makeText(this, "\u099b\u09ac\u09bf \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
        }
    }

    private void saveImageToGallery(Bitmap bitmap) {
        // The millisecond timestamp gives each save a distinct name of the form
        // image_<millis>.jpg.
        String filename = "image_" + System.currentTimeMillis() + ".jpg";

        // For API 29+ (Android 10+), use MediaStore
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH exists only from Android 10, and it places the file in a MyApp folder
            // under Pictures in shared storage. insert returns the content Uri that the stream
            // below writes into.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/MyApp");
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            OutputStream out = null;
            try {
                out = resolver.openOutputStream(imageUri);
                // Quality 100 is the highest JPEG setting; JPEG has no alpha channel, so any
                // transparent pixels lose their transparency.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                // Any exception from opening, compressing or closing jumps to the catch and shows
                // the failure toast instead of the success one.
                out.close();

                Toast.makeText(this, "\u2705 \u099b\u09ac\u09bf \u0997\u09cd\u09af\u09be\u09b2\u09be\u09b0\u09bf\u09a4\u09c7 \u09b8\u09c7\u09ad \u09b9\u09af\u09bc\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "\u274c \u09b8\u09c7\u09ad \u0995\u09b0\u09a4\u09c7 \u09ac\u09cd\u09af\u09b0\u09cd\u09a5", Toast.LENGTH_SHORT).show();
            }

        } else {
            // For Android 9 and below
            String directory = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).toString();
            File file = new File(directory, filename);
            try {
                OutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                Toast.makeText(this, "\u2705 \u09b8\u09c7\u09ad \u09b9\u09af\u09bc\u09c7\u099b\u09c7 (Android 9 \u09ac\u09be \u09a8\u09bf\u099a\u09c7)", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "\u274c \u09b8\u09c7\u09ad \u0995\u09b0\u09a4\u09c7 \u09ac\u09cd\u09af\u09b0\u09cd\u09a5", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void sendOfferToWhatsApp(String phoneNumber, SimOfferResponse offer) {

        // Builds a three-line message from the offer title, the offer details and the phone
        // number; Uri.encode escapes the newlines and emoji so they survive as a query parameter.
        String message = "\ud83d\udce2 \u0985\u09ab\u09be\u09b0: " + offer.getTitle() + "\n" +
                "\u2139\ufe0f \u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4: " + offer.getOffer_details() + "\n"
                + "\ud83d\udcde \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u09a8\u09ae\u09cd\u09ac\u09b0: " + phoneNumber;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(
                "https://wa.me/+/8801000000000?text=" + Uri.encode(message)));
        // startActivity throws when no installed app can handle the link; the catch turns that
        // into a toast instead of a crash.
        try {
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "WhatsApp \u0987\u09a8\u09b8\u09cd\u099f\u09b2 \u0995\u09b0\u09be \u09a8\u09c7\u0987!", Toast.LENGTH_SHORT).show();
        }
    }

    private void showProductDetailsDialog(SimOfferResponse offer) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // attaches the view.
        View dialogView = inflater.inflate(R.layout.dialog_sim_offer, null);

        TextView tvTitle = dialogView.findViewById(R.id.tvOfferTitle);
        EditText edPhone = dialogView.findViewById(R.id.edPhone);
        AppCompatButton sendButton = dialogView.findViewById(R.id.sendButton);

        tvTitle.setText("\u0986\u09aa\u09a8\u09bf " + offer.getTitle() + "\n" + offer.getOffer_details());

        // show() builds and displays the dialog in one call and returns it, which the send button
        // needs later to dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .show();

        sendButton.setOnClickListener(v -> {
            String phone = edPhone.getText().toString();
            // Only the length is checked. An empty field gets one toast and any length other than
            // 11 gets another; for example, "01712345678" passes while the 10-character
            // "0171234567" is rejected.
            if (phone.isEmpty()) {
                Toast.makeText(this, "\u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8", Toast.LENGTH_SHORT).show();
            } else if (phone.length() != 11) {
                Toast.makeText(this, "\u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09e7\u09e7 \u09a1\u09bf\u099c\u09bf\u099f\u09c7\u09b0 \u09b9\u09a4\u09c7 \u09b9\u09ac\u09c7", Toast.LENGTH_SHORT).show();
            } else {

                // The dialog closes before the link is opened, and the keyboard is then hidden
                // using the edit field's window token.
                dialog.dismiss();
                sendOfferToWhatsApp(phone, offer);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edPhone.getWindowToken(), 0); // hides keyboard
            }
        });
    }
}
