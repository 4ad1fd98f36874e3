package accesslog;

import app.requestcontext.ContextInfo;

/**
 * Whether parameter accesses go to the access log: on only where the environment is enabled and
 * the logging config turns the access logger on (set once the parameter base is built).
 */
public class ParameterAccessLumberLoggerConfig {

  private final ContextInfo environment;
  private volatile boolean configured;

  public ParameterAccessLumberLoggerConfig(ContextInfo environment) {
    this.environment = environment;
  }

  public void configure(boolean enabled) {
    configured = enabled;
  }

  public boolean isEnabled() {
    return configured && environment.enabled();
  }
}
