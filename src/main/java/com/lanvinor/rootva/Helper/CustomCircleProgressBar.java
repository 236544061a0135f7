/*
 * Draws a circular progress ring: a full grey track, a blue arc for progress over max that starts
 * at the top, and the progress number with a percent sign centred inside. setProgress stores the
 * value and requests a redraw. setMax only stores the limit, so it shows at the next draw.
 */
package com.lanvinor.rootva.Helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomCircleProgressBar extends View {

    private Paint backgroundPaint;
    private Paint progressPaint;
    private Paint textPaint;

    private int progress = 0;
    private int max = 100;

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The paints are built once here, not in onDraw, so each frame reuses them. Both strokes are
     * 20 px wide.
     */
    private void init() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(0xFFE0E0E0);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(20f);
        backgroundPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setColor(0xFF3F51B5);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(20f);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setColor(0xFF000000);
        textPaint.setTextSize(48f);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        // The 30 px inset keeps the stroke, which straddles the path, inside the view. For
        // example, a 200 by 300 view gives centre (100, 150) and radius 70.
        float radius = Math.min(x, y) - 30;

        RectF oval = new RectF(x - radius, y - radius, x + radius, y + radius);

        canvas.drawArc(oval, 0, 360, false, backgroundPaint);

        // Integer arithmetic truncates before the float conversion: progress 50 of 100 sweeps 180
        // degrees, and progress 1 of 7 sweeps 51. Max must be nonzero, or the division throws
        // ArithmeticException.
        float sweepAngle = (360 * progress) / max;
        // Angle 0 is at three o'clock, so starting at -90 begins the arc at twelve o'clock and
        // sweeps clockwise.
        canvas.drawArc(oval, -90, sweepAngle, false, progressPaint);

        String progressText = progress + "%";
        // Ascent is negative, so this sum is minus the glyph height. Subtracting half of it moves
        // the baseline down: ascent -45 and descent 12 put the baseline 16.5 px below the centre,
        // which centres the text vertically.
        float textHeight = textPaint.descent() + textPaint.ascent();
        canvas.drawText(progressText, x, y - textHeight / 2, textPaint);
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
