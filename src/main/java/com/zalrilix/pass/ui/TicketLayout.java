/*
 * Constraint layout that looks like a ticket, with a round notch cut into the middle of its top
 * edge. The constructor reads the notch radius from XML and builds a CLEAR paint. onDraw then
 * erases a half disc with that paint, centred on the top edge, leaving a transparent gap.
 */
package com.zalrilix.pass.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UConstraintLayout;

import com.zalrilix.presidio.freight.R;

public class TicketLayout extends UConstraintLayout {
    private RectF holeRect = new RectF();
    /**
     * Notch radius in pixels, read once at construction and not changed afterwards.
     */
    private float holeRadius;
    private Paint holePaint;

    public TicketLayout(Context context) {
        this(context, null);
    }

    public TicketLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TicketLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.TicketLayout, 0, 0);
        try {
            // getDimension returns pixels; 48.0f is used as is when the XML leaves holeRadius out.
            this.holeRadius = obtainStyledAttributes.getDimension(R.styleable.TicketLayout_holeRadius, 48.0f);
        } finally {
            // Recycling in finally releases the TypedArray even if the read throws.
            obtainStyledAttributes.recycle();
        }
        // Hardware layer, so the CLEAR paint cuts a transparent hole into it.
        setLayerType(2, null);
        // Flag 1 turns on anti-aliasing, so the notch edge is smooth.
        this.holePaint = new Paint(1);
        this.holePaint.setStyle(Paint.Style.FILL);
        this.holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division, so an odd width rounds down: 301 gives a centre at 150.
        int width = getWidth() / 2;
        // Half circle cut out of the top edge, centred horizontally.
        this.holeRect.set(((float) width) - this.holeRadius, -this.holeRadius, ((float) width) + this.holeRadius, this.holeRadius);
        // A sweep from 0 to 180 degrees covers the lower half of the circle, which is the only
        // part inside the view; the chord through the centre makes it a filled half disc.
        canvas.drawArc(this.holeRect, 0.0f, 180.0f, false, this.holePaint);
    }
}
