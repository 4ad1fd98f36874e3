/*
 * ViewRouter that binds the inflated error view to its presenter and holds the scope that built
 * it; it defines no child routing.
 */
package com.zalrilix.presidio.freight.defaulterrors.drivervalidation;

import com.uber.rib.core.ViewRouter;

public class DriverValidationErrorHandlerRouter extends ViewRouter<DriverValidationErrorHandlerView, DriverValidationErrorHandlerPresenter> {

    private final DriverValidationErrorHandlerScope scope;

    DriverValidationErrorHandlerRouter(
        DriverValidationErrorHandlerScope scope,
        DriverValidationErrorHandlerView view,
        DriverValidationErrorHandlerPresenter interactor) {
        super(view, interactor);
        this.scope = scope;
    }
}
