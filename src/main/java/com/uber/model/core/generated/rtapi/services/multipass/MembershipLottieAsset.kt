/*
 * Models a tagged union in which type says whether url or jsonData carries the asset. createUrl,
 * createJsonData and createUnknown each set the matching type and leave the other field null. The
 * constructor and Builder accept any combination of the three values. isUrl, isJsonData and
 * isUnknown read only type, not whether the matching field is set.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** Lottie animation asset that can be specified as either a URL or JSON data. */
@GsonSerializable(MembershipLottieAsset_GsonTypeAdapter::class)
data class MembershipLottieAsset(
    @get:JvmName("url") val url: String? = null,
    @get:JvmName("jsonData") val jsonData: String? = null,
    @get:JvmName("type") val type: MembershipLottieAssetUnionType = MembershipLottieAssetUnionType.UNKNOWN
) {
    /**
     * The text is built lazily on first use and then cached. This works because every field is a
     * val. For example, createUrl("a") prints "MembershipLottieAsset(type=URL, url=a)".
     */
    override fun toString() = _toString
    internal val _toString: String by lazy {
        "MembershipLottieAsset(type=" + type + ", " +
            (
                if (url != null) {
                    "url=" + url.toString()
                } else {
                    "jsonData=" + jsonData.toString()
                }
                ).toString() + ")"
    }

    val isUrl: Boolean
        get() = type == MembershipLottieAssetUnionType.URL

    val isJsonData: Boolean
        get() = type == MembershipLottieAssetUnionType.JSON_DATA

    val isUnknown: Boolean
        get() = type == MembershipLottieAssetUnionType.UNKNOWN

    /**
     * Internal, so code outside this module can only get a prefilled Builder through
     * builderWithDefaults.
     */
    internal fun toBuilder() = Builder(
        url = url,
        jsonData = jsonData,
        type = type
    )

    /**
     * Lottie animation asset that can be specified as either a URL or JSON data.
     */
    class Builder(
        private var url: String? = null,
        private var jsonData: String? = null,
        private var type: MembershipLottieAssetUnionType? = MembershipLottieAssetUnionType.UNKNOWN
    ) {

        fun url(url: String?) = apply {
            this.url = url
        }

        fun jsonData(jsonData: String?) = apply {
            this.jsonData = jsonData
        }

        fun type(type: MembershipLottieAssetUnionType) = apply {
            this.type = type
        }

        fun build(): MembershipLottieAsset {
            // type can only be null here if the Builder was constructed with null explicitly,
            // because the type setter accepts only non-null values.
            val type = type ?: throw NullPointerException("type is null!")
            return MembershipLottieAsset(
                url = url,
                jsonData = jsonData,
                type = type
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * url, jsonData and type are drawn independently, so a stub's type need not match
         * whichever field is non-null.
         */
        @JvmStatic
        fun stub() = MembershipLottieAsset(
            url = RandomUtil.nullableRandomString(),
            jsonData = RandomUtil.nullableRandomString(),
            type = RandomUtil.randomMemberOf(MembershipLottieAssetUnionType::class.java)
        )

        @JvmStatic
        fun createUrl(url: String?): MembershipLottieAsset {
            // Only type is forced to URL; the url passed in may itself be null.
            return MembershipLottieAsset(url = url, type = MembershipLottieAssetUnionType.URL)
        }

        @JvmStatic
        fun createJsonData(jsonData: String?): MembershipLottieAsset {
            return MembershipLottieAsset(
                jsonData = jsonData,
                type = MembershipLottieAssetUnionType.JSON_DATA
            )
        }

        @JvmStatic
        fun createUnknown(): MembershipLottieAsset {
            return MembershipLottieAsset(type = MembershipLottieAssetUnionType.UNKNOWN)
        }
    }
}
