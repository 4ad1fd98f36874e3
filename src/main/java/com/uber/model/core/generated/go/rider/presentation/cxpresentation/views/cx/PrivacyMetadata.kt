/*
 * Holds three optional strings and two optional Booleans as an immutable value object. Builder,
 * toBuilder() and copy() all pass the five values by position into the constructor in declaration
 * order. equals, hashCode and toString read the same fields, so a new field must be added to each
 * of them, to the componentN functions and to Builder. stub() draws every field from RandomUtil,
 * and builderWithDefaults() wraps such a stub in a Builder.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PrivacyMetadata_GsonTypeAdapter::class)
open class PrivacyMetadata(
    @get:JvmName("advertiserName")
    open val advertiserName: String? = null,
    @get:JvmName("cityName")
    open val cityName: String? = null,
    open val isPersonalized: Boolean? = null,
    open val isEndemic: Boolean? = null,
    @get:JvmName("countryName")
    open val countryName: String? = null
) {

    open fun toBuilder(): Builder {
        return Builder(advertiserName, cityName, isPersonalized, isEndemic, countryName)
    }

    operator fun component1(): String? = advertiserName

    operator fun component2(): String? = cityName

    /**
     * Boolean? has three states, so this returns null for an unset flag rather than false.
     */
    operator fun component3(): Boolean? = isPersonalized

    operator fun component4(): Boolean? = isEndemic

    operator fun component5(): String? = countryName

    fun copy(
        advertiserName: String? = this.advertiserName,
        cityName: String? = this.cityName,
        isPersonalized: Boolean? = this.isPersonalized,
        isEndemic: Boolean? = this.isEndemic,
        countryName: String? = this.countryName
    ): PrivacyMetadata {
        return PrivacyMetadata(advertiserName, cityName, isPersonalized, isEndemic, countryName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivacyMetadata) return false
        if (advertiserName != other.advertiserName) return false
        if (cityName != other.cityName) return false
        // Null, true and false all differ here, so an unset flag never equals one set to false.
        if (isPersonalized != other.isPersonalized) return false
        if (isEndemic != other.isEndemic) return false
        if (countryName != other.countryName) return false
        return true
    }

    override fun hashCode(): Int {
        // Boolean hash codes are 1231 for true and 1237 for false, and null counts as 0; with only
        // isEndemic = true the result is 1231 * 31 = 38161.
        return ((((advertiserName?.hashCode() ?: 0) * 31 + (cityName?.hashCode() ?: 0)) * 31 +
            (isPersonalized?.hashCode() ?: 0)) * 31 + (isEndemic?.hashCode() ?: 0)) * 31 +
            (countryName?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PrivacyMetadata(advertiserName=" + advertiserName + ", cityName=" + cityName + ", isPersonalized=" +
            isPersonalized + ", isEndemic=" + isEndemic + ", countryName=" + countryName + ")"
    }

    open class Builder(
        private var advertiserName: String? = null,
        private var cityName: String? = null,
        private var isPersonalized: Boolean? = null,
        private var isEndemic: Boolean? = null,
        private var countryName: String? = null
    ) {

        open fun advertiserName(advertiserName: String?): Builder = apply { this.advertiserName = advertiserName }

        open fun cityName(cityName: String?): Builder = apply { this.cityName = cityName }

        /**
         * Passing null puts the flag back to unset; there is no separate reset call.
         */
        open fun isPersonalized(isPersonalized: Boolean?): Builder = apply { this.isPersonalized = isPersonalized }

        open fun isEndemic(isEndemic: Boolean?): Builder = apply { this.isEndemic = isEndemic }

        open fun countryName(countryName: String?): Builder = apply { this.countryName = countryName }


        /**
         * Reads the builder's current values into a new instance; the builder stays usable, and
         * later setter calls do not change objects already built.
         */
        open fun build(): PrivacyMetadata {
            return PrivacyMetadata(
                advertiserName,
                cityName,
                isPersonalized,
                isEndemic,
                countryName
            )
        }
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
        fun stub(): PrivacyMetadata {
            // Each field, including both flags, comes from its own RandomUtil call.
            return PrivacyMetadata(
                advertiserName = RandomUtil.nullableRandomString(),
                cityName = RandomUtil.nullableRandomString(),
                isPersonalized = RandomUtil.nullableRandomBoolean(),
                isEndemic = RandomUtil.nullableRandomBoolean(),
                countryName = RandomUtil.nullableRandomString()
            )
        }
    }
}
