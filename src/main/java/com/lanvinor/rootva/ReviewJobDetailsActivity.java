/*
 * Shows one review job from intent extras and collects proof that it was done. The job link button
 * opens the URL and locks the submit button for 60 seconds with a countdown label. Submitting
 * checks the phone number, message and picked image in that order, then uploads them as a
 * multipart request along with ids read from MainActivity. onActivityResult stores the picked
 * image URI that submit relies on. The progressDialog field is shared between the submit callback
 * and onDestroy. A "success" status, or the Up arrow, leads to ReviewWorkActivity.
 */
package com.lanvinor.rootva;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.lanvinor.rootva.Helper.FileUtils;
import com.lanvinor.rootva.Interface.ApiInterface;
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
import com.bumptech.glide.Glide;

public class ReviewJobDetailsActivity extends AppCompatActivity {

    ImageView jobImage, ivProof;
    TextView title, description, reward, target, remaining;

    Button btnSubmitProof, btnJobUrl, btnSelectImage;
    EditText etProofMessage, etPhone;
    Toolbar toolBar;
    /**
     * jobId comes from the intent and defaults to 0. user_id is copied from MainActivity in
     * onCreate.
     */
    int jobId, user_id;
    String job_url;
    /**
     * Sent as the refer code part of the proof upload.
     */
    String refer_id;

    ProgressDialog progressDialog;

