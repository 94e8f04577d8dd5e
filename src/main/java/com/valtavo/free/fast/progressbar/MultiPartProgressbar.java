/*
 * Draws a 270-degree gauge made of coloured segments, each filled only up to the current progress.
 * setupProgressParts turns every part's bounds into fractions of the largest upper bound and
 * replaces the config. setProgress clamps the fill level to 0..1. onDraw walks the config and
 * draws each segment's filled portion in that segment's start colour. Each setter calls
 * invalidate, so a change shows on the next frame.
 */
package com.valtavo.free.fast.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.progress.ProgressPartAttributes;
import app.progress.ProgressPartColor;
import app.progress.ProgressPartConfig;

/**
 * Home's ring gauge: a circle cut into parts, drawn up to the progress (0 to 1). A part's
 * attributes give its lower and upper bound (getMinValue, getMaxValue) and its colours
 * (getStartColor, getEndColor); the bounds are scaled by the largest upper bound.
 */
public final class MultiPartProgressbar extends View {
    public ProgressPartConfig config = new ProgressPartConfig(new ArrayList());
    public float progress = 0f;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public MultiPartProgressbar(Context context) {
        this(context, null);
    }

    public MultiPartProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public final void setupProgressParts(List<ProgressPartAttributes> parts) {
        float max = 0f;
        for (ProgressPartAttributes part : parts) {
            // An empty list leaves max at 0, and the config becomes empty.
            max = Math.max(max, part.getMaxValue());
        }
        ArrayList colors = new ArrayList();
        for (ProgressPartAttributes part : parts) {
            // For example, parts 0–50 and 50–200 give max 200 and fractions 0–0.25 and 0.25–1.
            // When max is 0, every bound becomes 0, and onDraw then skips those segments.
            colors.add(new ProgressPartColor(max == 0f ? 0f : part.getMinValue() / max,
                    max == 0f ? 0f : part.getMaxValue() / max, part.getStartColor(), part.getEndColor()));
        }
        config = new ProgressPartConfig(colors);
        invalidate();
    }

    public final void setProgress(float progress) {
        // Out-of-range values are clamped, for example 1.3 becomes 1 and -0.2 becomes 0.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public final float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is one twelfth of the shorter side and never below 1 px. The bounds are inset
        // by a full stroke width.
        float stroke = Math.max(1f, Math.min(getWidth(), getHeight()) / 12f);
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        for (ProgressPartColor part : config.progressPartColors) {
            // A segment is cut off at the progress, and one lying wholly above it is skipped.
            float end = Math.min(part.endPercent, progress);
            if (end <= part.startPercent) {
                continue;
            }
            paint.setColor(part.startColor);
            // The gauge opens at 135 degrees, the lower left, and spans 270. For example, segment
            // 0.25–1 at progress 0.5 starts at 202.5 and sweeps 67.5 degrees.
            canvas.drawArc(bounds, 135f + 270f * part.startPercent, 270f * (end - part.startPercent), false, paint);
        }
    }
}
