/*
 * Shows a grid of feature tiles and sends each tap to a screen, a popup or a toast. The
 * constructor starts one network request for per-feature on/off flags. Its callback copies them
 * into the status fields, which keep their default of 1 (on) until a successful response arrives.
 * Each bound tile gets a click listener that matches the tile's name against a chain of labels.
 * Where a feature needs a verified user it checks MainActivity.IS_VERIFIED, then the feature's
 * status flag, and only then starts the activity. Social job tiles also need
 * MainActivity.SOCIAL_LINKS, and ask MainActivity to load it when it is absent.
 */
package com.lanvinor.rootva.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.rootva.AdsIncomeActivity;
import com.lanvinor.rootva.CourseActivity;
import com.lanvinor.rootva.DailyWinnersActivity;
import com.lanvinor.rootva.DollerIncomeActivity;
import com.lanvinor.rootva.Helper.ImagePopupUtils;
import com.lanvinor.rootva.ImageViewActivity;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.LeaderShipActivity;
import com.lanvinor.rootva.LeaderboardActivity;
import com.lanvinor.rootva.LuckyWheelActivity;
import com.lanvinor.rootva.MainActivity;
import com.lanvinor.rootva.MathGameActivity;
import com.lanvinor.rootva.MicroJobActivity;
import com.lanvinor.rootva.Model.JobStatus;
import com.lanvinor.rootva.Model.ProjectModel;
import com.lanvinor.rootva.Model.SocialLinks;
import com.lanvinor.rootva.MonthlySalaryActivity;
import com.lanvinor.rootva.MyJobsActivity;
import com.lanvinor.rootva.R;
import com.lanvinor.rootva.ReviewWorkActivity;
import com.lanvinor.rootva.WeeklyBonusActivity;
import com.lanvinor.rootva.WorkImageViewActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ServiceViewHolder> {


    /**
     * Backing list read by position. Its size sets the item count, and each entry supplies the
     * tile's name, its icon resource and the text used later to route clicks.
     */
    private List<ProjectModel> projectList;
    /**
     * Used to inflate nothing but to start activities and show toasts and popups, and, when it is
     * a MainActivity, to request the social links.
     */
    private Context context;
int isVerified = MainActivity.IS_VERIFIED;


    /**
     * Per-feature switches filled from the job status response. Every click branch treats 0 as off
     * and shows the job-off image. Any other value lets the feature open, including the default 1
     * that holds before a fetch succeeds or when it never does.
     */
    int facebookStatus = 1;
    int instagramStatus = 1;
    int emailStatus = 1;
    int tiktokStatus = 1;
    int courseStatus = 1;
    int reviewStatus = 1;
    int adsStatus = 1;
    int dollarStatus = 1;
    int rechargeStatus = 1;
    int microjobStatus = 1;
    int jobPostStatus = 1;
    int spinBonusStatus = 1;
    int mathGameStatus = 1;
    int leadershipStatus = 1;
    int dailyBonusStatus = 1;
    int weeklySalaryStatus = 1;
    int monthlySalaryStatus = 1;
    int leaderboardStatus = 1;


    /**
     * Stores the list and context, then starts the status request at once. The flags can therefore
     * still be at their defaults when the first tiles are tapped.
     */
    public ProjectAdapter(List<ProjectModel> projectList, Context context) {
        this.projectList = projectList;
        this.context = context;
            getJobOnOff();




    }

    Handler handler = new Handler(Looper.getMainLooper());
    Runnable statusChecker;

    @Override
    public int getItemCount() {
        return projectList.size();
    }





    /**
     * Fetches the on/off flags asynchronously and returns before the response arrives. Calling it
     * again repeats the request, and a later successful response overwrites all eighteen flags.
     */
    public void getJobOnOff() {
        Call<JobStatus> call = RetrofitClient.getApiService().getJobStatus();


        call.enqueue(new Callback<JobStatus>() {
            @Override
            public void onResponse(Call<JobStatus> call, Response<JobStatus> response) {
                // Flags change only on a successful response with a non-null body. An error status
                // or a network failure is only logged, so every flag keeps its previous value.
                if (response.isSuccessful() && response.body() != null) {
                    JobStatus jobStatus = response.body();
                    Log.d("ProjectAdapter", "Job Status fetched: " + response.body().toString());

                    // No rebind or notify call is needed after this update, because the click
                    // listeners read these fields when tapped, not when bound.
                    facebookStatus = jobStatus.getFacebook();
                    instagramStatus = jobStatus.getInstagram();
                    emailStatus = jobStatus.getEmail();
                    tiktokStatus = jobStatus.getTiktok();
                    reviewStatus = jobStatus.getReview();
                    adsStatus = jobStatus.getAds();
                    courseStatus = jobStatus.getCourse();
                    dollarStatus = jobStatus.getDollar();
                    rechargeStatus = jobStatus.getRecharge();
                   microjobStatus = jobStatus.getMicrojob();
                    jobPostStatus = jobStatus.getJob_post();
                    spinBonusStatus = jobStatus.getSpin_bonus();
                    mathGameStatus = jobStatus.getMath_game();
                    leadershipStatus = jobStatus.getLeadership();
                    dailyBonusStatus = jobStatus.getDaily_bonus();
                    weeklySalaryStatus = jobStatus.getWeekly_salary();
                    monthlySalaryStatus = jobStatus.getMonthly_salary();
                    leaderboardStatus= jobStatus.getLeaderboard();



                } else {
                    Log.e("ProjectAdapter", "Failed to fetch job status: " + response.message());
                }
            }

            @Override
            public void onFailure(Call<JobStatus> call, Throwable t) {
                Log.e("ProjectAdapter", "Error fetching job status: " + t.getMessage());
            }
        });
    }


    /**
     * Sets the tile's text and icon and attaches a new listener. setOnClickListener replaces the
     * listener from the holder's previous binding, so a recycled view routes taps by the item it
     * now shows.
     */
    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        ProjectModel service = projectList.get(position);
        holder.serviceName.setText(service.getName());
        holder.serviceIcon.setImageResource(service.getIcon());




        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // The name is tested against the labels in this chain's order, and the first
                 // label it contains wins. A name that matches none of them does nothing on tap.
                 String name = service.getName();
// No verification gate here: only microjobStatus decides between the job-off image and
// MicroJobActivity.
if (name.contains("মাইক্রো জব")) {
     if (microjobStatus==0){
         ImagePopupUtils.showImageNoWork(R.drawable.job_off, context);
     }else {
         Intent intent = new Intent(context, MicroJobActivity.class);
         context.startActivity(intent);
     }

}
else if (name.contains("\u099c\u09ac \u09aa\u09c7\u09be\u09b8\u09cd\u099f")) {
    // Only verification codes 1 and 3 pass. Any other value, for example 0 or 2, shows the verify
    // popup and a toast without consulting jobPostStatus.
    if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3){

        if (jobPostStatus==0){
            ImagePopupUtils.showImageNoWork(R.drawable.job_off, context);
        }
        else {
            Intent intent = new Intent(context, MyJobsActivity.class);
            context.startActivity(intent);
        }

    }else {
        ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, context);
        Toast.makeText(context, "\u09b6\u09c1\u09a7\u09c1\u09ae\u09be\u09a4\u09cd\u09b0 \u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987 \u0987\u0989\u099c\u09be\u09b0 \u099c\u09ac \u09aa\u09c7\u09be\u09b8\u09cd\u099f \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7", Toast.LENGTH_SHORT).show();
    }

}
else if (name.equals("কোর্স")) {
   // Unlike the other branches this one matches with equals, so the name must be exactly the
   // label. A name with extra text around it falls through to the later checks.
   if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3) {
       if (courseStatus==0){
           ImagePopupUtils.showImageNoWork(R.drawable.job_off, context);
       }else {
           Intent intent = new Intent(context, CourseActivity.class);
           context.startActivity(intent);
       }



   }else {
       ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, context);
       Toast.makeText(context, "শুধুমাত্র ভেরিফাই ইউজার কোর্স দেখতে পারবে", Toast.LENGTH_SHORT).show();

   }

} else if (name.contains("অ্যাডস ইনকাম")) {
    // Same gate order as the course branch: verification first, then adsStatus, then
    // AdsIncomeActivity.
    if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3) {
        if (adsStatus==0){
            ImagePopupUtils.showImageNoWork(R.drawable.job_off, context);
        }else {
            Intent intent = new Intent(context, AdsIncomeActivity.class);
            context.startActivity(intent);
        }

    } else {
        ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, context);
        Toast.makeText(context, "শুধুমাত্র ভেরিফাই ইউজার অ্যাডস ইনকাম করতে পারবে", Toast.LENGTH_SHORT).show();

    }
}
                else
                if (name.contains("ফেসবুক কাজ")) {
                    // The checks run in a fixed order: verification, then loaded links, then
                    // facebookStatus. An unverified user never triggers a link request, and a
                    // disabled job is reported only once the links exist.
                    if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3) {


                        // The work screen needs the submit, Telegram and Messenger URLs from the
                        // shared links object, so the intent is built only when it is non-null.
                        if (MainActivity.SOCIAL_LINKS != null) {
                            if (facebookStatus==0){
                                ImagePopupUtils.showImageNoWork(R.drawable.job_off, context);
                            }else {
                                // WorkImageViewActivity serves all four social jobs. The title,
                                // the two cover drawables, the three URLs and jobType choose which
                                // job it presents.
                                Intent intent = new Intent(context, WorkImageViewActivity.class);
                                intent.putExtra("title", "Facebook Job");
                                intent.putExtra("cover_image1_res_id", R.drawable.facebook_image1);
                                intent.putExtra("cover_image2_res_id", R.drawable.facebook_image2);
                                intent.putExtra("submit_url", MainActivity.SOCIAL_LINKS.getFacebookWorkSubmit());
                                intent.putExtra("telegram_url", MainActivity.SOCIAL_LINKS.getFacebookWorkTelegram());
                                intent.putExtra("messenger_url", MainActivity.SOCIAL_LINKS.getFacebookWorkMassenger());
                                intent.putExtra("jobType", "facebook");
                                context.startActivity(intent);


                            }

                        } else {
                            // The tap is not retried after the links arrive: the user has to tap
                            // the tile again once the load has finished.
                            Toast.makeText(context,
                                    "লিংক লোড হচ্ছে, অনুগ্রহ করে একটু অপেক্ষা করুন",
                                    Toast.LENGTH_SHORT).show();
                            // Only a MainActivity host can start the load. With any other context
                            // the toast is the only result.
                            if (context instanceof MainActivity) {
                              ((MainActivity) context).getSocialLinks();

                            }


                        }

                    } else {
                        ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, context);
                        Toast.makeText(context, "শুধুমাত্র ভেরিফাই ইউজার এটা দেখতে পারবে", Toast.LENGTH_SHORT).show();
                    }

                }

                else if (name.contains("ইমেইল কাজ")) {

                    // Same three-step check as the Facebook branch, using emailStatus and the
                    // email URLs and passing jobType "email".
                    if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3) {



                        if (MainActivity.SOCIAL_LINKS != null) {

                            if (emailStatus==0){
                                ImagePopupUtils.showImageNoWork(R.drawable.job_off, context);
                            }else {
                                Intent intent = new Intent(context, WorkImageViewActivity.class);
                                intent.putExtra("title", "Email Job");
                                intent.putExtra("cover_image1_res_id", R.drawable.email_image1);
                                intent.putExtra("cover_image2_res_id", R.drawable.email_image2);
                                intent.putExtra("submit_url", MainActivity.SOCIAL_LINKS.getEmailWorkSubmit());
                                intent.putExtra("telegram_url", MainActivity.SOCIAL_LINKS.getEmailWorkTelegram());
                                intent.putExtra("messenger_url", MainActivity.SOCIAL_LINKS.getEmailWorkMassenger());
                                intent.putExtra("jobType", "email");
                                context.startActivity(intent);
                            }


                        } else {
                            Toast.makeText(context,
                                    "লিংক লোড হচ্ছে, অনুগ্রহ করে একটু অপেক্ষা করুন",
                                    Toast.LENGTH_SHORT).show();
                            if (context instanceof MainActivity) {
                                ((MainActivity) context).getSocialLinks();
                            }


                        }

                    } else {
                        ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, context);
                        Toast.makeText(context, "শুধুমাত্র ভেরিফাই ইউজার এটা দেখতে পারবে", Toast.LENGTH_SHORT).show();
                    }

                }




                else if (name.contains("ইনস্টাগ্রাম কাজ")) {

                    // Same three-step check as the Facebook branch, using instagramStatus and the
                    // Instagram URLs.
                    if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3) {


                        if (MainActivity.SOCIAL_LINKS != null) {
                            if (instagramStatus==0){
                                ImagePopupUtils.showImageNoWork(R.drawable.job_off, context);
                            }else {
                                Intent intent = new Intent(context, WorkImageViewActivity.class);
                                intent.putExtra("title", "Instagram Job");
                                intent.putExtra("cover_image1_res_id", R.drawable.instagram_image1);
                                intent.putExtra("cover_image2_res_id", R.drawable.instagram_image2);
                                intent.putExtra("submit_url", MainActivity.SOCIAL_LINKS.getInstagramWorkSubmit());
                                intent.putExtra("telegram_url", MainActivity.SOCIAL_LINKS.getInstagramWorkTelegram());
                                intent.putExtra("messenger_url", MainActivity.SOCIAL_LINKS.getInstagramWorkMassenger());
                                intent.putExtra("jobType", "instagram");
                                context.startActivity(intent);
                            }


                        } else {
                            Toast.makeText(context,
                                    "লিংক লোড হচ্ছে, অনুগ্রহ করে একটু অপেক্ষা করুন",
                                    Toast.LENGTH_SHORT).show();
                            if (context instanceof MainActivity) {
                                ((MainActivity) context).getSocialLinks();
                            }


                        }
                    }else {
                        ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, context);
                        Toast.makeText(context, "শুধুমাত্র ভেরিফাই ইউজার এটা দেখতে পারবে", Toast.LENGTH_SHORT).show();
                    }
                }

                else if (name.contains("টিকটক কাজ")) {

                    // Same three-step check as the Facebook branch, using tiktokStatus and the
                    // TikTok URLs and passing jobType "tiktok".
                    if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3) {


                        if (MainActivity.SOCIAL_LINKS != null) {
                            if (tiktokStatus==0){
                                ImagePopupUtils.showImageNoWork(R.drawable.job_off, context);
                            }else {

                                Intent intent = new Intent(context, WorkImageViewActivity.class);
                                intent.putExtra("title", "Tiktok Job");
                                intent.putExtra("cover_image1_res_id", R.drawable.tiktok_image1);
                                intent.putExtra("cover_image2_res_id", R.drawable.instagram_image2);
                                intent.putExtra("submit_url", MainActivity.SOCIAL_LINKS.getTiktokWorkSubmit());
                                intent.putExtra("telegram_url", MainActivity.SOCIAL_LINKS.getTiktokWorkTelegram());
                                intent.putExtra("messenger_url", MainActivity.SOCIAL_LINKS.getTiktokWorkMassenger());
                                intent.putExtra("jobType", "tiktok");
                                context.startActivity(intent);
                            }


                        } else {
                            Toast.makeText(context,
                                    "লিংক লোড হচ্ছে, অনুগ্রহ করে একটু অপেক্ষা করুন",
                                    Toast.LENGTH_SHORT).show();
                            if (context instanceof MainActivity) {
                                ((MainActivity) context).getSocialLinks();
                            }


                        }
                    }else {
                        ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, context);
                        Toast.makeText(context, "শুধুমাত্র ভেরিফাই ইউজার এটা দেখতে পারবে", Toast.LENGTH_SHORT).show();
                    }
                }

