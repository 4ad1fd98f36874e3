/*
 * Holds six optional upload-negotiation fields in read-only properties, and offers a mutable
 * Builder that assembles one. equals, hashCode and toString all cover the same six fields, so two
 * instances that match field by field compare equal and hash alike. stub() and an untouched
 * Builder both produce the all-null instance.
 */
package com.uber.model.core.generated.rtapi.services.upload

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.RtLong

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(NegotiationRequest_GsonTypeAdapter::class)
open class NegotiationRequest(
    private val mimeType: String? = null,
    private val fileSize: RtLong? = null,
    private val fileCRC: String? = null,
    private val endpoint: String? = null,
    private val clientEncryption: Boolean? = null,
    private val clientContext: ImmutableMap<String, String>? = null
) {
    open fun mimeType(): String? = mimeType
    open fun fileSize(): RtLong? = fileSize
    open fun fileCRC(): String? = fileCRC
    open fun endpoint(): String? = endpoint
    open fun clientEncryption(): Boolean? = clientEncryption
    open fun clientContext(): ImmutableMap<String, String>? = clientContext

    /**
     * Kotlin == is a null-safe equals, so two nulls match. The is test lets a subclass instance
     * with the same six values compare equal.
     */
    override fun equals(other: Any?): Boolean = other is NegotiationRequest && mimeType == other.mimeType && fileSize == other.fileSize && fileCRC == other.fileCRC && endpoint == other.endpoint && clientEncryption == other.clientEncryption && clientContext == other.clientContext

    /**
     * Objects.hash counts a null as 0, so the all-null stub hashes to 31^6 = 887503681.
     */
    override fun hashCode(): Int = java.util.Objects.hash(mimeType, fileSize, fileCRC, endpoint, clientEncryption, clientContext)

    override fun toString(): String = "NegotiationRequest(mimeType=$mimeType, fileSize=$fileSize, fileCRC=$fileCRC, endpoint=$endpoint, clientEncryption=$clientEncryption, clientContext=$clientContext)"

    open class Builder(
        private var mimeType: String? = null,
        private var fileSize: RtLong? = null,
        private var fileCRC: String? = null,
        private var endpoint: String? = null,
        private var clientEncryption: Boolean? = null,
        private var clientContext: ImmutableMap<String, String>? = null
    ) {
        /**
         * Each setter assigns the field and returns this same Builder so calls chain; passing null
         * clears a field.
         */
        open fun mimeType(mimeType: String?) = apply { this.mimeType = mimeType }
        open fun fileSize(fileSize: RtLong?) = apply { this.fileSize = fileSize }
        open fun fileCRC(fileCRC: String?) = apply { this.fileCRC = fileCRC }
        open fun endpoint(endpoint: String?) = apply { this.endpoint = endpoint }
        open fun clientEncryption(clientEncryption: Boolean?) = apply { this.clientEncryption = clientEncryption }
        open fun clientContext(clientContext: ImmutableMap<String, String>?) = apply { this.clientContext = clientContext }
        /**
         * Copies the current values into a new instance, so later setter calls on this Builder
         * leave objects already built unchanged.
         */
        open fun build(): NegotiationRequest = NegotiationRequest(mimeType, fileSize, fileCRC, endpoint, clientEncryption, clientContext)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): NegotiationRequest = NegotiationRequest()
    }
}
