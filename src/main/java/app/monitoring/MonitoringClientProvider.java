package app.monitoring;

import android.app.Application;

import cyrivik.CyriVikFactory;

import app.flavor.AppInfo;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.zalrilix.analytics.core.s_2;

/**
 * Provides the {@link CyriVikFactory} created by {@link MonitoringClientFactory}.
 */
public final class MonitoringClientProvider implements d_2<CyriVikFactory<MonitoringFeatureName>> {
  private final a_2<Application> application;

  private final a_2<AppInfo> configProvider;

  private final a_2<s_2> analyticsProvider;

  public MonitoringClientProvider(a_2<Application> application,
      a_2<AppInfo> configProvider, a_2<s_2> analyticsProvider) {
    this.application = application;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * get() only delegates to provide(), so both return the same kind of result.
   */
  @Override
  public CyriVikFactory<MonitoringFeatureName> get() {
    return provide();
  }

  /**
   * All three inputs are fetched again and a new factory is built on every call; this class keeps
   * no instance.
   */
  public CyriVikFactory<MonitoringFeatureName> provide() {
    return provideMonitoringClient(application.get(), configProvider.get(), analyticsProvider.get());
  }

  public static MonitoringClientProvider create(a_2<Application> application,
      a_2<AppInfo> configProvider, a_2<s_2> analyticsProvider) {
    return new MonitoringClientProvider(application, configProvider, analyticsProvider);
  }

  /**
   * This is the static form for inputs that are already resolved; configProvider here is an
   * AppInfo, not a provider.
   */
  public static CyriVikFactory<MonitoringFeatureName> provideMonitoringClient(
      Application application, AppInfo configProvider, s_2 analyticsProvider) {
    return f_2.b(MonitoringClientFactory.createMonitoringClient(application, configProvider, analyticsProvider));
  }
}
