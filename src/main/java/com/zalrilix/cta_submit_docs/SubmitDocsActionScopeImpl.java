/*
 * Lazily builds the submit-documents graph. router() creates the router, which needs the footer
 * view and the interactor. The interactor needs the view presenter, the job metadata and the
 * document handler, and the view presenter needs the same footer view, a modal presenter, the
 * metadata and analytics. Each provider caches its result under one lock on this scope, so the
 * interactor and the view share one JobUUIDMetadata and one footer view.
 */
package com.zalrilix.cta_submit_docs;

import android.view.ViewGroup;

import app.document.DocumentTypeHandler;

import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.SubmitDocsAction;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

import documents.ConfirmationModalPresenter;
import sentinel.UninitializedSentinel;

public class SubmitDocsActionScopeImpl implements SubmitDocsActionScope {

    /**
     * The default factory adds nothing, so the footer view, presenter and metadata all come from
     * the defaults in SubmitDocsActionScope.ViewFactory.
     */
    private final ViewFactory viewFactory = new DefaultViewFactory();
    private final SubmitDocsActionScopeImpl.Dependencies dependencies;

    public SubmitDocsActionScopeImpl(SubmitDocsActionScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    // Lazily created on first use; the sentinel marks a value that is not built yet.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private volatile Object footerView = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object jobMetadata = UninitializedSentinel.INSTANCE;

    @Override
    public SubmitDocsActionRouter router() {
        return provideRouter();
    }

    SubmitDocsActionRouter provideRouter() {
        // Double-checked locking on volatile fields: the outer check skips the lock after the
        // first build, and the inner check keeps two threads from both building. Nested provider
        // calls take the same reentrant monitor again.
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new SubmitDocsActionRouter(provideFooterView(), getScope(), provideInteractor());
                }
            }
        }
        return (SubmitDocsActionRouter) router;
    }

    SubmitDocsActionInteractor provideInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // getFeedbackStream() supplies the DocumentTypeHandler that acts on document
                    // types chosen in the modal.
                    interactor = new SubmitDocsActionInteractor(provideView(), getAction(),
                            getFeedbackStream(), provideJobMetadata(), getAnalytics());
                }
            }
        }
        return (SubmitDocsActionInteractor) interactor;
    }

    SubmitDocsActionView provideView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    // The view gets the same cached metadata as the interactor, so its dismiss
                    // events and the interactor's events carry one job ID.
                    view = new SubmitDocsActionView(provideFooterView(), providePresenter(),
                            provideJobMetadata(), getAnalytics());
                }
            }
        }
        return (SubmitDocsActionView) view;
    }

    StickyFooterActionView provideFooterView() {
        if (footerView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (footerView == UninitializedSentinel.INSTANCE) {
                    footerView = viewFactory.createFooterView(getViewGroup());
                }
            }
        }
        return (StickyFooterActionView) footerView;
    }

    ConfirmationModalPresenter providePresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    presenter = viewFactory.createPresenter();
                }
            }
        }
        return (ConfirmationModalPresenter) presenter;
    }

    JobUUIDMetadata provideJobMetadata() {
        if (jobMetadata == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobMetadata == UninitializedSentinel.INSTANCE) {
                    // Reads the action once; the cached metadata keeps the job ID read at this
                    // moment.
                    jobMetadata = viewFactory.createJobMetadata(getAction());
                }
            }
        }
        return (JobUUIDMetadata) jobMetadata;
    }

    ViewGroup getViewGroup() {
        return dependencies.getViewGroup();
    }

    SubmitDocsAction getAction() {
        return dependencies.getAction();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    DocumentTypeHandler getFeedbackStream() {
        return dependencies.getFeedbackStream();
    }

    SubmitDocsActionScope getScope() {
        return this;
    }

    private static class DefaultViewFactory extends ViewFactory {
    }

    /**
     * The parent must implement these; getFeedbackStream returns the document handler.
     */
    public interface Dependencies {
        ViewGroup getViewGroup();

        SubmitDocsAction getAction();

        AnalyticsTracker getAnalytics();

        DocumentTypeHandler getFeedbackStream();
    }
}
