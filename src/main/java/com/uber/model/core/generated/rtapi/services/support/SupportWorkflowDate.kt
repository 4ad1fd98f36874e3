/*
 * Gives a date its own type by wrapping a String in TypeSafeString, with its own Gson adapter, so
 * it is distinct from other string types.
 */
package com.uber.model.core.generated.rtapi.services.support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(SupportWorkflowDate_GsonTypeAdapter::class)
class SupportWorkflowDate(value: String) : TypeSafeString(value) {
    companion object {
        /**
         * Rewraps the string that any other TypeSafeString holds, read through get().
         */
        @JvmStatic
        fun wrapFrom(other: TypeSafeString) = wrap(other.get())

        @JvmStatic
        fun wrap(value: String) = SupportWorkflowDate(value)

        @JvmStatic
        fun wrapOrNull(value: String?) = if (value != null) SupportWorkflowDate(value) else null
    }
}
