/*
 * Lists the kinds a RiderUContentDataTransform can hold. Their numbers equal the field numbers its
 * payloads use on the wire, and each kind has a Gson name and a Wire enum adapter.
 */
package com.uber.model.core.generated.ucontent.model

import com.google.gson.annotations.SerializedName
import com.squareup.wire.EnumAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(RiderUContentDataTransformUnionType_GsonTypeAdapter::class)
enum class RiderUContentDataTransformUnionType(override val value: Int): WireEnum {
    /**
     * Unknown
     */
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("fareExplainerInsertRichText")
    FARE_EXPLAINER_INSERT_RICH_TEXT(2),

    @SerializedName("fareExplainerApplyStyle")
    FARE_EXPLAINER_APPLY_STYLE(3);

    companion object {
        @JvmField val ADAPTER = object : EnumAdapter<RiderUContentDataTransformUnionType>(
            RiderUContentDataTransformUnionType::class
        ) {
            override fun fromValue(value: Int) =
                RiderUContentDataTransformUnionType.fromValue(
                    value
                )
        }

        @JvmStatic
        fun fromValue(value: Int): RiderUContentDataTransformUnionType {
            // Never returns null, because numbers other than 2 and 3 fall to UNKNOWN. The
            // transform decoder relies on this to keep looking for a payload field.
            return when(value) {
                1 -> UNKNOWN
                2 -> FARE_EXPLAINER_INSERT_RICH_TEXT
                3 -> FARE_EXPLAINER_APPLY_STYLE
                else -> UNKNOWN
            }
        }
    }
}
