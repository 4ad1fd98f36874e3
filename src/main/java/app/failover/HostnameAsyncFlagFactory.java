/*
 * Static factory that builds HostnameAsyncFlagImpl around the given parameter provider.
 */
package app.failover;

import app.parameters2.ParameterProvider;

public class HostnameAsyncFlagFactory {
    public static HostnameAsyncFlag create(ParameterProvider parameterProvider) {
        return new HostnameAsyncFlagImpl(parameterProvider);
    }
}
