/*
 * Shows the signed-in user's up-line and then the user's own profile by chaining two Retrofit
 * calls. onCreate reads the refer code and user id from MainActivity's static fields, binds the
 * views and starts loadUpLineData, which shows a blocking progress dialog and asks for the up-line
 * of that refer code. When the response carries a user, its name, refer code and number are bound,
 * and only then does loadUserData fetch and bind the user's own profile. When it carries no user,
 * the animation and the server's message are shown instead. Both requests share the progressDialog
 * field, and every callback checks isFinishing and isDestroyed before touching the UI, because a
 * response can arrive after the activity has closed.
 */
package com.lanvinor.rootva;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.ReferralResponse;
import com.lanvinor.rootva.Model.UserResponse;
import com.lanvinor.rootva.Model.Users;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class UpLineReferActivity extends AppCompatActivity {

    CircleImageView profile_image;
    TextView tvName;
    TextView tvRefer;
    TextView tvNumber;
    TextView tvRegistrationDate;
    TextView tvVerifyDate;
    TextView tvUpLineName;
    TextView tvUpLineRefer;
    TextView tvUpLineNumber;
    TextView noUpLineText;
    TextView tvUpLineVerifyStatus;

    Toolbar toolBar;

    ImageView verifyBadge;
    ImageView copyButton;
    ImageView upLineCopyButton;


    LottieAnimationView animationView;

    /**
     * Created in loadUpLineData and dismissed by whichever callback runs first; the profile
     * callbacks check it again, but by then it is normally already closed.
     */
    ProgressDialog progressDialog;

    ScrollView profileLayout;


    String referCode;


    int user_id;



    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_up_line_refer);
        // Apply the system bar insets as padding of the root view
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            // Type.systemBars() selects the system bar inset types, so content is padded clear of the
            // status bar and the navigation bar.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue));


        // Read once at creation, so later changes to MainActivity's fields do not affect this
        // screen; referCode picks whose up-line is fetched and user_id picks whose profile is
        // loaded.
        referCode = MainActivity.REFER_ID;
        user_id = MainActivity.USER_ID;

        profile_image = findViewById(R.id.profile_image);
        tvName = findViewById(R.id.tvName);
        tvRefer = findViewById(R.id.tvRefer);
        tvNumber = findViewById(R.id.tvNumber);
        tvRegistrationDate = findViewById(R.id.tvRegistrationDate);
        tvVerifyDate = findViewById(R.id.tvVerifyDate);
        tvUpLineName = findViewById(R.id.tvUpLineName);
        tvUpLineRefer = findViewById(R.id.tvUpLineRefer);
        tvUpLineNumber = findViewById(R.id.tvUpLineNumber);
        noUpLineText = findViewById(R.id.noUpLineText);

        verifyBadge = findViewById(R.id.verifyBadge);
        animationView = findViewById(R.id.animationView);
        copyButton = findViewById(R.id.copyButton);
        upLineCopyButton = findViewById(R.id.upLineCopyButton);
        profileLayout = findViewById(R.id.profileLayout);


        //Initializing Top Bar
        toolBar = findViewById(R.id.toolBar);
        // Making the toolbar the action bar is what sends the Up arrow to onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(toolBar);

        // Enable Up Button
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        // Fetch up-line data using the refer code
        loadUpLineData(referCode);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes through the back dispatcher so that any registered back callbacks run, just as
        // for the system Back key; other items fall through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            // Handle Up Button behavior
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * Sends the user's own refer code and shows the returned user as the up-line. The dialog
     * cannot be cancelled, so the screen stays blocked until one of the callbacks dismisses it.
     */
    private void loadUpLineData(String upLineReferCode) {
        ApiInterface apiInterface = RetrofitClient.getApiService();

        // Initialize and show progress dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        Call<ReferralResponse> call = apiInterface.getUpLineUsers(upLineReferCode);
        call.enqueue(new Callback<ReferralResponse>() {
            @Override
            public void onResponse(Call<ReferralResponse> call, Response<ReferralResponse> response) {
                // Retrofit delivers these callbacks on the main thread, possibly after the user
                // has left, and dismissing a dialog whose window is gone can throw, so the dialog
                // is touched only while the activity is alive.
                if (progressDialog != null && progressDialog.isShowing() && !isFinishing() && !isDestroyed()) {
                    progressDialog.dismiss();
                }

                // A non-2xx status or an empty body leaves the screen as it is, with no message;
                // only a parsed body reaches the branches below.
                if (!isFinishing() && !isDestroyed() && response.isSuccessful() && response.body() != null) {
                    String message = response.body().getMessage();
                    Users users = response.body().getUser();

                    // A null user is the no-up-line case: the body's message goes both into
                    // noUpLineText and into a toast, and the own-profile request is never made.
                    if (users != null) {

                        // Data is available, show the ScrollView
                        profileLayout.setVisibility(View.VISIBLE);

                        // Bind data to views
                        tvUpLineName.setText(users.getName());
                        tvUpLineRefer.setText(users.getReferCode());
                        tvUpLineNumber.setText(users.getNumber());

                        upLineCopyButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads the TextView when it is clicked, so it copies whatever
                                // refer code is on screen; an empty string gives a toast instead
                                // of an empty clip.
                                String textToCopy = tvUpLineRefer.getText().toString();
                                if (!textToCopy.isEmpty()) {
                                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Copied Text", textToCopy));
                                } else {
                                    Toast.makeText(UpLineReferActivity.this, "No data to copy", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        // Chained here, so the profile request starts only after an up-line was
                        // found; the dialog was already dismissed above, so the profile loads
                        // without it.
                        loadUserData(user_id);
                    } else {
                        profileLayout.setVisibility(View.GONE);
                        animationView.setVisibility(View.VISIBLE);
                        noUpLineText.setVisibility(View.VISIBLE);
                        noUpLineText.setText(message);
                        Toast.makeText(UpLineReferActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ReferralResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing() && !isFinishing() && !isDestroyed()) {
                    progressDialog.dismiss();
                }

                // Network or conversion failures show a toast only; the views keep the visibility
                // the layout gave them.
                if (!isFinishing() && !isDestroyed()) {
                    Toast.makeText(UpLineReferActivity.this, "ইন্টারনেট কানেকশনে সমস্যা হয়েছে", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Fetches the profile for the given id and binds the name, refer code, number, both dates, the
     * verify badge and the picture. It is called only from the up-line success path, so it never
     * runs when there is no up-line.
     */
    private void loadUserData(int user_id) {
        ApiInterface apiInterface = RetrofitClient.getApiService();

        Call<UserResponse> call = apiInterface.getProfile(user_id);

        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // The up-line callback has normally closed the dialog already, so isShowing is
                // false and nothing happens; the check keeps dismiss harmless in either case.
                if (progressDialog != null && progressDialog.isShowing() && !isFinishing() && !isDestroyed()) {
                    progressDialog.dismiss();
                }

                // Unlike the up-line callback, an unsuccessful response here does show a toast.
                if (!isFinishing() && !isDestroyed()) {
                    if (response.isSuccessful() && response.body() != null) {
                        Users users = response.body().getUsers();

                        // Binding result to views
                        tvName.setText(users.getName());
                        tvRefer.setText(users.getReferCode()); // Set refer code
                        tvNumber.setText(users.getNumber());
                        tvRegistrationDate.setText(users.getCreated_at());
                        tvVerifyDate.setText(users.getVerified_at());


                        // Values 1 and 3 show the badge and 0 and 2 hide it; any other value, such
                        // as 4, matches no branch and leaves the badge's current visibility
                        // unchanged.
                        if (users.getIsVerified() == 1){
                            verifyBadge.setVisibility(View.VISIBLE);

                        }else if (users.getIsVerified() == 0){
                            verifyBadge.setVisibility(View.GONE);

                        }
                        else if (users.getIsVerified() == 2){
                            verifyBadge.setVisibility(View.GONE);

                        }else if (users.getIsVerified() == 3){
                            verifyBadge.setVisibility(View.VISIBLE);

                        }

                        // The listener is attached only once the profile has loaded, and it copies
                        // the user's own refer code rather than the up-line's.
                        copyButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String textToCopy = tvRefer.getText().toString(); // Getting text from TextView
                                if (!textToCopy.isEmpty()) {
                                    // Get ClipboardManager system service
                                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                                    // Create a ClipData with the text
                                    ClipData clipData = ClipData.newPlainText("Copied Text", textToCopy);

                                    // Set the ClipData to the clipboard
                                    clipboardManager.setPrimaryClip(clipData);
                                } else {
                                    Toast.makeText(UpLineReferActivity.this, "No data to copy", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });


                        // Load profile image with Glide
                        String profilePicUrl = users.getProfile_pic_url();

                        // A null or empty URL falls back to the default icon. For other URLs,
                        // Glide shows a loading drawable while fetching and the default icon if
                        // the load fails.
                        if (profilePicUrl == null || profilePicUrl.equals("")){
                            profile_image.setImageResource(R.drawable.user_icon);
                        }else {
                            // Glide.with(activity) ties the request to this activity's lifecycle,
                            // so the load is dropped if the activity is destroyed.
                            Glide.with(UpLineReferActivity.this).load(users.getProfile_pic_url()).placeholder(R.drawable.loading).error(R.drawable.user_icon).into(profile_image);
                        }


                    } else {
                        Toast.makeText(UpLineReferActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }
            }




            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing() && !isFinishing() && !isDestroyed()) {
                    progressDialog.dismiss();
                }

                // The up-line fields bound earlier stay on screen; only this toast reports that
                // the profile failed to load.
                if (!isFinishing() && !isDestroyed()) {
                    Toast.makeText(UpLineReferActivity.this, "ইন্টারনেট কানেকশনে সমস্যা হয়েছে", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
