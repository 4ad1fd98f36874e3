/*
 * Wraps one optional URL string from a response as an immutable value with field equality. The
 * Builder and stub both start from null.
 */
package com.uber.model.core.generated.edge.services.michelangelomobile

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(SignedModelURLResponse_GsonTypeAdapter::class)
open class SignedModelURLResponse(
    private val signedModelURL: String? = null
) {
    open fun signedModelURL(): String? = signedModelURL

    override fun equals(other: Any?): Boolean = other is SignedModelURLResponse && signedModelURL == other.signedModelURL

    /**
     * One null field hashes to 31 through Objects.hash.
     */
    override fun hashCode(): Int = java.util.Objects.hash(signedModelURL)

    override fun toString(): String = "SignedModelURLResponse(signedModelURL=$signedModelURL)"

    open class Builder(
        private var signedModelURL: String? = null
    ) {
        /**
         * Setting null clears a value set before, and the setter returns the builder so calls
         * chain.
         */
        open fun signedModelURL(signedModelURL: String?) = apply { this.signedModelURL = signedModelURL }
        open fun build(): SignedModelURLResponse = SignedModelURLResponse(signedModelURL)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Equals the result of a fresh builder.
         */
        @JvmStatic
        fun stub(): SignedModelURLResponse = SignedModelURLResponse()
    }
}
