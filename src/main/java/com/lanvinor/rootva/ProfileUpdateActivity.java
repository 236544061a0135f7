/*
 * Lets the user edit their name, email, gender, address and profile picture. It loads the current
 * values from the server when created and saves them back when the save button is tapped. The user
 * id comes from MainActivity.USER_ID, and the loaded Users object must be in the user field before
 * a save can start. A picture chosen in the picker is kept in selectedImageUri; on save it is
 * uploaded first and the URL from the upload response goes to updateProfile, otherwise
 * updateProfile reuses the stored URL. A successful update opens MainActivity and closes this
 * screen.
 */
package com.lanvinor.rootva;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.ProfileViewModel;
import com.lanvinor.rootva.Model.UserResponse;
import com.lanvinor.rootva.Model.Users;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

public class ProfileUpdateActivity extends AppCompatActivity {

    
    CircleImageView profileImage;
    EditText nameInput, emailInput, addressInput;
    Spinner genderSpinner;
    Button saveButton;

    /**
     * Pads the root view by the system bar insets so content drawn edge to edge stays clear of the
     * status and navigation bars, and returns the insets it was given.
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        // system bars (status, navigation and caption bars)
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * Static forwarders that reach the private handlers and the launcher through an instance;
     * within this class only accessUpdateProfile is called, from the upload callback.
     */
    public static void onImagePickerResult(ProfileUpdateActivity profileUpdateActivity, ActivityResult result) {
        profileUpdateActivity.handleImagePickerResult(result);
    }

    public static void onProfileImageClick(ProfileUpdateActivity profileUpdateActivity, View view) {
        profileUpdateActivity.openImagePicker(view);
    }

    public static void accessUploadProfilePic(ProfileUpdateActivity profileUpdateActivity, Uri uri, int userId, String name, String gender, String address, String email) {
        profileUpdateActivity.uploadProfilePic(uri, userId, name, gender, address, email);
    }

    public static void accessUpdateProfile(ProfileUpdateActivity profileUpdateActivity, int userId, String name, String gender, String address, String email, String profilePicUrl) {
        profileUpdateActivity.updateProfile(userId, name, gender, address, email, profilePicUrl);
    }

    public static ActivityResultLauncher<Intent> getImagePickerLauncher(ProfileUpdateActivity profileUpdateActivity) {
        return profileUpdateActivity.imagePickerLauncher;
    }

    Toolbar toolBar;

