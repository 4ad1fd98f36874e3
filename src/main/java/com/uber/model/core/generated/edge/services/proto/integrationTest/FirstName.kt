package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.wrapper.TypeSafeString

/**
 * A first name, kept as its string.
 */
open class FirstName(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): FirstName = FirstName(value)
    }
}
