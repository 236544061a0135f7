/*
 * Fetches the text stored for a job title from the server asynchronously and shows it in the given
 * TextView. The view is hidden when the stored text is null or empty.
 */
package com.lanvinor.rootva.Helper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.JobText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelperUtils {
    public static void getJobText(String jobTitle, TextView tvNotice, Context context){

        RetrofitClient.getApiService().getJobText(jobTitle).enqueue(new Callback<JobText>() {
            @Override
            public void onResponse(Call<JobText> call, Response<JobText> response) {
                // An unsuccessful HTTP response or a missing body leaves the view exactly as it
                // was, with no message to the user.
                if (response.isSuccessful() && response.body() != null) {
                    String text = response.body().getContent();

                    if (text == null || text.isEmpty()) {
                        // ✅ DB তে content নেই → view hide
                        tvNotice.setVisibility(View.GONE);
                    } else {
                        // ✅ content আছে → view show
                        tvNotice.setVisibility(View.VISIBLE);
                        tvNotice.setText(text);
                    }



                }
            }

            @Override
            public void onFailure(Call<JobText> call, Throwable t) {
                // Only network or conversion failures arrive here, because Retrofit passes HTTP
                // error codes to onResponse.
                Toast.makeText(context, "Failed to load text", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
