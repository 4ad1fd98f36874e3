/*
 * Names the two cases of the TappableContent union and maps ints back to cases, both for Wire's
 * enum adapter and for the TappableContent decoder. TAPPABLE_ALERT's value 2 equals the alert's
 * field number, which is how the decoder turns a field number into a case.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3

import com.google.gson.annotations.SerializedName
import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(TappableContentUnionType_GsonTypeAdapter::class)
enum class TappableContentUnionType(override val value: Int) : WireEnum {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("tappableAlert")
    TAPPABLE_ALERT(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TappableContentUnionType> = object : EnumAdapter<TappableContentUnionType>(TappableContentUnionType::class) {
            override fun fromValue(value: Int) = TappableContentUnionType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): TappableContentUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> TAPPABLE_ALERT
                else -> UNKNOWN
            }
        }
    }
}
