/*
 * Names the union's member kinds, each with a JSON name used by Gson and an integer code.
 * fromValue converts a code back into a constant.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(FileUploadContextUnionUnionType_GsonTypeAdapter::class)
enum class FileUploadContextUnionUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),

    @SerializedName("fileUploadContext") FILE_UPLOAD_CONTEXT(2),

    @SerializedName("pickPackFileUploadContext") PICK_PACK_FILE_UPLOAD_CONTEXT(3), ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): FileUploadContextUnionUnionType {
            // Codes 1 to 3 map directly to constants, and any other code falls back to UNKNOWN
            // without an error, so fromValue(0) and fromValue(7) both return UNKNOWN.
            return when (value) {
                1 -> UNKNOWN
                2 -> FILE_UPLOAD_CONTEXT
                3 -> PICK_PACK_FILE_UPLOAD_CONTEXT
                else -> UNKNOWN
            }
        }
    }
}
