/*
 * Models a lane action as a tagged union: one of four bid-action payloads, plus a
 * LaneActionUnionType tag saying which payload is meant, serialized through the Gson adapter named
 * in the annotation. The companion's create functions set one payload with its matching tag, while
 * the Builder and stub can set any mix of fields and tag. Nothing checks that the tag agrees with
 * which payload is non-null, so the is-checks, equals and toString each look at the fields on
 * their own.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LaneAction_GsonTypeAdapter::class)
public data class LaneAction(
    @get:JvmName("placeBidAction")
    public val placeBidAction: PlaceBidAction? = null,
    @get:JvmName("editBidAction")
    public val editBidAction: EditBidAction? = null,
    @get:JvmName("placeBidActionV2")
    public val placeBidActionV2: PlaceBidActionV2? = null,
    @get:JvmName("editBidActionV2")
    public val editBidActionV2: EditBidActionV2? = null,
    @get:JvmName("type")
    public val type: LaneActionUnionType = LaneActionUnionType.UNKNOWN
) {
    // Shows the type and the first member that is set, falling back to editBidActionV2.
    internal val _toString: String by lazy {
        var fieldName = ""
        var fieldValue = ""
        when {
            placeBidAction != null -> {
                fieldName = "placeBidAction"
                fieldValue = "$placeBidAction"
            }
            editBidAction != null -> {
                fieldName = "editBidAction"
                fieldValue = "$editBidAction"
            }
            placeBidActionV2 != null -> {
                fieldName = "placeBidActionV2"
                fieldValue = "$placeBidActionV2"
            }
            else -> {
                // When no payload is set, this branch still runs, so createUnknown() prints as
                // LaneAction(type=UNKNOWN, editBidActionV2=null).
                fieldName = "editBidActionV2"
                fieldValue = "$editBidActionV2"
            }
        }
        "LaneAction(type=$type, $fieldName=$fieldValue)"
    }

    /**
     * The is-checks read only the tag, so a LaneAction built with type PLACE_BID_ACTION and a null
     * placeBidAction still answers true here.
     */
    public fun isPlaceBidAction(): Boolean = type == LaneActionUnionType.PLACE_BID_ACTION

    public fun isEditBidAction(): Boolean = type == LaneActionUnionType.EDIT_BID_ACTION

    public fun isPlaceBidActionV2(): Boolean = type == LaneActionUnionType.PLACE_BID_ACTION_V2

    public fun isEditBidActionV2(): Boolean = type == LaneActionUnionType.EDIT_BID_ACTION_V2

    /**
     * Copies all five current values into a new Builder; builderWithDefaults uses this to start
     * from a random stub.
     */
    internal fun toBuilder(): Builder =
        Builder(placeBidAction, editBidAction, placeBidActionV2, editBidActionV2, type)

    public fun isUnknown(): Boolean = type == LaneActionUnionType.UNKNOWN

    /**
     * Builder class for [LaneAction].
     */
    public class Builder internal constructor(
        private var placeBidAction: PlaceBidAction? = null,
        private var editBidAction: EditBidAction? = null,
        private var placeBidActionV2: PlaceBidActionV2? = null,
        private var editBidActionV2: EditBidActionV2? = null,
        private var type: LaneActionUnionType? = LaneActionUnionType.UNKNOWN
    ) {
        public fun placeBidAction(placeBidAction: PlaceBidAction?): Builder = apply {
            this.placeBidAction = placeBidAction
        }

        public fun editBidAction(editBidAction: EditBidAction?): Builder = apply {
            this.editBidAction = editBidAction
        }

        public fun placeBidActionV2(placeBidActionV2: PlaceBidActionV2?): Builder = apply {
            this.placeBidActionV2 = placeBidActionV2
        }

        public fun editBidActionV2(editBidActionV2: EditBidActionV2?): Builder = apply {
            this.editBidActionV2 = editBidActionV2
        }

        public fun type(type: LaneActionUnionType): Builder = apply { this.type = type }

        /**
         * The tag is held as nullable, but the public setter takes a non-null value and the
         * default is UNKNOWN, so this exception is reached only when the internal constructor is
         * given null.
         */
        public fun build(): LaneAction = LaneAction(
            placeBidAction = placeBidAction,
            editBidAction = editBidAction,
            placeBidActionV2 = placeBidActionV2,
            editBidActionV2 = editBidActionV2,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    /**
     * Returns the lazily built string, so the when-chain above runs on the first call only and
     * later calls reuse that result.
     */
    override fun toString(): String = _toString

    /**
     * All five fields take part, so two instances carrying the same payload but different tags are
     * not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LaneAction) return false
        val o = other as LaneAction
        if (this.placeBidAction != o.placeBidAction) return false
        if (this.editBidAction != o.editBidAction) return false
        if (this.placeBidActionV2 != o.placeBidActionV2) return false
        if (this.editBidActionV2 != o.editBidActionV2) return false
        if (this.type != o.type) return false
        return true
    }

    /**
     * Combines the field hashes with the multiply-by-31 scheme, counting a null field as 0, over
     * the same fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = this.placeBidAction?.hashCode() ?: 0
        result = 31 * result + (this.editBidAction?.hashCode() ?: 0)
        result = 31 * result + (this.placeBidActionV2?.hashCode() ?: 0)
        result = 31 * result + (this.editBidActionV2?.hashCode() ?: 0)
        result = 31 * result + this.type.hashCode()
        return result
    }

    public companion object {
        /**
         * Starts with every payload null and type UNKNOWN, which are the Builder constructor
         * defaults.
         */
        @JvmStatic
        public fun builder(): Builder = Builder()

        /**
         * Create builder with default values.
         * @return [LaneAction.Builder]
         */
        @JvmStatic
        public fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each payload is independently either null or a random stub, and the tag is a random enum
         * member, so a stub may carry a tag that does not match its set payloads, or several
         * payloads at once.
         */
        @JvmStatic
        public fun stub(): LaneAction = LaneAction(
            placeBidAction = RandomUtil.nullableOf(PlaceBidAction.Companion::stub),
            editBidAction = RandomUtil.nullableOf(EditBidAction.Companion::stub),
            placeBidActionV2 = RandomUtil.nullableOf(PlaceBidActionV2.Companion::stub),
            editBidActionV2 = RandomUtil.nullableOf(EditBidActionV2.Companion::stub),
            type = RandomUtil.randomMemberOf(LaneActionUnionType::class.java)
        )

        /**
         * Each create function sets just its own payload and the matching tag, leaving the other
         * three null; a null argument still yields that tag with no payload.
         */
        @JvmStatic
        public fun createPlaceBidAction(placeBidAction: PlaceBidAction?): LaneAction =
            LaneAction(
                placeBidAction = placeBidAction,
                type = LaneActionUnionType.PLACE_BID_ACTION
            )

        @JvmStatic
        public fun createEditBidAction(editBidAction: EditBidAction?): LaneAction = LaneAction(
            editBidAction = editBidAction,
            type = LaneActionUnionType.EDIT_BID_ACTION
        )

        @JvmStatic
        public fun createPlaceBidActionV2(placeBidActionV2: PlaceBidActionV2?): LaneAction =
            LaneAction(
                placeBidActionV2 = placeBidActionV2,
                type = LaneActionUnionType.PLACE_BID_ACTION_V2
            )

        @JvmStatic
        public fun createEditBidActionV2(editBidActionV2: EditBidActionV2?): LaneAction = LaneAction(
            editBidActionV2 = editBidActionV2,
            type = LaneActionUnionType.EDIT_BID_ACTION_V2
        )

        /**
         * Yields an instance with every payload null, for which isUnknown() is true.
         */
        @JvmStatic
        public fun createUnknown(): LaneAction = LaneAction(type = LaneActionUnionType.UNKNOWN)
    }
}
