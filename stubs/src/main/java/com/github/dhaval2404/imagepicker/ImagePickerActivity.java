// Stand-in for com.github.dhaval2404.imagepicker.ImagePickerActivity (ImagePicker, not served by
// the registry here; the device's gallery and camera can't be had): hands the request to the
// system's content picker (images of the requested mime types) and returns the chosen Uri as the
// result's data. Cropping, resizing and the camera are not done. A pick that is cancelled gives
// RESULT_CANCELED; one that fails gives ImagePicker.RESULT_ERROR with a message in "extra.error".
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class ImagePickerActivity extends Activity {
    private static final int PICK_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        String[] mimeTypes = getIntent().getStringArrayExtra(ImagePicker.EXTRA_MIME_TYPES);
        if (mimeTypes != null && mimeTypes.length > 0) {
            pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        try {
            startActivityForResult(pick, PICK_REQUEST);
        } catch (ActivityNotFoundException ex) {
            setError("No app found to pick an image");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_REQUEST) {
            return;
        }
        Uri uri = data != null ? data.getData() : null;
        if (resultCode == RESULT_OK && uri != null) {
            setResult(RESULT_OK, new Intent().setData(uri));
            finish();
        } else if (resultCode == RESULT_OK) {
            setError("Failed to pick the image");
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void setError(String message) {
        setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, message));
        finish();
    }
}
