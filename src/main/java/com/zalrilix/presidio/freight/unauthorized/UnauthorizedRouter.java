/*
 * Router for the unauthorized screen; it passes only the view and interactor upward, leaving scope
 * and activity unused.
 */
package com.zalrilix.presidio.freight.unauthorized;

import com.uber.rib.core.RibActivity;
import com.uber.rib.core.ViewRouter;

public class UnauthorizedRouter extends ViewRouter<UnauthorizedView, UnauthorizedInteractor> {
    protected UnauthorizedRouter(UnauthorizedView view, UnauthorizedInteractor interactor, UnauthorizedScope scope, RibActivity activity) {
        super(view, interactor);
    }
}
