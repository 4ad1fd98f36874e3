/*
 * Holds five optional ad-privacy fields as an immutable value, each defaulting to null, with Gson
 * handling set by the class annotation. To change values, call toBuilder to copy an instance into
 * a mutable Builder, edit it, then call build. The companion can also start a Builder empty or
 * from randomly filled stub values.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AdPrivacyMetadata_GsonTypeAdapter::class)
data class AdPrivacyMetadata(
    @get:JvmName("advertiserName") val advertiserName: String? = null,
    @get:JvmName("cityName") val cityName: String? = null,
    val isPersonalized: Boolean? = null,
    val isEndemic: Boolean? = null,
    @get:JvmName("countryName") val countryName: String? = null
) {
    /**
     * Copies all five fields, so changes made through the Builder never alter this instance.
     */
    fun toBuilder(): Builder = Builder(
        advertiserName = advertiserName,
        cityName = cityName,
        isPersonalized = isPersonalized,
        isEndemic = isEndemic,
        countryName = countryName
    )

    class Builder(
        private var advertiserName: String? = null,
        private var cityName: String? = null,
        private var isPersonalized: Boolean? = null,
        private var isEndemic: Boolean? = null,
        private var countryName: String? = null
    ) {
        fun advertiserName(advertiserName: String?): Builder = apply { this.advertiserName = advertiserName }

        fun cityName(cityName: String?): Builder = apply { this.cityName = cityName }

        fun isPersonalized(isPersonalized: Boolean?): Builder = apply { this.isPersonalized = isPersonalized }

        fun isEndemic(isEndemic: Boolean?): Builder = apply { this.isEndemic = isEndemic }

        fun countryName(countryName: String?): Builder = apply { this.countryName = countryName }

        // Each call returns a new instance, and any field never set stays null.
        fun build(): AdPrivacyMetadata = AdPrivacyMetadata(
            advertiserName = advertiserName,
            cityName = cityName,
            isPersonalized = isPersonalized,
            isEndemic = isEndemic,
            countryName = countryName
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): AdPrivacyMetadata = AdPrivacyMetadata(
            advertiserName = RandomUtil.nullableRandomString(),
            cityName = RandomUtil.nullableRandomString(),
            isPersonalized = RandomUtil.nullableRandomBoolean(),
            isEndemic = RandomUtil.nullableRandomBoolean(),
            countryName = RandomUtil.nullableRandomString()
        )
    }
}
