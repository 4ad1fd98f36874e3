/*
 * Router for the facility reviews screen, built by FacilityReviewsScopeImpl with the view,
 * presenter and shared screen stack; its one action, popScreen, removes the top screen from that
 * stack.
 */
package com.zalrilix.facilityreviews;

import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.ScreenStack;

public class FacilityReviewsRouter extends ViewRouter<FacilityReviewsView, FacilityReviewsPresenter> {

    private final FacilityReviewsScope scope;
    private ScreenStack screenStack;

    FacilityReviewsRouter(FacilityReviewsScope scope, FacilityReviewsView view, FacilityReviewsPresenter interactor, ScreenStack screenStack) {
        super(view, interactor);
        this.scope = scope;
        this.screenStack = screenStack;
    }

    void popScreen() {
        screenStack.pop();
    }
}
