/*
 * Holds the parts of a loader screen in a frame layout: a failure empty-state view, a progress bar
 * and a close image. The references are bound by id once inflation finishes. No method here shows,
 * hides or wires these views.
 */
package com.zalrilix.presidio.payment.feature.optional.spender_arrears.load;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.emptystate.EmptyStateView;

import com.zalrilix.presidio.freight.R;

class SpenderArrearsLoaderView extends UFrameLayout {

    /**
     * Layout constant kept package-visible so code in this package can inflate the view from it.
     */
    static final int layoutId = R.layout.ub__payment_spender_arrears_loader;

    private EmptyStateView failedView;
    private ProgressBar loadingView;
    private UImageView closeButton;

    /**
     * Each shorter constructor fills in null attributes and then a default style of 0 before
     * reaching the superclass.
     */
    public SpenderArrearsLoaderView(Context context) {
        this(context, null);
    }

    public SpenderArrearsLoaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpenderArrearsLoaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // All three fields stay null until this runs. Each lookup returns null if its id is absent
        // from the inflated layout.
        failedView = findViewById(R.id.ub__payment_spender_arrears_loader_failed_view);
        loadingView = findViewById(R.id.ub__payment_spender_arrears_loader_loading);
        closeButton = findViewById(R.id.ub__payment_spender_arrears_loader_close);
    }
}
