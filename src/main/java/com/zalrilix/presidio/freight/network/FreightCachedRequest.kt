package com.zalrilix.presidio.freight.network

import app.auth.config.CachedOAuthParameters
import app.parameters2.ParameterProvider

class FreightCachedRequest(cachedParameters: ParameterProvider) : CachedOAuthParameters(cachedParameters) {

    /**
     * Caching is always reported as enabled, whatever parameters are passed to the parent.
     */
    override fun isCacheEnabled(): Boolean = true
}
