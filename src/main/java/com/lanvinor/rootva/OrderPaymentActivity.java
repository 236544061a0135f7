/*
 * Shows the payment instructions for one order and collects the payer's number and transaction ID.
 * onCreate reads the order details from the launching Intent and the user values from static
 * fields on MainActivity, then binds the views. It then calls getPaymentNumber, which fetches the
 * receiving numbers from the API and fills in the labels, hints, colours, icon and amount for
 * whichever branch the paymentGateway string matches. The copy button copies whatever
 * paymentNumber shows at that moment, so before the response arrives it copies the layout's
 * initial text. The verify button checks that both input fields are filled in.
 */
package com.lanvinor.rootva;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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

public class OrderPaymentActivity extends AppCompatActivity {
    Toolbar toolBar;
    EditText edTransaction, edNumber;
    LinearLayout paymentLayout;
    TextView paymentNumber, paymentAmount, paymentAmountTop, sendMoneyText, dialNumber, no5, no6;
    ImageView paymentCopyButton, paymentIcon;
    AppCompatButton verificationButton;
    /**
     * Starts as "" but is replaced in onCreate by the Intent extra. The toolbar title and every
     * contains test in getPaymentNumber read it.
     */
    String paymentGateway = "";
    String refer_id, user_name, product_name, customer_name, customer_phone, customer_address;
    /**
     * delivery_amount is the figure written into both amount labels. getIntExtra leaves it 0 when
     * the extra is absent, so both labels then show 0.
     */
    int userId, delivery_amount, product_id, product_price;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EdgeToEdge lets content draw behind the system bars. The listener below pads the root
        // view by the bars' insets so the toolbar and content are not covered, and it returns the
        // insets unconsumed so child views still receive them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_order_payment);
        View mainView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(
        mainView,
        (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        }
        );
        // change status bar color
        Window window = getWindow();
        // Paints the status bar with the app's blue colour resource; the same call appears in the
        // orders screen.
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue));


        // These values are copied from MainActivity's static fields once, at creation, so later
        // changes to those fields are not seen by this screen.
        userId = MainActivity.USER_ID;
        refer_id = MainActivity.REFER_ID;
        user_name = MainActivity.USER_NAME;
        // The key strings must match the ones the launching activity puts into the Intent. The int
        // extras fall back to 0 when they are absent.
        paymentGateway = getIntent().getStringExtra("paymentGateway");
        delivery_amount = getIntent().getIntExtra("delivery_amount", 0);
        product_id = getIntent().getIntExtra("product_id", 0);
        product_name = getIntent().getStringExtra("product_name");
        product_price = getIntent().getIntExtra("product_price", 0);
        customer_name = getIntent().getStringExtra("customer_name");
        customer_phone = getIntent().getStringExtra("customer_phone");
        customer_address = getIntent().getStringExtra("customer_address");

        // The views must be bound before getPaymentNumber runs below, because its callback writes
        // to them.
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
        // getSupportActionBar returns the toolbar that was just installed, which shows the up
        // arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is the gateway string from the Intent followed by a fixed suffix.
        toolBar.setTitle(paymentGateway + " \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u0995\u09b0\u09c1\u09a8");


        verificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, so at most one field gets an error per tap. With both
                // fields empty, only edNumber is flagged; edTransaction is checked on a later tap.
                String number = edNumber.getText().toString();
                String transactionId = edTransaction.getText().toString();
                if (number.isEmpty()) {
                    edNumber.setError("\u0986\u09aa\u09a8\u09be\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8");
                } else if (transactionId.isEmpty()) {
                    edTransaction.setError(paymentGateway + " \u098f\u09b0 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09c7\u0995\u09b6\u09a8 \u0986\u0987.\u09a1\u09bf \u09a6\u09bf\u09a8");
                }
            }
        });


        // Starts an asynchronous request and returns at once. The gateway-specific text, colours
        // and number appear only when the response arrives.
        getPaymentNumber();
        paymentCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // copy text
                String textToCopy = paymentNumber.getText().toString();
                // Copies the current text of paymentNumber as plain text under the label "Copied
                // Text". No message confirms the copy.
                ClipboardManager clipboard = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", textToCopy);
                clipboard.setPrimaryClip(clip);
            }
        });

    }

    /**
     * Fetches the receiving numbers for every gateway in one call and shows the one that matches
     * paymentGateway. Each branch sets the same ten views: two hints, four instruction texts, two
     * backgrounds, the number from the matching getter and the icon. A new gateway therefore needs
     * a branch that sets all ten. The branches use contains and are tested in order, so the first
     * match wins. If no branch matches, those views keep their layout values while the amount
     * labels are still set.
     */
    public void getPaymentNumber() {
        RetrofitClient.getApiService().getPaymentNumbers().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A non-2xx response changes nothing on screen and shows no message. Only
                // onFailure reports an error.
                if (response.isSuccessful()) {
                    // This branch uses getBkash(), the pink rounded background and the img_bkash
                    // icon.
                    if (paymentGateway.contains("\u09ac\u09bf\u0995\u09be\u09b6")) {
                        edNumber.setHint("\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09bf\u0995\u09be\u09b6 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8");
                        edTransaction.setHint("\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09bf\u0995\u09be\u09b6 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09c7\u0995\u09b6\u09a8 \u0986\u0987.\u09a1\u09bf \u09a6\u09bf\u09a8");
                        sendMoneyText.setText("\u09ac\u09bf\u0995\u09be\u09b6 \u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf");
                        dialNumber.setText("\u09e7. *247# \u09a1\u09be\u09df\u09be\u09b2 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 Bkash \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1\u09a4\u09c7 \u09af\u09be\u09a8 \u0985\u09a5\u09ac\u09be Bkash \u0985\u09cd\u09af\u09be\u09aa\u09c7 \u09af\u09be\u09a8\u0964");
                        no5.setText("\u09eb. \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 Bkash \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1 \u09aa\u09bf\u09a8 \u09b2\u09bf\u0996\u09c1\u09a8\u0964");
                        no6.setText("\u09ec. \u09b8\u09ac\u0995\u09bf\u099b\u09c1 \u09a0\u09bf\u0995 \u09a5\u09be\u0995\u09b2\u09c7 \u0986\u09aa\u09a8\u09bf Bkash \u09a5\u09c7\u0995\u09c7 \u098f\u0995\u099f\u09bf \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4\u0995\u09b0\u09a3 \u09ac\u09be\u09b0\u09cd\u09a4\u09be \u09aa\u09be\u09ac\u09c7\u09a8\u0964");
                        paymentLayout.setBackgroundResource(R.drawable.bg_pink_rounded);
                        verificationButton.setBackgroundResource(R.drawable.bg_pink_rounded);
                        // The getter's string becomes the text that the copy button copies.
                        paymentNumber.setText(response.body().getBkash());
                        paymentIcon.setImageResource(R.drawable.img_bkash);
                    } else if (paymentGateway.contains("\u09a8\u0997\u09a6")) {
                        edNumber.setHint("\u0986\u09aa\u09a8\u09be\u09b0 \u09a8\u0997\u09a6 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8");
                        edTransaction.setHint("\u0986\u09aa\u09a8\u09be\u09b0 \u09a8\u0997\u09a6 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09c7\u0995\u09b6\u09a8 \u0986\u0987.\u09a1\u09bf \u09a6\u09bf\u09a8");
                        sendMoneyText.setText("\u09a8\u0997\u09a6 \u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf");
                        dialNumber.setText("\u09e7. *167# \u09a1\u09be\u09df\u09be\u09b2 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 Nagad \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1\u09a4\u09c7 \u09af\u09be\u09a8 \u0985\u09a5\u09ac\u09be Nagad \u0985\u09cd\u09af\u09be\u09aa\u09c7 \u09af\u09be\u09a8\u0964");
                        no5.setText("\u09eb. \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 Nagad \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1 \u09aa\u09bf\u09a8 \u09b2\u09bf\u0996\u09c1\u09a8\u0964");
                        no6.setText("\u09ec. \u09b8\u09ac\u0995\u09bf\u099b\u09c1 \u09a0\u09bf\u0995 \u09a5\u09be\u0995\u09b2\u09c7 \u0986\u09aa\u09a8\u09bf Nagad \u09a5\u09c7\u0995\u09c7 \u098f\u0995\u099f\u09bf \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4\u0995\u09b0\u09a3 \u09ac\u09be\u09b0\u09cd\u09a4\u09be \u09aa\u09be\u09ac\u09c7\u09a8\u0964");
                        paymentLayout.setBackgroundResource(R.drawable.bg_nagad_rounded);
                        verificationButton.setBackgroundResource(R.drawable.bg_nagad_rounded);
                        paymentNumber.setText(response.body().getNagad());
                        paymentIcon.setImageResource(R.drawable.img_nagad);
                    } else if (paymentGateway.contains("\u09b0\u0995\u09c7\u099f")) {
                        edNumber.setHint("\u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u0995\u09c7\u099f \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8");
                        edTransaction.setHint("\u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u0995\u09c7\u099f \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09c7\u0995\u09b6\u09a8 \u0986\u0987.\u09a1\u09bf \u09a6\u09bf\u09a8");
                        sendMoneyText.setText("\u09b0\u0995\u09c7\u099f \u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf");
                        dialNumber.setText("\u09e7. *322# \u09a1\u09be\u09df\u09be\u09b2 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 Roket \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1\u09a4\u09c7 \u09af\u09be\u09a8 \u0985\u09a5\u09ac\u09be Roket \u0985\u09cd\u09af\u09be\u09aa\u09c7 \u09af\u09be\u09a8\u0964");
                        no5.setText("\u09eb. \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 Roket \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1 \u09aa\u09bf\u09a8 \u09b2\u09bf\u0996\u09c1\u09a8\u0964");
                        no6.setText("\u09ec. \u09b8\u09ac\u0995\u09bf\u099b\u09c1 \u09a0\u09bf\u0995 \u09a5\u09be\u0995\u09b2\u09c7 \u0986\u09aa\u09a8\u09bf Roket \u09a5\u09c7\u0995\u09c7 \u098f\u0995\u099f\u09bf \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4\u0995\u09b0\u09a3 \u09ac\u09be\u09b0\u09cd\u09a4\u09be \u09aa\u09be\u09ac\u09c7\u09a8\u0964");
                        paymentLayout.setBackgroundResource(R.drawable.bg_rocket_rounded);
                        verificationButton.setBackgroundResource(R.drawable.bg_rocket_rounded);
                        paymentNumber.setText(response.body().getRocket());
                        paymentIcon.setImageResource(R.drawable.img_roket);
                    } else if (paymentGateway.contains("\u0989\u09aa\u09be\u09df")) {
                        edNumber.setHint("\u0986\u09aa\u09a8\u09be\u09b0 \u0989\u09aa\u09be\u09df \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8");
                        edTransaction.setHint("\u0986\u09aa\u09a8\u09be\u09b0 \u0989\u09aa\u09be\u09df \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09c7\u0995\u09b6\u09a8 \u0986\u0987.\u09a1\u09bf \u09a6\u09bf\u09a8");
                        sendMoneyText.setText("\u0989\u09aa\u09be\u09df \u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf");
                        dialNumber.setText("\u09e7. *280# \u09a1\u09be\u09df\u09be\u09b2 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 Upay \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1\u09a4\u09c7 \u09af\u09be\u09a8 \u0985\u09a5\u09ac\u09be Upay \u0985\u09cd\u09af\u09be\u09aa\u09c7 \u09af\u09be\u09a8\u0964");
                        no5.setText("\u09eb. \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 Upay \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1 \u09aa\u09bf\u09a8 \u09b2\u09bf\u0996\u09c1\u09a8\u0964");
                        no6.setText("\u09ec. \u09b8\u09ac\u0995\u09bf\u099b\u09c1 \u09a0\u09bf\u0995 \u09a5\u09be\u0995\u09b2\u09c7 \u0986\u09aa\u09a8\u09bf Upay \u09a5\u09c7\u0995\u09c7 \u098f\u0995\u099f\u09bf \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4\u0995\u09b0\u09a3 \u09ac\u09be\u09b0\u09cd\u09a4\u09be \u09aa\u09be\u09ac\u09c7\u09a8\u0964");
                        paymentLayout.setBackgroundResource(R.drawable.bg_upay_rounded);
                        verificationButton.setBackgroundResource(R.drawable.bg_upay_rounded);
                        paymentNumber.setText(response.body().getUpay());
                        paymentIcon.setImageResource(R.drawable.img_upay);
                    }
                    // The amount labels are set after the whole chain, so they appear for any
                    // successful response whichever branch ran. For example, with delivery_amount
                    // 120 the top label reads "120" followed by the fixed suffix.
                    paymentAmount.setText("\u09ea. \u099f\u09be\u0995\u09be\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3\u0983 " + delivery_amount);
                    paymentAmountTop.setText(delivery_amount + " \u099f\u09be\u0995\u09be");

                }
            }
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Runs on network errors or when the body cannot be converted. It shows a toast
                // and leaves every view as it was.
                Toast.makeText(OrderPaymentActivity.this, "Error fetching payment info", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
