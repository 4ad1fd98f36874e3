package com.zalrilix.freight_suspended;

import app.links.ExternalLinkLauncher;

import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.b_2;

public class SuspendedRouter extends ViewRouter<SuspendedView, SuspendedInteractor> {

    private final b_2 logger;

    private final SuspendedScope scope;

    public SuspendedRouter(SuspendedView view,
            SuspendedInteractor interactor, SuspendedScope scope, b_2 logger) {
        // The view and interactor go to the base router; the scope and logger are kept for this
        // router's own use.
        super(view, interactor);
        this.scope = scope;
        this.logger = logger;
    }

    /**
     * Opens the given url through ExternalLinkLauncher, passing the logger and t() along; nothing
     * else is recorded here.
     */
    void logEvent(String url) {
        ExternalLinkLauncher.INSTANCE.openUrl(logger, t(), url);
    }
}
