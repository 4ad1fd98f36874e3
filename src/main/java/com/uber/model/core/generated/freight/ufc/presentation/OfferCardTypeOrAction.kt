/*
 * Holds one member of a tagged union, where the type tag says whether the payload is an
 * OfferCardType, a ViewAllAction or neither. The companion's create* factories set one payload
 * together with its matching tag. The Builder can assemble any combination, and stub or
 * builderWithDefaults fill the values with random data for tests. The is* properties, equals,
 * hashCode and toString all read through the open accessor methods, so a subclass that overrides
 * an accessor changes what they see. The constructor does not tie the tag to which payload is set.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OfferCardTypeOrAction_GsonTypeAdapter::class)
open class OfferCardTypeOrAction(

    private val offerCardType: OfferCardType? = null,

    private val viewAllAction: ViewAllAction? = null,

    private val type: OfferCardTypeOrActionUnionType = OfferCardTypeOrActionUnionType.UNKNOWN
) {

    // Shows offerCardType when it is set, otherwise viewAllAction.
    internal open val _toString: String by lazy {
        "OfferCardTypeOrAction(type=${type()}, ${when {
            offerCardType() != null -> "offerCardType=${offerCardType()}"
            else -> "viewAllAction=${viewAllAction()}"
        }
        })"
    }

    open fun offerCardType(): OfferCardType? = offerCardType

    open fun viewAllAction(): ViewAllAction? = viewAllAction

    open fun type(): OfferCardTypeOrActionUnionType = type

    /**
     * Carries all three values across, so calling build() on the result recreates an equal
     * instance; unlike the other cards' toBuilder, it is internal to the module.
     */
    internal open fun toBuilder(): Builder {
        return Builder(
            offerCardType = offerCardType(),
            viewAllAction = viewAllAction(),
            type = type()
        )
    }

    override fun toString(): String {
        return _toString
    }

    operator fun component1(): OfferCardType? = offerCardType()

    operator fun component2(): ViewAllAction? = viewAllAction()

    operator fun component3(): OfferCardTypeOrActionUnionType = type()

    fun copy(
        offerCardType: OfferCardType? = this.offerCardType(),
        viewAllAction: ViewAllAction? = this.viewAllAction(),
        type: OfferCardTypeOrActionUnionType = this.type()
    ): OfferCardTypeOrAction {
        return OfferCardTypeOrAction(offerCardType, viewAllAction, type)
    }

    /**
     * All three values must match, so two instances holding the same OfferCardType under different
     * tags are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OfferCardTypeOrAction) {
            return false
        }
        if (offerCardType() != other.offerCardType()) {
            return false
        }
        if (viewAllAction() != other.viewAllAction()) {
            return false
        }
        return type() == other.type()
    }

    /**
     * Folds the fields with multiplier 31 and counts null as 0; e.g. an offerCardType hashing to 7
     * with no viewAllAction gives (7*31+0)*31 plus the tag's hash, which is 6727 plus that hash.
     */
    override fun hashCode(): Int {
        return ((offerCardType()?.hashCode() ?: 0) * 31 +
            (viewAllAction()?.hashCode() ?: 0)) * 31 + type().hashCode()
    }

    /**
     * type is nullable here only so build() can reject an explicit null passed to this
     * constructor, since the type() setter takes a non-null value.
     */
    open class Builder(
        private var offerCardType: OfferCardType? = null,
        private var viewAllAction: ViewAllAction? = null,
        private var type: OfferCardTypeOrActionUnionType? =
            OfferCardTypeOrActionUnionType.UNKNOWN
    ) {

        open fun offerCardType(offerCardType: OfferCardType?): Builder {
            this.offerCardType = offerCardType
            return this
        }

        open fun viewAllAction(viewAllAction: ViewAllAction?): Builder {
            this.viewAllAction = viewAllAction
            return this
        }

        open fun type(type: OfferCardTypeOrActionUnionType): Builder {
            this.type = type
            return this
        }

        /**
         * Either payload may stay null; only a null tag makes this throw.
         */
        open fun build(): OfferCardTypeOrAction {
            return OfferCardTypeOrAction(
                offerCardType = offerCardType,
                viewAllAction = viewAllAction,
                type = type
                    ?: throw NullPointerException(
                        "type is null!"
                    )
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a random stub, so every field of the builder holds random data until it
            // is overwritten.
            return stub().toBuilder()
        }

        /**
         * Each payload is independently null or a stub, and the tag is picked at random, so the
         * tag need not match which payload is set.
         */
        @JvmStatic
        fun stub(): OfferCardTypeOrAction {
            return OfferCardTypeOrAction(
                offerCardType = RandomUtil.nullableOf {
                    OfferCardType.stub()
                },
                viewAllAction = RandomUtil.nullableOf {
                    ViewAllAction.stub()
                },
                type = RandomUtil.randomMemberOf(
                    OfferCardTypeOrActionUnionType::class.java
                )
            )
        }

        /**
         * Accepts null, which gives an instance tagged OFFER_CARD_TYPE whose offerCardType() is
         * null.
         */
        @JvmStatic
        fun createOfferCardType(offerCardType: OfferCardType?): OfferCardTypeOrAction {
            return OfferCardTypeOrAction(
                offerCardType = offerCardType,
                type = OfferCardTypeOrActionUnionType.OFFER_CARD_TYPE
            )
        }

        @JvmStatic
        fun createViewAllAction(viewAllAction: ViewAllAction?): OfferCardTypeOrAction {
            return OfferCardTypeOrAction(
                viewAllAction = viewAllAction,
                type = OfferCardTypeOrActionUnionType.VIEW_ALL_ACTION
            )
        }

        /**
         * Both payloads are left null.
         */
        @JvmStatic
        fun createUnknown(): OfferCardTypeOrAction {
            return OfferCardTypeOrAction(
                type = OfferCardTypeOrActionUnionType.UNKNOWN
            )
        }
    }

    /**
     * These checks read only the tag, never whether the matching payload is present.
     */
    open val isUnknown: Boolean
        get() = type() == OfferCardTypeOrActionUnionType.UNKNOWN

    open val isOfferCardType: Boolean
        get() = type() == OfferCardTypeOrActionUnionType.OFFER_CARD_TYPE

    open val isViewAllAction: Boolean
        get() = type() == OfferCardTypeOrActionUnionType.VIEW_ALL_ACTION
}
