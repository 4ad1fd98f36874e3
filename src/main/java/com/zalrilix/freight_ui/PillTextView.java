/*
 * Text view styled as a coloured pill. On inflation it centres its text and uses a rounded
 * GradientDrawable as its background, whose fill and stroke can then be changed.
 */
package com.zalrilix.freight_ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;

public class PillTextView extends UTextView {

    private GradientDrawable background;

    public PillTextView(Context context) {
        this(context, null);
    }

    public PillTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PillTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // mutate gives this view its own drawable state, so colour changes do not affect other
        // uses of rounded_button. The cast requires that drawable to be a GradientDrawable.
        background = (GradientDrawable) UiExtensionsKt.getDrawable(getContext(), R.drawable.rounded_button).mutate();

        setGravity(Gravity.CENTER);
        setBackgroundDrawable(background);
        setTextColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.textInverse).getColor());
        setFillColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.bgPositive).getColor());
        setIncludeFontPadding(false);
    }

    public void setFillColor(int color) {
        // The background is set only in onFinishInflate, so these setters need the view to come
        // from an inflated layout.
        background.setColor(color);
    }

    public void setStroke(int width, int color) {
        background.setStroke(width, color);
    }
}
