/*
 * Asks the server for a user's voucher and wallet balances and copies them into static fields of
 * MainActivity, optionally confirming with a toast. The request is asynchronous, so code that
 * reads those fields right after calling this still sees the old values.
 */
package com.lanvinor.rootva.Helper;

import android.content.Context;
import android.widget.Toast;

import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.MainActivity;
import com.lanvinor.rootva.Model.WalletResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletUtils {

    public static void refreshWalletBalance(Context context, int userId, String successMessage) {
        // A user id of zero or below sends no request and shows nothing.
        if (userId <= 0) return;

        RetrofitClient.getApiService().getVoucherBalance(userId).enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                WalletResponse data = response.body();
                // An HTTP error or an empty body leaves both balances unchanged and shows no
                // message, unlike a network failure, which shows a toast.
                if (response.isSuccessful() && data != null) {
                    // MainActivity এর static ভ্যালু আপডেট করা
                    MainActivity.VOUCHER_BALANCE = data.getVoucherBalance();
                    MainActivity.MAIN_BALANCE = data.getWalletBalance();

                    // ঐচ্ছিক: সাকসেস মেসেজ দেখানো
                    if (successMessage != null) {
                        Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                Toast.makeText(context, "Server Problem", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
