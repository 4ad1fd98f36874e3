/*
 * Models a footer action for a button product card as a tagged union, where the type field names
 * which of the three action members is meant to hold the value. The create factories keep the two
 * in step by setting one member together with its matching type. The constructor and the Builder
 * do not check that agreement, so a value can carry any mix of members and type. The is checks
 * read only type, while toString reads only the members and caches its text.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ButtonProductCardFooterAction_GsonTypeAdapter::class)
data class ButtonProductCardFooterAction(
    @get:JvmName("uploadDocumentAction") val uploadDocumentAction: UploadDocumentAction? = null,
    @get:JvmName("facilityRatingAction") val facilityRatingAction: FacilityRatingAction? = null,
    @get:JvmName("submitDocsAction") val submitDocsAction: SubmitDocsAction? = null,
    @get:JvmName("type") val type: ButtonProductCardFooterActionUnionType = ButtonProductCardFooterActionUnionType.UNKNOWN
) {

    /**
     * Mutable staging copy of the fields; each setter returns the same Builder so calls chain, and
     * nothing is checked until build.
     */
    class Builder(
        private var uploadDocumentAction: UploadDocumentAction? = null,
        private var facilityRatingAction: FacilityRatingAction? = null,
        private var submitDocsAction: SubmitDocsAction? = null,
        private var type: ButtonProductCardFooterActionUnionType? = ButtonProductCardFooterActionUnionType.UNKNOWN
    ) {
        fun uploadDocumentAction(uploadDocumentAction: UploadDocumentAction?) = apply { this.uploadDocumentAction = uploadDocumentAction }
        fun facilityRatingAction(facilityRatingAction: FacilityRatingAction?) = apply { this.facilityRatingAction = facilityRatingAction }
        fun submitDocsAction(submitDocsAction: SubmitDocsAction?) = apply { this.submitDocsAction = submitDocsAction }
        fun type(type: ButtonProductCardFooterActionUnionType) = apply { this.type = type }
        /**
         * Only type is required, and it can be null only if passed that way to the Builder
         * constructor, since the type setter takes a non-null value; in that case build throws
         * NullPointerException.
         */
        fun build(): ButtonProductCardFooterAction = ButtonProductCardFooterAction(
                uploadDocumentAction = uploadDocumentAction,
                facilityRatingAction = facilityRatingAction,
                submitDocsAction = submitDocsAction,
                type = type ?: throw NullPointerException("type is null!")
        )
    }

    internal fun toBuilder() = Builder(
            uploadDocumentAction = uploadDocumentAction,
            facilityRatingAction = facilityRatingAction,
            submitDocsAction = submitDocsAction,
            type = type
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Each member is independently either a stub or null, and type is drawn separately from
        // all enum constants, so for example type may be UNKNOWN while uploadDocumentAction is
        // set.
        @JvmStatic
        fun stub() = ButtonProductCardFooterAction(
                uploadDocumentAction = RandomUtil.nullableOf(UploadDocumentAction.Companion::stub),
                facilityRatingAction = RandomUtil.nullableOf(FacilityRatingAction.Companion::stub),
                submitDocsAction = RandomUtil.nullableOf(SubmitDocsAction.Companion::stub),
                type = RandomUtil.randomMemberOf(ButtonProductCardFooterActionUnionType::class.java)
        )

        // Passing null still yields type UPLOAD_DOCUMENT_ACTION with every member null, so the
        // type alone does not prove the member exists; the other two factories behave the same
        // way.
        @JvmStatic
        fun createUploadDocumentAction(action: UploadDocumentAction?) = ButtonProductCardFooterAction(
                uploadDocumentAction = action,
                type = ButtonProductCardFooterActionUnionType.UPLOAD_DOCUMENT_ACTION
        )

        @JvmStatic
        fun createFacilityRatingAction(action: FacilityRatingAction?) = ButtonProductCardFooterAction(
                facilityRatingAction = action,
                type = ButtonProductCardFooterActionUnionType.FACILITY_RATING_ACTION
        )

        @JvmStatic
        fun createSubmitDocsAction(action: SubmitDocsAction?) = ButtonProductCardFooterAction(
                submitDocsAction = action,
                type = ButtonProductCardFooterActionUnionType.SUBMIT_DOCS_ACTION
        )

        @JvmStatic
        fun createUnknown() = ButtonProductCardFooterAction(
                type = ButtonProductCardFooterActionUnionType.UNKNOWN
        )
    }

    /**
     * These four checks compare type only and never look at which member is non-null.
     */
    fun isUploadDocumentAction() = type == ButtonProductCardFooterActionUnionType.UPLOAD_DOCUMENT_ACTION

    fun isFacilityRatingAction() = type == ButtonProductCardFooterActionUnionType.FACILITY_RATING_ACTION

    fun isSubmitDocsAction() = type == ButtonProductCardFooterActionUnionType.SUBMIT_DOCS_ACTION

    fun isUnknown() = type == ButtonProductCardFooterActionUnionType.UNKNOWN

    // Shows the first non-null member, falling back to submitDocsAction.
    internal val _toString: String by lazy {
        // The choice ignores type, so both createUnknown() and createSubmitDocsAction(null) print
        // submitDocsAction=null.
        val (value, name) = when {
            uploadDocumentAction != null -> uploadDocumentAction.toString() to "uploadDocumentAction"
            facilityRatingAction != null -> facilityRatingAction.toString() to "facilityRatingAction"
            else -> submitDocsAction.toString() to "submitDocsAction"
        }
        "ButtonProductCardFooterAction(type=$type, $name=$value)"
    }

    /**
     * The text is built by the lazy delegate on the first call and reused after that.
     */
    override fun toString() = _toString
}
