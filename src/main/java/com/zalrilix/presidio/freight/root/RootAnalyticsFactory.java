/*
 * Builds ApplicationAnalytics from three injected inputs: the analytics tracker, the Application
 * and the cached experiments. Each call pulls all three from their providers and passes them to
 * RootBuilder.RootModule.applicationAnalytics. A null result from the module throws rather than
 * being handed out.
 */
package com.zalrilix.presidio.freight.root;

import android.app.Application;

import analytics.ApplicationAnalytics;
import app.experiment2.CachedExperiments;
import com.zalrilix.analytics.core.AnalyticsTracker;

public final class RootAnalyticsFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Despite its name, this provider supplies the CachedExperiments passed as the third argument.
   */
  private final javax.inject.Provider<CachedExperiments> componentProvider;

  public RootAnalyticsFactory(javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CachedExperiments> componentProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public Object get() {  return createAnalytics();  }
  
  /**
   * Arguments go to provideAnalytics in the same order as the constructor: tracker, application,
   * experiments.
   */
  public ApplicationAnalytics createAnalytics() {  return provideAnalytics(analyticsProvider.get(), applicationProvider.get(), componentProvider.get());  }
  
  public static RootAnalyticsFactory create(javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<CachedExperiments> componentProvider) {  return new RootAnalyticsFactory(analyticsProvider, applicationProvider, componentProvider);  }
  
  /**
   * This static path can be called without a factory instance, with already-resolved values; it
   * applies the same null check.
   */
  public static ApplicationAnalytics provideAnalytics(AnalyticsTracker analytics, Application application, CachedExperiments experiments) {
  return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.applicationAnalytics(analytics, application, experiments));  }

}
