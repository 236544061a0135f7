/*
 * Shows SIM offers in two tabs, a regular list and a special (drive) list. Each tab has its own
 * operator tiles, category sub-tabs and search box, all feeding one SimOfferAdapter per list.
 * onCreate binds views and wires listeners, then calls loadSimOfferManage, which reads an on/off
 * status and a notice text and in both its success and failure paths calls getSimOffers. That call
 * splits the offers by offer_type and builds both adapters with the status. Only regular offers
 * get a click handler: it checks verification and voucher balance, asks for an 11-character number
 * that matches the operator prefix and then a password, and finally chains a password check and a
 * recharge request that end in a receipt dialog.
 */
package com.lanvinor.rootva;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.lanvinor.rootva.Adapter.SimOfferAdapter;
import com.lanvinor.rootva.Helper.ImagePopupUtils;
import com.lanvinor.rootva.Helper.WalletUtils;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.DriveOfferResponse;
import com.lanvinor.rootva.Model.JobText;
import com.lanvinor.rootva.Model.PcashResponse;
import com.lanvinor.rootva.Model.SimOfferResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

public class DriveOffersActivity extends AppCompatActivity {

    private Toolbar toolBar;
    private TabLayout tabLayout;
    /**
     * Only one of these two containers is visible at a time; the top tabLayout listener swaps them
     * by tab position.
     */
    private View llRegularOffersContainer, llDriveOffersContainer;
    private RecyclerView rvRegularOffers, rvDriveOffers;
    private TextView tvNoticeRegular, tvNoticeDrive, tvNoOffersRegular, tvNoOffersDrive;
    private EditText etSearchRegular, etSearchDrive;
    private TabLayout tabFilterRegular, tabFilterDrive;
    private MaterialButton btnTutorial, btnPolicy;

    // Operators - Regular
    private View opGpRegular, opRobiRegular, opAirtelRegular, opBlRegular, opTtRegular, opSkRegular;
    // Operators - Drive
    private View opGpDrive, opRobiDrive, opAirtelDrive, opBlDrive, opTtDrive, opSkDrive;
    // Operator Text - Regular
    private TextView tvGpRegular, tvRobiRegular, tvAirtelRegular, tvBlRegular, tvTtRegular, tvSkRegular;
    // Operator Text - Drive
    private TextView tvGpDrive, tvRobiDrive, tvAirtelDrive, tvBlDrive, tvTtDrive, tvSkDrive;

