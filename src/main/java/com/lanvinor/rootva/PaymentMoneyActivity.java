/*
 * Shows payment instructions for the gateway the caller picked and submits the user's payment
 * details so the amount can be credited. onCreate copies the user id, refer id and name from
 * MainActivity's static fields and reads the gateway label and an integer amount from the
 * launching intent. It binds the views, then calls getPaymentNumber, whose callback restyles the
 * screen and fills in the receiving number. Tapping the verification button checks the two input
 * fields and calls submitAddMoneyRequest. That method shows a blocking progress dialog and posts
 * the transaction stamped with MainActivity's current time. On a successful reply it shows the
 * server's message and returns to MainActivity.
 */
package com.lanvinor.rootva;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.TransactionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class PaymentMoneyActivity extends AppCompatActivity {

    LinearLayout paymentLayout;
    TextView paymentAmount;
    TextView paymentAmountTop;
    AppCompatButton verificationButton;
    TextView paymentNumber;
    ImageView paymentCopyButton, paymentIcon;
    TextView sendMoneyText;
    TextView dialNumber;
    /**
     * Starts as an empty string but is overwritten in onCreate with the intent extra. It is used
     * both as the key for picking the screen's styling and as visible text in the title, errors
     * and transaction message.
     */
    String paymentGateway = "";
    EditText edNumber;
    String user_name;
    Toolbar toolBar;
    EditText edTransaction;
    /**
     * Whole amount from the intent, 0 when absent; it is shown on screen and sent, widened to
     * double, with the transaction.
     */
    int add_amount;
    int user_id;
    /**
     * Replaced with a new dialog on every submit; the network callbacks read this field to dismiss
     * whichever dialog is current.
     */
    ProgressDialog progressDialog;
    String refer_id;

    /**
     * Has the listener signature so onCreate can pass it as a method reference. It returns the
     * insets unchanged so child views still receive them after the padding is applied.
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        applyPadding(v, insets);
        return insets;
    }

    private static WindowInsetsCompat applyPadding(View view, WindowInsetsCompat insets) {
        // selects the system bar insets
        Insets originalPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Replaces the view's padding outright rather than adding to it, so padding set in the
        // layout on this view is lost. For example, a 24px status bar and a 48px navigation bar
        // give padding (0, 24, 0, 48) when the side insets are 0.
        view.setPadding(originalPadding.left,
                originalPadding.top,
                originalPadding.right,
                originalPadding.bottom
        );
        return insets;
    }



    /**
     * Sends the payment number, transaction id, amount and phone together with the refer_id field
     * and the current time. On a successful reply with a body it shows the server message, opens
     * MainActivity and closes this screen. Otherwise it shows a fixed failure message; a network
     * failure shows a different one.
     */
    private void submitVerificationRequest(int user_id, String payment_number, String trnx_id, double amount, String phone) {
        ApiInterface apiInterface = RetrofitClient.getApiService();
        String currentTime = MainActivity.getCurrentTime();

        // refer_id comes from the field set in onCreate, not from a parameter, so it must be
        // called after onCreate has run.
        Call<ApiResponse> call = apiInterface.submitVerificationRequest(user_id,refer_id,payment_number, trnx_id, amount, phone,currentTime);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String resMassage = response.body().getMessage();
                    Toast toast = Toast.makeText(PaymentMoneyActivity.this,resMassage, Toast.LENGTH_SHORT);
                    toast.show();
                    // finish() after startActivity drops this screen from the back stack, so Back
                    // from MainActivity does not return to a completed payment form.
                    Intent intent = new Intent(PaymentMoneyActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Toast toast = Toast.makeText(PaymentMoneyActivity.this,"\u09ad\u09c7\u09b0\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u09b0\u09bf\u0995\u09cb\u09af\u09bc\u09c7\u09b8\u09cd\u099f \u09b8\u09be\u09ac\u09ae\u09bf\u099f \u0995\u09b0\u09be \u09ac\u09cd\u09af\u09b0\u09cd\u09a5 \u09b9\u09af\u09bc\u09c7\u099b\u09c7", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Skips the toast when the activity is already going away, since the reply can
                // arrive after the user has left.
                if (!isFinishing() && !isDestroyed()) {
                    Toast toast = Toast.makeText(PaymentMoneyActivity.this, "\u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf, \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

    }


    /**
     * Makes one request whose body carries a receiving number per gateway. The callback picks a
     * single branch by substring match on paymentGateway and applies that branch's hints, labels,
     * dial instructions, background drawables, icon and number. If no branch matches, the views
     * keep their layout defaults apart from the amount lines below.
     */
    public void getPaymentNumber(){
        ApiInterface apiInterface = RetrofitClient.getApiService();
        Call<ApiResponse> call = apiInterface.getPaymentNumbers();
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // contains is used instead of equals, so a label with extra words still
                    // matches. The branches are tested in order, so a label containing two keys
                    // gets the first one.
                    if (paymentGateway.contains("\u09ac\u09bf\u0995\u09be\u09b6")) {
                        edNumber.setHint("\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09bf\u0995\u09be\u09b6 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8");
                        edTransaction.setHint("\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09bf\u0995\u09be\u09b6 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09c7\u0995\u09b6\u09a8 \u0986\u0987.\u09a1\u09bf \u09a6\u09bf\u09a8");
                        sendMoneyText.setText("\u09ac\u09bf\u0995\u09be\u09b6 \u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf");
                        dialNumber.setText("\u09e7. *247# \u09a1\u09be\u09df\u09be\u09b2 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 Bkash \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1\u09a4\u09c7 \u09af\u09be\u09a8 \u0985\u09a5\u09ac\u09be Bkash \u0985\u09cd\u09af\u09be\u09aa\u09c7 \u09af\u09be\u09a8\u0964");
                        paymentLayout.setBackgroundResource(R.drawable.bg_pink_rounded);
                        verificationButton.setBackgroundResource(R.drawable.bg_pink_rounded);
                        // The number set here is what the copy button later puts on the clipboard.
                        paymentNumber.setText(response.body().getBkash());
                        paymentIcon.setImageResource(R.drawable.img_bkash);
                    } else if (paymentGateway.contains("\u09a8\u0997\u09a6")) {
                        edNumber.setHint("\u0986\u09aa\u09a8\u09be\u09b0 \u09a8\u0997\u09a6 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8");
                        edTransaction.setHint("\u0986\u09aa\u09a8\u09be\u09b0 \u09a8\u0997\u09a6 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09c7\u0995\u09b6\u09a8 \u0986\u0987.\u09a1\u09bf \u09a6\u09bf\u09a8");
                        sendMoneyText.setText("\u09a8\u0997\u09a6 \u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf");
                        dialNumber.setText("\u09e7. *167# \u09a1\u09be\u09df\u09be\u09b2 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 Nagad \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1\u09a4\u09c7 \u09af\u09be\u09a8 \u0985\u09a5\u09ac\u09be Nagad \u0985\u09cd\u09af\u09be\u09aa\u09c7 \u09af\u09be\u09a8\u0964");
                        paymentLayout.setBackgroundResource(R.drawable.bg_nagad_rounded);
                        verificationButton.setBackgroundResource(R.drawable.bg_nagad_rounded);
                        paymentNumber.setText(response.body().getNagad());
                        paymentIcon.setImageResource(R.drawable.img_nagad);
                    } else if (paymentGateway.contains("\u09b0\u0995\u09c7\u099f")) {
                        edNumber.setHint("\u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u0995\u09c7\u099f \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8");
                        edTransaction.setHint("\u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u0995\u09c7\u099f \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09c7\u0995\u09b6\u09a8 \u0986\u0987.\u09a1\u09bf \u09a6\u09bf\u09a8");
                        sendMoneyText.setText("\u09b0\u0995\u09c7\u099f \u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf");
                        dialNumber.setText("\u09e7. *322# \u09a1\u09be\u09df\u09be\u09b2 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 Roket \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1\u09a4\u09c7 \u09af\u09be\u09a8 \u0985\u09a5\u09ac\u09be Roket \u0985\u09cd\u09af\u09be\u09aa\u09c7 \u09af\u09be\u09a8\u0964");
                        paymentLayout.setBackgroundResource(R.drawable.bg_rocket_rounded);
                        verificationButton.setBackgroundResource(R.drawable.bg_rocket_rounded);
                        paymentNumber.setText(response.body().getRocket());
                        paymentIcon.setImageResource(R.drawable.img_roket);
                    } else if (paymentGateway.contains("\u0989\u09aa\u09be\u09df")) {
                        edNumber.setHint("\u0986\u09aa\u09a8\u09be\u09b0 \u0989\u09aa\u09be\u09df \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8");
                        edTransaction.setHint("\u0986\u09aa\u09a8\u09be\u09b0 \u0989\u09aa\u09be\u09df \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09c7\u0995\u09b6\u09a8 \u0986\u0987.\u09a1\u09bf \u09a6\u09bf\u09a8");
                        sendMoneyText.setText("\u0989\u09aa\u09be\u09df \u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf");
                        dialNumber.setText("\u09e7. *280# \u09a1\u09be\u09df\u09be\u09b2 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 Upay \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1\u09a4\u09c7 \u09af\u09be\u09a8 \u0985\u09a5\u09ac\u09be Upay \u0985\u09cd\u09af\u09be\u09aa\u09c7 \u09af\u09be\u09a8\u0964");
                        paymentLayout.setBackgroundResource(R.drawable.bg_upay_rounded);
                        verificationButton.setBackgroundResource(R.drawable.bg_upay_rounded);
                        paymentNumber.setText(response.body().getUpay());
                        paymentIcon.setImageResource(R.drawable.img_upay);
                    }
                    // This runs for every successful response with a body, whichever branch matched.
                    // add_amount is 0 when the intent carried no amount.
                    paymentAmount.setText("\u09ea. \u099f\u09be\u0995\u09be\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3\u0983 " + add_amount);
                    paymentAmountTop.setText(add_amount + " \u099f\u09be\u0995\u09be");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // On failure no branch runs, so the styling, the number and both amount lines stay
                // as the layout defines them.
                Toast toast = Toast.makeText(PaymentMoneyActivity.this, "Error fetching payment info", Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Enabling edge-to-edge before setContentView lets content draw under the system bars,
        // which is why the listener below pads the root view by their size.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_payment_money);
        
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), PaymentMoneyActivity::applyWindowInsets);
        getWindow().setStatusBarColor(ContextCompat.getColor(PaymentMoneyActivity.this, R.color.blue));

        // These static values are copied once at creation; later changes in MainActivity are not
        // seen by this screen.
        user_id = MainActivity.USER_ID;
        refer_id = MainActivity.REFER_ID;
        user_name = MainActivity.USER_NAME;
        paymentGateway = getIntent().getStringExtra("paymentGateway");
        // A missing extra gives 0, and a submit would then send an amount of 0.
        add_amount = getIntent().getIntExtra("amount",0);

        // All views are bound before getPaymentNumber is called, because its callback writes to
        // them.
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

        toolBar = findViewById(R.id.toolBar);
        // setSupportActionBar must come before getSupportActionBar, which would otherwise return
        // no action bar for the up-arrow call.
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolBar.setTitle(paymentGateway+" \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u0995\u09b0\u09c1\u09a8");

        verificationButton.setOnClickListener(v -> {
            // Text is checked only with isEmpty, so input made of spaces is accepted. The number
            // field is checked first; when both are empty, only it shows an error, and the
            // transaction field is flagged on the next tap.
            String paymentRef = edNumber.getText().toString();
            String trnx = edTransaction.getText().toString();
            if (paymentRef.isEmpty()) {
                edNumber.setError("\u0986\u09aa\u09a8\u09be\u09b0 "+paymentGateway+" \u098f\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8");
                return;
            }
            if (trnx.isEmpty()) {
                edTransaction.setError(paymentGateway+" \u098f\u09b0 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09c7\u0995\u09b6\u09a8 \u0986\u0987.\u09a1\u09bf \u09a6\u09bf\u09a8");
                return;
            }
            // add_amount is an int here and widens to the double parameter, so 500 is sent as
            // 500.0.
            submitAddMoneyRequest(user_id, paymentRef, add_amount, trnx, paymentGateway);
        });

        // The request is asynchronous, so the screen first shows layout defaults and changes when
        // the reply arrives.
        getPaymentNumber();
        paymentCopyButton.setOnClickListener(v -> {
            // Copies whatever the number view shows at tap time, which before the reply arrives is
            // the layout's default text.
            String textToCopy = paymentNumber.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", textToCopy);
            clipboard.setPrimaryClip(clip);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == android.R.id.home) {
            // The up arrow is handled as a back press, and the item is still passed to super,
            // whose result is returned.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Creates the progress dialog, builds a message from the gateway label, and sends the user id,
     * message, payment reference, amount, transaction id, gateway and current time. Only a
     * successful reply with a body leaves the screen.
     */
    public void submitAddMoneyRequest(int user_id, String payment_ref, double amount, String trnx_id, String payment_gateway) {
        ApiInterface apiInterface = RetrofitClient.getApiService();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("\u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09b0\u09bf\u0995\u09cb\u09df\u09c7\u09b8\u09cd\u099f \u09aa\u09be\u09a0\u09be\u09a8\u09cb \u09b9\u099a\u09cd\u099b\u09c7");
        // The dialog cannot be cancelled by the user and covers the screen, so the button cannot
        // be tapped again until a callback dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        String msg = payment_gateway + " \u09a5\u09c7\u0995\u09c7 \u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7";
        String currentTime = MainActivity.getCurrentTime();
        
        Call<TransactionResponse> call = apiInterface.addTransaction(user_id, msg,payment_ref,amount, trnx_id, payment_gateway,currentTime);
        
        call.enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(@NonNull Call<TransactionResponse> call, @NonNull Response<TransactionResponse> response) {
                // Dismisses only while the dialog is showing and the activity is alive, so a
                // dialog whose window may already be gone is not touched.
                if (progressDialog != null && progressDialog.isShowing()) {
                    if (!isFinishing() && !isDestroyed()) {
                        progressDialog.dismiss();
                    }
                }
                if (!isFinishing() && !isDestroyed()) {
                    // An unsuccessful reply or empty body only dismisses the dialog above. The
                    // user stays on the form with their input intact and can submit again.
                    if (response.isSuccessful() && response.body() != null) {
                        String resMassage = response.body().getMessage();
                        Toast toast = Toast.makeText(PaymentMoneyActivity.this,resMassage, Toast.LENGTH_SHORT);
                        toast.show();
                        Intent intent = new Intent(PaymentMoneyActivity.this, MainActivity.class);
                        startActivity(intent);
                        // As in the verification flow, closing this screen after opening
                        // MainActivity keeps the payment form out of the back stack.
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<TransactionResponse> call, @NonNull Throwable t) {
                // Same guard as in onResponse, because a failure can also arrive after the user
                // has left the screen.
                if (progressDialog != null && progressDialog.isShowing()) {
                    if (!isFinishing() && !isDestroyed()) {
                        progressDialog.dismiss();
                    }
                }
                if (!isFinishing() && !isDestroyed()) {
                    Toast toast = Toast.makeText(PaymentMoneyActivity.this, "\u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf, \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });
    }

}
