/*
 * Models a card action as a tagged union: a type tag plus three nullable member slots, of which
 * each create factory fills at most one. The is-checks read only the tag. toBuilder and build
 * carry all four fields across, and stub fills each slot and the tag at random.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Equality and hashing come from the data class and cover all four fields, so two actions with the
 * same tag but different members are not equal.
 */
@GsonSerializable(PayoutListContentCardAction_GsonTypeAdapter::class)
data class PayoutListContentCardAction(
  @get:JvmName("payoutSpeedChangeAction")
  val payoutSpeedChangeAction: PayoutSpeedChangeAction? = null,
  @get:JvmName("payoutContactSupportAction")
  val payoutContactSupportAction: PayoutContactSupportAction? = null,
  @get:JvmName("payoutSpeedOptionChangeAction")
  val payoutSpeedOptionChangeAction: PayoutSpeedOptionChangeAction? = null,
  @get:JvmName("type")
  val type: PayoutListContentCardActionUnionType = PayoutListContentCardActionUnionType.UNKNOWN
) {

    /**
     * Each is-check compares only the tag, so createPayoutSpeedChangeAction(null) still reports
     * true here even though its member is null.
     */
    val isPayoutSpeedChangeAction: Boolean
        get() = type == PayoutListContentCardActionUnionType.PAYOUT_SPEED_CHANGE_ACTION

    val isPayoutContactSupportAction: Boolean
        get() = type == PayoutListContentCardActionUnionType.PAYOUT_CONTACT_SUPPORT_ACTION

    val isPayoutSpeedOptionChangeAction: Boolean
        get() = type == PayoutListContentCardActionUnionType.PAYOUT_SPEED_OPTION_CHANGE_ACTION

    val isUnknown: Boolean
        get() = type == PayoutListContentCardActionUnionType.UNKNOWN

    // Shows the first non-null member, falling back to payoutSpeedOptionChangeAction.
    internal val _toString: String by lazy {
        "PayoutListContentCardAction(type=$type, ${when {
            payoutSpeedChangeAction != null -> "payoutSpeedChangeAction=$payoutSpeedChangeAction"
            payoutContactSupportAction != null -> "payoutContactSupportAction=$payoutContactSupportAction"
            else -> "payoutSpeedOptionChangeAction=$payoutSpeedOptionChangeAction"
          }})"
    }

    /**
     * The string is built once per instance on first use, which holds because every field is a
     * val. The member shown ignores the tag, so createUnknown() prints type=UNKNOWN with
     * payoutSpeedOptionChangeAction=null.
     */
    override fun toString(): String = _toString

    /**
     * Copies every field including the tag, so calling build() on the result yields an equal
     * instance.
     */
    internal fun toBuilder(): Builder =
        Builder(
          payoutSpeedChangeAction = payoutSpeedChangeAction,
          payoutContactSupportAction = payoutContactSupportAction,
          payoutSpeedOptionChangeAction = payoutSpeedOptionChangeAction,
          type = type
        )

    /**
     * type is nullable here only so a null can be passed to the constructor. The type setter takes
     * a non-null value, and build() rejects a null tag with NullPointerException, while member
     * slots are not checked and may stay null.
     */
    class Builder(
        private var payoutSpeedChangeAction: PayoutSpeedChangeAction? = null,
        private var payoutContactSupportAction: PayoutContactSupportAction? = null,
        private var payoutSpeedOptionChangeAction: PayoutSpeedOptionChangeAction? = null,
        private var type: PayoutListContentCardActionUnionType? = PayoutListContentCardActionUnionType.UNKNOWN
    ) {
        fun payoutSpeedChangeAction(payoutSpeedChangeAction: PayoutSpeedChangeAction?) = apply { this.payoutSpeedChangeAction = payoutSpeedChangeAction }
        fun payoutContactSupportAction(payoutContactSupportAction: PayoutContactSupportAction?) = apply { this.payoutContactSupportAction = payoutContactSupportAction }
        fun payoutSpeedOptionChangeAction(payoutSpeedOptionChangeAction: PayoutSpeedOptionChangeAction?) = apply { this.payoutSpeedOptionChangeAction = payoutSpeedOptionChangeAction }
        fun type(type: PayoutListContentCardActionUnionType) = apply { this.type = type }
        fun build(): PayoutListContentCardAction =
            PayoutListContentCardAction(
              payoutSpeedChangeAction = payoutSpeedChangeAction,
              payoutContactSupportAction = payoutContactSupportAction,
              payoutSpeedOptionChangeAction = payoutSpeedOptionChangeAction,
              type = type ?: throw NullPointerException("type is null!")
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub, so the returned builder holds random members and a random tag
         * rather than empty fields.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each slot is independently null or a stub, and the tag is any enum constant, so the tag
         * need not match which slots are set.
         */
        @JvmStatic
        fun stub() =
            PayoutListContentCardAction(
              payoutSpeedChangeAction = RandomUtil.nullableOf(PayoutSpeedChangeAction.Companion::stub),
              payoutContactSupportAction = RandomUtil.nullableOf(PayoutContactSupportAction.Companion::stub),
              payoutSpeedOptionChangeAction = RandomUtil.nullableOf(PayoutSpeedOptionChangeAction.Companion::stub),
              type = RandomUtil.randomMemberOf(PayoutListContentCardActionUnionType::class.java)
            )

        /**
         * Sets one slot and its matching tag and leaves the others null. The value itself may be
         * null.
         */
        @JvmStatic
        fun createPayoutSpeedChangeAction(value: PayoutSpeedChangeAction?) = PayoutListContentCardAction(
            payoutSpeedChangeAction = value, type = PayoutListContentCardActionUnionType.PAYOUT_SPEED_CHANGE_ACTION
        )

        @JvmStatic
        fun createPayoutContactSupportAction(value: PayoutContactSupportAction?) = PayoutListContentCardAction(
            payoutContactSupportAction = value, type = PayoutListContentCardActionUnionType.PAYOUT_CONTACT_SUPPORT_ACTION
        )

        @JvmStatic
        fun createPayoutSpeedOptionChangeAction(value: PayoutSpeedOptionChangeAction?) = PayoutListContentCardAction(
            payoutSpeedOptionChangeAction = value, type = PayoutListContentCardActionUnionType.PAYOUT_SPEED_OPTION_CHANGE_ACTION
        )

        /**
         * All slots are null with the UNKNOWN tag, the same result as calling the constructor with
         * no arguments.
         */
        @JvmStatic
        fun createUnknown() = PayoutListContentCardAction(
            type = PayoutListContentCardActionUnionType.UNKNOWN
        )
    }
}
