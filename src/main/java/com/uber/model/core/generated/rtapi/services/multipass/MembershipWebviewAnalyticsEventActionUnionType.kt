/*
 * Lists the union tags for MembershipWebviewAnalyticsEventAction, each with a JSON name used by
 * Gson and an Int code, and fromValue turns a code back into a tag.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

/** Webview analytics event union types */
@GsonSerializable(MembershipWebviewAnalyticsEventActionUnionType_GsonTypeAdapter::class)
enum class MembershipWebviewAnalyticsEventActionUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("tapEventPayload")
    TAP_EVENT_PAYLOAD(2),
    @SerializedName("impressionEventPayload")
    IMPRESSION_EVENT_PAYLOAD(3),
    @SerializedName("customWebviewEventPayload")
    CUSTOM_WEBVIEW_EVENT_PAYLOAD(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): MembershipWebviewAnalyticsEventActionUnionType = when (value) {
            1 -> UNKNOWN
            2 -> TAP_EVENT_PAYLOAD
            3 -> IMPRESSION_EVENT_PAYLOAD
            4 -> CUSTOM_WEBVIEW_EVENT_PAYLOAD
            else -> UNKNOWN
        }
    }
}
