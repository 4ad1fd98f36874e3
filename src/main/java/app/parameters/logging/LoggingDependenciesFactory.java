/*
 * Supplies an AccessTimestampLoggerConfig from ParameterModule.PROVIDERS without inputs. provide
 * is static, and getInstance returns one shared factory.
 */
package app.parameters.logging;

import bmh.d_2;
import bmh.f_2;

public final class LoggingDependenciesFactory implements d_2<AccessTimestampLoggerConfig> {
  @Override
  public AccessTimestampLoggerConfig get() {
    return provide();
  }

  public static LoggingDependenciesFactory getInstance() {
    return app.parameters.logging.LoggingDependenciesFactory.Holder.INSTANCE;
  }

  public static AccessTimestampLoggerConfig provide() {
    return f_2.b(ParameterModule.PROVIDERS.provideAccessTimestampLoggerConfig());
  }

  /**
   * Holding INSTANCE in a nested class delays its creation until getInstance first touches it,
   * through the JVM's lazy class initialization.
   */
  private static final class Holder {
    private static final app.parameters.logging.LoggingDependenciesFactory INSTANCE = new app.parameters.logging.LoggingDependenciesFactory();
  }
}
