/*
 * Provides the RamenLogger used by Ramen: a log collector in debug builds or when a parameter
 * enables logging, and RamenLogger.NOOP otherwise. getStrategy reads the AppInfo, Clock and
 * SecondParameters providers on each call and hands them to provideStrategy, which defers to
 * RamenModule.createTransportStrategy and rejects a null result.
 */
package app.ramen;

import app.flavor.AppInfo;
import app.healthline.parameters.SecondParameters;
import app.httplog.RamenLogger;
import time.Clock;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RamenStrategyFactory
        implements Factory {
  /**
   * Supplies the AppInfo whose isDebug flag forces log collection on.
   */
  private final Provider<AppInfo> monitorProvider;

  private final Provider<Clock> helperProvider;

  /**
   * Supplies the parameters whose cached logging flag is read once for each logger built.
   */
  private final Provider<SecondParameters> settingsProvider;

  @Override
  public Object get() {
    return getStrategy();
  }

  public RamenStrategyFactory(
      Provider<AppInfo> monitorProvider,
      Provider<Clock> helperProvider,
      Provider<SecondParameters> settingsProvider) {
    this.monitorProvider = monitorProvider;
    this.helperProvider = helperProvider;
    this.settingsProvider = settingsProvider;
  }

  public RamenLogger getStrategy() {
    return provideStrategy(monitorProvider.get(), helperProvider.get(), settingsProvider.get());
  }

  public static RamenStrategyFactory create(
      Provider<AppInfo> monitorProvider,
      Provider<Clock> helperProvider,
      Provider<SecondParameters> settingsProvider) {
    return new RamenStrategyFactory(monitorProvider, helperProvider, settingsProvider);
  }

  public static RamenLogger provideStrategy(
      AppInfo monitor, Clock helper, SecondParameters settings) {
    return Preconditions.checkNotNullFromProvides(RamenModule.createTransportStrategy(monitor, helper, settings));
  }
}
