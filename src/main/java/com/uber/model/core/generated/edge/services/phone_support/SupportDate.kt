package com.uber.model.core.generated.edge.services.phone_support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(SupportDate_GsonTypeAdapter::class)
open class SupportDate(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): SupportDate = SupportDate(value)
    }
}
