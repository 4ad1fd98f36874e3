/*
 * Builds the agreement screen's object graph lazily from externally supplied Dependencies. Each
 * created object is cached in a volatile field that starts as a sentinel and is filled once under
 * double-checked locking, so repeated or concurrent calls share one instance. Asking for the
 * router pulls in the view and interactor, and the interactor in turn pulls the presenter, adapter
 * and pool metadata. The presenter is the same inflated view object, so router and interactor see
 * one view.
 */
package com.uber.trailer_use_agreement;

import realtime.CarrierEarningsData;

import android.view.ViewGroup;

import app.snackbar.SnackbarPresenter;

import sentinel.UninitializedSentinel;

import ui.grid.GridAdapter;

import com.uber.model.core.analytics.generated.platform.analytics.freight.TrailerPoolMetadata;
import com.uber.model.core.generated.edge.services.freight.carrier.TrailerPoolClient;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolType;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class TrailerUseAgreementScopeImpl implements TrailerUseAgreementScope {
  private final TrailerUseAgreementScopeImpl.Dependencies dependencies;

  /**
   * DefaultModule adds nothing, so the module's base methods are used unchanged.
   */
  private final TrailerUseAgreementScope.TrailerUseAgreementModule module = new TrailerUseAgreementScopeImpl.DefaultModule();


  public TrailerUseAgreementScopeImpl(TrailerUseAgreementScopeImpl.Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * A sentinel rather than null marks "not built yet", so a provider that legitimately returned
   * null would still count as built.
   */
  private volatile Object router = UninitializedSentinel.INSTANCE;

  private volatile Object interactor = UninitializedSentinel.INSTANCE;

  private volatile Object presenter = UninitializedSentinel.INSTANCE;

  private volatile Object view = UninitializedSentinel.INSTANCE;

  private volatile Object adapter = UninitializedSentinel.INSTANCE;

  private volatile Object poolMetadata = UninitializedSentinel.INSTANCE;

  @Override
  public TrailerUseAgreementRouter getRouter() {
    return provideRouter();
  }


  ViewGroup getViewGroup() {
    return dependencies.getViewGroup();
  }

  TrailerPoolClient<CarrierEarningsData> getPoolClient() {
    return dependencies.getPoolClient();
  }

  TrailerPoolType getPoolType() {
    return dependencies.getPoolType();
  }

  TrailerUseAgreementInteractor.Listener getListener() {
    return dependencies.getListener();
  }

  AnalyticsTracker getAnalytics() {
    return dependencies.getAnalytics();
  }

  SnackbarPresenter getErrorLogger() {
    return dependencies.getErrorLogger();
  }

  TrailerUseAgreementScope getScope() {
    return this;
  }

  TrailerUseAgreementRouter provideRouter() {
    // First check avoids locking once built; the second, inside the lock, stops two threads from
    // both constructing.
    if (router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (router == UninitializedSentinel.INSTANCE) {
          // Creating the router forces the view and the interactor to exist first.
          router = new TrailerUseAgreementRouter(
              getScope(),
              getView(),
              getInteractor()
              );
        }
      }
    }

    return (TrailerUseAgreementRouter) router;
  }

  TrailerUseAgreementInteractor getInteractor() {
    if (interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (interactor == UninitializedSentinel.INSTANCE) {
          // Argument order must match the interactor constructor; getPresenter() here returns the
          // inflated view.
          interactor = new TrailerUseAgreementInteractor(
              getPresenter(),
              getListener(),
              getAnalytics(),
              getAdapter(),
              getErrorLogger(),
              getPoolClient(),
              getPoolType(),
              getPoolMetadata()
              );
        }
      }
    }

    return (TrailerUseAgreementInteractor) interactor;
  }

  TrailerUseAgreementInteractor.AgreementView getPresenter() {
    if (presenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (presenter == UninitializedSentinel.INSTANCE) {
          // No new object: the presenter is the cached view, so both fields end up holding the
          // same instance.
          presenter = getView();
        }
      }
    }

    return (TrailerUseAgreementInteractor.AgreementView) presenter;
  }

  TrailerUseAgreementView getView() {
    if (view == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (view == UninitializedSentinel.INSTANCE) {
          // Inflates into the container supplied by the dependencies, once per scope.
          view = module.inflateView(
              getViewGroup()
              );
        }
      }
    }

    return (TrailerUseAgreementView) view;
  }

  GridAdapter getAdapter() {
    if (adapter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (adapter == UninitializedSentinel.INSTANCE) {
          // A single adapter shared by the interactor, which fills it, and the view, to which the
          // interactor attaches it.
          adapter = module.provideAdapter();
        }
      }
    }

    return (GridAdapter) adapter;
  }

  TrailerPoolMetadata getPoolMetadata() {
    if (poolMetadata == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (poolMetadata == UninitializedSentinel.INSTANCE) {
          // Built from the pool type once and reused for every analytics event of this screen.
          poolMetadata = TrailerUseAgreementScope.TrailerUseAgreementModule.createPoolMetadata(
              getPoolType()
              );
        }
      }
    }

    return (TrailerPoolMetadata) poolMetadata;
  }

  private static class DefaultModule extends TrailerUseAgreementScope.TrailerUseAgreementModule { }



  /**
   * Everything the scope cannot build itself and must receive from its parent.
   */
  public interface Dependencies {
    ViewGroup getViewGroup();
    TrailerPoolClient<CarrierEarningsData> getPoolClient();
    TrailerPoolType getPoolType();
    TrailerUseAgreementInteractor.Listener getListener();
    AnalyticsTracker getAnalytics();
    SnackbarPresenter getErrorLogger();
  }

}
