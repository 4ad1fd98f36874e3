package com.zalrilix.presidio.freight.defaulterrors.drivervalidation;

import android.view.ViewGroup;

import add.ErrorUnion;

import errorhandling.RouterFactory;

import com.uber.rib.core.Router;

/**
 * Creates the driver validation error router for the error plugin.
 */
class DriverValidationErrorHandlerRouterBuilder implements RouterFactory {

    private final DriverValidationErrorHandlerBuilderImpl.Dependencies dependencies;
    private final ViewGroup parentViewGroup;

    @Override
    public Router createRouter(ErrorUnion errorUnion, ViewGroup viewGroup) {
        return buildRouter(errorUnion, viewGroup);
    }

    DriverValidationErrorHandlerRouterBuilder(
        DriverValidationErrorHandlerBuilderImpl.Dependencies dependencies,
        ViewGroup parentViewGroup) {
        this.dependencies = dependencies;
        this.parentViewGroup = parentViewGroup;
    }

    // The view is inflated into the view group given at construction; the one passed in is not used.
    public DriverValidationErrorHandlerRouter buildRouter(ErrorUnion errorUnion, ViewGroup viewGroup) {
        // Creates a new builder, scope and router on each call. Nothing is cached between errors.
        return new DriverValidationErrorHandlerBuilderImpl(dependencies).build(parentViewGroup).getRouter();
    }
}
