/*
 * Holds one named part of an address: long, short, localized, transliterated and phonetic forms
 * plus a list of type tags, all optional. Instances are immutable and go through the Gson adapter
 * named in the annotation. toBuilder copies the current values into a mutable Builder whose
 * setters return the same builder for chaining, and build makes a new instance from it. stub fills
 * the fields with random values for tests, and builderWithDefaults starts a builder from such a
 * stub.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.location

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(AddressComponent_GsonTypeAdapter::class)
data class AddressComponent(
    @get:JvmName("longName") val longName: String? = null,
    @get:JvmName("shortName") val shortName: String? = null,
    @get:JvmName("types") val types: ImmutableList<String>? = null,
    @get:JvmName("localizedName") val localizedName: String? = null,
    @get:JvmName("transliteratedName") val transliteratedName: String? = null,
    @get:JvmName("phoneticName") val phoneticName: String? = null
) {

    /**
     * Arguments follow the Builder's constructor order; the ImmutableList held in types is
     * accepted by the builder's List-typed field as it is.
     */
    fun toBuilder() = Builder(
        longName,
        shortName,
        types,
        localizedName,
        transliteratedName,
        phoneticName
    )

    /**
     * Plain string concatenation prints a null field as "null": longName "Main St" with all else
     * null gives "AddressComponent(longName=Main St, shortName=null, types=null, ...)".
     */
    override fun toString(): String {
        return "AddressComponent(longName=" + longName + ", shortName=" + shortName + ", types=" + types +
            ", localizedName=" + localizedName + ", transliteratedName=" + transliteratedName +
            ", phoneticName=" + phoneticName + ")"
    }

    /**
     * No field is required, so build never fails for a missing value; Guava's ImmutableList.copyOf
     * does reject null elements, so a types list containing null makes build throw
     * NullPointerException.
     */
    class Builder(
        private var longName: String? = null,
        private var shortName: String? = null,
        private var types: List<String>? = null,
        private var localizedName: String? = null,
        private var transliteratedName: String? = null,
        private var phoneticName: String? = null
    ) {

        fun longName(longName: String?): Builder {
            this.longName = longName
            return this
        }

        fun shortName(shortName: String?): Builder {
            this.shortName = shortName
            return this
        }

        fun types(types: List<String>?): Builder {
            this.types = types
            return this
        }

        fun localizedName(localizedName: String?): Builder {
            this.localizedName = localizedName
            return this
        }

        fun transliteratedName(transliteratedName: String?): Builder {
            this.transliteratedName = transliteratedName
            return this
        }

        fun phoneticName(phoneticName: String?): Builder {
            this.phoneticName = phoneticName
            return this
        }

        /**
         * Each call builds a new instance with its own immutable copy of types, so later changes
         * to a mutable list passed to types do not reach objects already built.
         */
        fun build(): AddressComponent {
            return AddressComponent(
                longName,
                shortName,
                types?.let {
                    // The builder keeps types as a plain List and converts it with ImmutableList.a only
                    // here; a null list stays null rather than becoming empty.
                    ImmutableList.copyOf(it)
                },
                localizedName,
                transliteratedName,
                phoneticName
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * Fields left unset afterwards keep their random stub values rather than null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each nullable field may come out null or random; types gets the same ImmutableList
         * conversion that build applies.
         */
        @JvmStatic
        fun stub() = AddressComponent(
            longName = RandomUtil.nullableRandomString(),
            shortName = RandomUtil.nullableRandomString(),
            types = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let {
                ImmutableList.copyOf(it)
            },
            localizedName = RandomUtil.nullableRandomString(),
            transliteratedName = RandomUtil.nullableRandomString(),
            phoneticName = RandomUtil.nullableRandomString()
        )
    }
}
