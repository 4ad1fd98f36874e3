package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Where a banner places its action button. An unrecognised name reads as UNKNOWN.
 */
@GsonSerializable(BannerActionButtonLayout_GsonTypeAdapter::class)
enum class BannerActionButtonLayout {
    UNKNOWN,
    TRAILING
}