else if (name.contains("স্পিন বোনাস")) {

                    // Spin bonus has no verification gate. Only spinBonusStatus is checked before
                    // LuckyWheelActivity starts.
                    if (spinBonusStatus==0){
                        ImagePopupUtils.showImageNoWork(R.drawable.job_off, context);
                    }else {
                        context.startActivity(new Intent(context, LuckyWheelActivity.class));
                    }
                }


                else if (name.contains("লিড জেনারেশন")) {
                    // Lead generation has neither a verification gate nor a status flag. It always
                    // opens ImageViewActivity with two drawables, a title and the type "work".
                    Intent intent = new Intent(context, ImageViewActivity.class);
                    intent.putExtra("image_res_id", R.drawable.lead_job);
                    intent.putExtra("cover_res_id", R.drawable.cover_lead);
                    intent.putExtra("title", "Lead Generation Job");
                    intent.putExtra("type", "work");
                    context.startActivity(intent);
                }




                else if (name.contains("ডলার ইনকাম")) {

                   // Verification codes 1 or 3 are needed first. Only after that does dollarStatus
                   // choose between the job-off image and DollerIncomeActivity.
                   if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3){
                       if (dollarStatus==0){
                           ImagePopupUtils.showImageNoWork(R.drawable.job_off, context);
                       }else {
                           Intent intent = new Intent(context, DollerIncomeActivity.class);
                           context.startActivity(intent);
                       }



                    }else {
                        ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, context);
                        Toast.makeText(context, "শুধুমাত্র ভেরিফাই ইউজার এটা দেখতে পারবে", Toast.LENGTH_SHORT).show();
                    }


                }

                else if (name.contains("রিভিউ জব")) {

                    // Same gate as the dollar branch, using reviewStatus and ReviewWorkActivity.
                    if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3){
                        if (reviewStatus==0){
                            ImagePopupUtils.showImageNoWork(R.drawable.job_off, context);
                        }else {
                            Intent intent = new Intent(context, ReviewWorkActivity.class);
                            context.startActivity(intent);
                        }



                    }else {
                        ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, context);
                        Toast.makeText(context, "শুধুমাত্র ভেরিফাই ইউজার রিভিউ জব করতে পারবে", Toast.LENGTH_SHORT).show();
                    }


                }

