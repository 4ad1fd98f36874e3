/*
 * Router for the boot error screen; it pairs the view with its interactor and holds on to the
 * scope that built them.
 */
package com.zalrilix.freight_appbooterror;

import com.uber.rib.core.ViewRouter;

public class AppBootErrorRouter extends ViewRouter<AppBootErrorView, AppBootErrorInteractor> {

    private final AppBootErrorScope scope;

    public AppBootErrorRouter(AppBootErrorView view, AppBootErrorInteractor interactor,
            AppBootErrorScope scope) {
        super(view, interactor);
        this.scope = scope;
    }
}
