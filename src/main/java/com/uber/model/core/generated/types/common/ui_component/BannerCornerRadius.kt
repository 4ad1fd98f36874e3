package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * The corner radius of a banner. An unrecognised name reads as UNKNOWN.
 */
@GsonSerializable(BannerCornerRadius_GsonTypeAdapter::class)
enum class BannerCornerRadius {
    UNKNOWN,
    NESTED
}
