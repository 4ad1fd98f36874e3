package com.uber.model.core.generated.freight.common.time

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(TimeWindow_GsonTypeAdapter::class)
enum class TimeWindow {
    UNKNOWN
}
