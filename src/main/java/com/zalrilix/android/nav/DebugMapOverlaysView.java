/*
 * Draws debug overlays on top of a map: cyan bands over the padded margins, and a set of measuring
 * scales with dashed guide lines. The three package-private setters store the padding and the two
 * flags, then call invalidate; onDraw reads that state on the next frame. Orange scales measure
 * from the view's vertical center to its top and bottom edges. Blue scales do the same for the
 * area left inside the padding. drawScale recolors the shared paints, so any grid rectangle drawn
 * after it takes the color of the most recent scale.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.zalrilix.ui.core.UPlainView;

import com.zalrilix.presidio.freight.R;

public class DebugMapOverlaysView extends UPlainView {

    // Reused on every draw and reset before use
    private final Path path = new Path();

    private final int orangeTint;
    private final int blueTint;
    private final Paint boundsPaint;
    private final Paint gridPaint;
    private final Paint dashPaint;
    private final Paint labelPaint;

    private MapPadding padding;
    private boolean showGrid;
    private boolean showBounds;

    public DebugMapOverlaysView(Context context, AttributeSet attrs) {
        super(context, attrs);

        orangeTint = ContextCompat.getColor(context, R.color.ub__nav_debug_tint_orange);
        blueTint = ContextCompat.getColor(context, R.color.ub__nav_debug_tint_blue);
        boundsPaint = new Paint();
        boundsPaint.setColor(ContextCompat.getColor(context, R.color.ub__nav_debug_tint_cyan));

        gridPaint = new Paint();

        dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(0.0f);
        // Hairline stroke (width 0), dashed 10 px on and 10 px off, with the pattern shifted by 5
        // px; drawScale sets its color and halves its alpha.
        dashPaint.setPathEffect(new DashPathEffect(new float[] { 10f, 10f }, 5f));

        labelPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(14f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int height = getHeight();
        final int width = getWidth();
        if (showBounds && padding != null) {
            // The four bands cover the top, right, bottom and left margins; the side bands span
            // only between the top and bottom bands, so each corner is covered once.
            canvas.drawRect(0.0f, 0.0f, width, padding.top, boundsPaint);
            canvas.drawRect(width - padding.right, padding.top, width, height
                    - padding.bottom, boundsPaint);
            canvas.drawRect(0.0f, height - padding.bottom, width, height, boundsPaint);
            canvas.drawRect(0.0f, padding.top, padding.left, height - padding.bottom, boundsPaint);
        }
        if (showGrid) {
            if (padding != null) {
                // Example: height 1000, top 100 and bottom 300 give insetHeight 600 and
                // insetVertical 400, the middle of the padded area (integer division).
                int insetHeight = height - padding.bottom - padding.top;
                int insetVertical = padding.top + insetHeight / 2;
                drawScale(insetVertical, padding.top, canvas, blueTint, false);
                drawScale(insetVertical, height - padding.bottom, canvas, blueTint, false);
                // Three-pixel band from y-2 to y+1, drawn in whatever color drawScale last put on
                // gridPaint, which is blue here.
                canvas.drawRect(0.0f, insetVertical - 2, width, insetVertical + 1, gridPaint);
            }
            // The orange scales and the center lines are drawn even when no padding has been set.
            int centerVertical = height / 2;
            drawScale(centerVertical, 0, canvas, orangeTint, true);
            drawScale(centerVertical, height, canvas, orangeTint, true);
            canvas.drawRect(0.0f, centerVertical - 2, width, centerVertical + 1, gridPaint);
            int centerHorizontal = width / 2;
            canvas.drawRect(centerHorizontal, 0.0f, centerHorizontal + 1, height, gridPaint);
        }
    }

    void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
        invalidate();
    }

    void setShowBounds(boolean enable) {
        this.showBounds = enable;
        invalidate();
    }

    void setPadding(MapPadding padding) {
        this.padding = padding;
        invalidate();
    }

    /**
     * Draws eleven ticks from start to end at tenths of the distance; length is negative when end
     * lies above start, so the same loop walks upward. Ticks are 30 px wide at the left edge when
     * rootEnd is set, otherwise at the right edge.
     */
    private void drawScale(int start, int end, Canvas canvas, int color, boolean rootEnd) {
        final int width = getWidth();
        final int length = end - start;

        gridPaint.setColor(color);
        labelPaint.setColor(color);
        dashPaint.setColor(color);
        dashPaint.setAlpha(128);

        for (int i = 0; i <= 10; i++) {
            int fromLeft = rootEnd ? 0 : width - 30;
            int toRight = rootEnd ? 30 : width;
            // Example: start 500, end 0, length -500 and i 3 give y = 500 + round(-150) = 350.
            int y = start + Math.round(i * (float) length / 10);
            // The tick is three pixels tall, from y-1 to y+2, and each tick also gets a full-width
            // dashed line.
            canvas.drawRect(fromLeft, y - 1, toRight, y + 2, gridPaint);

            path.reset();
            path.moveTo(0.0f, y);
            path.lineTo(width, y);
            canvas.drawPath(path, dashPaint);

            // Labels take the first three characters of i/10, such as 0.3, or 1.0 when i is 10,
            // drawn 3 px above the tick at its left end.
            if (i != 0) {
                // No label at the origin of the scale
                canvas.drawText(Float.toString(i / 10.0f), 0, 3, fromLeft, y - 3, labelPaint);
            }
        }
    }
}
