/*
 * Builds the footer's object graph by hand, taking every external input from Dependencies. The
 * view, presenter, interactor, router and reason listener are each created once on first request,
 * through double-checked locking on volatile fields. The presenter is the view instance and the
 * reason listener is the interactor instance, so the child picker's callback reaches the
 * interactor that owns the subscriptions. declineReasonScope builds a fresh child scope on each
 * call, passing it this scope's screen stack and that same listener.
 */
package com.zalrilix.freight.cta_decide_on_offer_dispatch;

import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnOfferDispatchAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonPresenter;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonScope;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonScopeImpl;

import decisions.DecisionStream;

import sentinel.UninitializedSentinel;

import documents.DocumentsView;

import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;

import realtime.CarrierEarningsData;

public class DecideOnOfferDispatchActionScopeImpl implements DecideOnOfferDispatchActionScope {

  private final Dependencies dependencies;
  private final ViewFactory viewFactory = new DefaultViewFactory();
  // Each instance is created once on first use; the sentinel marks "not created yet".
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object presenter = UninitializedSentinel.INSTANCE;
  private volatile Object view = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  private volatile Object declinePresenter = UninitializedSentinel.INSTANCE;

  public DecideOnOfferDispatchActionScopeImpl(Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public DecideOnOfferDispatchActionRouter router() {
    return lazyRouter();
  }

  @Override
  public DeclineOfferReasonScope declineReasonScope(ViewGroup parentView,
      JobOfferDeclinePage declinePage) {
    // Dependency methods are answered when the child asks for them, so reasonListener resolves the
    // cached interactor at that moment rather than when this method runs.
    return new DeclineOfferReasonScopeImpl(
        new DeclineOfferReasonScopeImpl.Dependencies() {

          @Override
          public ViewGroup parentViewGroup() {
            return parentView;
          }

          @Override
          public JobOfferDeclinePage jobOfferDeclinePage() {
            return declinePage;
          }

          @Override
          public ScreenStack screenStack() {
            return DecideOnOfferDispatchActionScopeImpl.this.screenStack();
          }

          @Override
          public DeclineOfferReasonPresenter.ReasonListener reasonListener() {
            return declinePresenter();
          }
        });
  }

  DecideOnOfferDispatchActionRouter lazyRouter() {
    // The second check inside the lock keeps two threads from both constructing a router. The
    // nested getters lock the same monitor, and since Java monitors are reentrant, building
    // dependencies inside the lock does not deadlock on this scope.
    if (router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (router == UninitializedSentinel.INSTANCE) {
          router = new DecideOnOfferDispatchActionRouter(view(), interactor(),
              scope(), screenStack());
        }
      }
    }
    return (DecideOnOfferDispatchActionRouter) router;
  }

  /**
   * The presenter is the view object itself, so presenter() and view() return the same instance.
   */
  DecideOnOfferDispatchActionInteractor.Presenter presenter() {
    if (presenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (presenter == UninitializedSentinel.INSTANCE) {
          presenter = view();
        }
      }
    }
    return (DecideOnOfferDispatchActionInteractor.Presenter) presenter;
  }

  DecideOnOfferDispatchActionView view() {
    if (view == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (view == UninitializedSentinel.INSTANCE) {
          view = viewFactory.inflateView(parentView());
        }
      }
    }
    return (DecideOnOfferDispatchActionView) view;
  }

  DecideOnOfferDispatchActionInteractor interactor() {
    if (interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (interactor == UninitializedSentinel.INSTANCE) {
          interactor = new DecideOnOfferDispatchActionInteractor(presenter(),
              navigationListener(), dispatchAction(),
              fulfillmentClient(), offerRepository(),
              dispatchListener(), actionStream());
        }
      }
    }
    return (DecideOnOfferDispatchActionInteractor) interactor;
  }

  /**
   * Resolves to the interactor, so the picker's reason callback lands on the instance holding this
   * footer's state.
   */
  DeclineOfferReasonPresenter.ReasonListener declinePresenter() {
    if (declinePresenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (declinePresenter == UninitializedSentinel.INSTANCE) {
          declinePresenter = interactor();
        }
      }
    }
    return (DeclineOfferReasonPresenter.ReasonListener) declinePresenter;
  }

  /**
   * These accessors forward to Dependencies on every call and cache nothing.
   */
  ViewGroup parentView() {
    return dependencies.parentView();
  }

  FulfillmentClient<CarrierEarningsData> fulfillmentClient() {
    return dependencies.fulfillmentClient();
  }

  DecideOnOfferDispatchAction dispatchAction() {
    return dependencies.offerDispatchAction();
  }

  ScreenStack screenStack() {
    return dependencies.screenStack();
  }

  DocumentsView navigationListener() {
    return dependencies.navigationListener();
  }

  DecisionStream actionStream() {
    return dependencies.actionStream();
  }

  ScreenCallbacks offerRepository() {
    return dependencies.offerRepository();
  }

  DetailsNavigator dispatchListener() {
    return dependencies.dispatchListener();
  }

  /**
   * The router receives this scope so it can create the decline-reason child scope later.
   */
  DecideOnOfferDispatchActionScope scope() {
    return this;
  }

  public interface Dependencies {

    ViewGroup parentView();

    FulfillmentClient<CarrierEarningsData> fulfillmentClient();

    DecideOnOfferDispatchAction offerDispatchAction();

    ScreenStack screenStack();

    DocumentsView navigationListener();

    DecisionStream actionStream();

    ScreenCallbacks offerRepository();

    DetailsNavigator dispatchListener();
  }

  /**
   * Uses the inherited inflateView unchanged.
   */
  private static class DefaultViewFactory extends DecideOnOfferDispatchActionScope.ViewFactory {

  }
}
