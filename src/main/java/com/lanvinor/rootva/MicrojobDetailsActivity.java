/*
 * Shows one microjob passed in through intent extras and lets the user submit proof of doing it.
 * Opening the job link starts a 60-second countdown that keeps the submit button disabled. Picking
 * an image goes through ImagePicker and comes back in onActivityResult under request code 101,
 * where the Uri is stored and previewed. Submitting needs a non-empty message and that stored Uri.
 * It then uploads the user id, job id, message and image as one multipart request behind a
 * non-cancelable loading dialog, and a success status opens a popup whose button closes the
 * screen.
 */
package com.lanvinor.rootva;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.lanvinor.rootva.Helper.FileUtils;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class MicrojobDetailsActivity extends AppCompatActivity {

    TextView title, description, reward, target, remaining;
    Button btnSubmitProof, btnJobUrl, btnPickImage;
    ImageView jobImage, ivProof;
    String job_url;
    EditText etProofMessage;
    /**
     * Set only in onActivityResult; it stays null until an image is picked, and submitProof
     * refuses to upload while it is null.
     */
    Uri selectedImageUri;
    Toolbar toolBar;
    /**
     * jobId becomes 0 when the intent has no job_id extra and is sent to the server as it is;
     * user_id is copied from MainActivity.USER_ID once in onCreate.
     */
    int jobId, user_id;
    /**
     * Holds the loading dialog of the latest upload so that the response callbacks and onDestroy
     * can dismiss it.
     */
    AlertDialog dialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_microjob_details);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Status bar color
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        user_id = MainActivity.USER_ID;
        title = findViewById(R.id.title);
        description = findViewById(R.id.description);
        reward = findViewById(R.id.reward);
        target = findViewById(R.id.target);
        remaining = findViewById(R.id.remaining);
        jobImage = findViewById(R.id.jobImage);
        btnSubmitProof = findViewById(R.id.btnSubmitProof);
        btnJobUrl = findViewById(R.id.btnJobUrl);
        btnPickImage = findViewById(R.id.btnPickImage);
        etProofMessage = findViewById(R.id.etProofMessage);
        ivProof = findViewById(R.id.ivProof);


        // Get job info from intent
        jobId = getIntent().getIntExtra("job_id", 0);

        title.setText(getIntent().getStringExtra("title"));
        description.setText(getIntent().getStringExtra("description"));
        // Missing numeric extras fall back to 0, so an intent without them shows "৳0.0", "Target:
        // 0" and "Remaining: 0"; the double prints with its decimal part.
        reward.setText("৳" + getIntent().getDoubleExtra("reward", 0));
        target.setText("Target: " + getIntent().getIntExtra("target", 0));
        remaining.setText("Remaining: " + getIntent().getIntExtra("remaining", 0));
        Glide.with(this).load(getIntent().getStringExtra("image")).into(jobImage);
        job_url = getIntent().getStringExtra("job_url");

        // The handlers are static methods handed this activity, so they reach its fields and views
        // only through that reference.
        btnJobUrl.setOnClickListener(v -> openJobUrl(this, v));

        btnPickImage.setOnClickListener(v -> pickProofImage(this, v));

        btnSubmitProof.setOnClickListener(v -> submitProof(this, v));

    }

    /**
     * Checks the message first, then the image, and stops at the first problem so that only one
     * error shows. Only when both checks pass does it start the upload.
     */
    private static void submitProof(MicrojobDetailsActivity context, View v) {
        // The message is trimmed, so whitespace-only input fails the empty check.
        String message = context.etProofMessage.getText().toString().trim();

        if (message.isEmpty()) {
            context.etProofMessage.setError("Please enter a proof message");
            return;
        }

        if (context.selectedImageUri == null) {
            Toast.makeText(context, "Please select a screenshot", Toast.LENGTH_SHORT).show();
            return;
        }

        // Send proof to backend
        context.submitMicroJobWithImage(context.user_id, context.jobId, message, context.selectedImageUri);
    }

    private static void pickProofImage(MicrojobDetailsActivity context, View v) {
        // Gallery only, with cropping, compress(1024) and a result capped at 1080 by 1080 pixels.
        // The chosen image comes back under request code 101, the value onActivityResult checks.
        ImagePicker.with(context).crop().galleryOnly().compress(1024).maxResultSize(1080, 1080).start(101);
    }

    /**
     * Opens the job link in an outside app, then keeps the submit button disabled for 60 seconds.
     */
    private static void openJobUrl(MicrojobDetailsActivity context, View v) {
        if (context.job_url == null || context.job_url.trim().isEmpty()) {
            Toast.makeText(context, "Job link is not available", Toast.LENGTH_SHORT).show();
            return;
        }

        String url = context.job_url.trim();

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://" + url;
        }

        // startActivity throws when no installed app can handle the link; catching it turns that
        // into a toast instead of a crash.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }catch (Exception e) {
            Toast.makeText(context, "No browser found to open this link", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        // The countdown sits after the try block, so it runs even when opening the link failed.
        // Each 1000 ms tick rewrites the label, and integer division drops the fraction: 42500 ms
        // left shows "Wait: 42s". onFinish enables the button again and restores its label.
        context.btnSubmitProof.setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                context.btnSubmitProof.setText("Wait: " + millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                context.btnSubmitProof.setEnabled(true);
                context.btnSubmitProof.setText("Submit Job");
            }
        }.start();
    }






    /**
     * Built non-cancelable so that back or an outside tap can't close it. Its single button
     * dismisses it and finishes the activity, returning to the previous screen.
     */
    private void showVerificationPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Microjob Submitted");
        builder.setMessage(
                "\u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09be\u099c\u099f\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09b8\u09be\u09ac\u09ae\u09bf\u099f \u09b9\u09df\u09c7\u099b\u09c7\u0964\n\n" +
                        "\u098f\u0996\u09a8 \u09af\u09be\u099a\u09be\u0987 \u09aa\u09cd\u09b0\u0995\u09cd\u09b0\u09bf\u09df\u09be \u099a\u09b2\u099b\u09c7...\n" +
                        "\u0986\u09aa\u09a8\u09bf \u09e7 \u0998\u09a3\u09cd\u099f\u09be\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09aa\u09c7\u09df\u09c7 \u09af\u09be\u09ac\u09c7\u09a8\u0964"
        );
        builder.setCancelable(false);

        builder.setPositiveButton("\u09a0\u09bf\u0995 \u0986\u099b\u09c7", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });

        builder.create().show();
    }

    /**
     * Builds a multipart upload: the two ids and the message as text/plain parts, and the image as
     * a file part named "proof_image" carrying the file's own name. FileUtils must first turn the
     * picked content Uri into a File that can be read.
     */
    private void submitMicroJobWithImage(int userId, int jobId, String message, Uri imageUri) {
        // Convert image Uri to File
        File imageFile = FileUtils.getFileFromUri(this, imageUri);

        // Create RequestBody parts
        RequestBody userIdBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(userId));
        RequestBody jobIdBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(jobId));
        RequestBody messageBody = RequestBody.create(MediaType.parse("text/plain"), message);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), imageFile);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("proof_image", imageFile.getName(), fileBody);

        // Show loading dialog
        dialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(R.layout.dialog_loading)
                .create();
        dialog.show();

        // Call API
        Call<ApiResponse> call = RetrofitClient.getApiService().submitMicrojobWithImage(userIdBody, jobIdBody, messageBody, imagePart);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A closing screen's dialog goes in onDestroy, and it can't show the popup.
                if (isFinishing() || isDestroyed()) return;
                dialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse body = response.body();
                    Toast.makeText(MicrojobDetailsActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();

                    // The status is compared exactly, so only "success" opens the popup; any other
                    // status only shows the server's message in the toast above.
                    if (body.getStatus().equals("success")) {
                        // Show verification popup
                        showVerificationPopup();
                    }
                } else {
                    Toast.makeText(MicrojobDetailsActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Network or conversion errors close the loading dialog and show the exception
                // message; the screen stays open so the user can submit again.
                dialog.dismiss();
                Toast.makeText(MicrojobDetailsActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Only a dialog that was created is dismissed; before any submit the field is still null.
        if (dialog != null) dialog.dismiss();
        super.onDestroy();
    }

    // After selecting image
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves any earlier selection and its preview in place.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            selectedImageUri = data.getData();
            ivProof.setImageURI(selectedImageUri);
            ivProof.setVisibility(View.VISIBLE);
        }
    }

}
