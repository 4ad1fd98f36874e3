package com.zalrilix.ui.commons.progress;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UFrameLayout;

/**
 * Frame that wraps a floating action button and the progress ring drawn around it.
 */
public class FabProgressCircle extends UFrameLayout {

    public FabProgressCircle(Context context) {
        super(context);
    }

    public FabProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FabProgressCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
