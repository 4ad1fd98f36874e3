/*
 * Wraps the single optional refresh flag returned after creating a device token, with the same
 * builder, toBuilder and stub helpers as the request type. build() copies the builder's flag
 * unchanged, so a fresh builder yields refresh = null.
 */
package com.uber.model.core.generated.edge.services.communications.pushnotifications

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CreateDeviceTokenResponse_GsonTypeAdapter::class)
data class CreateDeviceTokenResponse(
        @get:JvmName("refresh") val refresh: Boolean? = null) {

    open class Builder(
            private var refresh: Boolean? = null) {

        open fun refresh(refresh: Boolean?): Builder {
            this.refresh = refresh
            return this
        }

        open fun build(): CreateDeviceTokenResponse {
            return CreateDeviceTokenResponse(
                    refresh = refresh)
        }
    }

    open fun toBuilder(): Builder {
        return Builder(refresh)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
        @JvmStatic
        fun stub(): CreateDeviceTokenResponse {
            // refresh comes from RandomUtil and its type allows null, so tests should not assume
            // its value.
            return CreateDeviceTokenResponse(
                    refresh = RandomUtil.nullableRandomBoolean())
        }
    }

}
