/*
 * Lets the signed-in user withdraw money from either the main or the voucher balance. On creation
 * it fetches both balances from the API and wires five payment cards that set paymentGateway and
 * switch between the number and bank inputs. It also recalculates a 2% fee whenever the amount
 * changes. The withdraw click checks the input against the selected balance, generates a six-digit
 * code and sends it through the API, and the OTP dialog opens only when that send succeeds. A
 * matching code submits the withdrawal, and a successful submit clears the form, shows a receipt
 * dialog and reloads the balances.
 */
package com.lanvinor.rootva;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvinor.rootva.Adapter.MoneyRequestAdapter;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.WalletResponse;

import java.security.SecureRandom;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class MoneyWithdrawActivity extends AppCompatActivity {

    CardView paymentLayout;
    EditText edNumber, edAmount;
    Toolbar toolBar;
    AppCompatButton withdrawButton;
    ProgressDialog progressDialog;
    ProgressBar progressBar, balanceProgressBar;
    int user_id;
    /**
     * Until a card is picked, paymentGateway stays empty, so validation takes the non-bank path.
     * stNumber and stAmount hold the inputs from the last withdraw click and are read again after
     * OTP verification.
     */
    String refer_Id, stNumber, stAmount, paymentGateway = "";
    private CardView bkashCard, nagadCard, rocketCard, upayCard, bankCard;
    private LinearLayout inputLayoutNumber, inputLayoutBank;
    private EditText edBankDetails;
    private TextView tvFeeAmount, tvReceiveAmount, tvWithdrawAmountInfo;

    TextView balanceTitle, balanceAmount;
    AutoCompleteTextView balanceTypeSelector;

    /**
     * selectedBalanceType and balanceType are changed together by the selector listener: "Main
     * Balance" maps to "wallet" and the other option to "voucher". The first picks which cached
     * balance is shown and checked, and the second is sent with the withdraw request.
     */
    String selectedBalanceType = "Main Balance";
    /**
     * Both stay 0.0 until getWalletBalance gets a successful response, so an early withdraw
     * attempt fails the balance check.
     */
    double mainBalance = 0.0;
    double voucherBalance = 0.0;
    String balanceType = "wallet";

    LottieAnimationView lottieAnimationView;

    double walletBalance;

    private RecyclerView recyclerView;
    private MoneyRequestAdapter adapter;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing lets content run under the system bars, so applyWindowInsets pads
        // the root view by the bar insets.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_money_withdraw);

        View mainView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, MoneyWithdrawActivity::applyWindowInsets);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        // Identity is read from static fields on MainActivity, and user_id is sent with both the
        // balance request and the withdraw request.
        refer_Id = MainActivity.REFER_ID;
        user_id = MainActivity.USER_ID;

        edNumber = findViewById(R.id.edNumber);
        paymentLayout = findViewById(R.id.paymentLayout);
        edAmount = findViewById(R.id.edAmount);
        withdrawButton = findViewById(R.id.withdrawButton);

        balanceTypeSelector = findViewById(R.id.balanceTypeSelector);
        balanceTitle = findViewById(R.id.balanceTitle);

        bkashCard = findViewById(R.id.bkashCard);
        nagadCard = findViewById(R.id.nagadCard);
        rocketCard = findViewById(R.id.rocketCard);
        upayCard = findViewById(R.id.upayCard);
        bankCard = findViewById(R.id.bankCard);
        inputLayoutNumber = findViewById(R.id.inputLayoutNumber);
        inputLayoutBank = findViewById(R.id.inputLayoutBank);
        edBankDetails = findViewById(R.id.edBankDetails);

        tvFeeAmount = findViewById(R.id.tvFeeAmount);
        tvReceiveAmount = findViewById(R.id.tvReceiveAmount);

        tvWithdrawAmountInfo = findViewById(R.id.tvWithdrawAmount);

        balanceAmount = findViewById(R.id.balanceAmount);

        balanceProgressBar = findViewById(R.id.balanceProgressBar);
        balanceProgressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));

        toolBar = findViewById(R.id.toolBar);
        toolBar.setNavigationOnClickListener(this::onBackButtonClick);
        toolBar.inflateMenu(R.menu.history_menu);
        toolBar.setOnMenuItemClickListener(this::onMenuItemClick);

        // Attaches click listeners to all five payment cards, including the bank card.
        threeButtonBackground();
        // The balance request starts before the selector is configured. Its callback still shows
        // the main balance because selectedBalanceType is already "Main Balance" from its field
        // initializer.
        getWalletBalance(user_id);

        String[] balanceOptions = {"Main Balance", "Voucher Balance"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, balanceOptions);
        balanceTypeSelector.setAdapter(adapter);
        // Passing false sets the text without filtering, so the dropdown is not opened by this
        // call.
        balanceTypeSelector.setText("Main Balance", false);

        balanceTypeSelector.setOnItemClickListener((parent, view, position, id) -> {
            selectedBalanceType = balanceOptions[position];
            if (selectedBalanceType.equals("Main Balance")) {
                balanceType = "wallet";
            } else {
                balanceType = "voucher";
            }

            // Position 0 is "Main Balance", so the title and the balance type switch together
            // before the display refreshes.
            if (position == 0) {
                balanceTitle.setText("আপনার বর্তমান ব্যালেন্স");
            } else {
                balanceTitle.setText("আপনার বর্তমান ভাউচার ব্যালেন্স");
            }
            updateBalanceDisplay();
        });

        // A tap opens the full list, so the user can switch without typing.
        balanceTypeSelector.setOnClickListener(this::showBalanceTypeDropdown);

        edAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the clearing done after a successful submit, which
                // resets the labels to zero.
                calculateFees();
            }
        });

        withdrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Disabling first blocks repeated taps while the request chain runs. Every early
                // return below re-enables the button.
                withdrawButton.setEnabled(false);

                stNumber = edNumber.getText().toString();
                String stBankDetails = edBankDetails.getText().toString();
                stAmount = edAmount.getText().toString();

                // For bank transfer, the bank details text replaces stNumber, so it becomes the
                // account value in the request and in the receipt.
                if (paymentGateway.equals("Bank Transfer")) {
                    if (stBankDetails.isEmpty()) {
                        edBankDetails.setError("ব্যাংক অ্যাকাউন্ট বিবরণ দিন");
                        withdrawButton.setEnabled(true);
                        return;
                    }
                    stNumber = stBankDetails;

                } else if (stNumber.isEmpty()) {
                    edNumber.setError("আগে আপনার নাম্বার দিন");
                    withdrawButton.setEnabled(true);
                    return;
                }
                if (stAmount.isEmpty()) {
                    edAmount.setError("আগে এমাউন্ট দিন");
                    withdrawButton.setEnabled(true);
                    return;
                }

                try {

                    // An unparsable amount throws NumberFormatException, which is caught below;
                    // the catch re-enables the button.
                    double withdrawAmount = Double.parseDouble(stAmount);

                    // The bank minimum is checked before the general one. For example, 2500 by
                    // bank transfer stops here, while 2500 by any other gateway passes.
                    if (paymentGateway.equals("Bank Transfer") ) {
                        if(withdrawAmount < 3000){
                            edAmount.setError("ব্যাংকের জন্য সর্বনিম্ন ৩০০০ টাকা প্রয়োজন");
                            withdrawButton.setEnabled(true);
                            return;
                        }
                    }

                    // Amounts of 249 or less are rejected, so 250 is the smallest round amount
                    // that passes.
                    if (withdrawAmount <= 249) {
                        edAmount.setError("এমাউন্ট ২৫০ টাকার বেশি দিন");
                        withdrawButton.setEnabled(true);
                        return;
                    }

                    // At least 10 must remain in the chosen balance. For example, with a main
                    // balance of 1000 the most that passes is 990, and 995 is rejected.
                    double totalBalance = selectedBalanceType.equals("Main Balance") ? mainBalance : voucherBalance;
                    if (withdrawAmount > (totalBalance - 10)) {
                        edAmount.setError("ব্যালেন্স থেকে ১০ টাকা রেখে উইথড্র করতে হবে");
                        withdrawButton.setEnabled(true);
                        return;
                    }

                    // six-digit one-time code, sent to the user's number and checked in the OTP dialog
                    String otp = String.valueOf(new SecureRandom().nextInt(900000) + 100000);
                    // nextInt(900000) gives 0 to 899999, and adding 100000 gives 100000 to 999999.
                    // The code goes to MainActivity.number, not to the entered account number, and
                    // the button stays disabled until the send callback decides.
                    sendOtpToUser(MainActivity.number, otp);

                } catch (NumberFormatException e) {
                    withdrawButton.setEnabled(true);
                    Toast.makeText(MoneyWithdrawActivity.this, "অবৈধ অ্যামাউন্ট ফরম্যাট", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The fee is 2% of the typed amount. For example, 500 gives a fee of 10.00 and a receivable of
     * 490.00. Empty or unparsable text shows 0.00 in both labels.
     */
    private void calculateFees() {
        String amountStr = edAmount.getText().toString();

        if (!amountStr.isEmpty()) {
            try {
                double amount = Double.parseDouble(amountStr);
                double fee = amount * 2 / 100;
                double receivable = amount - fee;

                tvFeeAmount.setText(String.format("৳ %.2f", fee));
                tvReceiveAmount.setText(String.format("৳ %.2f", receivable));
            } catch (NumberFormatException e) {
                tvFeeAmount.setText("৳ 0.00");
                tvReceiveAmount.setText("৳ 0.00");
            }
        } else {
            tvFeeAmount.setText("৳ 0.00");
            tvReceiveAmount.setText("৳ 0.00");
        }
    }

    /**
     * One call to getVoucherBalance fills both cached balances from WalletResponse. A
     * non-successful response only resets the label and leaves the cached values unchanged, and a
     * network failure leaves the label unchanged. The progress bar is hidden in both callbacks.
     */
    private void getWalletBalance(int userId) {


        ApiInterface apiService = RetrofitClient.getApiService();
        balanceProgressBar.setVisibility(View.VISIBLE);

        apiService.getVoucherBalance(userId).enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(@NonNull Call<WalletResponse> call, @NonNull Response<WalletResponse> response) {

                balanceProgressBar.setVisibility(View.GONE);

                WalletResponse walletResponse = response.body();

                if (response.isSuccessful() && walletResponse != null) {
                    mainBalance = walletResponse.getWalletBalance();
                    voucherBalance = walletResponse.getVoucherBalance();

                    updateBalanceDisplay();

                } else {
                    balanceAmount.setText("৳ 0.0");
                }
            }

            @Override
            public void onFailure(@NonNull Call<WalletResponse> call, @NonNull Throwable t) {
                balanceProgressBar.setVisibility(View.GONE);
                Toast.makeText(MoneyWithdrawActivity.this, "Server Problem", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns true only for the history item, which tells the toolbar that the click was handled.
     */
    private boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.history) {
            startActivity(new Intent(MoneyWithdrawActivity.this, MoneyWithdrawHistoryActivity.class));
            return true;
        }
        return false;
    }

    private void showBalanceTypeDropdown(View view) {
        balanceTypeSelector.showDropDown();
    }

    /**
     * The insets are returned rather than consumed, so child views still receive them.
     */
    private static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * Compares the trimmed entry with the code sent. On a match, the timer is cancelled before
     * dismissal so its expiry handler cannot fire, and the submit uses the stNumber and stAmount
     * saved at click time. On a mismatch, the dialog stays open and the timer keeps running, so
     * the user can retry.
     */
    private void onOtpVerifyClick(EditText otpInput, String otp, CountDownTimer timer, AlertDialog dialog, View v) {
        String enteredOtp = otpInput.getText().toString().trim();
        if (enteredOtp.equals(otp)) {
            Toast.makeText(MoneyWithdrawActivity.this, "OTP যাচাই সম্পন্ন ✅", Toast.LENGTH_SHORT).show();
            timer.cancel();
            dialog.dismiss();
            submitWithdrawRequest(stNumber, stAmount);
        } else {
            Toast.makeText(MoneyWithdrawActivity.this, "OTP ভুল হয়েছে ❌", Toast.LENGTH_SHORT).show();
        }
    }

    private void onBackButtonClick(View v) {
        finish();
    }
    
    /**
     * The bank card passes an empty hint because selectPaymentMethod hides the number field for
     * this gateway.
     */
    private void onBankCardClick(View v) {
        selectPaymentMethod("Bank Transfer", "", bankCard);
    }
    
    private void onBkashCardClick(View v) {
        selectPaymentMethod("বিকাশ", "আপনার বিকাশ নাম্বার দিন", bkashCard);
    }

    private void onNagadCardClick(View v) {
        selectPaymentMethod("নগদ", "আপনার নগদ নাম্বার দিন", nagadCard);
    }

    private void onRocketCardClick(View v) {
        selectPaymentMethod("রকেট", "আপনার রকেট নাম্বার দিন", rocketCard);
    }

    private void onUpayCardClick(View v) {
        selectPaymentMethod("উপায়", "আপনার উপায় নাম্বার দিন", upayCard);
    }

    /**
     * Keeps the first three and last three characters around four dots. For example, a
     * ten-character value becomes three characters, four dots and three characters. Input shorter
     * than three characters makes substring throw.
     */
    private String maskPhoneNumber(String phone) {
        return phone.substring(0, 3) + "●●●●" + phone.substring(phone.length() - 3);
    }


    /**
     * Sets all five cards to white. selectPaymentMethod calls it before highlighting, and a
     * successful submit calls it to clear the selection.
     */
    private void resetPaymentCardBackgrounds() {
        CardView[] cards = {bkashCard, nagadCard, rocketCard, upayCard, bankCard};
        for (CardView card : cards) {
            card.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    /**
     * Resetting before highlighting leaves exactly one card highlighted. Switching cards changes
     * which input is visible but keeps the text already typed in either field.
     */
    private void selectPaymentMethod(String gatewayName, String hint, CardView clickedCard) {
        paymentGateway = gatewayName;

        paymentLayout.setVisibility(View.VISIBLE);

        if (gatewayName.equals("Bank Transfer")) {
            inputLayoutNumber.setVisibility(View.GONE);
            inputLayoutBank.setVisibility(View.VISIBLE);

            tvWithdrawAmountInfo.setText(
                    "• সর্বনিম্ন ৩০০০ টাকা উত্তোলন করতে পারবেন\n" +
                            "• ৫০০ এর গুণিতক হতে হবে (যেমন: ৫০০০, ৫৫০০...)\n" +
                            "• ২% সার্ভিস চার্জ প্রযোজ্য\n" +
                            "• ২৪-৪৮ ঘন্টার মধ্যে পেমেন্ট করা হবে"
            );

        } else {
            inputLayoutNumber.setVisibility(View.VISIBLE);
            inputLayoutBank.setVisibility(View.GONE);

            edNumber.setHint(hint);

            tvWithdrawAmountInfo.setText(
                    "• সর্বনিম্ন ২৫০ টাকা উত্তোলন করতে পারবেন\n" +
                            "• ২% সার্ভিস চার্জ প্রযোজ্য\n" +
                            "• ২৪-৪৮ ঘন্টার মধ্যে পেমেন্ট করা হবে"
            );
        }

        resetPaymentCardBackgrounds();

        clickedCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.light_blue));
    }

    /**
     * The OTP dialog opens only when the HTTP call succeeds, a body is present and isSuccess is
     * true. Every other outcome re-enables the withdraw button and shows a message. An exception
     * inside the try is only logged.
     */
    private void sendOtpToUser(String number, String otp) {
        ApiInterface apiInterface = RetrofitClient.getApiService();
        Call<ApiResponse> sendOtp = apiInterface.sendOtp(number, otp);

        sendOtp.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {

                        String message = response.body().getMessage();
                        boolean success = response.body().isSuccess();

                        if (success) {
                            showOtpDialog(otp);
                            Toast.makeText(MoneyWithdrawActivity.this, message, Toast.LENGTH_SHORT).show();
                        } else {
                            withdrawButton.setEnabled(true);
                            Toast.makeText(MoneyWithdrawActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    withdrawButton.setEnabled(true);
                    Toast.makeText(MoneyWithdrawActivity.this, "OTP পাঠানো ব্যর্থ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse> call, @NonNull Throwable t) {
                withdrawButton.setEnabled(true);
                Toast.makeText(MoneyWithdrawActivity.this, "সার্ভারে সংযোগ ব্যর্থ", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * The dialog is not cancelable, so it closes only through a matching code, the cancel button
     * or the timer expiry. Each of these cancels or ends the timer.
     */
    private void showOtpDialog(String otp) {
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_otp_verification, null);

        TextView otpTimer = dialogView.findViewById(R.id.otpTimer);
        EditText otpInput = dialogView.findViewById(R.id.otpInput);
        AppCompatButton verifyButton = dialogView.findViewById(R.id.verifyButton);
        AppCompatButton cancelButton = dialogView.findViewById(R.id.cancelButton);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false)
                .create();

        dialog.show();

        // 5 * 60 * 1000 is 300000 ms, ticking once a second. For example, 125000 ms left gives 125
        // seconds, which MainActivity.formatDuration renders.
        CountDownTimer timer = new CountDownTimer(5 * 60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                String formattedTime = MainActivity.formatDuration(seconds);
                otpTimer.setText("OTP মেয়াদ: " + formattedTime);
            }

            public void onFinish() {
                // The isShowing check makes expiry do nothing if the dialog was already dismissed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    withdrawButton.setEnabled(true);
                    Toast.makeText(MoneyWithdrawActivity.this, "OTP মেয়াদ শেষ ⚠️", Toast.LENGTH_SHORT).show();
                }
            }
        };
        timer.start();

        verifyButton.setOnClickListener(v -> onOtpVerifyClick(otpInput, otp, timer, dialog, v));

        // Cancelling discards this code; the next withdraw click generates and sends a new one.
        cancelButton.setOnClickListener(v -> {
            timer.cancel();
            dialog.dismiss();
            withdrawButton.setEnabled(true);
        });
    }

    /**
     * Shows the amount after the 2% fee. For example, "500" displays 490.00. The account value is
     * always passed through maskPhoneNumber, whether it came from the number field or the bank
     * details.
     */
    private void showWithdrawConfirmationDialog(String amount, String paymentMethod, String accountDetails) {
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_withdraw, null);

        TextView tvAmount = dialogView.findViewById(R.id.tvAmount);
        TextView tvPaymentMethod = dialogView.findViewById(R.id.tvPaymentMethod);
        TextView tvAccountDetails = dialogView.findViewById(R.id.tvAccountDetails);
        TextView tvTime = dialogView.findViewById(R.id.tvTime);
        AppCompatButton closeButton = dialogView.findViewById(R.id.closeButton);

        String maskedNumber = maskPhoneNumber(accountDetails);
        tvAmount.setText(String.format("%.2f", (Double.parseDouble(amount) - (Double.parseDouble(amount) * 0.02))));
        tvPaymentMethod.setText(paymentMethod);
        tvAccountDetails.setText(maskedNumber);
        tvTime.setText(MainActivity.getCurrentTime());

        // show() both builds and displays the dialog, and the dialog reference is kept so the
        // close button can dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Confirm Withdraw")
                .setView(dialogView)
                .setCancelable(false)
                .show();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // After closing, the soft keyboard is hidden using the amount field's window
                // token.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(edAmount.getWindowToken(), 0);
            }
        });
    }

    /**
     * The parameters shadow the fields of the same name. The amount is normalized through
     * parseDouble, so "500" is sent as "500.0". The progress dialog cannot be cancelled, so the
     * screen stays blocked until a callback dismisses it.
     */
    private void submitWithdrawRequest(String stNumber, String stAmount) {

        ApiInterface apiService = RetrofitClient.getApiService();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("টাকা উইথড্র করার জন্য রিকোয়েস্ট পাঠানো হচ্ছে");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Sends the user id, the normalized amount, the chosen gateway, the account value and the
        // balance type taken from the selector.
        Call<ResponseBody> call = apiService.submitWithdraw(user_id, String.valueOf(Double.parseDouble(stAmount)), paymentGateway, stNumber, balanceType);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Dismissing the dialog and re-enabling the button happen on every response,
                // before the outcome is checked.
                progressDialog.dismiss();
                withdrawButton.setEnabled(true);

                if (response.isSuccessful()) {
                    try {

                        // The body must be JSON with a "message" key. Anything else throws into
                        // the catch, which leaves the form filled and the balances not reloaded.
                        String responseData = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseData);
                        String message = jsonObject.getString("message");

                        Toast.makeText(MoneyWithdrawActivity.this, message, Toast.LENGTH_SHORT).show();
                        // Clearing edAmount fires calculateFees, which zeroes the fee labels. The
                        // receipt uses the stAmount and stNumber parameters, which are unaffected
                        // by clearing the fields, and paymentGateway, which is not reset here.
                        edNumber.setText("");
                        edAmount.setText("");
                        resetPaymentCardBackgrounds();
                        showWithdrawConfirmationDialog(stAmount, paymentGateway, stNumber);
                        paymentLayout.setVisibility(View.GONE);
                        // Reloads both balances so the next validation and the display reflect the
                        // withdrawal.
                        getWalletBalance(user_id);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(MoneyWithdrawActivity.this, "রেসপন্স পার্স করতে ব্যর্থ", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(MoneyWithdrawActivity.this, "উত্তোলন রিকোয়েস্ট ব্যর্থ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {

                progressDialog.dismiss();
                // A network failure also re-enables the button, and the form is kept so the user
                // can retry.
                withdrawButton.setEnabled(true);

                Toast.makeText(MoneyWithdrawActivity.this, "Server Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void threeButtonBackground() {
        bkashCard.setOnClickListener(this::onBkashCardClick);
        nagadCard.setOnClickListener(this::onNagadCardClick);
        rocketCard.setOnClickListener(this::onRocketCardClick);
        upayCard.setOnClickListener(this::onUpayCardClick);
        bankCard.setOnClickListener(this::onBankCardClick);
    }

    /**
     * Prints the raw double without formatting; for example, a balance of 1000 is shown as "৳
     * 1000.0".
     */
    private void updateBalanceDisplay() {
        double balance = selectedBalanceType.equals("Main Balance") ? mainBalance : voucherBalance;
        balanceAmount.setText("৳ " + balance);
    }


}
