package com.uber.model.core.generated.rtapi.services.userconsents

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(DisclosureVersionUuid_GsonTypeAdapter::class)
open class DisclosureVersionUuid(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): DisclosureVersionUuid = DisclosureVersionUuid(value)
    }
}
