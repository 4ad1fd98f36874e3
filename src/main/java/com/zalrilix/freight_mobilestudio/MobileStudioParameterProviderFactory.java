/*
 * Builds the parameter provider, always as a new DefaultMobileStudioParameterProvider wrapping the
 * given source.
 */
package com.zalrilix.freight_mobilestudio;

import app.parameters2.ParameterProvider;

public class MobileStudioParameterProviderFactory {

  public static MobileStudioParameterProvider create(ParameterProvider parameters) {

    return new DefaultMobileStudioParameterProvider(parameters);
  }

}
