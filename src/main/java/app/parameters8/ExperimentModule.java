package app.parameters8;

import app.parameters2.ParameterProvider;

public final class ExperimentModule {
  public static final ExperimentModule INSTANCE = new ExperimentModule();

  /**
   * Wraps the given ParameterProvider in a new PerformanceLevelMetadataParameter on each call.
   */
  public static final BoolParameterProvider provideExperiment(ParameterProvider parameterProvider) {
    return new PerformanceLevelMetadataParameter(parameterProvider);
  }

  /**
   * Private so INSTANCE is the only instance.
   */
  private ExperimentModule() {
  }
}
