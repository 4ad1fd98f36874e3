/*
 * Builds the parameter-backed SamplingConfig implementation.
 */
package elnofen;

import app.parameters2.ParameterProvider;

public class SamplingConfigFactory {

  public static SamplingConfig create(ParameterProvider parameters) {
    return new ParameterSamplingConfig(parameters);
  }
}
