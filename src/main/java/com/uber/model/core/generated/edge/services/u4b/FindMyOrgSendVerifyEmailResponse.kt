/*
 * Holds an optional flag telling whether the verify email was sent, as an immutable response that
 * its Gson adapter reads and writes. Builder, toBuilder, stub and builderWithDefaults work the
 * same way as in the matching request type.
 */
package com.uber.model.core.generated.edge.services.u4b

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FindMyOrgSendVerifyEmailResponse_GsonTypeAdapter::class)
data class FindMyOrgSendVerifyEmailResponse(
        @get:JvmName("verifyEmailSent") val verifyEmailSent: Boolean? = null
) {

    fun toBuilder(): Builder {
        return Builder(verifyEmailSent)
    }

    class Builder(
            private var verifyEmailSent: Boolean? = null
    ) {

        fun verifyEmailSent(verifyEmailSent: Boolean?) = apply { this.verifyEmailSent = verifyEmailSent }

        /**
         * Unlike the request builder, nothing is required here, so a bare builder builds a
         * response whose flag is null.
         */
        fun build(): FindMyOrgSendVerifyEmailResponse {
            return FindMyOrgSendVerifyEmailResponse(
                    verifyEmailSent = verifyEmailSent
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
        fun stub(): FindMyOrgSendVerifyEmailResponse {
            return FindMyOrgSendVerifyEmailResponse(
                    verifyEmailSent = RandomUtil.nullableRandomBoolean()
            )
        }
    }
}
