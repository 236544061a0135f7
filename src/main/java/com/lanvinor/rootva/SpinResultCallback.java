/*
 * Applies the server's reply to a submitted spin to the LuckyWheelActivity that created it,
 * posting each outcome to the UI thread before touching views. The spin button is re-enabled on
 * every path, and a successful result then shows winnings and hands the last spin time to
 * spinTimer, which may disable the button again.
 */
package com.lanvinor.rootva;

import android.widget.Toast;

import com.lanvinor.rootva.Model.SpinProgressResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Handles the spin result response on the activity's UI thread
class SpinResultCallback implements Callback<SpinProgressResponse> {
    private final LuckyWheelActivity activity;

    public SpinResultCallback(LuckyWheelActivity activity) {
        this.activity = activity;
    }

    private void handleResponse(Response<SpinProgressResponse> response) {
        // Enabled first so every outcome frees the button; spinTimer below runs afterwards and can
        // turn it off again while the cooldown lasts.
        this.activity.btnSpin.setEnabled(true);
        if (response.isSuccessful() && response.body() != null) {
            SpinProgressResponse result = response.body();
            if (!result.isError()) {
                int freeSpinsUsed = result.getFree_spins_used();
                int amount = result.getAmount();
                int totalBalance = result.getTotal_balance();
                // The total is shown as a whole number, e.g. 1234 becomes ৳ 1234, unlike the claim
                // path's two decimals.
                this.activity.balanceAmount.setText(String.format("৳ %d", totalBalance));
                this.activity.txtSpinStatus.setText(String.format("You won ৳%d! Free spins used: %d/5", amount, freeSpinsUsed));
                this.activity.spinTimer(result.getLast_spin_at());
            } else {
                this.activity.txtSpinStatus.setText(result.getMessage());
                Toast.makeText(this.activity, result.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
            this.activity.txtSpinStatus.setText("Server Error!");
            Toast.makeText(this.activity, "Server response error", Toast.LENGTH_SHORT).show();
        }

    }

    private void handleFailure(Throwable t) {
        this.activity.btnSpin.setEnabled(true);
        this.activity.txtSpinStatus.setText("Network Error!" + t.getLocalizedMessage());
        Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<SpinProgressResponse> call, Response<SpinProgressResponse> response) {
        this.activity.runOnUiThread(() -> handleResponse(response));
    }

    @Override
    public void onFailure(Call<SpinProgressResponse> call, Throwable t) {
        this.activity.runOnUiThread(() -> handleFailure(t));
    }
}
