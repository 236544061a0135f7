/*
 * Builds a wallet screen that fetches the wallet and voucher balances and an income report over
 * Retrofit, and lists six fixed wallet actions. The balances are kept in fields as preformatted
 * strings and show BALANCE_TAP_TEXT until tapped. Each reveal posts a delayed hide on that
 * balance's own Handler, so it lasts BALANCE_AUTO_HIDE_DELAY_MS. The income report is stored in a
 * field that the list adapter reads on tap to fill the intent for IncomeReportActivity, so a tap
 * before the report arrives only shows a toast. Pull-to-refresh fetches the balances again, and it
 * is enabled only while the list sits at its top.
 */
package com.lanvinor.rootva.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.IncomeHistoryActivity;
import com.lanvinor.rootva.IncomeReportActivity;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.MainActivity;
import com.lanvinor.rootva.Model.IncomeReportResponse;
import com.lanvinor.rootva.Model.ProjectModel;
import com.lanvinor.rootva.Model.WalletResponse;
import com.lanvinor.rootva.MoneyAddActivity;
import com.lanvinor.rootva.MoneyWithdrawActivity;
import com.lanvinor.rootva.R;
import com.lanvinor.rootva.VoucherBalanceActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Field state is shared between the network callbacks, the balance toggles and the inner adapter,
 * all of which run on the main thread.
 */
public class WalletFragment extends Fragment {

    /**
     * Fallback texts that the balance callback puts back when the response is unsuccessful or has
     * no body.
     */
    private static final String MAIN_BALANCE_DEFAULT = "\u09f3 0.00";
    private static final String VOUCHER_BALANCE_DEFAULT = "\u09f3 0.00";
    /**
     * Masked text shown in place of either balance while it is hidden.
     */
    private static final String BALANCE_TAP_TEXT = "\u09f3 Tap";
    private static final String FAILURE_TOAST = "Server Problem";
    /**
     * The withdraw button picks one of these three toasts from MainActivity.IS_VERIFIED values 0,
     * 2 and 3.
     */
    private static final String NO_PROFILE_VERIFY_TOAST = "\u09aa\u09cd\u09b0\u09cb\u09ab\u09be\u0987\u09b2 \u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987 \u0995\u09b0\u09c1\u09a8";
    private static final String PENDING_PROFILE_TOAST = "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09cb\u09ab\u09be\u0987\u09b2 \u09ad\u09c7\u09b0\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u09aa\u09c7\u09a8\u09cd\u09a1\u09bf\u0982 \u0986\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8\u0964";
    private static final String REJECTED_PROFILE_TOAST = "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09cb\u09ab\u09be\u0987\u09b2 \u09ad\u09c7\u09b0\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u09aa\u09b0\u09bf\u09aa\u09c2\u09b0\u09cd\u09a3\u09ad\u09be\u09ac\u09c7 \u09b8\u09ae\u09cd\u09aa\u09c2\u09b0\u09cd\u09a3 \u09b9\u09df\u09a8\u09bf \u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09b8\u09be\u09aa\u09cb\u09b0\u09cd\u099f \u098f\u09b0 \u09b8\u09be\u09a5\u09c7 \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8";
    private static final String INCOME_REPORT_TOAST = "\u0987\u09a8\u0995\u09be\u09ae \u09b0\u09bf\u09aa\u09cb\u09b0\u09cd\u099f \u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7, \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8";

    /**
     * Each title is both a list label and the key the row click handler matches with contains, so
     * editing a title changes which branch a row takes.
     */
    private static final String WALLET_TRANSFER_TITLE = "\u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0";
    private static final String TODAY_INCOME_TITLE = "\u0986\u099c\u0995\u09c7\u09b0 \u0987\u09a8\u0995\u09be\u09ae";
    private static final String YESTERDAY_INCOME_TITLE = "\u0997\u09a4\u0995\u09be\u09b2\u0995\u09c7\u09b0 \u0987\u09a8\u0995\u09be\u09ae";
    private static final String LAST_7_DAYS_INCOME_TITLE = "\u09ed \u09a6\u09bf\u09a8\u09c7\u09b0 \u0987\u09a8\u0995\u09be\u09ae";
    private static final String LAST_30_DAYS_INCOME_TITLE = "\u09e9\u09e6 \u09a6\u09bf\u09a8\u09c7\u09b0 \u0987\u09a8\u0995\u09be\u09ae";
    private static final String ALL_TIME_INCOME_TITLE = "\u0985\u09b2-\u099f\u09be\u0987\u09ae \u0987\u09a8\u0995\u09be\u09ae";

