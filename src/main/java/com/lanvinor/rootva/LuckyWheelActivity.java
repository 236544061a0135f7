/*
 * Runs the spin-bonus screen: a six-slice prize wheel whose result is posted to the server, two
 * level progress bars, a claim button for the accumulated spin balance and a cooldown countdown.
 * On start it fetches level progress, and only after that call settles, whether it succeeds or
 * not, does it fetch spin data, because the claim decision in getSpinData reads dataProgress. A
 * spin picks a random slice, rotates the wheel to it, and when the wheel stops it sends that
 * slice's value through submitSpinResult. SpinResultCallback applies the reply back onto this
 * activity's views and timer.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.Helper.ImagePopupUtils;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.JobText;
import com.lanvinor.rootva.Model.SpinProgressResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import com.bluehomestudio.luckywheel.WheelItem;
import androidx.core.view.WindowInsetsCompat;

/**
 * Fields hold the views and the latest server state shared by the network callbacks.
 * SpinResultCallback reads btnSpin, balanceAmount and txtSpinStatus directly, so those stay
 * package-visible.
 */
public class LuckyWheelActivity extends AppCompatActivity {
    LuckyWheel luckyWheel;
    ProgressBar progressLevel1;
    ProgressBar progressLevel2;
    MaterialButton btnClaim;
    TextView level1text,level2text,timer;
    MaterialButton btnSpin, btnTutorial,btnPolicy;
    int user_id;
    ApiInterface api;
    /**
     * Prize slices in wheel order; a slice's list index plus one is its wheel position, and its
     * text is parsed as the prize amount sent to the server.
     */
    List<WheelItem> wheelItems;
    /**
     * Null until getSpinProgress succeeds; getSpinData needs it non-null and eligible before
     * enabling the claim button, so a failed progress load keeps claiming off.
     */
    SpinProgressResponse dataProgress;
    TextView  balanceAmount, txtSpinStatus;
    int level1 = 0;
    int  level2= 0;
    /**
     * Last spin balance from getSpinData, kept uncapped, unlike the displayed value which is
     * capped at 200.
     */
    double spinBalance;
    Toolbar toolBar;
    /**
     * At most one countdown runs: spinTimer cancels this one before starting another, so two
     * timers never write to the timer view.
     */
    private CountDownTimer spinCooldownTimer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_lucky_wheel);
        // Edge-to-edge drawing would otherwise put content under the status and navigation bars,
        // so the root is padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), LuckyWheelActivity::applyInsetsPadding);
        getWindow().setStatusBarColor(ContextCompat.getColor(LuckyWheelActivity.this, R.color.blue));

        luckyWheel = findViewById(R.id.luckyWheel);
        progressLevel1 = findViewById(R.id.progressLevel1);
        progressLevel2 = findViewById(R.id.progressLevel2);
        btnClaim = findViewById(R.id.btnClaimBonus);
        btnSpin = findViewById(R.id.btnSpin);
        level1text = findViewById(R.id.level1text);
        level2text = findViewById(R.id.level2text);
        timer = findViewById(R.id.timer);
        balanceAmount = findViewById(R.id.balanceAmount);
        txtSpinStatus = findViewById(R.id.txtSpinStatus);
        btnTutorial = findViewById(R.id.btnTutorial);
        btnPolicy = findViewById(R.id.btnPolicy);

        toolBar = findViewById(R.id.toolBar);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolBar.inflateMenu(R.menu.details_menu);

        toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.details) {

                    // Details open only when the shared verification flag is 1 or 3; any other
                    // value shows a verify popup and a toast instead, and the click still counts
                    // as handled.
                    if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3) {

                        Intent intent = new Intent(LuckyWheelActivity.this, TextViewActivity.class);
                        intent.putExtra("title", "Spin Bonus Details");
                        intent.putExtra("details", getString(R.string.spin_bonus_details));
                        startActivity(intent);

                    }else {
                        ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, LuckyWheelActivity.this);
                        Toast.makeText(LuckyWheelActivity.this, "ভেরিফাই করার পর তথ্য দেখরে পারবেন", Toast.LENGTH_SHORT).show();
                    }

                    return true;
                }
                return false;
            }
        });


        // Read once at creation; later calls here use this copy, except sendSpinResultToServer,
        // which reads MainActivity.USER_ID again.
        user_id = MainActivity.USER_ID;
        api = RetrofitClient.getApiService();

        // The spin data is asked for once the progress (eligibility) has come, which its claim check reads.
        loadProgressFromServer();
        // Builds the wheel synchronously, so wheelItems is filled before any reply or tap can
        // reach spinWheel or sendSelectedSpinResult.
        setupWheel();

        btnSpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               // Taps on a disabled button are ignored, and disabling it before spinWheel means a
               // second tap while the wheel turns cannot start another spin or a second submit.
               if (!btnSpin.isEnabled()){
                   return;
               }

                btnSpin.setEnabled(false);

                spinWheel();
            }
        });

        btnClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                claimSpinBonus();
            }
        });

        btnTutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RetrofitClient.getApiService().getTutorial("spin_bonus").enqueue(new Callback<JobText>() {
                    @Override
                    public void onResponse(Call<JobText> call,
                                           Response<JobText> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            String videoUrl = response.body().tutorial;

                            if (videoUrl != null && !videoUrl.isEmpty()) {
                                String videoId = videoUrl;

                                // A link ending in watch?v=abc123 yields abc123, and one of the
                                // form youtu.be/abc123 also yields abc123; any other string is
                                // used whole as the id.
                                if (videoUrl.contains("watch?v=")) {
                                    videoId = videoUrl.substring(videoUrl.indexOf("v=") + 2);
                                } else if (videoUrl.contains("youtu.be/")) {
                                    videoId = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
                                }

                                // Embed URL
                                String embedUrl = "https://www.youtube.com/embed/" + videoId;

                                // The player activity receives the embed form of the link rather
                                // than the watch page.
                                Intent intent = new Intent(LuckyWheelActivity.this, YoutubeVideoPlayerActivity.class);
                                intent.putExtra("url", embedUrl);
                                intent.putExtra("title", "Spin Bonus Tutorial");
                                startActivity(intent);
                            } else {
                                Toast.makeText(LuckyWheelActivity.this, "No tutorial available", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JobText> call, Throwable t) {
                        Toast.makeText(LuckyWheelActivity.this, "Failed to load tutorial", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        btnPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LuckyWheelActivity.this, TextViewActivity.class);
                intent.putExtra("title", "Spin Bonus Details");
                intent.putExtra("jobType", "spin_bonus");
                startActivity(intent);
            }
        });
    }

    // Pads the root view by the system bar insets
    private static WindowInsetsCompat applyInsetsPadding(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }


    private void loadProgressFromServer() {
        RetrofitClient.getApiService().getSpinProgress(user_id).enqueue(new Callback<SpinProgressResponse>() {
            @Override
            public void onResponse(Call<SpinProgressResponse> call, Response<SpinProgressResponse> response) {
                if (response.isSuccessful() && response.body() != null) {

                    dataProgress = response.body();

                    // ✅ Update UI from server data
                    progressLevel1.setProgress(dataProgress.level1Verified);

                    progressLevel2.setProgress(dataProgress.level2Verified);

                    // Labels are capped at 10 while the bars get the raw count, e.g. 7 shows 7 and
                    // 12 shows 10.
                    if(dataProgress.level1Verified < 10){
                        level1text.setText(String.valueOf(dataProgress.level1Verified));
                    }else {
                        level1text.setText("10");
                    }

                    if(dataProgress.level2Verified < 10){
                        level2text.setText(String.valueOf(dataProgress.level2Verified));
                    }else {
                        level2text.setText("10");
                    }
                } else {
                    Toast.makeText(LuckyWheelActivity.this, "Failed to load progress", Toast.LENGTH_SHORT).show();
                }
                // Called on success and on HTTP error, and again in onFailure below, so spin data
                // always loads after this attempt settles, with dataProgress possibly still null.
                getSpinData(user_id);
            }
            @Override
            public void onFailure(Call<SpinProgressResponse> call, Throwable t) {
                Toast.makeText(LuckyWheelActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                getSpinData(user_id);
            }
        });

    }

    private void claimSpinBonus() {

        api.claimSpinBonus(user_id).enqueue(new Callback<SpinProgressResponse>() {
            @Override
            public void onResponse(Call<SpinProgressResponse> call,
                                   Response<SpinProgressResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    SpinProgressResponse res = response.body();

                    if (!res.isError()) {
                        // The balance from the claim reply is shown with two decimals, e.g. 215.5
                        // becomes ৳215.50.
                        balanceAmount.setText(String.format("৳%.2f", res.getNew_balance()));

                        Toast.makeText(LuckyWheelActivity.this, res.getMessage(), Toast.LENGTH_LONG).show();

                        btnClaim.setEnabled(false); // Prevent double claim

                        // Log transaction ID
                        Log.d("Transaction", "ID: " + res.getTransaction_id());
                    } else {
                        Toast.makeText(LuckyWheelActivity.this, res.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    // Checked whether or not the claim succeeded, so an error reply still dims the
                    // button when the balance is under 200 or already claimed.
                    if (res.getSpin_balance() < 200 || res.isClaimed()) {
                        btnClaim.setEnabled(false);
                        btnClaim.setAlpha(0.5f);
                    }
                }
            }

            @Override
            public void onFailure(Call<SpinProgressResponse> call, Throwable t) {
                // A network failure leaves the claim button as it was, so the user can tap again.
                Toast.makeText(LuckyWheelActivity.this, "Network error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                txtSpinStatus.setText(t.getMessage());
            }
        });
    }

    private void disableSpinButtonNow() {
        btnSpin.setEnabled(false);
    }

    private void sendSelectedSpinResult(int targetIndex) {
        // Integer.valueOf parses the slice label, e.g. index 3 holds "20", so 20 is sent; labels
        // must stay whole numbers or this throws NumberFormatException.
        int prizeValue = Integer.valueOf(wheelItems.get(targetIndex).text);
        sendSpinResultToServer(prizeValue);
    }

    private void sendSpinResultToServer(int spinValue) {
        // Keeps the spin button off until SpinResultCallback re-enables it; runOnUiThread applies
        // the change on the UI thread whichever thread calls this.
        runOnUiThread(() -> disableSpinButtonNow());

        api.submitSpinResult(MainActivity.USER_ID, spinValue).enqueue(new SpinResultCallback(this));
    }

    private void setupWheel() {

        wheelItems = new ArrayList<>();


        // Add wheel items

            wheelItems.add(new WheelItem(Color.parseColor("#FF5722"),
                    BitmapFactory.decodeResource(getResources(), R.drawable.coin), "5"));

            wheelItems.add(new WheelItem(Color.parseColor("#FF5234"),
                    BitmapFactory.decodeResource(getResources(), R.drawable.coin), "10"));

            wheelItems.add(new WheelItem(Color.parseColor("#CA12FA"),
                    BitmapFactory.decodeResource(getResources(), R.drawable.coin), "15"));

            wheelItems.add(new WheelItem(Color.parseColor("#FFAC50"),
                    BitmapFactory.decodeResource(getResources(), R.drawable.coin), "20"));

            wheelItems.add(new WheelItem(Color.parseColor("#CC22DD"),
                    BitmapFactory.decodeResource(getResources(), R.drawable.coin), "25"));

            wheelItems.add(new WheelItem(Color.parseColor("#ECD251"),
                    BitmapFactory.decodeResource(getResources(), R.drawable.coin), "30"));

        // Six slices valued 5 to 30 in steps of 5; their order fixes each value's wheel position,
        // 5 at position 1 up to 30 at position 6.
        luckyWheel.addWheelItems(wheelItems);
    }

    private void spinWheel() {

        btnSpin.setEnabled(false);

        // Generate random index
        Random random = new Random();
        // nextInt gives 0 to 5, while the wheel counts positions from 1, so index 2 (prize 15)
        // rotates to position 3.
        int targetIndex = random.nextInt(wheelItems.size());
        int wheelPosition = targetIndex + 1;

        luckyWheel.rotateWheelTo(wheelPosition);

        // The listener is replaced on every spin and captures this spin's targetIndex, so the
        // value sent is the slice the wheel was turned to.
        luckyWheel.setLuckyWheelReachTheTarget(() -> sendSelectedSpinResult(targetIndex));
    }

    public void  getSpinData(int user_Id){

        api.getSpinData(user_Id).enqueue(new Callback<SpinProgressResponse>() {
            @Override
            public void onResponse(Call<SpinProgressResponse> call,
                                   Response<SpinProgressResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                   SpinProgressResponse res = response.body();


                    spinBalance = res.getSpin_balance();
                     // Only the display is capped, e.g. a balance of 230.5 shows ৳200.0 while
                     // spinBalance keeps 230.5 for the checks below.
                     double safeBalance = Math.min(spinBalance, 200.0);
                    balanceAmount.setText("৳" + safeBalance);
                    txtSpinStatus.setText(String.format("Free spins used: %d/5",res.getFree_spins_used()));

                    // Both buttons start off and dimmed, and the branches turn on at most one.
                    // With balance 250, unclaimed and eligible, only claim is enabled; with 150
                    // and unclaimed, only spin. With 250, unclaimed but not eligible or with no
                    // progress loaded, both stay off.
                    btnClaim.setEnabled(false);
                    btnClaim.setAlpha(0.5f);
                    btnSpin.setEnabled(false);
                    btnSpin.setAlpha(0.5f);

                    if (spinBalance >= 200 && ! res.isClaimed() && dataProgress != null && dataProgress.isEligible()){
                        btnClaim.setEnabled(true);
                        btnClaim.setAlpha(1f);
                        btnSpin.setEnabled(false);
                        btnSpin.setAlpha(0.5f);
                    }else if (!res.isClaimed() && spinBalance < 200){
                        btnSpin.setEnabled(true);
                        btnSpin.setAlpha(1f);
                    }else if (res.isClaimed()){
                        btnClaim.setEnabled(false);
                        btnClaim.setAlpha(0.5f);
                        btnSpin.setEnabled(false);
                        btnSpin.setAlpha(0.5f);
                    }

                    int free_spin_used = res.getFree_spins_used();

                    // Five or more free spins overrides the branches above: spin stays off and the
                    // cooldown from the last spin time decides when it returns.
                    if (free_spin_used >= 5) {
                        btnSpin.setText("Free Spins Used");
                        btnSpin.setEnabled(false);
                        txtSpinStatus.setText("Free spins used: 5/5");
                        timer.setVisibility(View.VISIBLE);

                        String lastSpinAt = res.getLast_spin_at();
                        if (lastSpinAt != null) {
                            spinTimer(lastSpinAt);
                        }
                    }else {
                        // Same condition as the spin branch above, so with fewer than five free
                        // spins, spin is enabled only when unclaimed and under 200.
                        btnSpin.setEnabled(!res.isClaimed() && spinBalance < 200);
                        btnSpin.setText("Spin Now");
                        timer.setVisibility(View.GONE);
                    }
                }
            }

                @Override
                public void onFailure(Call<SpinProgressResponse> call, Throwable t) {
                    txtSpinStatus.setText("Network Error!"+ t.getLocalizedMessage());
                    // Network error
                    Toast.makeText(LuckyWheelActivity.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                    // A network failure enables spin so the user can retry; the claim button keeps
                    // its prior state.
                    btnSpin.setEnabled(true);
                }
            });
    }

    public  void spinTimer(String lastSpinAt){

        // Parses in the device's default time zone; a string in any other pattern throws
        // ParseException and lands in the catch below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            // Cancel any previous timer
            if (spinCooldownTimer != null) {
                spinCooldownTimer.cancel();
            }
            Date serverLastSpinTime = sdf.parse(lastSpinAt);

            Calendar cal = Calendar.getInstance();
            cal.setTime(serverLastSpinTime);
            // The next spin is due six hours after the last one, e.g. a last spin 1 hour ago
            // leaves about 5 hours, or 18,000,000 ms.
            cal.add(Calendar.HOUR_OF_DAY, 6);

            long availableTime = cal.getTimeInMillis();
            long currentTimestamp = System.currentTimeMillis();
            long timeLeft = availableTime - currentTimestamp;

            if (timeLeft > 0) {
                // Disable button and start countdown
                btnSpin.setEnabled(false);
                btnSpin.setAlpha(0.5f);
                btnSpin.setText("Wait for next spin");
                timer.setVisibility(View.VISIBLE);

                spinCooldownTimer = new CountDownTimer(timeLeft, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Splits the remaining milliseconds into hours, minutes and seconds, e.g.
                        // 18,000,000 ms shows 5h 0m 0s; with at most six hours left, the % 24
                        // never changes the hours.
                        long hours = (millisUntilFinished / (1000 * 60 * 60)) % 24;
                        long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                        long seconds = (millisUntilFinished / 1000) % 60;
                        timer.setText(hours + "h " + minutes + "m " + seconds + "s");
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, spin is re-enabled locally without asking the
                        // server again.
                        timer.setText("You can spin now!");
                        btnSpin.setEnabled(true);
                        btnSpin.setText("Spin Now");
                        timer.setVisibility(View.GONE);
                    }
                }.start();
            } else {
                // Already eligible to spin
                timer.setText("You can spin now!");
                btnSpin.setEnabled(true);
                btnSpin.setText("Spin Now");
                timer.setVisibility(View.GONE);
            }

        } catch (ParseException e) {
            e.printStackTrace();
            // A malformed time shows an error label and still enables spin.
            timer.setText("Time error");
            btnSpin.setEnabled(true);
        }


    }
}
