/*
 * Wraps a UUID string in a courier-specific TypeSafeUuid subtype, so it is kept apart from other
 * UUID types by the compiler.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(CourierUuid_GsonTypeAdapter::class)
class CourierUuid : TypeSafeUuid {
    constructor(value: String) : super(value)

    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid): CourierUuid = wrap(other.get())

        @JvmStatic
        fun wrap(value: String): CourierUuid = CourierUuid(value)

        // Null input gives null, and any non-null string is wrapped as given.
        @JvmStatic
        fun wrapOrNull(value: String?): CourierUuid? = if (value == null) null else CourierUuid(value)
    }
}
