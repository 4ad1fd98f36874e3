package com.uber.model.core.generated.everything.order.gateway.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(IllustrationType_GsonTypeAdapter::class)
enum class IllustrationType {
    UNKNOWN
}
