/*
 * Wraps a string value in its own TypeSafeUuid subtype; the companion factories build it from a
 * raw string or rewrap another TypeSafeUuid's value.
 */
package com.uber.model.core.generated.rtapi.services.support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(SupportWorkflowStateUuid_GsonTypeAdapter::class)
open class SupportWorkflowStateUuid : TypeSafeUuid {
    constructor(value: String) : super(value)

    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid): SupportWorkflowStateUuid = wrap(other.get())

        @JvmStatic
        fun wrap(value: String): SupportWorkflowStateUuid = SupportWorkflowStateUuid(value)

        // Null input yields null rather than a wrapper.
        @JvmStatic
        fun wrapOrNull(nullableValue: String?): SupportWorkflowStateUuid? = nullableValue?.let(::SupportWorkflowStateUuid)
    }
}
