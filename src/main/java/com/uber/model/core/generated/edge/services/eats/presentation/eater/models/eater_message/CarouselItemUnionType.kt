package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.google.gson.annotations.SerializedName

/**
 * Which card a CarouselItem carries. Read by Gson through the annotations; an unknown name is
 * read as null and CarouselItem's builder turns it into UNKNOWN.
 */
enum class CarouselItemUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("card")
    CARD(2),

    @SerializedName("imageListCard")
    IMAGE_LIST_CARD(3),

    @SerializedName("addOnOfferCard")
    ADD_ON_OFFER_CARD(4),

    @SerializedName("advertisementCard")
    ADVERTISEMENT_CARD(5),

    @SerializedName("videoCard")
    VIDEO_CARD(6),

    @SerializedName("collectionCard")
    COLLECTION_CARD(7)
}
