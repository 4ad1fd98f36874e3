/*
 * Router for the location permission RIB; it pairs the view with the interactor and keeps the
 * scope that built it.
 */
package com.zalrilix.presidio.freight.locationpermission;

import com.uber.rib.core.ViewRouter;

public class LocationPermissionRouter extends ViewRouter<LocationPermissionView, LocationPermissionInteractor> {
    private final LocationPermissionScope scope;

    LocationPermissionRouter(LocationPermissionView view, LocationPermissionInteractor interactor, LocationPermissionScope scope) {
        super(view, interactor);

        this.scope = scope;
    }
}
