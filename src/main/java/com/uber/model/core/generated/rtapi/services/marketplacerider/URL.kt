package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.wrapper.TypeSafeUrl

/**
 * A URL, kept as its string.
 */
open class URL(value: String) : TypeSafeUrl(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): URL = URL(value)
    }
}
