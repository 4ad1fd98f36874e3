/*
 * Lists the tags of the footer action union, each with an integer code and a JSON name given by
 * SerializedName.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(ButtonProductCardFooterActionUnionType_GsonTypeAdapter::class)
enum class ButtonProductCardFooterActionUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "uploadDocumentAction")
    UPLOAD_DOCUMENT_ACTION(2),

    @SerializedName(value = "facilityRatingAction")
    FACILITY_RATING_ACTION(3),

    @SerializedName(value = "submitDocsAction")
    SUBMIT_DOCS_ACTION(4)
    ;

    companion object {
        /**
         * Maps codes 1 through 4 to their constants and any other number, such as 0 or 5, to
         * UNKNOWN, so an unrecognised code never throws.
         */
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> UPLOAD_DOCUMENT_ACTION
            3 -> FACILITY_RATING_ACTION
            4 -> SUBMIT_DOCS_ACTION
            else -> UNKNOWN
        }
    }
}
