/*
 * Types a raw string as Device, with static factories that wrap a String, pass null through, or
 * rewrap another TypeSafeString's value.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(Device_GsonTypeAdapter::class)
open class Device(value: String) : TypeSafeString(value) {
    
    companion object {
    
                @JvmStatic fun wrap(value: String): Device = Device(value)
        /**
         * JvmName avoids a JVM signature clash with the non-null wrap.
         */
        @JvmStatic @JvmName("wrapOrNull")
        fun wrap(value: String?): Device? = value?.let { Device(it) }

                @JvmStatic fun wrapFrom(other: TypeSafeString): Device = wrap(other.get())
            }

}
