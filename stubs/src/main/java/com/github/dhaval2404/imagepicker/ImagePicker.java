// Stand-in for com.github.dhaval2404.imagepicker.ImagePicker (ImagePicker, not served by the
// registry here; the device's gallery and camera can't be had): the builder the app uses, which
// puts its choices as extras on an Intent for ImagePickerActivity.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ImagePicker {
    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = 64;

    public static final String EXTRA_IMAGE_PROVIDER = "extra.image_provider";
    public static final String EXTRA_MIME_TYPES = "extra.mime_types";
    public static final String EXTRA_CROP = "extra.crop";
    public static final String EXTRA_CROP_X = "extra.crop_x";
    public static final String EXTRA_CROP_Y = "extra.crop_y";
    public static final String EXTRA_MAX_WIDTH = "extra.max_width";
    public static final String EXTRA_MAX_HEIGHT = "extra.max_height";
    public static final String EXTRA_IMAGE_MAX_SIZE = "extra.image_max_size";
    public static final String EXTRA_SAVE_DIRECTORY = "extra.save_directory";
    public static final String EXTRA_ERROR = "extra.error";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private ImageProvider imageProvider = ImageProvider.BOTH;
        private String[] mimeTypes = new String[0];
        private boolean crop;
        private float cropX, cropY;
        private int maxWidth, maxHeight;
        private long maxSize;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder galleryOnly() {
            imageProvider = ImageProvider.GALLERY;
            return this;
        }

        public Builder crop() {
            crop = true;
            return this;
        }

        public Builder crop(float x, float y) {
            cropX = x;
            cropY = y;
            return crop();
        }

        /** maxSize in kilobytes. */
        public Builder compress(int maxSize) {
            this.maxSize = maxSize * 1024L;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public void start() {
            start(REQUEST_CODE);
        }

        /**
         * Opens ImagePickerActivity directly, even when the provider is BOTH. The ImagePicker
         * library instead first shows a dialog to choose between camera and gallery.
         */
        public void start(int requestCode) {
            activity.startActivityForResult(intent(), requestCode);
        }

        public void createIntent(Function1<? super Intent, Unit> onResult) {
            onResult.invoke(intent());
        }

        private Intent intent() {
            Bundle bundle = new Bundle();
            bundle.putSerializable(EXTRA_IMAGE_PROVIDER, imageProvider);
            bundle.putStringArray(EXTRA_MIME_TYPES, mimeTypes);
            bundle.putBoolean(EXTRA_CROP, crop);
            bundle.putFloat(EXTRA_CROP_X, cropX);
            bundle.putFloat(EXTRA_CROP_Y, cropY);
            bundle.putInt(EXTRA_MAX_WIDTH, maxWidth);
            bundle.putInt(EXTRA_MAX_HEIGHT, maxHeight);
            bundle.putLong(EXTRA_IMAGE_MAX_SIZE, maxSize);
            bundle.putString(EXTRA_SAVE_DIRECTORY, null);
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtras(bundle);
            return intent;
        }
    }
}
