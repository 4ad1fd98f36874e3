package com.uber.model.core.generated.rtapi.services.notifier

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A device's push token, carried as a bare string.
 */
@GsonSerializable(DeviceToken_GsonTypeAdapter::class)
open class DeviceToken(value: String) : TypeSafeString(value) {

    companion object {
        @JvmStatic
        fun wrap(value: String) = DeviceToken(value)
    }
}
