/*
 * Holds an email address and a user UUID as an immutable request, and the annotation names the
 * Gson adapter that serializes it. Changes go through Builder: toBuilder copies the current values
 * in, the setters chain, and build makes a new instance, so callers edit a copy and never the
 * original.
 */
package com.uber.model.core.generated.edge.services.u4b

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FindMyOrgSendVerifyEmailRequest_GsonTypeAdapter::class)
data class FindMyOrgSendVerifyEmailRequest(
        @get:JvmName("email") val email: String,
        @get:JvmName("userUUID") val userUUID: UUID
) {

    fun toBuilder(): Builder {
        return Builder(email, userUUID)
    }

    class Builder(
            private var email: String? = null,
            private var userUUID: UUID? = null
    ) {

        fun email(email: String) = apply { this.email = email }

        fun userUUID(userUUID: UUID) = apply { this.userUUID = userUUID }

        /**
         * A bare builder starts with both fields null, so build throws NullPointerException unless
         * setters, toBuilder or builderWithDefaults supplied both values.
         */
        fun build(): FindMyOrgSendVerifyEmailRequest {
            return FindMyOrgSendVerifyEmailRequest(
                    email = email ?: throw NullPointerException("email is null!"),
                    userUUID = userUUID ?: throw NullPointerException("userUUID is null!")
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from random stub values, so both fields are already set and build succeeds at
            // once.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): FindMyOrgSendVerifyEmailRequest {
            return FindMyOrgSendVerifyEmailRequest(
                    email = RandomUtil.randomString(),
                    userUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap)
            )
        }
    }
}
