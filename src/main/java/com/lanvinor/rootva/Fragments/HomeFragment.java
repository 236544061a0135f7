/*
 * Builds the home screen: on view creation it wires a pull-to-refresh layout, a verification
 * banner, a support button, two image sliders filled by Retrofit calls, and two grids backed by
 * fixed in-code service and project lists. Banner and review responses land in the bannerList and
 * reviewList fields, which are then turned into slide models for their sliders. Verification state
 * is read from MainActivity.IS_VERIFIED on view creation, on resume, and whenever the shared
 * ProfileViewModel emits a non-null user. Job on/off states of both adapters are fetched again on
 * resume only when the static timestamp is more than two minutes old, or at once on a swipe
 * refresh.
 */
package com.lanvinor.rootva.Fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvinor.rootva.Adapter.ProjectAdapter;
import com.lanvinor.rootva.Adapter.ServiceAdapter;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.MainActivity;
import com.lanvinor.rootva.Model.Banners;
import com.lanvinor.rootva.Model.ProfileViewModel;
import com.lanvinor.rootva.Model.ProjectModel;
import com.lanvinor.rootva.Model.ServiceModel;
import com.lanvinor.rootva.Model.Users;
import com.lanvinor.rootva.R;
import com.lanvinor.rootva.SupportActivity;
import com.lanvinor.rootva.VerificationTextActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

public class HomeFragment extends Fragment {

    Context context;
    RecyclerView recyclerView, recyclerView2;
    ImageSlider imageSlider, reviewSlider;
    ProjectAdapter projectAdapter;
    ServiceAdapter serviceAdapter;
    List<ServiceModel> serviceList;
    List<ProjectModel> projectList;
    FloatingActionButton fab;
    /**
     * Filled in place by loadBanners and cleared before each successful response is added, so
     * repeated refreshes replace the banners rather than append to them.
     */
    List<Banners> bannerList = new ArrayList<>();
    /**
     * Same replace-on-success rule as bannerList, filled by loadReviews for the review slider.
     */
    List<Banners> reviewList = new ArrayList<>();

    /**
     * Static, so the last fetch time outlives this fragment instance, and a HomeFragment recreated
     * within the threshold also skips the onResume refresh.
     */
    private static long lastJobStatusFetchTime = 0;
    /**
     * 120000 ms, which is two minutes; a resume 130 s after the last fetch fetches again, one at
     * 90 s does not.
     */
    private static final long JOB_STATUS_REFRESH_THRESHOLD = 120000;

    private View rootView;

    AppCompatButton verifyButton;
    LinearLayout verifyLayout;
    TextView verifyText;
    ImageView verifyIcon;

    /**
     * Copy of MainActivity.IS_VERIFIED taken on create and resume; the updateVerifyUI calls in
     * this class are passed the static value directly, not this field.
     */
    int isVerified;

    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        context = getContext();
        isVerified = MainActivity.IS_VERIFIED;

