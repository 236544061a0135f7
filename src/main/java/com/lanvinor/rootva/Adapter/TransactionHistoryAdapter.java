/*
 * Shows a list of transaction records as rows of a RecyclerView, with each row's look chosen by
 * the record's type string. getItemViewType turns that string into an int code, onCreateViewHolder
 * inflates one of three layouts and wraps it in the matching holder for that code, and
 * onBindViewHolder fills the holder from the record at that position. All three methods read the
 * same context and list handed to the constructor, and the list is read live on every call.
 * Commission rows also get a copy button that places the row's refer id on the clipboard.
 */
package com.lanvinor.rootva.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.rootva.Model.TransactionHistory;
import com.lanvinor.rootva.R;

import java.util.List;

/**
 * The raw RecyclerView.Adapter type lets one adapter return several unrelated holder classes, so
 * onBindViewHolder has to cast each holder after checking its view type.
 */
public class TransactionHistoryAdapter extends RecyclerView.Adapter{

    /**
     * Used to inflate rows, to reach the clipboard service and to look up colors, so it must stay
     * valid for as long as the adapter is attached.
     */
    Context context;
    /**
     * Kept by reference and never copied, so getItemCount and each bind see the caller's current
     * contents.
     */
    List<TransactionHistory> transactionHistoryList;
    /**
     * View type codes returned by getItemViewType. They must stay distinct and must not be 0,
     * because 0 marks an unknown type and gets an empty row.
     */
    int ADD_MONEY = 1;
    int WITHDRAW_MONEY = 2;
    int COMMISSION = 3;
    int INCOME = 4;
    int PAYMENT = 5;
    int VERIFICATION = 6;
    int VOUCHER_CONVERT = 7;
    int VOUCHER_WITHDRAW = 8;
    int RECHARGE = 9;
    int VOUCHER_PAYMENT = 10;

    /**
     * Neither argument is checked for null. A null list fails on the first getItemCount call.
     */
    public TransactionHistoryAdapter(Context context, List<TransactionHistory> transactionHistoryList){
        this.context = context;
        this.transactionHistoryList = transactionHistoryList;
    }

    /**
     * Reads tvRefer when the button is clicked, not when it is bound, so it copies the refer id of
     * the record the holder currently shows, even after the holder has been recycled. The view
     * argument is not read.
     */
    private void onCopyClick(CommissionViewHolder holder, View view) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("copied", holder.tvRefer.getText().toString());
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Holds the views of item_add_withdraw_money for "add" rows. Each lookup runs once per holder,
     * so binding does no view searches.
     */
    public class AddMoneyViewHolder extends RecyclerView.ViewHolder{

