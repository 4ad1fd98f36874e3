/*
 * Lists the union tags for PickPackImageCaptureFlow, each with an integer code; Gson reads and
 * writes the SerializedName strings, and fromValue maps codes back to tags.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PickPackImageCaptureFlowUnionType_GsonTypeAdapter::class)
enum class PickPackImageCaptureFlowUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("viewlessImageCaptureData")
    VIEWLESS_IMAGE_CAPTURE_DATA(2),
    @SerializedName("frameImageCaptureData")
    FRAME_IMAGE_CAPTURE_DATA(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PickPackImageCaptureFlowUnionType {
            // Any code outside 1 to 3 falls back to UNKNOWN instead of throwing, so fromValue(0)
            // and fromValue(4) both return UNKNOWN.
            return when (value) {
                1 -> UNKNOWN
                2 -> VIEWLESS_IMAGE_CAPTURE_DATA
                3 -> FRAME_IMAGE_CAPTURE_DATA
                else -> UNKNOWN
            }
        }
    }
}
