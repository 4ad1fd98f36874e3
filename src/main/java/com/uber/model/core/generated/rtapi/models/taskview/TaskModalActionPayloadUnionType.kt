/*
 * Tags which member of TaskModalActionPayload is set, pairing each constant with an int code and a
 * JSON name.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(TaskModalActionPayloadUnionType_GsonTypeAdapter::class)
enum class TaskModalActionPayloadUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("modalActionDeepLinkPayload")
    MODAL_ACTION_DEEP_LINK_PAYLOAD(2);

    companion object {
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
