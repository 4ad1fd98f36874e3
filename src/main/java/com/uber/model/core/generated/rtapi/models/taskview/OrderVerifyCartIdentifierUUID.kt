package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(OrderVerifyCartIdentifierUUID_GsonTypeAdapter::class)
open class OrderVerifyCartIdentifierUUID(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): OrderVerifyCartIdentifierUUID = OrderVerifyCartIdentifierUUID(value)
    }
}
