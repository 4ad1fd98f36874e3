package com.zalrilix.presidio.freight.root;

import android.app.Application;

import analytics.ApplicationAnalytics;
import app.experiment2.CachedExperiments;
import com.zalrilix.analytics.core.AnalyticsTracker;

public final class RootAnalyticsFactory implements bmh.d_2 {
  private final bmv.a_2<AnalyticsTracker> analyticsProvider;

  private final bmv.a_2<Application> applicationProvider;

  private final bmv.a_2<CachedExperiments> componentProvider;

  public RootAnalyticsFactory(bmv.a_2<AnalyticsTracker> analyticsProvider,
      bmv.a_2<Application> applicationProvider,
      bmv.a_2<CachedExperiments> componentProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public Object get() {  return createAnalytics();  }
  
  public ApplicationAnalytics createAnalytics() {  return provideAnalytics(analyticsProvider.get(), applicationProvider.get(), componentProvider.get());  }
  
  public static RootAnalyticsFactory create(bmv.a_2<AnalyticsTracker> analyticsProvider, bmv.a_2<Application> applicationProvider, bmv.a_2<CachedExperiments> componentProvider) {  return new RootAnalyticsFactory(analyticsProvider, applicationProvider, componentProvider);  }
  
  public static ApplicationAnalytics provideAnalytics(AnalyticsTracker analytics, Application application, CachedExperiments experiments) {
  return bmh.f_2.b(RootBuilder.RootModule.applicationAnalytics(analytics, application, experiments));  }

}
