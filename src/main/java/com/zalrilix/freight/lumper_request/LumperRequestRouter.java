/*
 * Connects LumperRequestView with LumperRequestInteractor as a view router and keeps the scope
 * that built it.
 */
package com.zalrilix.freight.lumper_request;

import com.uber.rib.core.ViewRouter;

public class LumperRequestRouter extends ViewRouter<LumperRequestView, LumperRequestInteractor> {

    private final LumperRequestScope scope;

    LumperRequestRouter(LumperRequestScope scope, LumperRequestView view,
            LumperRequestInteractor interactor) {
        super(view, interactor);
        this.scope = scope;
    }
}
