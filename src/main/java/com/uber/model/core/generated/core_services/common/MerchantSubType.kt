/*
 * Gives a string its own MerchantSubType type, built from a raw string, from another
 * TypeSafeString's value, or from a nullable string.
 */
package com.uber.model.core.generated.core_services.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeString

@TypeSafeWrapper
@GsonSerializable(MerchantSubType_GsonTypeAdapter::class)
open class MerchantSubType(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): MerchantSubType = MerchantSubType(value)

        @JvmStatic
        fun wrapFrom(other: TypeSafeString): MerchantSubType = wrap(other.get())

        /**
         * A null input gives null; any non-null string is wrapped.
         */
        @JvmStatic
        fun wrapOrNull(value: String?): MerchantSubType? = value?.let { MerchantSubType(it) }
    }
}
