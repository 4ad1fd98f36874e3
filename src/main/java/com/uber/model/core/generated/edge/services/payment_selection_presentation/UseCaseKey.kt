package com.uber.model.core.generated.edge.services.payment_selection_presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(UseCaseKey_GsonTypeAdapter::class)
open class UseCaseKey(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): UseCaseKey = UseCaseKey(value)
    }
}
