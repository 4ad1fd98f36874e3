package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(ButtonProductCardFooterActionUnionType_GsonTypeAdapter::class)
enum class ButtonProductCardFooterActionUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),

    @c_2(a = "uploadDocumentAction")
    UPLOAD_DOCUMENT_ACTION(2),

    @c_2(a = "facilityRatingAction")
    FACILITY_RATING_ACTION(3),

    @c_2(a = "submitDocsAction")
    SUBMIT_DOCS_ACTION(4)
    ;

    companion object {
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
