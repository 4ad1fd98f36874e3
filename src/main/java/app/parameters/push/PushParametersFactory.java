/*
 * Builds the PushParameters2 implementation, a PushParametersImpl over the provider.
 */
package app.parameters.push;

import app.parameters2.ParameterProvider;

public class PushParametersFactory {
  public static PushParameters2 create(ParameterProvider parameterProvider) {
    return new PushParametersImpl(parameterProvider);
  }
}
