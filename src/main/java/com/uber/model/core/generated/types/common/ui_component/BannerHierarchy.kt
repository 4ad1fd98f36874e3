package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * The emphasis of a banner. An unrecognised name reads as UNKNOWN.
 */
@GsonSerializable(BannerHierarchy_GsonTypeAdapter::class)
enum class BannerHierarchy {
    UNKNOWN,
    HIGH,
    LOW
}
