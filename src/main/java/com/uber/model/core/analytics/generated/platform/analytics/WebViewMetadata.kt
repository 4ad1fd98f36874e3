package com.uber.model.core.analytics.generated.platform.analytics

import app.analytics4.BaseEvent

/**
 * Describes a web view load for analytics: which web view (identifier), whether it was a one-step
 * load, its state, the load latency in milliseconds, and for failed loads the host, the error and
 * the user agent. Every field is optional.
 */
data class WebViewMetadata(
    @get:JvmName("identifier") val identifier: String? = null,
    @get:JvmName("oneStep") val oneStep: Boolean? = null,
    @get:JvmName("state") val state: String? = null,
    @get:JvmName("latency") val latency: Long? = null,
    @get:JvmName("host") val host: String? = null,
    @get:JvmName("error") val error: String? = null,
    @get:JvmName("userAgent") val userAgent: String? = null
) : BaseEvent() {

    fun toBuilder(): Builder = Builder(identifier, oneStep, state, latency, host, error, userAgent)

    /**
     * Keys are the prefix joined directly to the property name. Null fields are left out.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        if (identifier != null) map[prefix + "identifier"] = identifier
        if (oneStep != null) map[prefix + "oneStep"] = oneStep.toString()
        if (state != null) map[prefix + "state"] = state
        if (latency != null) map[prefix + "latency"] = latency.toString()
        if (host != null) map[prefix + "host"] = host
        if (error != null) map[prefix + "error"] = error
        if (userAgent != null) map[prefix + "userAgent"] = userAgent
    }

    override fun schemaName() = this::class.java.simpleName

    open class Builder(
        private var identifier: String? = null,
        private var oneStep: Boolean? = null,
        private var state: String? = null,
        private var latency: Long? = null,
        private var host: String? = null,
        private var error: String? = null,
        private var userAgent: String? = null
    ) {
        open fun identifier(identifier: String?) = apply { this.identifier = identifier }
        open fun oneStep(oneStep: Boolean?) = apply { this.oneStep = oneStep }
        open fun state(state: String?) = apply { this.state = state }
        open fun latency(latency: Long?) = apply { this.latency = latency }
        open fun host(host: String?) = apply { this.host = host }
        open fun error(error: String?) = apply { this.error = error }
        open fun userAgent(userAgent: String?) = apply { this.userAgent = userAgent }
        open fun build() = WebViewMetadata(identifier, oneStep, state, latency, host, error, userAgent)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
