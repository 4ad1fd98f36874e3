/*
 * Routes for the sample freight list, holding its view and interactor and letting other classes in
 * the package attach child routers.
 */
package com.zalrilix.freight_recyclerview_sample;

import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.Router;

public class SampleFreightAdapterRouter extends ViewRouter<SampleFreightAdapterView, SampleFreightInteractor> {

    private SampleFreightAdapterScope scope;

    public SampleFreightAdapterRouter(SampleFreightAdapterView view, SampleFreightInteractor interactor, SampleFreightAdapterScope scope) {
        super(view, interactor);
        this.scope = scope;
    }

    /**
     * Package-private wrappers around the inherited attachChild and detachChild, so other classes
     * in this package can add or remove child routers.
     */
    void attachSubRouter(Router childRouter) {
        attachChild(childRouter);
    }

    void detachSubRouter(Router childRouter) {
        detachChild(childRouter);
    }
}
