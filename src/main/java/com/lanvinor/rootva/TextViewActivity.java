/*
 * Shows a block of text under a toolbar titled from the "title" extra. If the "details" extra is
 * present, it is shown at once with no network call. Otherwise the text for the "jobType" extra is
 * fetched through getJobText. After a successful response, either tvNotice holding the content or
 * the noText placeholder is made visible and the other is hidden. The progress bar is hidden in
 * every callback path.
 */
package com.lanvinor.rootva;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.JobText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TextViewActivity extends AppCompatActivity {

    Toolbar toolBar;
    ProgressBar progressBar;
    TextView tvNotice,noText;
    String jobType,details,title;



    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        EdgeToEdge.enable(TextViewActivity.this);
        setContentView(R.layout.activity_text_view);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


        //Status Bar Color Change
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));
        tvNotice = findViewById(R.id.textView);

        //No Text
        noText = findViewById(R.id.noText);

        //ToolBar
        toolBar = findViewById(R.id.toolBar);

        //Progress bar
        progressBar = findViewById(R.id.progressBar);



        // All three extras may be absent and then are null; a null jobType is passed to the
        // request as it is.
        title = getIntent().getStringExtra("title");
        jobType = getIntent().getStringExtra("jobType");
        details  = getIntent().getStringExtra("details");


        //Progress Bar Apply
        progressBar.setIndeterminateTintList(
                ColorStateList.valueOf(
                        ContextCompat.getColor(this, R.color.white)
                )
        );



        //Tool bar
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
        toolBar.setNavigationOnClickListener(v -> finish());


        // Any non-null details, even an empty string, skips the network call; an empty string
        // shows a blank tvNotice rather than the placeholder.
        if(details!=null){
            tvNotice.setText(details);
            noText.setVisibility(View.GONE);
            tvNotice.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }else{
            progressBar.setVisibility(View.VISIBLE);
            ApiInterface apiService = RetrofitClient.getApiService();
            // Retrofit runs the request in the background and calls back on the main thread, so
            // views are updated directly.
            apiService.getJobText(jobType).enqueue(new Callback<JobText>() {
                @Override
                public void onResponse(Call<JobText> call, Response<JobText> response) {
                    progressBar.setVisibility(View.GONE);
                    // A non-2xx status or null body only hides the spinner: neither text view is
                    // toggled and no message is shown.
                    if (response.isSuccessful() && response.body() != null) {
                        String content = response.body().getContent();

                        // Null and empty content are treated alike; for example, "" shows noText
                        // and hides tvNotice.
                        if(content!=null && !content.isEmpty()){
                            noText.setVisibility(View.GONE);
                            tvNotice.setVisibility(View.VISIBLE);
                            tvNotice.setText(content);
                        }else{
                            tvNotice.setVisibility(View.GONE);
                            noText.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<JobText> call, Throwable t) {
                    // On network or conversion failure the spinner is hidden and a toast is shown;
                    // both text views keep their layout visibility.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(TextViewActivity.this, "Failed to load text", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }
}
