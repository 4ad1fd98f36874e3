package app.parameters.logging;

/** Whether parameter access times are recorded, as the logging config says at start. */
public class AccessTimestampLoggerConfig {

  private volatile boolean enabled;

  public void configure(LoggingConfig config) {
    enabled = config.getAddParameterTimestampLogger().getCachedValue();
  }

  public boolean isEnabled() {
    return enabled;
  }
}
