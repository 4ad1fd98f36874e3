package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(ActionUnionType_GsonTypeAdapter::class)
enum class ActionUnionType {
    UNKNOWN,
    DISMISS_VIEW,
    OPEN_ADD_TO_FAVORITES_BOTTOM_SHEET,
    OPEN_ADS_INFO_VIEW,
    OPEN_BOTTOM_SHEET_VIEW,
    OPEN_DEEPLINK,
    OPEN_EATS_PASS_HUB,
    OPEN_MERCHANT_MEMBERSHIP_VIEW,
    OPEN_SUBSCRIPTION_CONFIRMATION_MODAL,
    OPEN_WEB_VIEW,
    PRESENT_ORDER_TRACKING_BOTTOM_SHEET
}
