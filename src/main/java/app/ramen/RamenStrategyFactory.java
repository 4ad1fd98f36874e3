package app.ramen;

import app.flavor.AppInfo;
import app.healthline.parameters.SecondParameters;
import app.httplog.RamenLogger;
import clock.Clock;
import inject.InstanceProvider;
import provision.ProvisionChecks;
import provision.ProvisionFactory;

/**
 * Each get() builds a new logger. Because the debug flag and the cached log-collection flag are
 * read on every call, each call decides again between a new collector and NOOP.
 */
public final class RamenStrategyFactory
        implements ProvisionFactory {
  private final InstanceProvider<AppInfo> monitorProvider;

  private final InstanceProvider<Clock> helperProvider;

  private final InstanceProvider<SecondParameters> settingsProvider;

  @Override
  public Object get() {
    return getStrategy();
  }

  public RamenStrategyFactory(
      InstanceProvider<AppInfo> monitorProvider,
      InstanceProvider<Clock> helperProvider,
      InstanceProvider<SecondParameters> settingsProvider) {
    this.monitorProvider = monitorProvider;
    this.helperProvider = helperProvider;
    this.settingsProvider = settingsProvider;
  }

  public RamenLogger getStrategy() {
    return provideStrategy(monitorProvider.get(), helperProvider.get(), settingsProvider.get());
  }

  public static RamenStrategyFactory create(
      InstanceProvider<AppInfo> monitorProvider,
      InstanceProvider<Clock> helperProvider,
      InstanceProvider<SecondParameters> settingsProvider) {
    return new RamenStrategyFactory(monitorProvider, helperProvider, settingsProvider);
  }

  /**
   * When either flag is set, every call returns a new RamenLogCollector, so collected logs are not
   * shared between separately provided loggers.
   */
  public static RamenLogger provideStrategy(
      AppInfo monitor, Clock helper, SecondParameters settings) {
    return ProvisionChecks.checkNotNull(RamenModule.createTransportStrategy(monitor, helper, settings));
  }
}
