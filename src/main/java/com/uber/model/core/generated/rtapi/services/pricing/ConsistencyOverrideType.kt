/*
 * Lists the consistency override kinds with their protobuf numbers and maps wire integers back to
 * them, through ADAPTER during Wire decoding and through fromValue for direct calls.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ConsistencyOverrideType_GsonTypeAdapter::class)
enum class ConsistencyOverrideType(override val value: Int) : WireEnum {
    UNKNOWN(0),
    ONLY_REMOTE(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ConsistencyOverrideType> = object : EnumAdapter<ConsistencyOverrideType>(ConsistencyOverrideType::class) {
            override fun fromValue(value: Int): ConsistencyOverrideType = ConsistencyOverrideType.fromValue(value)
        }

        /**
         * Any number other than 0 or 1 falls back to UNKNOWN, so a decoded 5 becomes UNKNOWN
         * rather than failing.
         */
        @JvmStatic
        fun fromValue(value: Int): ConsistencyOverrideType = when (value) {
            0 -> UNKNOWN
            1 -> ONLY_REMOTE
            else -> UNKNOWN
        }
    }
}
