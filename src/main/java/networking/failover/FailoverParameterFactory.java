/*
 * Wraps a ParameterProvider in a FailoverParameters instance and returns it through the
 * FailoverParameterProvider interface.
 */
package networking.failover;

import app.parameters2.ParameterProvider;

/** Factory for {@link FailoverParameterProvider}. */
public class FailoverParameterFactory {

  public static FailoverParameterProvider create(ParameterProvider parameterProvider) {
    return new FailoverParameters(parameterProvider);
  }
}
