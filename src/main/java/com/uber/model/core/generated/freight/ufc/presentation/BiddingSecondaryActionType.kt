/*
 * Holds a secondary bidding action as a tagged union: a type tag from
 * BiddingSecondaryActionTypeUnionType plus two nullable slots, one for an edit action and one for
 * a reject action. The createX factories fill at most one slot and set the matching tag, but the
 * constructor, copy and Builder accept any mix and never check that tag and slots agree. Instances
 * are immutable, so changes go through copy() or through toBuilder() and build(). Gson reads and
 * writes the JSON form through the adapter named in the annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BiddingSecondaryActionType_GsonTypeAdapter::class)
open class BiddingSecondaryActionType {
    companion object {
        @JvmStatic
        fun builder(): BiddingSecondaryActionType.Builder {
            return BiddingSecondaryActionType.Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): BiddingSecondaryActionType.Builder {
            // Starts from a random stub, so each call gives different starting values and the
            // caller overrides only the fields it cares about.
            return BiddingSecondaryActionType.Companion.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): BiddingSecondaryActionType {
            // Each slot is independently null or a stub, and the tag is picked at random, so a
            // stub can carry, for example, tag BIDDING_EDIT_ACTION with only the reject slot
            // filled.
            return BiddingSecondaryActionType(
                RandomUtil.nullableOf { BiddingEditAction.stub() },
                RandomUtil.nullableOf { BiddingRejectAction.stub() },
                RandomUtil.randomMemberOf(BiddingSecondaryActionTypeUnionType::class.java)
            )
        }

        @JvmStatic
        fun createBiddingEditAction(action: BiddingEditAction?): BiddingSecondaryActionType {
            // A null action still gives tag BIDDING_EDIT_ACTION with an empty slot, and
            // isBiddingEditAction() then returns true because it reads only the tag.
            return BiddingSecondaryActionType(biddingEditAction = action, type = BiddingSecondaryActionTypeUnionType.BIDDING_EDIT_ACTION)
        }

        @JvmStatic
        fun createBiddingRejectAction(action: BiddingRejectAction?): BiddingSecondaryActionType {
            return BiddingSecondaryActionType(biddingRejectAction = action, type = BiddingSecondaryActionTypeUnionType.BIDDING_REJECT_ACTION)
        }

        @JvmStatic
        fun createUnknown(): BiddingSecondaryActionType {
            // Both slots stay null, which gives the same value as the no-arg constructor.
            return BiddingSecondaryActionType(type = BiddingSecondaryActionTypeUnionType.UNKNOWN)
        }
    }

    private val biddingEditAction: BiddingEditAction?
    private val biddingRejectAction: BiddingRejectAction?
    private val type: BiddingSecondaryActionTypeUnionType

    // Computed once; names whichever member of the union is set.
    internal val _toString: String by lazy {
        val fieldName: String
        val valueString: String

        // Only the edit slot is tested, so when it is null the string names biddingRejectAction
        // whatever the tag says; createUnknown() prints "BiddingSecondaryActionType(type=UNKNOWN,
        // biddingRejectAction=null)".
        if (biddingEditAction() != null) {
            fieldName = "biddingEditAction"
            valueString = biddingEditAction().toString()
        } else {
            fieldName = "biddingRejectAction"
            valueString = biddingRejectAction().toString()
        }
        "BiddingSecondaryActionType(type=${type()}, $fieldName=$valueString)"
    }

    open fun biddingEditAction(): BiddingEditAction? {
        return biddingEditAction
    }

    open fun biddingRejectAction(): BiddingRejectAction? {
        return biddingRejectAction
    }

    open fun type(): BiddingSecondaryActionTypeUnionType {
        return type
    }

    open override fun toString(): String {
        return _toString
    }

    /**
     * These checks read the tag alone, so callers should still null-check the slot they then
     * fetch.
     */
    open fun isBiddingEditAction(): Boolean {
        return type() == BiddingSecondaryActionTypeUnionType.BIDDING_EDIT_ACTION
    }

    open fun isBiddingRejectAction(): Boolean {
        return type() == BiddingSecondaryActionTypeUnionType.BIDDING_REJECT_ACTION
    }

    constructor(
        biddingEditAction: BiddingEditAction? = null,
        biddingRejectAction: BiddingRejectAction? = null,
        type: BiddingSecondaryActionTypeUnionType = BiddingSecondaryActionTypeUnionType.UNKNOWN) : super() {
        this.biddingEditAction = biddingEditAction
        this.biddingRejectAction = biddingRejectAction
        this.type = type

    }

    constructor() : this(null, null, BiddingSecondaryActionTypeUnionType.UNKNOWN)

    /**
     * Internal, so code outside the module starts from builderWithDefaults() or uses copy() to
     * derive a changed value.
     */
    internal open fun toBuilder(): BiddingSecondaryActionType.Builder {
        return BiddingSecondaryActionType.Builder(biddingEditAction(), biddingRejectAction(), type())
    }

    open fun isUnknown(): Boolean {
        return type() == BiddingSecondaryActionTypeUnionType.UNKNOWN
    }

    /**
     * The component order (edit, reject, type) matches the constructor, so destructuring as val
     * (edit, reject, type) lines up with copy's parameters.
     */
    operator fun component1(): BiddingEditAction? {
        return biddingEditAction()
    }

    operator fun component2(): BiddingRejectAction? {
        return biddingRejectAction()
    }

    operator fun component3(): BiddingSecondaryActionTypeUnionType {
        return type()
    }

    fun copy(
        biddingEditAction: BiddingEditAction? = this.biddingEditAction(),
        biddingRejectAction: BiddingRejectAction? = this.biddingRejectAction(),
        type: BiddingSecondaryActionTypeUnionType = this.type()): BiddingSecondaryActionType {
        return BiddingSecondaryActionType(biddingEditAction, biddingRejectAction, type)
    }

    /**
     * Compares through the open accessors, so a subclass that overrides them changes equality; the
     * is-check lets a subclass instance equal a base instance holding the same three values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BiddingSecondaryActionType) {
            return false
        }
        if (biddingEditAction() != other.biddingEditAction()) {
            return false
        }
        if (biddingRejectAction() != other.biddingRejectAction()) {
            return false
        }
        return type() == other.type()
    }

    /**
     * Folds the three values with multiplier 31, and null slots count as 0, so equal instances
     * always hash alike.
     */
    override fun hashCode(): Int {
        return ((biddingEditAction()?.hashCode() ?: 0) * 31
                + (biddingRejectAction()?.hashCode() ?: 0)) * 31 + type().hashCode()
    }

    /**
     * When made by builder() it starts with tag UNKNOWN and both slots empty.
     */
    open class Builder internal constructor(biddingEditAction : BiddingEditAction? = null, biddingRejectAction : BiddingRejectAction? = null, type : BiddingSecondaryActionTypeUnionType? = BiddingSecondaryActionTypeUnionType.UNKNOWN) {
        private var biddingEditAction : BiddingEditAction? = null
        private var biddingRejectAction : BiddingRejectAction? = null
        private var type : BiddingSecondaryActionTypeUnionType? = BiddingSecondaryActionTypeUnionType.UNKNOWN

        init {
            this.biddingEditAction = biddingEditAction
            this.biddingRejectAction = biddingRejectAction
            this.type = type
        }


        open fun biddingEditAction(biddingEditAction:BiddingEditAction?):BiddingSecondaryActionType.Builder {
            this.biddingEditAction = biddingEditAction
            return this
        }


        open fun biddingRejectAction(biddingRejectAction:BiddingRejectAction?):BiddingSecondaryActionType.Builder {
            this.biddingRejectAction = biddingRejectAction
            return this
        }


        open fun type(type:BiddingSecondaryActionTypeUnionType):BiddingSecondaryActionType.Builder {
            this.type = type
            return this
        }


        open fun build() : BiddingSecondaryActionType {
            val biddingEditAction = biddingEditAction
            val biddingRejectAction = biddingRejectAction
            // Only a null tag is rejected; either slot may stay null, and nothing checks the tag
            // against the filled slot.
            val type = type ?: throw NullPointerException("type is null!")
            return BiddingSecondaryActionType(biddingEditAction, biddingRejectAction, type)

        }
    }
}
