package app.parameters.logging;

/** Whether experiment logs are validated before they are sent, as the logging config says at start. */
public class ExperimentLoggerConfig {

  private volatile boolean validationEnabled;

  public void configure(LoggingConfig config) {
    validationEnabled = config.getValidateExperimentLogEnabled().getCachedValue();
  }

  public boolean isValidationEnabled() {
    return validationEnabled;
  }
}
