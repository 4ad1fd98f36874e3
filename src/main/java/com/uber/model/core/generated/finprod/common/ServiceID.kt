/*
 * Wraps a service identifier string in a dedicated type, so mixing it with other TypeSafeString
 * values fails to compile. Create one with wrap(), copy one from another wrapper with wrapFrom(),
 * or use wrapOrNull() when the input may be null.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(ServiceID_GsonTypeAdapter::class)
class ServiceID(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeString): ServiceID {
            return wrap(other.get())
        }

        @JvmStatic
        fun wrap(value: String): ServiceID {
            return ServiceID(value)
        }

        @JvmStatic
        fun wrapOrNull(value: String?): ServiceID? {
            return if (value != null) ServiceID(value) else null
        }
    }
    
}
