package com.uber.model.core.generated.rtapi.services.ump

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(MemberUUID_GsonTypeAdapter::class)
open class MemberUUID(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): MemberUUID = MemberUUID(value)
    }
}
