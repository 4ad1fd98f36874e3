package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * The artwork a banner shows beside its message. An unrecognised name reads as UNKNOWN.
 */
@GsonSerializable(BannerArtworkType_GsonTypeAdapter::class)
enum class BannerArtworkType {
    UNKNOWN,
    ICON,
    BADGE
}
