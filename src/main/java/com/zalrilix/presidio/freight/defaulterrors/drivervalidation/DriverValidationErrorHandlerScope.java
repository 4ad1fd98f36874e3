/*
 * Declares the scope that exposes the driver validation error router, with a ViewFactory that
 * inflates the screen's layout.
 */
package com.zalrilix.presidio.freight.defaulterrors.drivervalidation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

public interface DriverValidationErrorHandlerScope {

    public abstract static class ViewFactory {

        /**
         * Inflates with attachToRoot false, so the parent supplies context and layout params but
         * does not receive the view. The cast fails if the layout root is not this view class.
         */
        DriverValidationErrorHandlerView inflateView(ViewGroup parentViewGroup) {
            return (DriverValidationErrorHandlerView) LayoutInflater.from(parentViewGroup.getContext())
                                                                    .inflate(R.layout.driver_validation_error,
                                                                        parentViewGroup, false);
        }
    }

    DriverValidationErrorHandlerRouter getRouter();
}
