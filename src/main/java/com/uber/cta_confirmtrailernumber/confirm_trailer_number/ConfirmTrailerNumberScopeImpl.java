/*
 * Builds the screen's router, interactor and view lazily from a dependencies object. Each provide
 * method creates its object once per scope instance, using double-checked locking on a volatile
 * field that starts as a sentinel. The inflated view is also returned as the presenter, so the
 * router and the interactor share one view instance. getRouter is the entry point. Building the
 * router first inflates the view, then builds the interactor, whose presenter resolves to that
 * same view.
 */
package com.uber.cta_confirmtrailernumber.confirm_trailer_number;

import android.view.ViewGroup;

import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerNumberPromptModal;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.support.SupportEventListener;

import sentinel.UninitializedSentinel;

import realtime.CarrierEarningsData;

import app.snackbar.SnackbarPresenter;

public class ConfirmTrailerNumberScopeImpl implements ConfirmTrailerNumberScope {

  /**
   * Supplies every external input. The getter methods below forward to it on each call without
   * caching.
   */
  private final ConfirmTrailerNumberScopeImpl.ConfirmTrailerNumberDependencies dependencies;
  /**
   * DefaultViewFactory adds nothing, so inflation uses the base class method.
   */
  private final ConfirmTrailerNumberViewFactory viewFactory =
      new ConfirmTrailerNumberScopeImpl.DefaultViewFactory();
  /**
   * A sentinel instead of null marks "not built yet". volatile lets a thread that reads a built
   * value outside the lock see a fully constructed object.
   */
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  private volatile Object presenter = UninitializedSentinel.INSTANCE;
  private volatile Object view = UninitializedSentinel.INSTANCE;

  /**
   * Parameters to build a {@link ConfirmTrailerNumberScopeImpl}.
   */
  public interface ConfirmTrailerNumberDependencies {
    ViewGroup getViewGroup();
    ConfirmTrailerNumberInteractor.ConfirmTrailerNumberListener getInteractorListener();
    UUID getJobUUID();
    UUID getWaypointTaskUUID();
    FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient();
    TrailerNumberPromptModal getTrailerNumberPromptModal();
    AnalyticsTracker getAnalytics();
    SnackbarPresenter getErrorReporter();
    SupportEventListener getSupportTracker();
  }

  /**
   * Instantiates a new ConfirmTrailerNumberScopeImpl.
   *
   * @param dependencies Parameters to build a {@link ConfirmTrailerNumberScopeImpl}.
   */
  public ConfirmTrailerNumberScopeImpl(
      ConfirmTrailerNumberScopeImpl.ConfirmTrailerNumberDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public ConfirmTrailerNumberRouter getRouter() {
    return provideRouter();
  }

  ConfirmTrailerNumberRouter provideRouter() {
    // The first check avoids locking once built. The second, under the lock, stops two threads
    // from both constructing.
    if (router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (router == UninitializedSentinel.INSTANCE) {
          // provideView runs before provideInteractor. The interactor's providePresenter therefore
          // gets the already inflated view rather than a second one.
          router =
              new ConfirmTrailerNumberRouter(getScope(), provideView(), provideInteractor());
        }
      }
    }
    return (ConfirmTrailerNumberRouter) router;
  }

  ConfirmTrailerNumberInteractor provideInteractor() {
    if (interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (interactor == UninitializedSentinel.INSTANCE) {
          interactor = new ConfirmTrailerNumberInteractor(providePresenter(),
              getSupportTracker(),
              getInteractorListener(),
              getJobUUID(),
              getWaypointTaskUUID(),
              getFulfillmentEdgeClient(),
              getTrailerNumberPromptModal(),
              getAnalytics(),
              getErrorReporter());
        }
      }
    }
    return (ConfirmTrailerNumberInteractor) interactor;
  }

  ConfirmTrailerNumberInteractor.ConfirmTrailerNumberPresenter providePresenter() {
    if (presenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (presenter == UninitializedSentinel.INSTANCE) {
          // The presenter is the view itself, since ConfirmTrailerNumberView implements the
          // presenter interface.
          presenter = provideView();
        }
      }
    }
    return (ConfirmTrailerNumberInteractor.ConfirmTrailerNumberPresenter) presenter;
  }

  ConfirmTrailerNumberView provideView() {
    if (view == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (view == UninitializedSentinel.INSTANCE) {
          // Inflated into the parent from the dependencies; the factory passes false, so the view
          // is not attached here.
          view = viewFactory.inflateView(getViewGroup());
        }
      }
    }
    return (ConfirmTrailerNumberView) view;
  }

  /**
   * Each getter reads the dependencies afresh; only the provide methods cache their objects.
   */
  ViewGroup getViewGroup() {
    return dependencies.getViewGroup();
  }

  ConfirmTrailerNumberInteractor.ConfirmTrailerNumberListener getInteractorListener() {
    return dependencies.getInteractorListener();
  }

  UUID getJobUUID() {
    return dependencies.getJobUUID();
  }

  UUID getWaypointTaskUUID() {
    return dependencies.getWaypointTaskUUID();
  }

  FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
    return dependencies.getFulfillmentEdgeClient();
  }

  TrailerNumberPromptModal getTrailerNumberPromptModal() {
    return dependencies.getTrailerNumberPromptModal();
  }

  AnalyticsTracker getAnalytics() {
    return dependencies.getAnalytics();
  }

  SnackbarPresenter getErrorReporter() {
    return dependencies.getErrorReporter();
  }

  SupportEventListener getSupportTracker() {
    return dependencies.getSupportTracker();
  }

  /**
   * Returns this, so the router keeps a reference to the scope that built it.
   */
  ConfirmTrailerNumberScope getScope() {
    return this;
  }

  private static class DefaultViewFactory
      extends ConfirmTrailerNumberScope.ConfirmTrailerNumberViewFactory {
  }

}
