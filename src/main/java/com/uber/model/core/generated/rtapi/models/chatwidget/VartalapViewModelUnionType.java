package com.uber.model.core.generated.rtapi.models.chatwidget;

import com.google.gson.annotations.SerializedName;

/**
 * Which member of VartalapViewModel is set. Annotation strings match the member names written by
 * VartalapViewModel_GsonTypeAdapter, plus "unknown".
 */
public enum VartalapViewModelUnionType {
    @SerializedName("itemsV2")
    ITEMS_V2,
    @SerializedName("encodedData")
    ENCODED_DATA,
    @SerializedName("storePayload")
    STORE_PAYLOAD,
    @SerializedName("itemsPayload")
    ITEMS_PAYLOAD,
    @SerializedName("reorderPayload")
    REORDER_PAYLOAD,
    @SerializedName("feedbackRefreshPayload")
    FEEDBACK_REFRESH_PAYLOAD,
    @SerializedName("feedbackPayload")
    FEEDBACK_PAYLOAD,
    @SerializedName("vartalapConversationPillsPayload")
    VARTALAP_CONVERSATION_PILLS_PAYLOAD,
    @SerializedName("reorderPayloadV2")
    REORDER_PAYLOAD_V2,
    @SerializedName("unknown")
    UNKNOWN
}
