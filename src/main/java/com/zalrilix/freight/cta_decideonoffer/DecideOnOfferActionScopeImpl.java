package com.zalrilix.freight.cta_decideonoffer;

import realtime.CarrierEarningsData;

import android.content.Context;
import android.view.ViewGroup;

import app.experiment2.CachedExperiments;
import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;
import app.plugin.factory.FeatureGate;
import app.snackbar.SnackbarPresenter;

import sentinel.UninitializedSentinel;

import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.stepflow.StepFlowInteractor;
import com.uber.stepflow.StepFlowScope;
import com.uber.stepflow.StepFlowScopeImpl;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonPresenter;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonScope;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import documents.DocumentsView;

import freight.parameters.FreightParameters;

/**
 * Implementation for the decide-on-offer action view scope.
 */
public class DecideOnOfferActionScopeImpl implements DecideOnOfferActionScope {

  private final DecideOnOfferActionScopeImpl.Dependencies dependencies;
  private final ViewFactory viewFactory = new DefaultViewFactory();

  /**
   * Each provided object is created at most once per scope. It uses double-checked locking against
   * a sentinel, so even a null result is cached and not rebuilt. The fields are volatile so other
   * threads see the finished object.
   */
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object presenterView = UninitializedSentinel.INSTANCE;
  private volatile Object view = UninitializedSentinel.INSTANCE;
  private volatile Object presenter = UninitializedSentinel.INSTANCE;
  private volatile Object declineListener = UninitializedSentinel.INSTANCE;

  /**
   * Dependencies of the decide-on-offer action scope.
   */
  public interface Dependencies {

    /**
     * These accessor names don't follow their return types. createStepFlowScope and
     * providePresenter show where each value goes. For example, getStepFlowListener feeds the step
     * flow's getService.
     */
    Context getContext();

    ViewGroup getParentView();

    DecideOnOfferAction getAction();

    ActivityStarter getNavigator();

    ScreenStack getScreenStack();

    AnalyticsTracker getAnalytics();

    CachedExperiments getStepFlowListener();

    DocumentsView getProgressHandler();

    ScreenCallbacks getLoadingState();

    DetailsNavigator getNavigation();

    NavbarScreenStack getNavbar();

    SnackbarPresenter getWebNavigation();

    WebPageLauncher getWebviewClient();

    FreightParameters getStore();

    FeatureGate getSchedulers();

    EducationDetailsClient<CarrierEarningsData> getEducationClient();

    FulfillmentClient<CarrierEarningsData> getFulfillmentClient();
  }

  /**
   * @param dependencies Dependencies of this scope.
   */
  public DecideOnOfferActionScopeImpl(final DecideOnOfferActionScopeImpl.Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Returns current router.
   */
  @Override
  public DecideOnOfferActionRouter getRouter() {
    return provideRouter();
  }

  @Override
  public DeclineOfferReasonScope createDeclineReasonScope(ViewGroup parentView, JobOfferDeclinePage page) {
    // The child scope shares this scope's screen stack. Its reason listener is the same presenter
    // instance, so onReasonPicked runs on this scope's presenter.
    return new DeclineOfferReasonScopeImpl(new DeclineOfferReasonScopeImpl.Dependencies() {
      @Override
      public ViewGroup parentViewGroup() {
        return parentView;
      }

      @Override
      public JobOfferDeclinePage jobOfferDeclinePage() {
        return page;
      }

      @Override
      public ScreenStack screenStack() {
        return DecideOnOfferActionScopeImpl.this.getScreenStack();
      }

      @Override
      public DeclineOfferReasonPresenter.ReasonListener reasonListener() {
        return provideDeclineListener();
      }
    });
  }

  @Override
  public StepFlowScope createStepFlowScope(ViewGroup parentViewGroup, StepFlow stepFlow, StepFlowInteractor.Listener listener) {
    // stepFlow and listener are captured from the caller. The other values are read from this
    // scope's dependencies each time the child asks, not copied at creation.
    return new StepFlowScopeImpl(new StepFlowScopeImpl.Dependencies() {
      @Override
      public Context getContext() {
        return DecideOnOfferActionScopeImpl.this.getContext();
      }

      @Override
      public EducationDetailsClient<CarrierEarningsData> getClient() {
        return DecideOnOfferActionScopeImpl.this.getEducationClient();
      }

      @Override
      public StepFlow getStepFlow() {
        return stepFlow;
      }

      @Override
      public ActivityStarter getRib() {
        return DecideOnOfferActionScopeImpl.this.getNavigator();
      }

      @Override
      public ScreenStack getScreenStack() {
        return DecideOnOfferActionScopeImpl.this.getScreenStack();
      }

      @Override
      public StepFlowInteractor.Listener getListener() {
        return listener;
      }

      @Override
      public AnalyticsTracker getAnalytics() {
        return DecideOnOfferActionScopeImpl.this.getAnalytics();
      }

      @Override
      public CachedExperiments getService() {
        return DecideOnOfferActionScopeImpl.this.getStepFlowListener();
      }

      @Override
      public NavbarScreenStack getNavbar() {
        return DecideOnOfferActionScopeImpl.this.getNavbar();
      }

      @Override
      public SnackbarPresenter getHost() {
        return DecideOnOfferActionScopeImpl.this.getWebNavigation();
      }

      @Override
      public WebPageLauncher getWebView() {
        return DecideOnOfferActionScopeImpl.this.getWebviewClient();
      }

      @Override
      public FeatureGate getDependency() {
        return DecideOnOfferActionScopeImpl.this.getSchedulers();
      }
    });
  }

  /**
   * Building the router also creates the view and presenter, so every getRouter call returns the
   * same router, view and presenter.
   */
  DecideOnOfferActionRouter provideRouter() {
    if (router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (router == UninitializedSentinel.INSTANCE) {
          router = new DecideOnOfferActionRouter(
            provideView(),
            providePresenter(),
            getScope(),
            getScreenStack());
        }
      }
    }
    return (DecideOnOfferActionRouter) router;
  }

