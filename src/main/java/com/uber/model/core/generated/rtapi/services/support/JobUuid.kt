package com.uber.model.core.generated.rtapi.services.support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(JobUuid_GsonTypeAdapter::class)
open class JobUuid(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): JobUuid = JobUuid(value)
    }
}
