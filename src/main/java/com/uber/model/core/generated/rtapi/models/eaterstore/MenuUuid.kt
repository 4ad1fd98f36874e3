package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.wrapper.TypeSafeUuid

/**
 * A UUID, kept as its string.
 */
open class MenuUuid(value: String) : TypeSafeUuid(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): MenuUuid = MenuUuid(value)
    }
}
