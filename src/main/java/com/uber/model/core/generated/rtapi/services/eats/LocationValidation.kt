/*
 * Describes a location validation by an optional validation type and an optional cache key,
 * serialized with Gson through the annotated adapter. Values are made directly or through Builder,
 * and toBuilder followed by build gives a changed copy.
 */
package com.uber.model.core.generated.rtapi.services.eats

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LocationValidation_GsonTypeAdapter::class)
data class LocationValidation(
    @get:JvmName("validationType") val validationType: LocationValidationType? = null,
    @get:JvmName("cacheKey") val cacheKey: String? = null
) {
    fun toBuilder() = Builder(
        validationType,
        cacheKey
    )

    class Builder(
        private var validationType: LocationValidationType? = null,
        private var cacheKey: String? = null
    ) {
        fun validationType(validationType: LocationValidationType?) = apply { this.validationType = validationType }
        fun cacheKey(cacheKey: String?) = apply { this.cacheKey = cacheKey }
        // No checks happen here, so both fields may be null in the result.
        fun build() = LocationValidation(
            validationType,
            cacheKey
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Fields left unset keep the stub's values instead of becoming null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = LocationValidation(
            RandomUtil.nullableRandomMemberOf(LocationValidationType::class.java),
            RandomUtil.nullableRandomString()
        )
    }
}
