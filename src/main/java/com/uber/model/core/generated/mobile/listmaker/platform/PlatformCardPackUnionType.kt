package com.uber.model.core.generated.mobile.listmaker.platform

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(PlatformCardPackUnionType_GsonTypeAdapter::class)
enum class PlatformCardPackUnionType {
    UNKNOWN,
    BANNER_CARD,
    BUTTON_CARD,
    BUTTON_GROUP_CARD,
    DIVIDER_CARD,
    ILLUSTRATION_CARD,
    LABEL_CARD,
    LIST_CONTENT_CARD,
    LIST_HEADING_CARD,
    SERVER_DRIVEN_FEATURE_CARD,
    SPINNER_LOADING_CARD,
    WEB_CONTENT_CARD
}
