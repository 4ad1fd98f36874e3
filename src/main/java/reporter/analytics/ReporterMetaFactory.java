package reporter.analytics;

import com.uber.reporter.ReporterConfigProvider;
import com.zalrilix.analytics.core.AnalyticsRelay;
import com.zalrilix.analytics.core.AnalyticsTracker;

/**
 * Builds a new RelayReportPlugin on each create(); no instance is kept.
 */
public final class ReporterMetaFactory implements bmh.d_2 {
  private final bmv.a_2<ReporterConfigProvider> reporter;

  private final bmv.a_2<AnalyticsTracker> analyticsCore;

  private final bmv.a_2<AnalyticsRelay> settings;

  @Override
  public Object get() {
    return create();
  }

  public ReporterMetaFactory(
      bmv.a_2<ReporterConfigProvider> reporter,
      bmv.a_2<AnalyticsTracker> analyticsCore,
      bmv.a_2<AnalyticsRelay> settings) {
    this.reporter = reporter;
    this.analyticsCore = analyticsCore;
    this.settings = settings;
  }

  public RelayReportPlugin create() {
    // The tracker is passed through bmh.c_2.b rather than resolved with get(), which matches the
    // bmg.a_2 parameter.
    return newReporterMeta(reporter.get(), bmh.c_2.b(analyticsCore), settings.get());
  }

  public static ReporterMetaFactory create(
      bmv.a_2<ReporterConfigProvider> ReporterProvider,
      bmv.a_2<AnalyticsTracker> analyticsCoreProvider,
      bmv.a_2<AnalyticsRelay> settingsProvider) {
    return new ReporterMetaFactory(ReporterProvider, analyticsCoreProvider, settingsProvider);
  }

  public static RelayReportPlugin newReporterMeta(
      ReporterConfigProvider Reporter,
      bmg.a_2<AnalyticsTracker> analyticsCore,
      AnalyticsRelay settings) {
    return new RelayReportPlugin(
        Reporter,
        analyticsCore,
        settings);
  }
}