        verifyButton = rootView.findViewById(R.id.verifyButton);
        verifyLayout = rootView.findViewById(R.id.verifyLayout);
        verifyText = rootView.findViewById(R.id.verifyText);
        verifyIcon = rootView.findViewById(R.id.verifyIcon);

        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.GREEN);
        // A swipe reloads both sliders, forces a job status fetch whatever its age, and asks
        // MainActivity to reload its data for MainActivity.number.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            callLoadBanners(HomeFragment.this);
            callLoadReviews(HomeFragment.this);
            callRefreshJobStatuses(HomeFragment.this);
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).loadData(MainActivity.number);
            }
            // The spinner is not tied to any request finishing; it is hidden after a fixed 1500 ms
            // whether or not the responses have arrived.
            new Handler().postDelayed(() -> {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }, 1500);
        });

        // Applies the current state at once, so the banner is right before the ViewModel emits
        // anything.
        updateVerifyUI(MainActivity.IS_VERIFIED);

        try {
            // Scoped to the activity, so this fragment shares the ProfileViewModel instance held
            // by that activity; observing with the view lifecycle owner stops updates once this
            // view is destroyed.
            ProfileViewModel profileViewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
            profileViewModel.getUserLiveData().observe(getViewLifecycleOwner(), (Users user) -> {
                if (user != null) {
                    // The user object itself is not read; its arrival only triggers a fresh read
                    // of the static MainActivity.IS_VERIFIED.
                    callUpdateVerifyUI(HomeFragment.this, MainActivity.IS_VERIFIED);
                }
            });
        } catch (Exception e) {
            // Any failure in getting or observing the ViewModel is only logged, and the screen
            // carries on without live verification updates.
            e.printStackTrace();
        }

        fab = rootView.findViewById(R.id.fab);
        // A null tint list removes the theme tint, so the icon keeps its own colors.
        fab.setImageTintList(null);
        fab.setOnClickListener(v -> startActivity(new Intent(context, SupportActivity.class)));

        verifyButton.setOnClickListener(v -> startActivity(new Intent(getContext(), VerificationTextActivity.class)));

        imageSlider = rootView.findViewById(R.id.image_slider);
        reviewSlider = rootView.findViewById(R.id.reviewSlider);
        // Both requests are asynchronous; each slider stays empty until its response arrives.
        loadBanners();
        loadReviews();

        recyclerView = rootView.findViewById(R.id.recyclerView);
        // Five columns for the service grid; the five service entries fill exactly one row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));

        recyclerView2 = rootView.findViewById(R.id.recyclerView2);
        recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 4));

        serviceList = new ArrayList<>();
        projectList = new ArrayList<>();

        // Each list is filled before its adapter is created and attached, so the grids show all
        // entries on first layout.
        addServiceList();
        serviceAdapter = new ServiceAdapter(serviceList, getContext());
        recyclerView.setAdapter(serviceAdapter);

        addProjectList();
        projectAdapter = new ProjectAdapter(projectList, getContext());
        recyclerView2.setAdapter(projectAdapter);
        // Stamped here, so the onResume that follows creation is within the threshold and skips
        // getJobOnOff.
        lastJobStatusFetchTime = System.currentTimeMillis();

        return rootView;
    }

    /**
     * Fetches banners with Retrofit enqueue; on a 2xx response the list is replaced and the slider
     * rebuilt, while an HTTP error or network failure shows a short toast and leaves the previous
     * slides as they were.
     */
    private void loadBanners() {
        RetrofitClient.getApiService().getBanner().enqueue(new Callback<List<Banners>>() {
            @Override
            public void onResponse(Call<List<Banners>> call, Response<List<Banners>> response) {
                if (response.isSuccessful()) {
                    bannerList.clear();
                    bannerList.addAll(response.body());
                    callSetupImageSlider(HomeFragment.this);
                } else {
                    Toast.makeText(context, "Failed to load banners", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<Banners>> call, Throwable t) {
                Toast.makeText(context, "Network Error", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Same flow as loadBanners, but the response fills reviewList and rebuilds the review slider;
     * both endpoints return the Banners model.
     */
    private void loadReviews() {
        RetrofitClient.getApiService()
                .getReviews()
                .enqueue(new Callback<List<Banners>>() {
                    @Override
                    public void onResponse(Call<List<Banners>> call,
                                           Response<List<Banners>> response) {

                        if (response.isSuccessful()) {
                            reviewList.clear();
                            reviewList.addAll(response.body());

                            callSetupReviewSlider(HomeFragment.this);

                        } else {
                            Toast.makeText(
                                    context,
                                    "Failed to load banners",
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Banners>> call,
                                          Throwable t) {

                        Toast.makeText(
                                context,
                                "Network Error",
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                });
    }

    /**
     * Re-applies verification state, runs the age-gated job refresh, and shows the MainActivity
     * toolbar each time the fragment comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        isVerified = MainActivity.IS_VERIFIED;
        updateVerifyUI(MainActivity.IS_VERIFIED);

        refreshJobStatuses(false);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolbarVisibility(true);
        }
    }

    // Refreshes job on/off states when forced or when the last fetch is older than the threshold
    private void refreshJobStatuses(boolean force) {
        long currentTime = System.currentTimeMillis();

        // Example: last fetch at t=0 and a resume at t=125000 give 125000 > 120000, so both
        // adapters fetch and the stamp moves to 125000; a resume at exactly t=120000 does not
        // fetch, because the test is strict.
        if (force || (currentTime - lastJobStatusFetchTime > JOB_STATUS_REFRESH_THRESHOLD)) {
            // Each adapter is skipped while it is still null.
            if (serviceAdapter != null) serviceAdapter.getJobOnOff();
            if (projectAdapter != null) projectAdapter.getJobOnOff();
            // Moved only when a fetch actually ran, so skipped checks never push the next fetch
            // further out.
            lastJobStatusFetchTime = currentTime;
        }
    }


    /**
     * Each entry pairs a label with a drawable; the adapter is built from this list, so adding or
     * reordering entries here changes the grid directly.
     */
    private void addServiceList() {
        serviceList.add(new ServiceModel("\u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c", R.drawable.img_mobile_recharge));
        serviceList.add(new ServiceModel("\u09b8\u09bf\u09ae \u0985\u09ab\u09be\u09b0", R.drawable.img_sim_offer));
        serviceList.add(new ServiceModel("\u09b0\u09bf\u09b8\u09c7\u09b2\u09bf\u0982 \u09b6\u09aa", R.drawable.img_reselling_shop));
        serviceList.add(new ServiceModel("\u09ab\u09cd\u09b0\u09bf\u09b2\u09cd\u09af\u09be\u09a8\u09cd\u09b8\u09bf\u0982 \u0995\u09cb\u09b0\u09cd\u09b8", R.drawable.img_freelancing_course));
        serviceList.add(new ServiceModel("\u0985\u09a8\u09b2\u09be\u0987\u09a8 \u09b8\u09c7\u09ac\u09be", R.drawable.img_online_service));
    }

    /**
     * Sixteen fixed entries, laid out four per row by the GridLayoutManager of recyclerView2,
     * which gives four full rows.
     */
    private void addProjectList() {
        projectList.add(new ProjectModel("\u09ae\u09be\u0987\u0995\u09cd\u09b0\u09cb \u099c\u09ac", R.drawable.img_microjob));
        projectList.add(new ProjectModel("\u099c\u09ac \u09aa\u09c7\u09be\u09b8\u09cd\u099f", R.drawable.img_job_post));
        projectList.add(new ProjectModel("\u0985\u09cd\u09af\u09be\u09a1\u09b8 \u0987\u09a8\u0995\u09be\u09ae", R.drawable.img_ads_marketing));
        projectList.add(new ProjectModel("\u0995\u09cb\u09b0\u09cd\u09b8", R.drawable.img_course));
        projectList.add(new ProjectModel("\u09ab\u09c7\u09b8\u09ac\u09c1\u0995 \u0995\u09be\u099c", R.drawable.img_facebook_job));
        projectList.add(new ProjectModel("\u0987\u09ae\u09c7\u0987\u09b2 \u0995\u09be\u099c", R.drawable.img_email_job));
        projectList.add(new ProjectModel("\u0987\u09a8\u09b8\u09cd\u099f\u09be\u0997\u09cd\u09b0\u09be\u09ae \u0995\u09be\u099c", R.drawable.img_instagram));
        projectList.add(new ProjectModel("\u09b2\u09bf\u09a1\u09be\u09b0\u09ac\u09cb\u09b0\u09cd\u09a1", R.drawable.img_leaderboard));
        projectList.add(new ProjectModel("\u09a1\u09b2\u09be\u09b0 \u0987\u09a8\u0995\u09be\u09ae", R.drawable.img_dollar_income));
        projectList.add(new ProjectModel("\u09b8\u09cd\u09aa\u09bf\u09a8 \u09ac\u09cb\u09a8\u09be\u09b8", R.drawable.img_spin_bonus));
        projectList.add(new ProjectModel("\u09b0\u09bf\u09ad\u09bf\u0989 \u099c\u09ac", R.drawable.img_review_job));
        projectList.add(new ProjectModel("\u09ae\u09cd\u09af\u09be\u09a5 \u0997\u09c7\u09ae", R.drawable.img_math_game));
        projectList.add(new ProjectModel("\u09b2\u09bf\u09a1\u09be\u09b0\u09b6\u09bf\u09aa", R.drawable.img_leadership));
        projectList.add(new ProjectModel("\u09a1\u09c7\u0987\u09b2\u09bf \u099f\u09be\u09b0\u09cd\u0997\u09c7\u099f \u09ac\u09cb\u09a8\u09be\u09b8", R.drawable.img_daily_target_bonus));
        projectList.add(new ProjectModel("\u09b8\u09be\u09aa\u09cd\u09a4\u09be\u09b9\u09bf\u0995 \u09b8\u09c7\u09b2\u09be\u09b0\u09bf", R.drawable.img_weekly_salery));
        projectList.add(new ProjectModel("\u09ae\u09be\u09b8\u09bf\u0995 \u09b8\u09c7\u09b2\u09be\u09b0\u09bf", R.drawable.img_monthly_salary));
    }

    /**
     * Rebuilds the whole slide list from bannerList on every call, using FIT scaling, and replaces
     * the slider's images with it.
     */
    private void setupImageSlider() {

        ArrayList<SlideModel> slideModels = new ArrayList<>();

        for (Banners banner : bannerList) {
            slideModels.add(
                    new SlideModel(banner.getImage_url(), ScaleTypes.FIT)
            );
        }

        imageSlider.setImageList(slideModels, ScaleTypes.FIT);
    }

    /**
     * Same as setupImageSlider, but built from reviewList with CENTER_CROP scaling and set on
     * reviewSlider.
     */
    private void setupReviewSlider() {

        ArrayList<SlideModel> slideModels = new ArrayList<>();

        for (Banners banner : reviewList) {
            slideModels.add(
                    new SlideModel(banner.getImage_url(), ScaleTypes.CENTER_CROP)
            );
        }

        reviewSlider.setImageList(slideModels, ScaleTypes.CENTER_CROP);
    }

    /**
     * Static wrappers that forward to the private instance methods; the Retrofit callbacks, the
     * refresh listener and the ViewModel observer in this class call them with HomeFragment.this.
     */
    public static void callSetupImageSlider(HomeFragment fragment) {
        fragment.setupImageSlider();
    }

    public static void callLoadBanners(HomeFragment fragment) {
        fragment.loadBanners();
    }

    /**
     * Always passes true, so the two-minute age check is skipped.
     */
    public static void callRefreshJobStatuses(HomeFragment fragment) {
        fragment.refreshJobStatuses(true);
    }
    public static void callUpdateVerifyUI(HomeFragment fragment, int isVerified) {
        fragment.updateVerifyUI(isVerified);
    }
    public static void callLoadReviews(HomeFragment fragment) {
        fragment.loadReviews();
    }

    public static void callSetupReviewSlider(HomeFragment fragment) {
        fragment.setupReviewSlider();
    }

    /**
     * Maps the status code to the banner: 1 or 3 hide it; 2 shows a disabled button on a yellow
     * background with black text and the img_pending icon; 0 shows an enabled button on blue with
     * white text and the img_unverifiy icon. Any other value changes nothing and leaves the
     * previous state showing.
     */
    private void updateVerifyUI(int isVerified) {
        // Returns early when called before the views are bound.
        if (verifyLayout == null) return;

        if (isVerified == 1 || isVerified == 3) {
            verifyLayout.setVisibility(View.GONE);

        } else if (isVerified == 2) {
            verifyLayout.setVisibility(View.VISIBLE);
            if (verifyButton != null) {
                verifyButton.setVisibility(View.VISIBLE);
                verifyButton.setText("\u09ad\u09c7\u09b0\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u09aa\u09c7\u09a8\u09cd\u09a1\u09bf\u0982");
                verifyButton.setBackgroundResource(R.drawable.bg_yellow_rounded);
                // The color is resolved through getContext(), so this branch needs the fragment to
                // be attached.
                verifyButton.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                // Disabling stops the click listener set in onCreateView from opening
                // VerificationTextActivity while the state is 2.
                verifyButton.setEnabled(false);
            }
            if (verifyText != null)
                verifyText.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u099f\u09bf \u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987 \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09b0\u09bf\u0995\u09cb\u09df\u09c7\u09b8\u09cd\u099f \u09aa\u09be\u09a0\u09be\u09a8\u09cb \u09b9\u09df\u09c7\u099b\u09c7\u0964 \u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8\u0964");
            if (verifyIcon != null) verifyIcon.setImageResource(R.drawable.img_pending);

        } else if (isVerified == 0) {
            verifyLayout.setVisibility(View.VISIBLE);
            if (verifyButton != null) {
                verifyButton.setVisibility(View.VISIBLE);
                verifyButton.setText("\u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987 \u0995\u09b0\u09c1\u09a8");
                verifyButton.setBackgroundResource(R.drawable.bg_blue_rounded);
                verifyButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                // Enabled again here, because an earlier state of 2 may have disabled the same
                // button.
                verifyButton.setEnabled(true);
            }
            if (verifyText != null)
                verifyText.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987 \u0995\u09b0\u09be \u09b9\u09df\u09a8\u09bf\u0964 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u0995\u09b2 \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987 \u0995\u09b0\u09c1\u09a8\u0964");
            if (verifyIcon != null) verifyIcon.setImageResource(R.drawable.img_unverifiy);
        }
    }


}