  /**
   * The presenter view is the inflated view itself, cached under a second field.
   */
  DecideOnOfferActionPresenter.PresenterView providePresenterView() {
    if (presenterView == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (presenterView == UninitializedSentinel.INSTANCE) {
          presenterView = provideView();
        }
      }
    }
    return (DecideOnOfferActionPresenter.PresenterView) presenterView;
  }

  /**
   * Inflated once into the parent view from the dependencies.
   */
  DecideOnOfferActionView provideView() {
    if (view == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (view == UninitializedSentinel.INSTANCE) {
          view = viewFactory.inflateView(
            getParentView());
        }
      }
    }
    return (DecideOnOfferActionView) view;
  }

  /**
   * Nested provider calls re-enter synchronized(this). Java monitors are reentrant, so this does
   * not deadlock.
   */
  DecideOnOfferActionPresenter providePresenter() {
    if (presenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (presenter == UninitializedSentinel.INSTANCE) {
          presenter = new DecideOnOfferActionPresenter(
            providePresenterView(),
            getProgressHandler(),
            getAction(),
            getFulfillmentClient(),
            getLoadingState(),
            getNavigation(),
            getStore());
        }
      }
    }
    return (DecideOnOfferActionPresenter) presenter;
  }

  /**
   * The decline listener is the presenter, so picked reasons reach the interactor that owns this
   * router.
   */
  DeclineOfferReasonPresenter.ReasonListener provideDeclineListener() {
    if (declineListener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (declineListener == UninitializedSentinel.INSTANCE) {
          declineListener = providePresenter();
        }
      }
    }
    return (DeclineOfferReasonPresenter.ReasonListener) declineListener;
  }

  Context getContext() {
    return dependencies.getContext();
  }

  ViewGroup getParentView() {
    return dependencies.getParentView();
  }

  FreightParameters getStore() {
    return dependencies.getStore();
  }

  EducationDetailsClient<CarrierEarningsData> getEducationClient() {
    return dependencies.getEducationClient();
  }

  FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
    return dependencies.getFulfillmentClient();
  }

  DecideOnOfferAction getAction() {
    return dependencies.getAction();
  }

  ActivityStarter getNavigator() {
    return dependencies.getNavigator();
  }

  ScreenStack getScreenStack() {
    return dependencies.getScreenStack();
  }

  AnalyticsTracker getAnalytics() {
    return dependencies.getAnalytics();
  }

  CachedExperiments getStepFlowListener() {
    return dependencies.getStepFlowListener();
  }

  DocumentsView getProgressHandler() {
    return dependencies.getProgressHandler();
  }

  ScreenCallbacks getLoadingState() {
    return dependencies.getLoadingState();
  }

  DetailsNavigator getNavigation() {
    return dependencies.getNavigation();
  }

  NavbarScreenStack getNavbar() {
    return dependencies.getNavbar();
  }

  SnackbarPresenter getWebNavigation() {
    return dependencies.getWebNavigation();
  }

  WebPageLauncher getWebviewClient() {
    return dependencies.getWebviewClient();
  }

  FeatureGate getSchedulers() {
    return dependencies.getSchedulers();
  }

  /**
   * The router opens child scopes through this instance.
   */
  DecideOnOfferActionScope getScope() {
    return this;
  }

  private static class DefaultViewFactory extends ViewFactory {
  }
}
