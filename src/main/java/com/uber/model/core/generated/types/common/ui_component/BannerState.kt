package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * The severity a banner shows. An unrecognised name reads as UNKNOWN.
 */
@GsonSerializable(BannerState_GsonTypeAdapter::class)
enum class BannerState {
    UNKNOWN,
    INFO,
    SUCCESS,
    WARNING,
    FAILURE
}
