/*
 * Lazily builds and caches the objects of the complete-trailer-drop feature: an inflated view, a
 * CompleteTrailerDropInteractor used as the presenter, job metadata, a ConfirmationModalPresenter,
 * the interactor and the router. The router and the presenter share one view instance, and the
 * presenter and the interactor share one metadata instance, so analytics from both carry the same
 * job id. Each builder uses volatile double-checked locking on this instance. Builders call one
 * another inside the lock, which works because the monitor is reentrant. Parent-supplied inputs
 * are read from the dependencies object on each use and never cached here.
 */
package com.uber.cta_completetrailerdrop;

import realtime.CarrierEarningsData;

import android.view.ViewGroup;

import app.document.DocumentTypeHandler;
import sentinel.UninitializedSentinel;
import documents.ConfirmationModalPresenter;
import documents.DocumentsView;

import com.zalrilix.analytics.core.AnalyticsTracker;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteTrailerDropAction;

public class CompleteTrailerDropActionScopeImpl implements CompleteTrailerDropActionScope {
    private final CompleteTrailerDropActionScope.CompleteTrailerDropActionModule module = new CompleteTrailerDropActionModuleImpl();
    private final CompleteTrailerDropActionScopeDependencies dependencies;
    // Lazily built objects; UninitializedSentinel.INSTANCE marks one that is not built yet.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    /**
     * Derived from the action's jobUUID on first use and fixed after that, even if the
     * dependencies later return a different action.
     */
    private volatile Object jobUuidMetadata = UninitializedSentinel.INSTANCE;
    private volatile Object confirmationModalPresenter = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;

    public interface CompleteTrailerDropActionScopeDependencies {
        ViewGroup parentView();

        FulfillmentEdgeClient<CarrierEarningsData> fulfillmentEdgeClient();

        CompleteTrailerDropAction completeTrailerDropAction();

        AnalyticsTracker analytics();

        DocumentsView documentsView();

        DocumentTypeHandler documentTypeHandler();
    }

    public CompleteTrailerDropActionScopeImpl(CompleteTrailerDropActionScopeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public CompleteTrailerDropActionRouter getRouter() {
        return buildRouter();
    }

    /**
     * Builds the view before the interactor; the interactor then reaches the same cached view
     * through the presenter.
     */
    CompleteTrailerDropActionRouter buildRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    this.router = new CompleteTrailerDropActionRouter(asScope(), buildView(), buildInteractor());
                }
            }
        }
        return (CompleteTrailerDropActionRouter) this.router;
    }

    CompleteTrailerDropActionInteractor buildInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // Building the presenter here also builds the job metadata and the docs view
                    // model. When the interactor asks for the metadata afterwards, it receives
                    // that same cached object.
                    this.interactor = new CompleteTrailerDropActionInteractor(getDocsDependency(), getCompleteTrailerDropAction(), buildPresenter(), getUploadDependency(), getEdgeClient(), getAnalytics(), buildJobUuidMetadata());
                }
            }
        }
        return (CompleteTrailerDropActionInteractor) this.interactor;
    }

    CompleteTrailerDropInteractor buildPresenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    this.presenter = new CompleteTrailerDropInteractor(buildView(), getAnalytics(), buildJobUuidMetadata(), buildDocsViewModel());
                }
            }
        }
        return (CompleteTrailerDropInteractor) this.presenter;
    }

    JobUUIDMetadata buildJobUuidMetadata() {
        if (this.jobUuidMetadata == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.jobUuidMetadata == UninitializedSentinel.INSTANCE) {
                    this.jobUuidMetadata = this.module.createJobUuidMetadata(getCompleteTrailerDropAction());
                }
            }
        }
        return (JobUUIDMetadata) this.jobUuidMetadata;
    }

    ConfirmationModalPresenter buildDocsViewModel() {
        if (this.confirmationModalPresenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.confirmationModalPresenter == UninitializedSentinel.INSTANCE) {
                    this.confirmationModalPresenter = this.module.createDocsViewModel();
                }
            }
        }
        return (ConfirmationModalPresenter) this.confirmationModalPresenter;
    }

    /**
     * Inflated from the parent view at most once. If the factory throws, the sentinel stays and
     * the next call retries.
     */
    CompleteTrailerDropActionView buildView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    this.view = this.module.createView(getParentView());
                }
            }
        }
        return (CompleteTrailerDropActionView) this.view;
    }

    ViewGroup getParentView() {
        return this.dependencies.parentView();
    }

    FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient() {
        return this.dependencies.fulfillmentEdgeClient();
    }

    CompleteTrailerDropAction getCompleteTrailerDropAction() {
        return this.dependencies.completeTrailerDropAction();
    }

    AnalyticsTracker getAnalytics() {
        return this.dependencies.analytics();
    }

    DocumentsView getDocsDependency() {
        return this.dependencies.documentsView();
    }

    DocumentTypeHandler getUploadDependency() {
        return this.dependencies.documentTypeHandler();
    }

    CompleteTrailerDropActionScope asScope() {
        return this;
    }

    /**
     * Empty subclass that makes the abstract module instantiable with its default factories.
     */
    private static class CompleteTrailerDropActionModuleImpl extends CompleteTrailerDropActionScope.CompleteTrailerDropActionModule {}
}
