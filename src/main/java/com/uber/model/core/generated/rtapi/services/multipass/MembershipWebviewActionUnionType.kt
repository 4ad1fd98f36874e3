/*
 * Defines the tags for MembershipWebviewAction, each with an integer wire value and a JSON name
 * that Gson reads from @SerializedName; fromValue maps integers back to tags.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(MembershipWebviewActionUnionType_GsonTypeAdapter::class)
enum class MembershipWebviewActionUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("updateDismissAction")
    UPDATE_DISMISS_ACTION(2),
    @SerializedName("updateNavButtonIconAction")
    UPDATE_NAV_BUTTON_ICON_ACTION(3),
    @SerializedName("membershipWebviewRegisterAnalyticsAction")
    MEMBERSHIP_WEBVIEW_REGISTER_ANALYTICS_ACTION(4),
    @SerializedName("membershipUpdateStatusAction")
    MEMBERSHIP_UPDATE_STATUS_ACTION(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): MembershipWebviewActionUnionType = when (value) {
            1 -> UNKNOWN
            2 -> UPDATE_DISMISS_ACTION
            3 -> UPDATE_NAV_BUTTON_ICON_ACTION
            4 -> MEMBERSHIP_WEBVIEW_REGISTER_ANALYTICS_ACTION
            5 -> MEMBERSHIP_UPDATE_STATUS_ACTION
            else -> UNKNOWN
        }
    }
}
