package com.uber.model.core.generated.edge.services.parameterpush

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * How a parameter push applies. An unrecognised name reads as UNKNOWN.
 */
@GsonSerializable(PushMode_GsonTypeAdapter::class)
enum class PushMode {
    UNKNOWN,
    PUSH_MODE_REPLACE
}
