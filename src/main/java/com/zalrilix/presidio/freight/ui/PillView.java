/*
 * A text view drawn as a centered, all-caps pill. The pill is a rounded-rectangle background whose
 * fill color can be changed at run time.
 */
package com.zalrilix.presidio.freight.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;
import com.zalrilix.ui.core.ThemeUtils;
import unnamed.fj;

public class PillView extends UTextView {

    private GradientDrawable background;

    public PillView(Context context) {
        this(context, null);
    }

    public PillView(Context context, AttributeSet attrs) {
        // The two-argument constructor passes -1 as defStyleAttr, unlike the 0 used by the field
        // cell views.
        this(context, attrs, -1);
    }

    public PillView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // mutate() gives this view its own drawable state, so setColor below changes only this
        // pill and not other users of the same rounded_rectangle resource.
        background = (GradientDrawable) ThemeUtils.getDrawable(getContext(), R.drawable.rounded_rectangle)
                .mutate();
        setGravity(Gravity.CENTER);
        setBackgroundDrawable(background);
        setAllCaps(true);
        setTextColor(ThemeUtils.resolveAttribute(getContext(), R.attr.brandWhite).getColor());
        // Sets the initial fill through fj.c with a green color resource; callers can replace it
        // later through setFillColor.
        setFillColor(fj.c(getContext(), R.color.ub__ui_freight_green_02));
    }

    /**
     * Depends on background, which is created only in onFinishInflate, so this must be called
     * after inflation.
     */
    public void setFillColor(int fillColor) {
        background.setColor(fillColor);
    }
}
