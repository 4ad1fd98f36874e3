package com.uber.model.core.generated.rtapi.services.eats

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(StoreUuid_GsonTypeAdapter::class)
open class StoreUuid(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): StoreUuid = StoreUuid(value)
    }
}
