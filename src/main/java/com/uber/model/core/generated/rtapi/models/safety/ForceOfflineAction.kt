package com.uber.model.core.generated.rtapi.models.safety

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(ForceOfflineAction_GsonTypeAdapter::class)
open class ForceOfflineAction(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): ForceOfflineAction = ForceOfflineAction(value)
    }
}