    /**
     * Time a revealed balance stays visible before it is masked again.
     */
    private static final long BALANCE_AUTO_HIDE_DELAY_MS = 4000L;
    /**
     * The refresh spinner is cleared after this fixed time, whether or not the balance call has
     * finished.
     */
    private static final long REFRESH_DELAY_MS = 2000L;
    /**
     * Length of each half of the fade in animateTextChange, so one text swap takes 300 ms in
     * total.
     */
    private static final long TEXT_ANIMATION_DURATION_MS = 150L;

    private View rootView;
    SwipeRefreshLayout swipeRefreshLayout;
    MaterialButton addBalance, withdrawBalance;
    ImageView transactionHistory;
    ProgressBar balanceProgressBar, voucherBalanceProgressBar, progressBar;
    ListView listView;
    Context context;
    ArrayList<ProjectModel> walletItemList;
    TextView balanceAmount, VoucherBalanceAmount, balanceTitle, voucherBalanceTitle;
    View mainBalanceCard, voucherBalanceCard;

    /**
     * Set only by a successful balance response, and read right away to build mainBalanceStr.
     */
    double walletBalance;
    /**
     * Copied from MainActivity when the view is created. The withdraw listener reads
     * MainActivity.IS_VERIFIED directly, so it sees the value at click time and not this copy.
     */
    int user_id, isVerified;

    /**
     * Stays null until getIncomeReport succeeds; the adapter checks for null before it opens any
     * income report.
     */
    IncomeReportResponse.IncomeData incomeReports;
    /**
     * Replaced on every income row tap with the chosen period's details before they are put into
     * the intent.
     */
    List<IncomeReportResponse.Transaction> transactions;

    // Helper to hide the balance after some seconds

    private String mainBalanceStr = MAIN_BALANCE_DEFAULT;
    /**
     * Together with mainBalanceStr, it is filled when the response arrives, so showing a balance
     * only swaps in a ready string.
     */
    private String voucherBalanceStr = VOUCHER_BALANCE_DEFAULT;
    /**
     * These flags record what each text view should display. A balance response that arrives
     * during a reveal writes the real value instead of the mask.
     */
    private boolean isMainBalanceShown = false;
    private boolean isVoucherBalanceShown = false;
    /**
     * One handler per balance, so removeCallbacksAndMessages(null) on one clears only that
     * balance's pending hide and leaves the other's running.
     */
    private Handler mainBalanceHandler = new Handler();
    private Handler voucherBalanceHandler = new Handler();

