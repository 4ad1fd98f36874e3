package com.uber.model.core.generated.uviewmodel.model

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(DeviceSizeBucket_GsonTypeAdapter::class)
enum class DeviceSizeBucket {
    UNKNOWN
}
