/*
 * Shows an update notice with a message supplied by the server and sends the user to this app's
 * store page. onCreate binds the views, starts checkForUpdate and wires the button to
 * openPlayStore. The request runs in the background, and its callback fills updateMessage and
 * playStoreUrl and shows the message.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.UpdateResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class UpdateActivity extends AppCompatActivity {

    /**
     * Both start as empty strings, so they are not null before the callback assigns them; a
     * successful response may then set them to whatever the body holds.
     */
    String updateMessage = "";
    String playStoreUrl = "";

    TextView tvUpdateNotice;
    TextView tvUpdateMessage;
    Button btnUpdateNow;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_update);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        tvUpdateNotice = findViewById(R.id.tvUpdateNotice);
        tvUpdateMessage = findViewById(R.id.tvUpdateMessage);
        btnUpdateNow = findViewById(R.id.btnDownloadUpdate);


        // The button works before the response arrives, because openPlayStore does not depend on
        // this request.
        checkForUpdate();

        btnUpdateNow.setOnClickListener(v -> {
            openPlayStore();
        });

    }

    private void checkForUpdate() {

        // Get the API service
        ApiInterface apiInterface = RetrofitClient.getApiService();

        Call<UpdateResponse> call = apiInterface.getAppUpdateInfo();

        call.enqueue(new Callback<UpdateResponse>() {
            @Override
            public void onResponse(Call<UpdateResponse> call, Response<UpdateResponse> response) {

                // An unsuccessful status or an empty body is ignored without a message, leaving
                // the layout's default text; only network or conversion failures reach onFailure
                // and show a toast.
                if (response.isSuccessful() && response.body() != null) {
                    UpdateResponse apiResponse = response.body();
                    updateMessage = apiResponse.getUpdate_message();
                    tvUpdateMessage.setText(updateMessage);

                    playStoreUrl = apiResponse.getUpdate_link();


                }
            }

            @Override
            public void onFailure(Call<UpdateResponse> call, Throwable t) {
                // Handle the error here
                Toast.makeText(UpdateActivity.this, "Update check failed", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Builds the store link from getPackageName, so a package of com.lanvinor.rootva gives
     * details?id=com.lanvinor.rootva. Pinning the Play Store package makes startActivity throw
     * when that app is absent, and the catch then opens the same page through a web intent.
     */
    private void openPlayStore() {
        try {
            String packageName = getPackageName();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.setPackage("com.android.vending"); // Ensure it opens the Play Store
            startActivity(intent);
        } catch (Exception e) {
            // Fallback: Open in a browser if Play Store is not installed
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }


}
