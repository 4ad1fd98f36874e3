/*
 * Supplies a LoggerUpdateHandler built by ParameterModule.PROVIDERS from a
 * LoggerUpdateListenerAggregator. get delegates to provide, which fetches the aggregator from the
 * injected provider on each call and hands it to the static provideInstance.
 */
package app.parameters.logging;

import bmh.d_2;
import bmh.f_2;
import bmv.a_2;

public final class ConfigProviderFactory implements d_2<LoggerUpdateHandler> {
  private final a_2<LoggerUpdateListenerAggregator> provider;

  @Override
  public LoggerUpdateHandler get() {
    return provide();
  }

  public ConfigProviderFactory(final a_2<LoggerUpdateListenerAggregator> provider) {
    this.provider = provider;
  }

  public LoggerUpdateHandler provide() {
    return provideInstance(provider.get());
  }

  /**
   * Static equivalent of the constructor, for callers that build the factory from a provider.
   */
  public static app.parameters.logging.ConfigProviderFactory create(
      final a_2<LoggerUpdateListenerAggregator> provider) {
    return new app.parameters.logging.ConfigProviderFactory(provider);
  }

  public static LoggerUpdateHandler provideInstance(
      final LoggerUpdateListenerAggregator listenerAggregator) {
    return f_2.b(ParameterModule.PROVIDERS.provideLoggerUpdateHandler(listenerAggregator));
  }
}