    public WalletFragment() {}


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_wallet, container, false);

        addBalance = rootView.findViewById(R.id.addBalance);
        withdrawBalance = rootView.findViewById(R.id.withdrawBalance);
        transactionHistory = rootView.findViewById(R.id.transactionHistory);

        balanceProgressBar = rootView.findViewById(R.id.balanceProgressBar);
        voucherBalanceProgressBar = rootView.findViewById(R.id.voucherBalanceProgressBar);
        progressBar = rootView.findViewById(R.id.progressBar);

        balanceAmount = rootView.findViewById(R.id.balanceAmount);
        VoucherBalanceAmount = rootView.findViewById(R.id.VoucherBalanceAmount);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        balanceTitle = rootView.findViewById(R.id.balanceTitle);
        voucherBalanceTitle = rootView.findViewById(R.id.voucherBalanceTitle);
        mainBalanceCard = rootView.findViewById(R.id.mainBalanceCard);
        voucherBalanceCard = rootView.findViewById(R.id.voucherBalanceCard);

        // If the balance is showing, the pending auto-hide is cancelled and it is hidden at once;
        // otherwise showMainBalance shows it and schedules its own hide.
        View.OnClickListener toggleMainBalance = view -> {
            if (isMainBalanceShown) {
                mainBalanceHandler.removeCallbacksAndMessages(null);
                hideMainBalance();
            } else {
                showMainBalance();
            }
        };
        // The same listener is set on the amount, the title and the card, so a tap on any of them
        // toggles the balance.
        balanceAmount.setOnClickListener(toggleMainBalance);
        balanceTitle.setOnClickListener(toggleMainBalance);
        mainBalanceCard.setOnClickListener(toggleMainBalance);
        // Mirrors the main balance toggle, using the voucher flag, handler and text view.
        View.OnClickListener toggleVoucherBalance = view -> {
            if (isVoucherBalanceShown) {
                voucherBalanceHandler.removeCallbacksAndMessages(null);
                hideVoucherBalance();
            } else {
                showVoucherBalance();
            }
        };
        VoucherBalanceAmount.setOnClickListener(toggleVoucherBalance);
        voucherBalanceTitle.setOnClickListener(toggleVoucherBalance);
        voucherBalanceCard.setOnClickListener(toggleVoucherBalance);
        listView = rootView.findViewById(R.id.listView);

        // Captured once and used by every toast in the callbacks and the adapter.
        context = requireContext();
        user_id = MainActivity.USER_ID;
        isVerified = MainActivity.IS_VERIFIED;

        balanceProgressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
        voucherBalanceProgressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));

        // Sent before getIncomeReport. Both replies hide balanceProgressBar, so the bar goes away
        // when the first of the two arrives.
        getWalletBalance();

        swipeRefreshLayout.setColorSchemeColors(
                Color.BLUE, Color.RED, Color.GREEN
        );

        // A refresh fetches only the balances again; the income report and the list keep their
        // earlier data.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            getWalletBalance();

            // Clears the spinner on a timer, since the balance callback never touches
            // swipeRefreshLayout.
            new Handler().postDelayed(() -> {
                swipeRefreshLayout.setRefreshing(false);
            }, REFRESH_DELAY_MS);
        });

        // The list must be built before setAdapter, because getCount reads walletItemList.
        addServiceList();
        getIncomeReport(MainActivity.USER_ID);

        listView.setAdapter(new WalletItemAdapter());
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            // The existing check needs both parts: firstVisibleItem is also 0 while the first row
            // is partly scrolled off.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only allow pull-to-refresh when the list is scrolled to the very top
                boolean isAtTop = (firstVisibleItem == 0 &&
                        listView.getChildCount() > 0 &&
                        listView.getChildAt(0).getTop() == 0);

                // For example, with firstVisibleItem 0 and the first row's top at -20 px, isAtTop
                // is false and a pull scrolls the list instead of refreshing.
                swipeRefreshLayout.setEnabled(isAtTop);
            }
        });


        addBalance.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), MoneyAddActivity.class));
        });
        withdrawBalance.setOnClickListener(view -> {
            // Only MainActivity.IS_VERIFIED value 1 opens MoneyWithdrawActivity. Values 0, 2 and 3
            // show their toasts, and any other value does nothing.
            if (MainActivity.IS_VERIFIED == 0){
                Toast.makeText(context, NO_PROFILE_VERIFY_TOAST, Toast.LENGTH_SHORT).show();

            }else if(MainActivity.IS_VERIFIED == 2){
                Toast.makeText(context, PENDING_PROFILE_TOAST, Toast.LENGTH_SHORT).show();

            }else if(MainActivity.IS_VERIFIED == 3){
                Toast.makeText(context, REJECTED_PROFILE_TOAST, Toast.LENGTH_SHORT).show();

            }else if(MainActivity.IS_VERIFIED == 1){
                startActivity(new Intent(getContext(), MoneyWithdrawActivity.class));
            }

        });
        transactionHistory.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), IncomeHistoryActivity.class));
        });

        return rootView;
    }

    /**
     * Asks the API for the current user's balances and updates both balance views and their
     * formatted strings from the reply.
     */
    private void getWalletBalance() {
        Call<WalletResponse> call = RetrofitClient.getApiService().getBalance(MainActivity.USER_ID);
        call.enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                // Both spinners are hidden before the success check, so they also clear on an
                // error response.
                balanceProgressBar.setVisibility(View.GONE);
                voucherBalanceProgressBar.setVisibility(View.GONE);
                WalletResponse data = response.body();

                // A non-2xx status or an empty body both take the else branch.
                if (response.isSuccessful() && data != null) {
                    balanceAmount.setVisibility(View.VISIBLE);
                    VoucherBalanceAmount.setVisibility(View.VISIBLE);
                    // Update balances
                    WalletFragment.this.walletBalance = data.getWalletBalance();

                    // Preload formatted strings for show/hide
                    mainBalanceStr = String.format("\u09f3 %.2f", walletBalance);
                    // %.2f uses the default locale and rounds to two places; a voucher balance of
                    // 12.345 becomes 12.35 after the same prefix as VOUCHER_BALANCE_DEFAULT.
                    voucherBalanceStr = String.format("\u09f3 %.2f", data.getVoucherBalance());

                    // Default is hidden balances:
                    if (!isMainBalanceShown) {
                        // The mask is written only while the flag says hidden, so a reveal in
                        // progress is not cut short by the reply.
                        balanceAmount.setText(BALANCE_TAP_TEXT);
                    } else {
                        balanceAmount.setText(mainBalanceStr);
                    }

                    if (!isVoucherBalanceShown) {
                        VoucherBalanceAmount.setText(BALANCE_TAP_TEXT);
                    } else {
                        VoucherBalanceAmount.setText(voucherBalanceStr);
                    }

                } else {
                    // Default if error
                    mainBalanceStr = MAIN_BALANCE_DEFAULT;
                    // Resetting the strings here means a later tap shows the defaults rather than
                    // a balance from an earlier successful reply.
                    voucherBalanceStr = VOUCHER_BALANCE_DEFAULT;

                    if (!isMainBalanceShown) {
                        balanceAmount.setText(BALANCE_TAP_TEXT);
                    } else {
                        balanceAmount.setText(mainBalanceStr);
                    }

                    if (!isVoucherBalanceShown) {
                        VoucherBalanceAmount.setText(BALANCE_TAP_TEXT);
                    } else {
                        VoucherBalanceAmount.setText(voucherBalanceStr);
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                // On a transport failure only the main spinner is hidden and a toast is shown, so
                // both strings keep whatever they held before.
                balanceProgressBar.setVisibility(View.GONE);
                Toast.makeText(context, FAILURE_TOAST, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the per-period income data that the list rows need, and shows or hides the list
     * depending on whether it arrived.
     */
    private void getIncomeReport(int user_id) {
        progressBar.setVisibility(View.VISIBLE);
        balanceProgressBar.setVisibility(View.VISIBLE);
        Call<IncomeReportResponse> call = RetrofitClient.getApiService().getIncomeReport(user_id);
        call.enqueue(new Callback<IncomeReportResponse>() {
            @Override
            public void onResponse(Call<IncomeReportResponse> call, Response<IncomeReportResponse> response) {
                progressBar.setVisibility(View.GONE);
                balanceProgressBar.setVisibility(View.GONE);
                // Also stops any refresh spinner, whether or not this call came from a refresh.
                swipeRefreshLayout.setRefreshing(false);
                IncomeReportResponse responseData = response.body();
                if(response.isSuccessful() && responseData != null){

                    // Storing the data is what lets the period rows open reports; until then a tap
                    // only shows INCOME_REPORT_TOAST.
                    incomeReports = responseData.getData();
                    listView.setVisibility(View.VISIBLE);
                }else{
                    Toast.makeText(context, "Response Not Successful", Toast.LENGTH_SHORT).show();
                    // Hiding the list removes every row, the balance transfer row included, until
                    // the view is created again.
                    listView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<IncomeReportResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                balanceProgressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                // Shows the throwable's own message as the toast text.
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * The flag changes at once, but the text only changes after the 150 ms fade-out ends.
     */
    private void hideMainBalance() {
        animateTextChange(balanceAmount, BALANCE_TAP_TEXT);
        isMainBalanceShown = false;
    }

    /**
     * Clearing earlier callbacks first keeps at most one pending hide, so the 4000 ms window
     * always starts from the latest reveal.
     */
    private void showMainBalance() {
        mainBalanceHandler.removeCallbacksAndMessages(null);
        animateTextChange(balanceAmount, mainBalanceStr);
        isMainBalanceShown = true;
        // Hide after X seconds
        mainBalanceHandler.postDelayed(this::hideMainBalance, BALANCE_AUTO_HIDE_DELAY_MS);
    }

    /**
     * Voucher counterpart of hideMainBalance, run by the toggle or by the delayed callback.
     */
    private void hideVoucherBalance() {
        animateTextChange(VoucherBalanceAmount, BALANCE_TAP_TEXT);
        isVoucherBalanceShown = false;
    }

    /**
     * Same steps as showMainBalance, using the voucher handler and voucherBalanceStr.
     */
    private void showVoucherBalance() {
        voucherBalanceHandler.removeCallbacksAndMessages(null);
        animateTextChange(VoucherBalanceAmount, voucherBalanceStr);
        isVoucherBalanceShown = true;
        // Hide after X seconds
        voucherBalanceHandler.postDelayed(this::hideVoucherBalance, BALANCE_AUTO_HIDE_DELAY_MS);
    }


    // Animate balance text change
    private void animateTextChange(final TextView textView, String newText) {
        // Fades to transparent, swaps the text in the end action, then fades back in, so the new
        // text is never seen at full opacity mid-change.
        textView.animate().alpha(0f).setDuration(TEXT_ANIMATION_DURATION_MS).withEndAction(() -> {
            textView.setText(newText);
            textView.animate().alpha(1f).setDuration(TEXT_ANIMATION_DURATION_MS).start();
        }).start();
    }

    /**
     * The order of the adds fixes the row positions the adapter shows: transfer first, then today,
     * yesterday, seven days, thirty days and all time.
     */
    private void addServiceList() {
        walletItemList = new ArrayList<>();
        walletItemList.add(new ProjectModel(WALLET_TRANSFER_TITLE, R.drawable.ic_transfer));
        walletItemList.add(new ProjectModel(TODAY_INCOME_TITLE, R.drawable.ic_calendar_today));
        walletItemList.add(new ProjectModel(YESTERDAY_INCOME_TITLE, R.drawable.ic_calendar_today));
        walletItemList.add(new ProjectModel(LAST_7_DAYS_INCOME_TITLE, R.drawable.ic_calendar_today));
        walletItemList.add(new ProjectModel(LAST_30_DAYS_INCOME_TITLE, R.drawable.ic_calendar_month));
        walletItemList.add(new ProjectModel(ALL_TIME_INCOME_TITLE, R.drawable.ic_infinite));
    }

    /**
     * Inner class, so each row reads the fragment's walletItemList, incomeReports and context, and
     * calls the fragment's startActivity.
     */
    public class WalletItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Always six once addServiceList has run.
            return walletItemList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call, and the recycled view passed in is not used.
            View myView = LayoutInflater.from(context)
                    .inflate(R.layout.item_wallet_list, viewGroup, false);

            ImageView icon = myView.findViewById(R.id.icon);
            TextView title = myView.findViewById(R.id.title);
            ProjectModel walletItem = walletItemList.get(i);

            icon.setImageResource(walletItem.getIcon());
            title.setText(walletItem.getName());
            // The click handler chooses its branch by the row's title text and not by its
            // position.
            myView.setOnClickListener(view1 -> {

                // The transfer row opens VoucherBalanceActivity without needing the income report.
                boolean isBalanceTransfer = walletItem.getName().contains(WALLET_TRANSFER_TITLE);
                if (isBalanceTransfer){
                    startActivity(new Intent(getContext(), VoucherBalanceActivity.class));
                }else{
                    // A tap before getIncomeReport succeeds returns here after a toast and opens
                    // nothing.
                    if (incomeReports == null){
                        Toast.makeText(context, INCOME_REPORT_TOAST, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (walletItem.getName().contains(TODAY_INCOME_TITLE)){
                        // The period and its details must both be non-null; if either is missing,
                        // the tap does nothing with no message.
                        if (incomeReports.getToday() != null && incomeReports.getToday().getDetails() != null){
                            transactions = incomeReports.getToday().getDetails();
                            double totalAmount = incomeReports.getToday().getTotal();
                            Intent intent = new Intent(context, IncomeReportActivity.class);
                            intent.putExtra("title", TODAY_INCOME_TITLE);
                            // The cast needs the parsed list to be an ArrayList of Parcelable
                            // items. The extras title, transactions and totalAmount are the keys
                            // the receiving screen reads.
                            intent.putParcelableArrayListExtra("transactions", (ArrayList<? extends Parcelable>) transactions);
                            intent.putExtra("totalAmount", totalAmount);
                            startActivity(intent);
                        }
                    }else if (walletItem.getName().contains(YESTERDAY_INCOME_TITLE)){
                        if (incomeReports.getYesterday() != null && incomeReports.getYesterday().getDetails() != null){
                            transactions = incomeReports.getYesterday().getDetails();
                            double totalAmount = incomeReports.getYesterday().getTotal();
                            Intent intent = new Intent(context, IncomeReportActivity.class);
                            // Here the title is written as a literal instead of
                            // YESTERDAY_INCOME_TITLE, so this branch's heading is set on its own.
                            intent.putExtra("title", "\u0997\u09a4\u0995\u09be\u09b2\u09c7\u09b0 \u0987\u09a8\u0995\u09be\u09ae");
                            intent.putParcelableArrayListExtra("transactions", (ArrayList<? extends Parcelable>) transactions);
                            intent.putExtra("totalAmount", totalAmount);
                            startActivity(intent);
                        }
                    }else if (walletItem.getName().contains(LAST_7_DAYS_INCOME_TITLE)){
                        if (incomeReports.getWeek() != null && incomeReports.getWeek().getDetails() != null){
                            transactions = incomeReports.getWeek().getDetails();
                            double totalAmount = incomeReports.getWeek().getTotal();
                            Intent intent = new Intent(context, IncomeReportActivity.class);
                            intent.putExtra("title", LAST_7_DAYS_INCOME_TITLE);
                            intent.putParcelableArrayListExtra("transactions", (ArrayList<? extends Parcelable>) transactions);
                            intent.putExtra("totalAmount", totalAmount);
                            startActivity(intent);
                        }
                    }else if (walletItem.getName().contains(LAST_30_DAYS_INCOME_TITLE)){
                        if (incomeReports.getMonth() != null && incomeReports.getMonth().getDetails() != null){
                            transactions = incomeReports.getMonth().getDetails();
                            double totalAmount = incomeReports.getMonth().getTotal();
                            Intent intent = new Intent(context, IncomeReportActivity.class);
                            intent.putExtra("title", LAST_30_DAYS_INCOME_TITLE);
                            intent.putParcelableArrayListExtra("transactions", (ArrayList<? extends Parcelable>) transactions);
                            intent.putExtra("totalAmount", totalAmount);
                            startActivity(intent);
                        }
                    }else if (walletItem.getName().contains(ALL_TIME_INCOME_TITLE)){
                        // getTotal on IncomeData returns the all-time period, and getTotal on that
                        // period returns its summed amount.
                        if (incomeReports.getTotal() != null && incomeReports.getTotal().getDetails() != null){
                            transactions = incomeReports.getTotal().getDetails();
                            double totalAmount = incomeReports.getTotal().getTotal();
                            Intent intent = new Intent(context, IncomeReportActivity.class);
                            intent.putExtra("title", ALL_TIME_INCOME_TITLE);
                            intent.putParcelableArrayListExtra("transactions", (ArrayList<? extends Parcelable>) transactions);
                            intent.putExtra("totalAmount", totalAmount);
                            startActivity(intent);
                        }
                    }
                }


            });

            return myView;
        }
    }


}
