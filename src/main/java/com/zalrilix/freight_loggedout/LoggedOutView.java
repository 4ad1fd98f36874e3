/*
 * Linear layout that serves as the logged-out presenter and container for the onboarding view the
 * router adds; it adds no behaviour of its own. Its constructors chain down to the three-argument
 * form with null attributes and default style 0.
 */
package com.zalrilix.freight_loggedout;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;

class LoggedOutView extends ULinearLayout implements LoggedOutInteractor.LoggedOutPresenter {
    public LoggedOutView(Context context) {
        this(context, null);
    }

    public LoggedOutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoggedOutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
