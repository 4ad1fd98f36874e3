/*
 * Holds the payload-validation flag; getDefault builds it with a null provider.
 */
package app.parameters.validation;

import com.uber.parameters.models.BoolParameter;

public interface ValidationParameters {
  static ValidationParameters getDefault() {
    return ValidationParametersFactory.create(null);
  }

  BoolParameter getParameter();
}
