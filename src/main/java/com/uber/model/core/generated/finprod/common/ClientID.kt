/*
 * Wraps a String in a distinct ClientID type. It can be built from a string, from another
 * TypeSafeString's value, or from a nullable string, where null returns null.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(ClientID_GsonTypeAdapter::class)
class ClientID(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic fun wrapFrom(other: TypeSafeString): ClientID = wrap(other.get())
        @JvmStatic fun wrap(value: String): ClientID = ClientID(value)
        @JvmStatic fun wrapOrNull(s: String?): ClientID? = s?.let { ClientID(it) }
    }
}
