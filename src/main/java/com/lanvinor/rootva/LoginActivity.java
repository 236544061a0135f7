/*
 * Runs the login screen. The login button normalises the typed phone number, checks both fields,
 * shows a blocking progress dialog and posts the credentials through Retrofit. The server's
 * message text decides the outcome: one marker stores the account data in the "MyPrefs"
 * preferences and opens MainActivity, while two others put the message under the phone or the
 * password field. Other controls open sign-up, password reset or the support link held in
 * MainActivity.SOCIAL_LINKS, which onCreate fetches when it is still null. Pressing back asks for
 * confirmation before the screen closes.
 */
package com.lanvinor.rootva;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.LoginResponse;
import com.lanvinor.rootva.Model.SocialLinks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.activity.OnBackPressedCallback;

public class LoginActivity extends AppCompatActivity {
    /**
     * Set to this activity in idInit. The click listeners and API callbacks use it for toasts,
     * dialogs, intents and preferences, so idInit must run before any of them fires.
     */
    Context context;
    /**
     * A new dialog is created on each login attempt, and the loginData callbacks dismiss it.
     */
    ProgressDialog progressDialog;
    TextInputEditText edPhone, edPassword;
    TextInputLayout phoneInputLayout, passwordInputLayout;
    Button signupButton, loginButton;
    RelativeLayout rootLayout;
    TextView forgetPassword;
    FloatingActionButton fab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_login);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), LoginActivity::applyWindowInsets);
        idInit();
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ১. ইনপুট নেওয়া
                String input = edPhone.getText().toString();

                // ২. সিঙ্গেল স্পেস দিয়ে ক্লিন করা
                String phone = input.replace("+88", "")
                        .replace(" ", "")
                        .trim();


                // Examples of normalisation: "+880 1712 345678" becomes "01712345678" once "+88"
                // and the spaces are removed; "8801712345678" loses its first two digits and gives
                // the same result; a 10-digit "1712345678" gets a leading zero.
                if (phone.startsWith("880")) {
                    phone = phone.substring(2); // 88 সরিয়ে ফেলা
                } else if (phone.length() == 10 && phone.startsWith("1")) {
                    phone = "0" + phone;
                }

                String password = edPassword.getText().toString();
                // Clears errors from an earlier attempt, so a message does not stay under a field
                // the user has since corrected.
                phoneInputLayout.setError(null);
                passwordInputLayout.setError(null);

                if (phone.isEmpty()) {
                    phoneInputLayout.setError("আগে মোবাইল নাম্বার লিখুন");
                    return;
                } else if (phone.length() < 11) {
                    phoneInputLayout.setError("সঠিক মোবাইল নাম্বার লিখুন");
                    return;
                }

                if (password.isEmpty()) {
                    passwordInputLayout.setError("\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8");
                    return;
                }
                // The dialog is shown only while the activity is alive, but the request is sent
                // either way.
                if (!isFinishing() && !isDestroyed()) {
                    progressDialog = new ProgressDialog(context);
                    progressDialog.setMessage("Loading, please wait...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
                loginData(phone, password);
            }
        });
        // Tapping the background hides the keyboard and clears focus. Returning false lets the
        // touch continue to other handlers.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View focus = getCurrentFocus();
                if (focus != null) {
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    focus.clearFocus();
                }
                return false;
            }
        });
        fab = findViewById(R.id.fab);
        // Removing the tint lets the button's icon keep its own colours.
        fab.setImageTintList(null);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any exception ends in a toast instead of a crash. One case is startActivity
                // finding no app that can open the support link.
                try {
                    SocialLinks links = MainActivity.SOCIAL_LINKS;
                    if (links != null) {
                        String numberLink = links.getSupportNumber();

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(numberLink));
                        startActivity(intent);
                    } else {
                        // SOCIAL_LINKS is still null when the links request in getSocialLinks has
                        // not yet succeeded.
                        Toast.makeText(context, "\u0995\u09cb\u09a8\u09cb \u09b2\u09bf\u0982\u0995 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    Toast.makeText(context, "WhatsApp install করুন", Toast.LENGTH_SHORT).show();
                }
            }
        });
        signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, SignUpActivity.class);
                startActivity(intent);
            }
        });

        forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
                startActivity(intent);
            }
        });

        // The callback is created enabled, so it replaces the default back behaviour. The screen
        // closes only when the dialog's positive button is pressed.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new AlertDialog.Builder(LoginActivity.this)
                        .setTitle("Exit")
                        .setMessage("Are You Sure Exit")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finish();
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });
        // The links are fetched only while the static field is empty. A value loaded once is
        // reused by later instances of this screen.
        if (MainActivity.SOCIAL_LINKS == null) getSocialLinks();
    }

    private void idInit() {
        edPhone = findViewById(R.id.edPhone);
        edPassword = findViewById(R.id.edPassword);
        phoneInputLayout = findViewById(R.id.phoneInputLayout);
        passwordInputLayout = findViewById(R.id.passwordInputLayout);
        signupButton = findViewById(R.id.signupButton);
        loginButton = findViewById(R.id.loginButton);
        rootLayout = findViewById(R.id.main);
        forgetPassword = findViewById(R.id.forgetPassword);
        context = this;
    }

    // Pads the root view by the window insets
    private static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * Sends the credentials asynchronously. Both callbacks first dismiss the progress dialog and
     * then stop if the activity is finishing or destroyed.
     */
    private void loginData(String number, String password) {
        RetrofitClient.getApiService().getLoginResponse(number, password).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // The dialog is dismissed only when it is showing and its activity is still alive,
                // because dismissing a dialog whose window is gone can throw.
                if (progressDialog != null && progressDialog.isShowing()) {
                    if (!isFinishing() && !isDestroyed()) {
                        progressDialog.dismiss();
                    }
                }
                if (isFinishing() || isDestroyed()) return;
                if (response.isSuccessful() && response.body() != null) {
                    // The branch is chosen from the server's message text, not from a status
                    // field. The first marker means success, the second marks the phone field, the
                    // third marks the password field, and any other text leaves the form
                    // unchanged.
                    String successMsg = response.body().getMessage();
                    if (successMsg.contains("লগইন সফল")) {
                        Toast.makeText(context, successMsg, Toast.LENGTH_SHORT).show();
                        SharedPreferences.Editor editor = context.getSharedPreferences("MyPrefs", MODE_PRIVATE).edit();
                        editor.putString("number", number);
                        editor.putInt("userId", response.body().getUserId());
                        editor.putString("password_updated_at", response.body().getPassword_updated_at());
                        editor.putString("password", password);
                        // apply writes all five values in one asynchronous commit, after which
                        // MainActivity is started.
                        editor.putInt("is_verified", response.body().getIs_verified()).apply();
                        Intent intent = new Intent(context, MainActivity.class);
                        // Any extras that launched this screen are passed on, so whatever arrived
                        // with them still reaches MainActivity.
                        if (getIntent() != null && getIntent().getExtras() != null) {
                            intent.putExtras(getIntent().getExtras());
                        }
                        startActivity(intent);
                        // Finishing removes the login screen from the back stack, so pressing back
                        // in MainActivity does not return here.
                        finish();

                    } else if (successMsg.contains("\u09a8\u09ae\u09cd\u09ac\u09b0\u099f\u09bf \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf")) {
                        phoneInputLayout.setError(successMsg);
                    } else if (successMsg.contains("\u09ad\u09c1\u09b2 \u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1")) {
                        passwordInputLayout.setError(successMsg);
                    }
                } else {
                    // Covers non-2xx responses and 2xx responses with an empty body, which both
                    // produce the same fixed toast.
                    Toast.makeText(context, "লগইন করতে সমস্যা হচ্ছে", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    if (!isFinishing() && !isDestroyed()) {
                        progressDialog.dismiss();
                    }
                }
                if (isFinishing() || isDestroyed()) return;
                Toast.makeText(context, "\u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf, \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Stores the links in the static MainActivity.SOCIAL_LINKS. A failure is ignored, which leaves
     * the field null, so the support button shows its fallback toast and the next creation of this
     * screen tries again.
     */
    private void getSocialLinks() {
        RetrofitClient.getApiService().getSocialLinks().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                if (response.isSuccessful() && response.body() != null) {

                    MainActivity.SOCIAL_LINKS = response.body().getSocialLinks();

                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

            }
        });
    }

}
