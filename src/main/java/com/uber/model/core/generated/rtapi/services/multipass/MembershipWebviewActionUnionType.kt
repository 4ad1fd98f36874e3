package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(MembershipWebviewActionUnionType_GsonTypeAdapter::class)
enum class MembershipWebviewActionUnionType(val value: Int) {
    /**
     * Each string equals the matching MembershipWebviewAction property name.
     */
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "updateDismissAction")
    UPDATE_DISMISS_ACTION(2),
    @c_2(a = "updateNavButtonIconAction")
    UPDATE_NAV_BUTTON_ICON_ACTION(3),
    @c_2(a = "membershipWebviewRegisterAnalyticsAction")
    MEMBERSHIP_WEBVIEW_REGISTER_ANALYTICS_ACTION(4),
    @c_2(a = "membershipUpdateStatusAction")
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
