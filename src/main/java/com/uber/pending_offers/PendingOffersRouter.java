/*
 * Routes the pending-offers tab as a TabViewRouter over PendingOffersView and its screen stack.
 * attachJobDetails pushes a screen whose router the scope builds only when the stack asks for it.
 * attachChild and detachChild are exposed publicly so the interactor can call them. Child screens
 * use the view's current-job container rather than the whole view.
 */
package com.uber.pending_offers;

import android.view.ViewGroup;

import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.Router;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.zalrilix.freight_navbar.TabViewRouter;

import jobdetails.JobDetails2;

import screen.transition.AnimationFactory;

public class PendingOffersRouter extends TabViewRouter<PendingOffersView, PendingOffersInteractor> {
    private final PendingOffersScope scope;
    private final PendingOffersView pendingOffersView;

    PendingOffersRouter(PendingOffersScope scope, PendingOffersView view,
            PendingOffersInteractor interactor, ScreenStack screenStack) {
        super(view, interactor, screenStack);
        this.scope = scope;
        pendingOffersView = view;
    }

    void attachJobDetails(JobDetails2 jobDetails,
            PageContextV2 pageContext,
            BookingChannel bookingChannel) {
        // The screen enters from the bottom. Each time the stack builds it, buildRouter creates a
        // new JobDetailsScope inside the given parent.
        this.screenStack.push(ScreenEntries.create(new ViewRouterScreen(this) {
            @Override
            public ViewRouter buildRouter(ViewGroup parent) {
                return scope.createJobDetailsScope(parent, jobDetails, pageContext, bookingChannel)
                        .getJobDetailsRouter();
            }
        }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build()).build());
    }

    /**
     * Exposed publicly so that PendingOffersInteractor's router-attached and router-detached
     * callbacks can call it.
     */
    public void attachChild(Router<?> child) {
        super.attachChild(child);
    }

    public void detachChild(Router<?> child) {
        super.detachChild(child);
    }

    @Override
    public ViewGroup getContainerView() {
        // Child routers are placed in the current-job frame, not in the tab's whole layout.
        return pendingOffersView.getCurrentJobContainer();
    }
}
