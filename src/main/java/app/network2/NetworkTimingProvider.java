/*
 * Dagger factory that yields a new NetworkTimingCollector on every get, built from a Clock fetched
 * anew from clockProvider each time. get delegates to createLogger, which goes through
 * provideCollector and NetworkTimingFactory. checkNotNullFromProvides throws if the result is
 * null.
 */
package app.network2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import time.Clock;

public final class NetworkTimingProvider implements Factory {

  private final Provider<Clock> clockProvider;

  @Override
  public Object get() {
    return createLogger();
  }

  public NetworkTimingProvider(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public NetworkTimingCollector createLogger() {
    return provideCollector(clockProvider.get());
  }

  public static NetworkTimingProvider create(Provider<Clock> clockProvider) {
    return new NetworkTimingProvider(clockProvider);
  }

  public static NetworkTimingCollector provideCollector(Clock clock) {
    return Preconditions.checkNotNullFromProvides(NetworkTimingFactory.create(clock));
  }
}
