/*
 * Builds the shop screen: it loads product categories from the API into a four-column grid and
 * wires buttons for order history, a reselling policy page, a social group link and a tutorial
 * video. The category request starts as soon as the view is created, and its callback swaps in the
 * returned list and a new adapter. The tutorial is fetched on each tap, and its link is rewritten
 * into an embed address before the video player opens.
 */
package com.lanvinor.rootva.Fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.Adapter.ProductsCategoryAdapter;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.MainActivity;
import com.lanvinor.rootva.Model.JobText;
import com.lanvinor.rootva.Model.ProductsCategoryModel;
import com.lanvinor.rootva.OrdersDetailsActivity;
import com.lanvinor.rootva.R;
import com.lanvinor.rootva.WebViewActivity;
import com.lanvinor.rootva.YoutubeVideoPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopFragment extends Fragment {
    RecyclerView recyclerView;
    ProgressBar progressBar;
    ProductsCategoryAdapter adapter;
    /**
     * Holds an empty list until the first successful response replaces it with the server's list.
     */
    List<ProductsCategoryModel>productsCategoryList;
    Context context;
    MaterialButton orderHistory;
    ImageView telegramButton;
    TextView resellingPolicy,tvTutorial;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_shop, container, false);
        // init
        context = getContext();
        recyclerView = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        orderHistory=view.findViewById(R.id.orderHistory);
        telegramButton=view.findViewById(R.id.telegramButton);
        resellingPolicy=view.findViewById(R.id.resellingPolicy);
        tvTutorial=view.findViewById(R.id.tvTutorial);

        productsCategoryList=new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        // Starts after the layout manager is set, so the adapter attached in the callback is laid
        // out as a grid.
        getCategories();

        // onclick listener
        orderHistory.setOnClickListener(v -> {
            startActivity(new Intent(context, OrdersDetailsActivity.class));
        });

        resellingPolicy.setOnClickListener(view1 -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            // Opens a fixed policy page in WebViewActivity, passing "url" and "title" extras.
            intent.putExtra("url", "https://www.information.example/reselling-policy/");
            intent.putExtra("title", "Reselling Policy");
            startActivity(intent);
        });

        telegramButton.setOnClickListener(view1 -> {
            try {
                // A null link gives a toast. Any exception, such as a null SOCIAL_LINKS or no app
                // to handle the link (startActivity throws ActivityNotFoundException), shows the
                // install prompt instead.
                if(MainActivity.SOCIAL_LINKS.getTelegramResellingGroup()!=null){
                    String telegramChannel = MainActivity.SOCIAL_LINKS.getTelegramResellingGroup();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(telegramChannel));
                    startActivity(intent);
                }else {
                    Toast.makeText(context, "Social Links not found", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(context, "Telegram install করুন", Toast.LENGTH_SHORT).show();
            }
        });

        // Each tap sends a new tutorial request; nothing is cached between taps.
        tvTutorial.setOnClickListener(v -> onTutorialClick(v));

        return view;
    }
////////////////// get Products Categories //////////////////////
    private void getCategories() {
        ApiInterface apiInterface= RetrofitClient.getApiService();
        progressBar.setVisibility(View.VISIBLE);
        apiInterface.getCategories().enqueue(new retrofit2.Callback<List<ProductsCategoryModel>>() {
            @Override
            public void onResponse(Call<List<ProductsCategoryModel>> call, retrofit2.Response<List<ProductsCategoryModel>> response) {
                progressBar.setVisibility(View.GONE);
                if(response.isSuccessful() && response.body()!=null){
                    // The response list replaces the field, and a new adapter is built over it
                    // each time.
                    productsCategoryList=response.body();
                    adapter=new ProductsCategoryAdapter(productsCategoryList,context);
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<List<ProductsCategoryModel>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Failure only hides the spinner and shows a toast; the grid keeps whatever it
                // already had.
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    // ============================Tutorials=================== //
    private void onTutorialClick(View view) {
        // Requests the tutorial stored under the "reselling" key.
        RetrofitClient.getApiService().getTutorial("reselling").enqueue(new Callback<JobText>() {
            @Override
            public void onResponse(Call<JobText> call, Response<JobText> response) {
                // A reply after the fragment has left its activity has nowhere to open the video.
                if (!isAdded()) return;
                if (response.isSuccessful() && response.body() != null) {
                    String url = response.body().tutorial;

                    if (url != null && !url.isEmpty()) {
                        // ✅ embed URL বানানো
                        String videoId = url;

                        // Only two link forms are recognised. A watch link yields the text after
                        // "v=", and a short link yields the text after its last slash. Any other
                        // form is taken as the id itself.
                        if (url.contains("watch?v=")) {
                            // https://www.youtube.com/watch?v=abc123
                            videoId = url.substring(url.indexOf("v=") + 2);
                        } else if (url.contains("youtu.be/")) {
                            // https://youtu.be/abc123
                            videoId = url.substring(url.lastIndexOf("/") + 1);
                        }

                        // The id is appended to the embed prefix unchanged, with no encoding.
                        String embedUrl = "https://www.youtube.com/embed/" + videoId;

                        // The embed address and a fixed title go to the player as "url" and
                        // "title" extras.
                        Intent intent = new Intent(context, YoutubeVideoPlayerActivity.class);
                        intent.putExtra("url", embedUrl);
                        intent.putExtra("title", "Reselling Tutorial");
                        startActivity(intent);
                    } else {
                        // A null or empty tutorial link gives a toast instead of opening the
                        // player.
                        Toast.makeText(context, "No tutorial available", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JobText> call, Throwable t) {
                // A network failure only shows a toast; nothing opens.
                Toast.makeText(context, "Failed to load tutorial", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
