/*
 * Builds Parameters by wrapping the provider in a new DefaultUslParameters on each call; create is
 * static and uses no holder state.
 */
package parameters2;

import app.parameters2.ParameterProvider;

public final class ParametersHolder {
  public static final ParametersHolder INSTANCE = new ParametersHolder();

  private ParametersHolder() { }

  public static final Parameters create(ParameterProvider parameterProvider) {
    return (Parameters)(new DefaultUslParameters(parameterProvider));
  }
}
