/*
 * Builds an internal-error router for each request by creating a new builder and scope, so no
 * interactor or snackbar maker is shared between routers.
 */
package com.zalrilix.presidio.freight.defaulterrors.internalerror;

import android.view.ViewGroup;

import errorhandling.RouterFactory;
import add.ErrorUnion;

import com.uber.rib.core.Router;

/**
 * Creates the router for default internal error.
 */
class DefaultInternalErrorHandlerRouterFactory implements RouterFactory {

    private final DefaultInternalErrorHandlerBuilderImpl.ParentComponent parentComponent;

    DefaultInternalErrorHandlerRouterFactory(DefaultInternalErrorHandlerBuilderImpl.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public Router createRouter(ErrorUnion error, ViewGroup parent) {
        // Kept to the RouterFactory signature; buildRouter returns the concrete router type for
        // callers that need it.
        return buildRouter(error, parent);
    }

    public DefaultInternalErrorHandlerRouter buildRouter(ErrorUnion errorUnion, ViewGroup container) {
        return new DefaultInternalErrorHandlerBuilderImpl(parentComponent).build().router();
    }
}
