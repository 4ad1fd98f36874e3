package com.uber.model.core.generated.rtapi.services.auth

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

/**
 * The realtime API's UUID, carried as a bare string.
 */
@GsonSerializable(RealtimeUuid_GsonTypeAdapter::class)
open class RealtimeUuid(value: String) : TypeSafeUuid(value) {

    companion object {
        @JvmStatic
        fun wrap(value: String) = RealtimeUuid(value)
    }
}
