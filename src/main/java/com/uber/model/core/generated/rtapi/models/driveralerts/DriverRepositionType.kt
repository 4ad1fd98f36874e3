/*
 * Enum of reposition kinds, each tied to the integer used on the wire; the adapter hands decoding
 * to fromValue.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts

import com.squareup.wire.WireEnum

enum class DriverRepositionType(override val value: Int) : WireEnum {
    PIN(0),
    PREMATCH(1),
    QUICKPASS(2),
    HEADTOWAITINGLOT(3),
    PRIORITY_PICKUP(4),
    UNKNOWN(5),
    CURBSIDE(6),
    FEEDER_LOT(7),
    WAIT_IN_FEEDER_LOT(8);

    companion object {
        @JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<DriverRepositionType> =
            object : com.squareup.wire.EnumAdapter<DriverRepositionType>(DriverRepositionType::class) {
                override fun fromValue(value: Int): DriverRepositionType = DriverRepositionType.fromValue(value)
            }

        @JvmStatic
        fun fromValue(value: Int): DriverRepositionType = when (value) {
            0 -> PIN
            1 -> PREMATCH
            2 -> QUICKPASS
            3 -> HEADTOWAITINGLOT
            4 -> PRIORITY_PICKUP
            5 -> UNKNOWN
            6 -> CURBSIDE
            7 -> FEEDER_LOT
            8 -> WAIT_IN_FEEDER_LOT
            else -> UNKNOWN
        }
    }
}
