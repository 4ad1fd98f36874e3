/*
 * Models one job-details action as a tagged union: a data class with one nullable member per
 * action kind, plus a JobDetailsActionUnionType tag that says which kind is meant. Values come
 * from the create factories, which set one member and its matching tag; from the mutable Builder;
 * or from stub, which produces random test data. The is* properties read only the tag. toString
 * reports the tag beside the first non-null member in declaration order, so the two views agree
 * only when the tag matches the member that is set. toBuilder and the Builder constructor share
 * one positional order of properties, and that order must stay in step whenever a member is added
 * or moved.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(JobDetailsAction_GsonTypeAdapter::class)
data class JobDetailsAction(
    @get:JvmName("bookJobAction")
    val bookJobAction: BookJobAction? = null,

    @get:JvmName("offerJobAction")
    val offerJobAction: OfferJobAction? = null,

    @get:JvmName("decideOnOfferAction")
    val decideOnOfferAction: DecideOnOfferAction? = null,

    @get:JvmName("shareJobAction")
    val shareJobAction: ShareJobAction? = null,

    @get:JvmName("headToPickUpAction")
    val headToPickUpAction: HeadToPickUpAction? = null,

    @get:JvmName("completeDeliveryAction")
    val completeDeliveryAction: CompleteDeliveryAction? = null,

    @get:JvmName("uploadDocumentAction")
    val uploadDocumentAction: UploadDocumentAction? = null,

    @get:JvmName("bookOfferAction")
    val bookOfferAction: BookOfferAction? = null,

    @get:JvmName("submitDocsAction")
    val submitDocsAction: SubmitDocsAction? = null,

    @get:JvmName("dispatchOfferAction")
    val dispatchOfferAction: DispatchOfferAction? = null,

    @get:JvmName("decideOnOfferDispatchAction")
    val decideOnOfferDispatchAction: DecideOnOfferDispatchAction? = null,

    @get:JvmName("shareOfferAction")
    val shareOfferAction: ShareOfferAction? = null,

    @get:JvmName("arriveAtWaypointAction")
    val arriveAtWaypointAction: ArriveAtWaypointAction? = null,

    @get:JvmName("leaveWaypointAction")
    val leaveWaypointAction: LeaveWaypointAction? = null,

    @get:JvmName("decideOnTenderDispatchAction")
    val decideOnTenderDispatchAction: DecideOnTenderDispatchAction? = null,

    @get:JvmName("completeTrailerDropAction")
    val completeTrailerDropAction: CompleteTrailerDropAction? = null,

    @get:JvmName("confirmTrailerNumberAction")
    val confirmTrailerNumberAction: ConfirmTrailerNumberAction? = null,

    @get:JvmName("decideOnJobTenderDispatchAction")
    val decideOnJobTenderDispatchAction: DecideOnJobTenderDispatchAction? = null,

    @get:JvmName("decideOnJobTenderBookAction")
    val decideOnJobTenderBookAction: DecideOnJobTenderBookAction? = null,

    @get:JvmName("bookingSuspendedAction")
    val bookingSuspendedAction: BookingSuspendedAction? = null,

    @get:JvmName("dedicatedLaneAction")
    val dedicatedLaneAction: DedicatedLaneAction? = null,

    @get:JvmName("tenderDispatchAction")
    val tenderDispatchAction: TenderDispatchAction? = null,

    @get:JvmName("shareProductAction")
    val shareProductAction: ShareProductAction? = null,

    @get:JvmName("headToFirstWaypointActionSheet")
    val headToFirstWaypointActionSheet: HeadToFirstWaypointActionSheet? = null,

    @get:JvmName("arriveAtWaypointActionSheet")
    val arriveAtWaypointActionSheet: ArriveAtWaypointActionSheet? = null,

    @get:JvmName("leaveWaypointActionSheet")
    val leaveWaypointActionSheet: LeaveWaypointActionSheet? = null,
    @get:JvmName("bidOnlyAction")
    val bidOnlyAction: BidOnlyAction? = null,

    @get:JvmName("completeDeliveryActionSheet")
    val completeDeliveryActionSheet: CompleteDeliveryActionSheet? = null,

    @get:JvmName("confirmTrailerNumberActionV2")
    val confirmTrailerNumberActionV2: ConfirmTrailerNumberActionV2? = null,

    @get:JvmName("type")
    val type: JobDetailsActionUnionType = JobDetailsActionUnionType.UNKNOWN
) {
    // Shows the type and the first member that is set.
    internal val _toString: String by lazy {
        "JobDetailsAction(type=$type, ${when {
                bookJobAction != null -> "bookJobAction=$bookJobAction"
                offerJobAction != null -> "offerJobAction=$offerJobAction"
                decideOnOfferAction != null -> "decideOnOfferAction=$decideOnOfferAction"
                shareJobAction != null -> "shareJobAction=$shareJobAction"
                headToPickUpAction != null -> "headToPickUpAction=$headToPickUpAction"
                completeDeliveryAction != null -> "completeDeliveryAction=$completeDeliveryAction"
                uploadDocumentAction != null -> "uploadDocumentAction=$uploadDocumentAction"
                bookOfferAction != null -> "bookOfferAction=$bookOfferAction"
                submitDocsAction != null -> "submitDocsAction=$submitDocsAction"
                dispatchOfferAction != null -> "dispatchOfferAction=$dispatchOfferAction"
                decideOnOfferDispatchAction != null -> "decideOnOfferDispatchAction=$decideOnOfferDispatchAction"
                shareOfferAction != null -> "shareOfferAction=$shareOfferAction"
                arriveAtWaypointAction != null -> "arriveAtWaypointAction=$arriveAtWaypointAction"
                leaveWaypointAction != null -> "leaveWaypointAction=$leaveWaypointAction"
                decideOnTenderDispatchAction != null -> "decideOnTenderDispatchAction=$decideOnTenderDispatchAction"
                completeTrailerDropAction != null -> "completeTrailerDropAction=$completeTrailerDropAction"
                confirmTrailerNumberAction != null -> "confirmTrailerNumberAction=$confirmTrailerNumberAction"
                decideOnJobTenderDispatchAction != null -> "decideOnJobTenderDispatchAction=$decideOnJobTenderDispatchAction"
                decideOnJobTenderBookAction != null -> "decideOnJobTenderBookAction=$decideOnJobTenderBookAction"
                bookingSuspendedAction != null -> "bookingSuspendedAction=$bookingSuspendedAction"
                dedicatedLaneAction != null -> "dedicatedLaneAction=$dedicatedLaneAction"
                tenderDispatchAction != null -> "tenderDispatchAction=$tenderDispatchAction"
                shareProductAction != null -> "shareProductAction=$shareProductAction"
                headToFirstWaypointActionSheet != null -> "headToFirstWaypointActionSheet=$headToFirstWaypointActionSheet"
                arriveAtWaypointActionSheet != null -> "arriveAtWaypointActionSheet=$arriveAtWaypointActionSheet"
                leaveWaypointActionSheet != null -> "leaveWaypointActionSheet=$leaveWaypointActionSheet"
                bidOnlyAction != null -> "bidOnlyAction=$bidOnlyAction"
                completeDeliveryActionSheet != null -> "completeDeliveryActionSheet=$completeDeliveryActionSheet"
                else -> "confirmTrailerNumberActionV2=$confirmTrailerNumberActionV2"
            }
        })"
    }

    // Each is* property compares only type against one enum constant and never looks at the
    // members. So createBookJobAction(null) still reports true here, while a value with
    // bookJobAction set but type left at UNKNOWN reports false. Because type holds one constant at
    // a time, no two is* properties are true for the same value.
    val isBookJobAction: Boolean
        get() = type == JobDetailsActionUnionType.BOOK_JOB_ACTION

    val isOfferJobAction: Boolean
        get() = type == JobDetailsActionUnionType.OFFER_JOB_ACTION

    val isDecideOnOfferAction: Boolean
        get() = type == JobDetailsActionUnionType.DECIDE_ON_OFFER_ACTION

    val isShareJobAction: Boolean
        get() = type == JobDetailsActionUnionType.SHARE_JOB_ACTION

    val isHeadToPickUpAction: Boolean
        get() = type == JobDetailsActionUnionType.HEAD_TO_PICK_UP_ACTION

    val isCompleteDeliveryAction: Boolean
        get() = type == JobDetailsActionUnionType.COMPLETE_DELIVERY_ACTION

    val isUploadDocumentAction: Boolean
        get() = type == JobDetailsActionUnionType.UPLOAD_DOCUMENT_ACTION

    val isBookOfferAction: Boolean
        get() = type == JobDetailsActionUnionType.BOOK_OFFER_ACTION

    val isSubmitDocsAction: Boolean
        get() = type == JobDetailsActionUnionType.SUBMIT_DOCS_ACTION

    val isDispatchOfferAction: Boolean
        get() = type == JobDetailsActionUnionType.DISPATCH_OFFER_ACTION

    val isDecideOnOfferDispatchAction: Boolean
        get() = type == JobDetailsActionUnionType.DECIDE_ON_OFFER_DISPATCH_ACTION

    val isShareOfferAction: Boolean
        get() = type == JobDetailsActionUnionType.SHARE_OFFER_ACTION

    // Distinct from isArriveAtWaypointActionSheet below: the action and action-sheet variants of
    // arrive, leave and complete delivery each have their own constant, so a sheet value answers
    // false here.
    val isArriveAtWaypointAction: Boolean
        get() = type == JobDetailsActionUnionType.ARRIVE_AT_WAYPOINT_ACTION

    val isLeaveWaypointAction: Boolean
        get() = type == JobDetailsActionUnionType.LEAVE_WAYPOINT_ACTION

    val isDecideOnTenderDispatchAction: Boolean
        get() = type == JobDetailsActionUnionType.DECIDE_ON_TENDER_DISPATCH_ACTION

    val isCompleteTrailerDropAction: Boolean
        get() = type == JobDetailsActionUnionType.COMPLETE_TRAILER_DROP_ACTION

    // Tests CONFIRM_TRAILER_NUMBER_ACTION only, so a value tagged CONFIRM_TRAILER_NUMBER_ACTION_V2
    // answers false here and true for isConfirmTrailerNumberActionV2.
    val isConfirmTrailerNumberAction: Boolean
        get() = type == JobDetailsActionUnionType.CONFIRM_TRAILER_NUMBER_ACTION

    val isDecideOnJobTenderDispatchAction: Boolean
        get() = type == JobDetailsActionUnionType.DECIDE_ON_JOB_TENDER_DISPATCH_ACTION

    val isDecideOnJobTenderBookAction: Boolean
        get() = type == JobDetailsActionUnionType.DECIDE_ON_JOB_TENDER_BOOK_ACTION

    val isBookingSuspendedAction: Boolean
        get() = type == JobDetailsActionUnionType.BOOKING_SUSPENDED_ACTION

    val isDedicatedLaneAction: Boolean
        get() = type == JobDetailsActionUnionType.DEDICATED_LANE_ACTION

    val isTenderDispatchAction: Boolean
        get() = type == JobDetailsActionUnionType.TENDER_DISPATCH_ACTION

    val isShareProductAction: Boolean
        get() = type == JobDetailsActionUnionType.SHARE_PRODUCT_ACTION

    // The ActionSheet checks use their own enum constants, so a value made by
    // createArriveAtWaypointActionSheet answers true for isArriveAtWaypointActionSheet and false
    // for isArriveAtWaypointAction.
    val isHeadToFirstWaypointActionSheet: Boolean
        get() = type == JobDetailsActionUnionType.HEAD_TO_FIRST_WAYPOINT_ACTION_SHEET

    val isArriveAtWaypointActionSheet: Boolean
        get() = type == JobDetailsActionUnionType.ARRIVE_AT_WAYPOINT_ACTION_SHEET

    val isLeaveWaypointActionSheet: Boolean
        get() = type == JobDetailsActionUnionType.LEAVE_WAYPOINT_ACTION_SHEET

    val isBidOnlyAction: Boolean
        get() = type == JobDetailsActionUnionType.BID_ONLY_ACTION

    val isCompleteDeliveryActionSheet: Boolean
        get() = type == JobDetailsActionUnionType.COMPLETE_DELIVERY_ACTION_SHEET

    val isConfirmTrailerNumberActionV2: Boolean
        get() = type == JobDetailsActionUnionType.CONFIRM_TRAILER_NUMBER_ACTION_V2

    // True for builder().build(), for createUnknown() and for a bare constructor call, because
    // each leaves type at its UNKNOWN default whatever members are set.
    val isUnknown: Boolean
        get() = type == JobDetailsActionUnionType.UNKNOWN

    // Reuses the lazily built _toString, so the text is computed once per instance on the first
    // call. Only the first non-null member in declaration order is named; with none set, the when
    // falls to its else branch. For example, createBookJobAction(null) prints
    // JobDetailsAction(type=BOOK_JOB_ACTION, confirmTrailerNumberActionV2=null). Declaring
    // toString here replaces the one a data class would otherwise generate, which would list every
    // property.
    override fun toString(): String = _toString

    // Passes every property positionally, in the same order as the Builder constructor parameters,
    // with type last. A new member must be inserted at the same position in the class constructor,
    // here, and in Builder. It is internal, so outside the module a prefilled builder comes only
    // through builderWithDefaults, which calls it on a stub.
    internal fun toBuilder(): Builder = Builder(
        bookJobAction,
        offerJobAction,
        decideOnOfferAction,
        shareJobAction,
        headToPickUpAction,
        completeDeliveryAction,
        uploadDocumentAction,
        bookOfferAction,
        submitDocsAction,
        dispatchOfferAction,
        decideOnOfferDispatchAction,
        shareOfferAction,
        arriveAtWaypointAction,
        leaveWaypointAction,
        decideOnTenderDispatchAction,
        completeTrailerDropAction,
        confirmTrailerNumberAction,
        decideOnJobTenderDispatchAction,
        decideOnJobTenderBookAction,
        bookingSuspendedAction,
        dedicatedLaneAction,
        tenderDispatchAction,
        shareProductAction,
        headToFirstWaypointActionSheet,
        arriveAtWaypointActionSheet,
        leaveWaypointActionSheet,
        bidOnlyAction,
        completeDeliveryActionSheet,
        confirmTrailerNumberActionV2,
        type
     )

    // Mutable holder with one private var per property, each starting at null except type, which
    // starts at UNKNOWN. type is declared nullable here even though its setter accepts only
    // non-null values, and build checks it again before constructing. Setters return the same
    // builder, so calls chain and the last call for a property wins. Each build creates a new
    // JobDetailsAction from the values held at that moment, so one builder can produce several
    // values.
    class Builder(
        private var bookJobAction: BookJobAction? = null,
        private var offerJobAction: OfferJobAction? = null,
        private var decideOnOfferAction: DecideOnOfferAction? = null,
        private var shareJobAction: ShareJobAction? = null,
        private var headToPickUpAction: HeadToPickUpAction? = null,
        private var completeDeliveryAction: CompleteDeliveryAction? = null,
        private var uploadDocumentAction: UploadDocumentAction? = null,
        private var bookOfferAction: BookOfferAction? = null,
        private var submitDocsAction: SubmitDocsAction? = null,
        private var dispatchOfferAction: DispatchOfferAction? = null,
        private var decideOnOfferDispatchAction: DecideOnOfferDispatchAction? = null,
        private var shareOfferAction: ShareOfferAction? = null,
        private var arriveAtWaypointAction: ArriveAtWaypointAction? = null,
        private var leaveWaypointAction: LeaveWaypointAction? = null,
        private var decideOnTenderDispatchAction: DecideOnTenderDispatchAction? = null,
        private var completeTrailerDropAction: CompleteTrailerDropAction? = null,
        private var confirmTrailerNumberAction: ConfirmTrailerNumberAction? = null,
        private var decideOnJobTenderDispatchAction: DecideOnJobTenderDispatchAction? = null,
        private var decideOnJobTenderBookAction: DecideOnJobTenderBookAction? = null,
        private var bookingSuspendedAction: BookingSuspendedAction? = null,
        private var dedicatedLaneAction: DedicatedLaneAction? = null,
        private var tenderDispatchAction: TenderDispatchAction? = null,
        private var shareProductAction: ShareProductAction? = null,
        private var headToFirstWaypointActionSheet: HeadToFirstWaypointActionSheet? = null,
        private var arriveAtWaypointActionSheet: ArriveAtWaypointActionSheet? = null,
        private var leaveWaypointActionSheet: LeaveWaypointActionSheet? = null,
        private var bidOnlyAction: BidOnlyAction? = null,
        private var completeDeliveryActionSheet: CompleteDeliveryActionSheet? = null,
        private var confirmTrailerNumberActionV2: ConfirmTrailerNumberActionV2? = null,
        private var type: JobDetailsActionUnionType? = JobDetailsActionUnionType.UNKNOWN
    ) {

        // Like every member setter below, this stores the value and returns the builder through
        // apply, but leaves type untouched. builder().bookJobAction(x).build() therefore yields
        // type UNKNOWN with bookJobAction set, and isBookJobAction is false unless
        // type(BOOK_JOB_ACTION) is also called. Passing null clears a value copied in by
        // toBuilder.
        fun bookJobAction(bookJobAction: BookJobAction?) = apply { this.bookJobAction = bookJobAction }
        // Setting a second member does not clear the first. Both stay set, and toString then shows
        // whichever of them comes earlier in declaration order.
        fun offerJobAction(offerJobAction: OfferJobAction?) = apply { this.offerJobAction = offerJobAction }
        fun decideOnOfferAction(decideOnOfferAction: DecideOnOfferAction?) = apply { this.decideOnOfferAction = decideOnOfferAction }
        fun shareJobAction(shareJobAction: ShareJobAction?) = apply { this.shareJobAction = shareJobAction }
        fun headToPickUpAction(headToPickUpAction: HeadToPickUpAction?) = apply { this.headToPickUpAction = headToPickUpAction }
        fun completeDeliveryAction(completeDeliveryAction: CompleteDeliveryAction?) = apply { this.completeDeliveryAction = completeDeliveryAction }
        fun uploadDocumentAction(uploadDocumentAction: UploadDocumentAction?) = apply { this.uploadDocumentAction = uploadDocumentAction }
        fun bookOfferAction(bookOfferAction: BookOfferAction?) = apply { this.bookOfferAction = bookOfferAction }
        fun submitDocsAction(submitDocsAction: SubmitDocsAction?) = apply { this.submitDocsAction = submitDocsAction }
        fun dispatchOfferAction(dispatchOfferAction: DispatchOfferAction?) = apply { this.dispatchOfferAction = dispatchOfferAction }
        fun decideOnOfferDispatchAction(decideOnOfferDispatchAction: DecideOnOfferDispatchAction?) = apply { this.decideOnOfferDispatchAction = decideOnOfferDispatchAction }
        fun shareOfferAction(shareOfferAction: ShareOfferAction?) = apply { this.shareOfferAction = shareOfferAction }
        fun arriveAtWaypointAction(arriveAtWaypointAction: ArriveAtWaypointAction?) = apply { this.arriveAtWaypointAction = arriveAtWaypointAction }
        fun leaveWaypointAction(leaveWaypointAction: LeaveWaypointAction?) = apply { this.leaveWaypointAction = leaveWaypointAction }
        fun decideOnTenderDispatchAction(decideOnTenderDispatchAction: DecideOnTenderDispatchAction?) = apply { this.decideOnTenderDispatchAction = decideOnTenderDispatchAction }
        fun completeTrailerDropAction(completeTrailerDropAction: CompleteTrailerDropAction?) = apply { this.completeTrailerDropAction = completeTrailerDropAction }
        fun confirmTrailerNumberAction(confirmTrailerNumberAction: ConfirmTrailerNumberAction?) = apply { this.confirmTrailerNumberAction = confirmTrailerNumberAction }
        fun decideOnJobTenderDispatchAction(decideOnJobTenderDispatchAction: DecideOnJobTenderDispatchAction?) = apply { this.decideOnJobTenderDispatchAction = decideOnJobTenderDispatchAction }
        fun decideOnJobTenderBookAction(decideOnJobTenderBookAction: DecideOnJobTenderBookAction?) = apply { this.decideOnJobTenderBookAction = decideOnJobTenderBookAction }
        fun bookingSuspendedAction(bookingSuspendedAction: BookingSuspendedAction?) = apply { this.bookingSuspendedAction = bookingSuspendedAction }
        fun dedicatedLaneAction(dedicatedLaneAction: DedicatedLaneAction?) = apply { this.dedicatedLaneAction = dedicatedLaneAction }
        fun tenderDispatchAction(tenderDispatchAction: TenderDispatchAction?) = apply { this.tenderDispatchAction = tenderDispatchAction }
        fun shareProductAction(shareProductAction: ShareProductAction?) = apply { this.shareProductAction = shareProductAction }
        fun headToFirstWaypointActionSheet(headToFirstWaypointActionSheet: HeadToFirstWaypointActionSheet?) = apply { this.headToFirstWaypointActionSheet = headToFirstWaypointActionSheet }
        fun arriveAtWaypointActionSheet(arriveAtWaypointActionSheet: ArriveAtWaypointActionSheet?) = apply { this.arriveAtWaypointActionSheet = arriveAtWaypointActionSheet }
        fun leaveWaypointActionSheet(leaveWaypointActionSheet: LeaveWaypointActionSheet?) = apply { this.leaveWaypointActionSheet = leaveWaypointActionSheet }
        fun bidOnlyAction(bidOnlyAction: BidOnlyAction?) = apply { this.bidOnlyAction = bidOnlyAction }
        fun completeDeliveryActionSheet(completeDeliveryActionSheet: CompleteDeliveryActionSheet?) = apply { this.completeDeliveryActionSheet = completeDeliveryActionSheet }
        // Last member setter. toString's final else branch prints this member, so its name also
        // appears when no member at all is set.
        fun confirmTrailerNumberActionV2(confirmTrailerNumberActionV2: ConfirmTrailerNumberActionV2?) = apply { this.confirmTrailerNumberActionV2 = confirmTrailerNumberActionV2 }
        // The only setter whose argument is non-null, so Kotlin callers cannot put null into type
        // through it. A Java caller passing null is rejected by Kotlin's generated parameter check
        // before the assignment runs.
        fun type(type: JobDetailsActionUnionType) = apply { this.type = type }
        // Copies the builder's current values into a new JobDetailsAction by argument name, so,
        // unlike toBuilder, order does not matter here. No check is made that the member matching
        // type is set, or that only one member is set.
        fun build(): JobDetailsAction {
            // type is the only property validated. A null here throws NullPointerException with
            // the message "type is null!" before any object is made, and the elvis result, now
            // non-null, is what gets passed as type.
            val missingProperty = type ?: throw NullPointerException("type is null!")

            return JobDetailsAction(
                bookJobAction = bookJobAction,
                offerJobAction = offerJobAction,
                decideOnOfferAction = decideOnOfferAction,
                shareJobAction = shareJobAction,
                headToPickUpAction = headToPickUpAction,
                completeDeliveryAction = completeDeliveryAction,
                uploadDocumentAction = uploadDocumentAction,
                bookOfferAction = bookOfferAction,
                submitDocsAction = submitDocsAction,
                dispatchOfferAction = dispatchOfferAction,
                decideOnOfferDispatchAction = decideOnOfferDispatchAction,
                shareOfferAction = shareOfferAction,
                arriveAtWaypointAction = arriveAtWaypointAction,
                leaveWaypointAction = leaveWaypointAction,
                decideOnTenderDispatchAction = decideOnTenderDispatchAction,
                completeTrailerDropAction = completeTrailerDropAction,
                confirmTrailerNumberAction = confirmTrailerNumberAction,
                decideOnJobTenderDispatchAction = decideOnJobTenderDispatchAction,
                decideOnJobTenderBookAction = decideOnJobTenderBookAction,
                bookingSuspendedAction = bookingSuspendedAction,
                dedicatedLaneAction = dedicatedLaneAction,
                tenderDispatchAction = tenderDispatchAction,
                shareProductAction = shareProductAction,
                headToFirstWaypointActionSheet = headToFirstWaypointActionSheet,
                arriveAtWaypointActionSheet = arriveAtWaypointActionSheet,
                leaveWaypointActionSheet = leaveWaypointActionSheet,
                bidOnlyAction = bidOnlyAction,
                completeDeliveryActionSheet = completeDeliveryActionSheet,
                confirmTrailerNumberActionV2 = confirmTrailerNumberActionV2,
                type = missingProperty
            )
        }
    }

    // Factory functions for Kotlin and Java callers. Each one carries @JvmStatic, so Java calls
    // JobDetailsAction.builder() or JobDetailsAction.createUnknown() directly instead of going
    // through Companion.
    companion object {
        /**
         * A blank builder with all members null and type UNKNOWN, so building it unchanged gives a
         * value equal to createUnknown().
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub() rather than from empty values, so its contents are whatever that
         * random draw produced. Callers can then override only the properties they care about
         * before build.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Fills each member separately through RandomUtil.nullableOf, using that member type's own
         * stub, and picks type through RandomUtil.randomMemberOf over the enum class. Nothing
         * links the drawn type to which members are filled. The stub therefore need not keep the
         * one-member-per-tag shape that the create factories produce, and is* results depend only
         * on the drawn tag.
         */
        @JvmStatic
        fun stub(): JobDetailsAction = JobDetailsAction(
            bookJobAction = RandomUtil.nullableOf { BookJobAction.stub() },
            offerJobAction = RandomUtil.nullableOf { OfferJobAction.stub() },
            decideOnOfferAction = RandomUtil.nullableOf { DecideOnOfferAction.stub() },
            shareJobAction = RandomUtil.nullableOf { ShareJobAction.stub() },
            headToPickUpAction = RandomUtil.nullableOf { HeadToPickUpAction.stub() },
            completeDeliveryAction = RandomUtil.nullableOf { CompleteDeliveryAction.stub() },
            uploadDocumentAction = RandomUtil.nullableOf { UploadDocumentAction.stub() },
            bookOfferAction = RandomUtil.nullableOf { BookOfferAction.stub() },
            submitDocsAction = RandomUtil.nullableOf { SubmitDocsAction.stub() },
            dispatchOfferAction = RandomUtil.nullableOf { DispatchOfferAction.stub() },
            decideOnOfferDispatchAction = RandomUtil.nullableOf { DecideOnOfferDispatchAction.stub() },
            shareOfferAction = RandomUtil.nullableOf { ShareOfferAction.stub() },
            arriveAtWaypointAction = RandomUtil.nullableOf { ArriveAtWaypointAction.stub() },
            leaveWaypointAction = RandomUtil.nullableOf { LeaveWaypointAction.stub() },
            decideOnTenderDispatchAction = RandomUtil.nullableOf { DecideOnTenderDispatchAction.stub() },
            completeTrailerDropAction = RandomUtil.nullableOf { CompleteTrailerDropAction.stub() },
            confirmTrailerNumberAction = RandomUtil.nullableOf { ConfirmTrailerNumberAction.stub() },
            decideOnJobTenderDispatchAction = RandomUtil.nullableOf { DecideOnJobTenderDispatchAction.stub() },
            decideOnJobTenderBookAction = RandomUtil.nullableOf { DecideOnJobTenderBookAction.stub() },
            bookingSuspendedAction = RandomUtil.nullableOf { BookingSuspendedAction.stub() },
            dedicatedLaneAction = RandomUtil.nullableOf { DedicatedLaneAction.stub() },
            tenderDispatchAction = RandomUtil.nullableOf { TenderDispatchAction.stub() },
            shareProductAction = RandomUtil.nullableOf { ShareProductAction.stub() },
            headToFirstWaypointActionSheet = RandomUtil.nullableOf { HeadToFirstWaypointActionSheet.stub() },
            arriveAtWaypointActionSheet = RandomUtil.nullableOf { ArriveAtWaypointActionSheet.stub() },
            leaveWaypointActionSheet = RandomUtil.nullableOf { LeaveWaypointActionSheet.stub() },
            bidOnlyAction = RandomUtil.nullableOf { BidOnlyAction.stub() },
            completeDeliveryActionSheet = RandomUtil.nullableOf { CompleteDeliveryActionSheet.stub() },
            confirmTrailerNumberActionV2 = RandomUtil.nullableOf { ConfirmTrailerNumberActionV2.stub() },
            type = RandomUtil.randomMemberOf(JobDetailsActionUnionType::class.java)
        )

        /**
         * Each create factory sets one member plus its matching type and leaves every other member
         * null. The argument is nullable and not checked, so createBookJobAction(null) gives type
         * BOOK_JOB_ACTION with no member set: isBookJobAction is true while bookJobAction is null.
         */
        @JvmStatic
        fun createBookJobAction(bookJobAction: BookJobAction?) = JobDetailsAction(
            bookJobAction = bookJobAction,
            type = JobDetailsActionUnionType.BOOK_JOB_ACTION
        )

        @JvmStatic
        fun createOfferJobAction(offerJobAction: OfferJobAction?) = JobDetailsAction(
            offerJobAction = offerJobAction,
            type = JobDetailsActionUnionType.OFFER_JOB_ACTION
        )

        @JvmStatic
        fun createDecideOnOfferAction(decideOnOfferAction: DecideOnOfferAction?) = JobDetailsAction(
            decideOnOfferAction = decideOnOfferAction,
            type = JobDetailsActionUnionType.DECIDE_ON_OFFER_ACTION
        )

        @JvmStatic
        fun createShareJobAction(shareJobAction: ShareJobAction?) = JobDetailsAction(
            shareJobAction = shareJobAction,
            type = JobDetailsActionUnionType.SHARE_JOB_ACTION
        )

        @JvmStatic
        fun createHeadToPickUpAction(headToPickUpAction: HeadToPickUpAction?) = JobDetailsAction(
            headToPickUpAction = headToPickUpAction,
            type = JobDetailsActionUnionType.HEAD_TO_PICK_UP_ACTION
        )

        @JvmStatic
        fun createCompleteDeliveryAction(completeDeliveryAction: CompleteDeliveryAction?) = JobDetailsAction(
            completeDeliveryAction = completeDeliveryAction,
            type = JobDetailsActionUnionType.COMPLETE_DELIVERY_ACTION
        )

        @JvmStatic
        fun createUploadDocumentAction(uploadDocumentAction: UploadDocumentAction?) = JobDetailsAction(
            uploadDocumentAction = uploadDocumentAction,
            type = JobDetailsActionUnionType.UPLOAD_DOCUMENT_ACTION
        )

        @JvmStatic
        fun createBookOfferAction(bookOfferAction: BookOfferAction?) = JobDetailsAction(
            bookOfferAction = bookOfferAction,
            type = JobDetailsActionUnionType.BOOK_OFFER_ACTION
        )

        @JvmStatic
        fun createSubmitDocsAction(submitDocsAction: SubmitDocsAction?) = JobDetailsAction(
            submitDocsAction = submitDocsAction,
            type = JobDetailsActionUnionType.SUBMIT_DOCS_ACTION
        )

        @JvmStatic
        fun createDispatchOfferAction(dispatchOfferAction: DispatchOfferAction?) = JobDetailsAction(
            dispatchOfferAction = dispatchOfferAction,
            type = JobDetailsActionUnionType.DISPATCH_OFFER_ACTION
        )

        @JvmStatic
        fun createDecideOnOfferDispatchAction(decideOnOfferDispatchAction: DecideOnOfferDispatchAction?) = JobDetailsAction(
            decideOnOfferDispatchAction = decideOnOfferDispatchAction,
            type = JobDetailsActionUnionType.DECIDE_ON_OFFER_DISPATCH_ACTION
        )

        @JvmStatic
        fun createShareOfferAction(shareOfferAction: ShareOfferAction?) = JobDetailsAction(
            shareOfferAction = shareOfferAction,
            type = JobDetailsActionUnionType.SHARE_OFFER_ACTION
        )

        @JvmStatic
        fun createArriveAtWaypointAction(arriveAtWaypointAction: ArriveAtWaypointAction?) = JobDetailsAction(
            arriveAtWaypointAction = arriveAtWaypointAction,
            type = JobDetailsActionUnionType.ARRIVE_AT_WAYPOINT_ACTION
        )

        @JvmStatic
        fun createLeaveWaypointAction(leaveWaypointAction: LeaveWaypointAction?) = JobDetailsAction(
            leaveWaypointAction = leaveWaypointAction,
            type = JobDetailsActionUnionType.LEAVE_WAYPOINT_ACTION
        )

        @JvmStatic
        fun createDecideOnTenderDispatchAction(decideOnTenderDispatchAction: DecideOnTenderDispatchAction?) = JobDetailsAction(
            decideOnTenderDispatchAction = decideOnTenderDispatchAction,
            type = JobDetailsActionUnionType.DECIDE_ON_TENDER_DISPATCH_ACTION
        )

        @JvmStatic
        fun createCompleteTrailerDropAction(completeTrailerDropAction: CompleteTrailerDropAction?) = JobDetailsAction(
            completeTrailerDropAction = completeTrailerDropAction,
            type = JobDetailsActionUnionType.COMPLETE_TRAILER_DROP_ACTION
        )

        /**
         * Uses CONFIRM_TRAILER_NUMBER_ACTION. The V2 member has its own factory,
         * createConfirmTrailerNumberActionV2, with a different tag, and neither factory sets the
         * other's member.
         */
        @JvmStatic
        fun createConfirmTrailerNumberAction(confirmTrailerNumberAction: ConfirmTrailerNumberAction?) = JobDetailsAction(
            confirmTrailerNumberAction = confirmTrailerNumberAction,
            type = JobDetailsActionUnionType.CONFIRM_TRAILER_NUMBER_ACTION
        )

        @JvmStatic
        fun createDecideOnJobTenderDispatchAction(decideOnJobTenderDispatchAction: DecideOnJobTenderDispatchAction?) = JobDetailsAction(
            decideOnJobTenderDispatchAction = decideOnJobTenderDispatchAction,
            type = JobDetailsActionUnionType.DECIDE_ON_JOB_TENDER_DISPATCH_ACTION
        )

        @JvmStatic
        fun createDecideOnJobTenderBookAction(decideOnJobTenderBookAction: DecideOnJobTenderBookAction?) = JobDetailsAction(
            decideOnJobTenderBookAction = decideOnJobTenderBookAction,
            type = JobDetailsActionUnionType.DECIDE_ON_JOB_TENDER_BOOK_ACTION
        )

        @JvmStatic
        fun createBookingSuspendedAction(bookingSuspendedAction: BookingSuspendedAction?) = JobDetailsAction(
            bookingSuspendedAction = bookingSuspendedAction,
            type = JobDetailsActionUnionType.BOOKING_SUSPENDED_ACTION
        )

        @JvmStatic
        fun createDedicatedLaneAction(dedicatedLaneAction: DedicatedLaneAction?) = JobDetailsAction(
            dedicatedLaneAction = dedicatedLaneAction,
            type = JobDetailsActionUnionType.DEDICATED_LANE_ACTION
        )

        @JvmStatic
        fun createTenderDispatchAction(tenderDispatchAction: TenderDispatchAction?) = JobDetailsAction(
            tenderDispatchAction = tenderDispatchAction,
            type = JobDetailsActionUnionType.TENDER_DISPATCH_ACTION
        )

        @JvmStatic
        fun createShareProductAction(shareProductAction: ShareProductAction?) = JobDetailsAction(
            shareProductAction = shareProductAction,
            type = JobDetailsActionUnionType.SHARE_PRODUCT_ACTION
        )

        @JvmStatic
        fun createHeadToFirstWaypointActionSheet(headToFirstWaypointActionSheet: HeadToFirstWaypointActionSheet?) = JobDetailsAction(
            headToFirstWaypointActionSheet = headToFirstWaypointActionSheet,
            type = JobDetailsActionUnionType.HEAD_TO_FIRST_WAYPOINT_ACTION_SHEET
        )

        /**
         * Sets arriveAtWaypointActionSheet with ARRIVE_AT_WAYPOINT_ACTION_SHEET, never
         * arriveAtWaypointAction. The same split holds for the leave-waypoint and
         * complete-delivery sheet factories.
         */
        @JvmStatic
        fun createArriveAtWaypointActionSheet(arriveAtWaypointActionSheet: ArriveAtWaypointActionSheet?) = JobDetailsAction(
            arriveAtWaypointActionSheet = arriveAtWaypointActionSheet,
            type = JobDetailsActionUnionType.ARRIVE_AT_WAYPOINT_ACTION_SHEET
        )

        @JvmStatic
        fun createLeaveWaypointActionSheet(leaveWaypointActionSheet: LeaveWaypointActionSheet?) = JobDetailsAction(
            leaveWaypointActionSheet = leaveWaypointActionSheet,
            type = JobDetailsActionUnionType.LEAVE_WAYPOINT_ACTION_SHEET
        )

        /**
         * Values from two different create factories compare unequal even when both arguments are
         * null, because data class equality includes type. For example, createBidOnlyAction(null)
         * differs from createUnknown() only in its tag.
         */
        @JvmStatic
        fun createBidOnlyAction(bidOnlyAction: BidOnlyAction?) = JobDetailsAction(
            bidOnlyAction = bidOnlyAction,
            type = JobDetailsActionUnionType.BID_ONLY_ACTION
        )

        @JvmStatic
        fun createCompleteDeliveryActionSheet(completeDeliveryActionSheet: CompleteDeliveryActionSheet?) = JobDetailsAction(
            completeDeliveryActionSheet = completeDeliveryActionSheet,
            type = JobDetailsActionUnionType.COMPLETE_DELIVERY_ACTION_SHEET
        )

        @JvmStatic
        fun createConfirmTrailerNumberActionV2(confirmTrailerNumberActionV2: ConfirmTrailerNumberActionV2?) = JobDetailsAction(
            confirmTrailerNumberActionV2 = confirmTrailerNumberActionV2,
            type = JobDetailsActionUnionType.CONFIRM_TRAILER_NUMBER_ACTION_V2
        )

        /**
         * Same values as a bare constructor call or builder().build(): every member null and type
         * UNKNOWN. toString prints JobDetailsAction(type=UNKNOWN,
         * confirmTrailerNumberActionV2=null).
         */
        @JvmStatic
        fun createUnknown() = JobDetailsAction(
            type = JobDetailsActionUnionType.UNKNOWN
        )
    }
}
