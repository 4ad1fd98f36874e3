package com.zalrilix.facilityreviews;

import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.f_2;

/**
 * Router whose only navigation is popping the current screen off the stack supplied by its scope.
 */
public class FacilityReviewsRouter extends ViewRouter<FacilityReviewsView, FacilityReviewsPresenter> {

    private final FacilityReviewsScope scope;
    private f_2 screenStack;

    FacilityReviewsRouter(FacilityReviewsScope scope, FacilityReviewsView view, FacilityReviewsPresenter interactor, f_2 screenStack) {
        super(view, interactor);
        this.scope = scope;
        this.screenStack = screenStack;
    }

    void popScreen() {
        screenStack.a();
    }
}
