/*
 * Builds the LoggingConfig implementation backed by the given parameter provider.
 */
package app.parameters.logging;

import app.parameters2.ParameterProvider;

public class LoggingConfigFactory {

  public static LoggingConfig create(ParameterProvider configStore) {
    return new LoggingConfigImpl(configStore);
  }
}
