/*
 * Supplies the collection of Plugin instances for dependency injection. get() resolves seven
 * providers, from the extra device info source through the optional analytics source to the
 * ParameterSource2 and SecondParameters values. It hands them to providePlugins, which delegates
 * to HealthlineModule.factory.providePlugins and returns the result through Preconditions.b. The
 * instance holds only providers, so each get() call resolves all seven again.
 */
package app.healthline.factory;

import app.healthline.parameters.SecondParameters;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collection;

import javax.inject.Provider;

import sources.ParameterSource2;
import sources.Plugin;

public final class PluginsProvider implements Factory<Collection<Plugin<?>>> {
  private final Provider<sources.ExtraDeviceInfoSource> deviceInfoSourceProvider;

  /**
   * Supplies a sources.NetworkSource; the field name does not describe its type.
   */
  private final Provider<sources.NetworkSource> clockProvider;

  private final Provider<sources.SessionHandler> sessionProvider;

  /**
   * Supplies the sources.ConsoleLogSource that is passed fourth.
   */
  private final Provider<sources.ConsoleLogSource> configProvider;

  /**
   * The Optional wrapper lets the analytics source be absent. providePlugins receives the Optional
   * itself rather than an unwrapped value.
   */
  private final Provider<Optional<sources.AnalyticsSource>> optionalProvider;

  /**
   * Supplies a ParameterSource2 value, not a factory, despite the field name.
   */
  private final Provider<ParameterSource2> pluginFactory;

  private final Provider<SecondParameters> analyticsProvider;

  public PluginsProvider(Provider<sources.ExtraDeviceInfoSource> deviceInfoSourceProvider,
      Provider<sources.NetworkSource> clockProvider,
      Provider<sources.SessionHandler> sessionProvider,
      Provider<sources.ConsoleLogSource> configProvider,
      Provider<Optional<sources.AnalyticsSource>> optionalProvider,
      Provider<ParameterSource2> pluginFactory,
      Provider<SecondParameters> analyticsProvider) {
    this.deviceInfoSourceProvider = deviceInfoSourceProvider;
    this.clockProvider = clockProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.optionalProvider = optionalProvider;
    this.pluginFactory = pluginFactory;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Collection<Plugin<?>> get() {
    // Arguments resolve left to right, in the same order as the parameters of providePlugins.
    return providePlugins(deviceInfoSourceProvider.get(), clockProvider.get(), sessionProvider.get(), configProvider.get(), optionalProvider.get(), pluginFactory.get(), analyticsProvider.get());
  }

  public static PluginsProvider create(
      Provider<sources.ExtraDeviceInfoSource> deviceInfoSourceProvider,
      Provider<sources.NetworkSource> clockProvider,
      Provider<sources.SessionHandler> sessionProvider,
      Provider<sources.ConsoleLogSource> configProvider,
      Provider<Optional<sources.AnalyticsSource>> optionalProvider,
      Provider<ParameterSource2> pluginFactory,
      Provider<SecondParameters> analyticsProvider) {
    return new PluginsProvider(deviceInfoSourceProvider, clockProvider, sessionProvider, configProvider, optionalProvider, pluginFactory, analyticsProvider);
  }

  /**
   * The parameter names follow the fields, so clock is a NetworkSource and config is a
   * ConsoleLogSource.
   */
  public static Collection<Plugin<?>> providePlugins(
      sources.ExtraDeviceInfoSource deviceInfoSource, sources.NetworkSource clock,
      sources.SessionHandler session, sources.ConsoleLogSource config,
      Optional<sources.AnalyticsSource> optional, ParameterSource2 pluginFactory,
      SecondParameters analyticsProvider) {
    return Preconditions.b(HealthlineModule.factory.providePlugins(deviceInfoSource, clock, session, config, optional, pluginFactory, analyticsProvider));
  }
}
