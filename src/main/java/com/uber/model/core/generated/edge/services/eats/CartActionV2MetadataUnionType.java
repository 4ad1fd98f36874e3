package com.uber.model.core.generated.edge.services.eats;

import com.google.gson.annotations.SerializedName;

/**
 * Which member of CartActionV2Metadata is set. Annotation strings match the member names written by
 * CartActionV2Metadata_GsonTypeAdapter, plus "unknown".
 */
public enum CartActionV2MetadataUnionType {
    @SerializedName("openCheckoutMetadata")
    OPEN_CHECKOUT_METADATA,
    @SerializedName("openRepeatOrderViewMetadata")
    OPEN_REPEAT_ORDER_VIEW_METADATA,
    @SerializedName("openDeeplinkMetadata")
    OPEN_DEEPLINK_METADATA,
    @SerializedName("openMealPlanViewMetadata")
    OPEN_MEAL_PLAN_VIEW_METADATA,
    @SerializedName("openStorefrontMetadata")
    OPEN_STOREFRONT_METADATA,
    @SerializedName("unknown")
    UNKNOWN
}
