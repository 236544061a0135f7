/*
 * Shows the freelancing screen. It has a fixed, locally built list of courses in a RecyclerView
 * and two buttons. The tutorial button asks the API for the "freelancing" tutorial link, pulls a
 * video ID out of it and opens YoutubeVideoPlayerActivity with an embed URL. The policy button
 * opens TextViewActivity with a title and a job type that the next screen reads. The course list
 * must be filled by addFreelancingCourse before the adapter is created, because the adapter is
 * given that list when it is constructed.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.Adapter.FreelancingCourseAdapter;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.FreelancingCourse;
import com.lanvinor.rootva.Model.JobText;

import java.util.ArrayList;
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

public class FreelancingActivity extends AppCompatActivity {

    Toolbar toolbar;
    RecyclerView recyclerView;

    /**
     * Null until addFreelancingCourse runs; it then holds the rows shown by the adapter.
     */
    List<FreelancingCourse> courseList;
    MaterialButton btnTutorial,btnPolicy;
    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_freelancing);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            // system bars = status bars, navigation bars and caption bar
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(
                    systemBars.left,
                    systemBars.top,
                    systemBars.right,
                    systemBars.bottom
            );

            return insets;
        });
        // status Bar Color
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue_back));

        toolbar = findViewById(R.id.toolBar);
        recyclerView = findViewById(R.id.recyclerView);

        btnTutorial = findViewById(R.id.btnTutorial);
        btnPolicy = findViewById(R.id.btnPolicy);
        progressBar = findViewById(R.id.progressBar);


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must come before the adapter is built, since the adapter is given courseList at
        // construction.
        addFreelancingCourse();

        FreelancingCourseAdapter adapter = new FreelancingCourseAdapter(this, courseList);
        recyclerView.setAdapter(adapter);
        // A LinearLayoutManager with default settings lays the courses out as a single vertical
        // list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        btnTutorial.setOnClickListener(v -> loadTutorial(v));
        btnPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FreelancingActivity.this, TextViewActivity.class);
                // The extras are passed under the keys "title" and "jobType"; TextViewActivity
                // reads them by those exact keys.
                intent.putExtra("title", "Freelancing Details");
                intent.putExtra("jobType", "freelancing");
                startActivity(intent);
            }
        });

    }

    private void loadTutorial(View v) {
        // Requests the tutorial for the "freelancing" job type; the response carries the link in
        // its tutorial field.
        Call<JobText> call = RetrofitClient.getApiService().getTutorial("freelancing");
        call.enqueue(new Callback<JobText>() {
            @Override
            public void onResponse(Call<JobText> call, Response<JobText> response) {
                // Only a 2xx response with a body moves on; any other response ends here without a
                // message.
                if (response.isSuccessful() && response.body() != null) {

                    String url = response.body().tutorial;
                    // A null or empty link shows a toast and stops before any player screen is
                    // started.
                    if (url == null || url.isEmpty()) {
                        Toast.makeText(FreelancingActivity.this, "No tutorial available", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A link in neither recognised form is taken as the ID itself.
                    String videoId = url;
                    if (url.contains("watch?v=")) {
                        // Takes the text after the first "v=" up to any trailing query parameters;
                        // for example, "watch?v=abc&t=5" gives "abc".
                        videoId = url.substring(url.indexOf("v=") + 2).split("[?&#]")[0];
                    } else if (url.contains("youtu.be/")) {
                        // For a short link, the ID is the text after the last slash, without any
                        // query parameters; for example, "youtu.be/abc?si=x" gives "abc".
                        videoId = url.substring(url.lastIndexOf("/") + 1).split("[?&#]")[0];
                    }

                    String embedUrl = "https://www.youtube.com/embed/" + videoId;
                    Intent intent = new Intent(FreelancingActivity.this, YoutubeVideoPlayerActivity.class);
                    // The player screen receives the embed URL under "url" and a fixed title under
                    // "title".
                    intent.putExtra("url", embedUrl);
                    intent.putExtra("title", "Freelancing Tutorial");
                    startActivity(intent);
                }

            }

            @Override
            public void onFailure(Call<JobText> call, Throwable t) {
                // Covers requests that got no HTTP response, such as network errors.
                Toast.makeText(FreelancingActivity.this, "Failed to load tutorial", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();

        // The up arrow is handled as a back press, and returning true marks the item as consumed
        // so the superclass does not handle it too.
        if (itemId == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a new list on every call with ten fixed entries. Each entry has a display name, an
     * empty second field, a drawable resource for its image and a price label.
     */
    private void addFreelancingCourse() {
        courseList = new ArrayList<>();

        courseList.add(new FreelancingCourse("CapCut Video Editing CourseVideo", "", R.drawable.course_capcut, "৳ ৫০"));
        courseList.add(new FreelancingCourse("Adsterra Premium CourseVideo  2025", "", R.drawable.course_adsterra, "৳ ৫০"));
        courseList.add(new FreelancingCourse("YouTube Marketing Full CourseVideo Bangla 2025", "", R.drawable.course_youtube_marketing, "৳ ৫০"));
        courseList.add(new FreelancingCourse("Facebook Marketing Full CourseVideo  2025", "", R.drawable.course_facebook_marketing, "৳ ৫০"));
        courseList.add(new FreelancingCourse("Canva course", "", R.drawable.course_canva, "৳ ৫০"));
        courseList.add(new FreelancingCourse("ChatGPT Use course full", "", R.drawable.course_chatgpt, "৳ ৫০"));
        courseList.add(new FreelancingCourse("Digital Marketing CourseVideo 2025", "", R.drawable.course_digital_marketing, "৳ ৫০"));
        courseList.add(new FreelancingCourse("সম্পূর্ণ বিনামূল্যে কোরআন শিক্ষা ফ্রী কোর্স", "", R.drawable.course_quran, "৳ ০০"));
        courseList.add(new FreelancingCourse("Web Design  - Full CourseVideo", "", R.drawable.course_web_design, "৳ ৫০"));
        courseList.add(new FreelancingCourse("Complete Microsoft Excel CourseVideo", "", R.drawable.course_microsoft_excel, "৳ ৫০"));
    }

}
