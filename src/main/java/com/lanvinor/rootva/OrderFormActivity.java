/*
 * Collects a customer's name, phone, street address and a division, district and upazila choice
 * for a product order, then passes everything to OrderConfirmActivity. Product and price values
 * arrive as intent extras in onCreate and are sent on unchanged once the form passes validation.
 * The three location dropdowns cascade from JSON assets bundled with the app. Picking a division
 * rebuilds the district list. Picking a district rebuilds the upazila list and sets delivery_type,
 * and each rebuild clears the choices below it. Payment option views can highlight a chosen
 * gateway, and a wallet option validates the form and then checks the user's balance against the
 * delivery charge over the network.
 */
package com.lanvinor.rootva;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.DhakaCity;
import com.lanvinor.rootva.Model.District;
import com.lanvinor.rootva.Model.Division;
import com.lanvinor.rootva.Model.Upazila;
import com.lanvinor.rootva.Model.WalletResponse;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Form state lives in fields that the click listeners share. spinnerSetup fills the lists and the
 * division adapter once, and the selection handlers reuse them.
 */
public class OrderFormActivity extends AppCompatActivity {

    TextInputEditText etName, etPhone, etAddress;
    AppCompatButton paymentButton;
    Toolbar toolBar;
    /**
     * These are the full lists parsed from the assets. Later selections filter them in memory and
     * never read the files again.
     */
    List<Division> divisions;
    List<District> districts;
    List<Upazila> upazilas;
    List<DhakaCity> dhakaCities;
    RadioGroup paymentGroup;
    ImageView bkash, nagad, rocket, upay, balance;
    AutoCompleteTextView spDivision, spDistrict, spUpazila;
    TextInputLayout tilUpazila;
    ArrayAdapter<String> divisionAdapter, districtAdapter, upazilaAdapter;
    /**
     * Holds the label of the last gateway option tapped. It stays empty until one of the option
     * views is clicked.
     */
    String paymentGateway = "";
    //কাস্টমারের তথ্য => To Orders
    String customer_name, customer_phone, customer_address, delivery_type, refer_id;
    /**
     * Only quantity has an explicit initializer. userId and product_id also start at 0 as int
     * fields, and onCreate overwrites all three.
     */
    int userId, product_id, quantity = 0;
    /**
     * The delivery charge doubles as the minimum wallet balance in getWalletBalance. A rounded
     * balance below it shows the warning toast.
     */
    int delivery_amount = 80;
    double total_earning, total_price, total_product_price, product_price, product_reselling_price;
    String product_name, product_image;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge display is enabled before setContentView.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_order_form);
        // The listener pads the root view by the system bar sizes, so content is not drawn under
        // the bars once edge-to-edge is on.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), OrderFormActivity::applyInsetsPadding);

        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue));


        // The user and referral ids come from static fields on MainActivity, so they hold whatever
        // that class set before this screen opened.
        userId = MainActivity.USER_ID;
        refer_id = MainActivity.REFER_ID;
        // Missing numeric extras fall back to 0 or 0.0 and missing string extras come back null.
        // confirmOrder forwards these values unchanged.
        product_id = getIntent().getIntExtra("product_id",0);
        product_name = getIntent().getStringExtra("product_name");
        product_price = getIntent().getDoubleExtra("product_price",0.0);
        product_reselling_price = getIntent().getDoubleExtra("product_reselling_price", 0.0);
        product_image = getIntent().getStringExtra("product_image");
        quantity = getIntent().getIntExtra("quantity",0);
        total_price = getIntent().getDoubleExtra("total_price",0.0);
        total_earning = getIntent().getDoubleExtra("total_earning",0.0);
        total_product_price = getIntent().getDoubleExtra("total_product_price", 0.0);


        //ID binding
        etName = findViewById(R.id.etName);
        etPhone = findViewById(R.id.etPhone);
        etAddress = findViewById(R.id.etAddress);
        toolBar = findViewById(R.id.toolBar);
        paymentButton = findViewById(R.id.paymentButton);

        spDivision = findViewById(R.id.spDivision);
        spDistrict = findViewById(R.id.spDistrict);
        spUpazila = findViewById(R.id.spUpazila);
        tilUpazila = findViewById(R.id.tilUpazila);

        //toolbar
        setSupportActionBar(toolBar = findViewById(R.id.toolBar));

        //load bd-divisions
        spinnerSetup();

        // This relies on the toolbar having been installed as the support action bar earlier in
        // this method.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //button click listener
        paymentButton.setOnClickListener(this::confirmOrder);

    }

    /**
     * Validation runs in a fixed order and stops at the first failure, with a toast: name, phone,
     * upazila, district, division, then address. Unlike the wallet path, these values are not
     * trimmed here.
     */
    private void confirmOrder(View view){
        customer_name = etName.getText().toString();
        customer_phone = etPhone.getText().toString();
        customer_address = etAddress.getText().toString();

        // Clears errors from an earlier attempt, so only the field that fails this time shows one.
        etPhone.setError(null);
        etName.setError(null);
        etAddress.setError(null);

        if (customer_name.isEmpty()){
            etName.setError("Name is required");
            Toast.makeText(OrderFormActivity.this,"Name is required",Toast.LENGTH_SHORT).show();
            return;
        }
        if (customer_phone.isEmpty()){
            etPhone.setError("Phone number is required");
            Toast.makeText(OrderFormActivity.this,"Phone number is required",Toast.LENGTH_SHORT).show();
            return;
        }
        // The dropdown texts are checked, not stored ids. The location fields only get a toast,
        // because no error is set on them.
        if (spUpazila.getText().toString().isEmpty()){
            Toast.makeText(OrderFormActivity.this,"Select Upazila",Toast.LENGTH_SHORT).show();
            return;
        }
        if (spDistrict.getText().toString().isEmpty()){
            Toast.makeText(OrderFormActivity.this,"Select District",Toast.LENGTH_SHORT).show();
            return;
        }
        if (spDivision.getText().toString().isEmpty()){
            Toast.makeText(OrderFormActivity.this,"Select Division",Toast.LENGTH_SHORT).show();
            return;
        }
        if (customer_address.isEmpty()){
            etAddress.setError("Address is required");
            Toast.makeText(OrderFormActivity.this,"Address is required",Toast.LENGTH_SHORT).show();
            return;
        }

        // Example: address "Road 3" with upazila "U", district "D" and division "V" gives "Road 3,
        // U, D, V".
        String fullAddress = etAddress.getText().toString() + ", "
                + spUpazila.getText().toString() + ", "
                + spDistrict.getText().toString() + ", "
                + spDivision.getText().toString();

        // Only the combined address is sent as customer_address. delivery_type is whatever the
        // last district choice set in loadUpazilas.
        Intent intent = new Intent(OrderFormActivity.this,OrderConfirmActivity.class);
        intent.putExtra("customer_name",customer_name);
        intent.putExtra("customer_phone",customer_phone);
        intent.putExtra("customer_address",fullAddress);
        intent.putExtra("delivery_type",delivery_type);
        intent.putExtra("quantity",quantity);
        intent.putExtra("total_price",total_price);
        intent.putExtra("total_earning",total_earning);
        intent.putExtra("total_product_price",total_product_price);
        intent.putExtra("product_id",product_id);
        intent.putExtra("product_name",product_name);
        intent.putExtra("product_price",product_price);
        intent.putExtra("product_reselling_price", product_reselling_price);
        intent.putExtra("product_image",product_image);
        startActivity(intent);

    }



    /**
     * Parses the four bundled JSON files with Gson into the model lists, fills the division
     * dropdown with every division name, and wires the division and district click handlers. It
     * must run after the dropdown views are bound in onCreate.
     */
    private void spinnerSetup(){
        if (divisions == null) {
            divisions = new ArrayList<>();
        }

        if (districts == null) {
            districts = new ArrayList<>();
        }
        if (upazilas == null) {
            upazilas = new ArrayList<>();
        }

        if (dhakaCities == null) {
            dhakaCities = new ArrayList<>();
        }

        // Load Divisions
        String divisionJson = loadJSONFromAsset("bd-divisions.json");

        // Load Districts
        String districtJson = loadJSONFromAsset("bd-districts.json");

        // Load Upazilas
        String upazilaJson = loadJSONFromAsset("bd-upazilas.json");

        // Load Dhaka City Cords, Place JSON
        String dhakaPlaceJson = loadJSONFromAsset("dhaka-city.json");

        // Convert to List objects
        Gson gson = new Gson();

        // Division
        Type divisionType = new TypeToken<List<Division>>() {}.getType();
        // The anonymous TypeToken subclass keeps the List<Division> element type at runtime, so
        // Gson builds Division objects rather than generic maps.
        divisions = gson.fromJson(divisionJson, divisionType);

        // Districts
        Type districtType = new TypeToken<List<District>>() {}.getType();
        districts = gson.fromJson(districtJson, districtType);

        // Upazilas
        Type upazilaType = new TypeToken<List<Upazila>>() {}.getType();
        upazilas = gson.fromJson(upazilaJson, upazilaType);

        // Dhaka City
        Type dhakaCityType = new TypeToken<List<DhakaCity>>() {}.getType();
        dhakaCities = gson.fromJson(dhakaPlaceJson, dhakaCityType);

        // Names appear in the order of the asset. selectDivision later maps a clicked name back to
        // its Division by comparing names.
        List<String> divisionNames = new ArrayList<>();
        for (Division div : divisions) {
            divisionNames.add(div.getName());
        }
        divisionAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, divisionNames);
        spDivision.setAdapter(divisionAdapter);

        // Only clicks on a dropdown item call these handlers. Typed text alone does not trigger
        // loading.
        spDivision.setOnItemClickListener(this::selectDivision);


        // District selection
        spDistrict.setOnItemClickListener(this::selectDistrict);

    }

    private void selectDivision(AdapterView<?> parent, View view, int position, long id) {
        // The click position refers to the list shown in the dropdown, so the clicked name is
        // matched back to a Division.
        String selectedName = String.valueOf(parent.getItemAtPosition(position));
        // The search stops at the first division with that name, so if names repeat, the earlier
        // entry's id is used.
        for (Division div : divisions) {
            if (div.getName().equals(selectedName)) {
                loadDistricts(div.getId());
                return;
            }
        }
    }

    private void selectDistrict(AdapterView<?> parent, View view, int position, long id) {
        // The tag holds the list built in loadDistricts, and the clicked name is matched against
        // it. If no division has been chosen yet, the tag is null and nothing loads.
        List<District> filteredDistricts = (List<District>) spDistrict.getTag();
        if (filteredDistricts != null && !filteredDistricts.isEmpty()) {
            String selectedName = String.valueOf(parent.getItemAtPosition(position));
            // As with divisions, the first district whose name matches decides which upazilas
            // load.
            for (District dist : filteredDistricts) {
                if (dist.getName().equals(selectedName)) {
                    loadUpazilas(dist.getId());
                    return;
                }
            }
        }
    }

    /**
     * Rebuilds the district list for one division. The filtered list is kept on the view's tag so
     * that a later clicked name can be mapped back to a district id.
     */
    private void loadDistricts(String divisionId) {
        List<String> districtNames = new ArrayList<>();
        List<District> filteredDistricts = new ArrayList<>();
        // Keeps districts whose division_id string equals the chosen id. It fills the names and
        // the objects in the same order, so both lists line up index by index.
        for (District dist : districts) {
            if (dist.getDivision_id().equals(divisionId)) {
                filteredDistricts.add(dist);
                districtNames.add(dist.getName());
            }
        }
        districtAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, districtNames);
        spDistrict.setAdapter(districtAdapter);
        spDistrict.setText(""); // Clear previous selection
        spDistrict.setTag(filteredDistricts); // Store filtered list for later use

        // Removing the upazila adapter stops the previous district's upazilas from being offered
        // after the division changes.
        spUpazila.setAdapter(null);
        spUpazila.setText(""); // Clear upazila selection too

    }

    /**
     * Fills the last dropdown for one district and records delivery_type, which confirmOrder
     * forwards. Each call replaces the adapter and clears any earlier upazila text.
     */
    private void loadUpazilas(String districtId) {
        List<String> upazilaNames = new ArrayList<>();
        // district "65" lists Dhaka city areas instead of upazilas
        if(districtId.equals("65")){
            // Every city entry is listed without filtering by district id, and the field hint
            // changes to an area prompt.
            for (DhakaCity dhakaPlace : dhakaCities) {
                upazilaNames.add(dhakaPlace.getName());
            }

            upazilaAdapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_dropdown_item_1line, upazilaNames);
            spUpazila.setAdapter(upazilaAdapter);
            spUpazila.setText("");
            tilUpazila.setHint("Select Area");
            // delivery_type is assigned only in this method, so it stays null until a district has
            // been picked.
            delivery_type = "inside";
        } else {
            // District ids are compared as strings. An id with no matching upazila leaves the
            // dropdown empty but still sets "outside".
            for (Upazila up : upazilas) {
                if (up.getDistrict_id().equals(districtId)) {
                    upazilaNames.add(up.getName());
                }
            }

            upazilaAdapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_dropdown_item_1line, upazilaNames);
            spUpazila.setAdapter(upazilaAdapter);
            spUpazila.setText("");
            tilUpazila.setHint("Select Upazila");
            delivery_type = "outside";
        }
    }

   // Button Background Change Dynamic
   private void threeButtonBackground() {

        //bkash button click
        bkash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each gateway handler paints its own view blue and the other four white, so one
                // option looks selected at a time. It then stores its label and enables the
                // payment button with white text.
                bkash.setBackgroundResource(R.drawable.bg_blue_rounded);
                nagad.setBackgroundResource(R.drawable.bg_white_rounded);
                rocket.setBackgroundResource(R.drawable.bg_white_rounded);
                upay.setBackgroundResource(R.drawable.bg_white_rounded);
                balance.setBackgroundResource(R.drawable.bg_white_rounded);
                paymentGateway = "বিকাশ";
                paymentButton.setEnabled(true);
                paymentButton.setBackgroundResource(R.drawable.bg_blue_rounded);
                paymentButton.setTextColor(Color.WHITE);
            }
        });
        //nagad button click
        nagad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nagad.setBackgroundResource(R.drawable.bg_blue_rounded);
                bkash.setBackgroundResource(R.drawable.bg_white_rounded);
                rocket.setBackgroundResource(R.drawable.bg_white_rounded);
                upay.setBackgroundResource(R.drawable.bg_white_rounded);
                balance.setBackgroundResource(R.drawable.bg_white_rounded);
                paymentGateway = "নগদ";
                paymentButton.setEnabled(true);
                paymentButton.setBackgroundResource(R.drawable.bg_blue_rounded);
                paymentButton.setTextColor(Color.WHITE);
            }
        });
        //rocket button click
        rocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rocket.setBackgroundResource(R.drawable.bg_blue_rounded);
                bkash.setBackgroundResource(R.drawable.bg_white_rounded);
                nagad.setBackgroundResource(R.drawable.bg_white_rounded);
                upay.setBackgroundResource(R.drawable.bg_white_rounded);
                balance.setBackgroundResource(R.drawable.bg_white_rounded);
                paymentGateway = "রকেট";
                paymentButton.setEnabled(true);
                paymentButton.setBackgroundResource(R.drawable.bg_blue_rounded);
                paymentButton.setTextColor(Color.WHITE);
            }
        });
        //upay button click
        upay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upay.setBackgroundResource(R.drawable.bg_blue_rounded);
                bkash.setBackgroundResource(R.drawable.bg_white_rounded);
                nagad.setBackgroundResource(R.drawable.bg_white_rounded);
                rocket.setBackgroundResource(R.drawable.bg_white_rounded);
                balance.setBackgroundResource(R.drawable.bg_white_rounded);

                // This follows the same pattern as the other gateway handlers, with the label
                // written as Unicode escapes.
                paymentGateway = "\u0989\u09aa\u09be\u09df";
                paymentButton.setEnabled(true);
                paymentButton.setBackgroundResource(R.drawable.bg_blue_rounded);
                paymentButton.setTextColor(Color.WHITE);
            }
        });
        // The wallet option does not set paymentGateway. It checks the trimmed name, phone and
        // address but not the location dropdowns, then asks for confirmation before requesting the
        // balance.
        balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customer_name = etName.getText().toString().trim();
                customer_phone = etPhone.getText().toString().trim();
                customer_address = etAddress.getText().toString().trim();

                if (customer_name.isEmpty()){
                    etName.setError("Name is required");
                    Toast.makeText(OrderFormActivity.this,"Name is required",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (customer_phone.isEmpty()){
                    etPhone.setError("Phone number is required");
                    Toast.makeText(OrderFormActivity.this,"Phone number is required",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (customer_address.isEmpty()){
                    etAddress.setError("Address is required");
                    Toast.makeText(OrderFormActivity.this,"Address is required",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The negative button has a null listener, so it just closes the dialog. Only the
                // positive button calls getWalletBalance.
                new AlertDialog.Builder(OrderFormActivity.this)
                        .setIcon(R.drawable.logo_main)
                        .setMessage("\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u09a6\u09bf\u09df\u09c7 \u09ad\u09c7\u09b0\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u0995\u09b0\u09be\u09a4\u09c7 \u099a\u09be\u099a\u09cd\u099b\u09c7\u09a8?" )
                        .setTitle("\u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u09a6\u09bf\u09df\u09c7 \u09ad\u09c7\u09b0\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8")
                        .setPositiveButton("হ্যাঁ", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                               getWalletBalance();
                            }
                        })
                        .setNegativeButton("না", null).show();

            }
        });

   }
   /**
    * Sends an asynchronous balance request for MainActivity.USER_ID. On Android, Retrofit delivers
    * the callbacks on the main thread, so the toasts can be shown directly.
    */
   public void getWalletBalance(){
        Call<WalletResponse> call = RetrofitClient.getApiService().getBalance(MainActivity.USER_ID);
        call.enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                // An unsuccessful HTTP status produces no message. Only network or conversion
                // failures reach onFailure.
                if (response.isSuccessful()){
                    // Example: a balance of 79.5 rounds to 80 and passes against delivery_amount
                    // 80, while 79.4 rounds to 79 and shows the warning.
                    int balance = (int) Math.round(response.body().getWalletBalance());
                    if (balance < delivery_amount) {
                        Toast.makeText(OrderFormActivity.this,"আপনার Wallet এ পর্যাপ্ত টাকা নেই",Toast.LENGTH_SHORT).show();
                    }

                }

            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                Toast.makeText(OrderFormActivity.this,"Error fetching payment info",Toast.LENGTH_SHORT).show();

            }
        });
   }


    /**
     * Reads a whole asset into a String decoded as UTF-8, sizing the buffer from available(). It
     * returns null if opening or reading throws an IOException.
     */
    public String loadJSONFromAsset(String filename) {
        String json = null;
        try {
            InputStream is = this.getAssets().open(filename);

            int size = is.available();
            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    // pads the root view by the window insets
    private static WindowInsetsCompat applyInsetsPadding(View view, WindowInsetsCompat insets) {
        // Only system bar insets are used, so the soft keyboard's inset adds no padding.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

        view.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
        );

        // Returning the insets unconsumed lets child views still receive them.
        return insets;
    }

}
