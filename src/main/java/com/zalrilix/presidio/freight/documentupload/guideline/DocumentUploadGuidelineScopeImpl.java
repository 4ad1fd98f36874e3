/*
 * Builds the guideline RIB on demand. Its router, interactor and view are each created at most
 * once, the first time they are needed, and then cached. Outside collaborators come from
 * Dependencies. Each cache field starts as the sentinel and is filled by double-checked locking on
 * this instance. The presenter view and the view are the same inflated object, cached under two
 * types.
 */
package com.zalrilix.presidio.freight.documentupload.guideline;

import android.view.ViewGroup;

import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.documentupload.DocumentNavigationListener;

import sentinel.UninitializedSentinel;

public class DocumentUploadGuidelineScopeImpl implements DocumentUploadGuidelineScope {

    /**
     * The inflater is a Builder subclass with no overrides, so createView behaves exactly as
     * Builder defines it.
     */
    private final Builder viewInflater = new DefaultViewInflater();

    private final Dependencies dependencies;

    /**
     * Typed Object so that the sentinel can sit here until the real instance exists; the getters
     * cast on return.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object presenterView = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;

    public DocumentUploadGuidelineScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public DocumentUploadGuidelineRouter router() {
        return getRouter21();
    }

    /**
     * This router takes the scope first, then the view, then the interactor. getPresenter reaches
     * getView again, so both get the one cached view.
     */
    DocumentUploadGuidelineRouter getRouter21() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    this.router = new DocumentUploadGuidelineRouter(getScope(), getView(), getPresenter());
                }
            }
        }
        return (DocumentUploadGuidelineRouter) this.router;
    }

    DocumentUploadGuidelineInteractor getPresenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    // The interactor receives its view interface, the analytics tracker, the
                    // guideline listener and the navigation listener, in that order.
                    this.presenter = new DocumentUploadGuidelineInteractor(getPresenterView(), getAnalytics(), getListener(), getUploadDependencies());
                }
            }
        }
        return (DocumentUploadGuidelineInteractor) this.presenter;
    }

    DocumentUploadGuidelineInteractor.Presenter getPresenterView() {
        if (this.presenterView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenterView == UninitializedSentinel.INSTANCE) {
                    // Reuses getView so the interactor and the router share one inflated view.
                    this.presenterView = getView();
                }
            }
        }
        return (DocumentUploadGuidelineInteractor.Presenter) this.presenterView;
    }

    DocumentUploadGuidelineView getView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    // The view is created on first request from the parent supplied by the
                    // dependencies; later calls return the cached instance.
                    this.view = this.viewInflater.createView(getParentView());
                }
            }
        }
        return (DocumentUploadGuidelineView) this.view;
    }

    ViewGroup getParentView() {
        return this.dependencies.getParentView();
    }

    DocumentUploadGuidelineScope getScope() {
        return this;
    }

    AnalyticsTracker getAnalytics() {
        return this.dependencies.getAnalytics();
    }

    DocumentNavigationListener getUploadDependencies() {
        return this.dependencies.getUploadDependencies();
    }

    GuidelineListener getListener() {
        return this.dependencies.getListener();
    }

    private static class DefaultViewInflater extends Builder {
        private DefaultViewInflater() {
        }
    }

    /**
     * None of these values are cached here; each getter above asks the dependencies again on every
     * call.
     */
    public interface Dependencies {
        ViewGroup getParentView();

        AnalyticsTracker getAnalytics();

        DocumentNavigationListener getUploadDependencies();

        GuidelineListener getListener();
    }
}
