/*
 * Shows the signed-in user's withdrawal requests in a list, using the same MoneyRequestAdapter as
 * the deposit screen but with the "withdraw" mode string. onCreate takes the user id from
 * MainActivity's static field and binds the progress bar, empty-state animation and toolbar. It
 * then calls loadWithdrawRequest, which fetches the list asynchronously and switches between
 * showing the list and the animation.
 */
package com.lanvinor.rootva;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvinor.rootva.Adapter.MoneyRequestAdapter;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.MoneyRequest;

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

public class MoneyWithdrawHistoryActivity extends AppCompatActivity {

    private MoneyRequestAdapter adapter;
    private RecyclerView recyclerView;
    ProgressBar progressBar;
    LottieAnimationView lottieAnimationView;
    int user_id;
    Toolbar toolBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_money_withdraw_history);
        // pad the root view by the system bar insets (type mask 7)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        // The id is read once here and sent as-is with the request below.
        user_id = MainActivity.USER_ID;

        //finding id of the view
         progressBar = findViewById(R.id.progressBar);
         lottieAnimationView = findViewById(R.id.animationView);
        toolBar = findViewById(R.id.toolBar);
        // The toolbar's navigation icon closes this screen directly, without going through an
        // options-menu handler.
        toolBar.setNavigationOnClickListener(v -> finish());
        loadWithdrawRequest();

    }

    /**
     * Shows the progress bar before the call, and the callbacks hide it. A null body or a non-2xx
     * code shows the animation with a load-failed toast. An empty list shows it with a no-data
     * toast, and only a non-empty list gets an adapter.
     */
    private void loadWithdrawRequest() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        progressBar.setVisibility(View.VISIBLE);

        RetrofitClient.getApiService().getWithdrawRequest(user_id).enqueue(new Callback<List<MoneyRequest>>() {
            @Override
            public void onResponse(Call<List<MoneyRequest>> call, Response<List<MoneyRequest>> response) {
                progressBar.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null) {
                    List<MoneyRequest> requestList = response.body();
                    if (!requestList.isEmpty()) {
                        // The mode string "withdraw" goes to the shared adapter, where
                        // MoneyAddActivity passes "add".
                        adapter = new MoneyRequestAdapter(MoneyWithdrawHistoryActivity.this, requestList,"withdraw");
                        recyclerView.setAdapter(adapter);
                        lottieAnimationView.setVisibility(View.GONE);
                    } else {
                        lottieAnimationView.setVisibility(View.VISIBLE);
                        Toast.makeText(MoneyWithdrawHistoryActivity.this, "কোনো ডেটা পাওয়া যায়নি", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    Toast.makeText(MoneyWithdrawHistoryActivity.this, "ডেটা লোড করতে ব্যর্থ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<MoneyRequest>> call, Throwable t) {
                // On a network failure the animation's visibility is left unchanged; only the
                // success callback toggles it.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(MoneyWithdrawHistoryActivity.this, "নেটওয়ার্ক ত্রুটি: ", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
