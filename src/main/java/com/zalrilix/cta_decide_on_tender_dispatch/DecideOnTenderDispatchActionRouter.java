/*
 * Routes from the tender decision screen to the decline-reason page. showDeclinePage wraps a
 * screen whose router is built later from the scope's decline-reason scope. It pairs that screen
 * with an enter-from-end transition and pushes it onto the scope's screen stack.
 */
package com.zalrilix.cta_decide_on_tender_dispatch;

import screen.transition.AnimationFactory;

import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenEntries;

public class DecideOnTenderDispatchActionRouter
        extends ViewRouter<DecideOnTenderDispatchActionView, DecideOnTenderDispatchActionPresenter> {

    private final DecideOnTenderDispatchActionScope scope;

    /**
     * DecideOnTenderDispatchActionRouter constructor.
     *
     * @param scope scope
     * @param view view managed by this router
     * @param interactor business logic
     */
    DecideOnTenderDispatchActionRouter(
            DecideOnTenderDispatchActionScope scope,
            DecideOnTenderDispatchActionView view,
            DecideOnTenderDispatchActionPresenter interactor) {
        super(view, interactor);
        this.scope = scope;
    }

    /**
     * The anonymous screen keeps the page captured now and builds the child router only when the
     * stack calls buildRouter with a parent view.
     */
    void showDeclinePage(JobOfferDeclinePage page) {
        ScreenEntries.ScreenStackTransaction transaction =
                ScreenEntries.create(
                        new ViewRouterScreen(this) {
                            @Override
                            public ViewRouter buildRouter(ViewGroup parentView) {
                                return scope.createDeclineOfferReasonScope(parentView, page)
                                        .getRouter();
                            }
                        },
                        AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_END).build());
        // The scope returns the parent screen stack, so the decline page goes onto the same stack
        // that holds this screen.
        scope.getScreenStack().push(transaction.build());
    }

}
