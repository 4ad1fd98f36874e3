package com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.base

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(ActionType_GsonTypeAdapter::class)
enum class ActionType {
    UNKNOWN
}
