/*
 * Lists the variants a job card's status-or-action union can take, each with an integer wire value
 * and a JSON name. fromValue turns an integer back into a constant, with UNKNOWN as the fallback.
 * No custom adapter is attached, so Gson serializes constants by their @SerializedName strings.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

/**
 * The wire values run from 1 to 10 with no gaps. A new constant also needs a matching branch in
 * fromValue, or its value will decode as UNKNOWN.
 */
enum class JobCardStatusOrActionUnionType(val value: Int) {
    /**
     * UNKNOWN is 1, not 0, so an integer field left at zero also decodes to UNKNOWN, but only
     * through the else branch.
     */
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "jobProgressStatus")
    JOB_PROGRESS_STATUS(2),
    @SerializedName(value = "jobPreferenceStatus")
    JOB_PREFERENCE_STATUS(3),
    @SerializedName(value = "jobOfferStatus")
    JOB_OFFER_STATUS(4),
    @SerializedName(value = "reloadsStatus")
    RELOADS_STATUS(5),
    @SerializedName(value = "uploadDocumentAction")
    UPLOAD_DOCUMENT_ACTION(6),
    @SerializedName(value = "facilityRatingAction")
    FACILITY_RATING_ACTION(7),
    @SerializedName(value = "submitDocsAction")
    SUBMIT_DOCS_ACTION(8),
    @SerializedName(value = "biddingProgressStatus")
    BIDDING_PROGRESS_STATUS(9),
    @SerializedName(value = "productInsightStatus")
    PRODUCT_INSIGHT_STATUS(10);
    
    
    companion object {
        /**
         * Any value outside 1–10, such as 0, 11 or a negative number, returns UNKNOWN.
         * Unrecognized codes therefore decode quietly instead of throwing.
         */
        @JvmStatic fun fromValue(value: Int): JobCardStatusOrActionUnionType = when(value) {
                1 -> JobCardStatusOrActionUnionType.UNKNOWN
                2 -> JobCardStatusOrActionUnionType.JOB_PROGRESS_STATUS
                3 -> JobCardStatusOrActionUnionType.JOB_PREFERENCE_STATUS
                4 -> JobCardStatusOrActionUnionType.JOB_OFFER_STATUS
                5 -> JobCardStatusOrActionUnionType.RELOADS_STATUS
                6 -> JobCardStatusOrActionUnionType.UPLOAD_DOCUMENT_ACTION
                7 -> JobCardStatusOrActionUnionType.FACILITY_RATING_ACTION
                8 -> JobCardStatusOrActionUnionType.SUBMIT_DOCS_ACTION
                9 -> JobCardStatusOrActionUnionType.BIDDING_PROGRESS_STATUS
                10 -> JobCardStatusOrActionUnionType.PRODUCT_INSIGHT_STATUS
                else -> JobCardStatusOrActionUnionType.UNKNOWN
        }
    }
}
