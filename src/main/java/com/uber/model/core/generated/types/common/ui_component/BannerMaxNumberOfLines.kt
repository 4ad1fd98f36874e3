package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * The line limit of a banner message. An unrecognised name reads as UNKNOWN.
 */
@GsonSerializable(BannerMaxNumberOfLines_GsonTypeAdapter::class)
enum class BannerMaxNumberOfLines {
    UNKNOWN,
    THREE,
    FOUR
}
