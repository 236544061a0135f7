/*
 * Runs the app's main screen after login. onCreate first checks connectivity, then the stored
 * phone number, then starts parallel server calls for maintenance and version, social links, the
 * user profile, a promo popup and a password-change timestamp. The profile response is pushed into
 * a ProfileViewModel, and the observer registered in loadProfileLiveData copies it into public
 * static fields that other screens read, then fills the toolbar and drawer header. Five
 * bottom-navigation fragments are created lazily and kept added, switched by hide and show under
 * fixed tags so they can be found again after recreation. Drawer items open links taken from
 * SOCIAL_LINKS or fixed web pages. The class also starts Play in-app updates and offers static
 * date and duration formatting helpers.
 */
package com.lanvinor.rootva;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.lanvinor.rootva.Fragments.HomeFragment;
import com.lanvinor.rootva.Fragments.ProfileFragment;
import com.lanvinor.rootva.Fragments.ReferFragment;
import com.lanvinor.rootva.Fragments.ShopFragment;
import com.lanvinor.rootva.Fragments.WalletFragment;
import com.lanvinor.rootva.Helper.ImagePopupUtils;
import com.lanvinor.rootva.Helper.IsFirstUtils;
import com.lanvinor.rootva.Helper.WalletUtils;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.PopupData;
import com.lanvinor.rootva.Model.ProfileViewModel;
import com.lanvinor.rootva.Model.SocialLinks;
import com.lanvinor.rootva.Model.UpdateResponse;
import com.lanvinor.rootva.Model.UserResponse;
import com.lanvinor.rootva.Model.Users;
import com.lanvinor.rootva.Model.WalletResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Hosts the navigation UI and holds app-wide user state in public static fields, so any screen can
 * read the latest profile and balances without a reference to this activity.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Request code handed to the Play update flow; onActivityResult matches it and closes the app
     * when an immediate update ends without RESULT_OK.
     */
    private static final int MY_REQUEST_CODE = 999;
    /**
     * Seeded from the "userId" preference in onCreate, which gives 0 when nothing is stored, then
     * overwritten by loadData and by the profile observer once the server answers.
     */
    public static int USER_ID;
    public static String USER_NAME;
    public static String PROFILE_IMAGE;
    public static String REFER_ID;
    /**
     * Written by getWalletBalance from the server response; nothing in this class shows it on
     * screen.
     */
    public static double MAIN_BALANCE; // User Main Wallet Balance
    public static double VOUCHER_BALANCE; // User Voucher Balance
    public static String number;
    /**
     * Status code: 1 and 3 are treated as verified (badges, business links), 4 as suspended, and
     * every other value as a regular account. It is read from preferences in onCreate and onResume
     * and replaced by the server value in loadData.
     */
    public static int IS_VERIFIED;
    /**
     * Null until getSocialLinks gets a successful response, so every link handler checks it and
     * falls back to a toast.
     */
    public static SocialLinks SOCIAL_LINKS;
    public static int MATH_GAME;
    Toolbar toolbar;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    BottomNavigationView botNavView;
    CircleImageView profile_image;
    TextView user_name, refer_id;
    MenuItem whatsAppBusinessItem;
    RelativeLayout loading_layout, suspend_layout;
    AppCompatButton suspendButton;
    /**
     * Fragment currently on screen; showFragment returns early when asked for it again, and the
     * profile observer shows the home tab only while this is still null.
     */
    private Fragment activeFragment;
    /**
     * Created on first use by the navigation listeners, or recovered by tag in onCreate after
     * recreation so fragments restored by the FragmentManager are not added a second time.
     */
    private HomeFragment homeFragment;
    private WalletFragment walletFragment;
    private ProfileFragment profileFragment;
    private ShopFragment shopFragment;
    private ReferFragment referFragment;
    /**
     * Stays 0 if the package lookup in updateCheck fails, in which case any server version above 0
     * sends the user to the update screen.
     */
    int currentVersion;
    SharedPreferences sharedPreferences;
    /**
     * Local copy of the server's password-change timestamp; checkPasswordFromServer logs the user
     * out when the two differ.
     */
    String password_updated_at;
    ProfileViewModel profileViewModel;
    private Dialog noInternetDialog;
    ImageView notification_icon, firstJoinImage, toolBarVerifyIcon;
    ProgressBar toolbarProgressBar;
    Menu menu;
    Users users;
    /**
     * Kept so onDestroy can dismiss the server popup if it is still showing.
     */
    private AlertDialog serverPopupDialog;
    private AppUpdateManager appUpdateManager;

    /**
     * Static so each showSingleToast call cancels the previous message even across activity
     * instances, keeping at most one of these toasts queued.
     */
    private static Toast activeToast; // Global Toast reference

    /**
     * Gets the activity-scoped ViewModel and registers one observer for user data. It must run
     * before loadData, which pushes the server result into profileViewModel. LiveData delivers
     * only once the activity is started, after onCreate has bound the view fields this observer
     * uses.
     */
    private void loadProfileLiveData() {
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

        // Observe user data changes
        profileViewModel.getUserLiveData().observe(this, new Observer<Users>() {
            @Override
            public void onChanged(Users users) {
                // Copies the profile into the static fields first, so the wallet refresh and the
                // other screens see the new USER_ID and status.
                if (users != null) {
                    String name = users.getName();
                    String refer_code = users.getReferCode();
                    MainActivity.IS_VERIFIED = users.getIsVerified();
                    MainActivity.REFER_ID = refer_code;
                    USER_ID = users.getId();
                    USER_NAME = name;
                    PROFILE_IMAGE = users.getProfile_pic_url();
                    MATH_GAME = users.getMath_game();

                    // Update UI
                    user_name.setText(name);
                    refer_id.setText(refer_code);
                    // Asks the wallet helper to reload balances for the user just received; null
                    // is passed as its third argument.
                    WalletUtils.refreshWalletBalance(MainActivity.this, USER_ID, null);

                    // === NAVIGATION DRAWER HEADER UPDATE ===
                    // Get header view from NavigationView
                    View headerView = navigationView.getHeaderView(0);

                    // The drawer header is the first header view of the NavigationView; without
                    // one, badges, avatar and menu visibility are left unchanged.
                    if (headerView != null) {
                        // Header এর views খুঁজে বের করুন
                        TextView tvName = headerView.findViewById(R.id.tvName);
                        TextView tvRefer = headerView.findViewById(R.id.tvRefer);
                        ImageView verifyBadge = headerView.findViewById(R.id.verifyBadge);
                        ImageView businessBadge = headerView.findViewById(R.id.businessBadge);
                        CircleImageView navProfileImage = headerView.findViewById(R.id.navProfileImage);

                        // ✅ Set data
                        tvName.setText(name);
                        tvRefer.setText(refer_code);

                        // IS_VERIFIED অনুযায়ী ব্যাজ সেট করুন
                        if (IS_VERIFIED == 1) {
                            verifyBadge.setVisibility(View.VISIBLE);
                            businessBadge.setImageResource(R.drawable.badge_business_account);
                            toolBarVerifyIcon.setVisibility(View.VISIBLE);
                        } else if (IS_VERIFIED == 3) {
                            verifyBadge.setVisibility(View.VISIBLE);
                            toolBarVerifyIcon.setVisibility(View.VISIBLE);
                            businessBadge.setImageResource(R.drawable.badge_business_account);

                        } else if (IS_VERIFIED == 4) {
                            suspend_layout.setVisibility(View.VISIBLE);
                            botNavView.setVisibility(View.GONE);
                            verifyBadge.setVisibility(View.GONE);
                            businessBadge.setImageResource(R.drawable.badge_register_account);
                            toolBarVerifyIcon.setVisibility(View.INVISIBLE);
                            toolbar.setEnabled(false);
                            drawerLayout.setEnabled(false);
                            navigationView.setEnabled(false);
                            botNavView.setEnabled(false);
                            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                            FrameLayout frameLayout = findViewById(R.id.frameLayout);
                            frameLayout.setVisibility(View.GONE);

                        } else {
                            verifyBadge.setVisibility(View.GONE);
                            toolBarVerifyIcon.setVisibility(View.INVISIBLE);
                            businessBadge.setImageResource(R.drawable.badge_register_account);

                        }

                        // Profile image load করুন
                        if (users.getProfile_pic_url() != null && !users.getProfile_pic_url().isEmpty()) {
                            Glide.with(MainActivity.this)
                                    .load(users.getProfile_pic_url())
                                    .placeholder(R.drawable.loading)
                                    .error(R.drawable.user_icon)
                                    .into(profile_image);

                            Glide.with(MainActivity.this)
                                    .load(users.getProfile_pic_url())
                                    .placeholder(R.drawable.loading)
                                    .error(R.drawable.user_icon)
                                    .into(navProfileImage);
                        } else {
                            navProfileImage.setImageResource(R.drawable.user_icon);
                            profile_image.setImageResource(R.drawable.user_icon);
                        }
                        // The business group item is offered only to statuses 1 and 3, matching
                        // the checks in the drawer listener.
                        whatsAppBusinessItem.setVisible(IS_VERIFIED == 1 || IS_VERIFIED == 3);

                    }

                    // Fragment load করা
                    if (activeFragment == null) {
                        if (homeFragment == null) {
                            homeFragment = new HomeFragment();
                        }
                        showFragment(homeFragment);
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // "MyPrefs" is the store shared with checkPasswordFromServer, onResume and the logout
        // item.
        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        USER_ID = sharedPreferences.getInt("userId", 0);

        // When offline, onCreate stops right after showing the dialog, so views, listeners and
        // fragments stay unset; Retry recreates the activity to run this check again.
        if (!isInternetAvailable()) {
            showCustomNoInternetDialog();
            return;
        }

        checkForPlayStoreUpdate();
        // Registered before loadData below, which feeds the ViewModel this observer watches.
        this.loadProfileLiveData();           // Initialize data observer once
        // The token arrives asynchronously; updateFcmTokenToServer reads USER_ID at that moment,
        // which may still be the value loaded from preferences.
        com.google.firebase.messaging.FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.w("FCM", "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    String token = task.getResult();
                    updateFcmTokenToServer(token);
                });
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); older versions
        // skip the request. The result for code 101 is not handled in this class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        101);
            }
        }

        number = sharedPreferences.getString("number", "");
        password_updated_at = sharedPreferences.getString("password_updated_at", "");
        IS_VERIFIED = sharedPreferences.getInt("is_verified", 0);
        // No stored number means no logged-in user; launch extras are forwarded so a
        // notification's link or target fragment can still be handled after login, and onCreate
        // returns before any view is looked up.
        if (number.isEmpty()) {
            Intent loginIntent = new Intent(this, LoginActivity.class);

            if (getIntent() != null && getIntent().getExtras() != null) {
                loginIntent.putExtras(getIntent().getExtras());
            }

            startActivity(loginIntent);
            finish();
            return;
        }
        // Asynchronous; if the server's password timestamp no longer matches, the callback clears
        // preferences and restarts at login.
        checkPasswordFromServer(number, password_updated_at);
        // Initialize views
        firstJoinImage = findViewById(R.id.firstJoinImage);

        // The first-join image appears once per phone number until handleWhatsAppGroupClick marks
        // it as seen.
        if (IsFirstUtils.isFirstJoin(this, number)) {
            firstJoinImage.setVisibility(View.VISIBLE);
            firstJoinImage.setOnClickListener(v -> handleWhatsAppGroupClick(v));
        }

        drawerLayout = findViewById(R.id.drawerLayout);
        toolbar = findViewById(R.id.customToolbar);
        profile_image = findViewById(R.id.profile_image);
        user_name = findViewById(R.id.user_name);
        refer_id = findViewById(R.id.refer_id);
        notification_icon = findViewById(R.id.notification_icon);
        toolbarProgressBar = findViewById(R.id.toolbarProgressBar);
        toolBarVerifyIcon = findViewById(R.id.toolBarVerifyIcon);
        loading_layout = findViewById(R.id.loading_layout);
        suspend_layout = findViewById(R.id.suspend_layout);
        suspendButton = findViewById(R.id.suspendButton);
        botNavView = findViewById(R.id.bottomNavigationView);
        navigationView = findViewById(R.id.navigationView);
        menu = navigationView.getMenu();
        // Kept as a field so the profile observer can toggle this menu item's visibility for
        // verified users.
        whatsAppBusinessItem = menu.findItem(R.id.whatsAppBusiness);
        // Setup
        updateCheck();
        getSocialLinks();
        loadData(number);
        getPopUp();
        toolbarProgressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));

        // Header views
        View headerView = navigationView.getHeaderView(0);
        TextView tvName = headerView.findViewById(R.id.tvName);
        TextView tvRefer = headerView.findViewById(R.id.tvRefer);
        ImageView copyButton = headerView.findViewById(R.id.copyButton);

        // NavigationView setup
        navigationView.setItemIconTintList(null);

        // DrawerToggle
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.open, R.string.close);
        drawerLayout.addDrawerListener(toggle);
        // Profile image click
        profile_image.setOnClickListener(view -> {
            drawerLayout.openDrawer(GravityCompat.START);
        });

        // Opens the support URI from SOCIAL_LINKS with ACTION_VIEW; an exception such as no app
        // handling the URI is caught and shown as a toast.
        suspendButton.setOnClickListener(v -> {
            try {
                if (SOCIAL_LINKS != null && SOCIAL_LINKS.getSupportNumber() != null) {
                    String url = SOCIAL_LINKS.getSupportNumber();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    Toast.makeText(MainActivity.this, "\u0995\u09cb\u09a8\u09cb \u09b2\u09bf\u0982\u0995 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(MainActivity.this, "WhatsApp install \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
            }
        });

        // NavigationView listener
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            // Returning true marks the item as selected in the drawer; items that launch another
            // screen or fail return false so the selection stays where it was.
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                if (item.getItemId() == R.id.home) {
                    if (homeFragment == null) homeFragment = new HomeFragment();
                    showFragment(homeFragment);
                    drawerLayout.closeDrawer(GravityCompat.START); // Close drawer
                    return true;
                } else if (item.getItemId() == R.id.helpCenter) {
                    startActivity(new Intent(MainActivity.this, SupportActivity.class));
                    return false;
                } else if (item.getItemId() == R.id.meetingLink) {
                    // Verified users (1 or 3) get the business meeting page and others the
                    // customer meeting page. When SOCIAL_LINKS is null, the flow reaches the final
                    // return false without a toast.
                    if (SOCIAL_LINKS != null && (IS_VERIFIED == 1 || IS_VERIFIED==3 ) ) {
                        if(SOCIAL_LINKS.getBusinessMeeting()!=null){
                            String url = SOCIAL_LINKS.getBusinessMeeting();
                            Intent intent=new Intent(MainActivity.this, WebViewActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("title", "Business Meeting");
                            startActivity(intent);
                            return true;
                        }else{
                            Toast.makeText(MainActivity.this, "\u0995\u09cb\u09a8\u09cb \u09b2\u09bf\u0982\u0995 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
                            return false;
                        }

                    } else {
                        if (SOCIAL_LINKS!=null){
                            if (SOCIAL_LINKS.getCustomerMeeting()!=null){
                                String url = SOCIAL_LINKS.getCustomerMeeting();
                                Intent intent=new Intent(MainActivity.this, WebViewActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("title", "Customer Meeting");
                                startActivity(intent);
                                return true;

                            }else{
                                Toast.makeText(MainActivity.this, "\u0995\u09cb\u09a8\u09cb \u09b2\u09bf\u0982\u0995 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
                                return false;
                            }
                        }

                    }
                    return false;

                } else if (item.getItemId() == R.id.whatsApp) {
                    // Opens the group link with ACTION_VIEW; the catch turns a missing handler app
                    // into a toast instead of a crash.
                    try {
                        if (SOCIAL_LINKS != null && SOCIAL_LINKS.getWhatsappGroup() != null) {
                            String url = SOCIAL_LINKS.getWhatsappGroup();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } else {
                            Toast.makeText(MainActivity.this, "\u0995\u09cb\u09a8\u09cb \u09b2\u09bf\u0982\u0995 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } catch (Exception e) {
                        Toast.makeText(MainActivity.this, "WhatsApp install \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } else if (item.getItemId() == R.id.whatsAppBusiness) {
                    // The business group and the next item are gated by status: unverified users
                    // get a verify-soon image popup and a toast instead of the link.
                    if (IS_VERIFIED == 1 || IS_VERIFIED==3) {
                        try {
                            if (SOCIAL_LINKS != null && SOCIAL_LINKS.getWhatsappBusinessGroup() != null) {
                                String url = SOCIAL_LINKS.getWhatsappBusinessGroup();
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                                return true;
                            } else {
                                Toast.makeText(MainActivity.this, "\u0995\u09cb\u09a8\u09cb \u09b2\u09bf\u0982\u0995 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
                                return false;
                            }
                        } catch (Exception e) {
                            Toast.makeText(MainActivity.this, "WhatsApp install \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } else {
                        ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, MainActivity.this);
                        Toast.makeText(MainActivity.this, "\u0986\u0997\u09c7 \u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987 \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } else if (item.getItemId() == R.id.telegram) {
                    if (IS_VERIFIED == 1 || IS_VERIFIED==3) {
                        try {
                            if (SOCIAL_LINKS != null && SOCIAL_LINKS.getTelegramGroup() != null) {
                                String url = SOCIAL_LINKS.getTelegramGroup();
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                                return true;
                            } else {
                                Toast.makeText(MainActivity.this, "\u0995\u09cb\u09a8\u09cb \u09b2\u09bf\u0982\u0995 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
                                return false;
                            }
                        } catch (Exception e) {
                            Toast.makeText(MainActivity.this, "Telegram install \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } else {
                        ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, MainActivity.this);
                        Toast.makeText(MainActivity.this, "\u0986\u0997\u09c7 \u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987 \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } else if (item.getItemId() == R.id.facebook) {
                    try {
                        if (SOCIAL_LINKS != null && SOCIAL_LINKS.getFacebookGroup() != null) {
                            String url = SOCIAL_LINKS.getFacebookGroup();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } else {
                            Toast.makeText(MainActivity.this, "\u0995\u09cb\u09a8\u09cb \u09b2\u09bf\u0982\u0995 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } catch (Exception e) {
                        Toast.makeText(MainActivity.this, "Facebook install \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } else if (item.getItemId() == R.id.youtube) {
                    try {
                        if (SOCIAL_LINKS != null && SOCIAL_LINKS.getYoutubeChannel() != null) {
                            String url = SOCIAL_LINKS.getYoutubeChannel();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } else {
                            Toast.makeText(MainActivity.this, "\u0995\u09cb\u09a8\u09cb \u09b2\u09bf\u0982\u0995 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } catch (Exception e) {
                        Toast.makeText(MainActivity.this, "Youtube install \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                } else if (item.getItemId() == R.id.generalQuestion) {
                    Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                    intent.putExtra("url", "https://www.information.portal.example/policiy/");
                    intent.putExtra("title", "General Question");
                    startActivity(intent);
                    return true;
                } else if (item.getItemId() == R.id.privacyPolicy) {
                    Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                    intent.putExtra("url", "https://www.information.portal.example/app-perivacy/");
                    intent.putExtra("title", "Privacy Policy");
                    startActivity(intent);
                    return true;
                }else if (item.getItemId() == R.id.aboutUs2) {
                    Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                    intent.putExtra("url", "https://www.information.portal.example/app-information");
                    intent.putExtra("title", "\u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7");
                    startActivity(intent);
                    return true;
                } else if (item.getItemId() == R.id.aboutUs) {
                    // Shows a bundled drawable in ImageViewActivity instead of a web page; the
                    // "type" extra is passed as "side".
                    Intent intent = new Intent(MainActivity.this, ImageViewActivity.class);
                    intent.putExtra("image_res_id", R.drawable.img_abutus);
                    intent.putExtra("title", "About Us");
                    intent.putExtra("type", "side");
                    startActivity(intent);
                    return true;
                }else if (item.getItemId() == R.id.passiveIncome) {
                    Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                    intent.putExtra("url", "https://www.information.portal.example/app-passive/");
                    intent.putExtra("title", "Passive Income");
                    startActivity(intent);
                    return true;
                } else if (item.getItemId() == R.id.rate_app) {

                    openPlayStoreReview();
                    return true;

                } else if (item.getItemId() == R.id.logout) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("number", "").apply();
                    if (IS_VERIFIED!= 1){
                        editor.putBoolean("isFirstJoin_" + number, true).apply();
                    }
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                    return true;
                }
                return false;
            }
        });
        // Bottom Navigation
        botNavView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                if (item.getItemId() == R.id.home) {
                    if (homeFragment == null) homeFragment = new HomeFragment();
                    showFragment(homeFragment);
                    return true;
                } else if (item.getItemId() == R.id.wallet) {
                    if (walletFragment == null) walletFragment = new WalletFragment();
                    showFragment(walletFragment);
                    return true;
                } else if (item.getItemId() == R.id.shop) {
                    if (shopFragment == null) shopFragment = new ShopFragment();
                    showFragment(shopFragment);
                    return true;
                } else if (item.getItemId() == R.id.refers) {
                    if (referFragment == null) referFragment = new ReferFragment();
                    showFragment(referFragment);
                    return true;
                } else if (item.getItemId() == R.id.profile) {
                    if (profileFragment == null) profileFragment = new ProfileFragment();
                    showFragment(profileFragment);
                    return true;
                }
                return false;
            }
        });

        // Copy button
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies whatever referral code the header shows; before the profile loads the
                // text is empty and a toast is shown instead.
                String textToCopy = tvRefer.getText().toString();

                if (!textToCopy.isEmpty()) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Text", textToCopy);
                    clipboard.setPrimaryClip(clip);
                } else {
                    Toast.makeText(MainActivity.this, "No data to copy", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //badge
        BadgeDrawable badgeDrawable = BadgeDrawable.create(this);
        int savedNumber = 5; // your saved number
        int badgeNumber = Math.max(0, savedNumber);

        badgeDrawable.setNumber(badgeNumber);
        badgeDrawable.setBackgroundColor(Color.RED); // Background color

        // Number text color white
        badgeDrawable.setBadgeTextColor(Color.WHITE);

        badgeDrawable.setVisible(true);
        notification_icon.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, NotificationActivity.class)));
        // Back is intercepted with a confirmation dialog: the positive button finishes the
        // activity, the negative one just closes the dialog.
        getOnBackPressedDispatcher().addCallback(
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        new AlertDialog.Builder(MainActivity.this)
                                .setTitle("\u09aa\u09cd\u09b0\u09b8\u09cd\u09a5\u09be\u09a8 \u0995\u09b0\u09ac\u09c7\u09a8?")
                                .setIcon(R.drawable.logo_main)
                                .setMessage("\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u09af\u09c7 \u0985\u09cd\u09af\u09be\u09aa \u09a5\u09c7\u0995\u09c7 \u09ac\u09c7\u09b0 \u09b9\u09a4\u09c7 \u099a\u09be\u09a8?")
                                .setPositiveButton("\u09b9\u09cd\u09af\u09be\u0981", (dialog, which) -> finish())
                                .setNegativeButton("\u09a8\u09be", null)
                                .show();
                    }
                }
        );
        // Fragment initialization
        if (savedInstanceState == null) {
            if (homeFragment == null) homeFragment = new HomeFragment();
            showFragment(homeFragment);
        } else {
            FragmentManager fm = getSupportFragmentManager();
            homeFragment = (HomeFragment) fm.findFragmentByTag("HOME");
            walletFragment = (WalletFragment) fm.findFragmentByTag("WALLET");
            shopFragment = (ShopFragment) fm.findFragmentByTag("SHOP");
            referFragment = (ReferFragment) fm.findFragmentByTag("REFER");
            profileFragment = (ProfileFragment) fm.findFragmentByTag("PROFILE");

            for (Fragment f : fm.getFragments()) {
                if (f != null && f.isVisible()) {
                    activeFragment = f;
                    break;
                }
            }
        }
        // Handles link or fragment extras from the launching intent, such as a tapped
        // notification; later intents arrive through onNewIntent.
        if (getIntent() != null) {
            handleNotificationIntent(getIntent());
        }
    }

    /**
     * Asks Play asynchronously whether an update exists; success goes to
     * handlePlayStoreUpdateState, failure is only logged.
     */
    private void checkForPlayStoreUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);

        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> handlePlayStoreUpdateState(appUpdateInfo))
                .addOnFailureListener(MainActivity::logUpdateCheckFailure);
    }
    /**
     * Compares the stored password timestamp with the server's for this number. A mismatch clears
     * every key in "MyPrefs", including number and userId, and restarts at login with a cleared
     * task. Because equals runs on the stored string, a null server value also counts as a
     * mismatch.
     */
    private void checkPasswordFromServer(String number, String savedTimestamp) {
        // আপনার ApiInterface ব্যবহার করে Call রিসিভ করা
        Call<ApiResponse> call = RetrofitClient.getApiService().getCheckPassword(number);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String serverTimestamp = response.body().getPassword_updated_at();

                    // যদি সার্ভারের সময় আর লোকালের সময় এক না হয়
                    if (!savedTimestamp.equals(serverTimestamp)) {
                        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();

                        // সব ডাটা ডিলিট করো
                        editor.clear();
                        editor.apply();

                        // লগইন পেজে পাঠাও
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }else {
                    // An unsuccessful response or empty body only shows a toast and leaves the
                    // session in place.
                    showSingleToast("\u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09af\u09be\u099a\u09be\u0987 \u09ac\u09cd\u09af\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
               showSingleToast("\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u09b8\u0982\u09af\u09cb\u0997\u09c7 \u09ac\u09cd\u09af\u09b0\u09cd\u09a5\u09a4\u09be");
            }
        });
    }
    /**
     * Fetches the popup content; the dialog is shown only when the response body's success flag is
     * true, and failures are only logged.
     */
    private void getPopUp() {
        RetrofitClient.getApiService().getPopupData().enqueue(new Callback<PopupData>() {
            @Override
            public void onResponse(Call<PopupData> call, Response<PopupData> response) {
                if (response.isSuccessful() && response.body() != null) {
                    PopupData popup = response.body();
                    if (popup.isSuccess()) {
                        showPopupDialog(popup);
                    }
                }
            }
            @Override
            public void onFailure(Call<PopupData> call, Throwable t) {
                Log.w("MainActivity", "Failed to load popup data: " + t.getMessage());
            }
        });
    }

    /**
     * Fills the static SOCIAL_LINKS; an unsuccessful response leaves the previous value, which is
     * null on first launch.
     */
    public void getSocialLinks() {
        RetrofitClient.getApiService().getSocialLinks().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    SOCIAL_LINKS = response.body().getSocialLinks();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.w("MainActivity", "Failed to load social links: " + t.getMessage());
            }
        });
    }

    /**
     * The response can arrive after the activity has started finishing, and showing a dialog on
     * such an activity fails, hence the guard. The view is inflated from dialog_popup and filled
     * from the response.
     */
    private void showPopupDialog(PopupData popup) {
        if (isFinishing() || isDestroyed()) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_popup, null);

        ImageView popupImage = view.findViewById(R.id.popupImage);
        ImageView crossButton = view.findViewById(R.id.crossButton);
        TextView popupMessage = view.findViewById(R.id.popupMessage);
        AppCompatButton popupButton = view.findViewById(R.id.popupButton);

        // Set message (JSON থেকে)
        popupMessage.setText(popup.getMessage());

        // Image load (JSON থেকে)
        Glide.with(this)
                .load(popup.getImage_url())
                .placeholder(R.drawable.loading)
                .into(popupImage);

        // Setup button
        if (popup.getButton_url() != null && !popup.getButton_url().isEmpty()) {
            popupButton.setText(popup.getButton_text());
            popupButton.setOnClickListener(v -> {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(popup.getButton_url()));
                startActivity(intent);

            });
        } else {
            popupButton.setVisibility(View.GONE);
        }

        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.bg_white_rounded));
        // Stored before show so onDestroy can dismiss it if the activity goes away while it is
        // open.
        serverPopupDialog = dialog;
        dialog.show();

        // Close button
        crossButton.setOnClickListener(v -> dialog.dismiss());
    }
    /**
     * Static so it can be passed as a method reference to the update-info failure listener.
     */
    private static void logUpdateCheckFailure(Exception e) {
        Log.e("AppUpdate", "Failed to check for update: " + e.getMessage());
    }
    /**
     * Tries the store app's market: URI first; when no activity handles it,
     * ActivityNotFoundException falls back to the same listing over https.
     */
    private void openPlayStoreReview() {
        String packageName = getPackageName();

        try {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)
            );
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
            );
            startActivity(intent);
        }
    }
    /**
     * Returns true only when there is an active network that reports itself connected; a missing
     * ConnectivityManager or no active network counts as offline.
     */
    private boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }
        return false;
    }

    /**
     * Switches tabs by hiding every visible fragment and then adding or showing the target, so
     * fragments stay added and keep their state. The fixed tags let onCreate find them after
     * recreation, and activeFragment is updated before commit, which runs asynchronously.
     */
    private void showFragment(Fragment fragment) {
        if (fragment == activeFragment) return;

        FragmentManager fm = getSupportFragmentManager();
        // Removes the back-stack entry created by navigateToShopFragment, undoing its replace so
        // the cached tab fragments return before the hide and show below.
        fm.popBackStackImmediate("shop_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = fm.beginTransaction();

        // Hide all fragments first
        for (Fragment f : fm.getFragments()) {
            if (f != null && f.isVisible()) transaction.hide(f);
        }

        String tag = null;
        if (fragment instanceof HomeFragment) tag = "HOME";
        else if (fragment instanceof WalletFragment) tag = "WALLET";
        else if (fragment instanceof ShopFragment) tag = "SHOP";
        else if (fragment instanceof ReferFragment) tag = "REFER";
        else if (fragment instanceof ProfileFragment) tag = "PROFILE";

        if (!fragment.isAdded()) {
            transaction.add(R.id.frameLayout, fragment, tag);
        } else {
            transaction.show(fragment);
        }

        activeFragment = fragment;
        transaction.commit();
    }

    /**
     * Unlike the tabs, this replaces the container with a new ShopFragment on a back-stack entry
     * named "shop_fragment"; this local instance is separate from the shopFragment field used by
     * the bottom navigation.
     */
    public void navigateToShopFragment() {
        if (activeFragment instanceof ShopFragment && activeFragment.isAdded()) return;

        FragmentManager fm = getSupportFragmentManager();
        // After state is saved a transaction could be lost or rejected, so the call returns;
        // commitAllowingStateLoss below covers the remaining window.
        if (fm.isStateSaved()) return;

        ShopFragment shopFragment = new ShopFragment();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.frameLayout, shopFragment, "SHOP");
        // Add to back stack under the name "shop_fragment"
        transaction.addToBackStack("shop_fragment");
        transaction.commitAllowingStateLoss();

        activeFragment = shopFragment;
    }

    /**
     * Acts on notification extras and removes each one after reading it, so a later pass over the
     * same Intent object does not repeat the action.
     */
    private void handleNotificationIntent(Intent intent) {
        if (intent == null) return;

        // Handle fragment navigation
        if (intent.hasExtra("open_fragment")) {
            String fragmentType = intent.getStringExtra("open_fragment");
            intent.removeExtra("open_fragment");
            if ("shop_fragment".equals(fragmentType)) {
                navigateToShopFragment();
            }
        }

        // Handle link/URL from notification
        String url = null;

        // Check different possible keys for URL
        if (intent.hasExtra("link")) {
            url = intent.getStringExtra("link");
            intent.removeExtra("link");
        } else if (intent.hasExtra("url")) {
            url = intent.getStringExtra("url");
            intent.removeExtra("url");
        } else if (intent.hasExtra("click_action")) {
            url = intent.getStringExtra("click_action");
            intent.removeExtra("click_action");
        }

        if (url != null && !url.isEmpty()) {
            try {
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Clearing the component and selector lets the system choose a handler from the
                // URI alone, among activities that declare the browsable category; any failure
                // becomes a toast.
                webIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                webIntent.setComponent(null);
                webIntent.setSelector(null);
                startActivity(webIntent);
            } catch (Exception e) {
                Toast.makeText(this, "\u09b2\u09bf\u0982\u0995\u099f\u09bf \u0993\u09aa\u09c7\u09a8 \u0995\u09b0\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    /**
     * Skipped while the activity is finishing or destroyed. The application context is used so the
     * toast does not hold on to this activity.
     */
    private void showSingleToast(String message) {
        if (isFinishing() || isDestroyed()) return;
        if (activeToast != null) activeToast.cancel();
        activeToast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
        activeToast.show();
    }
    /**
     * setIntent makes getIntent return this newer intent before its extras are handled.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleNotificationIntent(intent);
    }

    /**
     * Public hook for other screens; the null check covers the case where onCreate returned early
     * and never bound the toolbar.
     */
    public void setToolbarVisibility(boolean show) {
        if (toolbar != null) {
            toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Reads the installed versionCode, then asks the server. Maintenance mode wins: it opens
     * MaintenanceActivity with the message and countdown and finishes. Otherwise a higher server
     * version opens UpdateActivity; with current 11, server 12 leaves, while 11 or lower does
     * nothing.
     */
    public void updateCheck() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            currentVersion = pInfo.versionCode;
            Log.d("Version", "Current Version: " + currentVersion);

        } catch (Exception e) {
            e.printStackTrace();
        }


        RetrofitClient.getApiService().getAppUpdateInfo().enqueue(new Callback<UpdateResponse>() {
            @Override
            public void onResponse(Call<UpdateResponse> call, Response<UpdateResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getIs_maintenance() == 1) {
                        Intent i = new Intent(MainActivity.this, MaintenanceActivity.class);
                        i.putExtra("message", response.body().getMaintenance_message());
                        i.putExtra("countdown", response.body().getMaintenance_countdown());
                        startActivity(i);
                        finish();
                    } else {

                        int serverVersion = response.body().getVersion_code();


                        if (serverVersion > currentVersion) {
                            Intent i = new Intent(MainActivity.this, UpdateActivity.class);
                            startActivity(i);
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateResponse> call, Throwable t) {
                Log.w("MainActivity", "Failed to check app update: " + t.getMessage());
            }
        });
    }

    /**
     * Stores both balances in the static fields; an unsuccessful response is ignored silently,
     * while a network failure shows a toast.
     */
    public void getWalletBalance(int userId) {
        RetrofitClient.getApiService().getVoucherBalance(userId).enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                WalletResponse body = response.body();
                if (response.isSuccessful() && body != null) {
                    MAIN_BALANCE = body.getWalletBalance();
                    VOUCHER_BALANCE = body.getVoucherBalance();
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                showSingleToast("\u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u09b2\u09cb\u09a1 \u0995\u09b0\u09a4\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u09df\u09c7\u099b\u09c7");
            }
        });
    }

    /**
     * Shows the toolbar spinner and disables the bottom navigation until the profile request ends.
     * On success the status and id are saved for the next start, mirrored into the statics, and
     * handed to the ViewModel, which triggers the observer in loadProfileLiveData.
     */
    public void loadData(String phone) {
        ApiInterface apiInterface= RetrofitClient.getApiService();
        toolbarProgressBar.setVisibility(View.VISIBLE);
        botNavView.setEnabled(false);
        apiInterface.getUserResponse(phone).enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                toolbarProgressBar.setVisibility(View.GONE);
                loading_layout.setVisibility(View.GONE);
                botNavView.setEnabled(true);
                if (response.isSuccessful() && response.body() != null) {
                    String message = response.body().getMessage();
                    // Use existing profileViewModel instance (from onCreate)
                    Users user = response.body().getUsers();
                    if (user != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("is_verified", user.getIsVerified());
                        // One apply commits both puts made on this editor.
                        editor.putInt("userId", user.getId()).apply();
                        IS_VERIFIED = user.getIsVerified();
                        USER_ID = user.getId();
                        // New data set করো
                        profileViewModel.setProfileData(user);
                        // When the server flags it, the verification dialog is shown and the
                        // server is told it was displayed.
                        if (response.body().isShowVerificationPopup()) {
                            // Use the same dialog you already have
                            ImagePopupUtils.showVerificationSuccessDialog(MainActivity.this, user.getName(), user.getProfile_pic_url());
                            markVerificationPopupSeenAtServer(user.getId());
                        }
                    } else {
                        Log.e("MainActivity", "User data is null in response: " + message);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                // Hide progress bar on error
                toolbarProgressBar.setVisibility(View.GONE);
                loading_layout.setVisibility(View.GONE);
                showSingleToast("\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u09b8\u09ae\u09b8\u09cd\u09af\u09be, \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964");
            }
        });
    }

    // Marks the verification popup as seen on the server
    private void markVerificationPopupSeenAtServer(int userId) {
        // Fire-and-forget: both outcomes are only logged, with no retry.
        RetrofitClient.getApiService().markVerificationPopupSeen(userId)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        if (response.isSuccessful()) {
                            Log.d("VerificationPopup", "Marked as seen on server");
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        Log.e("VerificationPopup", "Failed to mark as seen: " + t.getMessage());
                    }
                });
    }
    /**
     * Re-reads the status from preferences so a value saved by loadData or elsewhere is picked up
     * on return. If an immediate update was started and the user left, the update flow is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (sharedPreferences == null) {
                sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
            }
            if (sharedPreferences != null) {
                MainActivity.IS_VERIFIED = sharedPreferences.getInt("is_verified", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resume check for the modern SDK
        if (appUpdateManager != null) {
            appUpdateManager.getAppUpdateInfo()
                    .addOnSuccessListener(appUpdateInfo -> handleResumeUpdateState(appUpdateInfo));
        }
    }


    /**
     * For the update request code, any result other than RESULT_OK, such as a user cancel, closes
     * all of this task's activities with finishAffinity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Log.e("AppUpdate", "Update flow failed or was cancelled by user. Result code: " + resultCode);
                finishAffinity();
            }
        }
    }

    /**
     * Guarded against a finishing activity and a second copy; the dialog is not cancelable, so the
     * user must pick Retry or Exit.
     */
    private void showCustomNoInternetDialog() {
        if (isFinishing() || isDestroyed()) return;

        if (noInternetDialog != null && noInternetDialog.isShowing()) return;

        noInternetDialog = new Dialog(this);
        noInternetDialog.setContentView(R.layout.dialog_no_internet);
        noInternetDialog.setCancelable(false);


        Button btnRetry = noInternetDialog.findViewById(R.id.btnRetry);
        Button btnExit = noInternetDialog.findViewById(R.id.btnExit);

        btnRetry.setOnClickListener(v -> handleRetryClick(v));
        btnExit.setOnClickListener(v -> handleExitClick(v));

        noInternetDialog.show();
    }
    private void handleExitClick(View v) {
        if (noInternetDialog != null && noInternetDialog.isShowing()) {
            noInternetDialog.dismiss();
        }
        finish();

    }
    /**
     * recreate reruns onCreate, which checks connectivity again and either shows the dialog or
     * continues normally.
     */
    private void handleRetryClick(View v) {
        if (noInternetDialog != null && noInternetDialog.isShowing()) {
            noInternetDialog.dismiss();
        }

        recreate();
    }

    /**
     * Dismisses dialogs that still belong to this window and cancels the shared toast before the
     * activity goes away.
     */
    @Override
    public void onDestroy() {
        if (noInternetDialog != null && noInternetDialog.isShowing()) {
            noInternetDialog.dismiss();
        }
        if (serverPopupDialog != null && serverPopupDialog.isShowing()) {
            serverPopupDialog.dismiss();
        }
        if (activeToast != null) {
            activeToast.cancel();
        }
        super.onDestroy();
    }

    // ==================== STATIC HELPER METHODS ====================

    public static String formatDateTime(String dateTime) {
        // Parses server timestamps in the yyyy-MM-dd HH:mm:ss pattern and rewrites them as
        // dd-MMM-yyyy hh:mm a with English month names, upper-cased so the month and AM/PM are
        // capitals. Text that cannot be parsed is returned unchanged.
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.ENGLISH);
            Date date = inputFormat.parse(dateTime);
            return outputFormat.format(date).toUpperCase();
        } catch (ParseException e) {
            e.printStackTrace();
            return dateTime;
        }
    }

    public static String getCurrentTime() {
        // Formats the device's current time in the default locale with a 12-hour clock.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault());
        return sdf.format(new Date());
    }

    public static String formatDuration(int totalMinutes) {
        // Splits minutes into hours and zero-padded minutes; 135 gives hours 2 and minutes 15, so
        // "2:15", and 59 gives "0:59".
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        return String.format("%d:%02d", hours, minutes);
    }

    public static String getTimeAgo(String dateTime) {
        // Measures elapsed time from a yyyy-MM-dd HH:mm:ss string using the device clock and time
        // zone. For 150 minutes: seconds 9000, minutes 150, hours 2, giving "2 hours ago". Any
        // span of 24 to 47 hours gives days 1, so "Yesterday". A time in the future gives a
        // negative difference, which is under 60 seconds, so "Just now". Unparseable text is
        // returned unchanged.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date = dateFormat.parse(dateTime);
            long time = date.getTime();
            long now = System.currentTimeMillis();
            long diff = now - time;

            long seconds = diff / 1000;
            long minutes = seconds / 60;
            long hours = minutes / 60;
            long days = hours / 24;

            if (seconds < 60) {
                return "Just now";
            } else if (minutes < 60) {
                return minutes + " minutes ago";
            } else if (hours < 24) {
                return hours + " hours ago";
            } else if (days == 1) {
                return "Yesterday";
            } else {
                return days + " days ago";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return dateTime;
        }
    }

    /**
     * Opens the group link from SOCIAL_LINKS. Whether it opens, is missing or fails, the
     * first-join flag is then cleared for this number and the image hidden, so it is offered once.
     */
    private void handleWhatsAppGroupClick(View v) {
        try {
            if (SOCIAL_LINKS != null && SOCIAL_LINKS.getWhatsappGroup() != null) {
                String url = SOCIAL_LINKS.getWhatsappGroup();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } else {
                Toast.makeText(this, "\u0995\u09cb\u09a8\u09cb \u09b2\u09bf\u0982\u0995 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "WhatsApp install \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
        }

        IsFirstUtils.setNotFirstJoin(this, number);
        firstJoinImage.setVisibility(View.GONE);
    }
    /**
     * Starts the blocking immediate flow only when Play reports an update and allows that type; an
     * update that only allows the flexible type is ignored. The result returns through
     * onActivityResult with MY_REQUEST_CODE.
     */
    private void handlePlayStoreUpdateState(AppUpdateInfo state) {
        if (state.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // Only start the flow when an immediate update is allowed
            if (state.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                            state,
                            MainActivity.this,
                            AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                            MY_REQUEST_CODE
                    );
                } catch (Exception e) {
                    Log.e("AppUpdate", "Start update flow failed: " + e.getMessage());
                }
            }
        }
    }

    /**
     * When an immediate update was already started and the user came back, the flow is restarted,
     * so the app cannot be used until the update finishes or onActivityResult closes it.
     */
    private void handleResumeUpdateState(AppUpdateInfo state) {
        if (state.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                appUpdateManager.startUpdateFlowForResult(
                        state,
                        MainActivity.this,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                        MY_REQUEST_CODE
                );
            } catch (Exception e) {
                Log.e("AppUpdate", "Resume update flow failed: " + e.getMessage());
            }
        }
    }

    /**
     * Sends the messaging token with USER_ID as it is at the moment the token arrives; this can be
     * the stored preference value, 0 if none, when loadData has not answered yet. The outcome is
     * only logged.
     */
    private void updateFcmTokenToServer(String token) {
        int userId = USER_ID;

        RetrofitClient.getApiService().updateFcmToken(userId, token)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            Log.d("FCM", "Token updated successfully");
                        } else {
                            Log.e("FCM", "Token update failed: " + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e("FCM", "Token update failed onFailure: " + t.getMessage());
                    }
                });
    }

}
