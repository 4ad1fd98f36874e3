package com.uber.trailer_use_agreement;

import network.CarrierEarningsData;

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
   * DefaultModule adds nothing. It only makes the abstract module instantiable, so the factory
   * methods above are used as written.
   */
  private final TrailerUseAgreementScope.TrailerUseAgreementModule module = new TrailerUseAgreementScopeImpl.DefaultModule();


  public TrailerUseAgreementScopeImpl(TrailerUseAgreementScopeImpl.Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * A sentinel, not null, marks "not built yet". That way even a null result from a factory is
   * cached and not rebuilt.
   */
  private volatile Object router = UninitializedSentinel.UNINITIALIZED;

  private volatile Object interactor = UninitializedSentinel.UNINITIALIZED;

  private volatile Object presenter = UninitializedSentinel.UNINITIALIZED;

  private volatile Object view = UninitializedSentinel.UNINITIALIZED;

  private volatile Object adapter = UninitializedSentinel.UNINITIALIZED;

  private volatile Object poolMetadata = UninitializedSentinel.UNINITIALIZED;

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

  /**
   * Returns this, so the router receives the scope through its interface.
   */
  TrailerUseAgreementScope getScope() {
    return this;
  }

  /**
   * Double-checked locking. The volatile read skips the lock once the router is built. The second
   * check inside the lock stops two threads from both building one.
   */
  TrailerUseAgreementRouter provideRouter() {
    if (router == UninitializedSentinel.UNINITIALIZED) {
      // The lock on this is reentrant, so the nested getters below can take it again from the same
      // thread without deadlocking. Build order is view, then interactor, whose presenter is that
      // same view.
      synchronized (this) {
        if (router == UninitializedSentinel.UNINITIALIZED) {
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
    if (interactor == UninitializedSentinel.UNINITIALIZED) {
      synchronized (this) {
        if (interactor == UninitializedSentinel.UNINITIALIZED) {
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
    if (presenter == UninitializedSentinel.UNINITIALIZED) {
      synchronized (this) {
        if (presenter == UninitializedSentinel.UNINITIALIZED) {
          // The presenter is the inflated view itself, so the router and the interactor share one
          // view instance.
          presenter = getView();
        }
      }
    }

    return (TrailerUseAgreementInteractor.AgreementView) presenter;
  }

  TrailerUseAgreementView getView() {
    if (view == UninitializedSentinel.UNINITIALIZED) {
      synchronized (this) {
        if (view == UninitializedSentinel.UNINITIALIZED) {
          view = module.inflateView(
              getViewGroup()
              );
        }
      }
    }

    return (TrailerUseAgreementView) view;
  }

  GridAdapter getAdapter() {
    if (adapter == UninitializedSentinel.UNINITIALIZED) {
      synchronized (this) {
        if (adapter == UninitializedSentinel.UNINITIALIZED) {
          adapter = module.provideAdapter();
        }
      }
    }

    return (GridAdapter) adapter;
  }

  TrailerPoolMetadata getPoolMetadata() {
    if (poolMetadata == UninitializedSentinel.UNINITIALIZED) {
      synchronized (this) {
        if (poolMetadata == UninitializedSentinel.UNINITIALIZED) {
          // Built once from the pool type at first use. A later value from dependencies is not
          // picked up.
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
   * Supplied by the parent. Each getter above forwards to these on every call and caches nothing.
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
