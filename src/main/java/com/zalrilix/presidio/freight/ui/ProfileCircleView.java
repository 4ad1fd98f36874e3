/*
 * A frame layout that paints a filled, outlined circle behind an inflated text label. The
 * constructor inflates the label layout and reads fill, stroke and text colors from attributes,
 * each defaulting to the theme's brandBlack. onFinishInflate then applies the text color to the
 * label. Later color changes go through the setters: the fill setter repaints the circle, and the
 * text setter updates the label.
 */
package com.zalrilix.presidio.freight.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;
import com.zalrilix.ui.core.ThemeUtils;

public class ProfileCircleView extends UFrameLayout {

    private final Paint paint;
    private int fillColor;
    private int strokeColor;
    private int textColor;
    private UTextView label;

    public ProfileCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One Paint is reused for both passes of onDraw, which switches its style and color each
        // time.
        paint = new Paint(1);
        inflate(context, R.layout.profile_circle_view, this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ProfileCircleView);
        try {
            fillColor = array.getColor(R.styleable.ProfileCircleView_fillColor,
                    ThemeUtils.resolveAttribute(getContext(), R.attr.brandBlack).getColor());
            strokeColor = array.getColor(R.styleable.ProfileCircleView_strokeColor,
                    ThemeUtils.resolveAttribute(getContext(), R.attr.brandBlack).getColor());
            textColor = array.getColor(R.styleable.ProfileCircleView_textColor,
                    ThemeUtils.resolveAttribute(getContext(), R.attr.brandBlack).getColor());
        } finally {
            array.recycle();
        }
        // Frame layouts skip onDraw by default, so without this the circle would never be painted.
        setWillNotDraw(false);
    }

    public ProfileCircleView(Context context) {
        this(context, null);
    }

    public ProfileCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2),
                (float) (getHeight() / 2), paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        // The stroke is 5% of the width, truncated to an int. The outline radius is shrunk by half
        // the stroke width. For example, at 100 by 100 px the stroke is 5, the fill radius is 50
        // and the outline radius is 50 - 5/2 = 48.
        int strokeWidth = (int) (((float) getWidth()) * 0.05f);
        paint.setStrokeWidth((float) strokeWidth);
        canvas.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2),
                (float) ((getHeight() / 2) - (strokeWidth / 2)), paint);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        label = (UTextView) findViewById(R.id.text);
        // textColor was read in the constructor but can only be applied here, once the label has
        // been found.
        label.setTextColor(textColor);
    }

    /**
     * Stores the color as well as applying it, and needs label, so it must run after
     * onFinishInflate.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        label.setTextColor(textColor);
    }

    public void setFillColor(int color) {
        fillColor = color;
        // Fill color is used only in onDraw, so a repaint is requested.
        invalidate();
    }
}
