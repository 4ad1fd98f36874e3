/*
 * Creates ValidationParametersImpl; getDefault passes null here, and it is stored unchecked.
 */
package app.parameters.validation;

import app.parameters2.ParameterProvider;

public class ValidationParametersFactory {
  public static ValidationParameters create(ParameterProvider parameterProvider) {
    return new ValidationParametersImpl(parameterProvider);
  }
}
