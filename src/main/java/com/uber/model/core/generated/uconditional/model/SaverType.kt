/*
 * Maps the saver kinds to their wire numbers 0 to 2 for protobuf and Gson use.
 */
package com.uber.model.core.generated.uconditional.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(SaverType_GsonTypeAdapter::class)
enum class SaverType(override val value: Int) : WireEnum {
    UNKNOWN(0),
    SHARE(1),
    WAITANDSAVE(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SaverType> = object : EnumAdapter<SaverType>(SaverType::class) {
            // Delegates to the companion's fromValue, so the same fallback applies.
            override fun fromValue(value: Int): SaverType = SaverType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SaverType = when (value) {
            0 -> UNKNOWN
            1 -> SHARE
            2 -> WAITANDSAVE
            else -> UNKNOWN
        }
    }
}
