/*
 * Declares the boot error scope: the router getter and the inflater that builds the screen's view
 * from its layout.
 */
package com.zalrilix.freight_appbooterror;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

public interface AppBootErrorScope {

    AppBootErrorRouter getRouter();

    abstract class Inflater {

        /**
         * Passing false for attachToRoot returns the view without adding it to parentView. The
         * cast requires the root of the layout to be an AppBootErrorView.
         */
        AppBootErrorView inflate(ViewGroup parentView) {
            return (AppBootErrorView) LayoutInflater.from(parentView.getContext())
                    .inflate(R.layout.app_boot_error, parentView, false);
        }
    }
}
