/*
 * Gives merchant type strings their own TypeSafeString subtype, with JSON handled by
 * MerchantType_GsonTypeAdapter, and every companion factory ends in the constructor.
 */
package com.uber.model.core.generated.core_services.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(MerchantType_GsonTypeAdapter::class)
open class MerchantType(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeString): MerchantType {
            return wrap(other.get())
        }

        @JvmStatic
        fun wrap(value: String): MerchantType {
            return MerchantType(value)
        }

        @JvmStatic
        fun wrapOrNull(s: String?): com.uber.model.core.generated.core_services.common.MerchantType? {
            // A null input yields null rather than a wrapped value; wrap itself accepts only
            // non-null strings.
            return if (s != null) MerchantType(s) else null
        }
    }
}
