/*
 * Gives phone category strings their own TypeSafeString subtype, serialized through
 * PhoneCategory_GsonTypeAdapter; wrap, wrapFrom and wrapOrNull all end in the constructor.
 */
package com.uber.model.core.generated.core_services.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * The category of the phone number.
 */
@GsonSerializable(PhoneCategory_GsonTypeAdapter::class)
open class PhoneCategory(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeString): PhoneCategory {
            // Rewraps the string from any other TypeSafeString, so a value of another string type
            // can be converted here.
            return wrap(other.get())
        }

        @JvmStatic
        fun wrap(value: String): PhoneCategory {
            return PhoneCategory(value)
        }

        @JvmStatic
        fun wrapOrNull(s: String?): com.uber.model.core.generated.core_services.common.PhoneCategory? {
            // Null maps to null, so optional inputs need no separate check.
            return if (s != null) PhoneCategory(s) else null
        }
    }
}
