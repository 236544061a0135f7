/*
 * Shows a scrollable list of wallet transactions and picks one of six row kinds for each entry
 * from its type string. getItemViewType maps the type text to a view-type number.
 * onCreateViewHolder turns that number into a layout and a holder class. onBindViewHolder casts
 * the holder back by the same number and fills it with fixed Bengali labels, a signed amount, a
 * colour and icons. The list passed to the constructor is kept by reference and grown in place by
 * addData, and all three methods must agree on the six numbers, since each holder is cast
 * according to its view type.
 */
package com.lanvinor.rootva.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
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

public class IncomeHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set by the constructor and replaced by the parent's context whenever a row is created; the
     * copy button listener reads it at click time to reach the clipboard service.
     */
    Context context;
    /**
     * Backing list for every row; because it is held by reference, addData appends to the same
     * list the constructor received, and positions index straight into it.
     */
    List<TransactionHistory> incomeHistoryList;
    /**
     * The six view-type codes: each is returned by getItemViewType and compared again in
     * onCreateViewHolder and onBindViewHolder, so the values must stay distinct or a holder would
     * be cast to the wrong class.
     */
    int ADD_MONEY = 1;
    int WITHDRAW_MONEY = 2;
    int COMMISSION = 3;
    int INCOME = 4;
    int RECHARGE = 5;
    int VOUCHER_CONVERT = 6;

    public IncomeHistoryAdapter(Context context, List<TransactionHistory> incomeHistoryList) {
        this.context = context;
        this.incomeHistoryList = incomeHistoryList;
    }

    /**
     * Appends a page of entries and tells the RecyclerView only about the new range, so existing
     * rows are not rebound. The start is read before addAll: for a list of 10 entries and 5 new
     * ones it notifies positions 10 through 14, and an empty newData notifies a range of zero
     * items.
     */
    public void addData(List<TransactionHistory> newData) {
        int startPosition = incomeHistoryList.size();
        incomeHistoryList.addAll(newData);
        notifyItemRangeInserted(startPosition, newData.size());
    }

    /**
     * Holder for add rows on the add/withdraw layout, whose views include a second icon for the
     * payment gateway.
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
     * Holder for withdraw rows; it uses the same layout and view ids as AddMoneyViewHolder and is
     * its own class so the cast in onBindViewHolder matches the view type.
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
     * Holder for commission rows on the transaction layout, with a referral text and a button that
     * copies that text.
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

    /**
     * Holder for income rows on the income layout, which has no payment gateway icon.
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
     * Holder for payment rows, with the same layout and ids as the add and withdraw holders,
     * including the gateway icon that the payment branch picks from the gateway text.
     */
    public class RechargeViewHolder extends RecyclerView.ViewHolder {
        ImageView icon, paymentIcon;
        TextView tvTitle, tvPaymentGateway, tvStatus, tvAmount, tvUpdateTime, tvDateTime;
        LinearLayout itemLayoutBG;

        public RechargeViewHolder(@NonNull View itemView) {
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
     * Holder for voucher conversion rows; it shares the income layout and view ids with
     * IncomeViewHolder.
     */
    public class VoucherConvertViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView tvTitle, tvPaymentGateway, tvStatus, tvAmount, tvUpdateTime, tvDateTime;
        LinearLayout itemLayoutBG;

        public VoucherConvertViewHolder(@NonNull View itemView) {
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

    @Override
    public int getItemCount() {
        // One row per list entry with no filtering, so list position n is row n.
        return incomeHistoryList.size();
    }

    /**
     * Maps an entry's type text to one of the six codes; RecyclerView asks for it per position and
     * only reuses holders whose code matches.
     */
    @Override
    public int getItemViewType(int position) {
        // The type string must not be null, since a Java switch on a null String throws a
        // NullPointerException before any case is tried.
        String type = incomeHistoryList.get(position).getType();
        // Several type strings collapse into one row kind; for example "voucher_withdraw" returns
        // 2, which onCreateViewHolder turns into a WithdrawViewHolder on the add/withdraw layout.
        switch (type) {
            case "add":
                return ADD_MONEY;

            case "withdraw":
            case "voucher_withdraw":
                return WITHDRAW_MONEY;

            case "payment":
            case "voucher_payment":
                return RECHARGE;

            case "commission":
            case "referral_commission":
                return COMMISSION;

            case "income":
            case "course_bonus": // Treat as a normal income type
                return INCOME;

            case "voucher_convert":
                return VOUCHER_CONVERT;

            // Any type not listed above is drawn as an income row, so every non-null type reaches
            // a known code and the exception in onCreateViewHolder is not reached through this
            // method.
            default:
                return INCOME;
        }
    }

    /**
     * Builds an empty holder for a view type; filling it is left to onBindViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context replaces the one from the constructor, so inflation here and later
        // clipboard access both use the RecyclerView's own context.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Three layouts serve six kinds: add, withdraw and payment share item_add_withdraw_money,
        // income and voucher conversion share item_income_money, and commission alone uses
        // item_transaction.
        if (viewType == ADD_MONEY) {
            View view = inflater.inflate(R.layout.item_add_withdraw_money, parent, false);
            return new AddMoneyViewHolder(view);

        } else if (viewType == WITHDRAW_MONEY) {
            View view = inflater.inflate(R.layout.item_add_withdraw_money, parent, false);
            return new WithdrawViewHolder(view);

        } else if (viewType == COMMISSION) {
            View view = inflater.inflate(R.layout.item_transaction, parent, false);
            return new CommissionViewHolder(view);

        } else if (viewType == INCOME) {
            View view = inflater.inflate(R.layout.item_income_money, parent, false);
            return new IncomeViewHolder(view);

        } else if (viewType == RECHARGE) {
            View view = inflater.inflate(R.layout.item_add_withdraw_money, parent, false);
            return new RechargeViewHolder(view);

        } else if (viewType == VOUCHER_CONVERT) {
            View view = inflater.inflate(R.layout.item_income_money, parent, false);
            return new VoucherConvertViewHolder(view);

        } else {
            // Handle invalid view type
            throw new IllegalArgumentException("Invalid view type");
        }
    }

    /**
     * Fills a holder for one position; each branch sets every text view its holder keeps, so text
     * left from a recycled row is always replaced.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TransactionHistory transaction = incomeHistoryList.get(position);
        // The holder's own view type, not a fresh look at the entry's type, selects the branch, so
        // each cast below matches the class built for that code in onCreateViewHolder.
        if (holder.getItemViewType() == ADD_MONEY) {
            AddMoneyViewHolder addMoneyViewHolder = (AddMoneyViewHolder) holder;
            // Add rows show fixed title, status and time label, the gateway text as received, and
            // a green amount with a plus and the taka sign; an amount of 250 shows as "+ ৳250".
            addMoneyViewHolder.tvTitle.setText("আপনার একাউন্ট এ টাকা যোগ হয়েছে");
            addMoneyViewHolder.tvPaymentGateway.setText(transaction.getPayment_gateway());
            addMoneyViewHolder.tvStatus.setText("এ্যাড মানি");
            addMoneyViewHolder.tvAmount.setText("+ ৳" + transaction.getAmount());
            addMoneyViewHolder.tvAmount.setTextColor(Color.parseColor("#4CAF50"));
            addMoneyViewHolder.tvUpdateTime.setText("আপডেটের সময়");
            addMoneyViewHolder.tvDateTime.setText(transaction.getUpdate_at());
            addMoneyViewHolder.icon.setImageResource(R.drawable.img_add_money);
            addMoneyViewHolder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_income);

            // A null gateway becomes empty so contains() can run; the checks go in order and the
            // first match picks the icon, while a gateway matching none of them leaves paymentIcon
            // untouched.
            String paymentGateway = transaction.getPayment_gateway();
            paymentGateway = paymentGateway != null ? paymentGateway : "";
            if (paymentGateway.contains("বিকাশ")) {
                addMoneyViewHolder.paymentIcon.setImageResource(R.drawable.img_bkash);
            } else if (paymentGateway.contains("নগদ")) {
                addMoneyViewHolder.paymentIcon.setImageResource(R.drawable.img_nagad);
            } else if (paymentGateway.contains("রকেট")) {
                addMoneyViewHolder.paymentIcon.setImageResource(R.drawable.img_roket);
            } else if (paymentGateway.contains("উপায়")) {
                addMoneyViewHolder.paymentIcon.setImageResource(R.drawable.img_upay);
            } else if (paymentGateway.contains("Admin Panel")) {
                addMoneyViewHolder.paymentIcon.setImageResource(R.drawable.ic_support);
            }
        } else if (holder.getItemViewType() == WITHDRAW_MONEY) {
            WithdrawViewHolder withdrawViewHolder = (WithdrawViewHolder) holder;
            withdrawViewHolder.tvTitle.setText("আপনার টাকা উইথড্র করা হয়েছে");
            withdrawViewHolder.tvPaymentGateway.setText(transaction.getPayment_gateway());
            withdrawViewHolder.tvStatus.setText("উইথড্র");
            // Withdraw rows mirror add rows but in red with a minus prefix and the expense
            // background; an amount of 250 shows as "- ৳250".
            withdrawViewHolder.tvAmount.setText("- ৳" + transaction.getAmount());
            withdrawViewHolder.tvAmount.setTextColor(Color.parseColor("#F44336"));
            withdrawViewHolder.tvUpdateTime.setText("উইথড্রর সময়");
            withdrawViewHolder.tvDateTime.setText(transaction.getUpdate_at());
            withdrawViewHolder.icon.setImageResource(R.drawable.img_withdraw_money);
            withdrawViewHolder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_expense);

            // Same ordered gateway match as the add branch: the first contained gateway text picks
            // the icon, and paymentIcon is untouched when nothing matches.
            String paymentGateway = transaction.getPayment_gateway();
            paymentGateway = paymentGateway != null ? paymentGateway : "";
            if (paymentGateway.contains("বিকাশ")) {
                withdrawViewHolder.paymentIcon.setImageResource(R.drawable.img_bkash);
            } else if (paymentGateway.contains("নগদ")) {
                withdrawViewHolder.paymentIcon.setImageResource(R.drawable.img_nagad);
            } else if (paymentGateway.contains("রকেট")) {
                withdrawViewHolder.paymentIcon.setImageResource(R.drawable.img_roket);
            } else if (paymentGateway.contains("উপায়")) {
                withdrawViewHolder.paymentIcon.setImageResource(R.drawable.img_upay);
            } else if (paymentGateway.contains("Admin Panel")) {
                withdrawViewHolder.paymentIcon.setImageResource(R.drawable.ic_support);
            }
        } else if (holder.getItemViewType() == COMMISSION) {
            CommissionViewHolder commissionViewHolder = (CommissionViewHolder) holder;
            // Commission rows take title and referral text straight from the entry and put the raw
            // update time into tvUpdateTime, which the other row kinds use only for a fixed label.
            commissionViewHolder.tvTitle.setText(transaction.getDescription());
            commissionViewHolder.tvRefer.setText(transaction.getRefer_id());
            commissionViewHolder.tvAmount.setText("+ ৳" + transaction.getAmount());
            commissionViewHolder.tvAmount.setTextColor(Color.parseColor("#4CAF50"));
            commissionViewHolder.tvUpdateTime.setText(transaction.getUpdate_at());
            // The listener is set again on every bind and reads tvRefer only when clicked, so a
            // recycled row copies the referral text of the entry it currently shows.
            commissionViewHolder.copyButton.setOnClickListener(view -> {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("copied", commissionViewHolder.tvRefer.getText().toString());
                clipboard.setPrimaryClip(clip);
            });
        } else if (holder.getItemViewType() == INCOME) {
            IncomeViewHolder incomeViewHolder = (IncomeViewHolder) holder;

            // A missing payment gateway is shown as an empty text
            String paymentGateway = transaction.getPayment_gateway();
            // Like the add, withdraw and payment branches, this branch replaces a null gateway
            // with an empty string before using it.
            paymentGateway = paymentGateway != null ? paymentGateway : "";
            String type = transaction.getType();

            // Only the "course_bonus" type gets the bonus title and status; "income" and every
            // unlisted type that getItemViewType sent here get the general income wording.
            if ("course_bonus".equals(type)) {
                incomeViewHolder.tvTitle.setText("কোর্স বোনাস পাওয়া গেছে");
                incomeViewHolder.tvStatus.setText("বোনাস");
            } else {
                incomeViewHolder.tvTitle.setText("আপনার একাউন্টে টাকা যোগ হয়েছে");
                incomeViewHolder.tvStatus.setText("ইনকাম");
            }

            incomeViewHolder.tvPaymentGateway.setText(paymentGateway);
            incomeViewHolder.tvAmount.setText("+ ৳" + transaction.getAmount());
            incomeViewHolder.tvAmount.setTextColor(Color.parseColor("#4CAF50"));
            incomeViewHolder.tvUpdateTime.setText("ইনকামের সময়");
            incomeViewHolder.tvDateTime.setText(transaction.getUpdate_at());
            incomeViewHolder.icon.setImageResource(R.drawable.incomelogo);
            incomeViewHolder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_income);
        } else if (holder.getItemViewType() == RECHARGE) {
            RechargeViewHolder rechargeViewHolder = (RechargeViewHolder) holder;

            // Null becomes empty so the contains() checks can run; here the gateway text, not the
            // type, decides the title, status and gateway icon.
            String paymentGateway = transaction.getPayment_gateway();
            paymentGateway = paymentGateway != null ? paymentGateway : "";

            // Checks run in order and the first hit wins: a gateway of "Mobile Recharge" gets the
            // recharge wording, and one containing both "Recharge" and "SIM Offer" is still
            // treated as a recharge. Anything else falls back to the entry's description with the
            // general payment icon.
            if (paymentGateway.contains("Recharge")) {
                rechargeViewHolder.tvTitle.setText("মোবাইল রিচার্জ করা হয়েছে");
                rechargeViewHolder.tvStatus.setText("রিচার্জ");
                rechargeViewHolder.paymentIcon.setImageResource(R.drawable.ic_recharge);
            } else if (paymentGateway.contains("SIM Offer")) {
                rechargeViewHolder.tvTitle.setText("সিম অফার ক্রয় করা হয়েছে");
                rechargeViewHolder.tvStatus.setText("সিম অফার");
                rechargeViewHolder.paymentIcon.setImageResource(R.drawable.ic_sim);
            } else if (paymentGateway.contains("Microjob")) {
                rechargeViewHolder.tvTitle.setText("মাইক্রোজব পেমেন্ট");
                rechargeViewHolder.tvStatus.setText("মাইক্রোজব");
                rechargeViewHolder.paymentIcon.setImageResource(R.drawable.ic_job);
            } else {
                rechargeViewHolder.tvTitle.setText(transaction.getDescription());
                rechargeViewHolder.tvStatus.setText("পেমেন্ট");
                rechargeViewHolder.paymentIcon.setImageResource(R.drawable.ic_payment);
            }

            // Every payment row shares the rest: the gateway text, a red amount with a minus
            // prefix, the expense icon and the expense background.
            rechargeViewHolder.tvPaymentGateway.setText(paymentGateway);
            rechargeViewHolder.tvAmount.setText("- ৳" + transaction.getAmount());
            rechargeViewHolder.tvAmount.setTextColor(Color.parseColor("#F44336"));
            rechargeViewHolder.tvUpdateTime.setText("পেমেন্টের সময়");
            rechargeViewHolder.tvDateTime.setText(transaction.getUpdate_at());
            rechargeViewHolder.icon.setImageResource(R.drawable.expenselogo);
            rechargeViewHolder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_expense);
        } else if (holder.getItemViewType() == VOUCHER_CONVERT) {
            VoucherConvertViewHolder voucherConvertViewHolder = (VoucherConvertViewHolder) holder;
            // Conversion rows take the title from the description and show a fixed "Wallet to
            // Voucher" gateway text, with a green plus amount and the income background.
            voucherConvertViewHolder.tvTitle.setText(transaction.getDescription());
            voucherConvertViewHolder.tvPaymentGateway.setText("Wallet to Voucher");
            voucherConvertViewHolder.tvStatus.setText("কনভার্ট");
            voucherConvertViewHolder.tvAmount.setText("+ ৳" + transaction.getAmount());
            voucherConvertViewHolder.tvAmount.setTextColor(Color.parseColor("#4CAF50"));
            voucherConvertViewHolder.tvUpdateTime.setText("কনভার্টের সময়");
            voucherConvertViewHolder.tvDateTime.setText(transaction.getUpdate_at());
            voucherConvertViewHolder.icon.setImageResource(R.drawable.icon_voucher);
            voucherConvertViewHolder.itemLayoutBG.setBackgroundResource(R.drawable.bottom_shade_income);
        }

    }
}
