/*
 * Names which payload a CatalogSectionFooterPayloadV2 carries, giving each member a JSON name and
 * an integer code. fromValue turns a code back into a member; for example, 2 gives
 * DEEPLINK_CTA_PAYLOAD.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(CatalogSectionFooterPayloadV2UnionType_GsonTypeAdapter::class)
enum class CatalogSectionFooterPayloadV2UnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    /**
     * The JSON names match the payload property names in CatalogSectionFooterPayloadV2.
     */
    @SerializedName("deeplinkCtaPayload")
    DEEPLINK_CTA_PAYLOAD(2),

    @SerializedName("launchBundleInterstitialPayload")
    LAUNCH_BUNDLE_INTERSTITIAL_PAYLOAD(3);

    companion object {
        /**
         * Any code outside 1 to 3, such as 0 or 4, maps to UNKNOWN instead of throwing.
         */
        @JvmStatic
        fun fromValue(value: Int): CatalogSectionFooterPayloadV2UnionType = when (value) {
            1 -> CatalogSectionFooterPayloadV2UnionType.UNKNOWN
            2 -> CatalogSectionFooterPayloadV2UnionType.DEEPLINK_CTA_PAYLOAD
            3 -> CatalogSectionFooterPayloadV2UnionType.LAUNCH_BUNDLE_INTERSTITIAL_PAYLOAD
            else -> CatalogSectionFooterPayloadV2UnionType.UNKNOWN
        }
    }
}
