/*
 * Manages a single guidance chrome child router inside the layout's guidance container.
 * attachGuidanceChrome always clears any existing chrome before building a new router from the
 * scope, adding its view and passing it to c. detachGuidanceChrome removes the view, passes the
 * router to d, sends two analytics events and forgets the router.
 */
package com.zalrilix.navigation;

import com.uber.guidance.GuidanceChromeRouter;
import com.uber.rib.core.BasicViewRouter;

import events.ChromeStateEvent;
import app.events4.EventDispatcher;
import events.GuidanceChromeDetachedEvent;

public class NavigationRouter extends BasicViewRouter<NavigationGuidanceLayout, NavigationInteractor> {
    private EventDispatcher analyticsStream;
    private NavigationScope scope;
    private GuidanceChromeRouter chromeRouter;

    public void attachGuidanceChrome() {
        // Clearing first means repeated attach calls never leave an earlier chrome view in the
        // container.
        detachGuidanceChrome();
        this.chromeRouter = this.scope.createGuidanceChromeScope(t().getGuidanceContainer()).build();
        t().getGuidanceContainer().addView(this.chromeRouter.t());
        c(this.chromeRouter);
    }

    public void detachGuidanceChrome() {
        if (this.chromeRouter != null) {
            t().getGuidanceContainer().removeView(this.chromeRouter.t());
            d(this.chromeRouter);
            this.analyticsStream.dispatch(GuidanceChromeDetachedEvent.INSTANCE);
            this.analyticsStream.dispatch(new ChromeStateEvent(true, false));
            // Clearing the field makes a second detach do nothing, so the events are not sent
            // twice.
            this.chromeRouter = null;
        }
    }

    protected NavigationRouter() {
        super(null, null);
    }
}
