/*
 * Draws one white ring arc that starts at the top and covers progress/maxProgress of a full
 * circle. setMaxProgress refills the ring, and later setProgress calls shrink it as the countdown
 * runs; both force a redraw.
 */
package com.valtavo.free.fast.ads.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that empties as the full-screen ad's countdown runs.
 */
public final class CircleProgressView extends View {
    public int maxProgress = 100;
    public int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 4 dp, turned into pixels with the screen density, so it looks equally
        // thick on every screen.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
    }

    public final void setMaxProgress(int max) {
        maxProgress = max;
        // Setting the maximum also sets progress to it, so a new countdown always starts from a
        // full ring.
        progress = max;
        invalidate();
    }

    public final void setProgress(int value) {
        progress = value;
        invalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // Insetting the bounds by half the stroke keeps the whole stroke inside the view; without
        // it the outer half would be clipped at the edges.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // A zero or negative maximum draws nothing instead of dividing by zero; for example,
        // progress 25 of 100 sweeps 90 degrees clockwise from -90, which is twelve o'clock.
        float sweep = maxProgress > 0 ? 360f * progress / maxProgress : 0;
        canvas.drawArc(bounds, -90, sweep, false, paint);
    }
}
