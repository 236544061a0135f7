/*
 * Lets the user pick how to pay a verification fee. Tapping one of four gateway images highlights
 * it, stores its label in paymentGateway and enables the payment button, which opens
 * PaymentActivity with that label. onCreate copies the user fields from MainActivity's static
 * fields and calls getPaymentNumber, whose asynchronous reply sets verify_amount and the button
 * text. Tapping the balance image asks for confirmation, then getWalletBalance fetches the wallet.
 * If the rounded balance covers verify_amount, payWithWalletBalance calls
 * submitVerificationRequest; a successful submission opens MainActivity and finishes this screen.
 */
package com.lanvinor.rootva;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.WalletResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.EdgeToEdge;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class VerificationActivity extends AppCompatActivity {
    ImageView bkash, nagad, rocket, upay, balance;
    Toolbar toolBar;
    AppCompatButton paymentButton;
    /**
     * verify_amount stays 0 until getPaymentNumber's successful reply arrives, so a wallet check
     * that runs earlier compares the balance against 0.
     */
    int userId, verify_amount;
    /**
     * paymentGateway starts empty and is overwritten by each gateway tap; the balance image never
     * changes it, and PaymentActivity receives whatever it holds when the button is pressed.
     */
    String paymentGateway = "", refer_id, user_name;

    // Pads the root view so its content stays clear of the system bars
    public static WindowInsetsCompat applySystemBarInsets(View view, WindowInsetsCompat insets) {
        // systemBars() covers both the status and navigation bars; returning the insets unchanged
        // lets them keep propagating to child views.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing puts content behind the system bars, which is why the insets
        // listener on R.id.main must pad the root view back inside them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_verification);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), VerificationActivity::applySystemBarInsets);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        // These values are read once at creation, so later changes to MainActivity's static fields
        // are not seen by this instance.
        userId = MainActivity.USER_ID;
        refer_id = MainActivity.REFER_ID;
        user_name = MainActivity.USER_NAME;
        bkash = findViewById(R.id.bkash);
        nagad = findViewById(R.id.nagad);
        rocket = findViewById(R.id.rocket);
        upay = findViewById(R.id.upay);
        balance = findViewById(R.id.balance);
        toolBar = findViewById(R.id.toolBar);
        paymentButton = findViewById(R.id.paymentButton);
        // The listeners use the view fields, so they are wired only after every findViewById above
        // has run.
        threeButtonBackground();
        // The toolbar is looked up again and installed as the action bar; without this,
        // getSupportActionBar would have no bar to return and the up-arrow call on the next line
        // could not work.
        setSupportActionBar(toolBar = findViewById(R.id.toolBar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Fetch latest payment info
        getPaymentNumber();

        paymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VerificationActivity.this, PaymentActivity.class);
                // Only the gateway label is passed; the verification amount is not included in the
                // intent.
                intent.putExtra("paymentGateway", paymentGateway);
                startActivity(intent);
            }
        });
    }

    /**
     * Wires all five image views. Each gateway listener highlights the tapped view with the blue
     * drawable, resets the other four (including balance) to white, stores its label, and turns
     * the payment button on with a blue background and white text. The balance listener only opens
     * a confirmation dialog and leaves the highlight and paymentGateway as they were.
     */
    private void threeButtonBackground(){
        bkash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bkash.setBackgroundResource(R.drawable.bg_blue_rounded);
                nagad.setBackgroundResource(R.drawable.bg_white_rounded);
                rocket.setBackgroundResource(R.drawable.bg_white_rounded);
                upay.setBackgroundResource(R.drawable.bg_white_rounded);
                balance.setBackgroundResource(R.drawable.bg_white_rounded);
                // This exact string is what PaymentActivity receives as the "paymentGateway"
                // extra.
                paymentGateway = "বিকাশ";

                paymentButton.setEnabled(true);
                paymentButton.setBackgroundResource(R.drawable.bg_blue_rounded);
                paymentButton.setTextColor(Color.WHITE);
            }
        });

        nagad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nagad.setBackgroundResource(R.drawable.bg_blue_rounded);
                bkash.setBackgroundResource(R.drawable.bg_white_rounded);
                rocket.setBackgroundResource(R.drawable.bg_white_rounded);
                upay.setBackgroundResource(R.drawable.bg_white_rounded);
                balance.setBackgroundResource(R.drawable.bg_white_rounded);
                paymentGateway = "নগদ";

                paymentButton.setEnabled(true);
                paymentButton.setBackgroundResource(R.drawable.bg_blue_rounded);
                paymentButton.setTextColor(Color.WHITE);
            }
        });
        
        rocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rocket.setBackgroundResource(R.drawable.bg_blue_rounded);
                bkash.setBackgroundResource(R.drawable.bg_white_rounded);
                nagad.setBackgroundResource(R.drawable.bg_white_rounded);
                upay.setBackgroundResource(R.drawable.bg_white_rounded);
                balance.setBackgroundResource(R.drawable.bg_white_rounded);
                paymentGateway = "রকেট";

                paymentButton.setEnabled(true);
                paymentButton.setBackgroundResource(R.drawable.bg_blue_rounded);
                paymentButton.setTextColor(Color.WHITE);
            }
        });

        upay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upay.setBackgroundResource(R.drawable.bg_blue_rounded);
                bkash.setBackgroundResource(R.drawable.bg_white_rounded);
                nagad.setBackgroundResource(R.drawable.bg_white_rounded);
                rocket.setBackgroundResource(R.drawable.bg_white_rounded);
                balance.setBackgroundResource(R.drawable.bg_white_rounded);
                // This label is written with escapes but plays the same role as the literal labels
                // of the other three gateways.
                paymentGateway = "\u0989\u09aa\u09be\u09df";

                paymentButton.setEnabled(true);
                paymentButton.setBackgroundResource(R.drawable.bg_blue_rounded);
                paymentButton.setTextColor(Color.WHITE);
            }
        });

        balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button has a null listener, so choosing it just dismisses the
                // dialog; only the positive button starts the wallet check.
                new AlertDialog.Builder(VerificationActivity.this)
                        .setIcon(R.drawable.logo_main)
                        .setMessage("\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u09a6\u09bf\u09df\u09c7 \u09ad\u09c7\u09b0\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u0995\u09b0\u09be\u09a4\u09c7 \u099a\u09be\u099a\u09cd\u099b\u09c7\u09a8?")
                        .setTitle("\u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u09a6\u09bf\u09df\u09c7 \u09ad\u09c7\u09b0\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8")
                        .setPositiveButton("হ্যাঁ", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getWalletBalance();
                            }
                        })
                        .setNegativeButton("না",null)
                        .show();
            }
        });
    }

    /**
     * Called once from onCreate; the reply sets verify_amount, which getWalletBalance later
     * compares against.
     */
    public void getPaymentNumber(){
        ApiInterface api = RetrofitClient.getApiService();
        Call<ApiResponse> call = api.getPaymentNumbers();

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful()) {
                    // The raw value is parsed to an int for verify_amount and also placed between
                    // the fixed text pieces of the button; for example, a value of 50 stores 50
                    // and shows 50 on the button. A non-successful response leaves both unchanged.
                    verify_amount = Integer.valueOf(response.body().getVerify_amount());
                    paymentButton.setText("পেমেন্ট "+response.body().getVerify_amount()+" টাকা");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Only transport failures reach here; the button then keeps the text it already
                // had and verify_amount stays as it was.
                Toast.makeText(VerificationActivity.this, "Error fetching payment info", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * refer_id comes from the field copied in onCreate, and the timestamp is taken from
     * MainActivity.getCurrentTime at the moment of submission.
     */
    private void submitVerificationRequest(int userID, String number, String transactionID, double amount, String paymentGateway) {
        ApiInterface api = RetrofitClient.getApiService();
        String time = MainActivity.getCurrentTime();
        Call<ApiResponse> call = api.submitVerificationRequest(userID, refer_id, number, transactionID, amount, paymentGateway, time);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A submission counts as successful only with a 2xx status and a non-null body;
                // the server's message is shown as is.
                if (response.isSuccessful() && response.body() != null) {
                    String message = response.body().getMessage();
                    Toast.makeText(VerificationActivity.this, message, Toast.LENGTH_SHORT).show();

                    // Return to the home screen
                    startActivity(new Intent(VerificationActivity.this, MainActivity.class));
                    // Finishing after starting MainActivity removes this screen, so pressing Back
                    // from the new MainActivity does not return here.
                    finish();
                } else {
                    // Covers both a non-2xx status and an empty body with a single fixed message.
                    Toast.makeText(VerificationActivity.this, "\u09ad\u09c7\u09b0\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u09b0\u09bf\u0995\u09cb\u09af\u09bc\u09c7\u09b8\u09cd\u099f \u09b8\u09be\u09ac\u09ae\u09bf\u099f \u0995\u09b0\u09be \u09ac\u09cd\u09af\u09b0\u09cd\u09a5 \u09b9\u09af\u09bc\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // If the throwable has no message, the concatenation yields "Error: null".
                Toast.makeText(VerificationActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getWalletBalance(){
        ApiInterface api = RetrofitClient.getApiService();
        // Uses MainActivity.USER_ID directly rather than the userId copy; the two match unless the
        // static field changed after onCreate.
        Call<WalletResponse> call = api.getBalance(MainActivity.USER_ID);

        call.enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                if (response.isSuccessful()) {
                    // The balance is rounded to the nearest int before the comparison: with
                    // verify_amount 50, a wallet of 49.5 rounds to 50 and passes, while 49.4
                    // rounds to 49 and shows the shortage toast.
                    int balance = (int) Math.round(response.body().getWalletBalance());
                    if (balance >= verify_amount) {
                        // The int verify_amount is widened to double for the amount parameter.
                        payWithWalletBalance(VerificationActivity.this, userId, verify_amount);
                    }else{
                        Toast.makeText(VerificationActivity.this, "আপনার Wallet এ পর্যাপ্ত টাকা নেই", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                Toast.makeText(VerificationActivity.this, "Error fetching payment info", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The static helper submits with fixed "0" strings for the number and transaction id and
     * "Wallet Balance" as the gateway, using the caller's activity for the request and its
     * callbacks.
     */
    public static void payWithWalletBalance(VerificationActivity activity, int userId, double verify_amount) {
        String number = "0";
        String transactionId = "0";
        String paymentGateway = "Wallet Balance";
        activity.submitVerificationRequest(userId, number, transactionId, verify_amount, paymentGateway);
    }

    /**
     * The up arrow enabled in onCreate arrives as android.R.id.home and is routed through the back
     * dispatcher; super still runs and supplies the return value.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();

        }
        return super.onOptionsItemSelected(item);
    }
}
