/*
 * Runs the sign-up screen. It binds the form views, normalises the phone number, and checks the
 * name, phone, passwords, privacy checkbox and referral code in a fixed order. Only when every
 * check passes does it send the data through the Retrofit API service behind a blocking progress
 * dialog. The reply message is matched against fixed marker strings: one match stores the account
 * in the MyPrefs SharedPreferences and opens MainActivity, and the others flag the phone or
 * referral field. Support links live in the static MainActivity.SOCIAL_LINKS, fetched here while
 * still null and read by the floating button.
 */
package com.lanvinor.rootva;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.SignupResponse;
import com.lanvinor.rootva.Model.SocialLinks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class SignUpActivity extends AppCompatActivity{
    CheckBox cbPrivacy;
    /**
     * Set to this activity in idInit; toasts, the progress dialog and the SharedPreferences lookup
     * all go through it.
     */
    Context context;
    FloatingActionButton fab;
    RelativeLayout rootLayout;
    /**
     * A new dialog is created on each submit that passes validation, and either signUpData
     * callback dismisses it.
     */
    ProgressDialog progressDialog;
    NestedScrollView scrollView;
    TextInputLayout nameInputLayout, phoneInputLayout, passwordInputLayout, password2InputLayout, referInputLayout;
    TextInputEditText edName, edPhone, edPassword, edPassword2, edRefer;
    TextView tvLogin, tvPrivacy;
    Button signupButton;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EdgeToEdge lets the layout draw behind the status and navigation bars, so the inset
        // listener pads the root view back inside them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_sign_up);
        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, SignUpActivity::applyWindowInsets);

        // Must run before the listeners below are attached, since every handler reads the fields
        // idInit fills.
        idInit();

        // Tapping the empty background hides the soft keyboard and drops focus from whichever
        // field holds it.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event){
                InputMethodManager imm = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                View currentFocus = SignUpActivity.this.getCurrentFocus();
                if (currentFocus != null){
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    currentFocus.clearFocus();
                }
                // Returning false leaves the touch unconsumed, so normal handling of the event
                // continues.
                return false;
            }
        });

        fab = findViewById(R.id.fab);
        // A null tint list keeps the icon in its own colours instead of the theme tint.
        fab.setImageTintList(null);
        fab.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                try{
                    SocialLinks links = MainActivity.SOCIAL_LINKS;
                    // SOCIAL_LINKS stays null until getSocialLinks gets a successful reply, so a
                    // tap before then, or after a failed fetch, only shows a toast.
                    if(links == null){
                        Toast.makeText(context, "\u0995\u09cb\u09a8\u09cb \u09b2\u09bf\u0982\u0995 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String whatsappNumber = links.getSupportNumber();
                    Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
                    whatsappIntent.setData(Uri.parse(whatsappNumber));
                    // The support number is used as a URI string as is; if no installed app can
                    // handle it, startActivity throws and the catch below shows a toast instead.
                    startActivity(whatsappIntent);
                }catch(Exception e){
                    Toast.makeText(context, "WhatsApp install \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
                }
            }
        });

        signupButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                String name = edName.getText().toString();
                String phone = edPhone.getText().toString();
                // কান্ট্রি কোড (+88 বা 88) বাদ দেওয়ার জন্য
                phone = phone.replace("+88", "").replace(" ", "").trim();
                // Example: "+88 01712 345678" is already "01712345678" after the line above and
                // passes through unchanged, "8801712345678" loses its first two characters, and
                // "1712345678" gains a leading zero.
                if(phone.startsWith("880")){
                    phone = phone.substring(2); // 880→0
                } else if(phone.length() == 10 && phone.startsWith("1")){
                    phone = "0" + phone; // 1234567890→01234567890
                }
                String password = edPassword.getText().toString();
                String password2 = edPassword2.getText().toString();
                String refer = edRefer.getText().toString();
                // Clears the name, phone and password errors from the last attempt so only the
                // current failure is shown.
                nameInputLayout.setError(null);
                phoneInputLayout.setError(null);
                passwordInputLayout.setError(null);
                password2InputLayout.setError(null);
                // The checks form one else-if chain, so only the first failing field gets an error
                // per tap; e.g. an empty name hides any phone problem until it is filled.
                if(name.isEmpty()){
                    nameInputLayout.setError("\u0986\u0997\u09c7 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8");
                } else if(phone.isEmpty()){
                    phoneInputLayout.setError("\u0986\u0997\u09c7 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8");
                } else if(phone.length() < 11){
                    phoneInputLayout.setError("\u09b8\u09a0\u09bf\u0995 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8");
                } else if(password.isEmpty()){
                    passwordInputLayout.setError("\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8");
                } else if(password2.isEmpty()){
                    password2InputLayout.setError("\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09c1\u09a8");
                } else if(!password.equals(password2)){
                    passwordInputLayout.setError("\u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09ae\u09bf\u09b2\u09c7\u09a8\u09bf");
                    password2InputLayout.setError("\u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09ae\u09bf\u09b2\u09c7\u09a8\u09bf");
                } else if(password.length() < 6){
                    passwordInputLayout.setError("\u09a6\u09c2\u09b0\u09cd\u09ac\u09b2 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1");
                    password2InputLayout.setError("\u09a6\u09c2\u09b0\u09cd\u09ac\u09b2 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1");
                } else if(!cbPrivacy.isChecked()){
                    Toast.makeText(context, "\u09a6\u09df\u09be \u0995\u09b0\u09c7 Privacy Policy \u09a4\u09c7 \u09b8\u09ae\u09cd\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8", Toast.LENGTH_SHORT).show();
                } else if(refer.isEmpty()){
                    referInputLayout.setError("\u0985\u09cd\u09af\u09be\u09ab\u09bf\u09b2\u09bf\u09df\u09c7\u099f \u0986\u0987.\u09a1\u09bf \u09a8\u09be \u09a5\u09be\u0995\u09b2\u09c7 112233 \u098f\u099f\u09be \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c1\u09a8");
                } else{
                    // The dialog is not cancelable, so the form stays blocked until a signUpData
                    // callback dismisses it.
                    progressDialog = new ProgressDialog(context);
                    progressDialog.setMessage("Loading, please wait...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    signUpData(name, phone, password, refer);
                }
            }
        });

        tvLogin.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                startActivity(new Intent(SignUpActivity.this, LoginActivity.class));
                // Finishing removes this screen from the back stack, so Back from the login screen
                // does not return here.
                finish();
            }
        });

        tvPrivacy.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent = new Intent(SignUpActivity.this, WebViewActivity.class);
                // The page address and title travel as the "url" and "title" extras of the intent.
                intent.putExtra("url", "https://www.info-site.example/privacy-policy/");
                intent.putExtra("title", "Privacy Policy");
                startActivity(intent);
            }
        });

        // Fetches the links only when no earlier screen has filled the shared static value.
        if (MainActivity.SOCIAL_LINKS == null)
            getSocialLinks();
    }

    /**
     * Fires an asynchronous request whose successful body replaces MainActivity.SOCIAL_LINKS;
     * nothing else is updated, and the floating button reads the value on its next tap.
     */
    private void getSocialLinks(){
        RetrofitClient.getApiService().getSocialLinks().enqueue(new Callback<ApiResponse>(){
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response){
                if(response.isSuccessful() && response.body() != null)
                    MainActivity.SOCIAL_LINKS = response.body().getSocialLinks();
            }
            // A failed fetch is ignored, leaving SOCIAL_LINKS null.
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable throwable){}
        });
    }

    private void idInit(){
        edName = findViewById(R.id.edName);
        edPhone = findViewById(R.id.edPhone);
        edPassword = findViewById(R.id.edPassword);
        edPassword2 = findViewById(R.id.edPassword2);
        edRefer = findViewById(R.id.edRefer);
        nameInputLayout = findViewById(R.id.nameInputLayout);
        phoneInputLayout = findViewById(R.id.phoneInputLayout);
        passwordInputLayout = findViewById(R.id.passwordInputLayout);
        password2InputLayout = findViewById(R.id.password2InputLayout);
        referInputLayout = findViewById(R.id.referInputLayout);
        signupButton = findViewById(R.id.signupButton);
        scrollView = findViewById(R.id.scrollView);
        rootLayout = findViewById(R.id.main);
        tvLogin = findViewById(R.id.tvLogin);
        tvPrivacy = findViewById(R.id.tvPrivacy);
        cbPrivacy = findViewById(R.id.cbPrivacy);
        context = this;        
    }

    /**
     * Returns true only when every rule holds; e.g. "Abcdef1@" passes, while "abcdef1@" fails at
     * the uppercase check and "Abc1@" fails on length.
     */
    private boolean isPasswordStrong(String password){
        if(password.length() < 8) return false; // দৈর্ঘ্য কমপক্ষে ৮ অক্ষর
        if(!password.matches(".*[a-z].*")) return false; // কমপক্ষে একটি ছোট হাতের অক্ষর
        if(!password.matches(".*[A-Z].*")) return false; // কমপক্ষে একটি বড় হাতের অক্ষর
        if(!password.matches(".*[0-9].*")) return false; // কমপক্ষে একটি সংখ্যা
        if(!password.matches(".*[@#$%&*].*")) return false; // কমপক্ষে একটি চিহ্ন
        return true;
    }
    
    /**
     * Sends the normalised number along with MainActivity.getCurrentTime(); Retrofit delivers both
     * callbacks on the main thread, possibly after the user has left this screen.
     */
    private void signUpData(String name, String number, String password, String refer){
        RetrofitClient.getApiService().getSignUpResponse(name, number, password, refer, MainActivity.getCurrentTime()).enqueue(new Callback<SignupResponse>(){
            @Override
            public void onResponse(Call<SignupResponse> call, Response<SignupResponse> response){
                // The dialog and the toasts must not be touched once the activity is finishing or
                // destroyed, because its window may be gone by then.
                if(progressDialog != null && progressDialog.isShowing() && !isFinishing() && !isDestroyed()){
                    progressDialog.dismiss();
                }
                if(!isFinishing() && !isDestroyed()){
                    if(response.isSuccessful() && response.body() != null){
                        String message = response.body().getMessage();
                        // The branch depends on marker text inside the server message rather than
                        // a status code; a message matching none of the three markers leaves the
                        // form unchanged apart from the dismissed dialog.
                        if(message.contains("\u09b0\u09c7\u099c\u09bf\u09b8\u09cd\u099f\u09cd\u09b0\u09c7\u09b6\u09a8 \u09b8\u09ab\u09b2")){
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);                
                            SharedPreferences.Editor editor = sharedPreferences.edit();                
                            // Stores the normalised number, not the raw input, together with the
                            // id, password timestamp, password and verification flag from the
                            // reply.
                            editor.putString("number", number);                
                            editor.putInt("userId", response.body().getUserId());                
                            editor.putString("password_updated_at", response.body().getPassword_updated_at());                
                            editor.putString("password", password);
                            editor.putInt("is_verified", response.body().getIs_verified());
                            // apply writes asynchronously, but the in-memory preferences are
                            // updated at once, so MainActivity started next reads the new values.
                            editor.apply();
                            startActivity(new Intent(context, MainActivity.class));
                            // Finishing prevents Back from returning to the completed form.
                            finish();
                        }else if(message.contains("\u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0\u099f\u09bf \u0987\u09a4\u09bf\u09ae\u09a7\u09cd\u09af\u09c7 \u09ac\u09cd\u09af\u09ac\u09b9\u09c3\u09a4 \u09b9\u09af\u09bc\u09c7\u099b\u09c7")){
                            phoneInputLayout.setError(message);
                        }else if(message.contains("\u09b0\u09c7\u09ab\u09be\u09b0 \u0995\u09cb\u09a1\u099f\u09bf \u09b8\u09a0\u09bf\u0995 \u09a8\u09af\u09bc")){
                            referInputLayout.setError("\u0985\u09cd\u09af\u09be\u09ab\u09bf\u09b2\u09bf\u09df\u09c7\u099f \u0986\u0987.\u09a1\u09bf \u09b8\u09a0\u09bf\u0995 \u09a8\u09af\u09bc");
                        }
                    }else{
                        // Shown for a non-2xx HTTP status or an empty body.
                        Toast.makeText(context, "\u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u0996\u09c1\u09b2\u09a4\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7", Toast.LENGTH_SHORT).show();
                    }
                }                
            }
            // Called for network or conversion errors, when no HTTP response was turned into a
            // SignupResponse.
            public void onFailure(Call<SignupResponse> call, Throwable throwable){
                if(progressDialog != null && progressDialog.isShowing() && !isFinishing() && !isDestroyed()){
                    progressDialog.dismiss();
                }
                if(!isFinishing() && !isDestroyed()){
                    Toast.makeText(context, "\u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf, \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    
    /**
     * Pads the view by the system bar insets so its content sits between the status and navigation
     * bars; e.g. a 24px status bar gives a 24px top padding.
     */
    private static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets){
        // selects the system bars
        Insets i = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(i.left, i.top, i.right, i.bottom);
        // Returning the insets unconsumed lets child views still receive them.
        return insets;
    }
}
