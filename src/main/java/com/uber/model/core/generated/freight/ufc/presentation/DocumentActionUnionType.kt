/*
 * Enumerates the kinds of document action, each with an integer code and the JSON name Gson uses
 * for it.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

/**
 * Document action types
 */
enum class DocumentActionUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("uploadAction")
    UPLOAD_ACTION(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when(value) {
            2 -> UPLOAD_ACTION
            else -> UNKNOWN
        }
    }
}
