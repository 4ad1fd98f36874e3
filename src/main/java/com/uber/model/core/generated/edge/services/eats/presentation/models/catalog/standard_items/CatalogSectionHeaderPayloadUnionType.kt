/*
 * Lists the variants of the header payload union, each with a Gson wire name and an integer code,
 * and fromValue turns a code back into a constant.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable


@GsonSerializable(CatalogSectionHeaderPayloadUnionType_GsonTypeAdapter::class)
enum class CatalogSectionHeaderPayloadUnionType(val value: Int) {

    @SerializedName("standardHeaderPayload") STANDARD_HEADER_PAYLOAD(1),
    @SerializedName("storeHeaderPayload") STORE_HEADER_PAYLOAD(2),
    @SerializedName("bannerHeaderPayload") BANNER_HEADER_PAYLOAD(3),
    @SerializedName("sponsoredDisplayBannerHeaderPayload") SPONSORED_DISPLAY_BANNER_HEADER_PAYLOAD(4),
    @SerializedName("unknown") UNKNOWN(5);

    companion object {

        @JvmStatic
        fun fromValue(value: Int): CatalogSectionHeaderPayloadUnionType? {
            // Any code outside 1 to 5, such as 0 or 9, maps to UNKNOWN, so no branch returns null
            // even though the return type is nullable.
            return when(value){
                1 -> STANDARD_HEADER_PAYLOAD
                2 -> STORE_HEADER_PAYLOAD
                3 -> BANNER_HEADER_PAYLOAD
                4 -> SPONSORED_DISPLAY_BANNER_HEADER_PAYLOAD
                5 -> UNKNOWN
                else -> UNKNOWN
            }
        }
    }
}
