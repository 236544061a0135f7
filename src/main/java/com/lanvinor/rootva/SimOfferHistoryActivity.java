/*
 * Shows the sim offer history of the user whose id is in MainActivity.USER_ID. onCreate binds the
 * views, sets a vertical layout manager, makes a toolbar tap close the screen, and calls
 * loadOfferHistory. That method shows the progress bar and hides it in both callbacks. On a
 * successful response with a body it sets a SimOfferHistoryAdapter on the list; otherwise it shows
 * a toast.
 */
package com.lanvinor.rootva;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.rootva.Adapter.SimOfferHistoryAdapter;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.SimOfferResponse;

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

public class SimOfferHistoryActivity extends AppCompatActivity {

    Toolbar toolBar;
    RecyclerView recyclerHistory;
    ProgressBar progressBar;
    SimOfferHistoryAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_sim_offer_history);
        // Pad the root view by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue_back));

        recyclerHistory = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        // The layout manager is set now because the adapter is only attached later, when the
        // request returns.
        recyclerHistory.setLayoutManager(new LinearLayoutManager(this));

        toolBar = findViewById(R.id.toolBar);
        toolBar.setOnClickListener(this::closeActivity);

        // USER_ID is read once, when the screen is created.
        loadOfferHistory(MainActivity.USER_ID);
    }

    private void closeActivity(View view) {
        finish();
    }

    private void loadOfferHistory(int userId) {
        Call<List<SimOfferResponse>> call = RetrofitClient.getApiService().getUserOfferHistory(userId);
        progressBar.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<List<SimOfferResponse>>() {
            @Override
            public void onResponse(Call<List<SimOfferResponse>> call, Response<List<SimOfferResponse>> response) {
                progressBar.setVisibility(View.GONE);
                // An empty list still passes this check, so it gets an adapter with no rows and no
                // toast. The "No data found" toast appears only for an unsuccessful response or a
                // null body.
                if (response.isSuccessful() && response.body() != null) {
                    List<SimOfferResponse> historyList = response.body();
                    adapter = new SimOfferHistoryAdapter(SimOfferHistoryActivity.this, historyList);
                    recyclerHistory.setAdapter(adapter);
                } else {
                    Toast.makeText(SimOfferHistoryActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SimOfferResponse>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // If the throwable has no message, string concatenation shows "Error: null".
                Toast.makeText(SimOfferHistoryActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