        ImageView icon, paymentIcon;
        TextView tvTitle, tvPaymentGateway, tvStatus, tvAmount, tvUpdateTime, tvDateTime;
        LinearLayout itemLayoutBG;
        public AddMoneyViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icon);
            paymentIcon = itemView.findViewById(R.id.paymentIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPaymentGateway = itemView.findViewById(R.id.tvPaymentGateway);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvUpdateTime = itemView.findViewById(R.id.tvUpdateTime);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            itemLayoutBG = itemView.findViewById(R.id.itemLayoutBG);

        }
    }

    /**
     * Reads the same item_add_withdraw_money ids as AddMoneyViewHolder. It serves both "withdraw"
     * and "voucher_withdraw" rows.
     */
    public class WithdrawViewHolder extends RecyclerView.ViewHolder{

        ImageView icon,paymentIcon;
        TextView tvTitle, tvPaymentGateway, tvStatus, tvAmount, tvUpdateTime, tvDateTime;
        LinearLayout itemLayoutBG;
        public WithdrawViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icon);
            paymentIcon = itemView.findViewById(R.id.paymentIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPaymentGateway = itemView.findViewById(R.id.tvPaymentGateway);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvUpdateTime = itemView.findViewById(R.id.tvUpdateTime);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            itemLayoutBG = itemView.findViewById(R.id.itemLayoutBG);

        }
    }

    /**
     * Holds the views of item_transaction, which has a refer id and a copy button but no status,
     * icon or background views.
     */
    public class CommissionViewHolder extends RecyclerView.ViewHolder{

        TextView tvTitle, tvRefer, tvAmount, tvUpdateTime;
        ImageView copyButton;
        public CommissionViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvRefer = itemView.findViewById(R.id.tvRefer);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvUpdateTime = itemView.findViewById(R.id.tvUpdateTime);
            copyButton = itemView.findViewById(R.id.copyButton);

        }
    }

    /**
     * Holds the views of item_income_money, shared by income, payment, voucher payment, voucher
     * convert and recharge rows. It has no paymentIcon, so setPaymentIcon is never used with it.
     */
    public class IncomeViewHolder extends RecyclerView.ViewHolder{

        TextView tvTitle, tvPaymentGateway, tvStatus, tvAmount, tvUpdateTime, tvDateTime;
        ImageView icon;
        LinearLayout itemLayoutBG;

        public IncomeViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPaymentGateway = itemView.findViewById(R.id.tvPaymentGateway);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvUpdateTime = itemView.findViewById(R.id.tvUpdateTime);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            itemLayoutBG = itemView.findViewById(R.id.itemLayoutBG);

        }
    }

    /**
     * The returned code is passed to onCreateViewHolder and stored on the holder, which
     * onBindViewHolder then reads back. The type string must not be null, because a switch on a
     * null String throws NullPointerException.
     */
    @Override
    public int getItemViewType(int position) {

        // The view type depends on the transaction type
        switch (transactionHistoryList.get(position).getType()) {
            // The strings are compared exactly and with case, so "Add" or "add " falls through to
            // the default case.
            case "add":
                return ADD_MONEY;
            case "withdraw":
                return WITHDRAW_MONEY;
            case "commission":
                return COMMISSION;
            case "income":
                return INCOME;
            case "payment":
                return PAYMENT;
            case "recharge":
                return RECHARGE;
            case "voucher_convert":
                return VOUCHER_CONVERT;
            case "voucher_withdraw":
                return VOUCHER_WITHDRAW;
            case "voucher_payment":
                return VOUCHER_PAYMENT;
            default:
                // Any type string not listed here maps to 0 and is shown as an empty row.
                return 0;

        }

    }

    /**
     * Called only for add, withdraw and voucher withdraw rows, which are the rows whose holders
     * have a paymentIcon view.
     */
    private void setPaymentIcon(ImageView paymentIcon, String gateway){
        // The gateway name is matched by substring, and the checks run in order, so the first
        // match wins. If no check matches, the view keeps whatever image it already shows. A null
        // gateway is matched as an empty string.
        gateway = gateway != null ? gateway : "";
        if (gateway.contains("বিকাশ")){
            paymentIcon.setImageResource(R.drawable.img_bkash);
        }else if (gateway.contains("নগদ")){
            paymentIcon.setImageResource(R.drawable.img_nagad);
        }else if (gateway.contains("রকেট")){
            paymentIcon.setImageResource(R.drawable.img_roket);
        }else if (gateway.contains("\u0989\u09aa\u09be\u09df")){
            paymentIcon.setImageResource(R.drawable.img_upay);
        }else if (gateway.contains("Admin Panel")){
            paymentIcon.setImageResource(R.drawable.ic_support);
        }
    }

    /**
     * Runs only when the RecyclerView has no recycled holder of this view type. Because holders
     * are pooled by view type, a holder made here is later rebound only to records of the same
     * type.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with the adapter's context rather than the parent's means the rows take that
        // context's theme.
        LayoutInflater inflater = LayoutInflater.from(context);

        // if Condition by view type
        if (viewType == ADD_MONEY){
            // attachToRoot is false because the RecyclerView attaches the row itself. The parent
            // is still passed so the root layout params are read against it.
            View view = inflater.inflate(R.layout.item_add_withdraw_money, parent, false);
            return new AddMoneyViewHolder(view);
        }else if (viewType == WITHDRAW_MONEY || viewType == VOUCHER_WITHDRAW){
            View view = inflater.inflate(R.layout.item_add_withdraw_money, parent, false);
            return new WithdrawViewHolder(view);
        }else if (viewType == COMMISSION){
            View view = inflater.inflate(R.layout.item_transaction, parent, false);
            return new CommissionViewHolder(view);
        } else if (viewType == INCOME || viewType == PAYMENT || viewType == VOUCHER_PAYMENT || viewType == VOUCHER_CONVERT || viewType == RECHARGE){
            View view = inflater.inflate(R.layout.item_income_money, parent, false);
            return new IncomeViewHolder(view);
        } else if (viewType == 0){
            // An empty anonymous holder for code 0. No branch in onBindViewHolder matches 0, so
            // these rows are never bound and show nothing.
            return new RecyclerView.ViewHolder(new View(context)) {};
        } else{
            // getItemViewType returns only the ten handled codes or 0, so this is reached only
            // when a view type from elsewhere is passed in.
            throw new IllegalArgumentException("Invalid view type");
        }
    }

    /**
     * Dispatches on the holder's stored view type rather than recomputing it. This keeps each cast
     * in step with the class onCreateViewHolder built for that type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = holder.getItemViewType();
        // Position is assumed to be in range for the list. An out-of-range position throws from
        // List.get.
        TransactionHistory transaction = transactionHistoryList.get(position);

        if (viewType == ADD_MONEY){
            AddMoneyViewHolder addMoneyViewHolder = (AddMoneyViewHolder) holder;

            addMoneyViewHolder.tvTitle.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u09b9\u09df\u09c7\u099b\u09c7");
            addMoneyViewHolder.tvPaymentGateway.setText(transaction.getPayment_gateway());
            addMoneyViewHolder.tvStatus.setText("Add Money");
            // Add money shows the bare amount with no sign and keeps the layout's own text color.
            addMoneyViewHolder.tvAmount.setText(String.valueOf(transaction.getAmount()));
            addMoneyViewHolder.tvUpdateTime.setText("\u0986\u09aa\u09a1\u09c7\u099f\u09c7\u09b0 \u09b8\u09ae\u09df");
            addMoneyViewHolder.tvDateTime.setText(transaction.getUpdate_at());
            addMoneyViewHolder.icon.setImageResource(R.drawable.img_add_money);
            addMoneyViewHolder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_income);
            // Set Payment Gateway Icons here

            setPaymentIcon(addMoneyViewHolder.paymentIcon, transaction.getPayment_gateway());

        } else if (viewType == WITHDRAW_MONEY) {
            WithdrawViewHolder withdrawViewHolder = (WithdrawViewHolder) holder;

            withdrawViewHolder.tvTitle.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u099f\u09be\u0995\u09be \u0989\u0987\u09a5\u09a1\u09cd\u09b0 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7");
            withdrawViewHolder.tvPaymentGateway.setText(transaction.getPayment_gateway());
            withdrawViewHolder.tvStatus.setText("Withdraw");
            // The minus prefix comes from string concatenation. If the amount's string form is
            // 500, the row shows "- 500".
            withdrawViewHolder.tvAmount.setText("- " + transaction.getAmount());
            // The red color is set on every bind of this view type. A recycled withdraw holder
            // therefore always stays red, and add rows never share it because they use a separate
            // view type.
            withdrawViewHolder.tvAmount.setTextColor(context.getResources().getColor(R.color.red));
            withdrawViewHolder.tvUpdateTime.setText("\u0989\u0987\u09a5\u09a1\u09cd\u09b0 \u09b8\u09ae\u09df");
            withdrawViewHolder.tvDateTime.setText(transaction.getUpdate_at());
            withdrawViewHolder.icon.setImageResource(R.drawable.img_withdraw_money);
            withdrawViewHolder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_expense);
            // Set Payment Gateway Icons here

            setPaymentIcon(withdrawViewHolder.paymentIcon, transaction.getPayment_gateway());
        } else if (viewType == VOUCHER_WITHDRAW) {
            // Shares the withdraw layout and bind steps but differs in title, status text and
            // icon.
            WithdrawViewHolder withdrawViewHolder = (WithdrawViewHolder) holder;

            withdrawViewHolder.tvTitle.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09ad\u09be\u0989\u099a\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u09a5\u09c7\u0995\u09c7 \u0989\u0987\u09a5\u09a1\u09cd\u09b0 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7");
            withdrawViewHolder.tvPaymentGateway.setText(transaction.getPayment_gateway());
            withdrawViewHolder.tvStatus.setText("Voucher Withdraw");
            withdrawViewHolder.tvAmount.setText("- " + transaction.getAmount());
            withdrawViewHolder.tvAmount.setTextColor(context.getResources().getColor(R.color.red));
            withdrawViewHolder.tvUpdateTime.setText("\u0989\u0987\u09a5\u09a1\u09cd\u09b0 \u09b8\u09ae\u09df");
            withdrawViewHolder.tvDateTime.setText(transaction.getUpdate_at());
            withdrawViewHolder.icon.setImageResource(R.drawable.icon_voucher);
            withdrawViewHolder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_expense);
            // Set Payment Gateway Icons here

            setPaymentIcon(withdrawViewHolder.paymentIcon, transaction.getPayment_gateway());
        } else if (viewType == COMMISSION) {
            CommissionViewHolder commissionViewHolder = (CommissionViewHolder) holder;

            // Commission rows take their title from the record's description instead of a fixed
            // string.
            commissionViewHolder.tvTitle.setText(transaction.getDescription());
            commissionViewHolder.tvRefer.setText(transaction.getRefer_id());
            commissionViewHolder.tvAmount.setText(String.valueOf(transaction.getAmount()));
            commissionViewHolder.tvUpdateTime.setText(transaction.getUpdate_at());
            // A new listener replaces the old one on each bind, so one holder never holds
            // listeners from several records.
            commissionViewHolder.copyButton.setOnClickListener(view ->onCopyClick(commissionViewHolder, view));
        } else if (viewType == VOUCHER_CONVERT) {
            // The only income-layout row that sets green. INCOME rows leave the color to the
            // layout.
            IncomeViewHolder incomeViewHolder = (IncomeViewHolder) holder;

            incomeViewHolder.tvTitle.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u09ad\u09be\u0989\u099a\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8\u09c7 \u0995\u09a8\u09ad\u09be\u09b0\u09cd\u099f \u09b9\u09df\u09c7\u099b\u09c7");
            incomeViewHolder.tvPaymentGateway.setText(transaction.getPayment_gateway());
            incomeViewHolder.tvStatus.setText("Voucher Convert");
            incomeViewHolder.tvAmount.setText(String.valueOf(transaction.getAmount()));
            incomeViewHolder.tvAmount.setTextColor(context.getResources().getColor(R.color.green));
            incomeViewHolder.tvUpdateTime.setText("\u0995\u09a8\u09ad\u09be\u09b0\u09cd\u099f\u09c7\u09b0 \u09b8\u09ae\u09df");
            incomeViewHolder.tvDateTime.setText(transaction.getUpdate_at());
            incomeViewHolder.icon.setImageResource(R.drawable.icon_voucher);
            incomeViewHolder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_income);
        } else if (viewType == INCOME) {
            IncomeViewHolder incomeViewHolder = (IncomeViewHolder) holder;

            incomeViewHolder.tvTitle.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u09b9\u09df\u09c7\u099b\u09c7");
            incomeViewHolder.tvPaymentGateway.setText(transaction.getPayment_gateway());
            incomeViewHolder.tvStatus.setText("Income");
            incomeViewHolder.tvAmount.setText(String.valueOf(transaction.getAmount()));
            incomeViewHolder.tvUpdateTime.setText("\u0987\u09a8\u0995\u09be\u09ae\u09c7\u09b0 \u09b8\u09ae\u09df");
            incomeViewHolder.tvDateTime.setText(transaction.getUpdate_at());
            incomeViewHolder.icon.setImageResource(R.drawable.incomelogo);
            incomeViewHolder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_income);
        }else if (viewType == PAYMENT) {
            IncomeViewHolder incomeViewHolder = (IncomeViewHolder) holder;

            incomeViewHolder.tvTitle.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a5\u09c7\u0995\u09c7 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7");
            incomeViewHolder.tvPaymentGateway.setText(transaction.getPayment_gateway());
            incomeViewHolder.tvStatus.setText("Payment");
            incomeViewHolder.tvAmount.setText("- " + transaction.getAmount());
            incomeViewHolder.tvAmount.setTextColor(context.getResources().getColor(R.color.red));
            incomeViewHolder.tvUpdateTime.setText("\u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f\u09c7\u09b0 \u09b8\u09ae\u09df");
            incomeViewHolder.tvDateTime.setText(transaction.getUpdate_at());
            incomeViewHolder.icon.setImageResource(R.drawable.img_income_report);
            incomeViewHolder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_expense);
        } else if (viewType == VOUCHER_PAYMENT) {
            IncomeViewHolder incomeViewHolder = (IncomeViewHolder) holder;

            incomeViewHolder.tvTitle.setText("\u09ad\u09be\u0989\u099a\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u09a5\u09c7\u0995\u09c7 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7");
            incomeViewHolder.tvPaymentGateway.setText(transaction.getPayment_gateway());
            incomeViewHolder.tvStatus.setText("Voucher Payment");
            incomeViewHolder.tvAmount.setText("- " + transaction.getAmount());
            incomeViewHolder.tvAmount.setTextColor(context.getResources().getColor(R.color.red));
            incomeViewHolder.tvUpdateTime.setText("\u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f\u09c7\u09b0 \u09b8\u09ae\u09df");
            incomeViewHolder.tvDateTime.setText(transaction.getUpdate_at());
            incomeViewHolder.icon.setImageResource(R.drawable.icon_voucher);
            incomeViewHolder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_expense);
        } else if (viewType == RECHARGE) {
            IncomeViewHolder incomeViewHolder = (IncomeViewHolder) holder;

            incomeViewHolder.tvTitle.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09ad\u09be\u0989\u099a\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u09a5\u09c7\u0995\u09c7 \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7");
            incomeViewHolder.tvPaymentGateway.setText(transaction.getPayment_gateway());
            incomeViewHolder.tvStatus.setText("Mobile Recharge");
            incomeViewHolder.tvAmount.setText("- " + transaction.getAmount());
            incomeViewHolder.tvAmount.setTextColor(context.getResources().getColor(R.color.red));
            incomeViewHolder.tvUpdateTime.setText("\u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c\u09c7\u09b0 \u09b8\u09ae\u09df");
            incomeViewHolder.tvDateTime.setText(transaction.getUpdate_at());
            incomeViewHolder.icon.setImageResource(R.drawable.img_mobile_recharge);
            incomeViewHolder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_expense);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every record, including those whose type maps to code 0, so those records still
        // take a row position even though the row is empty.
        return transactionHistoryList.size();
    }
}
