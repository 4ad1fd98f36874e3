package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.wrapper.TypeSafeUuid

/**
 * A UUID, kept as its string.
 */
open class JobUuid(value: String) : TypeSafeUuid(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): JobUuid = JobUuid(value)
    }
}
