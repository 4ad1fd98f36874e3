/*
 * Holds a rider request error as a required RiderRequestErrorCode and a message, marked for Gson
 * through RiderRequestError_GsonTypeAdapter. A mutable Builder collects both fields and build()
 * turns them into the immutable value. toBuilder() goes the other way, so an existing value can be
 * edited as a copy. stub() fills both fields from RandomUtil, and builderWithDefaults() chains
 * stub() into toBuilder().
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RiderRequestError_GsonTypeAdapter::class)
data class RiderRequestError(
        @get:JvmName("code")
        val code: RiderRequestErrorCode,
        @get:JvmName("message")
        val message: String
) {

    class Builder(
            private var code: RiderRequestErrorCode? = null,
            private var message: String? = null
    ) {

        fun code(code: RiderRequestErrorCode) = apply { this.code = code }
        fun message(message: String) = apply { this.message = message }

        /**
         * Both fields are required: whichever is still unset when build() runs raises
         * NullPointerException, and code is checked before message.
         */
        fun build(): RiderRequestError {
            return RiderRequestError(
                code ?: throw NullPointerException("code is null!"),
                message ?: throw NullPointerException("message is null!")
            )
        }

    }

    companion object {

        @JvmStatic
        fun builder() = Builder()


        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): RiderRequestError {
            return RiderRequestError(
                code = RandomUtil.randomMemberOf(RiderRequestErrorCode::class.java),
                message = RandomUtil.randomString()
            )
        }

    }

    fun toBuilder(): Builder = Builder(
                                    code = code,
                                    message = message
                                )

}
