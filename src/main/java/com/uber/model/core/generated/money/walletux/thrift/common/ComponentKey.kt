/*
 * Wraps a String as a ComponentKey that ComponentKey_GsonTypeAdapter serializes, with static
 * factories that Java can call.
 */
package com.uber.model.core.generated.money.walletux.thrift.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeString

@TypeSafeWrapper
@GsonSerializable(ComponentKey_GsonTypeAdapter::class)
open class ComponentKey(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): ComponentKey = ComponentKey(value)

        /**
         * Re-wraps the string held by any other TypeSafeString.
         */
        @JvmStatic
        fun wrapFrom(other: TypeSafeString): ComponentKey = wrap(other.get())

        /**
         * A null input gives null instead of a key.
         */
        @JvmStatic
        fun wrapOrNull(value: String?): ComponentKey? = value?.let { ComponentKey(it) }
    }
}
