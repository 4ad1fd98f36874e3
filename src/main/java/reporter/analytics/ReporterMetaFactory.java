/*
 * Creates RelayReportPlugin instances for dependency injection from three providers. Each create()
 * resolves the reporter config provider and the analytics relay right away. The analytics tracker
 * is handed over as a memoizing lazy wrapper around its provider, so it is built only when the
 * plugin first asks for it and at most once per plugin.
 */
package reporter.analytics;

import com.uber.reporter.ReporterConfigProvider;
import com.zalrilix.analytics.core.AnalyticsRelay;
import com.zalrilix.analytics.core.AnalyticsTracker;

public final class ReporterMetaFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<ReporterConfigProvider> reporter;

  private final javax.inject.Provider<AnalyticsTracker> analyticsCore;

  private final javax.inject.Provider<AnalyticsRelay> settings;

  /**
   * Factory entry point; every call yields a new plugin.
   */
  @Override
  public Object get() {
    return create();
  }

  public ReporterMetaFactory(
      javax.inject.Provider<ReporterConfigProvider> reporter,
      javax.inject.Provider<AnalyticsTracker> analyticsCore,
      javax.inject.Provider<AnalyticsRelay> settings) {
    this.reporter = reporter;
    this.analyticsCore = analyticsCore;
    this.settings = settings;
  }

  public RelayReportPlugin create() {
    // The tracker is passed as a lazy handle rather than resolved with get(), which matches the
    // plugin's lazy parameter.
    return newReporterMeta(reporter.get(), dagger.internal.DoubleCheck.lazy(analyticsCore), settings.get());
  }

  public static ReporterMetaFactory create(
      javax.inject.Provider<ReporterConfigProvider> ReporterProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsCoreProvider,
      javax.inject.Provider<AnalyticsRelay> settingsProvider) {
    return new ReporterMetaFactory(ReporterProvider, analyticsCoreProvider, settingsProvider);
  }

  /**
   * Usable without providers when the values and the lazy tracker are already at hand.
   */
  public static RelayReportPlugin newReporterMeta(
      ReporterConfigProvider Reporter,
      dagger.Lazy<AnalyticsTracker> analyticsCore,
      AnalyticsRelay settings) {
    return new RelayReportPlugin(
        Reporter,
        analyticsCore,
        settings);
  }
}
