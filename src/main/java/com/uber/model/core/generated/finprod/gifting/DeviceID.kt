/*
 * Wraps a device identifier string in its own type so it cannot be mixed up with other strings.
 * Three factory helpers build it, and Gson converts it through DeviceID_GsonTypeAdapter.
 */
package com.uber.model.core.generated.finprod.gifting

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeString

@TypeSafeWrapper
@GsonSerializable(DeviceID_GsonTypeAdapter::class)
open class DeviceID(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): DeviceID = DeviceID(value)

        @JvmStatic
        fun wrapFrom(other: TypeSafeString): DeviceID = wrap(other.get())

        @JvmStatic
        fun wrapOrNull(value: String?): DeviceID? = value?.let { DeviceID(it) }
    }
}
