package com.zalrilix.freight_suspended;

import app.links.ExternalLinkLauncher;

import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ActivityStarter;

public class SuspendedRouter extends ViewRouter<SuspendedView, SuspendedInteractor> {

    private final ActivityStarter logger;

    private final SuspendedScope scope;

    public SuspendedRouter(SuspendedView view,
            SuspendedInteractor interactor, SuspendedScope scope, ActivityStarter logger) {
        // The view and interactor go to the base router; the scope and logger are kept for this
        // router's own use.
        super(view, interactor);
        this.scope = scope;
        this.logger = logger;
    }

    /**
     * Opens the given url through ExternalLinkLauncher, passing the logger and the view along; nothing
     * else is recorded here.
     */
    void logEvent(String url) {
        ExternalLinkLauncher.INSTANCE.openUrl(logger, getView(), url);
    }
}
