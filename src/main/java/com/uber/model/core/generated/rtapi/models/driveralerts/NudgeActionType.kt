/*
 * Enumerates three action types with fixed wire numbers and maps wire integers back to constants
 * for the protobuf adapter.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(NudgeActionType_GsonTypeAdapter::class)
enum class NudgeActionType(override val value: Int) : WireEnum {
    UNKNOWN(0),
    DEFAULT_GO_OFFLINE(1),
    TEMPORARY_GO_OFFLINE(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NudgeActionType> = object : EnumAdapter<NudgeActionType>(
            NudgeActionType::class
        ) {
            override fun fromValue(value: Int): NudgeActionType {
                return NudgeActionType.fromValue(value)
            }
        }

        @JvmStatic
        fun fromValue(value: Int): NudgeActionType {
            // Any number outside 0 to 2, such as 7, decodes as UNKNOWN instead of failing, so
            // values added by a newer sender still parse.
            return when (value) {
                0 -> UNKNOWN
                1 -> DEFAULT_GO_OFFLINE
                2 -> TEMPORARY_GO_OFFLINE
                else -> UNKNOWN
            }
        }
    }
}
