package com.uber.model.core.generated.rtapi.models.ts

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(LocalDateTime_GsonTypeAdapter::class)
open class LocalDateTime(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): LocalDateTime = LocalDateTime(value)
    }
}
