/*
 * Holds the handshake response: optional metadata and an optional list of supported requests, both
 * null by default. Instances come from the constructor, from builder() followed by setters and
 * build(), or from stub(), which leaves both fields null. The accessors are open functions over
 * private vals.
 */
package com.uber.model.core.generated.edge.services.presidioweb.payload.core

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(WebviewHandshakeResponsePayload_GsonTypeAdapter::class)
open class WebviewHandshakeResponsePayload(
    private val metadata: HandshakeMetadata? = null,
    private val supportedRequests: ImmutableList<SupportedRequestInfo>? = null
) {
    open fun metadata(): HandshakeMetadata? = metadata
    open fun supportedRequests(): ImmutableList<SupportedRequestInfo>? = supportedRequests

    /**
     * Two payloads are equal when the other object is this type and both fields match by Kotlin
     * ==, which treats two nulls as equal, so two stubs compare equal.
     */
    override fun equals(other: Any?): Boolean = other is WebviewHandshakeResponsePayload && metadata == other.metadata && supportedRequests == other.supportedRequests

    /**
     * Objects.hash over the same two fields keeps hashCode consistent with equals, and a null
     * field hashes as 0.
     */
    override fun hashCode(): Int = java.util.Objects.hash(metadata, supportedRequests)

    override fun toString(): String = "WebviewHandshakeResponsePayload(metadata=$metadata, supportedRequests=$supportedRequests)"

    open class Builder(
        private var metadata: HandshakeMetadata? = null,
        private var supportedRequests: ImmutableList<SupportedRequestInfo>? = null
    ) {
        /**
         * Each setter uses apply, so it returns the same Builder for chaining.
         */
        open fun metadata(metadata: HandshakeMetadata?) = apply { this.metadata = metadata }
        open fun supportedRequests(supportedRequests: ImmutableList<SupportedRequestInfo>?) = apply { this.supportedRequests = supportedRequests }
        /**
         * Every build() makes a new instance from the current fields, so one builder can produce
         * several payloads.
         */
        open fun build(): WebviewHandshakeResponsePayload = WebviewHandshakeResponsePayload(metadata, supportedRequests)
    }

    companion object {
        /**
         * builder() starts with both fields null, and any field never set stays null in the built
         * payload.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): WebviewHandshakeResponsePayload = WebviewHandshakeResponsePayload()
    }
}
