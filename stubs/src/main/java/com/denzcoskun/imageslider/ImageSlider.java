// Stand-in for com.denzcoskun.imageslider.ImageSlider (ImageSlideshow, not served by the registry
// here): shows its slides one at a time in an ImageView, loaded with Glide, and moves to the next
// one every few seconds.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one slide at a time in a single ImageView, with no swiping and no page indicator dots.
 * ImageSlideshow, by contrast, pages its slides in a ViewPager with dots.
 */
public class ImageSlider extends FrameLayout {
    private static final long PERIOD_MS = 3000;

    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<SlideModel> slides = new ArrayList<>();
    private ScaleTypes scaleType = ScaleTypes.FIT;
    private int current;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % slides.size());
            handler.postDelayed(this, PERIOD_MS);
        }
    };

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageList(List<SlideModel> imageList, ScaleTypes scaleType) {
        handler.removeCallbacks(next);
        slides.clear();
        slides.addAll(imageList);
        this.scaleType = scaleType;
        if (slides.isEmpty()) {
            imageView.setImageDrawable(null);
            return;
        }
        show(0);
        startTimer();
    }

    private void show(int index) {
        current = index;
        switch (scaleType) {
            case CENTER_CROP:
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case CENTER_INSIDE:
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;
            default:
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        Glide.with(this).load(slides.get(index).getImageUrl()).into(imageView);
    }

    private void startTimer() {
        handler.removeCallbacks(next);
        if (slides.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(next, PERIOD_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