else if (name.contains("ম্যাথ গেম")) {
// Math game skips verification, so only mathGameStatus gates MathGameActivity.
if (mathGameStatus == 0){
    ImagePopupUtils.showImageNoWork(R.drawable.job_off, context);
}else {
    Intent intent = new Intent(context, MathGameActivity.class);
    context.startActivity(intent);
}

}


else if (name.contains("টিম একটিভ সেলারি")) {
    // This branch never opens a screen and has no flag. Every tap shows a toast and then the
    // coming-soon popup.
    Toast.makeText(context, "টিম একটিভ সেলারি শীগ্রই যোগ হবে", Toast.LENGTH_SHORT).show();
    ImagePopupUtils.showImagePopup(R.drawable.img_comming_soon, context);

}



else if (name.contains("ডেইলি টার্গেট বোনাস")) {

    // Needs verification codes 1 or 3, then a non-zero dailyBonusStatus, before
    // DailyWinnersActivity opens.
    if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3){
        if (dailyBonusStatus==0){
            ImagePopupUtils.showImageNoWork(R.drawable.job_off, context);
        }else {
            Intent intent = new Intent(context, DailyWinnersActivity.class);
            context.startActivity(intent);
        }



    }else {
        ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, context);
        Toast.makeText(context, "শুধুমাত্র ভেরিফাই ইউজার ডেইলি টার্গেট বোনাস দেখতে পারবে", Toast.LENGTH_SHORT).show();
    }




}
else if (name.contains("সাপ্তাহিক সেলারি")) {

    // Same gate as the daily bonus branch, using weeklySalaryStatus and WeeklyBonusActivity.
    if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3){
        if (weeklySalaryStatus==0){
            ImagePopupUtils.showImageNoWork(R.drawable.job_off, context);
        }else {
            Intent intent = new Intent(context, WeeklyBonusActivity.class);
            context.startActivity(intent);
        }



    }else {
        ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, context);
        Toast.makeText(context, "শুধুমাত্র ভেরিফাই ইউজার সাপ্তাহিক বোনাস দেখতে পারবে", Toast.LENGTH_SHORT).show();
    }



}

