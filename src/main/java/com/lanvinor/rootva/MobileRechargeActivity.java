/*
 * Runs a mobile recharge screen: the user picks an operator, types an 11-digit number and an
 * amount, and taps recharge. Local checks in showPasswordConfirmDialog come first, then a password
 * dialog; confirming it sends a password check to the server, and only a positive status there
 * leads to the recharge request in doRecharge. The outcome is shown as a result dialog whose close
 * button clears the form. The operator field is written by the spinner listener and read when the
 * password is confirmed, while the user id, verification flag and voucher balance are read from
 * static fields on MainActivity. A separate tutorial button fetches a video link and opens it in
 * an embedded player screen.
 */
package com.lanvinor.rootva;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.Helper.ImagePopupUtils;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.RechargeApi;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Interface.RetrofitRechargeApiClient;
import com.lanvinor.rootva.Model.DriveOfferResponse;
import com.lanvinor.rootva.Model.JobText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class MobileRechargeActivity extends AppCompatActivity {

    private EditText etNumber, etAmount;
    private Spinner spOperator;
    MaterialButton tk20, btnTutorial, tk50, tk100, btnPolicy;
    private Button btnRecharge;
    private ProgressBar progressBar;
    Toolbar toolBar;


    private ApiInterface api;
    TextView tvStatus;
    /**
     * Name of the chosen operator, written only by the spinner listener below and passed on from
     * confirmPasswordClick; it stays null until that listener first runs.
     */
    String operator;
    RechargeApi rechargeApi;

    /**
     * Order matters: spinner positions 0 to 5 are mapped by index in onItemSelected, and the same
     * strings are matched by the case labels in isOperatorPrefixValid, because the selected item
     * text is passed there.
     */
    private String[] operators = {"GP", "Robi", "Airtel", "Banglalink", "Teletalk", "Skitto"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is drawn behind the system bars, which is why the insets listener below pads the
        // root view.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_mobile_recharge);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            // 7 = system bars
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Padding the root by the bar insets keeps the form clear of the status and navigation
            // bars; the insets are returned unconsumed so child views still receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getWindow().setStatusBarColor(getResources().getColor(R.color.blue_back));

        etNumber = findViewById(R.id.etNumber);
        etAmount = findViewById(R.id.etAmount);
        spOperator = findViewById(R.id.spOperator);
        btnRecharge = findViewById(R.id.btnRecharge);
        progressBar = findViewById(R.id.progressBar);
        tvStatus = findViewById(R.id.tvStatus);
        tk20 = findViewById(R.id.tk20);
        tk50 = findViewById(R.id.tk50);
        tk100 = findViewById(R.id.tk100);
        btnTutorial = findViewById(R.id.btnTutorial);
        btnPolicy = findViewById(R.id.btnPolicy);

        toolBar = findViewById(R.id.toolBar);
        toolBar.setNavigationOnClickListener(v -> finish());
        toolBar.inflateMenu(R.menu.history_menu);

         // Only the history item is handled; returning false for any other id leaves it to default
         // menu handling.
         toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
             @Override
             public boolean onMenuItemClick(@NonNull MenuItem item) {
                 if (item.getItemId() == R.id.history) {
                     startActivity(new Intent(MobileRechargeActivity.this, RechargeHistoryActivity.class));
                     return true;
                 }
                 return false;
             }
         });

        // The api field is used only for the recharge call; the password check and tutorial fetch
        // call RetrofitClient.getApiService() again.
        api = RetrofitClient.getApiService();
        rechargeApi = RetrofitRechargeApiClient.getClient();

        // Operator spinner setup
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, operators);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spOperator.setAdapter(adapter);
         spOperator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
             @Override
             public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                 // Each position sets an example prefix as the number hint and the operator name;
                 // positions 0 and 5 share the same hint, and a position above 5 leaves both
                 // unchanged.
                 if(position == 0){
                     etNumber.setHint("017");
                     operator = "GP";
                 }
                 else if(position == 1){
                     etNumber.setHint("018");
                     operator = "Robi";
                 }
                 else if(position == 2){
                     etNumber.setHint("016");
                     operator = "Airtel";
                 }
                 else if(position == 3){
                     etNumber.setHint("019");
                     operator = "Banglalink";
                 }
                 else if(position == 4){
                     etNumber.setHint("015");
                     operator = "Teletalk";
                 }
                 else if(position == 5){
                     etNumber.setHint("017");
                     operator = "Skitto";
                 }
             }

             @Override
             public void onNothingSelected(AdapterView<?> parent) {

             }
         });


        // The preset buttons only overwrite the amount text; the value is validated later in
        // showPasswordConfirmDialog like a typed amount.
        tk20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etAmount.setText("20");
            }
        });
        tk50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etAmount.setText("50");
            }
        });
        tk100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etAmount.setText("100");
            }
        });
        btnRecharge.setOnClickListener(this::passwordDialogClick);
        btnTutorial.setOnClickListener(this::openTutorialClick);
        // The text screen is told which content to show through the "jobType" extra, here
        // "recharge", with the title shown alongside.
        btnPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MobileRechargeActivity.this, TextViewActivity.class);
                intent.putExtra("title", "Mobile Recharge Details" );
                intent.putExtra("jobType", "recharge");
                startActivity(intent);
            }
        });

    }



    private void openTutorialClick(View view){
        RetrofitClient.getApiService().getTutorial("recharge").enqueue(new Callback<JobText>() {
            @Override
            public void onResponse(Call<JobText> call, Response<JobText> response) {
                // An unsuccessful response or an empty body ends here without any message to the
                // user.
                if (response.isSuccessful() && response.body() != null) {
                String rawUrl = response.body().tutorial;

                if (rawUrl != null && !rawUrl.isEmpty()) {
                    String embedUrl = "https://www.youtube.com/embed/";

                    // Take the video id from watch?v= or youtu.be/ links
                    if (rawUrl.contains("watch?v=")) {
                        // Everything after the first "v=" is taken as the id, so "watch?v=abc123"
                        // yields "abc123" and any trailing parameters stay attached to it.
                        String videoId = rawUrl.substring(rawUrl.indexOf("v=") + 2);
                        embedUrl += videoId;
                    } else if (rawUrl.contains("youtu.be/")) {
                        // For "youtu.be/xyz" the id is whatever follows the last slash. A link in
                        // neither form is taken as the id itself.
                        String videoId = rawUrl.substring(rawUrl.lastIndexOf("/") + 1);
                        embedUrl += videoId;
                    } else {
                        embedUrl += rawUrl;
                    }

                    // The player screen receives the finished embed address under "url".
                    Intent intent = new Intent(MobileRechargeActivity.this, YoutubeVideoPlayerActivity.class);
                    intent.putExtra("url", embedUrl);
                    intent.putExtra("title", "Mobile Recharge Tutorial");
                    startActivity(intent);
                } else {
                    Toast.makeText(MobileRechargeActivity.this, "No tutorial available", Toast.LENGTH_SHORT).show();
                }
            }
            }

            @Override
            public void onFailure(Call<JobText> call, Throwable t) {
                // Reached on network or conversion errors, not on HTTP error codes, which go to
                // onResponse.
                Toast.makeText(MobileRechargeActivity.this, "Failed to load tutorial", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Called from the close button of the result dialog; clearing both fields means the next
     * recharge starts empty, while the spinner keeps its selection.
     */
    private void resetFormClick(@NonNull AlertDialog dialog, @NonNull View v){
        dialog.dismiss();
        etNumber.setText("");
        etAmount.setText("");
    }

    /**
     * Static because it touches only the dialog it is given; used by the cancel button of the
     * password dialog.
     */
    private static void dismissDialogClick(@NonNull AlertDialog dialog, @NonNull View v){
        dialog.dismiss();
    }

    /**
     * An empty password returns before dismiss, so the dialog stays open for another try. The
     * amount already passed the double-based checks, but it is parsed again as an int here: "50"
     * becomes 50, while "50.5" fails and shows the amount toast.
     */
    private void confirmPasswordClick(@NonNull EditText edPassword, @NonNull AlertDialog dialog, @NonNull String number, @NonNull String amount, @NonNull View v){
        String password = edPassword.getText().toString().trim();
        if (password.isEmpty()) {
            Toast.makeText(MobileRechargeActivity.this, "দয়া করে পাসওয়ার্ড দিন", Toast.LENGTH_SHORT).show();
            return;
        }
        // Password entered, close the dialog
        dialog.dismiss();

        int amountValue;
        try {
            amountValue = Integer.parseInt(amount);
        } catch (NumberFormatException e) {
            Toast.makeText(MobileRechargeActivity.this, "সঠিক এমাউন্ট দিন", Toast.LENGTH_SHORT).show();
            return;
        }

        // এখন password verify করবে
        verifyPasswordAndRecharge(password, number, amountValue, operator);
    }

    /**
     * Matches the View.OnClickListener shape so it can be used as a method reference on the
     * recharge button.
     */
    private void passwordDialogClick(@NonNull View v){
        showPasswordConfirmDialog();
    }

    private String maskNumber(String number) {
        // Null or shorter than 11 characters is returned unchanged; for longer input everything
        // from index 7 on is kept, so only characters 3 to 6 are hidden. Example: "01712345678"
        // becomes "017****5678".
        if (number == null || number.length() < 11) return number;
        return number.substring(0, 3) + "****" + number.substring(7); // masked like 017****1234
    }

    /**
     * Shows both a non-cancelable progress dialog and the inline progress bar; every callback
     * branch below hides both before anything else.
     */
    private void doRecharge(String number, String operator, String amount) {

        ProgressDialog progressDialog = new ProgressDialog(MobileRechargeActivity.this);
        progressDialog.setMessage("রিচার্জ হচ্ছে...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressBar.setVisibility(View.VISIBLE);
        Toast.makeText(this, "Number: " + number + " Operator: " + operator + " Amount: " + amount, Toast.LENGTH_SHORT).show();

        api.doRecharge(number, operator, amount, MainActivity.USER_ID).enqueue(new Callback<DriveOfferResponse>() {
            @Override
            public void onResponse(Call<DriveOfferResponse> call, Response<DriveOfferResponse> response) {

                progressBar.setVisibility(View.GONE);
                progressDialog.dismiss();

                if (response.isSuccessful() && response.body() != null) {
                    DriveOfferResponse body = response.body();
                    // A true status means the server accepted the request; the wording of its
                    // message then decides between the processing and success texts.
                    if (body.isStatus()) {
                        String serverMsg = body.getMessage();
                        showRechargeConfirmationDialog( amount, operator, number, serverMsg);
                        // Case-insensitive match on "processing", "processed" or "wait", the same
                        // test showRechargeConfirmationDialog uses, so the status line and dialog
                        // agree. Example: "Please wait" gives the processing text.
                        if (serverMsg != null && (serverMsg.toLowerCase().contains("processing") || serverMsg.toLowerCase().contains("processed") || serverMsg.toLowerCase().contains("wait"))) {
                            tvStatus.setText("রিচার্জ প্রসেসিং হচ্ছে ⏳");
                        } else {
                            tvStatus.setText("রিচার্জ সফল ✅");
                        }
                    } else {
                        Toast.makeText(MobileRechargeActivity.this, body.getMessage(), Toast.LENGTH_LONG).show();
                        tvStatus.setText(body.getMessage());
                        // Navigate to recharge history after failed attempt
                        Intent historyIntent = new Intent(MobileRechargeActivity.this, RechargeHistoryActivity.class);
                        startActivity(historyIntent);
                        etNumber.setText("");
                        etAmount.setText("");
                    }
                } else {
                    Toast.makeText(MobileRechargeActivity.this, "Invalid API Response", Toast.LENGTH_SHORT).show();
                    if (response.body() != null) {
                        if(response.body().getMessage() != null){
                            tvStatus.setText(response.body().getMessage());
                            etNumber.setText("");
                            etAmount.setText("");
                        }
                        Toast.makeText(MobileRechargeActivity.this, "message: "+response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        Toast.makeText(MobileRechargeActivity.this, "responce: "+response.body().getResponse(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<DriveOfferResponse> call, Throwable t) {
                // Only transport or parsing failures reach here; the localized message of the
                // throwable is shown in the status line.
                progressBar.setVisibility(View.GONE);
                progressDialog.dismiss();
                Toast.makeText(MobileRechargeActivity.this, "নেটওয়ার্ক ত্রুটি, আবার চেষ্টা করুন।", Toast.LENGTH_SHORT).show();
                tvStatus.setText("Error: " + t.getLocalizedMessage());
            }
        });
    }

    private boolean isOperatorPrefixValid(String number, String operator) {
        // The caller has already checked the length is 11, so taking the first three digits cannot
        // go out of range.
        String prefix = number.substring(0, 3); // এখন ৩ ডিজিট নেবে

        // তোমার অপারেটর ও তাদের সঠিক প্রিফিক্স ম্যাপ
        switch (operator) {
            case "Skitto":
                return prefix.equals("017") || prefix.equals("013");

            case "Teletalk":
                return prefix.equals("015");

            case "Airtel":
                return prefix.equals("016");

            case "Banglalink":
                return prefix.equals("019") || prefix.equals("014");

            case "Robi":
                return prefix.equals("018");

            case "GP":
                return prefix.equals("017") || prefix.equals("013");

            default:
                // Any operator text not listed above is rejected, which blocks the password
                // dialog.
                return false; // unknown operator
        }
    }

    /**
     * Checks run in a fixed order and only the first failing one is reported: verification flag,
     * voucher balance, number length, prefix match, positive amount, then the 20 minimum. Example:
     * amount "15" with a balance of 100 passes the balance check and stops at the minimum.
     */
    private void showPasswordConfirmDialog() {
        // Show confirmation dialog
        String number = etNumber.getText().toString().trim();
        String amount = etAmount.getText().toString().trim();
        // Read from the spinner's current item, so this local value always matches what is
        // displayed; it shadows the field of the same name.
        String operator = spOperator.getSelectedItem().toString();


        // validation
        if (MainActivity.IS_VERIFIED != 1) {
            ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, MobileRechargeActivity.this);
        } else if (!amount.isEmpty() && MainActivity.VOUCHER_BALANCE < Double.parseDouble(amount)) {
            ImagePopupUtils.showImageConvertVoucher(R.drawable.add_voucher_balance, MobileRechargeActivity.this);
            Toast.makeText(MobileRechargeActivity.this, "আপনার ভাউচার ব্যালেন্স এ পর্যাপ্ত টাকা নেই", Toast.LENGTH_SHORT).show();
        } else if (number.isEmpty() || number.length() != 11) {
            Toast.makeText(MobileRechargeActivity.this, "সঠিক মোবাইল নাম্বার দিন", Toast.LENGTH_SHORT).show();
        } else if (!isOperatorPrefixValid(number, operator)) {
            Toast.makeText(MobileRechargeActivity.this, "নির্বাচিত অপারেটর এবং নাম্বারের prefix মেলেনি", Toast.LENGTH_SHORT).show();
            return;
        } else if (amount.isEmpty() || Double.parseDouble(amount) <= 0) {
            Toast.makeText(MobileRechargeActivity.this, "সঠিক এমাউন্ট দিন", Toast.LENGTH_SHORT).show();
        } else if (Double.parseDouble(amount)<20) {
            Toast.makeText(MobileRechargeActivity.this, "২০ টাকার নিচে রিচার্জ হবে না।", Toast.LENGTH_SHORT).show();
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            // Inflated with a null parent, so the layout's root layout parameters are not applied;
            // the dialog window sizes it.
            View dialogView = inflater.inflate(R.layout.dialog_confirm_password, null);

            // The view must be set on the builder before create() so the dialog is built with the
            // password layout.
            builder.setView(dialogView);



            AlertDialog dialog = builder.create();
            // A transparent window background lets the layout's own shape and corners show instead
            // of the default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            EditText edPassword = dialogView.findViewById(R.id.edPassword);
            Button btnCancel = dialogView.findViewById(R.id.btnCancel);
            Button btnConfirm = dialogView.findViewById(R.id.btnConfirm);

            // Cancel only closes the dialog; the typed number and amount stay in the form.
            btnCancel.setOnClickListener(v -> dismissDialogClick(dialog, v));

            // Number and amount are captured when the dialog is built, so later edits to the form
            // do not change what gets sent.
            btnConfirm.setOnClickListener(v -> confirmPasswordClick(edPassword, dialog, number, amount, v));

            dialog.show();
        }

    }

    /**
     * First of two chained requests: the recharge starts only from inside the success branch of
     * this callback, so a wrong password never reaches doRecharge. The int amount is turned back
     * into a string for it.
     */
    private void verifyPasswordAndRecharge(String password, String number, int amount, String operator) {
        // Show loading
        int userId = MainActivity.USER_ID;
        ProgressDialog progressDialog = new ProgressDialog(MobileRechargeActivity.this);
        progressDialog.setMessage("পাসওয়ার্ড যাচাই করা হচ্ছে...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Check password API call

        RetrofitClient.getApiService().verifyPassword(userId, password)
                .enqueue(new Callback<DriveOfferResponse>() {
                    @Override
                    public void onResponse(Call<DriveOfferResponse> call, Response<DriveOfferResponse> response) {
                        // Dismissed before any branch so the blocking spinner never outlives the
                        // request.
                        progressDialog.dismiss();
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().isStatus()) {
                                // ✅ password সঠিক, এখন recharge করো
                                doRecharge(number, operator, String.valueOf(amount));
                            } else {
                                Toast.makeText(MobileRechargeActivity.this, "❌ ভুল পাসওয়ার্ড", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(MobileRechargeActivity.this, "সার্ভারে সমস্যা হয়েছে", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<DriveOfferResponse> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(MobileRechargeActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Builds the result dialog from the amount, operator, masked number and the server message. It
     * is not cancelable, so only the close button can dismiss it, and that path also resets the
     * form.
     */
    private void showRechargeConfirmationDialog(String amount, String operator, String number, String serverMessage) {
        String type = "মোবাইল রিচার্জ";

        // Inflate custom layout
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_recharge, null);

        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        ImageView ivIcon = dialogView.findViewById(R.id.ivIcon);
        TextView tvAmount = dialogView.findViewById(R.id.tvAmount);
        TextView tvNumber = dialogView.findViewById(R.id.tvNumber);
        TextView tvOperator = dialogView.findViewById(R.id.tvOperator);
        TextView tvTime = dialogView.findViewById(R.id.tvTime);
        Button closeButton = dialogView.findViewById(R.id.closeButton);

        // Data set করা
        tvAmount.setText("৳ " + amount);
        tvNumber.setText(maskNumber(number));
        tvOperator.setText(operator);
        // The shown time is taken on the device when the dialog is built, not from the server
        // response.
        tvTime.setText(MainActivity.getCurrentTime());

        // ✅ Status handling
        if (serverMessage != null && (serverMessage.toLowerCase().contains("processing")
                || serverMessage.toLowerCase().contains("processed")
                || serverMessage.toLowerCase().contains("wait"))) {

            // Pending / Processing case
            tvTitle.setText("আপনার " + type + " প্রসেসিং হচ্ছে।");
            ivIcon.setImageResource(R.drawable.img_pending);

        } else {

            // Success case
            tvTitle.setText("আপনার " + type + " সফল হয়েছে।");
            ivIcon.setImageResource(R.drawable.img_tick);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();

        // Guarded because the window is read before show(); if it were null the dialog would keep
        // the default background.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        closeButton.setOnClickListener(v -> resetFormClick(dialog, v));

        dialog.show();
    }

}
