package com.uber.model.core.generated.freight.common.time

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(TimeInstantOption_GsonTypeAdapter::class)
enum class TimeInstantOption {
    UNKNOWN,
    NONE
}
