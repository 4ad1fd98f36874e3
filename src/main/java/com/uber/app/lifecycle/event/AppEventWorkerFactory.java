/*
 * Dagger factory that builds a new AppEventWorker on each get. It pulls the clock, relay and
 * config from their providers at call time rather than at construction.
 */
package com.uber.app.lifecycle.event;

import com.uber.reporter.ReporterConfigProvider;

public final class AppEventWorkerFactory implements dagger.internal.Factory {
  /**
   * The providers are stored unresolved and queried once per worker built. Their scoping therefore
   * decides whether workers share a relay or clock.
   */
  private final javax.inject.Provider<AppClock> clockProvider;

  private final javax.inject.Provider<AppEventRelay> relayProvider;

  private final javax.inject.Provider<ReporterConfigProvider> configProvider;

  public AppEventWorkerFactory(
      javax.inject.Provider<AppClock> clockProvider,
      javax.inject.Provider<AppEventRelay> relayProvider,
      javax.inject.Provider<ReporterConfigProvider> configProvider) {
    this.clockProvider = clockProvider;
    this.relayProvider = relayProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return createWorker();
  }

  public AppEventWorker createWorker() {
    // The three provider lookups run in argument order: clock, relay, then config.
    return newInstance(
        clockProvider.get(), relayProvider.get(), configProvider.get());
  }

  public static AppEventWorkerFactory create(
      javax.inject.Provider<AppClock> clockProvider,
      javax.inject.Provider<AppEventRelay> relayProvider,
      javax.inject.Provider<ReporterConfigProvider> configProvider) {
    return new AppEventWorkerFactory(clockProvider, relayProvider, configProvider);
  }

  /**
   * Proxies to {@link AppEventWorker#AppEventWorker}
   */
  public static AppEventWorker newInstance(
      AppClock clock, AppEventRelay relay, ReporterConfigProvider config) {
    // Builds the worker from dependencies that are already resolved, with no providers involved.
    return new AppEventWorker(clock, relay, config );
  }
}
