/*
 * Builds and caches the card's presenter, interactor and router, each once per scope instance, by
 * double-checked locking on volatile fields that start as the sentinel, with a reentrant lock on
 * this. The presenter is shared: the router and the interactor both receive the instance cached in
 * presenter. Card data, page context, listener and job details tracker are read from Dependencies
 * on each call.
 */
package com.uber.dedicatedlanecard;

import static sentinel.UninitializedSentinel.INSTANCE;

import jobdetails.JobDetailsTracker;

import com.uber.dedicatedlanecard.DedicatedIxteRenInteractor.Listener;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedIxteRen;

public class DedicatedIxteRenScopeImpl implements DedicatedIxteRenScope {
    private final Builder emptyDependencies;
    private final Dependencies dependencies;
    private volatile Object router;
    private volatile Object interactor;
    private volatile Object presenter;

    public DedicatedIxteRenScopeImpl(Dependencies dependencies) {
        this.emptyDependencies = new EmptyDependencies();
        this.router = INSTANCE;
        this.interactor = INSTANCE;
        this.presenter = INSTANCE;
        this.dependencies = dependencies;
    }

    @Override
    public DedicatedIxteRenRouter getRouter() {
        if (this.router == INSTANCE) {
            synchronized(this) {
                if (this.router == INSTANCE) {
                    // The interactor is built before the presenter argument is evaluated; its own
                    // build already caches the presenter, so the router gets that same object.
                    this.router = new DedicatedIxteRenRouter(this.getScope(), this.getInteractor(), this.getPresenter());
                }
            }
        }

        return (DedicatedIxteRenRouter)this.router;
    }

    DedicatedIxteRenInteractor getInteractor() {
        if (this.interactor == INSTANCE) {
            synchronized(this) {
                if (this.interactor == INSTANCE) {
                    this.interactor = new DedicatedIxteRenInteractor(this.getPresenter(), this.getDedicatedIxteRen(), this.getJobDetailsTracker(), this.getPageContext(), this.getListener());
                }
            }
        }

        return (DedicatedIxteRenInteractor)this.interactor;
    }

    DedicatedIxteRenPresenter getPresenter() {
        if (this.presenter == INSTANCE) {
            synchronized(this) {
                if (this.presenter == INSTANCE) {
                    // The presenter needs only the card and page context, so it can be built
                    // without the interactor or router.
                    this.presenter = new DedicatedIxteRenPresenter(this.getDedicatedIxteRen(), this.getPageContext());
                }
            }
        }

        return (DedicatedIxteRenPresenter)this.presenter;
    }

    Listener getListener() {
        // Pass-throughs with no caching; each returns whatever Dependencies gives at the time of
        // the call.
        return this.dependencies.getListener();
    }

    PageContextV2 getPageContext() {
        return this.dependencies.getPageContext();
    }

    DedicatedIxteRen getDedicatedIxteRen() {
        return this.dependencies.getDedicatedIxteRen();
    }

    JobDetailsTracker getJobDetailsTracker() {
        return this.dependencies.getJobDetailsTracker();
    }

    DedicatedIxteRenScope getScope() {
        return this;
    }

    private static class EmptyDependencies extends Builder {
    }

    public interface Dependencies {
        Listener getListener();

        PageContextV2 getPageContext();

        DedicatedIxteRen getDedicatedIxteRen();

        JobDetailsTracker getJobDetailsTracker();
    }
}
