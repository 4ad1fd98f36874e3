/*
 * Subclasses TypeSafeUuid so this id has its own type. wrap is a static factory that Java callers
 * reach through JvmStatic.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity

import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeUuid

/**
 * Id of a scanned document's type.
 */
@TypeSafeWrapper
open class DocTypeUuid(value: String) : TypeSafeUuid(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): DocTypeUuid = DocTypeUuid(value)
    }
}
