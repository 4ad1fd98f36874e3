package com.uber.model.core.generated.data.schemas.contact

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(PhoneNumber_GsonTypeAdapter::class)
open class PhoneNumber(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): PhoneNumber = PhoneNumber(value)
    }
}
