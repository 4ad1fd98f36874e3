/*
 * Wraps one nullable description string in an immutable Gson model. It has a Builder for edited
 * copies and a stub() that fills the field from RandomUtil.nullableRandomString().
 */
package com.uber.model.core.generated.go.vouchers

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(VehicleViewDescriptions_GsonTypeAdapter::class)
data class VehicleViewDescriptions(
    @get:JvmName("detailDescription") val detailDescription: String? = null
) {
    fun toBuilder() = Builder(
        detailDescription = detailDescription
    )

    class Builder(
        private var detailDescription: String? = null
    ) {
        // Passing null clears the field, and apply returns this Builder so calls can chain before
        // build().
        fun detailDescription(detailDescription: String?) = apply { this.detailDescription = detailDescription }
        fun build() = VehicleViewDescriptions(
            detailDescription = detailDescription
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * The Builder starts from the stub's value rather than from null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = VehicleViewDescriptions(
            detailDescription = RandomUtil.nullableRandomString()
        )
    }
}
