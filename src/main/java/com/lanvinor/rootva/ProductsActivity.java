/*
 * Lists the products of one category in a two-column grid. onCreate reads the category id and name
 * from the intent, titles the screen and calls fetchProducts. fetchProducts requests the list
 * asynchronously through the Retrofit API service. Its callback hides the progress bar in both
 * outcomes and, for a successful non-null body, builds a ProductsAdapter over the list and
 * attaches it to the RecyclerView; otherwise it shows a toast.
 */
package com.lanvinor.rootva;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanvinor.rootva.Adapter.ProductsAdapter;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.Product;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class ProductsActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    Toolbar toolBar;
    TextView titleTextView;
    ProgressBar progressBar;
    /**
     * Both come from intent extras in onCreate. When an extra is missing the value is null, so the
     * title reads "null Products" and the request is sent with a null id.
     */
    String category_id, categoryName;
    List<Product> productList;
    ProductsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_products);

        // Pad the root view by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main),
                ProductsActivity::applySystemBarInsets
        );

        // Status Bar Color
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        // Components
        recyclerView = findViewById(R.id.recyclerView);
        titleTextView = findViewById(R.id.titleTextView);
        progressBar = findViewById(R.id.progressBar);

        // Toolbar
        toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Setup RecyclerView
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        category_id = getIntent().getStringExtra("category_id");
        categoryName = getIntent().getStringExtra("category_name");

        titleTextView.setText(categoryName + " Products");

        fetchProducts();
    }

    // Overrides
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed(); // go back
        }
        // Every item falls through to super, including home after the back press has been
        // dispatched.
        return super.onOptionsItemSelected(item);
    }

    // Methods
    private static WindowInsetsCompat applySystemBarInsets(View view, WindowInsetsCompat windowInsets) {
        return applyInsetsPadding(view, windowInsets);
    }

    private static WindowInsetsCompat applyInsetsPadding(View view, WindowInsetsCompat windowInsets) {
        // 7 = status bars | navigation bars | caption bar
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    private void fetchProducts() {
        ApiInterface apiService = RetrofitClient.getApiService();
        // The spinner is shown before the request is queued, and both callbacks hide it again.
        progressBar.setVisibility(View.VISIBLE);

        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so views can be touched directly.
        apiService.getProductsByCategory(category_id).enqueue(new Callback<List<Product>>() {
            @Override
            public void onFailure(Call<List<Product>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ProductsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

                // Gson writes the message as a quoted JSON string, or as null when the throwable
                // has no message.
                Log.d("ProductsResponse", new Gson().toJson(t.getLocalizedMessage()));
            }

            @Override
            public void onResponse(Call<List<Product>> call, Response<List<Product>> response) {
                progressBar.setVisibility(View.GONE);

                // HTTP errors such as 404 arrive here rather than in onFailure and fall to the
                // toast. An empty list counts as success and shows an empty grid.
                if (response.isSuccessful() && response.body() != null) {
                    productList = response.body();
                    // Each successful response builds a new adapter rather than updating an
                    // existing one.
                    adapter = new ProductsAdapter(productList, ProductsActivity.this);
                    recyclerView.setAdapter(adapter);

                } else Toast.makeText(ProductsActivity.this, "Not Successful", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
