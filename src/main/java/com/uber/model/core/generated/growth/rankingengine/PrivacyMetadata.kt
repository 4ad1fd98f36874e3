/*
 * Holds five optional privacy fields, two Boolean flags and three names, all defaulting to null.
 * Instances are built directly or through Builder, whose setters chain and whose build cannot fail
 * because no field is required, and toBuilder copies an instance's values back into a Builder.
 * String-keyed reads go through getValue to PrivacyMetadata_Retriever, and the companion's stub
 * fills every slot from RandomUtil.
 */
package com.uber.model.core.generated.growth.rankingengine

import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PrivacyMetadata_GsonTypeAdapter::class)
data class PrivacyMetadata constructor(
    @get:JvmName("advertiserName") val advertiserName: String? = null,
    @get:JvmName("cityName") val cityName: String? = null,
    val isPersonalized: Boolean? = null,
    val isEndemic: Boolean? = null,
    @get:JvmName("countryName") val countryName: String? = null
) : Retrievable {
    /**
     * Kept out of the constructor, so it plays no part in equals, hashCode, copy or toString.
     */
    private val retriever = PrivacyMetadata_Retriever

    /**
     * Looks up fields on obj, not on this.
     */
    override fun getValue(obj: Any, member: String): Any? {
        return retriever.getValue(obj, member)
    }

    fun toBuilder(): Builder {
        return Builder(advertiserName, cityName, isPersonalized, isEndemic, countryName)
    }

    class Builder {
        private var advertiserName: String? = null
        private var cityName: String? = null
        private var isPersonalized: Boolean? = null
        private var isEndemic: Boolean? = null
        private var countryName: String? = null

        constructor() {
        }

        /**
         * Parameters follow the data class constructor's order, and toBuilder passes values
         * positionally, so reordering either side would silently swap same-typed fields such as
         * cityName and countryName.
         */
        constructor(
                advertiserName: String? = null,
                cityName: String? = null,
                isPersonalized: Boolean? = null,
                isEndemic: Boolean? = null,
                countryName: String? = null
        ) {
            this.advertiserName = advertiserName
            this.cityName = cityName
            this.isPersonalized = isPersonalized
            this.isEndemic = isEndemic
            this.countryName = countryName
        }

        fun advertiserName(advertiserName: String?): Builder {
            this.advertiserName = advertiserName
            return this
        }

        fun cityName(cityName: String?): Builder {
            this.cityName = cityName
            return this
        }

        fun isPersonalized(isPersonalized: Boolean?): Builder {
            this.isPersonalized = isPersonalized
            return this
        }

        fun isEndemic(isEndemic: Boolean?): Builder {
            this.isEndemic = isEndemic
            return this
        }

        fun countryName(countryName: String?): Builder {
            this.countryName = countryName
            return this
        }

        /**
         * With no setters called this yields an all-null instance equal to PrivacyMetadata().
         */
        fun build(): PrivacyMetadata {
            return PrivacyMetadata(
                advertiserName = advertiserName,
                cityName = cityName,
                isPersonalized = isPersonalized,
                isEndemic = isEndemic,
                countryName = countryName
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * Each field is drawn by its own RandomUtil call, so the two Boolean flags are not tied to
         * each other.
         */
        @JvmStatic
        fun stub(): PrivacyMetadata {
            return PrivacyMetadata(
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableRandomString()
            )
        }

        /**
         * Copies the stub's values into a fresh Builder so setters can override single fields
         * before build.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
