/*
 * Shows a payment screen where the user sends a fixed amount to a gateway number, then submits
 * their sending number and transaction ID for verification. On creation it reads the gateway name
 * from the launching intent and the user identity from static fields of MainActivity. It then
 * calls getPaymentNumber, whose callback fills in the gateway-specific instructions, the receiving
 * number and the amount. The verify button reads that amount back out of the on-screen text, so a
 * submission can only go through after the fetch has filled it. submitVerificationRequest posts
 * the form and returns to MainActivity unless the reply message flags the transaction ID.
 */
package com.lanvinor.rootva;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class PaymentActivity extends AppCompatActivity {

    /**
     * paymentGateway is replaced in onCreate by the intent extra "paymentGateway". It drives the
     * toolbar title, the field error text, the branch chosen in getPaymentNumber and the value
     * sent to the server.
     */
    String paymentGateway = "", refer_id, user_name;
    int userId;
    EditText edNumber, edTransaction;
    AppCompatButton verificationButton;
    LinearLayout paymentLayout;
    Toolbar toolBar;
    TextView paymentNumber, paymentAmount, paymentAmountTop, sendMoneyText, dialNumber, no5, no6;
    ImageView paymentCopyButton, paymentIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_payment);
        View mainView = findViewById(R.id.main);
        // Edge-to-edge drawing lets content extend under the system bars, so the root view is
        // padded by their insets instead.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, PaymentActivity::applyWindowInsets);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        // These values are read once here; later changes to those static fields are not seen by
        // this screen.
        userId = MainActivity.USER_ID;
        refer_id = MainActivity.REFER_ID;
        user_name = MainActivity.USER_NAME;
        paymentGateway = getIntent().getStringExtra("paymentGateway");

        edTransaction = findViewById(R.id.edTransaction);
        edNumber = findViewById(R.id.edNumber);
        verificationButton = findViewById(R.id.verificationButton);
        paymentLayout = findViewById(R.id.paymentLayout);
        paymentNumber = findViewById(R.id.paymentNumber);
        paymentAmount = findViewById(R.id.paymentAmount);
        paymentAmountTop = findViewById(R.id.paymentAmountTop);
        sendMoneyText = findViewById(R.id.sendMoneyText);
        paymentCopyButton = findViewById(R.id.paymentCopyButton);
        paymentIcon = findViewById(R.id.paymentIcon);
        dialNumber = findViewById(R.id.dialNumber);
        no5 = findViewById(R.id.no5);
        no6 = findViewById(R.id.no6);

        toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        // This must follow setSupportActionBar, otherwise the action bar returned would not be
        // this toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolBar.setTitle(paymentGateway + " পেমেন্ট করুন");

        verificationButton.setOnClickListener(view -> {

            String number = edNumber.getText().toString();
            String transactionId = edTransaction.getText().toString();
            // The amount is not stored in a field; it is taken from the displayed label, so it
            // depends on getPaymentNumber having written that label.
            String priceStr = paymentAmountTop.getText().toString();
            // Strips every character other than ASCII digits, e.g. "150 টাকা" becomes "150".
            priceStr = priceStr.replaceAll("[^0-9]", "");
            double amount = 0.0;
            try {
                amount = Double.parseDouble(priceStr);
            }
            catch (NumberFormatException e) {
                // If no digits remain, parsing the empty string throws. That case is treated as
                // the amount not having loaded yet, so the click is dropped with a toast.
                Toast.makeText(this, "পেমেন্ট পরিমাণ লোড হচ্ছে, অনুগ্রহ করে অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                return;
            }


            // Only emptiness is checked. The number is checked first, so at most one field error
            // appears per click.
            if (number.isEmpty()) {
                edNumber.setError("আপনার নাম্বার দিন");
            } else if (transactionId.isEmpty()) {
                edTransaction.setError(paymentGateway + " এর ট্রান্সেকশন আই.ডি দিন");
            }
            else {
                submitVerificationRequest(userId, number, transactionId, amount, paymentGateway);
            }

        });


        getPaymentNumber();

        // Copies the receiving number exactly as shown, so the user can paste it elsewhere.
        paymentCopyButton.setOnClickListener(view -> {
            String copiedText = paymentNumber.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", copiedText);
            clipboard.setPrimaryClip(clip);
        });

    }

    /**
     * Pads the view by the system-bar insets and returns the insets unconsumed, so child views
     * still receive them.
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {

        // system bars
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);

        return insets;
    }

    /**
     * Sends the form as an asynchronous Retrofit call, adding refer_id and the current time from
     * MainActivity. On Android, Retrofit delivers the callbacks on the main thread, which is why
     * they can touch views directly.
     */
    private void submitVerificationRequest(int userId, String number, String transactionId, double amount, String paymentGateway) {

        Call<ApiResponse> call = RetrofitClient.getApiService().submitVerificationRequest(userId, refer_id, number, transactionId, amount, paymentGateway, MainActivity.getCurrentTime());
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String msg = response.body().getMessage();
                    // A reply whose message contains this escaped text is treated as a rejected
                    // transaction ID. The message goes onto that field and the user stays on the
                    // form to correct it.
                    if(msg.contains("\u098f\u0987 \u099f\u09cd\u09b0\u09be\u09a8\u099c\u09c7\u0995\u09b6\u09a8 \u0986\u0987\u09a1\u09bf \u0987\u09a4\u09cb\u09ae\u09a7\u09cd\u09af\u09c7 \u09ac\u09cd\u09af\u09ac\u09b9\u09c3\u09a4 \u09b9\u09af\u09bc\u09c7\u099b\u09c7")) {
                        edTransaction.setError(msg);
                        Toast.makeText(PaymentActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // Any other successful message counts as accepted. finish() removes this
                        // screen, so pressing back does not return to the submitted form.
                        Toast.makeText(PaymentActivity.this, msg, Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(PaymentActivity.this, MainActivity.class));
                        finish();
                    }
                } else {
                    // Reached on a non-2xx status or an empty body.
                    Toast.makeText(PaymentActivity.this, "ভেরিফিকেশন রিকোয়েস্ট সাবমিট করা ব্যর্থ হয়েছে", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // onFailure covers network or conversion errors, where no response exists at all.
                Toast.makeText(PaymentActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Fetches the receiving numbers and the verify amount, then restyles the screen for whichever
     * gateway name paymentGateway contains. The branches are tested in order with contains, and
     * the first match wins. If none matches, the default layout stays but the amount is still
     * filled in.
     */
    public void getPaymentNumber() {
        Call<ApiResponse> call = RetrofitClient.getApiService().getPaymentNumbers();
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Only a successful status updates the screen. On an error status nothing changes,
                // the amount label keeps its layout default, and the verify button keeps answering
                // with the loading toast.
                if (response.isSuccessful()) {
                    if(paymentGateway.contains("বিকাশ")) {
                        edNumber.setHint("আপনার বিকাশ নাম্বার দিন");
                        edTransaction.setHint("আপনার বিকাশ ট্রান্সেকশন আই.ডি দিন");
                        sendMoneyText.setText("বিকাশ সেন্ড মানি");
                        dialNumber.setText("১. *247# ডায়াল করে আপনার Bkash মোবাইল মেনুতে যান অথবা Bkash অ্যাপে যান।");
                        no5.setText("৫. নিশ্চিত করতে আপনার Bkash মোবাইল মেনু পিন লিখুন।");
                        no6.setText("৬. সবকিছু ঠিক থাকলে আপনি Bkash থেকে একটি নিশ্চিতকরণ বার্তা পাবেন।");
                        paymentLayout.setBackgroundResource(R.drawable.bg_pink_rounded);
                        verificationButton.setBackgroundResource(R.drawable.bg_pink_rounded);
                        // Each branch shows the number from the matching getter in the response
                        // body, together with that gateway's drawable and colours.
                        paymentNumber.setText(response.body().getBkash());
                        paymentIcon.setImageResource(R.drawable.img_bkash);
                    }
                    else if (paymentGateway.contains("নগদ")) {
                        edNumber.setHint("আপনার নগদ নাম্বার দিন");
                        edTransaction.setHint("আপনার নগদ ট্রান্সেকশন আই.ডি দিন");
                        sendMoneyText.setText("নগদ সেন্ড মানি");
                        dialNumber.setText("১. *167# ডায়াল করে আপনার Nagad মোবাইল মেনুতে যান অথবা Nagad অ্যাপে যান।");
                        no5.setText("৫. নিশ্চিত করতে আপনার Nagad মোবাইল মেনু পিন লিখুন।");
                        no6.setText("৬. সবকিছু ঠিক থাকলে আপনি Nagad থেকে একটি নিশ্চিতকরণ বার্তা পাবেন।");
                        paymentLayout.setBackgroundResource(R.drawable.bg_nagad_rounded);
                        verificationButton.setBackgroundResource(R.drawable.bg_nagad_rounded);
                        paymentNumber.setText(response.body().getNagad());
                        paymentIcon.setImageResource(R.drawable.img_nagad);
                    }
                    else if (paymentGateway.contains("রকেট")) {
                        edNumber.setHint("আপনার রকেট নাম্বার দিন");
                        edTransaction.setHint("আপনার রকেট ট্রান্সেকশন আই.ডি দিন");
                        sendMoneyText.setText("রকেট সেন্ড মানি");
                        dialNumber.setText("১. *322# ডায়াল করে আপনার Roket মোবাইল মেনুতে যান অথবা Roket অ্যাপে যান।");
                        no5.setText("৫. নিশ্চিত করতে আপনার Roket মোবাইল মেনু পিন লিখুন।");
                        no6.setText("৬. সবকিছু ঠিক থাকলে আপনি Roket থেকে একটি নিশ্চিতকরণ বার্তা পাবেন।");
                        paymentLayout.setBackgroundResource(R.drawable.bg_rocket_rounded);
                        verificationButton.setBackgroundResource(R.drawable.bg_rocket_rounded);
                        paymentNumber.setText(response.body().getRocket());
                        paymentIcon.setImageResource(R.drawable.img_roket);
                    }
                    else if (paymentGateway.contains("\u0989\u09aa\u09be\u09df")) {
                        edNumber.setHint("আপনার উপায় নাম্বার দিন");
                        edTransaction.setHint("আপনার উপায় ট্রান্সেকশন আই.ডি দিন");
                        sendMoneyText.setText("উপায় সেন্ড মানি");
                        dialNumber.setText("১. *280# ডায়াল করে আপনার Upay মোবাইল মেনুতে যান অথবা Upay অ্যাপে যান।");
                        no5.setText("৫. নিশ্চিত করতে আপনার Upay মোবাইল মেনু পিন লিখুন।");
                        no6.setText("৬. সবকিছু ঠিক থাকলে আপনি Upay থেকে একটি নিশ্চিতকরণ বার্তা পাবেন।");
                        paymentLayout.setBackgroundResource(R.drawable.bg_upay_rounded);
                        verificationButton.setBackgroundResource(R.drawable.bg_upay_rounded);
                        paymentNumber.setText(response.body().getUpay());
                        paymentIcon.setImageResource(R.drawable.img_upay);
                    }
                    // Set for every successful response, whichever branch ran. The top label, with
                    // its currency suffix, is the text the verify button parses back into the
                    // amount.
                    paymentAmount.setText("৪. টাকার পরিমাণঃ " + response.body().getVerify_amount());
                    paymentAmountTop.setText(response.body().getVerify_amount() + " টাকা");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Only a toast is shown; the amount stays unloaded and verification stays blocked
                // until the screen is opened again.
                Toast.makeText(PaymentActivity.this, "Error fetching payment info", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
