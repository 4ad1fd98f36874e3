package com.uber.model.core.generated.rtapi.services.support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(ClientName_GsonTypeAdapter::class)
open class ClientName(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): ClientName = ClientName(value)
    }
}
