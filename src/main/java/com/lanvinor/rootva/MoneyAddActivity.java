/*
 * Lets the signed-in user pick a deposit amount and a mobile payment gateway, hands both to
 * PaymentMoneyActivity, and lists the user's earlier add-money requests below. onCreate reads the
 * user id from static fields on MainActivity, wires the gateway tiles, requests a preset amount
 * from the payment-numbers endpoint and loads the request history. The add_amount field is shared:
 * the payment-numbers response and the amount-confirm button both write it. The pay button sends
 * whatever value was written last, together with the gateway label stored by the tile listeners.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvinor.rootva.Adapter.MoneyRequestAdapter;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.MoneyRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.view.ViewCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class MoneyAddActivity extends AppCompatActivity {
    /**
     * user_id comes from MainActivity in onCreate and keys the history request; add_amount starts
     * at 0 and is the value sent as the "amount" extra.
     */
    int user_id, add_amount;
    String refer_id, user_name;
    ImageView bkash, nagad, rocket, upay;
    /**
     * Stays empty until a gateway tile is tapped; each tile then sets its own label string, which
     * is forwarded unchanged as the "paymentGateway" extra.
     */
    String paymentGateway = "";
    AppCompatButton visibleLayoutButton, paymentButton;
    TextInputEditText edMoney;
    TextInputLayout moneyInputLayout;
    LinearLayout moneyRequestLayout, paymentLayout;
    private MoneyRequestAdapter adapter;
    private RecyclerView recyclerView;
    Toolbar toolBar;
    ProgressBar progressBar;
    LottieAnimationView lottieAnimationView;

    /**
     * Fetches this user's add-money requests asynchronously and fills the list; the progress bar
     * is shown before the call and hidden again in the callbacks.
     */
    private void loadMoneyRequest() {
        recyclerView = findViewById(R.id.recyclerView);
        // The layout manager is attached before the request, so the list can render as soon as the
        // callback sets an adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getApiService().getMoneyRequests(user_id).enqueue(new Callback<List<MoneyRequest>>() {
            @Override
            public void onResponse(Call<List<MoneyRequest>> call, Response<List<MoneyRequest>> response) {
                progressBar.setVisibility(View.GONE);
                // A successful HTTP code with a null body is handled like a failed one: the
                // empty-state animation and the load-failed toast are shown.
                if (response.isSuccessful() && response.body() != null) {
                    List<MoneyRequest> requestList = response.body();
                    if (!requestList.isEmpty()) {
                        // The mode string "add" goes to the shared adapter;
                        // MoneyWithdrawHistoryActivity passes "withdraw" to the same adapter.
                        adapter = new MoneyRequestAdapter(MoneyAddActivity.this, requestList,"add");
                        recyclerView.setAdapter(adapter);
                        lottieAnimationView.setVisibility(View.GONE);
                    } else {
                        lottieAnimationView.setVisibility(View.VISIBLE);
                        Toast.makeText(MoneyAddActivity.this, "কোনো ডেটা পাওয়া যায়নি", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    Toast.makeText(MoneyAddActivity.this, "ডেটা লোড করতে ব্যর্থ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<MoneyRequest>> call, Throwable t) {
                // The failure path touches views only while the activity is still alive, so a
                // network error that arrives after the screen closes is ignored.
                if (!isFinishing() && !isDestroyed()){
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(MoneyAddActivity.this, "নেটওয়ার্ক ত্রুটি, অনুগ্রহ করে আবার চেষ্টা করুন।", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Makes the four gateway images act as a single-choice group. Tapping one gives it the blue
     * background, resets the other three to white, records its label in paymentGateway, and turns
     * the pay button blue with white text. It must run after the views are looked up, because the
     * listeners use the fields directly.
     */
    private void threeButtonBackground() {
        bkash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bkash.setBackgroundResource(R.drawable.bg_blue_rounded);
                nagad.setBackgroundResource(R.drawable.bg_white_rounded);
                rocket.setBackgroundResource(R.drawable.bg_white_rounded);
                upay.setBackgroundResource(R.drawable.bg_white_rounded);
                paymentGateway = "বিকাশ";
                // Each tile listener repeats this enable-and-restyle step, so switching to another
                // gateway leaves the button in the same enabled state.
                paymentButton.setEnabled(true);
                paymentButton.setBackgroundResource(R.drawable.bg_blue_rounded);
                paymentButton.setTextColor(Color.WHITE);

            }
        });

        nagad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nagad.setBackgroundResource(R.drawable.bg_blue_rounded);
                bkash.setBackgroundResource(R.drawable.bg_white_rounded);
                rocket.setBackgroundResource(R.drawable.bg_white_rounded);
                upay.setBackgroundResource(R.drawable.bg_white_rounded);
                paymentGateway = "নগদ";
                paymentButton.setEnabled(true);
                paymentButton.setBackgroundResource(R.drawable.bg_blue_rounded);
                paymentButton.setTextColor(Color.WHITE);
            }
        });

        rocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rocket.setBackgroundResource(R.drawable.bg_blue_rounded);
                bkash.setBackgroundResource(R.drawable.bg_white_rounded);
                nagad.setBackgroundResource(R.drawable.bg_white_rounded);
                upay.setBackgroundResource(R.drawable.bg_white_rounded);
                paymentGateway = "রকেট";
                paymentButton.setEnabled(true);
                paymentButton.setBackgroundResource(R.drawable.bg_blue_rounded);
                paymentButton.setTextColor(Color.WHITE);
            }
        });

        upay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upay.setBackgroundResource(R.drawable.bg_blue_rounded);
                bkash.setBackgroundResource(R.drawable.bg_white_rounded);
                nagad.setBackgroundResource(R.drawable.bg_white_rounded);
                rocket.setBackgroundResource(R.drawable.bg_white_rounded);
                paymentGateway = "উপায়";
                paymentButton.setEnabled(true);
                paymentButton.setBackgroundResource(R.drawable.bg_blue_rounded);
                paymentButton.setTextColor(Color.WHITE);
            }
        });
    }


    /**
     * Requests the payment info. On a successful response, verify_amount becomes a preset: it is
     * converted into add_amount and shown in the pay button label. A non-2xx response changes
     * nothing, and a network failure only shows a toast, so add_amount keeps its previous value in
     * both cases.
     */
    public void getPaymentNumber() {
        RetrofitClient.getApiService().getPaymentNumbers().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful()) {
                    ApiResponse data = response.body();

                    add_amount = Integer.valueOf(data.getVerify_amount());

                     paymentButton.setText("পেমেন্ট " + response.body().getVerify_amount() + " টাকা");

                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Toast.makeText(MoneyAddActivity.this, "Error fetching payment info", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_money_add);
        // pad the root view by the system bar insets (type mask 7)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        //set data to variable
        user_id = MainActivity.USER_ID;
        refer_id = MainActivity.REFER_ID;
        user_name = MainActivity.USER_NAME;

        //finding id of the view
        bkash = findViewById(R.id.bkash);
        nagad = findViewById(R.id.nagad);
        rocket = findViewById(R.id.rocket);
        upay = findViewById(R.id.upay);
        toolBar = findViewById(R.id.toolBar);
        paymentButton = findViewById(R.id.paymentButton);
        visibleLayoutButton = findViewById(R.id.visibleLayoutButton);
        edMoney = findViewById(R.id.edMoney);
        moneyInputLayout = findViewById(R.id.moneyInputLayout);
        moneyRequestLayout = findViewById(R.id.moneyRequestLayout);
        paymentLayout = findViewById(R.id.paymentLayout);
        progressBar = findViewById(R.id.progressBar);
        lottieAnimationView = findViewById(R.id.animationView);


        // This must come after the findViewById calls above, because the listeners reference
        // bkash, nagad, rocket, upay and paymentButton.
        threeButtonBackground();

        //set up the toolbar as the action bar
        toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        // Turns on the toolbar's up arrow; its clicks arrive as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.recyclerView);

        // Runs asynchronously, so its write to add_amount may land before or after the confirm
        // button's write; the later one is what the pay button sends.
        getPaymentNumber();

        // Validates the typed amount and, if it passes, swaps the input and history sections for
        // the payment section. The checks run in order and stop at the first failure, which sets
        // an error on moneyInputLayout: empty, not an integer, below 100, exactly 250, above
        // 10000. For example, "99" fails the minimum and "250" hits the special case. "10000"
        // passes because only values greater than 10000 fail, and "150" passes.
        visibleLayoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String amount = edMoney.getText().toString().trim();
                double amountValue;

                if (amount.isEmpty()) {
                    moneyInputLayout.setError("টাকার পরিমাণ দিন");
                    return;
                }

                try {
                    // Only whole amounts pass this check. Decimal input such as "150.5" is
                    // refused here.
                    amountValue = Integer.parseInt(amount);
                } catch (NumberFormatException e) {
                    moneyInputLayout.setError("সঠিক টাকার পরিমাণ দিন");
                    return;
                }

                if (amountValue < 100) {
                    moneyInputLayout.setError("১০০ টাকার কম যোগ করা যাবে না");
                    return;
                }

                if (amountValue == 250) {
                    moneyInputLayout.setError("২৫০ টাকা যোগ করা যাবে না, কম বা বেশি পরিমাণ দিন");
                    return;
                }

                if (amountValue > 10000) {
                    moneyInputLayout.setError("১০,০০০ টাকার বেশী যোগ করা যাবে না");
                    return;
                }

                // Update UI
                paymentLayout.setVisibility(View.VISIBLE);
                visibleLayoutButton.setVisibility(View.GONE);
                moneyInputLayout.setVisibility(View.GONE);
                moneyRequestLayout.setVisibility(View.GONE);

                // The label uses the trimmed text as typed, while add_amount is parsed from it;
                // input "0150" therefore shows 0150 on the button but sends 150.
                paymentButton.setText("পেমেন্ট " + amount + " টাকা");
                add_amount = Integer.parseInt(amount);
            }

        });

      // Starts the payment screen with the current add_amount and paymentGateway as extras; this
      // activity stays on the back stack underneath.
      paymentButton.setOnClickListener((new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               Intent intent = new Intent(MoneyAddActivity.this,PaymentMoneyActivity.class);
               intent.putExtra("amount",add_amount);
               intent.putExtra("paymentGateway",paymentGateway);
               startActivity(intent);
           }
       }));
        // The history loads last, after all listeners are in place; loadMoneyRequest looks up
        // recyclerView again and sets its layout manager.
        loadMoneyRequest();
    }

    /**
     * The up arrow is routed through the back dispatcher so it behaves like the system back
     * action; super is still called for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id== android.R.id.home){
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
