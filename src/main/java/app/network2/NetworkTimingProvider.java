package app.network2;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import time.Clock;

/**
 * Each get() builds a new collector from a fresh clockProvider.get(). This class keeps no instance
 * of its own.
 */
public final class NetworkTimingProvider implements d_2 {

  private final a_2<Clock> clockProvider;

  @Override
  public Object get() {
    return createLogger();
  }

  public NetworkTimingProvider(a_2<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public NetworkTimingCollector createLogger() {
    return provideCollector(clockProvider.get());
  }

  public static NetworkTimingProvider create(a_2<Clock> clockProvider) {
    return new NetworkTimingProvider(clockProvider);
  }

  /**
   * Static, so a collector can be built from a Clock without a provider instance.
   */
  public static NetworkTimingCollector provideCollector(Clock clock) {
    return f_2.b(NetworkTimingFactory.create(clock));
  }
}
