package com.uber.model.core.generated.rtapi.models.amountdue

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(SnapshotUUID_GsonTypeAdapter::class)
open class SnapshotUUID(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): SnapshotUUID = SnapshotUUID(value)
    }
}
