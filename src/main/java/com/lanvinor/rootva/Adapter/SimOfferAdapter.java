/*
 * Shows SIM offers in a RecyclerView, lets the user narrow them down and handles buying one. The
 * caller's list is never edited; applyFilter rebuilds filteredList from the stored operator,
 * category and search criteria, and getItemCount and onBindViewHolder read only filteredList. An
 * optional empty-state view is shown whenever filteredList is empty. Category and validity labels
 * are worked out from each offer's title and details text by keyword and regex matching. A buy tap
 * passes through the status gate, then either an external listener or local balance and
 * verification checks, and ends in a phone-number dialog that sends the request via Retrofit.
 */
package com.lanvinor.rootva.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.rootva.Helper.ImagePopupUtils;
import com.lanvinor.rootva.Helper.WalletUtils;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.MainActivity;
import com.lanvinor.rootva.Model.SimOfferResponse;
import com.lanvinor.rootva.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SimOfferAdapter extends RecyclerView.Adapter<SimOfferAdapter.MyViewHolder> {

    /**
     * Held by reference, so changes made to the caller's list appear only after the next filter
     * call rebuilds filteredList.
     */
    private List<SimOfferResponse> simOfferList;
    private List<SimOfferResponse> filteredList;
    private Context context;
    /**
     * A value of 0 turns every buy tap into a notice instead of a purchase; any other value allows
     * buying.
     */
    private int status;
    /**
     * The three criteria persist between calls, so each filter method changes one criterion and
     * reapplies all three together.
     */
    private String currentOperator = "";
    private String currentCategory = "All";
    private String currentSearchQuery = "";
    private OnOfferClickListener clickListener;
    private View emptyStateView;

    /**
     * Sets visibility at once from the current filteredList, so a view attached after filtering
     * still shows the right state.
     */
    public void setEmptyStateView(View emptyStateView) {
        this.emptyStateView = emptyStateView;
        if (emptyStateView != null) {
            emptyStateView.setVisibility(filteredList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public interface OnOfferClickListener {
        void onOfferClick(SimOfferResponse offer);
    }

    public SimOfferAdapter(List<SimOfferResponse> simOfferList, Context context, int status) {
        this(simOfferList, context, status, null);
    }

    public SimOfferAdapter(List<SimOfferResponse> simOfferList, Context context, int status, OnOfferClickListener clickListener) {
        this.simOfferList = simOfferList;
        // A copy, so clearing and refilling it in applyFilter never touches simOfferList.
        this.filteredList = new ArrayList<>(simOfferList);
        this.context = context;
        this.status = status;
        this.clickListener = clickListener;
    }

    public void filter(String operator) {
        this.currentOperator = operator;
        applyFilter();
    }

    public void filterByCategory(String category) {
        this.currentCategory = category;
        applyFilter();
    }

    public void filterBySearch(String query) {
        this.currentSearchQuery = query;
        applyFilter();
    }

    /**
     * An offer is kept only if it passes all three checks. An empty or null operator, a category
     * of "All" in any case, and an empty or null query each disable their check. For example,
     * operator "Robi" and query "gb" keep only Robi offers whose title or details contain "gb" in
     * any case.
     */
    private void applyFilter() {
        filteredList.clear();
        for (SimOfferResponse offer : simOfferList) {
            boolean matches = true;

            // 1. Operator Filter
            if (currentOperator != null && !currentOperator.isEmpty()) {
                if (!offer.getOperator_name().equalsIgnoreCase(currentOperator))
                    matches = false;
            }

            // 2. Category Filter
            if (matches && currentCategory != null && !currentCategory.equalsIgnoreCase("All")) {
                String offerCat = getOfferCategory(offer);
                if (!offerCat.equalsIgnoreCase(currentCategory))
                    matches = false;
            }

            // 3. Search Query Filter
            if (matches && currentSearchQuery != null && !currentSearchQuery.isEmpty()) {
                // Both sides are lowercased, so the search ignores case; a null title or details
                // acts as empty text and can never match.
                String query = currentSearchQuery.toLowerCase();
                String title = offer.getTitle() != null ? offer.getTitle().toLowerCase() : "";
                String details = offer.getOffer_details() != null ? offer.getOffer_details().toLowerCase() : "";

                if (!title.contains(query) && !details.contains(query)) {
                    matches = false;
                }
            }

            if (matches) {
                filteredList.add(offer);
            }
        }

        // Handle Empty State
        if (emptyStateView != null) {
            emptyStateView.setVisibility(filteredList.isEmpty() ? View.VISIBLE : View.GONE);
        }

        // A full refresh, because the contents of filteredList may have changed at any position.
        notifyDataSetChanged();
    }

    /**
     * Checks run in a fixed order and the first hit wins: minutes plus internet gives "Bundles",
     * then "Minutes", "Internet" and "Call Rate", and text that matches nothing falls back to
     * "Internet". For example, "1GB + 50 min" contains both "gb" and "min", so it becomes
     * "Bundles" even though it might also match call words.
     */
    private String getOfferCategory(SimOfferResponse offer) {
        String title = offer.getTitle() != null ? offer.getTitle().toLowerCase() : "";
        String details = offer.getOffer_details() != null ? offer.getOffer_details().toLowerCase() : "";

        // Plain substring tests on lowercased text, so a keyword also matches inside a longer
        // word, such as "min" inside "minute".
        boolean isMinutes = title.contains("min") || title.contains("minute") || title.contains("মিনিট")
                || title.contains("মিঃ") || details.contains("min") || details.contains("minute")
                || details.contains("মিনিট") || details.contains("মিঃ");
        boolean isInternet = title.contains("gb") || title.contains("mb") || title.contains("internet")
                || title.contains("ইন্টারনেট") || title.contains("এমবি") || title.contains("জিবি")
                || title.contains("net") || details.contains("gb") || details.contains("mb")
                || details.contains("internet") || details.contains("ইন্টারনেট") || details.contains("এমবি")
                || details.contains("জিবি") || details.contains("net");
        boolean isCall = title.contains("call") || title.contains("sec") || title.contains("কলরেট")
                || title.contains("\u09aa\u09af\u09bc\u09b8\u09be") || title.contains("\u09aa\u09df\u09b8\u09be")
                || title.contains("সেকেন্ড")
                || title.contains("\u09aa\u09af\u09bc\u09b8\u09be/\u09ae\u09bf\u09a8\u09bf\u099f")
                || details.contains("call") || details.contains("sec")
                || details.contains("কলরেট") || details.contains("\u09aa\u09af\u09bc\u09b8\u09be")
                || details.contains("\u09aa\u09df\u09b8\u09be")
                || details.contains("সেকেন্ড")
                || details.contains("\u09aa\u09af\u09bc\u09b8\u09be/\u09ae\u09bf\u09a8\u09bf\u099f");

        if (isMinutes && isInternet)
            return "Bundles";
        // A call rate per minute ("45 পয়সা/মিনিট") names the minute as its unit, not as minutes bought.
        if (isMinutes && !(isCall && (title + details).contains("/মিনিট")))
            return "Minutes";
        if (isInternet)
            return "Internet";
        if (isCall)
            return "Call Rate";
        return "Internet"; // Default fallback
    }

    /**
     * Only the first number-plus-unit match in the title and details counts. A day unit returns
     * its digits unchanged. An hour value of 24 or more becomes whole days through integer
     * division, so "72 hrs" gives "3 days" and "36 hours" gives "1 days". "12 hr" gives "12 hrs",
     * and text with no match gives "30 days".
     */
    private String getOfferValidity(SimOfferResponse offer) {
        String text = (offer.getTitle() != null ? offer.getTitle() : "") + " "
                + (offer.getOffer_details() != null ? offer.getOffer_details() : "");
        // A number followed by an English or Bengali day/hour unit
        Pattern p = Pattern.compile("(\\d+)\\s*(days?|hrs?|hours?|দিন|ঘণ্টা)",
                Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(text);
        if (m.find()) {
            String val = m.group(1);
            String unit = m.group(2).toLowerCase();
            if (unit.contains("day") || unit.contains("দিন")) {
                return val + " days";
            } else if (unit.contains("hr") || unit.contains("hour") || unit.contains("ঘণ্টা")) {
                try {
                    int hrs = Integer.parseInt(val);
                    if (hrs >= 24) {
                        return (hrs / 24) + " days";
                    }
                    return val + " hrs";
                } catch (NumberFormatException e) {
                    return val + " hrs";
                }
            }
        }
        return "30 days";
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_sim_offer, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SimOfferResponse offer = filteredList.get(position);

        holder.tvTitle.setText(offer.getTitle());
        holder.tvOffer.setText(offer.getOffer_details());

        // Several views are null-checked because findViewById returns null when the inflated
        // layout lacks that id.
        if (holder.tvPrice != null) {
            holder.tvPrice.setText("রেগুলার মূল্য " +
                    offer.getRegular_price() + " টাকা, \uD83D\uDCA5 অফার মূল্য মাত্র " +
                    offer.getOffer_price() + " টাকা");
        }

        if (holder.tvRegularPrice != null) {
            // The cast truncates rather than rounds, so 99.9 shows as 99; the buy label below does
            // the same with the offer price.
            holder.tvRegularPrice.setText("price: " + (int) offer.getRegular_price());
        }

        if (holder.tvCategory != null) {
            holder.tvCategory.setText(getOfferCategory(offer));
        }

        if (holder.tvValidity != null) {
            holder.tvValidity.setText(getOfferValidity(offer));
        }

        if (holder.tvDiscount != null) {
            // Formatted to two decimals in the default locale; for example, 150 − 120.5 shows as
            // 29.50.
            double discount = offer.getRegular_price() - offer.getOffer_price();
            holder.tvDiscount.setText("discount: ৳" + String.format("%.2f", discount));
        }

        if (holder.btnBuyText != null) {
            holder.btnBuyText.setText("buy ৳ " + (int) offer.getOffer_price());
        }

        // A case-sensitive substring match on the operator name, checked in this order, so the
        // first operator name found picks the icon.
        if (offer.getOperator_name().contains("Grameenphone")) {
            holder.simIcon.setImageResource(R.drawable.img_grameen);
        } else if (offer.getOperator_name().contains("Banglalink")) {
            holder.simIcon.setImageResource(R.drawable.img_banglalink);
        } else if (offer.getOperator_name().contains("Airtel")) {
            holder.simIcon.setImageResource(R.drawable.img_airtel);
        } else if (offer.getOperator_name().contains("Robi")) {
            holder.simIcon.setImageResource(R.drawable.img_robi);
        } else if (offer.getOperator_name().contains("Teletalk")) {
            holder.simIcon.setImageResource(R.drawable.img_teletalk);
        }

        // Captures the offer bound to this row, and each rebind replaces the listener so a
        // recycled row never buys a stale offer. The buy text and the row background share it.
        View.OnClickListener buyClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == 0) {
                    Toast.makeText(context,
                            "\u09b8\u09bf\u09ae \u0985\u09ab\u09be\u09b0 \u09b8\u09be\u09ae\u09df\u09bf\u0995 \u09b8\u09ae\u09df\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09ac\u09a8\u09cd\u09a7 \u0986\u099b\u09c7\u0964",
                            Toast.LENGTH_SHORT).show();
                    ImagePopupUtils.showImageNoWork(R.drawable.img_sim_offer_off, context);
                    return;
                }

                // An external listener takes over the whole purchase decision; the balance and
                // verification checks below run only when none was given.
                if (clickListener != null) {
                    clickListener.onOfferClick(offer);
                } else {
                    // Fallback to local validation if no external listener
                    if (MainActivity.VOUCHER_BALANCE < offer.getOffer_price()) {
                        Toast.makeText(context, MainActivity.VOUCHER_BALANCE + " আপনার ভাউচার ব্যালেন্স এ পর্যাপ্ত টাকা নেই",
                                Toast.LENGTH_SHORT)
                                .show();
                        ImagePopupUtils.showImageConvertVoucher(R.drawable.add_voucher_balance, context);
                        return;
                    }

                    // Only verification states 1 and 3 may open the purchase dialog; every other
                    // value shows the verification popup.
                    if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3) {
                        showSimOfferDialog(offer);
                    } else {
                        ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, context);
                    }
                }
            }
        };

        if (holder.btnBuyText != null) {
            holder.btnBuyText.setOnClickListener(buyClickListener);
        }
        if (holder.itemLayoutBG != null) {
            holder.itemLayoutBG.setOnClickListener(buyClickListener);
        }

        // Add click listener for clickButton to show/hide offer details
        if (holder.clickButton != null) {
            // Reset on every bind because holders are recycled, which would otherwise carry a
            // previous row's expanded state to a new offer.
            holder.isExpanded = false;
            holder.tvOffer.setVisibility(View.GONE);
            holder.clickButton.setRotation(0f); // Initial state

            holder.clickButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips the state; the arrow turns 180 degrees while the details are
                    // shown and returns to 0 when they are hidden.
                    holder.isExpanded = !holder.isExpanded;
                    if (holder.isExpanded) {
                        holder.tvOffer.setVisibility(View.VISIBLE);
                        holder.clickButton.setRotation(180f);
                    } else {
                        holder.tvOffer.setVisibility(View.GONE);
                        holder.clickButton.setRotation(0f);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvOffer, tvPrice, tvRegularPrice;
        TextView tvCategory, tvValidity, tvDiscount, btnBuyText;
        ImageView simIcon;
        ImageView clickButton;
        View itemLayoutBG;
        /**
         * Kept per holder, not per offer, so expansion is lost whenever the row is rebound.
         */
        boolean isExpanded = false;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvOffer = itemView.findViewById(R.id.tvOffer);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            simIcon = itemView.findViewById(R.id.simIcon);
            clickButton = itemView.findViewById(R.id.clickButton);
            tvRegularPrice = itemView.findViewById(R.id.tvRegularPrice);
            tvCategory = itemView.findViewById(R.id.tvCategory);
            tvValidity = itemView.findViewById(R.id.tvValidity);
            tvDiscount = itemView.findViewById(R.id.tvDiscount);
            btnBuyText = itemView.findViewById(R.id.btnBuyText);
            itemLayoutBG = itemView.findViewById(R.id.itemLayoutBG);
        }
    }

    private void showSimOfferDialog(SimOfferResponse offer) {
        // Inflated with no parent because the AlertDialog supplies the container through setView.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_sim_offer, null);

        TextView tvOfferTitle = dialogView.findViewById(R.id.tvOfferTitle);
        EditText edPhone = dialogView.findViewById(R.id.edPhone);
        AppCompatButton sendButton = dialogView.findViewById(R.id.sendButton);

        tvOfferTitle.setText(
                "আপনি " + offer.getTitle() + " পাচ্ছেন " + offer.getOffer_price() + " টাকা তে।\n"
                        + offer.getOffer_details());

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .show();

        sendButton.setOnClickListener(v -> {
            String phone = edPhone.getText().toString();
            // Accepts exactly 11 characters; the length is the only check on the input. The dialog
            // stays open on bad input and closes at once on good input, without waiting for the
            // server.
            if (!phone.isEmpty() && phone.length() == 11) {
                sendRequestToServer(MainActivity.USER_ID, offer.getId(), phone, offer.getOffer_price());
                dialog.dismiss();

            } else {
                Toast.makeText(context, "সঠিক মোবাইল নাম্বার দিন", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void sendOfferToWhatsApp(String phone, SimOfferResponse offer) {
        String message = "📢 অফার: " + offer.getTitle()
                + "\nℹ️ বিস্তারিত: " + offer.getOffer_details()
                + "\n📞 রিচার্জ নম্বর: " + phone;

        // WhatsApp number the offer is sent to (the + is added in the URL)
        String businessNumber = "8801000000000";

        // Uri.encode escapes the multi-line message so that it fits in the query string of the
        // link.
        String url = "https://wa.me/+" + businessNumber + "?text=" + Uri.encode(message);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        try {
            // Opening the link can throw when no app handles it, and that failure is shown as a
            // toast.
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "WhatsApp ইনস্টল করা নেই!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asynchronous: enqueue returns at once, and the callback later reports the result with
     * toasts.
     */
    private void sendRequestToServer(int userId, int offerId, String phone, double offerPrice) {
        RetrofitClient.getApiService()
                .sendSimOfferRequest(userId, offerId, phone, offerPrice)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // Needs both a 2xx status and a parsed body; anything else counts as a
                        // server error.
                        if (response.isSuccessful() && response.body() != null) {
                            String msg = response.body().getMessage();

                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                            // Refreshes the balance only after a successful reply, so a later
                            // balance check in the buy flow sees the updated amount.
                            WalletUtils.refreshWalletBalance(context, MainActivity.USER_ID,
                                    "Voucher Balance Updated");
                        } else {
                            Toast.makeText(context, "Server error", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after both successful and unsuccessful replies, but not after a
                        // network failure.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        Toast.makeText(context, "Network error", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
