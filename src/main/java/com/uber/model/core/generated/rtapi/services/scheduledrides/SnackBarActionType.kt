package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Known here only by the constants its adapter and callers name; the adapter reads any other
 * name as _UNKNOWN_FALLBACK.
 */
@GsonSerializable(SnackBarActionType_GsonTypeAdapter::class)
enum class SnackBarActionType {
    _UNKNOWN_FALLBACK
}
