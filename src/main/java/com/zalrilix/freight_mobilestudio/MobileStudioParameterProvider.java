/*
 * Interface for getting the Mobile Studio boolean parameter; the static create delegates to the
 * factory, which returns the default provider.
 */
package com.zalrilix.freight_mobilestudio;

import app.parameters2.ParameterProvider;
import com.uber.parameters.models.BoolParameter;

public interface MobileStudioParameterProvider {

  static MobileStudioParameterProvider create(ParameterProvider parameters) {

    return MobileStudioParameterProviderFactory.create(parameters);
  }

  BoolParameter getParameter();

}
