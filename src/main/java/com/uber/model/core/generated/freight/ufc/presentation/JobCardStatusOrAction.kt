/*
 * Holds a tagged-union value: nine nullable member slots and a non-null type tag that says which
 * member the value is meant to carry. Values are made through the constructor, copy, the mutable
 * Builder, the create* factories (one member plus its matching tag), or stub for random test data.
 * Every derived method reads state through the open accessors, not the backing fields. So a
 * subclass that overrides an accessor changes what toString, toBuilder, copy, equals, hashCode,
 * the component functions and the is* checks see. Nothing in the class checks that the tag matches
 * the member that is actually set.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The Gson adapter named in the annotation handles serialization. The constructor takes all nine
 * members and the tag with defaults of null and UNKNOWN, so a direct constructor call can set
 * several members, or a tag that does not match.
 */
@GsonSerializable(JobCardStatusOrAction_GsonTypeAdapter::class)
open class JobCardStatusOrAction(
    private val jobProgressStatus: JobProgressStatus? = null,
    private val jobPreferenceStatus: JobPreferenceStatus? = null,
    private val jobOfferStatus: JobOfferStatus? = null,
    private val reloadsStatus: ReloadsStatus? = null,
    private val uploadDocumentAction: UploadDocumentAction? = null,
    private val facilityRatingAction: FacilityRatingAction? = null,
    private val submitDocsAction: SubmitDocsAction? = null,
    private val biddingProgressStatus: BiddingProgressStatus? = null,
    private val productInsightStatus: ProductInsightStatus? = null,
    private val type: JobCardStatusOrActionUnionType = JobCardStatusOrActionUnionType.UNKNOWN
) {
    /**
     * The accessors are open, so subclasses can override them; every method below reads state
     * through these accessors.
     */
    open fun jobProgressStatus(): JobProgressStatus? = jobProgressStatus
    open fun jobPreferenceStatus(): JobPreferenceStatus? = jobPreferenceStatus
    open fun jobOfferStatus(): JobOfferStatus? = jobOfferStatus
    open fun reloadsStatus(): ReloadsStatus? = reloadsStatus
    open fun uploadDocumentAction(): UploadDocumentAction? = uploadDocumentAction
    open fun facilityRatingAction(): FacilityRatingAction? = facilityRatingAction
    open fun submitDocsAction(): SubmitDocsAction? = submitDocsAction
    open fun biddingProgressStatus(): BiddingProgressStatus? = biddingProgressStatus
    open fun productInsightStatus(): ProductInsightStatus? = productInsightStatus
    /**
     * Unlike the members, the tag is never null. It defaults to UNKNOWN when no type is given.
     */
    open fun type(): JobCardStatusOrActionUnionType = type

    // Shows the type and the first member that is set.
    internal open val _toString: String by lazy {
        "JobCardStatusOrAction(type=${type()}, ${when {
            jobProgressStatus() != null -> "jobProgressStatus=${jobProgressStatus().toString()}"
            jobPreferenceStatus() != null -> "jobPreferenceStatus=${jobPreferenceStatus().toString()}"
            jobOfferStatus() != null -> "jobOfferStatus=${jobOfferStatus().toString()}"
            reloadsStatus() != null -> "reloadsStatus=${reloadsStatus().toString()}"
            uploadDocumentAction() != null -> "uploadDocumentAction=${uploadDocumentAction().toString()}"
            facilityRatingAction() != null -> "facilityRatingAction=${facilityRatingAction().toString()}"
            submitDocsAction() != null -> "submitDocsAction=${submitDocsAction().toString()}"
            biddingProgressStatus() != null -> "biddingProgressStatus=${biddingProgressStatus().toString()}"
            else -> "productInsightStatus=${productInsightStatus().toString()}"
        }})"
    }
    /**
     * The string is built once, on first use, by the lazy property and then reused. The when picks
     * the first non-null member in declaration order, not the member named by the tag. If every
     * member is null, it falls to the else branch, so createUnknown() prints
     * "JobCardStatusOrAction(type=UNKNOWN, productInsightStatus=null)".
     */
    override fun toString(): String = _toString
    /**
     * Copies all ten accessor values into a new Builder, so changes made to the builder never
     * touch this instance; builderWithDefaults relies on this.
     */
    internal open fun toBuilder(): JobCardStatusOrAction.Builder = Builder(
        jobProgressStatus = jobProgressStatus(),
        jobPreferenceStatus = jobPreferenceStatus(),
        jobOfferStatus = jobOfferStatus(),
        reloadsStatus = reloadsStatus(),
        uploadDocumentAction = uploadDocumentAction(),
        facilityRatingAction = facilityRatingAction(),
        submitDocsAction = submitDocsAction(),
        biddingProgressStatus = biddingProgressStatus(),
        productInsightStatus = productInsightStatus(),
        type = type()
    )
    /**
     * Destructuring follows constructor order: components one to nine are the members and
     * component10 is the type tag.
     */
    operator fun component1(): JobProgressStatus? = jobProgressStatus()
    operator fun component2(): JobPreferenceStatus? = jobPreferenceStatus()
    operator fun component3(): JobOfferStatus? = jobOfferStatus()
    operator fun component4(): ReloadsStatus? = reloadsStatus()
    operator fun component5(): UploadDocumentAction? = uploadDocumentAction()
    operator fun component6(): FacilityRatingAction? = facilityRatingAction()
    operator fun component7(): SubmitDocsAction? = submitDocsAction()
    operator fun component8(): BiddingProgressStatus? = biddingProgressStatus()
    operator fun component9(): ProductInsightStatus? = productInsightStatus()
    operator fun component10(): JobCardStatusOrActionUnionType = type()
    /**
     * Each argument defaults to the current accessor value. Replacing one member leaves the tag
     * and the other members as they were: copy(jobOfferStatus = x) on a JOB_PROGRESS_STATUS value
     * keeps that tag and its jobProgressStatus. The result is always the base class, even when
     * called on a subclass.
     */
    fun copy(
        jobProgressStatus: JobProgressStatus? = this.jobProgressStatus(),
        jobPreferenceStatus: JobPreferenceStatus? = this.jobPreferenceStatus(),
        jobOfferStatus: JobOfferStatus? = this.jobOfferStatus(),
        reloadsStatus: ReloadsStatus? = this.reloadsStatus(),
        uploadDocumentAction: UploadDocumentAction? = this.uploadDocumentAction(),
        facilityRatingAction: FacilityRatingAction? = this.facilityRatingAction(),
        submitDocsAction: SubmitDocsAction? = this.submitDocsAction(),
        biddingProgressStatus: BiddingProgressStatus? = this.biddingProgressStatus(),
        productInsightStatus: ProductInsightStatus? = this.productInsightStatus(),
        type: JobCardStatusOrActionUnionType = this.type()
    ): JobCardStatusOrAction = JobCardStatusOrAction(
        jobProgressStatus,
        jobPreferenceStatus,
        jobOfferStatus,
        reloadsStatus,
        uploadDocumentAction,
        facilityRatingAction,
        submitDocsAction,
        biddingProgressStatus,
        productInsightStatus,
        type
    )
    /**
     * Compares all nine members with null-aware equality, then the tag, and stops at the first
     * difference. Two values with every member null but different tags, such as createUnknown()
     * and createReloadsStatus(null), are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobCardStatusOrAction) return false
        if (jobProgressStatus() != other.jobProgressStatus()) return false
        if (jobPreferenceStatus() != other.jobPreferenceStatus()) return false
        if (jobOfferStatus() != other.jobOfferStatus()) return false
        if (reloadsStatus() != other.reloadsStatus()) return false
        if (uploadDocumentAction() != other.uploadDocumentAction()) return false
        if (facilityRatingAction() != other.facilityRatingAction()) return false
        if (submitDocsAction() != other.submitDocsAction()) return false
        if (biddingProgressStatus() != other.biddingProgressStatus()) return false
        if (productInsightStatus() != other.productInsightStatus()) return false
        return type() == other.type()
    }
    /**
     * Folds the same ten fields that equals compares, multiplying by 31 at each step; a null
     * member adds 0. For createUnknown() the running result stays 0 through the nine members, so
     * the hash is just UNKNOWN's hashCode. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = jobProgressStatus()?.hashCode() ?: 0
        result = result * 31 + (jobPreferenceStatus()?.hashCode() ?: 0)
        result = result * 31 + (jobOfferStatus()?.hashCode() ?: 0)
        result = result * 31 + (reloadsStatus()?.hashCode() ?: 0)
        result = result * 31 + (uploadDocumentAction()?.hashCode() ?: 0)
        result = result * 31 + (facilityRatingAction()?.hashCode() ?: 0)
        result = result * 31 + (submitDocsAction()?.hashCode() ?: 0)
        result = result * 31 + (biddingProgressStatus()?.hashCode() ?: 0)
        result = result * 31 + (productInsightStatus()?.hashCode() ?: 0)
        result = result * 31 + type().hashCode()
        return result
    }
    /**
     * Mutable counterpart of the value. Its tag is nullable here, but it starts as UNKNOWN; it can
     * only become null through this constructor, because the type setter accepts only a non-null
     * tag.
     */
    open class Builder(
        private var jobProgressStatus: JobProgressStatus? = null,
        private var jobPreferenceStatus: JobPreferenceStatus? = null,
        private var jobOfferStatus: JobOfferStatus? = null,
        private var reloadsStatus: ReloadsStatus? = null,
        private var uploadDocumentAction: UploadDocumentAction? = null,
        private var facilityRatingAction: FacilityRatingAction? = null,
        private var submitDocsAction: SubmitDocsAction? = null,
        private var biddingProgressStatus: BiddingProgressStatus? = null,
        private var productInsightStatus: ProductInsightStatus? = null,
        private var type: JobCardStatusOrActionUnionType? = JobCardStatusOrActionUnionType.UNKNOWN
    ) {
        /**
         * Each setter stores its argument and returns this same builder through apply, so calls
         * can be chained. Passing null clears that member.
         */
        open fun jobProgressStatus(jobProgressStatus: JobProgressStatus?): JobCardStatusOrAction.Builder = apply {
            this.jobProgressStatus = jobProgressStatus
        }
        open fun jobPreferenceStatus(jobPreferenceStatus: JobPreferenceStatus?): JobCardStatusOrAction.Builder = apply {
            this.jobPreferenceStatus = jobPreferenceStatus
        }
        open fun jobOfferStatus(jobOfferStatus: JobOfferStatus?): JobCardStatusOrAction.Builder = apply {
            this.jobOfferStatus = jobOfferStatus
        }
        open fun reloadsStatus(reloadsStatus: ReloadsStatus?): JobCardStatusOrAction.Builder = apply {
            this.reloadsStatus = reloadsStatus
        }
        open fun uploadDocumentAction(uploadDocumentAction: UploadDocumentAction?): JobCardStatusOrAction.Builder = apply {
            this.uploadDocumentAction = uploadDocumentAction
        }
        open fun facilityRatingAction(facilityRatingAction: FacilityRatingAction?): JobCardStatusOrAction.Builder = apply {
            this.facilityRatingAction = facilityRatingAction
        }
        open fun submitDocsAction(submitDocsAction: SubmitDocsAction?): JobCardStatusOrAction.Builder = apply {
            this.submitDocsAction = submitDocsAction
        }
        open fun biddingProgressStatus(biddingProgressStatus: BiddingProgressStatus?): JobCardStatusOrAction.Builder = apply {
            this.biddingProgressStatus = biddingProgressStatus
        }
        open fun productInsightStatus(productInsightStatus: ProductInsightStatus?): JobCardStatusOrAction.Builder = apply {
            this.productInsightStatus = productInsightStatus
        }
        /**
         * Changing the tag leaves the members alone, so the caller must set the matching member
         * separately.
         */
        open fun type(type: JobCardStatusOrActionUnionType): JobCardStatusOrAction.Builder = apply {
            this.type = type
        }
        /**
         * Reads every field into a local before constructing, so the null check on the tag and the
         * value handed to the constructor are the same read. Members pass through unchecked, null
         * or not.
         */
        open fun build(): JobCardStatusOrAction {
            val _jobProgressStatus = jobProgressStatus
            val _jobPreferenceStatus = jobPreferenceStatus
            val _jobOfferStatus = jobOfferStatus
            val _reloadsStatus = reloadsStatus
            val _uploadDocumentAction = uploadDocumentAction
            val _facilityRatingAction = facilityRatingAction
            val _submitDocsAction = submitDocsAction
            val _biddingProgressStatus = biddingProgressStatus
            val _productInsightStatus = productInsightStatus
            // The only failure in build: a builder constructed with an explicit null type throws
            // here with this message.
            val _type = type ?: throw NullPointerException("type is null!")
            return JobCardStatusOrAction(
                jobProgressStatus = _jobProgressStatus,
                jobPreferenceStatus = _jobPreferenceStatus,
                jobOfferStatus = _jobOfferStatus,
                reloadsStatus = _reloadsStatus,
                uploadDocumentAction = _uploadDocumentAction,
                facilityRatingAction = _facilityRatingAction,
                submitDocsAction = _submitDocsAction,
                biddingProgressStatus = _biddingProgressStatus,
                productInsightStatus = _productInsightStatus,
                type = _type
            )
        }
    }
    /**
     * JvmStatic exposes these as static methods to Java callers, for example
     * JobCardStatusOrAction.builder().
     */
    companion object {
        @JvmStatic
        fun builder(): JobCardStatusOrAction.Builder = Builder()
        /**
         * Unlike builder(), which starts with every member null and the tag UNKNOWN, this builder
         * starts from a stub's values.
         */
        @JvmStatic
        fun builderWithDefaults(): JobCardStatusOrAction.Builder = stub().toBuilder()
        /**
         * Each member comes from RandomUtil.nullableOf wrapped around that type's stub(), and the
         * tag is chosen separately by randomMemberOf. A stub's tag therefore need not match the
         * members it carries.
         */
        @JvmStatic
        fun stub(): JobCardStatusOrAction = JobCardStatusOrAction(
            jobProgressStatus = RandomUtil.nullableOf { JobProgressStatus.stub() },
            jobPreferenceStatus = RandomUtil.nullableOf { JobPreferenceStatus.stub() },
            jobOfferStatus = RandomUtil.nullableOf { JobOfferStatus.stub() },
            reloadsStatus = RandomUtil.nullableOf { ReloadsStatus.stub() },
            uploadDocumentAction = RandomUtil.nullableOf { UploadDocumentAction.stub() },
            facilityRatingAction = RandomUtil.nullableOf { FacilityRatingAction.stub() },
            submitDocsAction = RandomUtil.nullableOf { SubmitDocsAction.stub() },
            biddingProgressStatus = RandomUtil.nullableOf { BiddingProgressStatus.stub() },
            productInsightStatus = RandomUtil.nullableOf { ProductInsightStatus.stub() },
            type = RandomUtil.randomMemberOf(JobCardStatusOrActionUnionType::class.java)
        )
        /**
         * Each create factory sets exactly one member and the matching tag, leaving the rest null.
         * The argument may be null: createJobProgressStatus(null) has tag JOB_PROGRESS_STATUS, no
         * payload, and a toString that ends in "productInsightStatus=null".
         */
        @JvmStatic
        fun createJobProgressStatus(jobProgressStatus: JobProgressStatus?): JobCardStatusOrAction = JobCardStatusOrAction(
            jobProgressStatus = jobProgressStatus,
            type = JobCardStatusOrActionUnionType.JOB_PROGRESS_STATUS
        )
        @JvmStatic
        fun createJobPreferenceStatus(jobPreferenceStatus: JobPreferenceStatus?): JobCardStatusOrAction = JobCardStatusOrAction(
            jobPreferenceStatus = jobPreferenceStatus,
            type = JobCardStatusOrActionUnionType.JOB_PREFERENCE_STATUS
        )
        @JvmStatic
        fun createJobOfferStatus(jobOfferStatus: JobOfferStatus?): JobCardStatusOrAction = JobCardStatusOrAction(
            jobOfferStatus = jobOfferStatus,
            type = JobCardStatusOrActionUnionType.JOB_OFFER_STATUS
        )
        @JvmStatic
        fun createReloadsStatus(reloadsStatus: ReloadsStatus?): JobCardStatusOrAction = JobCardStatusOrAction(
            reloadsStatus = reloadsStatus,
            type = JobCardStatusOrActionUnionType.RELOADS_STATUS
        )
        @JvmStatic
        fun createUploadDocumentAction(uploadDocumentAction: UploadDocumentAction?): JobCardStatusOrAction = JobCardStatusOrAction(
            uploadDocumentAction = uploadDocumentAction,
            type = JobCardStatusOrActionUnionType.UPLOAD_DOCUMENT_ACTION
        )
        @JvmStatic
        fun createFacilityRatingAction(facilityRatingAction: FacilityRatingAction?): JobCardStatusOrAction = JobCardStatusOrAction(
            facilityRatingAction = facilityRatingAction,
            type = JobCardStatusOrActionUnionType.FACILITY_RATING_ACTION
        )
        @JvmStatic
        fun createSubmitDocsAction(submitDocsAction: SubmitDocsAction?): JobCardStatusOrAction = JobCardStatusOrAction(
            submitDocsAction = submitDocsAction,
            type = JobCardStatusOrActionUnionType.SUBMIT_DOCS_ACTION
        )
        @JvmStatic
        fun createBiddingProgressStatus(biddingProgressStatus: BiddingProgressStatus?): JobCardStatusOrAction = JobCardStatusOrAction(
            biddingProgressStatus = biddingProgressStatus,
            type = JobCardStatusOrActionUnionType.BIDDING_PROGRESS_STATUS
        )
        @JvmStatic
        fun createProductInsightStatus(productInsightStatus: ProductInsightStatus?): JobCardStatusOrAction = JobCardStatusOrAction(
            productInsightStatus = productInsightStatus,
            type = JobCardStatusOrActionUnionType.PRODUCT_INSIGHT_STATUS
        )
        /**
         * Every member is null here, and this is the same tag a fresh builder() starts with.
         */
        @JvmStatic
        fun createUnknown(): JobCardStatusOrAction = JobCardStatusOrAction(
            type = JobCardStatusOrActionUnionType.UNKNOWN
        )
    }
    /**
     * The is* checks look only at the tag, so isJobProgressStatus can be true while
     * jobProgressStatus() returns null; read the member and check it for null as well.
     */
    open val isJobProgressStatus: Boolean
        get() = type() == JobCardStatusOrActionUnionType.JOB_PROGRESS_STATUS
    open val isJobPreferenceStatus: Boolean
        get() = type() == JobCardStatusOrActionUnionType.JOB_PREFERENCE_STATUS
    open val isJobOfferStatus: Boolean
        get() = type() == JobCardStatusOrActionUnionType.JOB_OFFER_STATUS
    open val isReloadsStatus: Boolean
        get() = type() == JobCardStatusOrActionUnionType.RELOADS_STATUS
    open val isUploadDocumentAction: Boolean
        get() = type() == JobCardStatusOrActionUnionType.UPLOAD_DOCUMENT_ACTION
    open val isFacilityRatingAction: Boolean
        get() = type() == JobCardStatusOrActionUnionType.FACILITY_RATING_ACTION
    open val isSubmitDocsAction: Boolean
        get() = type() == JobCardStatusOrActionUnionType.SUBMIT_DOCS_ACTION
    open val isBiddingProgressStatus: Boolean
        get() = type() == JobCardStatusOrActionUnionType.BIDDING_PROGRESS_STATUS
    open val isProductInsightStatus: Boolean
        get() = type() == JobCardStatusOrActionUnionType.PRODUCT_INSIGHT_STATUS
    /**
     * True for createUnknown(), for anything built from an untouched builder(), and for
     * constructor calls that omit type.
     */
    open val isUnknown: Boolean
        get() = type() == JobCardStatusOrActionUnionType.UNKNOWN
}
