/*
 * Creates FeatureParameters from a ParameterProvider. Each create call returns a new
 * FoundationsParameters.
 */
package app.parameters7;

import app.parameters2.ParameterProvider;

public final class FeatureParametersFactory {

  public static final FeatureParametersFactory INSTANCE = new FeatureParametersFactory();

  private FeatureParametersFactory() {
  }

  public static final FeatureParameters create(ParameterProvider parameterProvider) {
    return new FoundationsParameters(parameterProvider);
  }
}
