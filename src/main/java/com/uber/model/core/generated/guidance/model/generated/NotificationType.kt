package com.uber.model.core.generated.guidance.model.generated

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(NotificationType_GsonTypeAdapter::class)
enum class NotificationType {
    UNKNOWN
}
