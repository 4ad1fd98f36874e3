/*
 * A linear layout that, once inflated, keeps a reference to its retry button; the shorter
 * constructors pass null attributes and a zero default style through to the full one.
 */
package com.uber.webtoolkit.splash.timeout;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.ULinearLayout;

import com.zalrilix.presidio.freight.R;

public class WebToolkitSecondTimeoutView extends ULinearLayout {

    private UButton retryButton;

    public WebToolkitSecondTimeoutView(Context context) {
        this(context, null);
    }

    public WebToolkitSecondTimeoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebToolkitSecondTimeoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        retryButton = (UButton) findViewById(R.id.ub__retry);
    }

}
