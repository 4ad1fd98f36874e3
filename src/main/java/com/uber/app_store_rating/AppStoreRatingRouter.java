package com.uber.app_store_rating;

import com.uber.rib.core.Router;

/**
 * RIB Router for App Store Rating.
 */
public class AppStoreRatingRouter extends Router<AppStoreRatingInteractor> {

    private final AppStoreRatingScope scope;

    /**
     * Constructor for AppStoreRatingRouter.
     *
     * @param interactor AppStoreRatingInteractor instance for managing state.
     */
    AppStoreRatingRouter(AppStoreRatingScope scope, AppStoreRatingInteractor interactor) {
        super(interactor);
        // Held for the router's lifetime; the same scope object also built the interactor passed
        // in here.
        this.scope = scope;
    }
}
