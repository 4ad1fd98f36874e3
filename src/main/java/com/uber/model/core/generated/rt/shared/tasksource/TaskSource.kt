package com.uber.model.core.generated.rt.shared.tasksource

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Where a driver task came from. Only the default member is known here; an unrecognised name
 * reads back as OFFER_UNKNOWN through the adapter.
 */
@GsonSerializable(TaskSource_GsonTypeAdapter::class)
enum class TaskSource {
    OFFER_UNKNOWN
}
