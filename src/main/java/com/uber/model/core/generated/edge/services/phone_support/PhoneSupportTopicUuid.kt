package com.uber.model.core.generated.edge.services.phone_support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(PhoneSupportTopicUuid_GsonTypeAdapter::class)
open class PhoneSupportTopicUuid(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): PhoneSupportTopicUuid = PhoneSupportTopicUuid(value)
    }
}
