/*
 * Holds the two required strings of a GAM ring extension, adContent and adUnit, and both must be
 * non-null. The Builder collects them as nullable fields, and build() enforces that both are
 * present. stub() fills both with random strings.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RingGamExtension_GsonTypeAdapter::class)
data class RingGamExtension(
    @get:JvmName("adContent") val adContent: String,
    @get:JvmName("adUnit") val adUnit: String
) {

    class Builder(
        private var adContent: String? = null,
        private var adUnit: String? = null
    ) {
        fun adContent(adContent: String) = apply { this.adContent = adContent }
        fun adUnit(adUnit: String) = apply { this.adUnit = adUnit }
        /**
         * Checks adContent before adUnit, so a Builder from builder() with only adUnit set fails
         * with "adContent is null!".
         */
        fun build(): RingGamExtension {
            return RingGamExtension(
                adContent = adContent ?: throw NullPointerException("adContent is null!"),
                adUnit = adUnit ?: throw NullPointerException("adUnit is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = RingGamExtension(
            adContent = RandomUtil.randomString(),
            adUnit = RandomUtil.randomString()
        )
    }

    fun toBuilder() = Builder(
        adContent = adContent,
        adUnit = adUnit
    )
}
