/*
 * Models one button action of the payment policy update modal as a tagged union, with a type
 * discriminator and one nullable payload field for each case. Instances come from the constructor,
 * the per-case create factories, the Builder, or stub() for random data. The is* properties read
 * only the type, so they say nothing about whether the matching payload is actually set. Gson
 * reads and writes the class through the adapter named in the annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentPolicyUpdateModalButtonAction_GsonTypeAdapter::class)
data class PaymentPolicyUpdateModalButtonAction(
    @get:JvmName("okayAction")
    val okayAction: PaymentPolicyUpdateOkayAction? = null,
    @get:JvmName("payoutSpeedOptionChangeAction")
    val payoutSpeedOptionChangeAction: PayoutSpeedOptionChangeAction? = null,
    @get:JvmName("type")
    val type: PaymentPolicyUpdateModalButtonActionUnionType = PaymentPolicyUpdateModalButtonActionUnionType.UNKNOWN
) {

    /**
     * True whenever type is OKAY_ACTION, even if okayAction is null, as with
     * createOkayAction(null).
     */
    val isOkayAction: Boolean
        get() = type == PaymentPolicyUpdateModalButtonActionUnionType.OKAY_ACTION
    val isPayoutSpeedOptionChangeAction: Boolean
        get() = type == PaymentPolicyUpdateModalButtonActionUnionType.PAYOUT_SPEED_OPTION_CHANGE_ACTION
    val isUnknown: Boolean
        get() = type == PaymentPolicyUpdateModalButtonActionUnionType.UNKNOWN

    /**
     * Copies all three fields into a new Builder; builderWithDefaults relies on this to turn a
     * stub into an editable builder.
     */
    internal fun toBuilder(): Builder {
        return Builder(
            okayAction = okayAction,
            payoutSpeedOptionChangeAction = payoutSpeedOptionChangeAction,
            type = type
        )
    }

    /**
     * The type field defaults to UNKNOWN, the same default the data class uses, so build() on a
     * fresh builder gives an UNKNOWN action with no payloads.
     */
    class Builder internal constructor(
        private var okayAction: PaymentPolicyUpdateOkayAction? = null,
        private var payoutSpeedOptionChangeAction: PayoutSpeedOptionChangeAction? = null,
        private var type: PaymentPolicyUpdateModalButtonActionUnionType? = PaymentPolicyUpdateModalButtonActionUnionType.UNKNOWN
    ) {

        fun okayAction(okayAction: PaymentPolicyUpdateOkayAction?): Builder {
            return apply {
                this.okayAction = okayAction
            }
        }
        fun payoutSpeedOptionChangeAction(payoutSpeedOptionChangeAction: PayoutSpeedOptionChangeAction?): Builder {
            return apply {
                this.payoutSpeedOptionChangeAction = payoutSpeedOptionChangeAction
            }
        }
        fun type(type: PaymentPolicyUpdateModalButtonActionUnionType): Builder {
            return apply {
                this.type = type
            }
        }

        /**
         * No check ties the payloads to type, so a builder can produce OKAY_ACTION with only
         * payoutSpeedOptionChangeAction set, or with both payloads set.
         */
        fun build(): PaymentPolicyUpdateModalButtonAction {
            // The type field is nullable here but required by the data class, so a null type ends
            // in NullPointerException("type is null!") rather than a built object.
            val t = (if (type == null) { throw NullPointerException("type is null!") } else type)!!
            return PaymentPolicyUpdateModalButtonAction(
                okayAction = okayAction,
                payoutSpeedOptionChangeAction = payoutSpeedOptionChangeAction,
                type = t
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
            // Values differ between calls because they come from the random stub.
            return PaymentPolicyUpdateModalButtonAction.stub().toBuilder()
        }
        @JvmStatic
        fun stub(): PaymentPolicyUpdateModalButtonAction {
            // Each payload is independently null or a stub, and type is any enum member, so stubs
            // can have a type that disagrees with their payloads.
            return PaymentPolicyUpdateModalButtonAction(
                okayAction = RandomUtil.nullableOf(PaymentPolicyUpdateOkayAction.Companion::stub),
                payoutSpeedOptionChangeAction = RandomUtil.nullableOf(PayoutSpeedOptionChangeAction.Companion::stub),
                type = RandomUtil.randomMemberOf(PaymentPolicyUpdateModalButtonActionUnionType::class.java)
            )
        }
        /**
         * Sets only okayAction and leaves payoutSpeedOptionChangeAction null, keeping type and
         * payload consistent.
         */
        @JvmStatic
        fun createOkayAction(okayAction: PaymentPolicyUpdateOkayAction?): PaymentPolicyUpdateModalButtonAction {
            return PaymentPolicyUpdateModalButtonAction(
                okayAction = okayAction,
                type = PaymentPolicyUpdateModalButtonActionUnionType.OKAY_ACTION
            )
        }
        @JvmStatic
        fun createPayoutSpeedOptionChangeAction(payoutSpeedOptionChangeAction: PayoutSpeedOptionChangeAction?): PaymentPolicyUpdateModalButtonAction {
            return PaymentPolicyUpdateModalButtonAction(
                payoutSpeedOptionChangeAction = payoutSpeedOptionChangeAction,
                type = PaymentPolicyUpdateModalButtonActionUnionType.PAYOUT_SPEED_OPTION_CHANGE_ACTION
            )
        }
        /**
         * Both payloads stay null.
         */
        @JvmStatic
        fun createUnknown(): PaymentPolicyUpdateModalButtonAction {
            return PaymentPolicyUpdateModalButtonAction(
                type = PaymentPolicyUpdateModalButtonActionUnionType.UNKNOWN
            )
        }
    }

    /**
     * Computed once on first use, which is valid because every property is a val. Being declared
     * in the body, it plays no part in the data-class equals or hashCode. The label is okayAction
     * when that is non-null, otherwise payoutSpeedOptionChangeAction; createUnknown() therefore
     * prints "type=UNKNOWN, payoutSpeedOptionChangeAction=null", and when both payloads are set
     * only okayAction is shown.
     */
    internal val _toString: String by lazy {
        "PaymentPolicyUpdateModalButtonAction(type=$type, ${if (okayAction != null) "okayAction" else "payoutSpeedOptionChangeAction"}=${okayAction ?: payoutSpeedOptionChangeAction})"
    }
    override fun toString(): String {
        return _toString
    }
}
