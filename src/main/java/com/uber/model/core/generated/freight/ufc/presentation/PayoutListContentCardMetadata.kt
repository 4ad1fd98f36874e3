/*
 * Represents one payout list content card's metadata as a tagged union: four nullable payloads
 * plus a `PayoutListContentCardMetadataUnionType` tag saying which one is meant. The `create*`
 * factories pair each payload with its tag. The `is*` checks and `isUnknown` read only the tag.
 * `copy`, `toBuilder` and the `Builder` rebuild instances field by field. `equals` and `hashCode`
 * compare all five values through the open getters, so a subclass that overrides a getter changes
 * what they see.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PayoutListContentCardMetadata_GsonTypeAdapter::class)
open class PayoutListContentCardMetadata(private val payoutAccountHolderMetadata: PayoutAccountHolderMetadata? = null, private val payoutContactSupportMetadata: PayoutMethodMetadata? = null, private val payoutSpeedChangeMetadata: PayoutSpeedChangeMetadata? = null, private val payoutSpeedOptionChangeMetadata: PayoutSpeedOptionChangeMetadata? = null, private val type: PayoutListContentCardMetadataUnionType = PayoutListContentCardMetadataUnionType.UNKNOWN) {
    // Names the populated union member; computed once on first use.
    internal val _toString: String by lazy {
        // The branch is chosen by which payload is non-null, not by the tag, checking in
        // declaration order. If all four are null, the else branch prints the last field, so
        // `createUnknown()` gives "PayoutListContentCardMetadata(type=UNKNOWN,
        // payoutSpeedOptionChangeMetadata=null)".
        val valueString: String
        val valueType: String
        if (payoutAccountHolderMetadata() != null) {
            valueString = payoutAccountHolderMetadata().toString()
            valueType = "payoutAccountHolderMetadata"
        } else if (payoutContactSupportMetadata() != null) {
            valueString = payoutContactSupportMetadata().toString()
            valueType = "payoutContactSupportMetadata"
        } else if (payoutSpeedChangeMetadata() != null) {
            valueString = payoutSpeedChangeMetadata().toString()
            valueType = "payoutSpeedChangeMetadata"
        } else {
            valueString = payoutSpeedOptionChangeMetadata().toString()
            valueType = "payoutSpeedOptionChangeMetadata"
        }
        "PayoutListContentCardMetadata(type=" + type() + ", " + valueType + "=" + valueString + ")"
    }

    open fun payoutAccountHolderMetadata(): PayoutAccountHolderMetadata? = payoutAccountHolderMetadata

    open fun payoutContactSupportMetadata(): PayoutMethodMetadata? = payoutContactSupportMetadata

    open fun payoutSpeedChangeMetadata(): PayoutSpeedChangeMetadata? = payoutSpeedChangeMetadata

    open fun payoutSpeedOptionChangeMetadata(): PayoutSpeedOptionChangeMetadata? = payoutSpeedOptionChangeMetadata

    open fun type(): PayoutListContentCardMetadataUnionType = type

    /**
     * These checks look only at the tag, so they can return true while the matching payload is
     * null, for example after `createPayoutAccountHolderMetadata(null)`.
     */
    open fun isPayoutAccountHolderMetadata(): Boolean {
        return type() == PayoutListContentCardMetadataUnionType.PAYOUT_ACCOUNT_HOLDER_METADATA
    }

    open fun isPayoutContactSupportMetadata(): Boolean {
        return type() == PayoutListContentCardMetadataUnionType.PAYOUT_CONTACT_SUPPORT_METADATA
    }

    open fun isPayoutSpeedChangeMetadata(): Boolean {
        return type() == PayoutListContentCardMetadataUnionType.PAYOUT_SPEED_CHANGE_METADATA
    }

    open fun isPayoutSpeedOptionChangeMetadata(): Boolean {
        return type() == PayoutListContentCardMetadataUnionType.PAYOUT_SPEED_OPTION_CHANGE_METADATA
    }

    /**
     * Kept internal; callers outside the module reach a prefilled builder only through
     * `builderWithDefaults`.
     */
    internal open fun toBuilder(): Builder {
        return Builder(payoutAccountHolderMetadata(), payoutContactSupportMetadata(), payoutSpeedChangeMetadata(), payoutSpeedOptionChangeMetadata(), type())
    }

    override fun toString(): String {
        return _toString
    }

    open fun isUnknown(): Boolean {
        return type() == PayoutListContentCardMetadataUnionType.UNKNOWN
    }

    /**
     * The `componentN` operators allow destructuring in constructor order, with the tag last as
     * `component5`.
     */
    operator fun component1(): PayoutAccountHolderMetadata? = payoutAccountHolderMetadata()

    operator fun component2(): PayoutMethodMetadata? = payoutContactSupportMetadata()

    operator fun component3(): PayoutSpeedChangeMetadata? = payoutSpeedChangeMetadata()

    operator fun component4(): PayoutSpeedOptionChangeMetadata? = payoutSpeedOptionChangeMetadata()

    operator fun component5(): PayoutListContentCardMetadataUnionType = type()

    /**
     * Each default reads the current getter, so only the named arguments change. The tag is not
     * adjusted, so changing a payload without also passing `type` can leave them mismatched.
     */
    fun copy(payoutAccountHolderMetadata: PayoutAccountHolderMetadata? = this.payoutAccountHolderMetadata(), payoutContactSupportMetadata: PayoutMethodMetadata? = this.payoutContactSupportMetadata(), payoutSpeedChangeMetadata: PayoutSpeedChangeMetadata? = this.payoutSpeedChangeMetadata(), payoutSpeedOptionChangeMetadata: PayoutSpeedOptionChangeMetadata? = this.payoutSpeedOptionChangeMetadata(), type: PayoutListContentCardMetadataUnionType = this.type()): PayoutListContentCardMetadata {
        return PayoutListContentCardMetadata(payoutAccountHolderMetadata, payoutContactSupportMetadata, payoutSpeedChangeMetadata, payoutSpeedOptionChangeMetadata, type)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // An `is` check rather than a class comparison, so a subclass instance can equal a base
        // instance if all five getters agree.
        if (other !is PayoutListContentCardMetadata) {
            return false
        }
        if (payoutAccountHolderMetadata() != other.payoutAccountHolderMetadata()) {
            return false
        }
        if (payoutContactSupportMetadata() != other.payoutContactSupportMetadata()) {
            return false
        }
        if (payoutSpeedChangeMetadata() != other.payoutSpeedChangeMetadata()) {
            return false
        }
        if (payoutSpeedOptionChangeMetadata() != other.payoutSpeedOptionChangeMetadata()) {
            return false
        }
        return type() == other.type()
    }

    /**
     * Folds with multiplier 31 and counts null payloads as 0. With all payloads null, the result
     * reduces to `type().hashCode()`, because every earlier term is 0.
     */
    override fun hashCode(): Int {
        return ((((payoutAccountHolderMetadata()?.hashCode() ?: 0) * 31 + (payoutContactSupportMetadata()?.hashCode() ?: 0)) * 31 + (payoutSpeedChangeMetadata()?.hashCode() ?: 0)) * 31 + (payoutSpeedOptionChangeMetadata()?.hashCode() ?: 0)) * 31 + type().hashCode()
    }

    /**
     * `type` is nullable here only so the constructor can accept null; the `type(...)` setter
     * takes a non-null value, and the default is UNKNOWN.
     */
    open class Builder(private var payoutAccountHolderMetadata: PayoutAccountHolderMetadata? = null, private var payoutContactSupportMetadata: PayoutMethodMetadata? = null, private var payoutSpeedChangeMetadata: PayoutSpeedChangeMetadata? = null, private var payoutSpeedOptionChangeMetadata: PayoutSpeedOptionChangeMetadata? = null, private var type: PayoutListContentCardMetadataUnionType? = PayoutListContentCardMetadataUnionType.UNKNOWN) {
        open fun payoutAccountHolderMetadata(payoutAccountHolderMetadata: PayoutAccountHolderMetadata?): Builder = apply { this.payoutAccountHolderMetadata = payoutAccountHolderMetadata }
        open fun payoutContactSupportMetadata(payoutContactSupportMetadata: PayoutMethodMetadata?): Builder = apply { this.payoutContactSupportMetadata = payoutContactSupportMetadata }
        open fun payoutSpeedChangeMetadata(payoutSpeedChangeMetadata: PayoutSpeedChangeMetadata?): Builder = apply { this.payoutSpeedChangeMetadata = payoutSpeedChangeMetadata }
        open fun payoutSpeedOptionChangeMetadata(payoutSpeedOptionChangeMetadata: PayoutSpeedOptionChangeMetadata?): Builder = apply { this.payoutSpeedOptionChangeMetadata = payoutSpeedOptionChangeMetadata }
        open fun type(type: PayoutListContentCardMetadataUnionType): Builder = apply { this.type = type }
        open fun build(): PayoutListContentCardMetadata {
            // Passing `type = null` to the `Builder` constructor is the only way to reach this
            // exception; payloads may stay null.
            return PayoutListContentCardMetadata(payoutAccountHolderMetadata = payoutAccountHolderMetadata, payoutContactSupportMetadata = payoutContactSupportMetadata, payoutSpeedChangeMetadata = payoutSpeedChangeMetadata, payoutSpeedOptionChangeMetadata = payoutSpeedOptionChangeMetadata, type = type ?: throw NullPointerException("type is null!"))
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from random stub data rather than empty fields, so each call can yield
            // different prefilled values.
            return PayoutListContentCardMetadata.stub().toBuilder()
        }

        @JvmStatic
        fun createPayoutAccountHolderMetadata(payoutAccountHolderMetadata: PayoutAccountHolderMetadata?): PayoutListContentCardMetadata {
            // Each factory sets exactly one payload and its matching tag, leaving the other three
            // null; the payload argument may itself be null.
            return PayoutListContentCardMetadata(payoutAccountHolderMetadata = payoutAccountHolderMetadata, type = PayoutListContentCardMetadataUnionType.PAYOUT_ACCOUNT_HOLDER_METADATA)
        }

        @JvmStatic
        fun createPayoutContactSupportMetadata(payoutContactSupportMetadata: PayoutMethodMetadata?): PayoutListContentCardMetadata {
            return PayoutListContentCardMetadata(payoutContactSupportMetadata = payoutContactSupportMetadata, type = PayoutListContentCardMetadataUnionType.PAYOUT_CONTACT_SUPPORT_METADATA)
        }

        @JvmStatic
        fun createPayoutSpeedChangeMetadata(payoutSpeedChangeMetadata: PayoutSpeedChangeMetadata?): PayoutListContentCardMetadata {
            return PayoutListContentCardMetadata(payoutSpeedChangeMetadata = payoutSpeedChangeMetadata, type = PayoutListContentCardMetadataUnionType.PAYOUT_SPEED_CHANGE_METADATA)
        }

        @JvmStatic
        fun createPayoutSpeedOptionChangeMetadata(payoutSpeedOptionChangeMetadata: PayoutSpeedOptionChangeMetadata?): PayoutListContentCardMetadata {
            return PayoutListContentCardMetadata(payoutSpeedOptionChangeMetadata = payoutSpeedOptionChangeMetadata, type = PayoutListContentCardMetadataUnionType.PAYOUT_SPEED_OPTION_CHANGE_METADATA)
        }

        @JvmStatic
        fun createUnknown(): PayoutListContentCardMetadata {
            // Gives an instance whose payloads are all null, so `isUnknown()` is true and the
            // `is*` checks are false.
            return PayoutListContentCardMetadata(type = PayoutListContentCardMetadataUnionType.UNKNOWN)
        }

        @JvmStatic
        fun stub(): PayoutListContentCardMetadata {
            // Each payload is independently either null or a stub, and the tag is drawn at random
            // by `randomMemberOf`. The tag is not tied to which payloads are set, so stubs can
            // carry several payloads or a tag whose payload is null.
            return PayoutListContentCardMetadata(payoutAccountHolderMetadata = RandomUtil.nullableOf { PayoutAccountHolderMetadata.stub() }, payoutContactSupportMetadata = RandomUtil.nullableOf { PayoutMethodMetadata.stub() }, payoutSpeedChangeMetadata = RandomUtil.nullableOf { PayoutSpeedChangeMetadata.stub() }, payoutSpeedOptionChangeMetadata = RandomUtil.nullableOf { PayoutSpeedOptionChangeMetadata.stub() }, type = PayoutListContentCardMetadataUnionType::class.java.let { RandomUtil.randomMemberOf(it) })
        }
    }
}
