package com.uber.app_store_rating;

import com.uber.rib.core.aq_2;

/**
 * RIB Router for App Store Rating.
 */
public class AppStoreRatingRouter extends aq_2<AppStoreRatingInteractor> {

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
