/*
 * Builds the Retrofit service for the app's main backend once per process and caches it in static
 * fields, so later getApiService calls return the same proxy. Its OkHttp client adds the user id
 * and password stored in MyPrefs to each request. It also reacts to 403 and 401 responses by
 * posting UI work to the main thread. The response is still returned unchanged, so callers also
 * see the error code.
 */
package com.lanvinor.rootva.Interface;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.lanvinor.rootva.LoginActivity;
import com.lanvinor.rootva.RootvaApp;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static final String BASE_URL = "https://api.backend.example/public/api/";
    /**
     * Null until the first getApiService call, then reused for the life of the process.
     */
    private static ApiInterface apiService;
    /**
     * Kept apart from apiService, so an existing Retrofit instance is reused and only the proxy is
     * rebuilt when apiService is null.
     */
    private static Retrofit retrofit;

    public static ApiInterface getApiService() {
        if (apiService == null) {
            if (retrofit == null) {
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                // Adds the stored credentials to every request and reacts to 403 (region/VPN block) and 401 (session expired)
                OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        Request request = chain.request();
                        // Preferences are read on every request rather than once, so a login or
                        // logout that rewrites MyPrefs takes effect on the next call without
                        // rebuilding the client.
                        SharedPreferences sharedPreferences = RootvaApp.getInstance().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                        // header() replaces any earlier value with the same name. When no userId
                        // is stored, the default 0 is sent as the text "0".
                        Response response = chain.proceed(request.newBuilder().header("Auth-Password", sharedPreferences.getString("password", "")).header("Auth-User-Id", String.valueOf(sharedPreferences.getInt("userId", 0))).build());
                        // Interceptors run on an OkHttp worker thread, so dialogs and toasts
                        // cannot be shown here directly and are posted to the main looper instead.
                        if (response.code() == 403) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // A dialog needs a live, non-finishing activity. Otherwise the
                                    // code falls through to a toast built on the application
                                    // context.
                                    Activity currentActivity = RootvaApp.getInstance().getCurrentActivity();
                                    if (currentActivity != null && !currentActivity.isFinishing()) {
                                        AlertDialog.Builder dialogHelper = new AlertDialog.Builder(currentActivity);
                                        dialogHelper.setTitle("Access Restricted");
                                        dialogHelper.setMessage("\u0986\u09aa\u09a8\u09bf \u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6 \u099b\u09be\u09dc\u09be \u0985\u09a8\u09cd\u09af \u0995\u09cb\u09a8\u09cb \u09a6\u09c7\u09b6 \u09ac\u09be \u09ad\u09bf\u09aa\u09bf\u098f\u09a8 \u09a5\u09c7\u0995\u09c7 \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 \u09a8\u09be\u0964\n\n\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09ad\u09bf\u09aa\u09bf\u098f\u09a8 \u09ac\u09a8\u09cd\u09a7 \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964");
                                        dialogHelper.setIcon(android.R.drawable.ic_dialog_alert);
                                        // Not cancelable, so the only way out is the button.
                                        // finishAffinity ends this activity and those below it in
                                        // the task that share its affinity.
                                        dialogHelper.setCancelable(false);
                                        DialogInterface.OnClickListener closeListener = new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                currentActivity.finishAffinity();
                                            }
                                        };
                                        dialogHelper.setPositiveButton("Close App", closeListener);
                                        dialogHelper.create().show();
                                        // Skips the toast, so the user sees only the dialog.
                                        return;
                                    }
                                    Toast.makeText(RootvaApp.getInstance(),
                                            "\u0986\u09aa\u09a8\u09bf \u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6 \u099b\u09be\u09dc\u09be \u0985\u09a8\u09cd\u09af \u09a6\u09c7\u09b6 \u09ac\u09be \u09ad\u09bf\u09aa\u09bf\u098f\u09a8 \u09a5\u09c7\u0995\u09c7 \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 \u09a8\u09be\u0964",
                                            Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                        // Unlike the 403 branch, nothing happens here when there is no usable
                        // activity: the preferences are kept and no login screen opens.
                        if (response.code() == 401) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Activity currentActivity = RootvaApp.getInstance().getCurrentActivity();
                                    if (currentActivity != null && !currentActivity.isFinishing()) {
                                        Toast.makeText(RootvaApp.getInstance(),
                                                "\u09b2\u0997\u09bf\u09a8 \u09b8\u09c7\u09b6\u09a8 \u09ac\u09be\u09a4\u09bf\u09b2 \u09b9\u09df\u09c7\u099b\u09c7\u0964 \u09aa\u09c1\u09a8\u09b0\u09be\u09df \u09b2\u0997\u09bf\u09a8 \u0995\u09b0\u09c1\u09a8\u0964",
                                                Toast.LENGTH_LONG).show();
                                        // clear() removes every key in MyPrefs, not just the
                                        // credentials. apply() updates the in-memory copy at once
                                        // and writes to disk in the background, so later requests
                                        // already read the cleared values.
                                        RootvaApp.getInstance().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().clear().apply();
                                        Intent intent = new Intent(currentActivity, LoginActivity.class);
                                        // NEW_TASK together with CLEAR_TASK makes the login screen
                                        // the root of a fresh task and drops the old back stack.
                                        // finish() then ends the current activity.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        currentActivity.startActivity(intent);
                                        currentActivity.finish();
                                    }
                                }
                            });
                        }
                        // Returned whatever the code, so the Retrofit callback still receives the
                        // 401 or 403 after the UI work is queued.
                        return response;
                    }
                }).addInterceptor(httpLoggingInterceptor).connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build();

                // When the rootva.api.url system property is set, it replaces the built-in base
                // address. Callbacks run on the main executor, so enqueue callbacks may touch
                // views directly, and bodies are converted with Gson.
                retrofit = (new Retrofit.Builder()
                        .baseUrl(System.getProperty("rootva.api.url", BASE_URL))
                        .callbackExecutor(ContextCompat.getMainExecutor(RootvaApp.getInstance()))
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(client)
                        .build());
            }
            // create builds a new dynamic proxy on each call; storing it lets later calls skip
            // that work.
            apiService = retrofit.create(ApiInterface.class);
        }
        return apiService;
    }
}