    /**
     * Matched in onActivityResult to recognise the gallery pick.
     */
    private static final int IMAGE_PICK_CODE = 1000;
    /**
     * Null until an image is picked, and submit refuses to proceed while it is null.
     */
    private Uri selectedImageUri;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_review_job_details);

        View rootView = findViewById(R.id.main);
        // Pad the root view by the window insets
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(
                    systemBars.left,
                    systemBars.top,
                    systemBars.right,
                    systemBars.bottom
            );

            return insets;
        });


        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        // Both ids are read from MainActivity's static fields at creation time, not from the
        // intent.
        user_id = MainActivity.USER_ID;
        refer_id = MainActivity.REFER_ID;

        // View IDs
        title = findViewById(R.id.title);
        description = findViewById(R.id.description);
        reward = findViewById(R.id.reward);
        target = findViewById(R.id.target);
        remaining = findViewById(R.id.remaining);
        jobImage = findViewById(R.id.jobImage);
        btnSubmitProof = findViewById(R.id.btnSubmitProof);
        btnJobUrl = findViewById(R.id.btnJobUrl);
        etProofMessage = findViewById(R.id.etProofMessage);
        etPhone = findViewById(R.id.etPhone);
        toolBar = findViewById(R.id.toolBar);
        ivProof = findViewById(R.id.ivProof);
        btnSelectImage = findViewById(R.id.btnSelectImage);


        // 1. Toolbar-ti activitye set kora
        setSupportActionBar(toolBar);
        // 2. Check kora ActionBar ache kina
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Opens an image picker whose result comes back to onActivityResult tagged with
        // IMAGE_PICK_CODE.
        btnSelectImage.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, IMAGE_PICK_CODE);
        });

        // Get data from intent
        jobId = getIntent().getIntExtra("job_id", 0);
        String jobTitle = getIntent().getStringExtra("title");
        String jobDesc = getIntent().getStringExtra("description");
        String jobImg = getIntent().getStringExtra("image");
        // Defaults to 0.0 when the extra is absent.
        double jobReward = getIntent().getDoubleExtra("reward", 0.0);

        // Set data to views
        title.setText(jobTitle);
        description.setText(jobDesc);
        // Double concatenation keeps the decimal, so 5 shows as "5.0" after the fixed prefix.
        reward.setText("\u09f3" + jobReward);
        // A missing extra shows "Target: 0"; remaining below works the same way.
        target.setText("Target: " + getIntent().getIntExtra("target", 0));
        remaining.setText("Remaining: " + getIntent().getIntExtra("remaining", 0));

        Glide.with(this).load(jobImg).into(jobImage);

        description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Tapping the description copies its full text as plain text, with no confirmation
                // shown.
                clipboardManager.setPrimaryClip(new ClipData("Copied" , new String[]{"text/plain"}, new ClipData.Item(description.getText().toString())) );

            }
        });

        // Job URL button logic
        job_url = getIntent().getStringExtra("job_url");

        btnJobUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(job_url));
                startActivity(intent);

                // Button disable for 1 minute
                btnSubmitProof.setEnabled(false);

                // Runs for 60000 ms and ticks every 1000 ms. Integer division truncates, so 45300
                // ms left shows "Wait: 45s".
                new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        btnSubmitProof.setText("Wait: " + millisUntilFinished / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        // Restores the label and background along with re-enabling the button.
                        btnSubmitProof.setEnabled(true);
                        btnSubmitProof.setText("Submit Job");
                        btnSubmitProof.setBackgroundResource(R.drawable.bg_blue_rounded);
                    }
                }.start();
            }
        });


        btnSubmitProof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Trimming makes whitespace-only input count as empty in the checks below.
                String message = etProofMessage.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();

                // The checks run in this order: phone, then message, then image. The first failure
                // stops the submit.
                if (phone.isEmpty()) {
                    etPhone.setError("Please enter Mobile Number First");
                    Toast.makeText(ReviewJobDetailsActivity.this, "Please enter Mobile Number First", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (message.isEmpty()) {
                    etProofMessage.setError("Please enter a proof message");
                    Toast.makeText(ReviewJobDetailsActivity.this, "Please enter a proof message", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (selectedImageUri == null) {
                    Toast.makeText(ReviewJobDetailsActivity.this, "Please select a screenshot", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A new dialog is created per submit and replaces the field that onDestroy
                // dismisses.
                progressDialog = new ProgressDialog(ReviewJobDetailsActivity.this);
                progressDialog.setTitle("\u09aa\u09cd\u09b0\u09c1\u09ab \u09b8\u09be\u09ac\u09ae\u09bf\u099f \u0995\u09b0\u09be \u09b9\u099a\u09cd\u099b\u09c7");
                progressDialog.setMessage("\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8");
                progressDialog.show();


                // Convert selected image to file
                File file = FileUtils.getFileFromUri(ReviewJobDetailsActivity.this, selectedImageUri);

                // Prepare multipart
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                // The file travels under the form field "image", with the file's own name.
                MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

                // Each id is sent as a text/plain part. For example, jobId 42 becomes the string
                // "42".
                RequestBody usersId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(user_id));
                RequestBody referCode = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(refer_id));
                RequestBody jobIdBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(jobId));
                RequestBody messageBody = RequestBody.create(MediaType.parse("text/plain"), message);
                RequestBody phoneBody = RequestBody.create(MediaType.parse("text/plain"), phone);

                ApiInterface apiInterface = RetrofitClient.getApiService();
                // The argument order is refer code, user id, job id, message, phone, then the
                // image part.
                Call<ApiResponse> call = apiInterface.submitReviewJobProof(referCode, usersId, jobIdBody, messageBody , phoneBody, imagePart);
                call.enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                       // A closing screen's dialog goes in onDestroy. Otherwise the dialog is
                       // dismissed before the response is checked, so every outcome clears it.
                       if (isFinishing() || isDestroyed()) return;
                       progressDialog.dismiss();

                        if (response    .isSuccessful() && response.body() != null) {
                            ApiResponse res = response.body();
                            // The server's message is shown whatever the status is.
                            Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_SHORT).show();

                            // Only the status "success" leaves the screen. Any other status keeps
                            // the entered proof so the user can try again.
                            if (res.getStatus().equals("success")) {
                               Toast.makeText(ReviewJobDetailsActivity.this, "Review Job Submit Successful", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(ReviewJobDetailsActivity.this, ReviewWorkActivity.class));
                                finish();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Server error", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        // A network failure closes the dialog and leaves the form as entered.
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                });

            }
        });


    }


    @Override
    protected void onDestroy() {
        // Closes any submit dialog whose callback returned early because the screen was closing.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code keeps any earlier selection.
        if (requestCode == IMAGE_PICK_CODE && resultCode == RESULT_OK && data != null) {
            selectedImageUri = data.getData();
            ivProof.setVisibility(View.VISIBLE);
            // Reveals the preview only once an image has actually been chosen.
            ivProof.setImageURI(selectedImageUri);
        }
    }


        // Back button handler
        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            if (item.getItemId() == android.R.id.home) {
                // Up opens ReviewWorkActivity and finishes this screen instead of returning
                // through the back stack.
                startActivity(new Intent(this, ReviewWorkActivity.class));
                finish();
            }
            return super.onOptionsItemSelected(item);
        }
    }
