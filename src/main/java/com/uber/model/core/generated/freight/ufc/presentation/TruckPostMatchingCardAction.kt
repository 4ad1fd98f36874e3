/*
 * Models a tagged union that holds a delete action or a view-matched-jobs action, with a type
 * field that says which one applies. The factory methods set one member together with its matching
 * tag. The Builder can set any combination, and build() checks only that the type is present. The
 * is* flags read only the tag, and toString reads whichever member is non-null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TruckPostMatchingCardAction_GsonTypeAdapter::class)
data class TruckPostMatchingCardAction(
    @get:JvmName("deleteTruckPostAction")
    val deleteTruckPostAction: DeleteTruckPostAction? = null,
    @get:JvmName("viewTruckPostMatchedJobsAction")
    val viewTruckPostMatchedJobsAction: ViewTruckPostMatchedJobsAction? = null,
    @get:JvmName("type")
    val type: TruckPostMatchingCardActionUnionType = TruckPostMatchingCardActionUnionType.UNKNOWN
) {
    // Shows the type and only the member that is set (the view action when no delete action is present).
    internal val _toString: String by lazy {
        // The text is built once per instance, on the first toString call, and then reused. It
        // picks the member by nullness, not by type. For example, createUnknown() prints
        // "TruckPostMatchingCardAction(type=UNKNOWN, viewTruckPostMatchedJobsAction=null)".
        val valueString: String
        val valueType: String
        if (deleteTruckPostAction != null) {
            valueString = deleteTruckPostAction.toString()
            valueType = "deleteTruckPostAction"
        } else {
            valueString = viewTruckPostMatchedJobsAction.toString()
            valueType = "viewTruckPostMatchedJobsAction"
        }
        "TruckPostMatchingCardAction(type=$type, $valueType=$valueString)"
    }

    /**
     * These flags compare only the tag. createDeleteTruckPostAction(null) gives
     * isDeleteTruckPostAction true even though its member is null.
     */
    val isUnknown: Boolean
        get() = type == TruckPostMatchingCardActionUnionType.UNKNOWN
    val isDeleteTruckPostAction: Boolean
        get() = type == TruckPostMatchingCardActionUnionType.DELETE_TRUCK_POST_ACTION
    val isViewTruckPostMatchedJobsAction: Boolean
        get() = type == TruckPostMatchingCardActionUnionType.VIEW_TRUCK_POST_MATCHED_JOBS_ACTION

    /**
     * Copies all three fields, so calling build() on the result without changes gives an equal
     * instance.
     */
    internal fun toBuilder() = Builder(
        deleteTruckPostAction = deleteTruckPostAction,
        viewTruckPostMatchedJobsAction = viewTruckPostMatchedJobsAction,
        type = type
    )

    override fun toString(): String = _toString

    /**
     * Type is nullable here because the public constructor can receive null from Java callers. The
     * setters do not clear the other member, so a built value can carry both members at once.
     */
    open class Builder(
        private var deleteTruckPostAction: DeleteTruckPostAction? = null,
        private var viewTruckPostMatchedJobsAction: ViewTruckPostMatchedJobsAction? = null,
        private var type: TruckPostMatchingCardActionUnionType? = TruckPostMatchingCardActionUnionType.UNKNOWN
    ) {
        open fun deleteTruckPostAction(deleteTruckPostAction: DeleteTruckPostAction?) = apply {
            this.deleteTruckPostAction = deleteTruckPostAction
        }
        open fun viewTruckPostMatchedJobsAction(viewTruckPostMatchedJobsAction: ViewTruckPostMatchedJobsAction?) = apply {
            this.viewTruckPostMatchedJobsAction = viewTruckPostMatchedJobsAction
        }
        open fun type(type: TruckPostMatchingCardActionUnionType) = apply {
            this.type = type
        }
        /**
         * Throws NullPointerException only when type is null, which can happen only through the
         * constructor, because type() accepts only non-null values.
         */
        open fun build(): TruckPostMatchingCardAction = TruckPostMatchingCardAction(
            deleteTruckPostAction = deleteTruckPostAction,
            viewTruckPostMatchedJobsAction = viewTruckPostMatchedJobsAction,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * Starts from stub(), so the builder's initial values are not fixed.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * The type comes from RandomUtil independently of the members, so the tag need not match
         * the member that is set.
         */
        @JvmStatic
        fun stub() = TruckPostMatchingCardAction(
            deleteTruckPostAction = RandomUtil.nullableOf { DeleteTruckPostAction.stub() },
            viewTruckPostMatchedJobsAction = RandomUtil.nullableOf { ViewTruckPostMatchedJobsAction.stub() },
            type = RandomUtil.randomMemberOf(TruckPostMatchingCardActionUnionType::class.java)
        )
        /**
         * Sets only the delete member and its tag and leaves the view member at its default of
         * null.
         */
        @JvmStatic
        fun createDeleteTruckPostAction(deleteTruckPostAction: DeleteTruckPostAction?) = TruckPostMatchingCardAction(
            deleteTruckPostAction = deleteTruckPostAction,
            type = TruckPostMatchingCardActionUnionType.DELETE_TRUCK_POST_ACTION
        )
        @JvmStatic
        fun createViewTruckPostMatchedJobsAction(viewTruckPostMatchedJobsAction: ViewTruckPostMatchedJobsAction?) = TruckPostMatchingCardAction(
            viewTruckPostMatchedJobsAction = viewTruckPostMatchedJobsAction,
            type = TruckPostMatchingCardActionUnionType.VIEW_TRUCK_POST_MATCHED_JOBS_ACTION
        )
        /**
         * Both members stay null, so the value carries only the UNKNOWN tag.
         */
        @JvmStatic
        fun createUnknown() = TruckPostMatchingCardAction(
            type = TruckPostMatchingCardActionUnionType.UNKNOWN
        )
    }
}
