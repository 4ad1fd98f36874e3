/*
 * Router for the fallback handler that routes to no children; its interactor does the work when it
 * becomes active.
 */
package com.zalrilix.presidio.freight.defaulterrors.fallback;

import com.uber.rib.core.Router;

/**
 * The Router Impl of {@link FallbackErrorHandlerScope}
 */
class FallbackErrorHandlerRouter extends Router<FallbackErrorHandlerInteractor> {

    private final FallbackErrorHandlerScope scope;

    FallbackErrorHandlerRouter(FallbackErrorHandlerScope scope,
                               FallbackErrorHandlerInteractor interactor) {
        super(interactor);
        this.scope = scope;
    }
}
