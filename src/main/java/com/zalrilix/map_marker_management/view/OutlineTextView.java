package com.zalrilix.map_marker_management.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UTextView;
import com.zalrilix.presidio.freight.R;

/**
 * Text view that draws a stroke around the letters of its text.
 */
@Deprecated
public class OutlineTextView extends UTextView {

    // Indicates what color to use for the text stroke.
    private int strokeColor = 0;
    // Indicates what alpha to present the text stroke with.
    private float strokeAlpha = 0.5f;
    // Indicates what width to draw the text stroke with.
    private float strokeWidth = 0;
    // Indicates whether or not we're currently drawing the stroke instead of the regular text.
    private boolean stroking = false;

    /**
     * Both shorter constructors end in the three-argument one, so the stroke attributes are always
     * read.
     */
    public OutlineTextView(Context context) {
        this(context, null);
    }

    public OutlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OutlineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // If no TypedArray comes back, the fields keep their defaults: alpha 0.5, width 0 and
        // color 0, and no stroke is drawn.
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.OutlineTextView);
        if (ta == null) {
            return;
        }
        strokeAlpha = ta.getFloat(
                R.styleable.OutlineTextView_outlineTextView_strokeAlpha, 0.5f);
        strokeWidth = ta.getDimension(
                R.styleable.OutlineTextView_outlineTextView_strokeWidth, 0);
        strokeColor = ta.getColor(
                R.styleable.OutlineTextView_outlineTextView_strokeColor, 0);
        // Runs once, after strokeColor is read, and scales that color's own alpha. For example, an
        // opaque color (alpha 255) with strokeAlpha 0.5 ends at alpha round(127.5) = 128.
        applyStrokeAlpha();
        ta.recycle();
    }

    @Override
    public void invalidate() {
        if (stroking) {
            // Color changes made while drawing the stroke must not trigger another invalidation.
            return;
        }
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With a positive width, the text is drawn twice: first as a stroke in strokeColor, then
        // as normal fill on top.
        if (strokeWidth > 0) {
            stroking = true;
            // Captured before the stroke color replaces it, so the whole color state list can be
            // restored.
            final ColorStateList textColor = getTextColors();

            final TextPaint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.MITER);
            paint.setStrokeMiter(10);
            paint.setStrokeWidth(strokeWidth);

            setTextColor(strokeColor);
            super.onDraw(canvas);

            // Style and color must be restored before the second pass, or the text would also be
            // stroked. stroking is cleared last so the restore does not invalidate.
            paint.setStyle(Paint.Style.FILL);
            setTextColor(textColor);
            stroking = false;
        }
        super.onDraw(canvas);
    }

    /**
     * Applies the stroke alpha to the current strokeColor.
     */
    private void applyStrokeAlpha() {
        strokeColor = OutlineTextView.withAlpha(strokeColor, strokeAlpha);
    }

    private static int withAlpha(int color, float sfactor) {
        return Color.argb(Math.round(Color.alpha(color) * sfactor), Color.red(color),
                Color.green(color), Color.blue(color));
    }
}
