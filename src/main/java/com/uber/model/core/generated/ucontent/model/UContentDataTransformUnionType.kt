package com.uber.model.core.generated.ucontent.model

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(UContentDataTransformUnionType_GsonTypeAdapter::class)
enum class UContentDataTransformUnionType {
    UNKNOWN,
    COMMON_CONTENT_DATA_TRANSFORM,
    RIDER_CONTENT_DATA_TRANSFORM;

    companion object {
        /** The wire tag of the union's member: 2 common, 3 rider, anything else UNKNOWN. */
        @JvmStatic
        fun fromValue(value: Int): UContentDataTransformUnionType = when (value) {
            2 -> COMMON_CONTENT_DATA_TRANSFORM
            3 -> RIDER_CONTENT_DATA_TRANSFORM
            else -> UNKNOWN
        }
    }
}
