/*
 * WaypointDetailsAction is a tagged union: ten nullable member slots, one per kind of waypoint
 * action or action sheet, plus a type tag that says which kind the value holds. The create
 * factories in the companion fill one slot and set the matching tag. The is properties read only
 * the tag. The Builder copies or edits a value field by field and checks only that a tag is
 * present. stub builds random values through RandomUtil. The GsonSerializable annotation names the
 * type adapter class used for this type.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The constructor accepts any mix of slots and any tag and checks neither. Data-class equality and
 * hashing compare all eleven properties, so two values with the same tag but different leftover
 * slots are not equal.
 */
@GsonSerializable(WaypointDetailsAction_GsonTypeAdapter::class)
data class WaypointDetailsAction(
    @get:JvmName("headToPickUpAction") val headToPickUpAction: HeadToPickUpAction? = null,
    @get:JvmName("arriveAtWaypointAction") val arriveAtWaypointAction: ArriveAtWaypointAction? = null,
    @get:JvmName("leaveWaypointAction") val leaveWaypointAction: LeaveWaypointAction? = null,
    @get:JvmName("completeDeliveryAction") val completeDeliveryAction: CompleteDeliveryAction? = null,
    @get:JvmName("confirmTrailerNumberAction") val confirmTrailerNumberAction: ConfirmTrailerNumberAction? = null,
    @get:JvmName("headToFirstWaypointActionSheet") val headToFirstWaypointActionSheet: HeadToFirstWaypointActionSheet? = null,
    @get:JvmName("arriveAtWaypointActionSheet") val arriveAtWaypointActionSheet: ArriveAtWaypointActionSheet? = null,
    @get:JvmName("leaveWaypointActionSheet") val leaveWaypointActionSheet: LeaveWaypointActionSheet? = null,
    @get:JvmName("completeDeliveryActionSheet") val completeDeliveryActionSheet: CompleteDeliveryActionSheet? = null,
    @get:JvmName("confirmTrailerNumberActionV2") val confirmTrailerNumberActionV2: ConfirmTrailerNumberActionV2? = null,

    @get:JvmName("type") val type: WaypointDetailsActionUnionType = WaypointDetailsActionUnionType.UNKNOWN
) {

    // Shows the type and the first member that is set.
    internal val _toString: String by lazy {
        "WaypointDetailsAction(type=$type, " + when {
            // Branches are tried in declaration order, and the first non-null slot wins whatever
            // the tag says. For example, type LEAVE_WAYPOINT_ACTION with both headToPickUpAction
            // and leaveWaypointAction set prints type=LEAVE_WAYPOINT_ACTION,
            // headToPickUpAction=... and never shows the leave action.
            headToPickUpAction != null -> "headToPickUpAction=$headToPickUpAction"
            arriveAtWaypointAction != null -> "arriveAtWaypointAction=$arriveAtWaypointAction"
            leaveWaypointAction != null -> "leaveWaypointAction=$leaveWaypointAction"
            completeDeliveryAction != null -> "completeDeliveryAction=$completeDeliveryAction"
            confirmTrailerNumberAction != null -> "confirmTrailerNumberAction=$confirmTrailerNumberAction"
            headToFirstWaypointActionSheet != null -> "headToFirstWaypointActionSheet=$headToFirstWaypointActionSheet"
            arriveAtWaypointActionSheet != null -> "arriveAtWaypointActionSheet=$arriveAtWaypointActionSheet"
            leaveWaypointActionSheet != null -> "leaveWaypointActionSheet=$leaveWaypointActionSheet"
            // When all ten slots are null, as in createUnknown(), the else branch prints
            // confirmTrailerNumberActionV2=null.
            completeDeliveryActionSheet != null -> "completeDeliveryActionSheet=$completeDeliveryActionSheet"
            else -> "confirmTrailerNumberActionV2=$confirmTrailerNumberActionV2"
        } + ")"
    }

    /**
     * Each is check compares only the tag and never looks at the slot. So
     * createHeadToPickUpAction(null) reports true here while headToPickUpAction is null, and
     * callers must still null-check the member.
     */
    val isHeadToPickUpAction: Boolean
        get() = type == WaypointDetailsActionUnionType.HEAD_TO_PICK_UP_ACTION

    val isArriveAtWaypointAction: Boolean
        get() = type == WaypointDetailsActionUnionType.ARRIVE_AT_WAYPOINT_ACTION

    val isLeaveWaypointAction: Boolean
        get() = type == WaypointDetailsActionUnionType.LEAVE_WAYPOINT_ACTION

    val isCompleteDeliveryAction: Boolean
        get() = type == WaypointDetailsActionUnionType.COMPLETE_DELIVERY_ACTION

    val isConfirmTrailerNumberAction: Boolean
        get() = type == WaypointDetailsActionUnionType.CONFIRM_TRAILER_NUMBER_ACTION

    /**
     * Because type holds a single enum value, at most one of these is checks, isUnknown included,
     * is true for a given instance.
     */
    val isHeadToFirstWaypointActionSheet: Boolean
        get() = type == WaypointDetailsActionUnionType.HEAD_TO_FIRST_WAYPOINT_ACTION_SHEET

    val isArriveAtWaypointActionSheet: Boolean
        get() = type == WaypointDetailsActionUnionType.ARRIVE_AT_WAYPOINT_ACTION_SHEET

    val isLeaveWaypointActionSheet: Boolean
        get() = type == WaypointDetailsActionUnionType.LEAVE_WAYPOINT_ACTION_SHEET

    val isCompleteDeliveryActionSheet: Boolean
        get() = type == WaypointDetailsActionUnionType.COMPLETE_DELIVERY_ACTION_SHEET

    /**
     * The V2 tag is separate from CONFIRM_TRAILER_NUMBER_ACTION, so a value tagged V2 answers
     * false to isConfirmTrailerNumberAction and keeps its payload in the V2 slot.
     */
    val isConfirmTrailerNumberActionV2: Boolean
        get() = type == WaypointDetailsActionUnionType.CONFIRM_TRAILER_NUMBER_ACTION_V2

    /**
     * Passes all eleven values by position, so the order must match the Builder constructor's
     * parameter order. The companion uses this to turn a random stub into a prefilled builder.
     */
    internal fun toBuilder(): Builder = Builder(
        headToPickUpAction, arriveAtWaypointAction, leaveWaypointAction, completeDeliveryAction,
        confirmTrailerNumberAction, headToFirstWaypointActionSheet, arriveAtWaypointActionSheet,
        leaveWaypointActionSheet, completeDeliveryActionSheet, confirmTrailerNumberActionV2, type
    )

    /**
     * Returns the string built lazily on the first call, so later calls reuse it without
     * rebuilding.
     */
    override fun toString(): String = _toString

    /**
     * The constructor defaults the tag to UNKNOWN, so WaypointDetailsAction() with no arguments
     * reports true here.
     */
    val isUnknown: Boolean
        get() = type == WaypointDetailsActionUnionType.UNKNOWN

    /**
     * Holds mutable copies of every field until build. The type parameter is nullable here
     * although the type setter accepts only non-null, so a null tag can only come in through this
     * constructor.
     */
    class Builder(
        private var headToPickUpAction: HeadToPickUpAction? = null,
        private var arriveAtWaypointAction: ArriveAtWaypointAction? = null,
        private var leaveWaypointAction: LeaveWaypointAction? = null,
        private var completeDeliveryAction: CompleteDeliveryAction? = null,
        private var confirmTrailerNumberAction: ConfirmTrailerNumberAction? = null,
        private var headToFirstWaypointActionSheet: HeadToFirstWaypointActionSheet? = null,
        private var arriveAtWaypointActionSheet: ArriveAtWaypointActionSheet? = null,
        private var leaveWaypointActionSheet: LeaveWaypointActionSheet? = null,
        private var completeDeliveryActionSheet: CompleteDeliveryActionSheet? = null,
        private var confirmTrailerNumberActionV2: ConfirmTrailerNumberActionV2? = null,
        private var type: WaypointDetailsActionUnionType? = WaypointDetailsActionUnionType.UNKNOWN
    ) {
        /**
         * Each setter changes only its own slot and returns this builder for chaining. It never
         * changes the tag or clears the other slots. Switching a built value from one kind to
         * another with toBuilder therefore needs the old slot set to null and type called as well.
         */
        fun headToPickUpAction(headToPickUpAction: HeadToPickUpAction?) = apply { this.headToPickUpAction = headToPickUpAction }
        fun arriveAtWaypointAction(arriveAtWaypointAction: ArriveAtWaypointAction?) = apply { this.arriveAtWaypointAction = arriveAtWaypointAction }
        fun leaveWaypointAction(leaveWaypointAction: LeaveWaypointAction?) = apply { this.leaveWaypointAction = leaveWaypointAction }
        fun completeDeliveryAction(completeDeliveryAction: CompleteDeliveryAction?) = apply { this.completeDeliveryAction = completeDeliveryAction }
        fun confirmTrailerNumberAction(confirmTrailerNumberAction: ConfirmTrailerNumberAction?) = apply { this.confirmTrailerNumberAction = confirmTrailerNumberAction }
        fun headToFirstWaypointActionSheet(headToFirstWaypointActionSheet: HeadToFirstWaypointActionSheet?) = apply { this.headToFirstWaypointActionSheet = headToFirstWaypointActionSheet }
        fun arriveAtWaypointActionSheet(arriveAtWaypointActionSheet: ArriveAtWaypointActionSheet?) = apply { this.arriveAtWaypointActionSheet = arriveAtWaypointActionSheet }
        fun leaveWaypointActionSheet(leaveWaypointActionSheet: LeaveWaypointActionSheet?) = apply { this.leaveWaypointActionSheet = leaveWaypointActionSheet }
        fun completeDeliveryActionSheet(completeDeliveryActionSheet: CompleteDeliveryActionSheet?) = apply { this.completeDeliveryActionSheet = completeDeliveryActionSheet }
        fun confirmTrailerNumberActionV2(confirmTrailerNumberActionV2: ConfirmTrailerNumberActionV2?) = apply { this.confirmTrailerNumberActionV2 = confirmTrailerNumberActionV2 }
        /**
         * Accepts a non-null tag, so once this is called build cannot fail on the type check.
         */
        fun type(type: WaypointDetailsActionUnionType) = apply { this.type = type }

        fun build(): WaypointDetailsAction {
            // Throws NullPointerException only when the Builder was constructed with an explicit
            // null type and type was never called afterwards. The default constructor starts at
            // UNKNOWN and passes.
            val type = type ?: throw NullPointerException("type is null!")
            // Slots are copied as they are, with no check that the filled slot matches the tag.
            return WaypointDetailsAction(
                headToPickUpAction = headToPickUpAction,
                arriveAtWaypointAction = arriveAtWaypointAction,
                leaveWaypointAction = leaveWaypointAction,
                completeDeliveryAction = completeDeliveryAction,
                confirmTrailerNumberAction = confirmTrailerNumberAction,
                headToFirstWaypointActionSheet = headToFirstWaypointActionSheet,
                arriveAtWaypointActionSheet = arriveAtWaypointActionSheet,
                leaveWaypointActionSheet = leaveWaypointActionSheet,
                completeDeliveryActionSheet = completeDeliveryActionSheet,
                confirmTrailerNumberActionV2 = confirmTrailerNumberActionV2,
                type = type
            )
        }
    }

    companion object {
        /**
         * Starts with every slot null and the tag UNKNOWN, so calling build at once gives the same
         * value as createUnknown().
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a fresh stub, so two calls generally return builders with different random
         * contents.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = WaypointDetailsAction.stub().toBuilder()

        /**
         * Each create factory fills its one slot and sets the matching tag, leaving the other nine
         * slots null. A null argument still yields a value tagged with that kind.
         */
        @JvmStatic
        fun createHeadToPickUpAction(headToPickUpAction: HeadToPickUpAction?) = WaypointDetailsAction(
            headToPickUpAction = headToPickUpAction,
            type = WaypointDetailsActionUnionType.HEAD_TO_PICK_UP_ACTION
        )

        /**
         * Like the others, this gives a value that equals any other built from an equal argument,
         * since the untouched slots are null on both sides.
         */
        @JvmStatic
        fun createArriveAtWaypointAction(arriveAtWaypointAction: ArriveAtWaypointAction?) = WaypointDetailsAction(
            arriveAtWaypointAction = arriveAtWaypointAction,
            type = WaypointDetailsActionUnionType.ARRIVE_AT_WAYPOINT_ACTION
        )

        @JvmStatic
        fun createLeaveWaypointAction(leaveWaypointAction: LeaveWaypointAction?) = WaypointDetailsAction(
            leaveWaypointAction = leaveWaypointAction,
            type = WaypointDetailsActionUnionType.LEAVE_WAYPOINT_ACTION
        )

        @JvmStatic
        fun createCompleteDeliveryAction(completeDeliveryAction: CompleteDeliveryAction?) = WaypointDetailsAction(
            completeDeliveryAction = completeDeliveryAction,
            type = WaypointDetailsActionUnionType.COMPLETE_DELIVERY_ACTION
        )

        @JvmStatic
        fun createConfirmTrailerNumberAction(confirmTrailerNumberAction: ConfirmTrailerNumberAction?) = WaypointDetailsAction(
            confirmTrailerNumberAction = confirmTrailerNumberAction,
            type = WaypointDetailsActionUnionType.CONFIRM_TRAILER_NUMBER_ACTION
        )

        @JvmStatic
        fun createHeadToFirstWaypointActionSheet(headToFirstWaypointActionSheet: HeadToFirstWaypointActionSheet?) = WaypointDetailsAction(
            headToFirstWaypointActionSheet = headToFirstWaypointActionSheet,
            type = WaypointDetailsActionUnionType.HEAD_TO_FIRST_WAYPOINT_ACTION_SHEET
        )

        @JvmStatic
        fun createArriveAtWaypointActionSheet(arriveAtWaypointActionSheet: ArriveAtWaypointActionSheet?) = WaypointDetailsAction(
            arriveAtWaypointActionSheet = arriveAtWaypointActionSheet,
            type = WaypointDetailsActionUnionType.ARRIVE_AT_WAYPOINT_ACTION_SHEET
        )

        @JvmStatic
        fun createLeaveWaypointActionSheet(leaveWaypointActionSheet: LeaveWaypointActionSheet?) = WaypointDetailsAction(
            leaveWaypointActionSheet = leaveWaypointActionSheet,
            type = WaypointDetailsActionUnionType.LEAVE_WAYPOINT_ACTION_SHEET
        )

        @JvmStatic
        fun createCompleteDeliveryActionSheet(completeDeliveryActionSheet: CompleteDeliveryActionSheet?) = WaypointDetailsAction(
            completeDeliveryActionSheet = completeDeliveryActionSheet,
            type = WaypointDetailsActionUnionType.COMPLETE_DELIVERY_ACTION_SHEET
        )

        /**
         * The V2 factory is the only one that fills confirmTrailerNumberActionV2, and that slot is
         * also the one toString falls back to.
         */
        @JvmStatic
        fun createConfirmTrailerNumberActionV2(confirmTrailerNumberActionV2: ConfirmTrailerNumberActionV2?) = WaypointDetailsAction(
            confirmTrailerNumberActionV2 = confirmTrailerNumberActionV2,
            type = WaypointDetailsActionUnionType.CONFIRM_TRAILER_NUMBER_ACTION_V2
        )

        /**
         * Equal to WaypointDetailsAction() with default arguments, since all slots default to null
         * and the tag to UNKNOWN.
         */
        @JvmStatic
        fun createUnknown() = WaypointDetailsAction(
            type = WaypointDetailsActionUnionType.UNKNOWN
        )

        /**
         * Each slot is filled through RandomUtil.nullableOf with that member type's own stub, and
         * the tag is picked separately through randomMemberOf on the enum class. Nothing here ties
         * the chosen tag to the slots that end up filled.
         */
        @JvmStatic
        fun stub() = WaypointDetailsAction(
            headToPickUpAction = RandomUtil.nullableOf { HeadToPickUpAction.stub() },
            arriveAtWaypointAction = RandomUtil.nullableOf { ArriveAtWaypointAction.stub() },
            leaveWaypointAction = RandomUtil.nullableOf { LeaveWaypointAction.stub() },
            completeDeliveryAction = RandomUtil.nullableOf { CompleteDeliveryAction.stub() },
            confirmTrailerNumberAction = RandomUtil.nullableOf { ConfirmTrailerNumberAction.stub() },
            headToFirstWaypointActionSheet = RandomUtil.nullableOf { HeadToFirstWaypointActionSheet.stub() },
            arriveAtWaypointActionSheet = RandomUtil.nullableOf { ArriveAtWaypointActionSheet.stub() },
            leaveWaypointActionSheet = RandomUtil.nullableOf { LeaveWaypointActionSheet.stub() },
            completeDeliveryActionSheet = RandomUtil.nullableOf { CompleteDeliveryActionSheet.stub() },
            confirmTrailerNumberActionV2 = RandomUtil.nullableOf { ConfirmTrailerNumberActionV2.stub() },
            type = RandomUtil.randomMemberOf(WaypointDetailsActionUnionType::class.java)
        )
    }
}
