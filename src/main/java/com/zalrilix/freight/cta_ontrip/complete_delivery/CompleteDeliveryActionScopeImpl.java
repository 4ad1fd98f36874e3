/*
 * Builds the complete-delivery objects on demand from Dependencies supplied by the parent, caching
 * each one in a volatile field so every caller gets the same instance. Requesting the router
 * builds the view, then the interactor, which in turn builds the presenter, job metadata and docs
 * handler. The presenter reuses the cached view, so the router and presenter share one view.
 * Factory methods come from DefaultModule.
 */
package com.zalrilix.freight.cta_ontrip.complete_delivery;

import realtime.CarrierEarningsData;

import android.view.ViewGroup;

import documents.ConfirmationModalPresenter;
import documents.DocumentsView;

import app.document.DocumentTypeHandler;

import sentinel.UninitializedSentinel;

import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryAction;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class CompleteDeliveryActionScopeImpl implements CompleteDeliveryActionScope {

  /**
   * DefaultModule exists only to make the abstract Module instantiable; its methods are the
   * Module's own.
   */
  private final CompleteDeliveryActionScope.Module module = new DefaultModule();

  private final CompleteDeliveryActionScopeImpl.Dependencies dependencies;

  // Each instance is created lazily once and cached; the sentinel marks "not yet created".
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  private volatile Object presenter = UninitializedSentinel.INSTANCE;
  private volatile Object jobUUIDMetadata = UninitializedSentinel.INSTANCE;
  private volatile Object docsHandler = UninitializedSentinel.INSTANCE;
  private volatile Object view = UninitializedSentinel.INSTANCE;

  public CompleteDeliveryActionScopeImpl(final Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public CompleteDeliveryActionRouter router() {
    return buildRouter();
  }

  CompleteDeliveryActionRouter buildRouter() {
    // Double-checked locking: the unlocked read skips the lock once the object is built, and the
    // second read under the lock keeps two threads from both building it. The lock on this is
    // reentrant, so the nested build calls made while holding it do not deadlock.
    if (router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (router == UninitializedSentinel.INSTANCE) {
          CompleteDeliveryActionView view = buildView();
          CompleteDeliveryActionInteractor interactor = buildInteractor();
          router = new CompleteDeliveryActionRouter(view, interactor, this.scope());
        }
      }
    }

    // The cast succeeds because the block above has replaced the sentinel by now.
    return (CompleteDeliveryActionRouter) router;
  }

  CompleteDeliveryActionInteractor buildInteractor() {
    if (interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (interactor == UninitializedSentinel.INSTANCE) {
          // Each argument from a build method is the scope's cached instance, so the interactor
          // and presenter share the same job metadata.
          interactor = new CompleteDeliveryActionInteractor(
              this.listener(),
              this.completeDeliveryAction(),
              buildPresenter(),
              this.documentsListener(),
              this.fulfillmentClient(),
              this.analyticsClient(),
              buildJobUUIDMetadata());
        }
      }
    }

    return (CompleteDeliveryActionInteractor) interactor;
  }

  CompleteDeliveryActionPresenter buildPresenter() {
    if (presenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (presenter == UninitializedSentinel.INSTANCE) {
          CompleteDeliveryActionView view = buildView();
          presenter = new CompleteDeliveryActionPresenter(
              view, this.analyticsClient(), buildJobUUIDMetadata(), buildDocsHandler());
        }
      }
    }

    return (CompleteDeliveryActionPresenter) presenter;
  }

  JobUUIDMetadata buildJobUUIDMetadata() {
    if (jobUUIDMetadata == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (jobUUIDMetadata == UninitializedSentinel.INSTANCE) {
          // Computed from the action at first use and cached, so later calls reuse it even if the
          // dependencies would now return a different action.
          jobUUIDMetadata = module.createJobUUIDMetadata(
              this.completeDeliveryAction());
        }
      }
    }

    return (JobUUIDMetadata) jobUUIDMetadata;
  }

  ConfirmationModalPresenter buildDocsHandler() {
    if (docsHandler == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (docsHandler == UninitializedSentinel.INSTANCE) {
          docsHandler = module.createDocsHandler();
        }
      }
    }

    return (ConfirmationModalPresenter) docsHandler;
  }

  CompleteDeliveryActionView buildView() {
    if (view == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (view == UninitializedSentinel.INSTANCE) {
          // Inflated once against the parent from the dependencies; the router and presenter both
          // receive this single instance.
          view = module.createView(this.parentView());
        }
      }
    }

    return (CompleteDeliveryActionView) view;
  }

  ViewGroup parentView() {
    return dependencies.viewGroup();
  }

  FulfillmentClient<CarrierEarningsData> fulfillmentClient() {
    return dependencies.fulfillmentClient();
  }

  CompleteDeliveryAction completeDeliveryAction() {
    return dependencies.completeDeliveryAction();
  }

  AnalyticsTracker analyticsClient() {
    return dependencies.analyticsClient();
  }

  DocumentsView listener() {
    return dependencies.listener();
  }

  DocumentTypeHandler documentsListener() {
    return dependencies.documentsListener();
  }

  /**
   * Hands the router this scope itself.
   */
  CompleteDeliveryActionScope scope() {
    return this;
  }

  private static class DefaultModule extends CompleteDeliveryActionScope.Module {}

  /**
   * Supplied by the parent; the scope builds everything else from these.
   */
  public interface Dependencies {

    ViewGroup viewGroup();

    FulfillmentClient<CarrierEarningsData> fulfillmentClient();

    CompleteDeliveryAction completeDeliveryAction();

    AnalyticsTracker analyticsClient();

    DocumentsView listener();

    DocumentTypeHandler documentsListener();
  }

}
