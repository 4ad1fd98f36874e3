package com.uber.model.core.generated.rtapi.services.auth

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * The realtime API's auth token, carried as a bare string.
 */
@GsonSerializable(RealtimeAuthToken_GsonTypeAdapter::class)
open class RealtimeAuthToken(value: String) : TypeSafeString(value) {

    companion object {
        @JvmStatic
        fun wrap(value: String) = RealtimeAuthToken(value)
    }
}
