/*
 * Tests the profile tab and the profile update screen against the backend the tests talk to.
 * openProfile opens the main screen for a user and waits on the profile tab, and openUpdate
 * follows the update button to ProfileUpdateActivity. pick fakes a gallery choice: it registers a
 * one-row cursor and an input stream on the shadow content resolver under a content Uri, then
 * returns that Uri as the picker's result. picture writes a PNG into the cache directory for pick
 * to hand over. The tests then read the user record the server changed, the views and the toasts.
 */
package com.lanvinor.rootva;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;

import org.junit.Test;
import org.robolectric.fakes.RoboCursor;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Store;

/** Jobs 14-15: profile view and profile update with a new picture. */
public class ProfileTest extends AppSupport {

    /** The profile tab of a logged-in user, once the profile has loaded. */
    private View openProfile(Store.User user) {
        View profile = tab(openMain(user), R.id.profile, "PROFILE");
        // Waiting for the user's own number means later assertions read loaded fields, not the
        // layout's initial text.
        waitUntil("profile", () -> text(profile, R.id.tvNumber).equals(user.number));
        return profile;
    }

    private ProfileUpdateActivity openUpdate(View profile) {
        profile.findViewById(R.id.profileUpdateButton).performClick();
        // Idling lets the click's start request be queued before follow looks for it.
        idle();
        ProfileUpdateActivity update = follow(ProfileUpdateActivity.class);
        // A non-empty name field shows the form has been filled from the loaded profile.
        waitUntil("form", () -> text(update, R.id.nameInput).length() > 0);
        return update;
    }

    /** Taps the picture and hands back the file as the gallery does: a content Uri whose DATA column names the file. */
    private void pick(ProfileUpdateActivity update, File file) {
        click(update, R.id.profile_image);
        // receiveResult needs the very intent the click started to route the result back to that
        // request.
        Intent picker = started(ImagePickerActivity.class);
        // The Uri path varies with the file name, so different picked files are registered under
        // different Uris.
        Uri media = Uri.parse("content://gallery.example/images/" + file.getName().hashCode());
        RoboCursor row = new RoboCursor();
        row.setColumnNames(List.of(MediaStore.Images.Media.DATA));
        row.setResults(new Object[][]{{file.getAbsolutePath()}});
        shadowOf(app.getContentResolver()).setCursor(media, row);
        // Each read opens the file afresh, so whatever the file holds when it is read is what gets
        // sent. The failing test below relies on this. The checked IOException is wrapped because
        // the supplier cannot throw it.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(media, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        shadowOf(update).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(media));
        idle();
    }

    /** A small PNG, as the gallery holds it. */
    private File picture(String name) throws IOException {
        File file = new File(app.getCacheDir(), name);
        // The 8x8 RGB image stays all black, since nothing draws on it.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    // ---- 14. profile view ----

    @Test
    public void profileTabShowsTheUsersDetailsAndAccountType() {
        Store.User user = newUser("Rahim Uddin", null);
        // Putting the user id in the address keeps the e-mail distinct for each created user.
        user.email = "rahim" + user.id + "@example.com";
        user.gender = "Male";
        user.address = "Dhaka";
        View profile = openProfile(user);
        assertEquals("Rahim Uddin", text(profile, R.id.tvName));
        assertEquals(user.referCode, text(profile, R.id.tvRefer));
        assertEquals(user.email, text(profile, R.id.tvEmail));
        assertEquals("Male", text(profile, R.id.tvGender));
        assertEquals("Dhaka", text(profile, R.id.tvAddress));
        // A user never given a verification state shows "Customer Account". After
        // setVerificationState(id, 1), the same view shows "Business Account".
        assertEquals("Customer Account", text(profile, R.id.businessBadge));
        ImageView picture = profile.findViewById(R.id.profile_image);
        // With no picture URL, the view shows the bundled user_icon resource.
        assertEquals(R.drawable.user_icon, shadowOf(picture.getDrawable()).getCreatedFromResId());

        Store.User verified = newUser("Verified", null);
        store.setVerificationState(verified.id, 1);
        assertEquals("Business Account", text(openProfile(verified), R.id.businessBadge));
    }

    // ---- 15. profile update ----

    @Test
    public void userUpdatesDetailsAndPicture() throws IOException {
        Store.User user = newUser("Rahim", null);
        ProfileUpdateActivity update = openUpdate(openProfile(user));
        type(update, R.id.nameInput, "Rahim Khan");
        type(update, R.id.emailInput, "khan" + user.id + "@example.com");
        ((Spinner) update.findViewById(R.id.genderSpinner)).setSelection(1);
        type(update, R.id.addressInput, "Chattogram");
        File picked = picture("picked.png");
        pick(update, picked);
        click(update, R.id.saveButton);
        waitUntil("saved", update::isFinishing);

        assertEquals("Profile updated", toast());
        assertEquals("Rahim Khan", user.name);
        assertEquals("khan" + user.id + "@example.com", user.email);
        assertEquals("Male", user.gender);
        assertEquals("Chattogram", user.address);
        // The stored URL points at the server, so matching its bytes with the picked file proves
        // the upload arrived unchanged.
        try (InputStream stored = new URL(user.profilePicUrl).openStream()) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), stored.readAllBytes());
        }
        // After saving, the main screen is started again and its header must show the new name.
        MainActivity main = follow(MainActivity.class);
        waitUntil("new name", () -> text(main, R.id.user_name).equals("Rahim Khan"));
    }

    @Test
    public void saveWaitsForTheProfileKeepsThePictureWithoutAPickAndReportsAFailedUpload() throws IOException {
        Store.User user = newUser("Rahim", null);
        // Giving the user an existing picture lets the later steps check that it is kept.
        user.profilePicUrl = server.url() + "uploads/old.jpg";
        View profile = openProfile(user);
        synchronized (store) {
            // The stand-in can't answer while the test holds its store, so the profile hasn't arrived.
            ProfileUpdateActivity early = launch(ProfileUpdateActivity.class, null);
            // Pressing save before any profile arrives is refused with the loading toast.
            click(early, R.id.saveButton);
            assertEquals("প্রোফাইল তথ্য লোড হচ্ছে, অনুগ্রহ করে অপেক্ষা করুন", toast());
            early.finish();
        }

        ProfileUpdateActivity update = openUpdate(profile);
        // Clearing the address checks that an empty value is saved as empty.
        type(update, R.id.addressInput, "");
        click(update, R.id.saveButton);
        waitUntil("saved", update::isFinishing);
        assertEquals("", user.address);
        // No pick was made, so the old picture URL stays.
        assertEquals(server.url() + "uploads/old.jpg", user.profilePicUrl);

        ProfileUpdateActivity failing = launch(ProfileUpdateActivity.class, null);
        waitUntil("form", () -> text(failing, R.id.nameInput).length() > 0);
        File picked = picture("gone.png");
        // pick accepts the file while it still holds a PNG. Emptying it afterwards changes only
        // what the upload reads.
        pick(failing, picked);
        Files.write(picked.toPath(), new byte[0]); // the stand-in refuses an empty upload
        click(failing, R.id.saveButton);
        // The failure toast comes after an asynchronous request, hence the wait.
        waitUntil("upload failed", () -> "ছবি আপলোড ব্যর্থ".equals(toast()));
        // After a failed upload, save is enabled again, the screen stays open and the old picture
        // is untouched.
        assertTrue(failing.findViewById(R.id.saveButton).isEnabled());
        assertFalse(failing.isFinishing());
        assertEquals(server.url() + "uploads/old.jpg", user.profilePicUrl);
    }
}
