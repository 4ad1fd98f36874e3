package com.uber.model.core.generated.rtapi.models.eaterorderviews

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(OrderUuid_GsonTypeAdapter::class)
open class OrderUuid(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): OrderUuid = OrderUuid(value)
    }
}
