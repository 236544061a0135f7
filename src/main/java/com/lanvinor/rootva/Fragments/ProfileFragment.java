/*
 * Shows the signed-in user's profile. When its view is created, it binds the layout's views and
 * subscribes to a view-model's user LiveData. It also fetches the same user from the API, using
 * the id held in MainActivity. Both paths write the same text fields and avatar, and each checks
 * that the fragment is still attached before touching views, since results can arrive after the
 * screen is gone. A static verification flag picks the badge label, icon and tint, and the button
 * opens the profile update screen.
 */
package com.lanvinor.rootva.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.MainActivity;
import com.lanvinor.rootva.Model.ProfileViewModel;
import com.lanvinor.rootva.Model.UserResponse;
import com.lanvinor.rootva.Model.Users;
import com.lanvinor.rootva.ProfileUpdateActivity;
import com.lanvinor.rootva.R;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {

    MaterialButton profileUpdateButton;
    CircleImageView profile_image;
    /**
     * businessBadge gets a label and trailing icon from the verification flag rather than from
     * profile data.
     */
    TextView tvName,tvName2,tvRefer,tvNumber,tvEmail,tvGender,tvAddress,tvJoinDate,businessBadge;
    ImageView copyButton, verifyBadge;

    /**
     * Holds the host activity captured in onCreateView and is null before that. It is used for the
     * dialog, colour lookups and the button's intent.
     */
    Context context;
    /**
     * Replaced on each loadProfileData call, and the callbacks dismiss whichever instance is
     * current.
     */
    ProgressDialog progressDialog;

    ProfileViewModel profileViewModel;
    /**
     * Copied once from MainActivity.USER_ID at view creation and not re-read afterwards.
     */
    int user_id;
    public ProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Issues an asynchronous getProfile request, and Retrofit delivers the enqueue callbacks on
     * Android's main thread, so they can set views directly.
     */
    private void loadProfileData(int userId) {
        ApiInterface apiService = RetrofitClient.getApiService();

        // The dialog is shown only while the activity is alive. If it is skipped, progressDialog
        // stays null or keeps an earlier instance, which the callbacks' null and isShowing checks
        // tolerate.
        if (context != null && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }


        Call<UserResponse> call = apiService.getProfile(userId);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // Dismisses only when the dialog is still showing and its activity is alive,
                // because dismissing after the window is gone can throw.
                if (progressDialog != null && progressDialog.isShowing() && isAdded()&& getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed())
                    progressDialog.dismiss();

                // Returns after the dismissal check if the fragment is detached or its activity is
                // ending, so no view or Toast is touched on a dead screen.
                if (!isAdded() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                // A non-2xx response or an empty body shows the generic toast, while a successful
                // body with a null user is ignored silently.
                if (response.isSuccessful() && response.body() != null) {
                    Users user = response.body().getUsers();
                    if (user != null ) {
                        if (tvName != null) tvName.setText(user.getName());
                        if (tvName2 != null) tvName2.setText(user.getName());
                        if (tvRefer != null) tvRefer.setText(user.getReferCode());
                        if (tvNumber != null) tvNumber.setText(user.getNumber());
                        if (tvEmail != null) tvEmail.setText(user.getEmail());
                        if (tvGender != null) tvGender.setText(user.getGender());
                        if (tvAddress != null) tvAddress.setText(user.getAddress());
                        if (tvJoinDate != null) tvJoinDate.setText(user.getCreated_at());

                        if (profile_image != null) {
                            // A null or empty URL falls back to the bundled icon without any
                            // network load.
                            if (user.getProfile_pic_url() == null || user.getProfile_pic_url().equals("")) {
                                profile_image.setImageResource(R.drawable.user_icon);
                            } else {
                                // Shadows the field with the fragment's current context, and
                                // Glide.with ties the request to that context's lifecycle.
                                Context context = getContext();
                                if (context != null) {
                                    // The placeholder shows while loading and user_icon on error.
                                    // Unlike the LiveData path, the URL is loaded unchanged, so
                                    // Glide may serve its cached copy.
                                    Glide.with(context).load(user.getProfile_pic_url()).placeholder(R.drawable.loading).error(R.drawable.user_icon).into(profile_image);
                                }
                            }
                        }

                    }
                } else {
                    Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing() && isAdded()&& getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed())
                    progressDialog.dismiss();
                // Unlike onResponse, this checks only attachment, not whether the activity is
                // finishing.
                if (!isAdded() || getActivity() == null) return;
                // Shows one fixed message for any transport or conversion failure.
                Toast.makeText(getActivity(), "\u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadProfileLiveData(){
        // ViewModelProvider(this) scopes the view model to this fragment's own store.
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so it never writes to stale views.
        profileViewModel.getUserLiveData().observe(getViewLifecycleOwner(), user -> {
            if (user != null && isAdded() && getActivity() != null) {
                if (tvName != null) tvName.setText(user.getName());
                if (tvName2 != null) tvName2.setText(user.getName());
                if (tvRefer != null) tvRefer.setText(user.getReferCode());
                if (tvNumber != null) tvNumber.setText(user.getNumber());
                if (tvEmail != null) tvEmail.setText(user.getEmail());
                if (tvGender != null) tvGender.setText(user.getGender());
                if (tvAddress != null) tvAddress.setText(user.getAddress());
                if (tvJoinDate != null) tvJoinDate.setText(user.getCreated_at());

                if (profile_image != null) {
                    if (user.getProfile_pic_url() ==null || user.getProfile_pic_url().equals("")) {
                        profile_image.setImageResource(R.drawable.user_icon);
                    } else {
                        // Appending the current time makes each load a distinct URL, so Glide
                        // treats it as a new image instead of reusing its cached copy for the same
                        // address; the suffix is added as a query parameter.
                        String Url = user.getProfile_pic_url()+(user.getProfile_pic_url().contains("?") ? "&" : "?")+"t="+System.currentTimeMillis();
                        Context context = getContext();
                        if (context != null) {
                            Glide.with(context).load(Url).placeholder(R.drawable.loading).error(R.drawable.user_icon).into(profile_image);
                        }
                    }
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Reads the static id at creation, so a later change there is not seen until the view is
        // rebuilt.
        user_id = MainActivity.USER_ID;
        context = getActivity();
        profileUpdateButton = view.findViewById(R.id.profileUpdateButton);
        profile_image = view.findViewById(R.id.profile_image);
        tvName = view.findViewById(R.id.tvName);
        tvName2 = view.findViewById(R.id.tvName2);
        tvRefer = view.findViewById(R.id.tvRefer);
        tvNumber = view.findViewById(R.id.tvNumber);
        tvEmail = view.findViewById(R.id.tvEmail);
        tvAddress = view.findViewById(R.id.tvAddress);
        tvGender = view.findViewById(R.id.tvGender);
        tvJoinDate = view.findViewById(R.id.tvJoinDate);
        businessBadge = view.findViewById(R.id.businessBadge);
        // The observer is registered before the network call starts. Both sources can then write
        // the same views, and whichever arrives last is what shows.
        loadProfileLiveData();

        loadProfileData(user_id);

        // Values 1 and 3 select the business label with the verified icon, and every other value,
        // including 0, selects the customer label.
        if (MainActivity.IS_VERIFIED == 1 || MainActivity.IS_VERIFIED == 3) {
            businessBadge.setText("Business Account");
            businessBadge.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified, 0);
            // The tint recolours only the compound drawable: white in this branch, red in the
            // other.
            businessBadge.setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.white));

        } else {
            businessBadge.setText("Customer Account");
            businessBadge.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_unverify, 0);
            businessBadge.setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.red));
        }

        // No result is awaited, so the shown profile changes afterwards only through the view
        // model's LiveData or a rebuilt view.
        profileUpdateButton.setOnClickListener(v -> startActivity(new Intent(context, ProfileUpdateActivity.class)));
        return view;
    }
}
