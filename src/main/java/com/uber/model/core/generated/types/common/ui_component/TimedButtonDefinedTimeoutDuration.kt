/*
 * Lists the fixed timeout choices for a timed button, convertible from protobuf numbers and
 * through Gson by its adapters.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Defined time out values
 */
@GsonSerializable(TimedButtonDefinedTimeoutDuration_GsonTypeAdapter::class)
enum class TimedButtonDefinedTimeoutDuration(override val value: Int) : WireEnum {
    SHORT(0),
    MEDIUM(1),
    LONG(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TimedButtonDefinedTimeoutDuration> =
            object : EnumAdapter<TimedButtonDefinedTimeoutDuration>(TimedButtonDefinedTimeoutDuration::class) {
                override fun fromValue(value: Int): TimedButtonDefinedTimeoutDuration = TimedButtonDefinedTimeoutDuration.fromValue(value)
            }

        /**
         * There is no UNKNOWN member, so unrecognised numbers fall back to SHORT: fromValue(7),
         * fromValue(-1) and fromValue(0) all return SHORT.
         */
        @JvmStatic
        fun fromValue(value: Int): TimedButtonDefinedTimeoutDuration = when (value) {
            1 -> MEDIUM
            2 -> LONG
            else -> SHORT
        }
    }
}
