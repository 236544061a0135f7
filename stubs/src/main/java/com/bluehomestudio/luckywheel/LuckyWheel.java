// Stand-in for com.bluehomestudio.luckywheel.LuckyWheel (LuckyWheel_Android, not served by the
// registry here): draws its WheelItems as equal sectors, the first one clockwise from the top,
// and turns so that a chosen sector ends under the top, then tells its listener.
package com.bluehomestudio.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class LuckyWheel extends View {
    private static final int TURNS = 5;
    private static final long DURATION_MS = 4000;

    private final List<WheelItem> items = new ArrayList<>();
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Rect bitmapRect = new Rect();
    private OnLuckyWheelReachTheTarget listener;

    public LuckyWheel(Context context) {
        this(context, null);
    }

    public LuckyWheel(Context context, AttributeSet attrs) {
        // The wheel's own layout attributes are not read in this stub, only View's; the library's
        // LuckyWheel takes its colours and pictures from those attributes.
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void addWheelItems(List<WheelItem> wheelItems) {
        items.addAll(wheelItems);
        invalidate();
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget listener) {
        this.listener = listener;
    }

    /** Turns the wheel a few times round until sector number (1-based) is under the top. */
    public void rotateWheelTo(int number) {
        if (items.isEmpty()) {
            return;
        }
        float sweep = 360f / items.size();
        float from = getRotation() % 360f;
        float to = 360f * TURNS - (number - 0.5f) * sweep;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ROTATION, from, to);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onReachTarget();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        textPaint.setTextSize(radius / 8f);
        int iconHalf = (int) (radius / 10f);
        float sweep = 360f / items.size();

        for (int i = 0; i < items.size(); i++) {
            WheelItem item = items.get(i);
            float start = -90f + i * sweep;
            sectorPaint.setColor(item.color);
            canvas.drawArc(oval, start, sweep, true, sectorPaint);

            // Text and picture stand upright along the sector's middle line.
            canvas.save();
            canvas.rotate(start + sweep / 2f + 90f, cx, cy);
            if (item.text != null) {
                canvas.drawText(item.text, cx, cy - radius * 0.75f, textPaint);
            }
            if (item.bitmap != null) {
                int iconY = (int) (cy - radius * 0.5f);
                bitmapRect.set((int) cx - iconHalf, iconY - iconHalf, (int) cx + iconHalf, iconY + iconHalf);
                canvas.drawBitmap(item.bitmap, null, bitmapRect, null);
            }
            canvas.restore();
        }
    }
}
