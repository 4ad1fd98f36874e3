/*
 * Exposes the retry count parameter by reading it through the cached parameter provider given at
 * construction.
 */
package com.uber.identity.api.experiments;

import com.uber.parameters.models.LongParameter;

import app.parameters2.ParameterProvider;

public class UslParametersImpl implements UslParameters {
    private final ParameterProvider cachedParameters;

    public UslParametersImpl(ParameterProvider cachedParameters) {
        this.cachedParameters = cachedParameters;
    }

    @Override
    public LongParameter uslTWARetryCount() {
        // Each call creates a new LongParameter bound to the cached provider, under the given
        // namespace and key, passing 2L along with them.
        return LongParameter.create(this.cachedParameters, "customer_identity_platform_mobile", "usl_twa_retry_count", 2L);
    }
}
