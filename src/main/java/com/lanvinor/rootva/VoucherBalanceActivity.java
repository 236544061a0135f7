/*
 * Shows the user's main and voucher balances and converts part of the main balance into voucher
 * balance. loadBalance fetches both balances asynchronously and swaps the progress bars for the
 * text views. The convert button checks that the entered amount is non-empty, numeric and at least
 * 100, and that the main balance parsed back from its text is at least 250. Only then does a
 * confirmation dialog call requestConvertBalance, which forwards to convertBalance. A successful
 * conversion that returns no message updates both texts, clears the input and opens MainActivity
 * after 1.5 seconds.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.WalletResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class VoucherBalanceActivity extends AppCompatActivity {

    TextView txtMainBalance, txtVoucherBalance;
    ProgressBar progressBarMain, progressBarVoucher;
    EditText edtAmount;
    Button btnConvert;

    /**
     * Created once in onCreate before loadBalance runs, and shared by loadBalance and
     * convertBalance.
     */
    ApiInterface api;
    Toolbar toolBar;

    // Pads the root view so its content stays clear of the system bars
    public static WindowInsetsCompat applySystemBarInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_voucher_balance);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), VoucherBalanceActivity::applySystemBarInsets);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue_back));

        txtMainBalance = findViewById(R.id.txtMainBalance);
        txtVoucherBalance = findViewById(R.id.txtVoucherBalance);
        progressBarMain = findViewById(R.id.progressBarMain);
        progressBarVoucher = findViewById(R.id.progressBarVoucher);
        edtAmount = findViewById(R.id.edtAmount);
        btnConvert = findViewById(R.id.btnConvert);

        api = RetrofitClient.getApiService();

        // Toolbar setup
        toolBar = findViewById(R.id.toolBar);
        // The toolbar is not installed as an action bar here, so the navigation click and the
        // inflated menu are handled by toolbar listeners rather than onOptionsItemSelected.
        toolBar.setNavigationOnClickListener(v -> finish());
        toolBar.inflateMenu(R.menu.menu_voucher_history);

        toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning true marks the history item as handled; any other item falls through
                // as unhandled.
                if (item.getItemId() == R.id.action_history) {
                    Intent intent = new Intent(VoucherBalanceActivity.this, VoucherBalanceHistoryActivity.class);
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });


        // Load balances
        loadBalance();

        // Convert button
        btnConvert.setOnClickListener(v -> {
            // The trimmed text itself, not the parsed number, is later shown in the dialog and
            // sent to the server.
            String amount = edtAmount.getText().toString().trim();
            if (amount.isEmpty()) {
                Toast.makeText(VoucherBalanceActivity.this, "Amount দিন", Toast.LENGTH_SHORT).show();
                return;
            }
            double amt;
            try {
                // Non-numeric input such as "abc" is rejected here, while exponent forms parse, so
                // "1e3" becomes 1000.
                amt = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                Toast.makeText(VoucherBalanceActivity.this, "Amount দিন", Toast.LENGTH_SHORT).show();
                return;
            }
            // The lower bound is inclusive: 99.99 is rejected and 100 is accepted.
            if(amt<100){
                Toast.makeText(VoucherBalanceActivity.this, "১০০ টাকার নিচে কনভার্ট করতে পারবেন না।", Toast.LENGTH_SHORT).show();
            }else {
                // The main balance is read back from the displayed text with the taka sign
                // removed, so "300.5৳" yields 300.5; parseDouble also ignores the space left by
                // the "%.2f ৳" format.
                double maintainingBalance = Double.parseDouble(txtMainBalance.getText().toString().replace("৳",""));
                // Exactly 250 passes this check; anything below it is refused before the dialog
                // opens.
                if(maintainingBalance<250){
                    Toast.makeText(VoucherBalanceActivity.this, "মেইন ব্যালেন্স এ ২৫০ টাকার বেশি থাকতে হবে।", Toast.LENGTH_SHORT).show();
                }else{
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(VoucherBalanceActivity.this);
                    builder.setTitle("ভাউচার ব্যালেন্স কনভার্ট?");
                    builder.setMessage("আপনি কি " + amount + " টাকা ভাউচার ব্যালেন্স এ কনভার্ট করতে চান?");
                    builder.setNegativeButton("না", null);
                    // The dialog and button arguments are ignored, and the untouched amount string
                    // is passed on.
                    builder.setPositiveButton("হ্যাঁ", (d, w) -> requestConvertBalance(VoucherBalanceActivity.this, amount));
                    builder.create().show();
                }
            }
        });
    }

    private void loadBalance() {
        api.getBalance(MainActivity.USER_ID).enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> res) {
                try {
                    // On a non-successful response the progress bars stay visible and the texts
                    // stay hidden.
                    if(!res.isSuccessful()) return;
                    txtMainBalance.setText(res.body().getWalletBalance() + "৳");
                    txtVoucherBalance.setText(res.body().getVoucherBalance() + "৳");

                    // The progress bars are swapped for the texts only after both texts are set;
                    // if anything above throws, the catch leaves the bars showing.
                    progressBarMain.setVisibility(View.GONE);
                    progressBarVoucher.setVisibility(View.GONE);
                    txtMainBalance.setVisibility(View.VISIBLE);
                    txtVoucherBalance.setVisibility(View.VISIBLE);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                Toast.makeText(VoucherBalanceActivity.this, "Network error", Toast.LENGTH_SHORT).show();
                // After a network failure the texts are shown anyway, holding whatever the layout
                // gave them.
                progressBarMain.setVisibility(View.GONE);
                progressBarVoucher.setVisibility(View.GONE);
                txtMainBalance.setVisibility(View.VISIBLE);
                txtVoucherBalance.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The static entry point used by the dialog lambda, which simply delegates to the instance's
     * convertBalance.
     */
    public static void requestConvertBalance(VoucherBalanceActivity activity, String amount) {
        activity.convertBalance(amount);
    }

    private void convertBalance(String amount) {
        // The amount is sent as the user typed it, after trimming, not as the parsed double.
        api.convertToVoucher(MainActivity.USER_ID, amount)
                .enqueue(new Callback<WalletResponse>() {
                    @Override
                    public void onResponse(Call<WalletResponse> call, Response<WalletResponse> res) {
                        try {
                            if(!res.isSuccessful()){
                                Toast.makeText(VoucherBalanceActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // A non-null message takes this branch alone: it is shown as a toast,
                            // and the balances, the input and navigation are left unchanged.
                            if(res.body().getMessage() != null){
                                Toast.makeText(VoucherBalanceActivity.this, res.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }else {
                                double walletBalance = res.body().getWalletBalance();
                                double voucherBalance = res.body().getVoucherBalance();
                                // The default locale's format is used, so 150.5 becomes "150.50
                                // ৳", and some locales use a comma instead of a point.
                                txtMainBalance.setText(String.format("%.2f ৳", walletBalance));
                                txtVoucherBalance.setText(String.format("%.2f ৳", voucherBalance));

                                edtAmount.setText("");

                                // The no-argument Handler binds to the current thread's looper,
                                // which is the main thread for Retrofit callbacks on Android. It
                                // opens MainActivity 1500 ms later, so the updated balances and
                                // the toast stay visible until then.
                                new Handler().postDelayed(() -> {
                                    startActivity(new Intent(VoucherBalanceActivity.this, MainActivity.class));
                                    finish();
                                }, 1500);

                                Toast.makeText(VoucherBalanceActivity.this, "\u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 Convert \u09b9\u09df\u09c7\u099b\u09c7 \u2705", Toast.LENGTH_SHORT).show();
                            }

                        }catch (Exception e){
                            // Any exception, such as one from a null body, is only printed, and
                            // the screen stays as it was.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<WalletResponse> call, Throwable t) {
                        // A transport failure changes nothing on screen apart from the toast.
                        Toast.makeText(VoucherBalanceActivity.this, "Network error", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
