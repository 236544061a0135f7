/*
 * Drives a two-step password reset over a Retrofit API. The user first enters an email, and
 * sendOtpToEmail requests a one-time code for it. On success, the email step is hidden, the OTP
 * and new-password fields appear, and a five-minute countdown starts. The verify button passes the
 * email, code and new password to resetPassword, which opens LoginActivity and closes this screen
 * on success. The address captured in userEmail when the send button is clicked is the one that
 * both verify and resend reuse, so the send step must succeed before the code can be checked.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class ForgetPasswordActivity extends AppCompatActivity {

    /**
     * Views for both steps; each is bound once in onCreate and then shown, hidden or enabled as
     * the flow moves between the email step and the code step.
     */
    TextInputEditText emailInput, otpInput, newPasswordInput;
    TextInputLayout emailInputLayout, otpInputLayout, newPasswordInputLayout;
    CircularProgressIndicator progressIndicator;
    MaterialButton sendOtpBtn, verifyOtpBtn, resendOtpButton;

    Toolbar toolBar;
    /**
     * Set only by the send button after trimming and a non-empty check, then reused unchanged by
     * the verify and resend handlers.
     */
    String userEmail;
    TextView otpTimerTextView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_forget_password);
        // EdgeToEdge lets content draw behind the system bars, so the root view is padded by their
        // insets to keep the form clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (view, insets) -> {
            // system bars = status bars, navigation bars and caption bar
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        emailInput = findViewById(R.id.emailInput);
        otpInput = findViewById(R.id.otpInput);
        newPasswordInput = findViewById(R.id.newPasswordInput);

        emailInputLayout = findViewById(R.id.emailInputLayout);
        otpInputLayout = findViewById(R.id.otpInputLayout);
        newPasswordInputLayout = findViewById(R.id.newPasswordInputLayout);

        progressIndicator = findViewById(R.id.progressIndicator);

        sendOtpBtn = findViewById(R.id.sendOtpBtn);
        verifyOtpBtn = findViewById(R.id.verifyOtpBtn);
        otpTimerTextView = findViewById(R.id.otpTimerTextView);

        resendOtpButton = findViewById(R.id.resendOtpButton);

        toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);

        // Safe to dereference because setSupportActionBar was called with the toolbar just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The screen opens on the email step, with every code-step control hidden until a send
        // succeeds.
        otpInputLayout.setVisibility(View.GONE);
        newPasswordInputLayout.setVisibility(View.GONE);
        verifyOtpBtn.setVisibility(View.GONE);


        sendOtpBtn.setOnClickListener(v -> {
            // Disabled before the request so repeated taps do not send several codes; the
            // empty-input branch and the send failure paths enable it again.
            sendOtpBtn.setEnabled(false);
            // Trimming means an input of only spaces counts as empty and is rejected below.
            userEmail = emailInput.getText().toString().trim();
            if (userEmail.isEmpty()) {
                emailInputLayout.setError("\u0987\u09ae\u09c7\u0987\u09b2 \u09a6\u09bf\u09a8");
                sendOtpBtn.setEnabled(true);
                return;
            }
            sendOtpToEmail(userEmail);
        });

        // Checks the code first and the password second, so a click with both fields empty flags
        // only the code field and stops there.
        verifyOtpBtn.setOnClickListener(v -> {
            String otp = otpInput.getText().toString().trim();
            String newPassword = newPasswordInput.getText().toString().trim();
            if (otp.isEmpty()) {
                otpInputLayout.setError("OTP \u09a6\u09bf\u09a8");
                return;
            }
            if (newPassword.isEmpty()) {
                newPasswordInputLayout.setError("\u09a8\u09a4\u09c1\u09a8 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09a6\u09bf\u09a8");
                return;
            }
            resetPassword(userEmail, otp, newPassword);
        });

        // The countdown is restarted by sendOtpToEmail only after a successful send, so a failed
        // resend leaves the resend button visible.
        resendOtpButton.setOnClickListener(v -> {
            // Call API again to resend OTP
            sendOtpToEmail(userEmail);
        });

    }

    /**
     * Clears earlier field errors so a retry does not keep showing messages from the last attempt.
     */
    private void resetPassword(String email, String otp, String newPassword) {

        otpInputLayout.setError(null);
        newPasswordInputLayout.setError(null);

        progressIndicator.setVisibility(View.VISIBLE);

        // Retrofit runs the request off the main thread and, on Android, delivers these callbacks
        // on the main thread, so they can update views directly.
        Call<ApiResponse> call = RetrofitClient.getApiService().resetPassword(email, otp, newPassword);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressIndicator.setVisibility(View.GONE);
                // The body may be null for an error response, so both branches check it before
                // reading it.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    Toast.makeText(ForgetPasswordActivity.this, "\u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09b0\u09bf\u09b8\u09c7\u099f \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(ForgetPasswordActivity.this, LoginActivity.class));
                    // Finishing removes this screen, so going back from the login screen does not
                    // return to the reset form.
                    finish();
                } else {
                    // Shows the server's message when the error body was parsed, and otherwise
                    // falls back to the HTTP status reason.
                    Toast.makeText(ForgetPasswordActivity.this, response.body() != null ? response.body().getMessage() : response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Reached when no HTTP response arrives at all, for example on a network error, as
                // opposed to a non-success status.
                progressIndicator.setVisibility(View.GONE);
                sendOtpBtn.setEnabled(true);
                Toast.makeText(ForgetPasswordActivity.this, "Server Down", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void sendOtpToEmail(String email) {

        emailInputLayout.setError(null);

        progressIndicator.setVisibility(View.VISIBLE);

        Call<ApiResponse> call = RetrofitClient.getApiService().sendEmailOtp(email);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressIndicator.setVisibility(View.GONE);
                // A send counts as successful only when the status is 2xx, a body is present and
                // that body reports success.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    Toast.makeText(ForgetPasswordActivity.this, "OTP \u09aa\u09be\u09a0\u09be\u09a8\u09cb \u09b9\u09af\u09bc\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                    startOtpCountdown();
                    emailInputLayout.setVisibility(View.GONE);
                    sendOtpBtn.setVisibility(View.GONE);
                    otpInputLayout.setVisibility(View.VISIBLE);
                    newPasswordInputLayout.setVisibility(View.VISIBLE);
                    verifyOtpBtn.setVisibility(View.VISIBLE);
                } else {
                    sendOtpBtn.setEnabled(true);
                    Toast.makeText(ForgetPasswordActivity.this, response.body() != null ? response.body().getMessage() : response.message(), Toast.LENGTH_SHORT).show();
                    // The timer text view also carries the error text, so the reason stays visible
                    // after the toast has gone.
                    otpTimerTextView.setText(response.body() != null ? response.body().getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                progressIndicator.setVisibility(View.GONE);
                sendOtpBtn.setEnabled(true);
                Toast.makeText(ForgetPasswordActivity.this, "Server Down", Toast.LENGTH_SHORT).show();
                otpTimerTextView.setText(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Each call hides the resend button and starts a new timer that ticks once per second.
     */
    private void startOtpCountdown() {
        resendOtpButton.setVisibility(View.GONE);
        // 5 × 60 × 1000 gives 300000 milliseconds.
        long totalTime = 5 * 60 * 1000; // 5 minutes

        new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 125000 ms left gives 125000 / 60000 = 2 minutes and (125000 %
                // 60000) / 1000 = 5 seconds, shown as "02:05".
                long minutes = millisUntilFinished / 60000;
                long seconds = (millisUntilFinished % 60000) / 1000;
                otpTimerTextView.setText("\u23f1\ufe0f OTP \u09ac\u09c8\u09a7 \u09a5\u09be\u0995\u09ac\u09c7: " + String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
            }

            @Override
            public void onFinish() {
                // When time runs out, only the verify button is hidden; the code and password
                // fields stay visible until a resend succeeds.
                otpTimerTextView.setText("\u274c OTP-\u098f\u09b0 \u09b8\u09ae\u09df \u09b6\u09c7\u09b7 \u09b9\u09df\u09c7\u099b\u09c7\u0964");
                resendOtpButton.setVisibility(View.VISIBLE); // Show resend button
                verifyOtpBtn.setVisibility(View.GONE); // Hide verify button
            }
        }.start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // The toolbar's up arrow acts like the system back action; the method still returns
            // whatever the superclass returns.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
