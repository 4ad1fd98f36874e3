/*
 * Declares the scope contract that hands out the router, plus a base inflater that inflates the
 * unauthorized layout under the Freight Redesign theme and casts the root to UnauthorizedView.
 */
package com.zalrilix.presidio.freight.unauthorized;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

public interface UnauthorizedScope {

    UnauthorizedRouter getRouter();

    public abstract static class BaseViewInflater {
        protected UnauthorizedView inflateView(ViewGroup viewgroup) {
            LayoutInflater layoutinflater = LayoutInflater.from(viewgroup.getContext()).cloneInContext(new ContextThemeWrapper(viewgroup.getContext(), R.style.Theme_Freight_Redesign));
            // Passing false for attachToRoot returns the view unattached, with the parent used
            // only for layout params.
            return (UnauthorizedView) layoutinflater.inflate(R.layout.unauthorized, viewgroup, false);
        }
    }
}