    /**
     * Null until the picker returns a picture; on save, a non-null value makes the image upload
     * run before the text update.
     */
    Uri selectedImageUri;
    /**
     * Registered during field initialization, before onCreate, because the Activity Result API
     * requires registration before the activity starts; results go to handleImagePickerResult.
     */
    private final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::handleImagePickerResult);
    /**
     * Set only by a successful profile load; the save handler will not run while it is null and
     * reads the current picture URL from it.
     */
    Users user;
    /**
     * A new dialog is built on each save, and the callback that ends the save chain dismisses it.
     */
    ProgressDialog progressDialog;
    int user_id;

    ProfileViewModel profileViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_profile_update);
        View mainView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, ProfileUpdateActivity::applyWindowInsets);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));

        // Read once at creation, so the id is fixed for the life of this screen.
        user_id = MainActivity.USER_ID;
        
        // UI Initialization
        profileImage = findViewById(R.id.profile_image);
        nameInput = findViewById(R.id.nameInput);
        emailInput = findViewById(R.id.emailInput);
        genderSpinner = findViewById(R.id.genderSpinner);
        addressInput = findViewById(R.id.addressInput);
        saveButton = findViewById(R.id.saveButton);


        toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Profile Update");
        }
        // The view model is scoped to this activity; the upload callback writes the new picture
        // URL into the Users object it holds.
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        // The load is asynchronous, so user stays null, and saving is refused, until the response
        // arrives.
        loadProfileData(user_id);

        profileImage.setOnClickListener(this::openImagePicker);

        // Save Button Click
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user == null) {
                    Toast.makeText(ProfileUpdateActivity.this, "প্রোফাইল তথ্য লোড হচ্ছে, অনুগ্রহ করে অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Disable button to prevent multiple clicks
                saveButton.setEnabled(false);

                // Show loading dialog
                if (!isFinishing() && !isDestroyed()) {
                    progressDialog = new ProgressDialog(ProfileUpdateActivity.this);
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }

                // Read latest user input values
                String newName = nameInput.getText().toString();
                // The text of the selected spinner entry is sent as the gender value.
                String newGender = genderSpinner.getSelectedItem().toString();
                String newAddress = addressInput.getText().toString();
                String newEmail = emailInput.getText().toString();
                // Kept so a save with no new picture sends the existing URL back unchanged.
                String currentPicUrl = user.getProfile_pic_url();

                if (selectedImageUri != null) {
                    uploadProfilePic(selectedImageUri, user_id, newName, newGender, newAddress, newEmail);
                } else {
                    updateProfile(user_id, newName, newGender, newAddress, newEmail, currentPicUrl);
                }
            }
        });
    }

    // User data load করে UI তে দেখানো হচ্ছে
    private void loadProfileData(int userId) {
        // Retrofit on Android delivers enqueue callbacks on the main thread, so views can be
        // updated directly inside them.
        RetrofitClient.getApiService().getProfile(userId).enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // Skip if the activity is finishing or destroyed
                if (isFinishing() || isDestroyed()) return;
                
                if (response.isSuccessful()) {
                    user = response.body().getUsers();
                    nameInput.setText(user.getName());
                    emailInput.setText(user.getEmail());
                    // Maps the stored gender to a spinner position: "" becomes 0, "Male" becomes
                    // 1, and any other value becomes 2, so "Female" also selects position 2.
                    if (user.getGender().equals("")) {
                        genderSpinner.setSelection(0);
                    } else if (user.getGender().equals("Male")) {
                        genderSpinner.setSelection(1);
                    } else {
                        genderSpinner.setSelection(2);
                    }
                    addressInput.setText(user.getAddress());

                    // Glide দিয়ে ইমেজ লোড করার সময় check
                    if (user.getProfile_pic_url() == null || user.getProfile_pic_url().equals("")) {
                        profileImage.setImageResource(R.drawable.user_icon);

                    } else {
                        Glide.with(ProfileUpdateActivity.this)
                                .load(user.getProfile_pic_url())
                                .placeholder(R.drawable.loading)
                                .error(R.drawable.user_icon)
                                .into(profileImage);
                    }

                } else {
                    Toast.makeText(ProfileUpdateActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                Toast.makeText(ProfileUpdateActivity.this, "\u0986\u09aa\u09a8\u09be\u09b0 \u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u099a\u09c7\u0995 \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Text update of profile
    private void updateProfile(int userId, String name, String gender, String address, String email, String profilePicUrl) {
        RetrofitClient.getApiService().updateProfile(userId, name, gender, address, email, profilePicUrl)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // The dialog is dismissed only while the window is alive, and the later
                        // check stops any UI work after that.
                        if (progressDialog != null && progressDialog.isShowing() && !isFinishing() && !isDestroyed()) {
                            progressDialog.dismiss();
                        }
                        if (isFinishing() || isDestroyed()) return;
                        
                        if (response.isSuccessful() && response.body() != null) {
                            Toast.makeText(ProfileUpdateActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(ProfileUpdateActivity.this,MainActivity.class));
                            finish();
                        } else {
                            saveButton.setEnabled(true);
                            Toast.makeText(ProfileUpdateActivity.this, "প্রোফাইল আপডেট ব্যর্থ", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        if (progressDialog != null && progressDialog.isShowing() && !isFinishing() && !isDestroyed()) {
                            progressDialog.dismiss();
                        }
                        if (isFinishing() || isDestroyed()) return;
                        saveButton.setEnabled(true);
                        Toast.makeText(ProfileUpdateActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Resolves the picked URI to a file path, then sends the file as a multipart part named "file"
     * together with the user id. The upload response's message is taken as the new image URL,
     * which is then passed on to updateProfile.
     */
    private void uploadProfilePic(Uri imageUri, int userId, String name, String gender, String address, String email) {
        // ১. ছবির Path বের করা
        File file = new File(getRealPathFromURI(imageUri));
        
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The id goes as a plain text part, so a user id of 42 is sent as the string "42".
        RequestBody userIdBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(userId));

        RetrofitClient.getApiService().uploadProfilePic(imagePart, userIdBody).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (isFinishing() || isDestroyed()) return;
                
                if (response.isSuccessful() && response.body() != null) {
                    // The message field of the upload response carries the URL of the uploaded
                    // image.
                    String imageUrl = response.body().getMessage();

                    // যা দিয়ে নতুন ProfileViewModel update হবে 
                    Users updateData = profileViewModel.getUserLiveData().getValue();
                    if (updateData != null) {
                        updateData.setProfile_pic_url(imageUrl);
                        profileViewModel.setProfileData(updateData);
                    }

                    // ৩. এবার টেক্সট তথ্যগুলো আপডেট করার জন্য updateProfile কল করা
                    accessUpdateProfile(ProfileUpdateActivity.this, userId, name, gender, address, email, imageUrl);

                } else {
                    // Upload failures end the chain here, so the dialog is dismissed and save is
                    // re-enabled.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    saveButton.setEnabled(true);
                    Toast.makeText(ProfileUpdateActivity.this, "ছবি আপলোড ব্যর্থ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (isFinishing() || isDestroyed()) return;
                saveButton.setEnabled(true);
                Toast.makeText(ProfileUpdateActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // --- এই মেথডটি ফাইল পাথ কনভার্ট করার জন্য ---
    private String getRealPathFromURI(Uri contentUri) {
        // Asks the content resolver for the MediaStore DATA column of the URI and reads the first
        // row. If the query returns no cursor, the URI's own path component is used instead.
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) return contentUri.getPath();
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(columnIndex);
        cursor.close();
        return path;
    }

    /**
     * Acts only on RESULT_OK with result data, so a cancelled pick keeps the earlier selection and
     * preview.
     */
    private void handleImagePickerResult(ActivityResult res) {
        if (res.getResultCode() == RESULT_OK) {
            Intent data = res.getData();
            if (data != null) {
                Uri finalUri = data.getData();
                // Stored for the save handler, which then takes the upload path.
                selectedImageUri = finalUri;
                // Glide দিয়ে ইমেজ লোড করার সময় check
                Glide.with(this)
                        .load(finalUri)
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.user_icon)
                        .into(profileImage);
                // ইমেজ ভিউতে সাথে সাথেই দেখানো
                profileImage.setImageURI(finalUri);
            }
        }
    }

    // Image picker configuration: square crop, max 1080x1080, max 1 MB, gallery only
    private void openImagePicker(View view) {
        // Builds a gallery-only picker intent that crops to a 1:1 square and caps the result at
        // 1080 by 1080 pixels and 1024 KB. createIntent hands the intent to a callback, which
        // launches it through the registered launcher; the callback must return Unit.INSTANCE
        // because it is a Kotlin function type.
        ImagePicker.with(this)
                .crop(1f, 1f)
                // 1024 KB, the 1 MB limit given to the picker.
                .compress(1024)
                .maxResultSize(1080, 1080)
                .galleryOnly()
                .createIntent(intent -> {
                    imagePickerLauncher.launch(intent);
                    return Unit.INSTANCE;
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
