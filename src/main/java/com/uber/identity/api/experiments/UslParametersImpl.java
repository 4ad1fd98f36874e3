package com.uber.identity.api.experiments;

import com.uber.parameters.models.LongParameter;

import parameters.Parameters;

public class UslParametersImpl implements UslParameters {
    private final Parameters cachedParameters;

    public UslParametersImpl(Parameters cachedParameters) {
        this.cachedParameters = cachedParameters;
    }

    @Override
    public LongParameter uslTWARetryCount() {
        // Reads usl_twa_retry_count under customer_identity_platform_mobile from the cached
        // parameters, with 2 passed as the default.
        return LongParameter.create(this.cachedParameters, "customer_identity_platform_mobile", "usl_twa_retry_count", 2L);
    }
}
