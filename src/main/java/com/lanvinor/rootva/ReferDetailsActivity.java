/*
 * Shows one referred member's profile, their upline and a list of team levels. onCreate reads
 * name, refer_code and user_id from the intent, binds the views, then starts two independent
 * request flows keyed by referCode. loadUpLineData opens the shared progressDialog, fills the
 * upline card and, only when an upline user comes back, chains into loadUserData, which fills the
 * member's own card and closes that dialog. loadReferData separately drives progressBar and the
 * RecyclerView. Both flows can reveal animationView and noUpLineText, and their callbacks may
 * arrive in either order.
 */
package com.lanvinor.rootva;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvinor.rootva.Adapter.TeamDetailsAdapter;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.ReferralResponse;
import com.lanvinor.rootva.Model.TeamSummaryItem;
import com.lanvinor.rootva.Model.TeamSummaryResponse;
import com.lanvinor.rootva.Model.UserResponse;
import com.lanvinor.rootva.Model.Users;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class ReferDetailsActivity extends AppCompatActivity {

    /**
     * name is used in the toolbar title and handed to the adapter; referCode keys both the upline
     * and the team summary requests.
     */
    String name, referCode;
    /**
     * Stays 0 when the intent carries no user_id extra. It is sent to getProfile only after an
     * upline user is found.
     */
    int user_id;

    Toolbar toolBar;
    ProgressBar progressBar;
    RecyclerView recyclerViewLevels;

    /**
     * Holds the single dialog shared by loadUpLineData, loadUserData and onDestroy. It is null
     * until loadUpLineData runs.
     */
    ProgressDialog progressDialog;

    CircleImageView profile_image;

    /**
     * noUpLineText is also shown by loadReferData when the team summary is empty, so it is not
     * tied to the upline flow alone.
     */
    TextView tvName, tvRefer, tvNumber, tvRegistrationDate, tvVerifyDate, tvUpLineName, tvUpLineRefer, tvUpLineNumber, noUpLineText;
    LottieAnimationView animationView;
    ImageView verifyBadge, copyButton, upLineCopyButton;

    /**
     * Made visible only when an upline user is returned, and hidden when none is.
     */
    ScrollView profileLayout ;


    /**
     * Lint's WrongConstant check is silenced for this method.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing puts content behind the system bars, which is why the insets
        // listener below pads the root view.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_refer_details);

        View rootView = findViewById(R.id.main);
        // Pad the root view by the window insets
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            // The system-bar insets are read. The resulting insets become the root view's
            // padding, so content stays clear of the system bars.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(
                    systemBars.left,
                    systemBars.top,
                    systemBars.right,
                    systemBars.bottom
            );

            // Returning the insets unchanged lets child views still receive them.
            return insets;
        });

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        name = getIntent().getStringExtra("name");
        // Passed as-is to both requests and to the adapter, with no null or empty check.
        referCode = getIntent().getStringExtra("refer_code");
        user_id = getIntent().getIntExtra("user_id", 0);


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


        toolBar = findViewById(R.id.toolBar);
        // 1. Toolbar-ti activitye set kora
        setSupportActionBar(toolBar);
        // 2. Check kora ActionBar ache kina
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // For example, name "Sam" gives the title "Sam Profile Information".
            getSupportActionBar().setTitle(name + " Profile Information");
        }

        // 3. Function call kora upline UI load korar jonno
        loadUpLineData(referCode);

        progressBar = findViewById(R.id.progressBar);
        recyclerViewLevels = findViewById(R.id.recyclerViewLevels);
        // A vertical linear list, one row per TeamSummaryItem.
        recyclerViewLevels.setLayoutManager(new LinearLayoutManager(this));

        // Stays visible until the team summary callback hides it on success, error or failure.
        progressBar.setVisibility(View.VISIBLE);

        // The toolbar is attached a second time. Only the Up arrow is reapplied, and the title set above is
        // left unchanged.
        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        // Runs alongside the upline chain started above, with no ordering between their callbacks.
        loadReferData(referCode);
    }


    /**
     * Fetches the team summary for referCode. A non-empty list becomes a TeamDetailsAdapter, which
     * also receives referCode and name. An empty or null list shows the empty-state views, and an
     * HTTP error or missing body shows a toast.
     */
    private void loadReferData(String referCode) {
        ApiInterface apiService = RetrofitClient.getApiService();

        apiService.getTeamSummary(referCode).enqueue(new Callback<TeamSummaryResponse>() {
            @Override
            public void onResponse(Call<TeamSummaryResponse> call, Response<TeamSummaryResponse> response) {
                // Hidden before the response is inspected, so every branch clears the spinner.
                progressBar.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null) {
                    List<TeamSummaryItem> data = response.body().getData();
                    // A null list and an empty list both take the empty-state branch.
                    if (data != null && !data.isEmpty()) {
                        TeamDetailsAdapter adapter = new TeamDetailsAdapter(ReferDetailsActivity.this, data, referCode, name);
                        recyclerViewLevels.setAdapter(adapter);
                    } else {
                        // These are the same views the upline flow shows when there is no upline.
                        animationView.setVisibility(View.VISIBLE);
                        noUpLineText.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(ReferDetailsActivity.this, "Failed to load summary", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TeamSummaryResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ReferDetailsActivity.this, "Network error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Loads the upline. The non-cancelable dialog opened here stays up until the profile request
     * finishes, until this chain fails at any step, or until the screen is destroyed.
     */
    private void loadUpLineData(String refer_code) {
        ApiInterface apiInterface = RetrofitClient.getApiService();

        // A fresh dialog is created on each call and replaces the field, so later dismiss calls
        // act on this instance.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // Back presses cannot close it. Only the dismiss calls in these callbacks or in onDestroy
        // do.
        progressDialog.setCancelable(false);
        progressDialog.show();

        Call<ReferralResponse> call = apiInterface.getUpLineUsers(refer_code);

        call.enqueue(new Callback<ReferralResponse>() {
            @Override
            public void onResponse(Call<ReferralResponse> call, Response<ReferralResponse> response) {
                // Once the screen is closing, the callback stops before touching views. onDestroy
                // has already dismissed the dialog in that case.
                if (isFinishing() || isDestroyed()) return;
                if (response.isSuccessful() && response.body() != null) {
                    ReferralResponse referralResponse = response.body();

                    // Read before the user check because it is the text shown when no upline user
                    // is returned.
                    String message = referralResponse.getMessage();
                    Users users = referralResponse.getUser();

                    // With a user, the dialog is deliberately left open here, because loadUserData
                    // dismisses it.
                    if (users != null) {

                        profileLayout.setVisibility(View.VISIBLE);
                        tvUpLineName.setText(users.getName());
                        tvUpLineRefer.setText(users.getReferCode());
                        tvUpLineNumber.setText(users.getNumber());


                        // Copy to clipboard listener
                        upLineCopyButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The text is read at click time, so the button copies whatever
                                // upline refer code is currently displayed.
                                String textToCopy = tvUpLineRefer.getText().toString();
                                // setText with a null refer code leaves the TextView empty, which
                                // leads to the toast branch.
                                if (!textToCopy.isEmpty()) {
                                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData.newPlainText("Copied Text", textToCopy);
                                    clipboard.setPrimaryClip(clip);
                                } else {
                                    Toast.makeText(ReferDetailsActivity.this, "No data to copy", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        // Uses the user_id from the intent, not the upline user's id. The member's
                        // card is filled only after an upline is found.
                        loadUserData(user_id);

                    } else {
                        // Dismissed here because loadUserData is not reached on this path.
                        progressDialog.dismiss();
                        profileLayout.setVisibility(View.GONE);
                        animationView.setVisibility(View.VISIBLE);
                        noUpLineText.setVisibility(View.VISIBLE);
                        noUpLineText.setText(message);
                        Toast.makeText(ReferDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                    }


                } else {
                    progressDialog.dismiss();
                    Toast.makeText(ReferDetailsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ReferralResponse> call, Throwable t) {
                progressDialog.dismiss();
                // Shows a fixed message. The profile request is not attempted after a failed
                // upline request.
                Toast.makeText(ReferDetailsActivity.this, "\u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills the member's own profile and closes the dialog opened in loadUpLineData. Every path
     * through onResponse and onFailure dismisses it, unless onDestroy has already.
     */
    private void loadUserData(int userId) {

        ApiInterface apiInterface = RetrofitClient.getApiService();

        Call<UserResponse> call = apiInterface.getProfile(userId);

        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // Same closing-screen guard as the upline callback.
                if (isFinishing() || isDestroyed()) return;
                // A body with no user takes the error branch below.
                if (response.isSuccessful() && response.body() != null && response.body().getUsers() != null) {
                    Users users = response.body().getUsers();

                    tvName.setText(users.getName());
                    tvRefer.setText(users.getReferCode());
                    tvNumber.setText(users.getNumber());
                    tvRegistrationDate.setText(users.getCreated_at());
                    tvVerifyDate.setText(users.getVerified_at());


                    // isVerified badge
                    if (users.getIsVerified() == 1) {
                        verifyBadge.setVisibility(View.VISIBLE);
                    } else if (users.getIsVerified() == 0) {
                        verifyBadge.setVisibility(View.GONE);
                    } else if (users.getIsVerified() == 2) {
                        verifyBadge.setVisibility(View.GONE);
                    } else if (users.getIsVerified() == 3) {
                        verifyBadge.setVisibility(View.VISIBLE);
                    }


                    // Copy to clipboard listener
                    copyButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Copies the member's own refer code as displayed in tvRefer.
                            String textToCopy = tvRefer.getText().toString();
                            if (!textToCopy.isEmpty()) {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("Copied Text", textToCopy);
                                clipboard.setPrimaryClip(clip);
                            } else {
                                Toast.makeText(ReferDetailsActivity.this, "No data to copy", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    // A null or empty URL gets the default icon.
                    if (users.getProfile_pic_url() == null || users.getProfile_pic_url().equals("")) {
                        // Set default user icon if no profile picture is available
                        profile_image.setImageResource(R.drawable.user_icon);
                    } else {
                        // Shows the loading drawable while fetching and falls back to user_icon if
                        // the load fails.
                        com.bumptech.glide.Glide.with(ReferDetailsActivity.this).load(users.getProfile_pic_url()).placeholder(R.drawable.loading).error(R.drawable.user_icon).into(profile_image);
                    }
                    // Dismiss progress dialog after user data is successfully loaded
                    progressDialog.dismiss();

                } else {
                    progressDialog.dismiss();
                    Toast.makeText(ReferDetailsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(ReferDetailsActivity.this, "\u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Closes the dialog for callbacks that return early on isFinishing or isDestroyed and so
        // never dismiss it themselves.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }

    // Back button handler
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow goes through the back dispatcher, so it behaves like a system back
            // press.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        // Menu items other than Up are left to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
