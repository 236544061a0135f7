/*
 * Shows a list of Microjob items as cards with a title, a reward line, a serial badge counting
 * from 1 and an image that Glide loads from a remote path built from the job's image name. The
 * type string given to the constructor picks one flow for every card. "microjob" loads from the
 * microjob image path and opens MicrojobDetailsActivity with the job's fields as extras. Any other
 * value loads from the review-job image path and opens the job's review URL in whatever app
 * handles it. A separate Retrofit call fetches two review social links into fields and reports
 * problems by Toast.
 */
package com.lanvinor.rootva.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.MicrojobDetailsActivity;
import com.lanvinor.rootva.Model.Microjob;
import com.lanvinor.rootva.Model.ReviewJobSocials;
import com.lanvinor.rootva.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MicrojobAdapter extends RecyclerView.Adapter<MicrojobAdapter.ViewHolder> {

    private final Context context;
    private final List<Microjob> microjobs;
    private final Map<Integer, Long> lockedJobs = new HashMap<>();
    private final android.content.SharedPreferences preferences;

    /**
     * Both stay null until getReviewSocials gets a successful response that carries a
     * ReviewJobSocials object; they are then set from that object's two URL getters.
     */
    String whatsappLink, facebookLink;


    /**
     * Must be non-null, because onBindViewHolder calls equals on it. Only the exact,
     * case-sensitive value "microjob" takes the details-screen flow, so "Microjob" or any other
     * string takes the review-link flow.
     */
    private final String type;

    public MicrojobAdapter(Context context, List<Microjob> microjobs, String type) {
        this.context = context;
        this.microjobs = microjobs;
        this.type = type;
        preferences = context.getSharedPreferences("LockedJobsPrefs", Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_microjob, parent, false);
        return new ViewHolder(view);
    }

    /**
     * enqueue runs the request off the main thread, and Retrofit on Android delivers callbacks on
     * the main thread, so the Toasts here can be shown directly. Each of three problems leaves the
     * link fields unchanged and shows its own Toast: a non-2xx status or empty body, a body
     * without socials, and a transport failure.
     */
    public void getReviewSocials() {
        Call<ApiResponse> call = RetrofitClient.getApiService().getReviewJobSocial();

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {

                    ApiResponse body = response.body();

                    ReviewJobSocials reviewJobSocials = body.getReviewJobSocials();

                    if (reviewJobSocials != null) {
                        whatsappLink = reviewJobSocials.getWhatsapp_url();
                        facebookLink = reviewJobSocials.getFacebook_url();
                    } else {
                        Toast.makeText(context, "No Link Available", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse> call, @NonNull Throwable t) {
                Toast.makeText(context, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Microjob microjob = microjobs.get(position);

        holder.title.setText(microjob.getTitle());
        holder.reward.setText("Reward: " + microjob.getReward() + "\u09f3");

        // Generate simple serial ID (starting from 1)
        int serialId = position + 1;
        // Prepending "" turns the int into text so the String overload of setText is used.
        holder.serialBadge.setText("" + serialId);

        getReviewSocials();

        // The image path and the click action are chosen together, so a row never pairs a microjob
        // image with the review-link action or the reverse.
        if (type.equals("microjob")) {

            Glide.with(context)
                    .load("https://admin.microtasks.example/service/microjobs/microjobImage/" + microjob.getImage()) // Image URL
                    .centerCrop() // Crop the image to fit ImageView
                    .placeholder(R.drawable.loading) // Optional placeholder
                    .into(holder.image);

            // Handle item click
            holder.itemView.setOnClickListener(v -> openDetails(microjob, v));
        }
        else {

            Glide.with(context)
                    .load("https://admin.microtasks.example/service/review_jobs/reviewJobImage/" + microjob.getImage()) // Image URL
                    .centerCrop() // Crop the image to fit ImageView
                    .placeholder(R.drawable.loading) // Optional placeholder
                    .into(holder.image);

            // Review-kind rows never open the details screen; a tap goes straight to the job's
            // external review URL.
            holder.itemView.setOnClickListener(v -> {
            openReviewLink(microjob, v);
            });
        }
    }

    /**
     * A null review URL shows one fixed message and launches nothing. A non-null URL is wrapped in
     * an ACTION_VIEW intent. If startActivity throws, for example ActivityNotFoundException when
     * no installed app can handle the URI, the catch shows a second fixed message instead.
     */
    private void openReviewLink(Microjob microjob, View v) {
        try {
            if (microjob.getReview_url() != null) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(microjob.getReview_url()));
                context.startActivity(i);
            }
            else{
                Toast.makeText(context, "\u0995\u09cb\u09a8\u09cb \u09b2\u09bf\u0982\u0995 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e){
            Toast.makeText(context, "Apps install \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the job's fields into extras under fixed keys, which the details screen must read
     * back with the same names and types. The image extra is a full URL built from the same
     * microjob path as the list image, so the details screen gets an address it can load directly
     * rather than the bare image name.
     */
    private void openDetails(Microjob microjob, View v) {
        Intent intent = new Intent(context, MicrojobDetailsActivity.class);

        // Pass job details
        intent.putExtra("job_id", microjob.getId());
        intent.putExtra("title", microjob.getTitle());
        intent.putExtra("description", microjob.getDescription());
        intent.putExtra("reward", microjob.getReward());
        intent.putExtra("target", microjob.getTarget());
        intent.putExtra("remaining", microjob.getRemaining());
        intent.putExtra("image", "https://admin.microtasks.example/service/microjobs/microjobImage/"+microjob.getImage());
        intent.putExtra("job_url", microjob.getJob_url());
        context.startActivity(intent);
    }

    private void unlockJob(int jobId) {

        Call<ApiResponse> call = RetrofitClient.getApiService().unlockReviewJob(jobId);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Toast.makeText(context, "Failed to unlock job", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return microjobs.size();
    }

    /**
     * Finds the four views once per inflated item_microjob layout, so each rebind only sets their
     * contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, reward, serialBadge;
        ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.jobTitle);
            reward = itemView.findViewById(R.id.jobPrice);
            image = itemView.findViewById(R.id.jobImage);
            serialBadge = itemView.findViewById(R.id.serialBadge);
        }
    }
}