    private ApiInterface api;
    /**
     * Both lists keep the same instances for the activity's life and are handed to the adapters;
     * getSimOffers clears and refills them on each successful load.
     */
    private List<SimOfferResponse> regularOffersList = new ArrayList<>();
    private List<SimOfferResponse> driveOffersList = new ArrayList<>();
    /**
     * Null until the first successful getSimOffers response. Every filter, search and operator
     * call checks for null, so input given before then changes only the visuals.
     */
    private SimOfferAdapter regularOffersAdapter, driveOffersAdapter;
    /**
     * Set from the manage response and passed into both adapters when they are built. If the
     * manage call fails, or its body is empty, the adapters get this initial 1.
     */
    private int simOfferStatus = 1; // Default open

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive_offers);

        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue_back));
        toolBar = findViewById(R.id.toolBar);
        toolBar.setNavigationOnClickListener(v -> finish());
        tabLayout = findViewById(R.id.tabLayout);

        // Bind Views
        llRegularOffersContainer = findViewById(R.id.llRegularOffersContainer);
        llDriveOffersContainer = findViewById(R.id.llDriveOffersContainer);
        rvRegularOffers = findViewById(R.id.rvRegularOffers);
        rvDriveOffers = findViewById(R.id.rvDriveOffers);
        tvNoticeRegular = findViewById(R.id.tvNoticeRegular);
        tvNoticeDrive = findViewById(R.id.tvNoticeDrive);
        etSearchRegular = findViewById(R.id.etSearchRegular);
        etSearchDrive = findViewById(R.id.etSearchDrive);
        tabFilterRegular = findViewById(R.id.tabFilterRegular);
        tabFilterDrive = findViewById(R.id.tabFilterDrive);
        btnTutorial = findViewById(R.id.btnTutorial);
        btnPolicy = findViewById(R.id.btnPolicy);

        // Bind Operators
        opGpRegular = findViewById(R.id.opGpRegular);
        opRobiRegular = findViewById(R.id.opRobiRegular);
        opAirtelRegular = findViewById(R.id.opAirtelRegular);
        opBlRegular = findViewById(R.id.opBlRegular);
        opTtRegular = findViewById(R.id.opTtRegular);
        opSkRegular = findViewById(R.id.opSkRegular);
        opGpDrive = findViewById(R.id.opGpDrive);
        opRobiDrive = findViewById(R.id.opRobiDrive);
        opAirtelDrive = findViewById(R.id.opAirtelDrive);
        opBlDrive = findViewById(R.id.opBlDrive);
        opTtDrive = findViewById(R.id.opTtDrive);
        opSkDrive = findViewById(R.id.opSkDrive);

        tvGpRegular = findViewById(R.id.tvGpRegular);
        tvRobiRegular = findViewById(R.id.tvRobiRegular);
        tvAirtelRegular = findViewById(R.id.tvAirtelRegular);
        tvBlRegular = findViewById(R.id.tvBlRegular);
        tvTtRegular = findViewById(R.id.tvTtRegular);
        tvSkRegular = findViewById(R.id.tvSkRegular);
        tvGpDrive = findViewById(R.id.tvGpDrive);
        tvRobiDrive = findViewById(R.id.tvRobiDrive);
        tvAirtelDrive = findViewById(R.id.tvAirtelDrive);
        tvBlDrive = findViewById(R.id.tvBlDrive);
        tvTtDrive = findViewById(R.id.tvTtDrive);
        tvSkDrive = findViewById(R.id.tvSkDrive);

        tvNoOffersRegular = findViewById(R.id.tvNoOffersRegular);
        tvNoOffersDrive = findViewById(R.id.tvNoOffersDrive);

        // The single API handle used by every request in this activity: manage status, offers,
        // tutorial, password check and recharge.
        api = RetrofitClient.getApiService();

        // Operator Selection Listeners
        opGpRegular.setOnClickListener(v -> selectRegularOperator(opGpRegular, "Grameenphone"));
        opRobiRegular.setOnClickListener(v -> selectRegularOperator(opRobiRegular, "Robi"));
        opAirtelRegular.setOnClickListener(v -> selectRegularOperator(opAirtelRegular, "Airtel"));
        opBlRegular.setOnClickListener(v -> selectRegularOperator(opBlRegular, "Banglalink"));
        opTtRegular.setOnClickListener(v -> selectRegularOperator(opTtRegular, "Teletalk"));
        opSkRegular.setOnClickListener(v -> selectRegularOperator(opSkRegular, "Skitto"));

        opGpDrive.setOnClickListener(v -> selectDriveOperator(opGpDrive, "Grameenphone"));
        opRobiDrive.setOnClickListener(v -> selectDriveOperator(opRobiDrive, "Robi"));
        opAirtelDrive.setOnClickListener(v -> selectDriveOperator(opAirtelDrive, "Airtel"));
        opBlDrive.setOnClickListener(v -> selectDriveOperator(opBlDrive, "Banglalink"));
        opTtDrive.setOnClickListener(v -> selectDriveOperator(opTtDrive, "Teletalk"));
        opSkDrive.setOnClickListener(v -> selectDriveOperator(opSkDrive, "Skitto"));

        // Setup Filter Tabs
        setupFilterSubTabs(tabFilterRegular);
        setupFilterSubTabs(tabFilterDrive);

        tabFilterRegular.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (regularOffersAdapter != null) {
                    // The tab's visible label is the category key, so the strings in
                    // setupFilterSubTabs must match what SimOfferAdapter.filterByCategory expects.
                    regularOffersAdapter.filterByCategory(tab.getText().toString());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        tabFilterDrive.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (driveOffersAdapter != null) {
                    driveOffersAdapter.filterByCategory(tab.getText().toString());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        // Search Listeners
        etSearchRegular.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke. When the adapters are rebuilt after a load, the text
                // already typed here is not reapplied; only the default operator filter is set
                // again.
                if (regularOffersAdapter != null)
                    regularOffersAdapter.filterBySearch(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etSearchDrive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (driveOffersAdapter != null)
                    driveOffersAdapter.filterBySearch(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        btnTutorial.setOnClickListener(v -> onTutorialClick());
        btnPolicy.setOnClickListener(v -> onDriveDetailsClick());

        // Both tabs are added before the listener is attached. The first tab's automatic selection
        // does not toggle the containers, so the layout's initial visibility holds until the user
        // switches tabs.
        TabLayout.Tab regularTab = tabLayout.newTab();
        regularTab.setText("Regular Offers");
        tabLayout.addTab(regularTab);

        TabLayout.Tab driveTab = tabLayout.newTab();
        driveTab.setText("Special Offers");
        tabLayout.addTab(driveTab);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the "Regular Offers" tab added first; any other position shows the
                // special (drive) container.
                if (tab.getPosition() == 0) {
                    llRegularOffersContainer.setVisibility(View.VISIBLE);
                    llDriveOffersContainer.setVisibility(View.GONE);
                } else {
                    llRegularOffersContainer.setVisibility(View.GONE);
                    llDriveOffersContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        // The last step of onCreate, so all views and listeners exist before any network callback
        // touches them.
        loadSimOfferManage();
    }

    /**
     * Fills a category tab bar with five fixed tabs in order: All, Minutes, Internet, Bundles,
     * Call Rate. The texts double as filter keys.
     */
    private void setupFilterSubTabs(TabLayout tab) {
        TabLayout.Tab t1 = tab.newTab();
        t1.setText("All");
        tab.addTab(t1);

        TabLayout.Tab t2 = tab.newTab();
        t2.setText("Minutes");
        tab.addTab(t2);

        TabLayout.Tab t3 = tab.newTab();
        t3.setText("Internet");
        tab.addTab(t3);

        TabLayout.Tab t4 = tab.newTab();
        t4.setText("Bundles");
        tab.addTab(t4);

        TabLayout.Tab t5 = tab.newTab();
        t5.setText("Call Rate");
        tab.addTab(t5);
    }

    private void loadSimOfferManage() {
        // The offer list is requested once this call completes, so the adapters are built with
        // the status it returns.
        api.getSimOfferManage().enqueue(new Callback<SimOfferResponse>() {
            @Override
            public void onResponse(Call<SimOfferResponse> call, Response<SimOfferResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Any status of 0 shows the "offers off" image popup. The value is still
                    // stored and passed to the adapters, which decide what it means for the rows.
                    simOfferStatus = response.body().getStatus_on_off();
                    String notice = response.body().getNotice_text();

                    if (simOfferStatus == 0) {
                        ImagePopupUtils.showImageNoWork(R.drawable.img_sim_offer_off,
                                DriveOffersActivity.this);
                    }
                    // One notice string feeds both tabs. setSelected(true) is what lets a
                    // marquee-style TextView start scrolling; a null notice leaves the layout's
                    // text in place.
                    if (tvNoticeRegular != null && notice != null) {
                        tvNoticeRegular.setText(notice);
                        tvNoticeRegular.setSelected(true);
                    }
                    if (tvNoticeDrive != null && notice != null) {
                        tvNoticeDrive.setText(notice);
                        tvNoticeDrive.setSelected(true);
                    }
                }
                // Runs after a good or bad manage response, so offers always load once the status
                // request finishes.
                getSimOffers();
            }

            @Override
            public void onFailure(Call<SimOfferResponse> call, Throwable t) {
                // A network failure on the status call is not shown to the user; offers still load
                // with simOfferStatus left at its previous value, initially 1.
                getSimOffers();
            }
        });
    }

    private void getSimOffers() {
        // Fetches every offer in one list and splits it locally. A non-successful response or a
        // failure shows a toast and leaves both lists and adapters as they were.
        api.getSimOffer().enqueue(new Callback<List<SimOfferResponse>>() {
            @Override
            public void onResponse(Call<List<SimOfferResponse>> call,
                                   Response<List<SimOfferResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<SimOfferResponse> allOffers = response.body();
                    // Clearing both lists first means a repeated load replaces the earlier
                    // contents instead of appending duplicates.
                    regularOffersList.clear();
                    driveOffersList.clear();

                    if (allOffers != null) {
                        for (SimOfferResponse offer : allOffers) {
                            // A case-insensitive match on "regular" goes to the regular list.
                            // Every other type, including a null offer_type (equalsIgnoreCase
                            // returns false for null), lands in the drive list.
                            if ("regular".equalsIgnoreCase(offer.getOffer_type())) {
                                regularOffersList.add(offer);
                            } else {
                                driveOffersList.add(offer);
                            }
                        }
                    }
                    // The adapters are rebuilt on every successful load. Each one is given
                    // simOfferStatus as the manage call left it, or the default 1 if that call
                    // failed.
                    setupRegularOffers();
                    setupDriveOffers();
                } else {
                    Toast.makeText(DriveOffersActivity.this,
                            "\u0985\u09ab\u09be\u09b0 \u09b2\u09cb\u09a1 \u0995\u09b0\u09a4\u09c7 \u09ac\u09cd\u09af\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SimOfferResponse>> call, Throwable t) {
                Toast.makeText(DriveOffersActivity.this,
                        "\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setupRegularOffers() {
        // The regular adapter is the only one given a click handler, so tapping a row can lead to
        // handleRegularOfferClick and the recharge flow.
        regularOffersAdapter = new SimOfferAdapter(regularOffersList, this, simOfferStatus,
                this::handleRegularOfferClick);
        regularOffersAdapter.setEmptyStateView(tvNoOffersRegular);
        rvRegularOffers.setLayoutManager(new LinearLayoutManager(this));
        rvRegularOffers.setAdapter(regularOffersAdapter);
        // Selecting the opGp tile right after attaching the adapter both highlights it and applies
        // that operator filter. Each load therefore opens on that operator, whatever tile was
        // picked before.
        selectRegularOperator(opGpRegular, "Grameenphone");
    }

    private void setupDriveOffers() {
        // A null click handler is passed here, so this activity starts no purchase flow from drive
        // offer rows.
        driveOffersAdapter = new SimOfferAdapter(driveOffersList, this, simOfferStatus, null);
        driveOffersAdapter.setEmptyStateView(tvNoOffersDrive);
        rvDriveOffers.setLayoutManager(new LinearLayoutManager(this));
        rvDriveOffers.setAdapter(driveOffersAdapter);
        selectDriveOperator(opGpDrive, "Grameenphone");
    }

    /**
     * Resets all six regular tiles to the white background and black text, then marks only the
     * given view blue with white text. Comparing by reference means the view must be one of the
     * six tile fields.
     */
    private void selectRegularOperator(View view, String operatorName) {
        opGpRegular.setBackgroundResource(R.drawable.bg_white_rounded);
        opRobiRegular.setBackgroundResource(R.drawable.bg_white_rounded);
        opAirtelRegular.setBackgroundResource(R.drawable.bg_white_rounded);
        opBlRegular.setBackgroundResource(R.drawable.bg_white_rounded);
        opTtRegular.setBackgroundResource(R.drawable.bg_white_rounded);
        opSkRegular.setBackgroundResource(R.drawable.bg_white_rounded);
        view.setBackgroundResource(R.drawable.bg_blue_rounded);
        int inactiveText = ContextCompat.getColor(this, R.color.black);
        int activeText = ContextCompat.getColor(this, R.color.white);
        if (tvGpRegular != null)
            tvGpRegular.setTextColor(inactiveText);
        if (tvRobiRegular != null)
            tvRobiRegular.setTextColor(inactiveText);
        if (tvAirtelRegular != null)
            tvAirtelRegular.setTextColor(inactiveText);
        if (tvBlRegular != null)
            tvBlRegular.setTextColor(inactiveText);
        if (tvTtRegular != null)
            tvTtRegular.setTextColor(inactiveText);
        if (tvSkRegular != null)
            tvSkRegular.setTextColor(inactiveText);
        // Only the tile whose reference equals view gets white text; an unknown view leaves all
        // labels black but still gets the blue background above.
        if (view == opGpRegular && tvGpRegular != null) {
            tvGpRegular.setTextColor(activeText);
        } else if (view == opRobiRegular && tvRobiRegular != null) {
            tvRobiRegular.setTextColor(activeText);
        } else if (view == opAirtelRegular && tvAirtelRegular != null) {
            tvAirtelRegular.setTextColor(activeText);
        } else if (view == opBlRegular && tvBlRegular != null) {
            tvBlRegular.setTextColor(activeText);
        } else if (view == opTtRegular && tvTtRegular != null) {
            tvTtRegular.setTextColor(activeText);
        } else if (view == opSkRegular) {
            if (tvSkRegular != null)
                tvSkRegular.setTextColor(activeText);
        }
        // Filtering happens after the visual change, and only once the adapter exists. A tap
        // before offers load highlights the tile but filters nothing, and setupRegularOffers later
        // resets the choice to opGp.
        if (regularOffersAdapter != null) {
            regularOffersAdapter.filter(operatorName);
        }
    }

    /**
     * Same reset-then-highlight steps as selectRegularOperator, applied to the six drive tiles and
     * the drive adapter.
     */
    private void selectDriveOperator(View view, String operatorName) {
        opGpDrive.setBackgroundResource(R.drawable.bg_white_rounded);
        opRobiDrive.setBackgroundResource(R.drawable.bg_white_rounded);
        opAirtelDrive.setBackgroundResource(R.drawable.bg_white_rounded);
        opBlDrive.setBackgroundResource(R.drawable.bg_white_rounded);
        opTtDrive.setBackgroundResource(R.drawable.bg_white_rounded);
        opSkDrive.setBackgroundResource(R.drawable.bg_white_rounded);
        view.setBackgroundResource(R.drawable.bg_blue_rounded);
        int inactiveText = ContextCompat.getColor(this, R.color.black);
        int activeText = ContextCompat.getColor(this, R.color.white);
        if (tvGpDrive != null)
            tvGpDrive.setTextColor(inactiveText);
        if (tvRobiDrive != null)
            tvRobiDrive.setTextColor(inactiveText);
        if (tvAirtelDrive != null)
            tvAirtelDrive.setTextColor(inactiveText);
        if (tvBlDrive != null)
            tvBlDrive.setTextColor(inactiveText);
        if (tvTtDrive != null)
            tvTtDrive.setTextColor(inactiveText);
        if (tvSkDrive != null)
            tvSkDrive.setTextColor(inactiveText);
        if (view == opGpDrive && tvGpDrive != null) {
            tvGpDrive.setTextColor(activeText);
        } else if (view == opRobiDrive && tvRobiDrive != null) {
            tvRobiDrive.setTextColor(activeText);
        } else if (view == opAirtelDrive && tvAirtelDrive != null) {
            tvAirtelDrive.setTextColor(activeText);
        } else if (view == opBlDrive && tvBlDrive != null) {
            tvBlDrive.setTextColor(activeText);
        } else if (view == opTtDrive && tvTtDrive != null) {
            tvTtDrive.setTextColor(activeText);
        } else if (view == opSkDrive) {
            if (tvSkDrive != null)
                tvSkDrive.setTextColor(activeText);
        }
        if (driveOffersAdapter != null) {
            driveOffersAdapter.filter(operatorName);
        }
    }

    /**
     * Runs when a regular offer row is tapped. It passes two guards, shows a number-entry dialog,
     * and on a valid number hands the price and a short operator code on to the password step.
     */
    private void handleRegularOfferClick(SimOfferResponse offer) {
        // Reads static state in MainActivity. Any value other than 1 shows the verification image
        // and stops before any dialog opens.
        if (MainActivity.IS_VERIFIED != 1) {
            ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, this);
            return;
        }
        // Compares the static voucher balance with the offer price. For example, a balance of 40
        // and a price of 49 shows a toast and returns; equal values are allowed through.
        if (MainActivity.VOUCHER_BALANCE < offer.getOffer_price()) {
            Toast.makeText(this,
                    "\u0986\u09aa\u09a8\u09be\u09b0 \u09ad\u09be\u0989\u099a\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u098f \u09aa\u09b0\u09cd\u09af\u09be\u09aa\u09cd\u09a4 \u099f\u09be\u0995\u09be \u09a8\u09c7\u0987",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // The title text joins the offer title, price and details. The instruction view is hidden
        // if present, and the send button is relabelled for this flow.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_sim_offer, null);
        TextView offerTitle = dialogView.findViewById(R.id.tvOfferTitle);
        EditText etPhone = dialogView.findViewById(R.id.edPhone);
        TextView hintView = dialogView.findViewById(R.id.tvInstruction2);
        Button sendBtn = dialogView.findViewById(R.id.sendButton);
        offerTitle.setText("\u0986\u09aa\u09a8\u09bf " + offer.getTitle() + " \u09aa\u09be\u099a\u09cd\u099b\u09c7\u09a8 "
                + offer.getOffer_price() + " \u099f\u09be\u0995\u09be \u09a4\u09c7\u0964\n" +
                offer.getOffer_details());
        sendBtn.setText("\u09aa\u09b0\u09ac\u09b0\u09cd\u09a4\u09c0 \u09a7\u09be\u09aa");
        if (hintView != null) {
            hintView.setVisibility(View.GONE);
        }
        // show() returns the dialog, which the send listener below dismisses only after both the
        // length and prefix checks pass.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).show();
        sendBtn.setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            // Requires exactly 11 characters after trimming. Characters are not checked to be
            // digits, and isOperatorPrefixValid relies on this length when it takes the first
            // three.
            if (phone.isEmpty() || phone.length() != 11) {
                Toast.makeText(this,
                        "\u09b8\u09b9\u09c0\u09b9 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // opName is the key for the prefix check, opShort is sent with the recharge
            String opName = offer.getOperator_name();
            // Matching is by substring, checked in this order. For example, an operator_name
            // containing "Banglalink" gives opShort "BL" and opName "Banglalink"; a name matching
            // none of the six falls back to "GP" for both.
            String opShort = "GP";
            if (opName.contains("Grameenphone")) {
                opShort = "GP";
                opName = "GP";
            } else if (opName.contains("Robi")) {
                opShort = "Robi";
                opName = "Robi";
            } else if (opName.contains("Airtel")) {
                opShort = "Airtel";
                opName = "Airtel";
            } else if (opName.contains("Banglalink")) {
                opShort = "BL";
                opName = "Banglalink";
            } else if (opName.contains("Teletalk")) {
                opShort = "TT";
                opName = "Teletalk";
            } else if (opName.contains("Skitto")) {
                opShort = "SK";
                opName = "Skitto";
            } else {
                // opShort keeps its initial "GP" here, so an unmatched operator is both checked
                // and recharged as GP.
                opName = "GP";
            }
            // opName, not opShort, is the key here, so the switch in isOperatorPrefixValid uses
            // "GP" and the full names for the others.
            if (!isOperatorPrefixValid(phone, opName)) {
                Toast.makeText(this,
                        "\u0985\u09aa\u09be\u09b0\u09c7\u099f\u09b0 \u098f\u09ac\u0982 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0\u09c7\u09b0 prefix \u09ae\u09c7\u09b2\u09c7\u09a8\u09bf",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // The entry dialog closes before the password dialog opens. The amount sent on is the
            // offer price as a double, not a value typed by the user.
            dialog.dismiss();
            showRegularOfferPasswordConfirmDialog(phone, offer.getOffer_price(), opShort);
        });
    }

    /**
     * Checks the first three characters of number against the accepted prefixes for operatorName;
     * any name not in the switch returns false. The caller guarantees length 11, so substring(0,
     * 3) cannot go out of range there.
     */
    private boolean isOperatorPrefixValid(String number, String operatorName) {
        String prefix = number.substring(0, 3);
        switch (operatorName) {
            // "Skitto" and "GP" accept the same two prefixes, so a number starting "017" passes
            // for either operator.
            case "Skitto":
                return prefix.equals("017") || prefix.equals("013");
            case "Teletalk":
                return prefix.equals("015");
            case "Banglalink":
                return prefix.equals("019") || prefix.equals("014");
            case "GP":
                return prefix.equals("017") || prefix.equals("013");
            case "Robi":
                return prefix.equals("018");
            case "Airtel":
                return prefix.equals("016");
            default:
                return false;
        }
    }

    private void onTutorialClick() {
        // Requests the tutorial link for the "sim_offer" key. A non-successful response does
        // nothing at all, an empty or null link shows a toast, and a network failure shows another
        // toast.
        api.getTutorial("sim_offer").enqueue(new Callback<JobText>() {
            @Override
            public void onResponse(Call<JobText> call, Response<JobText> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String url = response.body().tutorial;
                    if (url != null && !url.isEmpty()) {
                        String videoId = url;
                        if (url.contains("watch?v=")) {
                            videoId = url.substring(url.indexOf("v=") + 2);
                        } else if (url.contains("youtu.be/")) {
                            videoId = url.substring(url.lastIndexOf("/") + 1);
                        }
                        // A URL in any other form is taken as the id itself.
                        url = "https://www.youtube.com/embed/".concat(videoId);
                        Intent intent = new Intent(DriveOffersActivity.this, YoutubeVideoPlayerActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", "Drive Offer Tutorial");
                        startActivity(intent);
                    } else {
                        Toast.makeText(DriveOffersActivity.this, "No tutorial available", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JobText> call, Throwable t) {
                Toast.makeText(DriveOffersActivity.this, "Failed to load tutorial", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the shared text screen keyed by the same "sim_offer" job type that the tutorial
     * request uses.
     */
    private void onDriveDetailsClick() {
        Intent intent = new Intent(this, TextViewActivity.class);
        intent.putExtra("title", "Drive Offer Details");
        intent.putExtra("jobType", "sim_offer");
        startActivity(intent);
    }

    /**
     * Builds a password dialog with a transparent window background so the layout's own shape
     * shows. Cancel only closes it; confirm passes the trimmed password on.
     */
    private void showRegularOfferPasswordConfirmDialog(String mobileNumber, double amount,
                                                       String operator) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_confirm_password, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow()
                    .setBackgroundDrawableResource(android.R.color.transparent);
        }
        EditText etPassword = dialogView.findViewById(R.id.edPassword);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        Button btnConfirm = dialogView.findViewById(R.id.btnConfirm);
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnConfirm.setOnClickListener(v -> {
            String pass = etPassword.getText().toString().trim();
            // Only an empty password is rejected locally; the server decides whether it is
            // correct.
            if (pass.isEmpty()) {
                Toast.makeText(this,
                        "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09a6\u09bf\u09a8",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog closes before the request starts, so a wrong password means the user must
            // start again from the offer row.
            dialog.dismiss();
            verifyPasswordAndRecharge(pass, mobileNumber, amount, operator);
        });
        dialog.show();
    }

    /**
     * First of two chained requests. A non-cancelable progress dialog blocks the screen until the
     * password check answers, and it is dismissed on every path.
     */
    private void verifyPasswordAndRecharge(String password, String mobileNumber,
                                           double amount, String operator) {
        int userId = MainActivity.USER_ID;
        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("\u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09af\u09be\u099a\u09be\u0987 \u0995\u09b0\u09be \u09b9\u099a\u09cd\u099b\u09c7...");
        pd.setCancelable(false);
        pd.show();

        api.verifyPassword(userId, password).enqueue(new Callback<DriveOfferResponse>() {
            @Override
            public void onResponse(Call<DriveOfferResponse> call, Response<DriveOfferResponse> response) {
                pd.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    // Only a true status from the body starts doRecharge. A false status and a
                    // non-successful HTTP response each show a different toast and stop.
                    if (response.body().isStatus()) {
                        doRecharge(mobileNumber, operator, amount);
                    } else {
                        Toast.makeText(
                                DriveOffersActivity.this,
                                "\u274c \u09ad\u09c1\u09b2 \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(DriveOffersActivity.this,
                            "\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u09df\u09c7\u099b\u09c7",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DriveOfferResponse> call, Throwable t) {
                pd.dismiss();
                Toast.makeText(DriveOffersActivity.this, "Error: " +
                        t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Second request in the chain, shown under its own non-cancelable progress dialog. operator
     * here is the short code chosen in handleRegularOfferClick, such as "BL" or "GP".
     */
    private void doRecharge(String mobileNumber, String operator, double amount) {
        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("\u09b8\u09cd\u09ac\u09df\u0982\u0995\u09cd\u09b0\u09bf\u09df \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u09b9\u099a\u09cd\u099b\u09c7...");
        pd.setCancelable(false);
        pd.show();

        // The user id comes from MainActivity's static state, not from the password response. The
        // final 1 is a fixed argument of pcashRecharge.
        api.pcashRecharge(MainActivity.USER_ID, mobileNumber, amount, operator, 1)
                .enqueue(new Callback<PcashResponse>() {
                    @Override
                    public void onResponse(Call<PcashResponse> call, Response<PcashResponse> response) {
                        pd.dismiss();
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().isSuccess()) {
                                // The wallet is refreshed without a callback, so the receipt
                                // dialog opens without waiting for the new balance.
                                WalletUtils.refreshWalletBalance(DriveOffersActivity.this,
                                        MainActivity.USER_ID, null);
                                String status = response.body().getMessage();
                                // String.valueOf on the double shows the decimal part: a price of
                                // 49 appears as "49.0" in the receipt.
                                showRechargeConfirmationDialog(String.valueOf(amount), operator,
                                        mobileNumber, status);
                            } else {
                                // When the body reports failure, its message is shown as-is in a
                                // long toast and no receipt opens.
                                Toast.makeText(DriveOffersActivity.this,
                                        response.body().getMessage(),
                                        Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(DriveOffersActivity.this, "API Response Fail",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<PcashResponse> call, Throwable t) {
                        pd.dismiss();
                        Toast.makeText(DriveOffersActivity.this,
                                "\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964",
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fills the receipt layout with amount, masked number, operator code and the current time,
     * then picks a pending or a success title and icon from the server message.
     */
    private void showRechargeConfirmationDialog(String amount, String operator,
                                                String number, String status) {
        View layout = getLayoutInflater().inflate(R.layout.dialog_recharge, null);
        TextView title = layout.findViewById(R.id.tvTitle);
        ImageView icon = layout.findViewById(R.id.ivIcon);
        TextView tvAmount = layout.findViewById(R.id.tvAmount);
        TextView tvNumber = layout.findViewById(R.id.tvNumber);
        TextView tvOperator = layout.findViewById(R.id.tvOperator);
        TextView tvTime = layout.findViewById(R.id.tvTime);
        Button btnClose = layout.findViewById(R.id.closeButton);
        tvAmount.setText("\u09f3 " + amount);
        tvNumber.setText(maskNumber(number));
        tvOperator.setText(operator);
        tvTime.setText(MainActivity.getCurrentTime());
        // A case-insensitive match on "processing", "processed" or "wait" shows the pending state.
        // A null message, or any other text, falls to the success branch.
        if (status != null && (status.toLowerCase().contains("processing")
                || status.toLowerCase().contains("processed")
                || status.toLowerCase().contains("wait"))) {
            title.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u09aa\u09cd\u09b0\u09b8\u09c7\u09b8\u09bf\u0982 \u09b9\u099a\u09cd\u099b\u09c7\u0964");
            icon.setImageResource(R.drawable.img_pending);
        } else {
            title.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7\u0964");
            icon.setImageResource(R.drawable.img_tick);
        }
        // setCancelable(false) keeps the back key and outside taps from closing the receipt, so
        // the close button is the only way out.
        Dialog dialog = new AlertDialog.Builder(this).setView(layout).setCancelable(false).create();
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Closing the receipt also finishes the activity, returning the user to the previous
        // screen after a completed recharge.
        btnClose.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    /**
     * For numbers of at least 11 characters, keeps the first three and everything from index 7 on,
     * and puts four asterisks between. For example "01712345678" becomes "017****5678".
     */
    private String maskNumber(String number) {
        if (number != null && number.length() >= 11)
            return number.substring(0, 3) + "****" + number.substring(7);
        return number;
    }
}
