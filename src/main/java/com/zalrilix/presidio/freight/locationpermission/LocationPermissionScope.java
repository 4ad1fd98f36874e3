/*
 * Scope contract for the location permission RIB. It yields the router, and ViewBuilder inflates
 * location_permission into the container without attaching it, casting the root to
 * LocationPermissionView.
 */
package com.zalrilix.presidio.freight.locationpermission;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

public interface LocationPermissionScope {
    public static abstract class ViewBuilder {
        LocationPermissionView inflateView(ViewGroup container) {
            return (LocationPermissionView) LayoutInflater.from(container.getContext()).inflate(R.layout.location_permission, container, false);
        }
    }

    LocationPermissionRouter router();
}
