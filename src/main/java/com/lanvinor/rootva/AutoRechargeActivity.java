/*
 * Runs a mobile recharge screen where the user enters an 11-digit number, picks an operator in a
 * spinner, chooses prepaid or postpaid and types or taps an amount. Pressing recharge validates
 * the form locally, then asks for the account password in a dialog. The password is checked with
 * the server through verifyPassword, and pcashRecharge is sent only when that check returns a true
 * status. A successful recharge refreshes the wallet balance and shows a result dialog whose close
 * button opens the recharge history and finishes this screen. The operator code and connection
 * type live in fields that the spinner listener and the validation step write before the request
 * reads them.
 */
package com.lanvinor.rootva;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvinor.rootva.Helper.ImagePopupUtils;
import com.lanvinor.rootva.Helper.WalletUtils;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.DriveOfferResponse;
import com.lanvinor.rootva.Model.PcashResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class AutoRechargeActivity extends AppCompatActivity {

    private TextInputEditText etNumber, etAmount;
    private Spinner spOperator;
    private MaterialButton btnRecharge, tk20, tk50, tk100;
    private LinearProgressIndicator progressBar;
    private TextView tvStatus;
    private ApiInterface api;
    private RadioGroup rgConnectionType;
    /**
     * Sent as the connection type in the recharge request. It is set to 2 when rbPostpaid is
     * checked and to 1 otherwise, including when no radio button is checked, just before the
     * password dialog opens; doRecharge reads it later.
     */
    private int connectionType = 1;
    private Toolbar toolBar;
    /**
     * Short operator code sent to the server, written by the spinner listener. It starts as GP to
     * match the first spinner entry. It can differ from the spinner's display text: the fourth
     * entry is sent as BL, the fifth as TT and the sixth as SK.
     */
    private String operator = "GP";
    /**
     * Display names for the spinner. Their index order must match the position branches in the
     * spinner listener, and isOperatorPrefixValid compares against these exact strings, not
     * against the short codes.
     */
    private final String[] operators = {"GP", "Robi", "Airtel", "Banglalink", "Teletalk", "Skitto"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_recharge);
        View main = findViewById(R.id.main);
        // Pads the root view by the system bar insets so the content is not drawn under the status
        // or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue_back));


        toolBar = findViewById(R.id.toolBar);
        toolBar.setNavigationOnClickListener(this::onBackClick);
        toolBar.inflateMenu(R.menu.history_menu);
        toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the history item is handled here; returning false for any other item leaves
                // it to other menu handling.
                if (item.getItemId() == R.id.history) {
                    Intent intent = new Intent(AutoRechargeActivity.this, RechargeHistoryActivity.class);
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
        etNumber = findViewById(R.id.etNumber);
        etAmount = findViewById(R.id.etAmount);
        spOperator = findViewById(R.id.spOperator);
        rgConnectionType = findViewById(R.id.rgConnectionType);
        btnRecharge = findViewById(R.id.btnRecharge);
        tk20 = findViewById(R.id.tk20);
        tk50 = findViewById(R.id.tk50);
        tk100 = findViewById(R.id.tk100);
        progressBar = findViewById(R.id.progressBar);
        tvStatus = findViewById(R.id.tvStatus);


        // Shared API service used by both the password check and the recharge call.
        api = RetrofitClient.getApiService();

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, operators);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spOperator.setAdapter(adapter);

        spOperator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each position sets the number hint and the short code together; a position
                // outside 0 to 5 leaves both unchanged.
                if (position==0){
                    etNumber.setHint("017");
                    operator ="GP";
                }else if (position==1){
                    etNumber.setHint("018");
                    operator ="Robi";
                }else if (position==2){
                    etNumber.setHint("016");
                    operator ="Airtel";
                }else if (position==3){
                    etNumber.setHint("019");
                    operator ="BL";
                }else if (position==4){
                    etNumber.setHint("015");
                    operator ="TT";
                }else if (position==5){
                    etNumber.setHint("017");
                    operator ="SK";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tk20.setOnClickListener(this::onAmount20Click);
        tk50.setOnClickListener(this::onAmount50Click);
        tk100.setOnClickListener(this::onAmount100Click);
        btnRecharge.setOnClickListener(this::onRechargeClick);


    }

    /**
     * Sends the actual recharge after the password has been verified, with a blocking
     * non-cancelable dialog and the inline progress bar both shown until a callback arrives. Each
     * callback branch hides both indicators before doing anything else, so they never stay on
     * screen after a reply or a failure.
     */
    private void doRecharge(String number, String operator, double amount) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("\u09b8\u09cd\u09ac\u09df\u0982\u0995\u09cd\u09b0\u09bf\u09df \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u09b9\u099a\u09cd\u099b\u09c7...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressBar.setVisibility(View.VISIBLE);

        // The connection type comes from the field set during validation, not from a parameter, so
        // it reflects the radio choice made when recharge was pressed.
        Call<PcashResponse> call = api.pcashRecharge(
                MainActivity.USER_ID,
                number,
                amount,
                operator,
                connectionType
        );

        call.enqueue(new Callback<PcashResponse>() {
            @Override
            public void onResponse(Call<PcashResponse> call, Response<PcashResponse> response) {
                progressBar.setVisibility(View.GONE);
                progressDialog.dismiss();

                // A readable body with success true leads to the result dialog. A body with
                // success false shows the server message. Anything else, an HTTP error or an empty
                // body, only shows a generic toast.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isSuccess()) {
                        // Refreshes the stored wallet balance after money has been spent; the
                        // result dialog opens without waiting for this refresh.
                        WalletUtils.refreshWalletBalance(AutoRechargeActivity.this, MainActivity.USER_ID, null);
                        String apiMessage = response.body().getMessage();
                        showRechargeConfirmationDialog(
                                String.valueOf(amount),
                                operator,
                                number,
                                apiMessage
                        );
                        // The keyword match ignores case, so a message such as "Recharge is
                        // Processing" shows the pending status. A null message, or one without
                        // these words, falls through to the success text. The same test decides
                        // the icon and title in showRechargeConfirmationDialog.
                        if (apiMessage != null && (
                                apiMessage.toLowerCase().contains("processing") ||
                                        apiMessage.toLowerCase().contains("processed") ||
                                        apiMessage.toLowerCase().contains("wait")
                        )) {
                            tvStatus.setText("\u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u09aa\u09cd\u09b0\u09b8\u09c7\u09b8\u09bf\u0982 \u09b9\u099a\u09cd\u099b\u09c7 \u23f3");
                        } else {
                            tvStatus.setText("\u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u09b8\u09ab\u09b2 \u2705");
                        }
                    } else {
                        // The server's own message is shown both as a toast and in the status
                        // line, so it stays visible after the toast disappears.
                        Toast.makeText(AutoRechargeActivity.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                        tvStatus.setText(response.body().getMessage());
                    }
                } else {
                    Toast.makeText(AutoRechargeActivity.this, "API Response Fail", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PcashResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                progressDialog.dismiss();
                Toast.makeText(AutoRechargeActivity.this, "\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964", Toast.LENGTH_SHORT).show();
                // Transport failures, such as no network or a timeout, land here and write the
                // exception text into the status line.
                tvStatus.setText("Error: " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Checks that the first three digits of the number belong to the operator's display name. For
     * example, "01812345678" with the second entry yields "018" and returns true. The first and
     * sixth entries both accept 017 and 013, and the fourth entry accepts 019 and 014.
     */
    private boolean isOperatorPrefixValid(String number, String operator) {
        // Needs at least three characters; the caller has already rejected anything that is not
        // exactly 11 characters.
        String prefix = number.substring(0, 3);

        switch (operator) {
            case "GP":
                return prefix.equals("017") || prefix.equals("013");
            case "Robi":
                return prefix.equals("018");
            case "Airtel":
                return prefix.equals("016");
            case "Banglalink":
                return prefix.equals("019") || prefix.equals("014");
            case "Teletalk":
                return prefix.equals("015");
            case "Skitto":
                return prefix.equals("017") || prefix.equals("013");
            default:
                // An unknown display name returns false, which stops the recharge at the prefix
                // check.
                return false;
        }
    }

    /**
     * The preset buttons only fill in the amount field; the amount still goes through every check
     * in showPasswordConfirmDialog.
     */
    private void onAmount20Click(View v) {
        etAmount.setText("20");
    }

    private void onAmount50Click(View v) {
        etAmount.setText("50");

    }

    private void onAmount100Click(View v) {
        etAmount.setText("100");

    }

    private void onRechargeClick(View v) {
        showPasswordConfirmDialog();
    }


    /**
     * Runs all local checks in order and stops at the first failure with a toast. The order is
     * number length, empty amount, operator prefix, numeric parse, positive value, minimum of 10,
     * account verification, then voucher balance. Only after every check passes does it record the
     * connection type and open the password dialog.
     */
    private void showPasswordConfirmDialog() {
        String number = etNumber.getText().toString().trim();
        String amountStr = etAmount.getText().toString().trim();
        // Uses the spinner's display text for the prefix check, while the request later sends the
        // short code held in the operator field.
        String operator = spOperator.getSelectedItem().toString();

        // An empty string is also rejected by the length test, so any input that is not exactly 11
        // characters stops here.
        if (number.isEmpty() || number.length() != 11) {
            Toast.makeText(this, "\u09b8\u09a0\u09bf\u0995 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8", Toast.LENGTH_SHORT).show();
            return;
        }
        if (amountStr.isEmpty()) {
            Toast.makeText(this, "\u09b8\u09a0\u09bf\u0995 \u098f\u09ae\u09be\u0989\u09a8\u09cd\u099f \u09a6\u09bf\u09a8", Toast.LENGTH_SHORT).show();
            return;
        }
        // The prefix is checked before the amount is parsed, so a wrong prefix is reported even
        // when the amount is also invalid.
        if (!isOperatorPrefixValid(number, operator)) {
            Toast.makeText(this, "\u0985\u09aa\u09be\u09b0\u09c7\u099f\u09b0 \u098f\u09ac\u0982 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0\u09c7\u09b0 prefix \u09ae\u09c7\u09b2\u09c7\u09a8\u09bf", Toast.LENGTH_SHORT).show();
            return;
        }
        double amount;
        try {
            // parseDouble accepts forms like "20.5", so fractional amounts reach the later range
            // checks.
            amount = Double.parseDouble(amountStr);
        } catch (NumberFormatException e) {
            Toast.makeText(this, "\u09b8\u09a0\u09bf\u0995 \u098f\u09ae\u09be\u0989\u09a8\u09cd\u099f \u09a6\u09bf\u09a8", Toast.LENGTH_SHORT).show();
            return;
        }
        if (amount <= 0) {
            Toast.makeText(this, "\u09b8\u09a0\u09bf\u0995 \u098f\u09ae\u09be\u0989\u09a8\u09cd\u099f \u09a6\u09bf\u09a8", Toast.LENGTH_SHORT).show();
            return;
        }
        // For example, 9.5 passes the positive check but is rejected here, while exactly 10 is
        // allowed.
        if (amount < 10) {
            Toast.makeText(this, "\u09e7\u09e6 \u099f\u09be\u0995\u09be\u09b0 \u09a8\u09bf\u099a\u09c7 \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u09b9\u09ac\u09c7 \u09a8\u09be\u0964", Toast.LENGTH_SHORT).show();
            return;
        }
        // Unverified accounts get an image popup instead of a toast, and no request is made.
        if (MainActivity.IS_VERIFIED != 1) {
            ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, this);
            return;
        }
        // Compares against the cached voucher balance, so an amount equal to the balance is
        // allowed.
        if (MainActivity.VOUCHER_BALANCE < amount) {
            Toast.makeText(this, "\u0986\u09aa\u09a8\u09be\u09b0 \u09ad\u09be\u0989\u099a\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u098f \u09aa\u09b0\u09cd\u09af\u09be\u09aa\u09cd\u09a4 \u099f\u09be\u0995\u09be \u09a8\u09c7\u0987", Toast.LENGTH_SHORT).show();
            return;
        }
        int selectedId = rgConnectionType.getCheckedRadioButtonId();

        if (selectedId == R.id.rbPostpaid) {
            connectionType = 2;
        } else {
            connectionType = 1;
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_confirm_password, null);
        builder.setView(view);

        AlertDialog dialog = builder.create();
        // Clears the window background so that only the custom layout's own shape is visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        EditText edPassword = view.findViewById(R.id.edPassword);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);

        btnCancel.setOnClickListener(v -> dismissDialog(dialog, v));
        // An empty password keeps the dialog open with a toast. Otherwise the dialog closes before
        // the network check starts, so the confirm button cannot be pressed twice for the same
        // dialog.
        btnConfirm.setOnClickListener(v -> {
            String password = edPassword.getText().toString().trim();
            if (password.isEmpty()) {
                Toast.makeText(this, "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09a6\u09bf\u09a8", Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.dismiss();
            // Uses the operator code chosen in the spinner listener
            verifyPasswordAndRecharge(password, number, amount, this.operator);
        });

        dialog.show();
    }

    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Sends the entered password to the server and starts doRecharge only when the response status
     * is true. A false status, an HTTP error or an empty body only shows a toast, and the form
     * keeps its values so the user can try again.
     */
    private void verifyPasswordAndRecharge(String enteredPassword, String number, double amount, String operator) {
        int userId = MainActivity.USER_ID;
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("\u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09af\u09be\u099a\u09be\u0987 \u0995\u09b0\u09be \u09b9\u099a\u09cd\u099b\u09c7...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        api.verifyPassword(userId, enteredPassword).enqueue(new Callback<DriveOfferResponse>() {
            @Override
            public void onResponse(Call<DriveOfferResponse> call, Response<DriveOfferResponse> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isStatus()) {
                        doRecharge(number, operator, amount);
                    } else {
                        Toast.makeText(AutoRechargeActivity.this, "\u274c \u09ad\u09c1\u09b2 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AutoRechargeActivity.this, "\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DriveOfferResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(AutoRechargeActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills a custom, non-cancelable result dialog with the amount, the masked number, the
     * operator code and the current time. Its title and icon switch between pending and success
     * using the same keyword test applied to the status line.
     */
    private void showRechargeConfirmationDialog(String amount, String operator, String number, String apiMessage) {
        View customView = getLayoutInflater().inflate(R.layout.dialog_recharge, null);
        TextView tvTitle = customView.findViewById(R.id.tvTitle);
        ImageView ivIcon = customView.findViewById(R.id.ivIcon);
        TextView tvAmount = customView.findViewById(R.id.tvAmount);
        TextView tvNumber = customView.findViewById(R.id.tvNumber);
        TextView tvOperator = customView.findViewById(R.id.tvOperator);
        TextView tvTime = customView.findViewById(R.id.tvTime);
        Button closeBtn = customView.findViewById(R.id.closeButton);

        // Set data
        tvAmount.setText("\u09f3 " + amount);
        tvNumber.setText(maskNumber(number));
        tvOperator.setText(operator);
        tvTime.setText(MainActivity.getCurrentTime());

        // সঠিক মেসেজ দেখানো
        if (apiMessage != null && (
                apiMessage.toLowerCase().contains("processing") ||
                        apiMessage.toLowerCase().contains("processed") ||
                        apiMessage.toLowerCase().contains("wait")
        )) {
            tvTitle.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u09aa\u09cd\u09b0\u09b8\u09c7\u09b8\u09bf\u0982 \u09b9\u099a\u09cd\u099b\u09c7\u0964");
            ivIcon.setImageResource(R.drawable.img_pending); // প্রসেসিং আইকন
        } else {
            tvTitle.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7\u0964");
            ivIcon.setImageResource(R.drawable.img_tick); // টিক আইকন
        }

        // Dialog build
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(customView)
                .setCancelable(false)
                .create();

        // Checks the window for null before styling it, unlike the password dialog.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Ok button listener
        closeBtn.setOnClickListener(v -> onDialogButtonClick(dialog, v));

        dialog.show();
    }

    /**
     * Clears the form, opens the recharge history and finishes this screen, so going back from the
     * history does not return to the completed form.
     */
    private void onDialogButtonClick(AlertDialog dialog, View v) {
        dialog.dismiss();
        etNumber.setText("");
        etAmount.setText("");

        Intent intent = new Intent(AutoRechargeActivity.this, RechargeHistoryActivity.class);
        startActivity(intent);
        finish();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Keeps the first three and the last four digits of an 11-digit number. For example,
     * "01712345678" becomes "017****5678". A null value, or one shorter than 11 characters, is
     * returned unchanged.
     */
    private String maskNumber(String number) {
        if (number == null || number.length() < 11) return number;
        return number.substring(0, 3) + "****" + number.substring(7);
    }

}
