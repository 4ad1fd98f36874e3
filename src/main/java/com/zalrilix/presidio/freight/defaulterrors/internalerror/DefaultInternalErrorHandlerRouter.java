/*
 * Router for the internal-error handler with no child routes. Its interactor shows the snackbar on
 * activation, and the scope builds this router around it.
 */
package com.zalrilix.presidio.freight.defaulterrors.internalerror;

import com.uber.rib.core.Router;

/**
 * The Router Impl of {@link DefaultInternalErrorHandlerScope}
 */
public class DefaultInternalErrorHandlerRouter extends Router<DefaultInternalErrorHandlerInteractor> {

    private final DefaultInternalErrorHandlerScope scope;

    DefaultInternalErrorHandlerRouter(DefaultInternalErrorHandlerScope scope,
                                      DefaultInternalErrorHandlerInteractor interactor) {
        super(interactor);
        this.scope = scope;
    }
}
