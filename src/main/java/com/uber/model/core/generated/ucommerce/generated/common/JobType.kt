/*
 * Wraps a string as a JobType. The companion's static factories build one from a raw string, from
 * another wrapper, or from a nullable string.
 */
package com.uber.model.core.generated.ucommerce.generated.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeString

@TypeSafeWrapper
@GsonSerializable(JobType_GsonTypeAdapter::class)
open class JobType(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): JobType = JobType(value)

        @JvmStatic
        fun wrapFrom(other: TypeSafeString): JobType = wrap(other.get())

        /**
         * A null input returns null instead of a wrapper.
         */
        @JvmStatic
        fun wrapOrNull(value: String?): JobType? = value?.let { JobType(it) }
    }
}
