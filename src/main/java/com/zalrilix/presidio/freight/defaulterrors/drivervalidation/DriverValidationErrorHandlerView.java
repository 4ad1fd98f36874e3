/*
 * Layout-backed view for the driver validation error screen that exposes its contact button's
 * clicks through the presenter's Listener interface.
 */
package com.zalrilix.presidio.freight.defaulterrors.drivervalidation;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.presidio.freight.R;

import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.ULinearLayout;

import io.reactivex.Observable;

class DriverValidationErrorHandlerView extends ULinearLayout implements DriverValidationErrorHandlerPresenter.Listener {

    UButton contactButton;

    public DriverValidationErrorHandlerView(Context context) {
        // The chained constructors let both code and layout inflation create the view; all of them
        // end in the three-argument super call.
        this(context, null);
    }

    public DriverValidationErrorHandlerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DriverValidationErrorHandlerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // contactButton stays null until inflation finishes, and it also stays null if this id is
        // missing from the layout. In either case getContactClicks throws NullPointerException.
        contactButton = (UButton) findViewById(R.id.driver_validation_error_contact_cta);
    }

    @Override
    public Observable<Unit> getContactClicks() {
        return contactButton.clicks();
    }
}
