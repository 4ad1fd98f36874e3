/*
 * Holds a trip UUID and a bcId as nullable strings, with a Builder for step-by-step construction,
 * toBuilder to copy an instance back into a Builder, and stub for random test data.
 */
package com.uber.model.core.generated.rtapi.services.userconsents

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LertConsentInfo_GsonTypeAdapter::class)
data class LertConsentInfo(
    @get:JvmName("tripUUID") val tripUUID: String? = null,
    @get:JvmName("bcId") val bcId: String? = null,
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = LertConsentInfo(
            tripUUID = RandomUtil.nullableRandomString(),
            bcId = RandomUtil.nullableRandomString()
        )
    }

    open class Builder(
        private var tripUUID: String? = null,
        private var bcId: String? = null,
    ) {

        fun tripUUID(tripUUID: String?) = apply {
            this.tripUUID = tripUUID
        }

        fun bcId(bcId: String?) = apply {
            this.bcId = bcId
        }

        fun build(): LertConsentInfo {
            return LertConsentInfo(
                tripUUID = tripUUID,
                bcId = bcId,
            )
        }
    }

    /**
     * Passing the current values to Builder lets build() return an equal copy unless a setter is
     * called first.
     */
    fun toBuilder(): Builder {
        return Builder(
            tripUUID = tripUUID,
            bcId = bcId,
        )
    }
}
