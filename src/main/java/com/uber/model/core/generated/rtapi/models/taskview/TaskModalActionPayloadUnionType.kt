package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(TaskModalActionPayloadUnionType_GsonTypeAdapter::class)
enum class TaskModalActionPayloadUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "modalActionDeepLinkPayload")
    MODAL_ACTION_DEEP_LINK_PAYLOAD(2);

    companion object {
        /**
         * Maps the wire values 1 and 2. Any other int, including 0 or a negative, falls back to
         * UNKNOWN instead of throwing.
         */
        @JvmStatic
        fun fromValue(value: Int): TaskModalActionPayloadUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> MODAL_ACTION_DEEP_LINK_PAYLOAD
                else -> UNKNOWN
            }
        }
    }
}
