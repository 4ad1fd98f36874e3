/*
 * Hand-wired dependency graph for the payout settings screen. Each build method creates its object
 * on the first call and caches it in a volatile field that starts as a sentinel, so each object
 * exists at most once per scope instance. router() starts the chain. Building the router in turn
 * builds the root view and the settings interactor, together with its presenter, holder, message
 * store, resources and earnings-side interactor. Every outside input is read through the
 * parent-supplied Dependencies. The three create methods build child scopes for payment
 * confirmation, payout speed options and payment education, and each child gets anonymous
 * Dependencies that forward back to this scope.
 */
package com.uber.payout_settings;

import app.analytics2.ComposeDependencies;

import realtime.CarrierEarningsData;

import android.content.res.Resources;
import android.view.ViewGroup;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient;
import com.uber.model.core.generated.freight.ufc.PaymentStatusClient;
import com.uber.model.core.generated.freight.ufc.presentation.PaymentConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.PaymentEducationType;
import com.uber.payout_settings.contact_support.PaymentConfirmationListener;
import com.uber.payout_settings.contact_support.PaymentConfirmationScope;
import com.uber.payout_settings.contact_support.PaymentConfirmationScopeImpl;
import com.uber.payout_speed_options.PayoutSpeedsListener;
import com.uber.payout_speed_options.PayoutSpeedsScope;
import com.uber.payout_speed_options.PayoutSpeedsScopeImpl;
import com.uber.rib.core.compose.root.ComposeRootView;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.payment_status.education.PaymentEducationInteractor;
import com.zalrilix.freight.payment_status.education.PaymentEducationScope;
import com.zalrilix.freight.payment_status.education.PaymentEducationScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import driver.state.DriverStateStreams;
import snackbar.MessageStore;

public class PayoutSettingsV2ScopeImpl implements PayoutSettingsV2Scope {
  /**
   * EmptyDependencies adds no members, so every factory call here runs the Objects methods
   * unchanged.
   */
  private final PayoutSettingsV2Scope.Objects stubPayoutSettingsDeps = new EmptyDependencies();
  /**
   * Each slot holds the sentinel until its provider stores the built object. Volatile lets the
   * unlocked first check see a fully published value from another thread.
   */
  private volatile Object router = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object composeRootView = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object composeRoot = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object payoutSettingsHolder = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object helper = sentinel.UninitializedSentinel.INSTANCE;
  // Slot that no provider in this scope reads.
  private volatile Object unusedSlot = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object interactor = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object payoutSpeedsComponent = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object educationListener = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object composePresenter = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object resources = sentinel.UninitializedSentinel.INSTANCE;
  /**
   * Supplied by the parent. Every get method below forwards to it on each call without caching, so
   * whether a value stays stable is up to the parent.
   */
  private final PayoutSettingsV2ScopeImpl.Dependencies dependencies;

  /**
   * getPayoutSpeedListener returns the driver state streams, which reach both the speed-options
   * child and the earnings-side interactor.
   */
  public interface Dependencies {
    ViewGroup getViewGroup();

    PageContextV2 getPageContext();

    CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient();

    PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient();

    PayoutSettingsListener getPayoutListener();

    com.uber.rib.core.ActivityStarter getRibContext();

    ComposeDependencies getNavigator();

    AnalyticsTracker getAnalytics();

    NavbarScreenStack getNavBar();

    DriverStateStreams getPayoutSpeedListener();
  }

