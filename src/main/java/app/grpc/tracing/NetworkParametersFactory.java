package app.grpc.tracing;

import app.parameters2.ParameterProvider;

/**
 * Parameters factory for network performance tracing
 */
public class NetworkParametersFactory {

    /**
     * Returns a new instance on every call; nothing is cached.
     */
    public static NetworkParameters create(ParameterProvider parameterProvider) {
      return new NetworkParametersImpl(parameterProvider);
    }

}
