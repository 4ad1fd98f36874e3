/*
 * Declares the router accessor and a factory that inflates the suspended screen's view.
 */
package com.zalrilix.freight_suspended;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

public interface SuspendedScope {

    SuspendedRouter getRouter();

    abstract class SuspendedViewFactory {
        SuspendedView inflateView(ViewGroup parentView) {
            // Inflates with Theme_Freight_Redesign, unattached to the parent; the cast throws
            // unless the layout root is a SuspendedView.
            return (SuspendedView) LayoutInflater.from(parentView.getContext())
                    .cloneInContext(new ContextThemeWrapper(
                            parentView.getContext(), R.style.Theme_Freight_Redesign))
                    .inflate(R.layout.suspended, parentView, false);
        }
    }
}
