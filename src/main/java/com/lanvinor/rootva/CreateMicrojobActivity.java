/*
 * Lets a user post a paid micro job. The form collects a title, description, per-task amount,
 * target count, link and one image, and keeps a running total of amount times target. The submit
 * click checks the amount and target minimums and that an image was picked, then compares the
 * total with the shared voucher balance in MainActivity. After the user confirms the rules dialog,
 * it sends everything as one multipart request. The picked image reaches selectedImageUri through
 * onActivityResult, and both the submit handler and createMicrojob read it from there; on success
 * the wallet balance is refreshed and the screen closes.
 */
package com.lanvinor.rootva;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.lanvinor.rootva.Helper.FileUtils;
import com.lanvinor.rootva.Helper.ImagePopupUtils;
import com.lanvinor.rootva.Helper.WalletUtils;
import com.lanvinor.rootva.Interface.RetrofitClient;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateMicrojobActivity extends AppCompatActivity {

    Toolbar toolBar;
    EditText etTitle, etDescription, etAmount, etLink, etTarget;
    TextView tvTotalAmount;
    Button btnChooseImage, btnSubmit;
    ImageView imagePreview;
    ProgressBar progressBar;

    // For multipart/form-data
    Uri selectedImageUri;
    private static final int IMAGE_PICK_CODE = 101;

    /**
     * Copied once from MainActivity.USER_ID in onCreate and later sent as the userId part, so a
     * change to that static field after this point does not reach the request.
     */
    int userId;

    /**
     * Holds the last amount times target product from calculateTotal and stays 0.0 until both
     * fields parse. The empty and bad-input paths only reset the label, so this keeps its previous
     * value when a field is cleared.
     */
    double total = 0.0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing lets content run under the system bars, which is why the insets
        // listener below pads the root view by the bar sizes.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_create_microjob);

        // Apply system bar insets as padding
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            androidx.core.graphics.Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top,
                    systemBars.right, systemBars.bottom);
            return insets;
        });

        // Set Status Bar Color
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        etTitle = findViewById(R.id.etTitle);
        etDescription = findViewById(R.id.etDescription);
        etAmount = findViewById(R.id.etAmount);
        etLink = findViewById(R.id.etLink);
        etTarget = findViewById(R.id.etTarget);
        tvTotalAmount = findViewById(R.id.tvTotalAmount);
        btnChooseImage = findViewById(R.id.btnChooseImage);
        btnSubmit = findViewById(R.id.btnSubmit);
        imagePreview = findViewById(R.id.imagePreview);
        progressBar = findViewById(R.id.progressBar);

        toolBar = findViewById(R.id.toolBar);
        toolBar.setNavigationOnClickListener(view -> finish());
        // Read here rather than at submit time, so the id is the one set when the screen opened.
        userId = MainActivity.USER_ID;


        btnChooseImage.setOnClickListener(view -> pickImage());
        // Checks run in a fixed order (amount present, target present, both parse, amount at least
        // 0.5, target at least 100, image chosen), and the first failure returns before the
        // balance check.
        btnSubmit.setOnClickListener(view -> {
            String amountText = etAmount.getText().toString();
            String targetText = etTarget.getText().toString();
            if (amountText.isEmpty()) {
                etAmount.setError("Amount দিতে হবে");
                return;
            }

            if (targetText.isEmpty()) {
                etTarget.setError("Target দিতে হবে");
                return;
            }

            double amount;
            int target;
            try {
                // Any parse failure lands on the amount field's error, including a target such as
                // "1.5" or "abc" that Integer.parseInt rejects.
                amount = Double.parseDouble(amountText);
                target = Integer.parseInt(targetText);
            } catch (NumberFormatException e) {
                etAmount.setError("Amount দিতে হবে");
                return;
            }

            // 🔴 মিনিমাম ভ্যালিডেশন
            if (amount < 0.5) {
                etAmount.setError("Amount কমপক্ষে 0.5 হতে হবে");
                Toast.makeText(CreateMicrojobActivity.this, "Amount কমপক্ষে 0.5 হতে হবে", Toast.LENGTH_SHORT).show();
                return;
            }

            if (target < 100) {
                etTarget.setError("Target কমপক্ষে 100 হতে হবে");
                Toast.makeText(CreateMicrojobActivity.this, "Target কমপক্ষে 100 হতে হবে", Toast.LENGTH_SHORT).show();
                return;
            }

            if (selectedImageUri == null) {
                Toast.makeText(CreateMicrojobActivity.this, "Please select an image", Toast.LENGTH_SHORT).show();
                return;
            }

            // Check User Balance
            if (MainActivity.VOUCHER_BALANCE >= total) {
                // The request is sent only from the positive button, and the negative button just
                // dismisses the dialog.
                new AlertDialog.Builder(CreateMicrojobActivity.this)
                        .setTitle("আপনি কি নিয়ম মেনে পোস্ট করতে চাচ্ছেন?")
                        .setMessage("📌 জব পোস্ট করার নিয়মাবলি\n" +
                                "\n" +
                                "1️⃣ কোনো টেলিগ্রাম লিংক শেয়ার করা যাবে না।\n" +
                                "2️⃣ কোনো গ্রুপের লিংক মাইক্রো জব পোস্ট করা যাবে না।\n" +
                                "3️⃣ রোডভা ছাড়া অন্য কোনো সোশ্যাল মিডিয়ার জব পোস্ট করা সম্পূর্ণ নিষেধ।")
                        .setPositiveButton("হ্যাঁ", (dialog, i) -> createMicrojob())
                        .setNegativeButton("না", null)
                        .show();
            } else {
                // Shown instead of the dialog when the balance is below the total.
                ImagePopupUtils.showImageConvertVoucher(R.drawable.add_voucher_balance,this);
            }
        });

        // Shared by amount and target fields
        TextWatcher totalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // One watcher serves both fields, so even when the target changes the check reads
                // the amount field. A lone "." in the amount skips calculateTotal, which would
                // otherwise fail to parse it and reset the label to 0.00.
                String value = etAmount.getText().toString();

                // Allow typing "."
                if (value.equals(".")) return;

                calculateTotal();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        // Attaching the same watcher to both fields keeps the total current whichever field is
        // edited.
        etAmount.addTextChangedListener(totalWatcher);
        etTarget.addTextChangedListener(totalWatcher);


    }

    /**
     * Recomputes the total from the two fields and writes it to the label, showing 0.00 when
     * either field is empty or does not parse.
     */
    private void calculateTotal() {
        String amountStr = etAmount.getText().toString();
        String targetStr = etTarget.getText().toString();

        if (amountStr.isEmpty() || targetStr.isEmpty()) {
            tvTotalAmount.setText("Total Amount: ৳0.00");
            return;
        }

        double amountPer;
        int target;
        try {
            amountPer = Double.parseDouble(amountStr);
            target = Integer.parseInt(targetStr);
        } catch (NumberFormatException e) {
            tvTotalAmount.setText("Total Amount: ৳0.00");
            return;
        }

        // Example: amount 2.5 and target 150 give 375.0, displayed as "Total Amount: ৳375.00".
        total = amountPer * target;
        // String.format without a locale uses the device default, so the decimal separator can
        // differ by locale.
        tvTotalAmount.setText("Total Amount: ৳" + String.format("%.2f", total));
    }


    private void pickImage() {

        // Opens the gallery-only picker with cropping, a compression limit of 1024 and a 1080x1080
        // size cap; start() delivers its result to onActivityResult.
        ImagePicker.with(this).crop().galleryOnly().compress(1024).maxResultSize(1080, 1080).start();
    }

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {

        super.onActivityResult(
                requestCode,
                resultCode,
                data
        );

        if (resultCode == RESULT_OK) {

            // The returned URI is the only image reference kept; both the submit check and
            // createMicrojob depend on it being set here.
            selectedImageUri = data.getData();

            imagePreview.setImageURI(selectedImageUri);

            imagePreview.setVisibility(View.VISIBLE);

        } else if (resultCode == 64) {

            // The picker's message is read from the "extra.error" extra, and a generic text is
            // shown when the intent or that extra is missing.
            String error = null;

            if (data != null) {
                error = data.getStringExtra(
                        "extra.error"
                );
            }

            Toast.makeText(
                    this,
                    error == null
                            ? "Unknown Error!"
                            : error,
                    Toast.LENGTH_SHORT
            ).show();

        } else {

            // Any result code other than RESULT_OK and 64 is reported as a cancellation.
            Toast.makeText(
                    this,
                    "Image selection cancelled",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    private void setupMinValidation() {

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    try {
                        double amount = Double.parseDouble(s.toString());
                        if (amount < 0.5) {
                            etAmount.setText("0.5");
                            etAmount.setSelection(etAmount.getText().length());
                            Toast.makeText(CreateMicrojobActivity.this, "Amount কমপক্ষে 0.5 হতে হবে", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        // 🔴 Target মিনিমাম 100
        etTarget.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    try {
                        int target = Integer.parseInt(s.toString());
                        if (target < 100) {
                            etTarget.setText("100");
                            etTarget.setSelection(etTarget.getText().length());
                            Toast.makeText(CreateMicrojobActivity.this, "Target কমপক্ষে 100 হতে হবে", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

    }

    /**
     * Runs only after the confirmation dialog. It checks that every text field is filled, builds
     * one text/plain part per field plus the image part, and shows the progress bar while the
     * upload runs.
     */
    private void createMicrojob() {
        // Get text
        String title = etTitle.getText().toString();
        String desc = etDescription.getText().toString();
        String amountStr = etAmount.getText().toString();
        String target = etTarget.getText().toString();
        String link = etLink.getText().toString();

        // Validation
        if (title.isEmpty() || desc.isEmpty() || amountStr.isEmpty() || link.isEmpty() || target.isEmpty()) {
            Toast.makeText(this, "সব ঘর পূরণ করুন", Toast.LENGTH_SHORT).show();
            return;
        }


        // The submit handler has already parsed this same text, and the modal dialog sits between
        // that check and this call.
        double amount = Double.parseDouble(amountStr);
        // Turns the picked content URI into a File so that its bytes can go into the multipart
        // body.
        File imageFile = FileUtils.getFileFromUri(this, selectedImageUri);
        RequestBody userIdBody = RequestBody.create(
                MediaType.parse("text/plain"),
                String.valueOf(userId)
        );
        RequestBody titleBody = RequestBody.create(MediaType.parse("text/plain"), title);
        RequestBody descBody = RequestBody.create(MediaType.parse("text/plain"), desc);
        RequestBody amountBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(amount));
        RequestBody linkBody = RequestBody.create(MediaType.parse("text/plain"), link);
        RequestBody targetBody = RequestBody.create(MediaType.parse("text/plain"), target);
        // Sends the total held in the field as computed by the watcher, not a product worked out
        // again from the amount here.
        RequestBody totalBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(total));

        RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
        // The server receives the image under the form field "image", using the file's own name.
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData(
                "image",
                imageFile.getName(),
                reqFile
        );

        //Progress Bar Start
        progressBar.setVisibility(View.VISIBLE);

        // The arguments must follow the parameter order of createJob, where target comes before
        // link even though the parts above are built in a different order.
        Call<ResponseBody> call = RetrofitClient.getApiService().createJob(
                userIdBody,
                titleBody,
                descBody,
                amountBody,
                targetBody,
                linkBody,
                totalBody,
                imagePart
        );

        // Retrofit runs the callbacks on the main thread on Android, so they can update views
        // directly; both paths hide the progress bar first.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                //Progress Bar Stop
                progressBar.setVisibility(View.GONE);

                if (response.isSuccessful()) {
                    Toast.makeText(CreateMicrojobActivity.this, "Job Created Successfully", Toast.LENGTH_SHORT).show();
                    // Refreshes the balance for MainActivity.USER_ID before closing, so the spent
                    // total shows up in the wallet.
                    WalletUtils.refreshWalletBalance(CreateMicrojobActivity.this, MainActivity.USER_ID, "Balance Updated");
                    finish();
                } else {
                    // Reached for any non-2xx HTTP status; the screen stays open and the form
                    // keeps its values for another attempt.
                    Toast.makeText(CreateMicrojobActivity.this, "Failed to post job", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //Progress Bar Stop
                progressBar.setVisibility(View.GONE);
                // Covers network or conversion failures that produced no HTTP response, and shows
                // the throwable's message.
                Toast.makeText(CreateMicrojobActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
