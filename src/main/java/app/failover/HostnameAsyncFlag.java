/*
 * Supplies the is_get_hostname_async_enabled boolean parameter; the static create delegates to
 * HostnameAsyncFlagFactory.
 */
package app.failover;

import app.parameters2.ParameterProvider;
import com.uber.parameters.models.BoolParameter;

public interface HostnameAsyncFlag {
    static HostnameAsyncFlag create(ParameterProvider parameterProvider) {
        return HostnameAsyncFlagFactory.create(parameterProvider);
    }

    BoolParameter getHostnameAsyncParameter();
}
