package com.uber.model.core.generated.rtapi.models.payment

import com.uber.model.core.wrapper.TypeSafeString

/**
 * A value kept as its string.
 */
open class UseCaseKey(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): UseCaseKey = UseCaseKey(value)
    }
}
