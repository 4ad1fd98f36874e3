/*
 * Router pairing the search view with its interactor; it also holds the scope that built both, and
 * defines no routing of its own.
 */
package com.zalrilix.presidio.freight.locationsearch;

import com.uber.rib.core.ViewRouter;

@Deprecated
public class LocationSearchRouter extends ViewRouter<LocationSearchView, SearchInteractor> {

    private final LocationSearchScope scope;

    LocationSearchRouter(LocationSearchView view, SearchInteractor interactor,
                         LocationSearchScope scope) {
        super(view, interactor);
        this.scope = scope;
    }

}
