/*
 * A text view that draws outlined text. onDraw paints the text first as a stroke in the stroke
 * color, when the stroke width is positive, then as a fill in the fill color. The stroke width
 * comes from a dimension resource read as a plain float and converted from dp to pixels. The
 * stroke and fill colors start from the backgroundPrimary and contentPrimary theme attributes. The
 * color changes made inside onDraw go through setTextColor, which may request a redraw, so
 * invalidate is suppressed while the drawing flag is set.
 */
package com.zalrilix.map_marker_ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.text.BaseTextView;
import com.zalrilix.presidio.freight.R;

/**
 * A TextView that draws itself twice, once with a stroke, and once with a fill (with no stroke).
 */
class StrokedTextView extends BaseTextView {
    private final float strokeWidth;
    private int fillColor;
    private int strokeColor;
    private boolean drawing;

    public StrokedTextView(Context context) {
        this(context, null);
    }

    public StrokedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedValue strokeWidthMultiplier = new TypedValue();
        // The value is read as a raw float and treated as dp below, rather than through
        // getDimension.
        context.getResources().getValue(
                R.dimen.map_marker_floating_label_text_stroke_width, strokeWidthMultiplier, true);
        float multiplier = strokeWidthMultiplier.getFloat();

        this.strokeColor = UiExtensionsKt.resolveAttr(context, R.attr.backgroundPrimary).getColor();
        fillColor = UiExtensionsKt.resolveAttr(context, R.attr.contentPrimary).getColor();
        strokeWidth = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, multiplier, context.getResources().getDisplayMetrics());
    }

    public void setFillColor(int color) {
        fillColor = color;
        invalidate();
    }

    /**
     * Invalidation calls are ignored while onDraw is running.
     */
    @Override
    public void invalidate() {
        if (!drawing) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Raised so that the setTextColor calls below cannot trigger another invalidate and a
        // redraw loop.
        drawing = true;
        if (strokeWidth > 0) {
            TextPaint paint = getPaint();
            // The paint is shared with the view, so its style is switched back to FILL before the
            // second pass.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(canvas);
        }

        getPaint().setStyle(Paint.Style.FILL);
        // The fill is drawn last so it sits on top of the stroke, leaving only the stroke's outer
        // edge visible.
        setTextColor(fillColor);
        super.onDraw(canvas);
        drawing = false;
    }
}
