/*
 * Wraps a String as its own type so image tokens cannot be mixed up with other strings. wrapFrom
 * re-types another TypeSafeString through get(), and wrapOrNull maps null to null.
 */
package com.uber.model.core.generated.rtapi.services.support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(SupportWorkflowImageToken_GsonTypeAdapter::class)
class SupportWorkflowImageToken(value: String) : TypeSafeString(value) {

    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeString): SupportWorkflowImageToken = wrap(other.get())

        @JvmStatic
        fun wrap(value: String): SupportWorkflowImageToken = SupportWorkflowImageToken(value)

        @JvmStatic
        fun wrapOrNull(value: String?): SupportWorkflowImageToken? = if (value != null) SupportWorkflowImageToken(value) else null
    }
}
