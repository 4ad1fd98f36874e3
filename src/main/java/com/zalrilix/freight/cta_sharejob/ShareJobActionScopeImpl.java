/*
 * Builds and caches the share-job router, interactor, presenter and view from the supplied
 * dependencies, each at most once through double-checked locking on this scope. The presenter is
 * not a separate object: buildPresenter returns the inflated ShareJobActionView. The router and
 * the interactor therefore act on the same view instance.
 */
package com.zalrilix.freight.cta_sharejob;

import android.view.ViewGroup;

import com.zalrilix.analytics.core.AnalyticsTracker;

import documents.DocumentActions;

public class ShareJobActionScopeImpl implements ShareJobActionScope {

    private final ShareJobActionScope.ShareJobActionViewFactory viewFactory =
            new DefaultShareJobActionViewFactory();

    // Each object is created lazily, once, with double-checked locking.
    private volatile Object router = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object interactor = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object presenter = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object actionView = sentinel.UninitializedSentinel.INSTANCE;

    private final ShareJobActionDependencies dependencies;

    public ShareJobActionScopeImpl(ShareJobActionDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ShareJobActionRouter getRouter() {
        return buildRouter();
    }

    ShareJobActionRouter buildRouter() {
        // The unlocked check is the fast path; the locked recheck makes two threads that both saw
        // the sentinel build only one router, and the nested build calls re-enter the same
        // monitor.
        if (router == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == sentinel.UninitializedSentinel.INSTANCE) {
                    // buildView runs before buildInteractor, so when buildPresenter later asks for
                    // the view it is already cached.
                    router = new ShareJobActionRouter(buildView(), buildInteractor(), getScope());
                }
            }
        }
        return (ShareJobActionRouter) router;
    }

    ShareJobActionInteractor buildInteractor() {
        if (interactor == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == sentinel.UninitializedSentinel.INSTANCE) {
                    interactor =
                            new ShareJobActionInteractor(getShareStream(), getAnalytics(), buildPresenter(), getSource());
                }
            }
        }
        return (ShareJobActionInteractor) interactor;
    }

    ShareJobActionInteractor.ShareJobActionPresenter buildPresenter() {
        if (presenter == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == sentinel.UninitializedSentinel.INSTANCE) {
                    // This works only because the layout's root is a ShareJobActionView, which
                    // implements the presenter interface; the cast on return depends on that.
                    presenter = buildView();
                }
            }
        }
        return (ShareJobActionInteractor.ShareJobActionPresenter) presenter;
    }

    ShareJobActionView buildView() {
        if (actionView == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (actionView == sentinel.UninitializedSentinel.INSTANCE) {
                    actionView = viewFactory.createView(getParentView());
                }
            }
        }
        return (ShareJobActionView) actionView;
    }

    /**
     * These forwarders ask the dependencies on every call; only the build methods cache.
     */
    ViewGroup getParentView() {
        return dependencies.getParentView();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    ShareJobActionSource getSource() {
        return dependencies.getSource();
    }

    DocumentActions getShareStream() {
        return dependencies.getShareStream();
    }

    ShareJobActionScope getScope() {
        return this;
    }

    private static class DefaultShareJobActionViewFactory
            extends ShareJobActionScope.ShareJobActionViewFactory {
    }

    /**
     * Values the enclosing code must supply; getSource decides whether the interactor shares plain
     * data or a product action.
     */
    public interface ShareJobActionDependencies {

        ViewGroup getParentView();

        AnalyticsTracker getAnalytics();

        ShareJobActionSource getSource();

        DocumentActions getShareStream();
    }
}
