package com.uber.model.core.analytics.generated.platform.analytics.freight

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(AppMessageDataType_GsonTypeAdapter::class)
enum class AppMessageDataType {
    UNKNOWN,
    BID_WON_MESSAGE_DATA,
    DISPATCH_REQUEST_MESSAGE_DATA_V2,
    DISPATCH_REQUEST_MESSAGE_DATA_V3,
    INFO_MESSAGE_DATA,
    LOAD_EVENT_MESSAGE_DATA_V2,
    LOAD_EVENT_MESSAGE_DATA_V3,
    PERMISSION_CHANGE_MESSAGE_DATA_V2,
    SURVEY_MESSAGE_DATA
}
