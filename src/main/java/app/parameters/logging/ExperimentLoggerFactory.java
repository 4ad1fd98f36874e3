/*
 * Supplies a LoggerComposite built by ParameterModule.PROVIDERS from a ParameterLogger and a
 * ParameterDebugLogger. get and provide fetch both from their injected providers on every call;
 * provideInstance is the static path when both objects are already at hand.
 */
package app.parameters.logging;

import bmh.d_2;
import bmh.f_2;
import bmv.a_2;

public final class ExperimentLoggerFactory implements d_2<LoggerComposite> {
  private final a_2<ParameterLogger> loggerProvider;
  private final a_2<ParameterDebugLogger> sourceProvider;

  @Override
  public LoggerComposite get() {
    return provide();
  }

  public ExperimentLoggerFactory(final a_2<ParameterLogger> loggerProvider,
      final a_2<ParameterDebugLogger> sourceProvider) {
    this.loggerProvider = loggerProvider;
    this.sourceProvider = sourceProvider;
  }

  public LoggerComposite provide() {
    // The logger provider is read before the debug logger provider, in the argument order of
    // provideInstance.
    return provideInstance(loggerProvider.get(), sourceProvider.get());
  }

  public static app.parameters.logging.ExperimentLoggerFactory create(
      final a_2<ParameterLogger> loggerProvider,
      final a_2<ParameterDebugLogger> sourceProvider) {
    return new app.parameters.logging.ExperimentLoggerFactory(loggerProvider, sourceProvider);
  }

  public static LoggerComposite provideInstance(final ParameterLogger logger,
      final ParameterDebugLogger source) {
    return f_2.b(ParameterModule.PROVIDERS.provideLoggerComposite(logger, source));
  }
}
