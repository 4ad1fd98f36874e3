/*
 * Names the kinds of metadata a feed card group can carry. Each constant has a JSON name that Gson
 * reads and writes and an integer code that fromValue turns back into a constant. Codes it does
 * not recognise become UNKNOWN.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(FeedCardGroupMetadataUnionType_GsonTypeAdapter::class)
enum class FeedCardGroupMetadataUnionType(val value: Int) {
    @SerializedName("feedCardGroupReservedMetadata")
    FEED_CARD_GROUP_RESERVED_METADATA(1),
    @SerializedName("feedCardGroupBidsMetadata")
    FEED_CARD_GROUP_BIDS_METADATA(2),
    @SerializedName("feedCardGroupSavedLoadsActiveOffersMetadata")
    FEED_CARD_GROUP_SAVED_LOADS_ACTIVE_OFFERS_METADATA(3),
    @SerializedName("feedCardGroupNotReservedMetadata")
    FEED_CARD_GROUP_NOT_RESERVED_METADATA(4),
    /**
     * UNKNOWN has its own JSON name and code 5, but fromValue reaches it only through its fallback
     * branch.
     */
    @SerializedName("unknown")
    UNKNOWN(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): FeedCardGroupMetadataUnionType {
            // Only codes 1 to 4 map to named kinds, and every other code becomes UNKNOWN. For
            // example, 4 gives NOT_RESERVED, while 5, 0 and 99 all give UNKNOWN.
            return when (value) {
                1 -> FeedCardGroupMetadataUnionType.FEED_CARD_GROUP_RESERVED_METADATA
                2 -> FeedCardGroupMetadataUnionType.FEED_CARD_GROUP_BIDS_METADATA
                3 -> FeedCardGroupMetadataUnionType.FEED_CARD_GROUP_SAVED_LOADS_ACTIVE_OFFERS_METADATA
                4 -> FeedCardGroupMetadataUnionType.FEED_CARD_GROUP_NOT_RESERVED_METADATA
                else -> UNKNOWN
            }
        }
    }
}
