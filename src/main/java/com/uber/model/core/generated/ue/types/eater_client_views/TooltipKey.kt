package com.uber.model.core.generated.ue.types.eater_client_views

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(TooltipKey_GsonTypeAdapter::class)
open class TooltipKey(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): TooltipKey = TooltipKey(value)
    }
}
