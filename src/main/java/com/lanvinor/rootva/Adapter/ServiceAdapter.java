/*
 * Shows a grid of service tiles and decides, when one is tapped, whether to open that service's
 * screen or a popup instead. Each tile's name picks the service, the static
 * MainActivity.IS_VERIFIED value gates most services by verification level, and per-service on/off
 * flags fetched from the server can switch a service off. The constructor starts that fetch
 * asynchronously, and click handlers read the flags only at tap time, so a reply that arrives
 * after binding still takes effect without rebinding any rows.
 */
package com.lanvinor.rootva.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.rootva.AutoRechargeActivity;
import com.lanvinor.rootva.DriveOffersActivity;
import com.lanvinor.rootva.FreelancingActivity;
import com.lanvinor.rootva.Helper.ImagePopupUtils;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.MainActivity;
import com.lanvinor.rootva.Model.JobStatus;
import com.lanvinor.rootva.Model.ServiceModel;
import com.lanvinor.rootva.OnlineServiceActivity;
import com.lanvinor.rootva.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> {

    private List<ServiceModel> serviceList;

    private Context context;
    int isVerified = MainActivity.IS_VERIFIED;

    /**
     * Each flag starts at 1, so every service behaves as switched on until the server reply
     * overwrites it, and it stays that way if the fetch fails; only the value 0 makes a click show
     * the job-off popup.
     */
    int rechargeStatus = 1;
    int simOfferStatus = 1;
    int resellingShopStatus = 1;
    int courseStatus = 1;
    int freelancingCourseStatus = 1;
    int onlineServiceStatus = 1;

    /**
     * The list is kept as the same reference passed in, and the status fetch is only queued here,
     * so the adapter can be attached and bound before the server has answered.
     */
    public ServiceAdapter(List<ServiceModel> serviceList, Context context) {
        this.serviceList = serviceList;
        this.context = context;
        getJobOnOff();
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the item layout's size attributes resolve against the grid.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_service_item, parent, false);
        return new ServiceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    /**
     * Sends one request per adapter instance and returns at once; Retrofit on Android delivers the
     * callback on the main thread, so the fields are written on the same thread the click handlers
     * read them from.
     */
    public void getJobOnOff() {
        //**************************** JOB STATUS ********************
        RetrofitClient.getApiService().getJobStatus().enqueue(new Callback<JobStatus>() {
            @Override
            public void onResponse(Call<JobStatus> call, Response<JobStatus> response) {
                // A successful HTTP code with an empty body is treated as a failure, leaving the
                // flags unchanged rather than risking a null dereference.
                if (response.isSuccessful() && response.body() != null) {
                    JobStatus status = response.body();
                    Log.d("ServiceAdapter", "Job Status fetched: " + response.body().toString());
                    simOfferStatus = status.getSim_offer();
                    resellingShopStatus = status.getReselling_shop();
                    rechargeStatus = status.getRecharge();
                    freelancingCourseStatus = status.getFreelancing_course();
                    onlineServiceStatus = status.getOnline_service();
                } else {
                    Log.e("ServiceAdapter", "Failed to fetch job status: " + response.message());
                }
            }

            @Override
            public void onFailure(Call<JobStatus> call, Throwable t) {
                Log.e("ServiceAdapter", "Error fetching job status: " + t.getMessage());
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        // The model for this position is captured by the listener, so the tap acts on the item
        // bound to this row, and a rebind replaces the listener with one for the new item.
        ServiceModel service = serviceList.get(position);
        holder.serviceName.setText(service.getName());
        holder.serviceIcon.setImageResource(service.getIcon());

        // Item click event
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This service is matched with contains while the others need an exact equals, so
                // any name holding this text is routed here first; names matching no branch do
                // nothing when tapped.
                if (service.getName().contains("মোবাইল রিচার্জ")) {
                    // Verification levels 1 and 3 both pass here; any other value, such as 0 or 2,
                    // shows the verify popup plus a toast instead of the service.
                    if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3) {
                        if (rechargeStatus == 0) {
                            ImagePopupUtils.showImageNoWork(R.drawable.job_off,context);
                        } else {
                            Intent intent = new Intent(context, AutoRechargeActivity.class);
                            context.startActivity(intent);
                        }
                    } else {
                        ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, context);
                        Toast.makeText(context, "শুধুমাত্র ভেরিফাই ইউজার মোবাইল রিচার্জ করতে পারবে", Toast.LENGTH_SHORT).show();
                    }

                } else if (service.getName().equals("সিম অফার")) {
                    // Unlike the other gated services, only level 1 is accepted for this one, so a
                    // level-3 user gets the verify popup here.
                    if (MainActivity.IS_VERIFIED == 1) {
                        if(simOfferStatus==0){
                            ImagePopupUtils.showImageNoWork(R.drawable.job_off,context);
                        }else {
                            Intent intent = new Intent(context, DriveOffersActivity.class);
                            context.startActivity(intent);
                        }
                    } else {
                        ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon,context);
                        Toast.makeText(context, "শুধুমাত্র ভেরিফাই ইউজার সিম অফার দেখতে পারবে", Toast.LENGTH_SHORT).show();
                    }
                } else if (service.getName().equals("রিসেলিং শপ")) {
                    // This branch has no verification check, so the on/off flag alone decides
                    // whether the shop opens.
                    if(resellingShopStatus==0){
                        ImagePopupUtils.showImageNoWork(R.drawable.job_off,context);
                    }else {
                        // When hosted by MainActivity the shop fragment is switched in place; from
                        // any other context a new MainActivity is started with an extra asking it
                        // to open that fragment.
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).navigateToShopFragment();
                        } else {
                            // If not in MainActivity (e.g. opened from outside)
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.putExtra("open_fragment", "shop_fragment");
                            context.startActivity(intent);
                        }
                    }
                } else if (service.getName().equals("ফ্রিল্যান্সিং কোর্স")) {
                    if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3) {
                        if (freelancingCourseStatus == 0) {
                            ImagePopupUtils.showImageNoWork(R.drawable.job_off,context);
                        }else {
                            Intent intent = new Intent(context, FreelancingActivity.class);
                            context.startActivity(intent);
                        }
                    } else {
                        ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon,context);
                        Toast.makeText(context, "শুধুমাত্র ভেরিফাই ইউজার ফ্রিল্যান্সিং কোর্স দেখতে পারবে", Toast.LENGTH_SHORT).show();
                    }
                } else if (service.getName().equals("অনলাইন সেবা")) {
                    if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3) {
                        if(onlineServiceStatus==0){
                            ImagePopupUtils.showImageNoWork(R.drawable.job_off,context);
                        }else {
                            Intent intent = new Intent(context, OnlineServiceActivity.class);
                            context.startActivity(intent);
                        }
                    } else {
                        ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon,context);
                        Toast.makeText(context, "শুধুমাত্র ভেরিফাই ইউজার অনলাইন সেবা দেখতে পারবে", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Looks up the name and icon views once per inflated row so that binding only sets their
     * contents.
     */
    public static class ServiceViewHolder extends RecyclerView.ViewHolder {
        TextView serviceName;
        ImageView serviceIcon;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            serviceName = itemView.findViewById(R.id.serviceName);
            serviceIcon = itemView.findViewById(R.id.serviceIcon);
        }
    }
}
