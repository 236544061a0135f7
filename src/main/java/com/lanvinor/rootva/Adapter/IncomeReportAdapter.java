/*
 * Shows a list of wallet transactions in a RecyclerView, choosing one of four row layouts from
 * each transaction's type string. setIncomeData or updateData fills the shared transactions list
 * and redraws every row. getItemViewType maps each entry to a view type code, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills that holder from the same
 * list position. onCreateViewHolder also stores the parent's Context, which the commission row's
 * copy button later uses to reach the clipboard.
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

import com.lanvinor.rootva.Model.IncomeReportResponse;
import com.lanvinor.rootva.R;

import java.util.Collections;
import java.util.List;

public class IncomeReportAdapter extends RecyclerView.Adapter {

    /**
     * Set from the parent each time a holder is created, so it stays null until the first row is
     * inflated; only the copy button listener reads it.
     */
    Context context;
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder. They must stay distinct: RecyclerView keeps a separate holder pool per
     * code, and the add and withdraw rows share one layout, so only these codes keep them apart.
     */
    int ADD_MONEY = 1;
    int WITHDRAW_MONEY = 2;
    int COMMISSION = 3;
    int INCOME = 4;
    /**
     * Last value passed to setIncomeData, which may be null.
     */
    private IncomeReportResponse.IncomeData incomeData;
    /**
     * Rows to display, indexed by adapter position. The list starts empty rather than null, but
     * setIncomeData stores whatever getDetails returns, which can include null.
     */
    List<IncomeReportResponse.Transaction> transactions = Collections.emptyList();

    public IncomeReportResponse.IncomeData getIncomeData() {
        // When nothing was set, a new empty IncomeData is built on each call and is not stored.
        // IncomeData is an inner class, so it has to be created from an IncomeReportResponse
        // instance.
        return incomeData != null ? incomeData : new IncomeReportResponse().new IncomeData();
    }

    @Override
    public int getItemCount() {
        // The null check covers a null details list stored by setIncomeData, so the adapter shows
        // zero rows in that case.
        return transactions != null ? transactions.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the type string to a layout code. For example, "payment" shares the withdraw row,
        // "voucher_convert" shares the income row, and any unlisted string also falls back to the
        // income row.
        String type = transactions.get(position).getType();
        switch (type) {
            case "add":
                return ADD_MONEY;
            case "withdraw":
            case "payment":
                return WITHDRAW_MONEY;
            case "commission":
                return COMMISSION;
            case "income":
            case "voucher_convert":
                return INCOME;
            default:
                return INCOME;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch casts the holder to the class that onCreateViewHolder made for the same view
        // type code, so the branches of the two methods must stay in step.
        IncomeReportResponse.Transaction transaction = transactions.get(position);
        if (holder.getItemViewType() == ADD_MONEY) {

            // The title, status and time label are fixed texts; only the gateway, amount and
            // timestamp come from the transaction.
            AddMoneyViewHolder addMoneyHolder = (AddMoneyViewHolder) holder;
            addMoneyHolder.tvTitle.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u098f \u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u09b9\u09df\u09c7\u099b\u09c7");
            addMoneyHolder.tvPaymentGateway.setText(transaction.getPayment_gateway());
            addMoneyHolder.tvStatus.setText("এ্যাড মানি");
            addMoneyHolder.tvAmount.setText(String.valueOf(transaction.getAmount()));
            addMoneyHolder.tvUpdateTime.setText("\u0986\u09aa\u09a1\u09c7\u099f\u09c7\u09b0 \u09b8\u09ae\u09df");
            addMoneyHolder.tvDateTime.setText(transaction.getUpdate_at());
            addMoneyHolder.icon.setImageResource(R.drawable.img_add_money);
            // Add rows get the income background and withdraw rows the expense background, on the
            // same shared layout.
            addMoneyHolder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_income);
            // The icon is picked by substring order, and the first match wins. A gateway with no
            // match leaves the recycled paymentIcon showing whatever image it had before. A null
            // gateway is matched as an empty string.
            String paymentGateway = transaction.getPayment_gateway();
            paymentGateway = paymentGateway != null ? paymentGateway : "";
            if (paymentGateway.contains("বিকাশ")) {
                addMoneyHolder.paymentIcon.setImageResource(R.drawable.img_bkash);
            } else if (paymentGateway.contains("নগদ")) {
                addMoneyHolder.paymentIcon.setImageResource(R.drawable.img_nagad);
            } else if (paymentGateway.contains("রকেট")) {
                addMoneyHolder.paymentIcon.setImageResource(R.drawable.img_roket);
            } else if (paymentGateway.contains("\u0989\u09aa\u09be\u09df")) {
                addMoneyHolder.paymentIcon.setImageResource(R.drawable.img_upay);
            }else if (paymentGateway.contains("Admin Panel")) {
                addMoneyHolder.paymentIcon.setImageResource(R.drawable.ic_support);
            }
        } else if (holder.getItemViewType() == WITHDRAW_MONEY) {
            WithdrawViewHolder withdrawViewHolder = (WithdrawViewHolder) holder;
            withdrawViewHolder.tvTitle.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u099f\u09be\u0995\u09be \u0989\u0987\u09a5\u09a1\u09cd\u09b0 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7");
            withdrawViewHolder.tvPaymentGateway.setText(transaction.getPayment_gateway());
            withdrawViewHolder.tvStatus.setText("উইথড্র");
            withdrawViewHolder.tvAmount.setText(String.valueOf(transaction.getAmount()));
            withdrawViewHolder.tvUpdateTime.setText("\u0989\u0987\u09a5\u09a1\u09cd\u09b0\u09b0 \u09b8\u09ae\u09df");
            withdrawViewHolder.tvDateTime.setText(transaction.getUpdate_at());
            withdrawViewHolder.icon.setImageResource(R.drawable.img_withdraw_money);
            withdrawViewHolder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_expense);
            // Gateway icon matching follows the same order, first-match rule and null handling as
            // the add branch above.
            String paymentGateway = transaction.getPayment_gateway();
            paymentGateway = paymentGateway != null ? paymentGateway : "";
            if (paymentGateway.contains("বিকাশ")) {
                withdrawViewHolder.paymentIcon.setImageResource(R.drawable.img_bkash);
            } else if (paymentGateway.contains("নগদ")) {
                withdrawViewHolder.paymentIcon.setImageResource(R.drawable.img_nagad);
            } else if (paymentGateway.contains("রকেট")) {
                withdrawViewHolder.paymentIcon.setImageResource(R.drawable.img_roket);
            } else if (paymentGateway.contains("\u0989\u09aa\u09be\u09df")) {
                withdrawViewHolder.paymentIcon.setImageResource(R.drawable.img_upay);
            } else if (paymentGateway.contains("Admin Panel")) {
                withdrawViewHolder.paymentIcon.setImageResource(R.drawable.ic_support);
            }
        } else if (holder.getItemViewType() == COMMISSION) {
            CommissionViewHolder commissionViewHolder = (CommissionViewHolder) holder;
            // Commission rows show the transaction's own description instead of a fixed title,
            // plus the referral id that the copy button copies.
            commissionViewHolder.tvTitle.setText(transaction.getDescription());
            commissionViewHolder.tvRefer.setText(transaction.getRefer_id());
            commissionViewHolder.tvAmount.setText(String.valueOf(transaction.getAmount()));
            commissionViewHolder.tvUpdateTime.setText(transaction.getUpdate_at());
            // A new listener is attached on every bind and replaces the one from the holder's
            // previous row, so a recycled holder copies the id it currently shows.
            commissionViewHolder.copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Reads tvRefer at click time instead of capturing the transaction, and
                    // reaches the clipboard through the Context cached by onCreateViewHolder.
                    ClipData clip = ClipData.newPlainText("copied", commissionViewHolder.tvRefer.getText().toString());
                    clipboard.setPrimaryClip(clip);

                }
            });

        } else if (holder.getItemViewType() == INCOME) {
            // IncomeViewHolder has no paymentIcon field, so income rows set no gateway icon.
            IncomeViewHolder incomeViewHolder = (IncomeViewHolder) holder;
            incomeViewHolder.tvTitle.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u098f \u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u09b9\u09df\u09c7\u099b\u09c7");
            incomeViewHolder.tvPaymentGateway.setText(transaction.getPayment_gateway());
            incomeViewHolder.tvStatus.setText("Income");
            incomeViewHolder.tvAmount.setText(String.valueOf(transaction.getAmount()));
            incomeViewHolder.tvUpdateTime.setText("\u0987\u09a8\u0995\u09be\u09ae\u09c7\u09b0 \u09b8\u09ae\u09df");
            incomeViewHolder.tvDateTime.setText(transaction.getUpdate_at());
            incomeViewHolder.icon.setImageResource(R.drawable.incomelogo);
            incomeViewHolder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_income);

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Overwritten on every inflate, so the copy listener always uses the Context of the most
        // recent parent.
        context = parent.getContext();
        if (viewType == ADD_MONEY) {
            // Add and withdraw rows use one layout but separate holder classes and codes, so a
            // recycled view always reaches the cast in onBindViewHolder that matches its holder
            // class.
            View view = layoutInflater.inflate(R.layout.item_add_withdraw_money, parent, false);
            return new AddMoneyViewHolder(view);
        } else if (viewType == WITHDRAW_MONEY) {
            View view = layoutInflater.inflate(R.layout.item_add_withdraw_money, parent, false);
            return new WithdrawViewHolder(view);
        } else if (viewType == COMMISSION) {
            View view = layoutInflater.inflate(R.layout.item_transaction, parent, false);
            return new CommissionViewHolder(view);
        } else if (viewType == INCOME) {
            View view = layoutInflater.inflate(R.layout.item_income_money, parent, false);
            return new IncomeViewHolder(view);

        } else {
            // getItemViewType never returns any other code, since it falls back to INCOME, but an
            // unknown code would still get an income row.
            View view = layoutInflater.inflate(R.layout.item_income_money, parent, false);
            return new IncomeViewHolder(view);
        }

    }

    public void setIncomeData(IncomeReportResponse.IncomeData data) {
        this.incomeData = data;
        // Only today's details become rows. A null data object or a null today section clears the
        // list to empty.
        if (data != null && data.getToday() != null) {
            this.transactions = data.getToday().getDetails();
        } else {
            this.transactions = Collections.emptyList();
        }
        // Redraws every row, because the whole list has been replaced.
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows directly without touching incomeData, so getIncomeData keeps returning the
     * last value given to setIncomeData. A null argument becomes an empty list.
     */
    public void updateData(List<IncomeReportResponse.Transaction> newTransactions) {
        this.transactions = newTransactions != null ? newTransactions : Collections.emptyList();
        notifyDataSetChanged();
    }

    /**
     * Holder for add money rows. It looks up its views once at creation, so binding only sets
     * their content.
     */
    public class AddMoneyViewHolder extends RecyclerView.ViewHolder {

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
     * Uses the same view ids as AddMoneyViewHolder because both inflate the same layout. A
     * separate class keeps the two view types distinct in the casts in onBindViewHolder.
     */
    public class WithdrawViewHolder extends RecyclerView.ViewHolder {

        ImageView icon, paymentIcon;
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
     * Holder for income rows and for any type without its own layout.
     */
    public class IncomeViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView tvTitle, tvPaymentGateway, tvStatus, tvAmount, tvUpdateTime, tvDateTime;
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
     * Holder for commission rows inflated from item_transaction. copyButton is an image view used
     * as a clickable copy control.
     */
    public class CommissionViewHolder extends RecyclerView.ViewHolder {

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
}
