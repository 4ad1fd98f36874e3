/*
 * Models a footer payload that carries either a deeplink CTA payload or a launch bundle
 * interstitial payload, with type naming which one applies. Instances come from the constructor,
 * from the create factories that pair one payload with its matching type, or from Builder, whose
 * build rejects a null type. stub and builderWithDefaults fill every field at random through
 * RandomUtil. toString text is built once, lazily, and then reused.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CatalogSectionFooterPayloadV2_GsonTypeAdapter::class)
data class CatalogSectionFooterPayloadV2(
    @get:JvmName("deeplinkCtaPayload") val deeplinkCtaPayload: DeeplinkCtaPayload? = null,
    @get:JvmName("launchBundleInterstitialPayload") val launchBundleInterstitialPayload: LaunchBundleInterstitialPayload? = null,
    @get:JvmName("type") val type: CatalogSectionFooterPayloadV2UnionType = CatalogSectionFooterPayloadV2UnionType.UNKNOWN
) {
    /**
     * These flags read only type, so a payload field can be non-null while its flag is false.
     */
    val isDeeplinkCtaPayload: Boolean
        get() = type == CatalogSectionFooterPayloadV2UnionType.DEEPLINK_CTA_PAYLOAD
    val isLaunchBundleInterstitialPayload: Boolean
        get() = type == CatalogSectionFooterPayloadV2UnionType.LAUNCH_BUNDLE_INTERSTITIAL_PAYLOAD
    val isUnknown: Boolean
        get() = type == CatalogSectionFooterPayloadV2UnionType.UNKNOWN

    /**
     * type is nullable here, unlike the data class, so that build can reject a null passed through
     * this constructor; the type setter accepts only non-null values.
     */
    open class Builder(
        private var deeplinkCtaPayload: DeeplinkCtaPayload? = null,
        private var launchBundleInterstitialPayload: LaunchBundleInterstitialPayload? = null,
        private var type: CatalogSectionFooterPayloadV2UnionType? = CatalogSectionFooterPayloadV2UnionType.UNKNOWN
    ) {
        open fun deeplinkCtaPayload(deeplinkCtaPayload: DeeplinkCtaPayload?) = apply { this.deeplinkCtaPayload = deeplinkCtaPayload }
        open fun launchBundleInterstitialPayload(launchBundleInterstitialPayload: LaunchBundleInterstitialPayload?) =
            apply { this.launchBundleInterstitialPayload = launchBundleInterstitialPayload }
        open fun type(type: CatalogSectionFooterPayloadV2UnionType) = apply { this.type = type }
        open fun build(): CatalogSectionFooterPayloadV2 {
            // A null type here can only come from the constructor argument, since the setter
            // cannot store null.
            val type = type ?: throw NullPointerException("type is null!")
            return CatalogSectionFooterPayloadV2(
                deeplinkCtaPayload = deeplinkCtaPayload,
                launchBundleInterstitialPayload = launchBundleInterstitialPayload,
                type = type
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The starting values come from a fresh random stub, so two calls usually give
            // different builders.
            return stub().toBuilder()
        }

        @JvmStatic
        fun createDeeplinkCtaPayload(deeplinkCtaPayload: DeeplinkCtaPayload?) = CatalogSectionFooterPayloadV2(
            deeplinkCtaPayload = deeplinkCtaPayload,
            type = CatalogSectionFooterPayloadV2UnionType.DEEPLINK_CTA_PAYLOAD
        )

        @JvmStatic
        fun createLaunchBundleInterstitialPayload(launchBundleInterstitialPayload: LaunchBundleInterstitialPayload?) =
            CatalogSectionFooterPayloadV2(
                launchBundleInterstitialPayload = launchBundleInterstitialPayload,
                type = CatalogSectionFooterPayloadV2UnionType.LAUNCH_BUNDLE_INTERSTITIAL_PAYLOAD
            )

        @JvmStatic
        fun createUnknown() = CatalogSectionFooterPayloadV2(type = CatalogSectionFooterPayloadV2UnionType.UNKNOWN)

        /**
         * Each payload is independently null or a stub, and type is any of the three members, so a
         * result may have type DEEPLINK_CTA_PAYLOAD with deeplinkCtaPayload null.
         */
        @JvmStatic
        fun stub() = CatalogSectionFooterPayloadV2(
            deeplinkCtaPayload = RandomUtil.nullableOf(DeeplinkCtaPayload.Companion::stub),
            launchBundleInterstitialPayload = RandomUtil.nullableOf(LaunchBundleInterstitialPayload.Companion::stub),
            type = RandomUtil.randomMemberOf(CatalogSectionFooterPayloadV2UnionType::class.java)
        )
    }

    internal fun toBuilder() = Builder(
        deeplinkCtaPayload = deeplinkCtaPayload,
        launchBundleInterstitialPayload = launchBundleInterstitialPayload,
        type = type
    )

    override fun toString(): String {
        return _toString
    }

    // Shows the type and the deeplink payload if set, else the launch bundle payload.
    internal val _toString: String by lazy {
        // The key follows which field is non-null, not type. With both payloads null the else
        // branch prints launchBundleInterstitialPayload=null, and with type UNKNOWN and a deeplink
        // set the deeplink is shown.
        val (content, key) = if (deeplinkCtaPayload != null) {
            deeplinkCtaPayload.toString() to "deeplinkCtaPayload"
        } else launchBundleInterstitialPayload.toString() to "launchBundleInterstitialPayload"
        "CatalogSectionFooterPayloadV2(type=${type}, $key=$content)"
    }
}