else if (name.contains("মাসিক সেলারি")) {
// Same gate as the daily bonus branch, using monthlySalaryStatus and MonthlySalaryActivity.
if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3){
    if (monthlySalaryStatus==0){
        ImagePopupUtils.showImageNoWork(R.drawable.job_off, context);
    }else {
        Intent intent = new Intent(context, MonthlySalaryActivity.class);
        context.startActivity(intent);
    }



}else {
    ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, context);
    Toast.makeText(context, "শুধুমাত্র ভেরিফাই ইউজার মাসিক সেলারি দেখতে পারবে", Toast.LENGTH_SHORT).show();
}


}

else if (name.contains("লিডারশিপ")) {
// Needs verification codes 1 or 3, then a non-zero leadershipStatus, before LeaderShipActivity
// opens.
if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3){
    if (leadershipStatus==0){
        ImagePopupUtils.showImageNoWork(R.drawable.job_off, context);
    }else {

        Intent intent = new Intent(context, LeaderShipActivity.class);
        context.startActivity(intent);
    }




}else {
    ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, context);
    Toast.makeText(context, "শুধুমাত্র ভেরিফাই ইউজার লিডারশিপ দেখতে পারবে", Toast.LENGTH_SHORT).show();
}




}
else if (name.contains("লিডারবোর্ড")) {
// This is the last branch in the chain. Like spin bonus and math game it skips verification, so
// only leaderboardStatus gates it.
if (leaderboardStatus==0){
    ImagePopupUtils.showImageNoWork(R.drawable.job_off, context);
}else {

    Intent intent = new Intent(context, LeaderboardActivity.class);
    context.startActivity(intent);
}

}




                    }
                });


    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself. The
        // parent is still passed so the layout parameters of the grid item apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_project_item, parent, false);
        return new ServiceViewHolder(view);
    }

    /**
     * Holds the two views looked up once when the holder is created, so each bind sets text and
     * icon without searching the view tree again.
     */
    public static class ServiceViewHolder extends RecyclerView.ViewHolder {
        TextView serviceName;
        ImageView serviceIcon;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            serviceName = itemView.findViewById(R.id.serviceName);
            serviceIcon = itemView.findViewById(R.id.serviceIcon);
        }
    }
}
