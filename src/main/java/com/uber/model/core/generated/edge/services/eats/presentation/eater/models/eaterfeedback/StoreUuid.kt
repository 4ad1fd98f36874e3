/*
 * Wraps a string as a StoreUuid so store ids are typed apart from other TypeSafeUuid values; the
 * companion builds one from a raw string or another wrapper.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(StoreUuid_GsonTypeAdapter::class)
open class StoreUuid(value: String) : TypeSafeUuid(value) {
    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid): StoreUuid = wrap(other.get())

        @JvmStatic
        fun wrap(value: String): StoreUuid = StoreUuid(value)

        @JvmStatic
        fun wrapOrNull(value: String?): StoreUuid? = value?.let { StoreUuid(it) }
    }
}
