/*
 * Dagger-style factory that produces the monitoring CyriVikFactory on demand. get() delegates to
 * provide(), which reads the application, app info and analytics tracker from their providers at
 * call time and passes them to provideMonitoringClient. That static method calls
 * MonitoringClientFactory and rejects a null result. Nothing is cached, so each get() builds a new
 * client.
 */
package app.monitoring;

import android.app.Application;

import cyrivik.CyriVikFactory;

import app.flavor.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.zalrilix.analytics.core.AnalyticsTracker;

/**
 * Provides the {@link CyriVikFactory} created by {@link MonitoringClientFactory}.
 */
public final class MonitoringClientProvider implements Factory<CyriVikFactory<MonitoringFeatureName>> {
  /**
   * The providers are read only when provide() runs, not at construction.
   */
  private final Provider<Application> application;

  private final Provider<AppInfo> configProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public MonitoringClientProvider(Provider<Application> application,
      Provider<AppInfo> configProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.application = application;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CyriVikFactory<MonitoringFeatureName> get() {
    return provide();
  }

  public CyriVikFactory<MonitoringFeatureName> provide() {
    // The three values are read in the same order as provideMonitoringClient's parameters.
    return provideMonitoringClient(application.get(), configProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three providers.
   */
  public static MonitoringClientProvider create(Provider<Application> application,
      Provider<AppInfo> configProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new MonitoringClientProvider(application, configProvider, analyticsProvider);
  }

  public static CyriVikFactory<MonitoringFeatureName> provideMonitoringClient(
      Application application, AppInfo configProvider, AnalyticsTracker analyticsProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the created client is null,
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(MonitoringClientFactory.createMonitoringClient(application, configProvider, analyticsProvider));
  }
}
