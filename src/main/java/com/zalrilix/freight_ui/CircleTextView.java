/*
 * Frame layout that paints a filled circle with an outline ring behind a text child inflated from
 * its own layout. Colours come from XML attributes with theme fallbacks and can be changed later.
 * Fill and stroke changes trigger a redraw, while text changes go straight to the child.
 */
package com.zalrilix.freight_ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;

/**
 * Draws a filled circle with a ring behind a text child. titleText is found in the constructor,
 * so setText and setTextColor work for views built in code as well as inflated ones.
 */
public class CircleTextView extends UFrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private UTextView titleText;

    private int fillColor;
    private int strokeColor;
    private int textColor;

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The content is inflated before the lookup below so that the text child exists when
        // findViewById runs.
        inflate(context, R.layout.uf_circle_text_view_content, this);

        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.CircleTextView);
        // Each colour falls back to a theme attribute when XML does not set it. Recycling in
        // finally releases the TypedArray even if resolving a fallback throws.
        try {
            fillColor = typedArray.getColor(R.styleable.CircleTextView_fillColor,
                    UiExtensionsKt.resolveAttr(getContext(), R.attr.bgContainer).getColor());
            strokeColor = typedArray.getColor(R.styleable.CircleTextView_strokeColor,
                    UiExtensionsKt.resolveAttr(getContext(), R.attr.iconPrimary).getColor());
            textColor = typedArray
                    .getColor(R.styleable.CircleTextView_textColor,
                            UiExtensionsKt.resolveAttr(getContext(), R.attr.textInverse).getColor());
        } finally {
            typedArray.recycle();
        }
        titleText = findViewById(R.id.text);
        titleText.setTextColor(textColor);

        // setWillNotDraw(false) needed so onDraw runs for this layout
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        // The centre uses integer division and the fill radius is half the height, so a 100x100
        // view gets centre 50,50 and radius 50.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getHeight() / 2, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        // The ring is 5% of the width, truncated to int, and its radius shrinks by half that width
        // (also integer) to pull the stroke in from the edge. For example, 100 px wide gives a
        // stroke of 5 and a ring radius of 50 - 2 = 48.
        int strokeWidth = (int) (getWidth() * .05f);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(getWidth() / 2,
                getHeight() / 2,
                getHeight() / 2 - strokeWidth / 2,
                paint);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Looks the text child up again after inflation and reapplies the stored textColor to it.
        titleText = findViewById(R.id.text);
        titleText.setTextColor(textColor);
    }

    public void setText(String text) {
        titleText.setText(text);
    }

    public void setTextColor(int color) {
        textColor = color;
        titleText.setTextColor(color);
    }

    public void setFillColor(int color) {
        fillColor = color;
        // invalidate is needed because the colours are only read in onDraw.
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }
}
