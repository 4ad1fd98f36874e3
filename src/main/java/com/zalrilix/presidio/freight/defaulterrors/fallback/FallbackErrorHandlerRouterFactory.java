/*
 * Turns an error into a fallback router by building a fresh scope through the builder on every
 * call, so each router gets its own interactor and snackbar maker.
 */
package com.zalrilix.presidio.freight.defaulterrors.fallback;

import android.view.ViewGroup;

import errorhandling.RouterFactory;
import add.ErrorUnion;

import com.uber.rib.core.Router;

/**
 * Creates the Router for the Fallback error handle plugin.
 */
class FallbackErrorHandlerRouterFactory implements RouterFactory {

    private final FallbackErrorHandlerBuilderImpl.ParentComponent parentComponent;

    FallbackErrorHandlerRouterFactory(FallbackErrorHandlerBuilderImpl.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public Router createRouter(ErrorUnion error, ViewGroup parent) {
        // Delegates to buildRouter, which narrows the return type to the concrete router.
        return buildRouter(error, parent);
    }

    public FallbackErrorHandlerRouter buildRouter(ErrorUnion errorUnion, ViewGroup container) {
        return new FallbackErrorHandlerBuilderImpl(parentComponent).build(errorUnion).router();
    }
}
