package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Known here only by the constants its adapter and callers name; the adapter reads any other
 * name as UNKNOWN.
 */
@GsonSerializable(PulseLoadingViewSizeUnionType_GsonTypeAdapter::class)
enum class PulseLoadingViewSizeUnionType {
    UNKNOWN
}
