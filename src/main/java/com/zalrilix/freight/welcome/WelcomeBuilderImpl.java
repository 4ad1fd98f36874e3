/*
 * Turns a set of welcome dependencies into a WelcomeScopeImpl that holds one welcome screen.
 * build() takes the container and onboarding step, which change per use, and joins them with this
 * builder's own dependencies in an anonymous WelcomeScopeDependencies. Callers then read the
 * router from the returned scope. The package-private getters pass through to the held
 * WelcomeBuilderDependencies on each call, so nothing is cached here.
 */
package com.zalrilix.freight.welcome;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import android.view.ViewGroup;

import app.auth.logout.LogOutManager;
import app.experiment2.CachedExperiments;

import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome.WelcomeStep;

public class WelcomeBuilderImpl {
  private final WelcomeBuilderDependencies dependencies;

  public WelcomeBuilderImpl(
          WelcomeBuilderDependencies dependencies) {

    this.dependencies = dependencies;
  }

  /**
   * Every call creates a separate scope, so two calls give two independent views, interactors and
   * routers.
   */
  public WelcomeScope build(final ViewGroup container, final WelcomeStep signupStepSource
  ) {

    return new WelcomeScopeImpl(new WelcomeScopeImpl.WelcomeScopeDependencies() {
      @Override
      public ViewGroup getContainer() { return container; }
      @Override
      public RealtimeClient<CarrierEarningsData> getStream() { return WelcomeBuilderImpl.this.getStream(); }
      @Override
      public com.uber.rib.core.ActivityStarter getRibComponent() { return WelcomeBuilderImpl.this.getRibComponent(); }
      @Override
      public RibActivity getActivity() { return WelcomeBuilderImpl.this.getActivity(); }
      // The scope's names differ from the builder's: getAnalytics5 is served by getAnalytics, and
      // getPreferences is served by getSessionSource.
      @Override
      public AnalyticsTracker getAnalytics5() { return WelcomeBuilderImpl.this.getAnalytics(); }
      @Override
      public CachedExperiments getPreferences() { return WelcomeBuilderImpl.this.getSessionSource(); }
      @Override
      public WelcomeInteractor.WelcomeListener getInteractorListener() { return WelcomeBuilderImpl.this.getInteractorListener(); }
      @Override
      public WelcomeStep getSignupStepSource() { return signupStepSource; }
      @Override
      public LogOutManager getFlowAnalytics() { return WelcomeBuilderImpl.this.getFlowAnalytics(); }
    });
  }

  RealtimeClient<CarrierEarningsData> getStream() {
    return dependencies.getStream();
  }

  com.uber.rib.core.ActivityStarter getRibComponent() {
    return dependencies.getRibComponent();
  }

  RibActivity getActivity() {
    return dependencies.getActivity();
  }

  AnalyticsTracker getAnalytics() {
    return dependencies.getAnalytics();
  }

  CachedExperiments getSessionSource() {
    return dependencies.getSessionSource();
  }

  WelcomeInteractor.WelcomeListener getInteractorListener() {
    return dependencies.getInteractorListener();
  }

  LogOutManager getFlowAnalytics() {
    return dependencies.getFlowAnalytics();
  }

  /**
   * Supplied by the host. WelcomePluginWorkflow.WelcomePluginDependencies extends it without
   * adding methods, so one object feeds both the plugin path and the fallback path.
   */
  public interface WelcomeBuilderDependencies {
    RealtimeClient<CarrierEarningsData> getStream();
    com.uber.rib.core.ActivityStarter getRibComponent();
    RibActivity getActivity();
    AnalyticsTracker getAnalytics();
    CachedExperiments getSessionSource();
    WelcomeInteractor.WelcomeListener getInteractorListener();
    LogOutManager getFlowAnalytics();
  }
}
