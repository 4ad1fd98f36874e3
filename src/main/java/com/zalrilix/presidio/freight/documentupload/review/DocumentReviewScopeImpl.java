/*
 * Builds the review screen's router, presenter and view lazily, each at most once, and passes the
 * outer component's Dependencies through to the presenter. Each cached object sits in a volatile
 * field that starts at UninitializedSentinel and is created with double-checked locking on this
 * scope, so concurrent callers share one instance. Calling getRouter builds the view first and
 * then the presenter, whose view argument is that same cached view.
 */
package com.zalrilix.presidio.freight.documentupload.review;

import android.net.Uri;
import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.documentupload.AdditionalDocumentView;
import com.zalrilix.presidio.freight.documentupload.DocumentNavigationListener;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadStateListener;
import com.zalrilix.presidio.freight.documentupload.PageCountStream;

/*
Actual implementation of the DocumentReviewScope interface
 */
public class DocumentReviewScopeImpl implements DocumentReviewScope {

    private final DocumentReviewScopeImpl.Dependencies dependencies;
    private final DocumentReviewScope.ViewFactory viewFactory;
    /**
     * Typed as Object so the sentinel and the real instance can share one field; each provide
     * method casts on return.
     */
    private volatile Object router;
    private volatile Object presenter;
    private volatile Object presenterView;
    private volatile Object view;



    /**
     * All four cached fields start as the sentinel, which marks them as not yet built; null is not
     * used for that purpose.
     */
    public DocumentReviewScopeImpl(Dependencies dependencies__) {
        viewFactory = new DefaultViewFactory();
        router = UninitializedSentinel.INSTANCE;
        presenter = UninitializedSentinel.INSTANCE;
        presenterView = UninitializedSentinel.INSTANCE;
        view = UninitializedSentinel.INSTANCE;
        dependencies = dependencies__;
    }

    @Override
    public DocumentReviewRouter getRouter() {
        return provideRouter();
    }

    /**
     * The sentinel is checked both before and after taking the lock, so a thread that waited on
     * the lock sees the router the other thread built instead of creating a second one. Because
     * the lock is reentrant, the nested provideView and providePresenter calls can take it again
     * from inside.
     */
    DocumentReviewRouter provideRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new DocumentReviewRouter(provideView(), providePresenter(), getSelf()); // here the scope passed to the router, and instance of ScopeImpl passed to constructor
                }
            }
        }
        return (DocumentReviewRouter) router;
    }

    /* presenter initialized within the scope as well, all scope dependencies passed
       Also, view as its' dependency
     */
    DocumentReviewPresenter providePresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    presenter = new DocumentReviewPresenter(
                            providePresenterView(),
                            provideUploader(),
                            provideUploadDataStream(),
                            provideAnalytics(),
                            provideUuid(),
                            provideListener(),
                            provideImageUri(),
                            provideUploadState(),
                            provideUploadStream());

                }
            }
        }
        return (DocumentReviewPresenter) presenter;
    }

    /**
     * Returns the same object as provideView, only typed as the presenter's View interface, so the
     * presenter and the router hold one view.
     */
    DocumentReviewPresenter.View providePresenterView() {
        if (presenterView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenterView == UninitializedSentinel.INSTANCE) {
                    presenterView = provideView();
                }
            }
        }
        return (DocumentReviewPresenter.View) presenterView;
    }

    /**
     * Inflation uses the parent view from dependencies, which is requested only on the first call.
     */
    DocumentReviewView provideView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    view = viewFactory.inflateView(provideParentView());
                }
            }
        }
        return (DocumentReviewView) view;
    }

    /*
    dependency is provided by the outer component, whatever it may be
    the inner scope is unaware of that
     */
    Uri provideImageUri() {
        return dependencies.getImageUri();
    }

    ViewGroup provideParentView() {
        return dependencies.getParentView();
    }

    UUID provideUuid() {
        return dependencies.getUuid();
    }

    AnalyticsTracker provideAnalytics() {
        return dependencies.getAnalytics();
    }

    AdditionalDocumentView provideUploadStream() {
        return dependencies.getUploadStream();
    }

    DocumentUploadStateListener provideUploadState() {
        return dependencies.getUploadState();
    }

    DocumentNavigationListener provideUploader() {
        return dependencies.getUploader();
    }

    PageCountStream provideUploadDataStream() {
        return dependencies.getUploadDataStream();
    }

    DocumentReviewPresenter.Listener provideListener() {
        return dependencies.getListener();
    }


    /**
     * Hands this instance to the router as its DocumentReviewScope.
     */
    DocumentReviewScope getSelf() {
        return this;
    }

    /**
     * The matching getter is called each time a provide method runs, and its result is not cached
     * here. The outer component therefore decides whether repeated calls return the same object.
     */
    public interface Dependencies {

        Uri getImageUri();
        ViewGroup getParentView();
        UUID getUuid();
        AnalyticsTracker getAnalytics();
        AdditionalDocumentView getUploadStream();
        DocumentUploadStateListener getUploadState();
        DocumentNavigationListener getUploader();
        PageCountStream getUploadDataStream();
        DocumentReviewPresenter.Listener getListener();
    }

    /**
     * Uses the base factory's inflation unchanged.
     */
    private static class DefaultViewFactory
            extends DocumentReviewScope.ViewFactory {
    }
}
