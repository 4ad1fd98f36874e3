package com.zalrilix.presidio.freight.network

import app.auth.config.CachedOAuthParameters
import app.parameters2.ParameterProvider

class FreightCachedRequest(cachedParameters: ParameterProvider) : CachedOAuthParameters(cachedParameters) {

    /**
     * The freight app signs in with the legacy (realtime) token, whatever parameters are passed to
     * the parent.
     */
    override val useLegacyAuth: Boolean
        get() = true
}
