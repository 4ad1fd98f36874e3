package com.uber.app.lifecycle.event;

import com.uber.reporter.ReporterConfigProvider;

public final class AppEventWorkerFactory implements bmh.d_2 {
  private final bmv.a_2<AppClock> clockProvider;

  private final bmv.a_2<AppEventRelay> relayProvider;

  private final bmv.a_2<ReporterConfigProvider> configProvider;

  /**
   * Stores providers, not values, so nothing is resolved until createWorker().
   */
  public AppEventWorkerFactory(
      bmv.a_2<AppClock> clockProvider,
      bmv.a_2<AppEventRelay> relayProvider,
      bmv.a_2<ReporterConfigProvider> configProvider) {
    this.clockProvider = clockProvider;
    this.relayProvider = relayProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return createWorker();
  }

  public AppEventWorker createWorker() {
    // All three providers are queried on each call, so every worker gets their current results.
    return newInstance(
        clockProvider.get(), relayProvider.get(), configProvider.get());
  }

  public static AppEventWorkerFactory create(
      bmv.a_2<AppClock> clockProvider,
      bmv.a_2<AppEventRelay> relayProvider,
      bmv.a_2<ReporterConfigProvider> configProvider) {
    return new AppEventWorkerFactory(clockProvider, relayProvider, configProvider);
  }

  /**
   * Proxies to {@link AppEventWorker#AppEventWorker}
   */
  public static AppEventWorker newInstance(
      AppClock clock, AppEventRelay relay, ReporterConfigProvider config) {
    return new AppEventWorker(clock, relay, config );
  }
}
