/*
 * Names the xp_mobile/enable_payload_validation flag. Each call builds a new BoolParameter over
 * the stored provider, which is null when reached through getDefault.
 */
package app.parameters.validation;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;

public class ValidationParametersImpl implements ValidationParameters {
  private final ParameterProvider experiments;

  public ValidationParametersImpl(ParameterProvider parameterProvider) {
    experiments = parameterProvider;
  }

  @Override
  public BoolParameter getParameter() {
    return BoolParameter.create(
        experiments,
        "xp_mobile",
        "enable_payload_validation"
    );
  }
}
