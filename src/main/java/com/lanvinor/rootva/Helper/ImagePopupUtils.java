/*
 * Builds modal dialogs. Four methods inflate the same popup layout with a resource image and a
 * close button, and two of them also make a tap on the image open another activity.
 * showVerificationSuccessDialog fills a separate layout with a user name and a remote profile
 * image. It can render the whole dialog content into a bitmap that FileUtils saves. Each call
 * creates and shows a new Dialog and keeps no reference to it.
 */
package com.lanvinor.rootva.Helper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvinor.rootva.R;
import com.lanvinor.rootva.VerificationTextActivity;
import com.lanvinor.rootva.VoucherBalanceActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class ImagePopupUtils {

    /**
     * Shows the image with only a close action; showImageNoWork runs exactly the same steps.
     */
    public static void showImagePopup(int imageResId, Context context) {
        // The context should be an Activity: a Dialog needs its window token, and the later
        // startActivity calls add no FLAG_ACTIVITY_NEW_TASK.
        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_upcoming_image, null);

        ImageView imageView = view.findViewById(R.id.popupImage);
        ImageView crossButton = view.findViewById(R.id.crossButton);

        // Cross লাগালে ডায়ালগ বন্ধ হবে
        crossButton.setOnClickListener(v -> dialog.dismiss());

        imageView.setImageResource(imageResId);

        dialog.setContentView(view);
        // Replacing the window background with the rounded white drawable makes the dialog's
        // corners follow that shape instead of the default window frame.
        dialog.getWindow().setBackgroundDrawable(context.getDrawable(R.drawable.bg_white_rounded_popup));
        dialog.show();
    }

    public static void showImagePopupVerify(int imageResId, Context context) {
        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_upcoming_image, null);

        ImageView imageView = view.findViewById(R.id.popupImage);
        ImageView crossButton = view.findViewById(R.id.crossButton);

        // Cross লাগালে ডায়ালগ বন্ধ হবে
        crossButton.setOnClickListener(v -> dialog.dismiss());

        imageView.setImageResource(imageResId);

        // The tap starts VerificationTextActivity on top but does not dismiss the dialog, so the
        // dialog is still showing when the user returns.
        imageView.setOnClickListener(v -> {
            // ✅ Navigation Intent start
            Intent intent = new Intent(context, VerificationTextActivity.class);
            context.startActivity(intent);
        });

        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(context.getDrawable(R.drawable.bg_white_rounded_popup));
        dialog.show();
    }

    public static void showImageNoWork(int imageResId, Context context) {
        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_upcoming_image, null);

        ImageView imageView = view.findViewById(R.id.popupImage);
        ImageView crossButton = view.findViewById(R.id.crossButton);

        // Cross লাগালে ডায়ালগ বন্ধ হবে
        crossButton.setOnClickListener(v -> dialog.dismiss());

        imageView.setImageResource(imageResId);

        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(context.getDrawable(R.drawable.bg_white_rounded_popup));
        dialog.show();
    }

    public static void showImageConvertVoucher(int imageResId, Context context) {
        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_upcoming_image, null);

        ImageView imageView = view.findViewById(R.id.popupImage);
        ImageView crossButton = view.findViewById(R.id.crossButton);

        // Cross লাগালে ডায়ালগ বন্ধ হবে
        crossButton.setOnClickListener(v -> dialog.dismiss());

        imageView.setImageResource(imageResId);
        // Same as the verify popup, but opens VoucherBalanceActivity; the dialog also stays open.
        imageView.setOnClickListener(v -> {
            // ✅ Navigation Intent start
            Intent intent = new Intent(context, VoucherBalanceActivity.class);
            context.startActivity(intent);
        });

        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(context.getDrawable(R.drawable.bg_white_rounded_popup));
        dialog.show();
    }

    /**
     * Shows a verification result sized to 90 percent of the screen width. The user name is
     * displayed as given and also becomes part of the saved file name.
     */
    public static void showVerificationSuccessDialog(Context context, String userName, String imageUrl) {
        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_verification_success, null);

        CircleImageView imgProfile = view.findViewById(R.id.profile_image);
        TextView txtName = view.findViewById(R.id.userNameText);
        View btnDone = view.findViewById(R.id.btnDone);
        View btnDownload = view.findViewById(R.id.btnDownload);
        View closeButton = view.findViewById(R.id.closeButton);
        View dialogRoot = view.findViewById(R.id.dialog_root);

        // ✅ ইউজারের নাম সেট
        txtName.setText(userName);

        // ✅ ইমেজ লোডিং (Glide)
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // Glide runs only for a non-empty URL; otherwise the image view keeps what the layout
            // declares. The placeholder shows while loading.
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.no_image)
                    .into(imgProfile);
        }

        // ✅ এখন শুধু ডায়ালগ বন্ধ হবে
        btnDone.setOnClickListener(v -> dialog.dismiss());

        // ✅ এখন ক্রস (X) বাটন ক্লিক করলে ডায়ালগ বন্ধ হবে
        closeButton.setOnClickListener(v -> dialog.dismiss());

        // The buttons are hidden before drawing so the snapshot shows only the content, and they
        // are restored right after.
        btnDownload.setOnClickListener(v -> {
            // Setup-এ হাইড করে ফেলা
            btnDownload.setVisibility(View.GONE);
            btnDone.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);

            // পুরো কন্টেন্টের উচ্চতা অনুযায়ী মেপে লেআউট করা
            int specWidth = View.MeasureSpec.makeMeasureSpec(dialogRoot.getWidth(), View.MeasureSpec.EXACTLY);
            int specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            dialogRoot.measure(specWidth, specHeight);
            // Laying out at (0, 0) makes the bitmap's coordinates match the view's own.
            dialogRoot.layout(0, 0, dialogRoot.getMeasuredWidth(), dialogRoot.getMeasuredHeight());

            // ARGB_8888 uses four bytes per pixel, so a 972 by 1200 view needs about 4.7 MB.
            Bitmap bitmap = Bitmap.createBitmap(
                    dialogRoot.getMeasuredWidth(),
                    dialogRoot.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(bitmap);
            dialogRoot.draw(canvas);

            btnDownload.setVisibility(View.VISIBLE);
            btnDone.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);

            // After the manual measure and the restored buttons, requestLayout lets the window lay
            // the root out again under its own constraints.
            dialogRoot.requestLayout();

            if (bitmap != null) {
                // Saving is handed to FileUtils, with the prefix plus the raw user name as the
                // name.
                FileUtils.saveBitmapToStorage(context, bitmap, "Rootva_Verified_" + userName);
            }
        });

        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background and corners show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is 90 percent of the screen width in pixels, truncated: a 1080 px display
            // gives 972. Copying the current attributes first keeps every other window setting.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = width;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(layoutParams);
        }
        dialog.show();
    }
    /**
     * Draws a view at its current laid-out size into a new bitmap. Call it only after layout,
     * because createBitmap rejects a zero width or height.
     */
    private static Bitmap captureView(View view) {
        // ভিউটির আসল সাইজ অনুযায়ী বিটম্যাপ তৈরি (যাতে কোয়ালিটি ভালো থাকে)
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(bitmap);
        // View টাকে ক্যানভাসের উপর ড্র করা হচ্ছে
        view.draw(canvas);

        return bitmap;
    }
}
