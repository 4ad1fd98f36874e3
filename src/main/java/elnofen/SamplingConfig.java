/*
 * Declares the five sampling settings that the decider and the log reporter read. Instances come
 * from create, which delegates to the factory.
 */
package elnofen;

import app.parameters2.ParameterProvider;
import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;

/**
 * Interface for config.
 */
public interface SamplingConfig {

  /**
   * The factory returns a ParameterSamplingConfig backed by these parameters.
   */
  static SamplingConfig create(ParameterProvider parameters) {
    return SamplingConfigFactory.create(parameters);
  }

  StringParameter keySamplingRateMap();

  LongParameter warningSamplingRate();

  LongParameter errorSamplingRate();

  BoolParameter skipDuplicateNonfatals();

  LongParameter stacktraceSamplingRate();

}
