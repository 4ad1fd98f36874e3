package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.annotations.SerializedName;
import com.uber.model.core.adapter.gson.GsonSerializable;

/**
 * Which member of CardMetadata is set. Annotation strings match the member names written by
 * CardMetadata_GsonTypeAdapter, plus "unknown".
 */
@GsonSerializable(CardMetadataUnionType_GsonTypeAdapter.class)
public enum CardMetadataUnionType {
    @SerializedName("nucleusCardMetadata")
    NUCLEUS_CARD_METADATA,
    @SerializedName("cardElementsMetadata")
    CARD_ELEMENTS_METADATA,
    @SerializedName("storefrontCardMetadata")
    STOREFRONT_CARD_METADATA,
    @SerializedName("promotionCardMetadata")
    PROMOTION_CARD_METADATA,
    @SerializedName("flowCardMetadata")
    FLOW_CARD_METADATA,
    @SerializedName("unknown")
    UNKNOWN
}