  public PayoutSettingsV2ScopeImpl(PayoutSettingsV2ScopeImpl.Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public PayoutSettingsV2Router router() {
    return buildRouter();
  }

  @Override
  public PaymentConfirmationScope create(com.uber.rib.core.compose.ChildContentSlot localRoot, final PaymentConfirmationModal modal, final PaymentConfirmationListener listener) {
    return new PaymentConfirmationScopeImpl(new PaymentConfirmationScopeImpl.Dependencies() {
      @Override
      public PaymentConfirmationModal getModal() {
        return modal;
      }

      @Override
      public PaymentConfirmationListener getListener() {
        return listener;
      }

      @Override
      public com.uber.rib.core.compose.ChildContentSlot getComposeRoot() {
        return localRoot;
      }

      @Override
      public AnalyticsTracker getAnalytics() {
        return PayoutSettingsV2ScopeImpl.this.getAnalytics();
      }
    });
  }

  @Override
  public PayoutSpeedsScope createPayoutSpeedsScope(final ViewGroup container, final PayoutSpeedsListener listener, final PageContextV2 pageContext) {
    return new PayoutSpeedsScopeImpl(new PayoutSpeedsScopeImpl.Dependencies() {
      @Override
      public ViewGroup getParentView() {
        return container;
      }

      @Override
      public PageContextV2 getPageContext() {
        return pageContext;
      }

      @Override
      public CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient() {
        return PayoutSettingsV2ScopeImpl.this.getCarrierEarningsClient();
      }

      @Override
      public PayoutSpeedsListener getListener() {
        return listener;
      }

      @Override
      public com.uber.rib.core.ActivityStarter getRibDependency() {
        return PayoutSettingsV2ScopeImpl.this.getRibContext();
      }

      @Override
      public ComposeDependencies getPresenterDependency() {
        return PayoutSettingsV2ScopeImpl.this.getNavigator();
      }

      @Override
      public AnalyticsTracker getAnalytics() {
        return PayoutSettingsV2ScopeImpl.this.getAnalytics();
      }

      @Override
      public DriverStateStreams getDataStream() {
        return PayoutSettingsV2ScopeImpl.this.getPayoutSpeedListener();
      }
    });
  }

  @Override
  public PaymentEducationScope createEducationScope(final ViewGroup parentView, final PaymentEducationType educationType) {
    return new PaymentEducationScopeImpl(new PaymentEducationScopeImpl.Dependencies() {
      @Override
      public ViewGroup getParentView() {
        return parentView;
      }

      @Override
      public PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient() {
        return PayoutSettingsV2ScopeImpl.this.getPaymentStatusClient();
      }

      @Override
      public PaymentEducationType getEducationType() {
        return educationType;
      }

      @Override
      public com.uber.rib.core.ActivityStarter getParentRouter() {
        return PayoutSettingsV2ScopeImpl.this.getRibContext();
      }

      @Override
      public AnalyticsTracker getAnalytics() {
        return PayoutSettingsV2ScopeImpl.this.getAnalytics();
      }

      @Override
      public PaymentEducationInteractor.PaymentEducationListener getListener() {
        return PayoutSettingsV2ScopeImpl.this.buildEducationListener();
      }
    });
  }

  /**
   * Double-checked locking: the unlocked test skips the monitor once the router is built. The
   * second test inside the lock stops two threads that both saw the sentinel from building it
   * twice.
   */
  PayoutSettingsV2Router buildRouter() {
    if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
      // Nested provider calls made inside this block take the same monitor again, which Java
      // allows because intrinsic locks are reentrant.
      synchronized (this) {
        if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
          // The root view and the interactor are built as arguments first. Once the router exists,
          // the interactor, presenter, holder, message store and resources are all cached too.
          this.router = new PayoutSettingsV2Router(getScope(), buildComposeRootView(), buildInteractor(), buildPayoutSettingsHolder(), getNavBar(), getRibContext());
        }
      }
    }
    return (PayoutSettingsV2Router) this.router;
  }

  PayoutSettingsInteractor2 buildInteractor() {
    if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
          // The compose root passed here is the same object the router gets as its root view, and
          // the presenter built here shares the MessageStore from buildHelper.
          this.interactor = new PayoutSettingsInteractor2(buildComposeRoot(), buildComposePresenter(), buildDependencyCache(), getPayoutListener(), getAnalytics(), getPageContext(), buildHelper(), buildResources());
        }
      }
    }
    return (PayoutSettingsInteractor2) this.interactor;
  }

  ComposeRootView buildComposeRootView() {
    if (this.composeRootView == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.composeRootView == sentinel.UninitializedSentinel.INSTANCE) {
          // The root view is made from the parent ViewGroup by the Objects factory.
          this.composeRootView = this.stubPayoutSettingsDeps.createRootView(getViewGroup());
        }
      }
    }
    return (ComposeRootView) this.composeRootView;
  }

  com.uber.rib.core.compose.root.ComposeRootHost buildComposeRoot() {
    if (this.composeRoot == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.composeRoot == sentinel.UninitializedSentinel.INSTANCE) {
          // Stores the cached root view itself, so the router and the interactor work with one
          // view. It is cast to ComposeRootHost on return.
          this.composeRoot = buildComposeRootView();
        }
      }
    }
    return (com.uber.rib.core.compose.root.ComposeRootHost) this.composeRoot;
  }

  PayoutSettingsHolder buildPayoutSettingsHolder() {
    if (this.payoutSettingsHolder == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.payoutSettingsHolder == sentinel.UninitializedSentinel.INSTANCE) {
          // One holder per scope. The router and the presenter receive the same instance, so the
          // content slot it carries is common to both.
          this.payoutSettingsHolder = new PayoutSettingsHolder();
        }
      }
    }
    return (PayoutSettingsHolder) this.payoutSettingsHolder;
  }

  MessageStore buildHelper() {
    if (this.helper == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.helper == sentinel.UninitializedSentinel.INSTANCE) {
          // One MessageStore per scope, shared by the presenter and the settings interactor.
          this.helper = new MessageStore();
        }
      }
    }
    return (MessageStore) this.helper;
  }

  PayoutSettingsInteractor buildDependencyCache() {
    if (this.payoutSpeedsComponent == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.payoutSpeedsComponent == sentinel.UninitializedSentinel.INSTANCE) {
          // Built from the earnings client, the driver state streams and analytics, then passed to
          // PayoutSettingsInteractor2 by buildInteractor.
          this.payoutSpeedsComponent = new PayoutSettingsInteractor(getCarrierEarningsClient(), getPayoutSpeedListener(), getAnalytics());
        }
      }
    }
    return (PayoutSettingsInteractor) this.payoutSpeedsComponent;
  }

  PaymentEducationInteractor.PaymentEducationListener buildEducationListener() {
    if (this.educationListener == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.educationListener == sentinel.UninitializedSentinel.INSTANCE) {
          // Caches the settings interactor itself, so the cast on return relies on
          // PayoutSettingsInteractor2 being an education listener. Calling this first simply
          // builds the interactor.
          this.educationListener = buildInteractor();
        }
      }
    }
    return (PaymentEducationInteractor.PaymentEducationListener) this.educationListener;
  }

  com.uber.rib.core.compose.ComposePresenter<PayoutSettingsV2State, PayoutSettingsEvent> buildComposePresenter() {
    if (this.composePresenter == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.composePresenter == sentinel.UninitializedSentinel.INSTANCE) {
          // The presenter gets the navigator, the shared holder and the shared message store.
          this.composePresenter = this.stubPayoutSettingsDeps.composePresenter(getNavigator(), buildPayoutSettingsHolder(), buildHelper());
        }
      }
    }
    return (com.uber.rib.core.compose.ComposePresenter) this.composePresenter;
  }

  Resources buildResources() {
    if (this.resources == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.resources == sentinel.UninitializedSentinel.INSTANCE) {
          // Resources are taken from the parent ViewGroup by the factory, once per scope.
          this.resources = this.stubPayoutSettingsDeps.resources(getViewGroup());
        }
      }
    }
    return (Resources) this.resources;
  }

  ViewGroup getViewGroup() {
    return this.dependencies.getViewGroup();
  }

  PageContextV2 getPageContext() {
    return this.dependencies.getPageContext();
  }

  CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient() {
    return this.dependencies.getCarrierEarningsClient();
  }

  PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient() {
    return this.dependencies.getPaymentStatusClient();
  }

  PayoutSettingsListener getPayoutListener() {
    return this.dependencies.getPayoutListener();
  }

  com.uber.rib.core.ActivityStarter getRibContext() {
    return this.dependencies.getRibContext();
  }

  ComposeDependencies getNavigator() {
    return this.dependencies.getNavigator();
  }

  AnalyticsTracker getAnalytics() {
    return this.dependencies.getAnalytics();
  }

  NavbarScreenStack getNavBar() {
    return this.dependencies.getNavBar();
  }

  DriverStateStreams getPayoutSpeedListener() {
    return this.dependencies.getPayoutSpeedListener();
  }

  /**
   * The router receives this object as its scope, which gives it the three child-scope factories
   * above.
   */
  PayoutSettingsV2Scope getScope() {
    return this;
  }

  private static class EmptyDependencies extends PayoutSettingsV2Scope.Objects {
    private EmptyDependencies() {
    }
  }
}
