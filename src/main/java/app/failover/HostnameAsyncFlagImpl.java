/*
 * Reads the hostname-async flag from a parameter provider.
 */
package app.failover;

import app.parameters2.ParameterProvider;
import com.uber.parameters.models.BoolParameter;

public class HostnameAsyncFlagImpl implements HostnameAsyncFlag {
    private final ParameterProvider parameterSource;

    public HostnameAsyncFlagImpl(ParameterProvider parameterSource) {
        this.parameterSource = parameterSource;
    }

    @Override
    public BoolParameter getHostnameAsyncParameter() {
        // Each call builds a new BoolParameter for the networking_platform_mobile namespace and
        // that key; nothing is cached here.
        return BoolParameter.create(parameterSource, "networking_platform_mobile", "is_get_hostname_async_enabled");
    }
}
