/*
 * Holds one string in its own type; wrap, static for Java callers, only calls the constructor.
 */
package com.uber.model.core.generated.rtapi.models.pickup

import com.uber.model.core.wrapper.TypeSafeString

/**
 * A value kept as its string.
 */
open class TrustedBypassSignal(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): TrustedBypassSignal = TrustedBypassSignal(value)
    }
}
