/*
 * A linear-layout view that adds nothing to its base class; each shorter constructor forwards to
 * the three-argument one, passing a null attribute set and then a zero default style.
 */
package com.zalrilix.freight_dravalio.item;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;

public class DravaLioEmptyStateView extends ULinearLayout {
    public DravaLioEmptyStateView(Context context) {
        this(context, null);
    }

    public DravaLioEmptyStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DravaLioEmptyStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

}
