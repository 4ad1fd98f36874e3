/*
 * Builds a CyriVikFactory for MonitoringFeatureName from the application, the app's debug flag and
 * the analytics tracker.
 */
package app.monitoring;

import android.app.Application;

import cyrivik.CyriVikFactory;

import app.flavor.AppInfo;

import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.zalrilix.analytics.core.AnalyticsTracker;

/**
 * Creates the {@link CyriVikFactory} for {@link MonitoringFeatureName}.
 */
public class MonitoringClientFactory {

  public static CyriVikFactory<MonitoringFeatureName> createMonitoringClient(
      Application application, AppInfo appInfo, AnalyticsTracker analytics) {
    // A fixed identifier string is passed first, and a new factory is created on every call.
    return new CyriVikFactory<>("b66c64d7-66ab", application,
        appInfo.isDebug(), analytics);
  }
}
