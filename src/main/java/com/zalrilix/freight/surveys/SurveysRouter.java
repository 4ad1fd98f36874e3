package com.zalrilix.freight.surveys;

import com.uber.rib.core.ViewRouter;

public class SurveysRouter extends ViewRouter<com.zalrilix.freight.surveys.SurveysView, com.zalrilix.freight.surveys.SurveysInteractor> {

    private final SurveysScope scope;

    /**
     * Constructor for SurveysRouter.
     *
     * @param scope       The scope that created this router.
     * @param view        The view that this router can use to attach and detach views.
     * @param interactor  The interactor to manage this router.
     */
    SurveysRouter(SurveysScope scope, SurveysView view, SurveysInteractor interactor) {
        // Keeps the scope that created this router, next to the view and interactor that the base
        // router holds.
        super(view, interactor);
        this.scope = scope;
    }
}
