/*
 * Root view of the logged-in screen: a coordinator layout that serves as LoggedInInteractor's
 * presenter. Its constructors chain down to the three-argument form. It finds its loading
 * indicator once inflation has finished, and dismiss does nothing.
 */
package com.zalrilix.freight_loggedin;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.commons.widget.BitLoadingIndicator;
import com.zalrilix.ui.core.UCoordinatorLayout;

import com.zalrilix.presidio.freight.R;

class LoggedInView extends UCoordinatorLayout implements LoggedInInteractor.Presenter {

    public LoggedInView(Context context) {
        this(context, null);
    }

    public LoggedInView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoggedInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookup happens here because child views exist only after inflation; it yields null
        // if the layout lacks loading_indicator.
        loadingIndicator = (BitLoadingIndicator) findViewById(R.id.loading_indicator);
    }

    @Override
    public void dismiss() {
    }

    private BitLoadingIndicator loadingIndicator;
}
