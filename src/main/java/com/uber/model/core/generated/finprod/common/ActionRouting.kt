/*
 * Models a tagged union that routes an action: the type field names which one of a deeplink URL, a
 * payment action or a finprod action is carried. The create* factories set a single member plus
 * its matching type, while the primary constructor and Builder accept any combination and do not
 * check that they agree. Builder and toBuilder move values in and out, and copy, equals, hashCode
 * and the componentN functions cover all four properties like a data class.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.money.walletux.thrift.common.PaymentAction
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActionRouting_GsonTypeAdapter::class)
open class ActionRouting(
    @get:JvmName("deeplinkURL") open val deeplinkURL: URL? = null,
    @get:JvmName("paymentAction") open val paymentAction: PaymentAction? = null,
    @get:JvmName("finprodAction") open val finprodAction: FinprodAction? = null,
    @get:JvmName("type") open val type: ActionRoutingUnionType = ActionRoutingUnionType.UNKNOWN
) {

    /**
     * The is* checks read only type and never the member fields, so isDeeplinkURL is true for
     * createDeeplinkURL(null) even though deeplinkURL is null.
     */
    open fun isDeeplinkURL(): Boolean = type == ActionRoutingUnionType.DEEPLINK_URL
    open fun isPaymentAction(): Boolean = type == ActionRoutingUnionType.PAYMENT_ACTION
    open fun isFinprodAction(): Boolean = type == ActionRoutingUnionType.FINPROD_ACTION

    open fun isUnknown(): Boolean = type == ActionRoutingUnionType.UNKNOWN

    internal fun toBuilder(): Builder = Builder(
        deeplinkURL = deeplinkURL,
        paymentAction = paymentAction,
        finprodAction = finprodAction,
        type = type
    )

    open class Builder(
        private var deeplinkURL: URL? = null,
        private var paymentAction: PaymentAction? = null,
        private var finprodAction: FinprodAction? = null,
        private var type: ActionRoutingUnionType? = ActionRoutingUnionType.UNKNOWN
    ) {
        open fun deeplinkURL(deeplinkURL: URL?) = apply { this.deeplinkURL = deeplinkURL }
        open fun paymentAction(paymentAction: PaymentAction?) = apply { this.paymentAction = paymentAction }
        open fun finprodAction(finprodAction: FinprodAction?) = apply { this.finprodAction = finprodAction }

        open fun type(type: ActionRoutingUnionType): Builder {
            this.type = type
            return this
        }

        open fun build(): ActionRouting {
            return ActionRouting(
                deeplinkURL = deeplinkURL,
                paymentAction = paymentAction,
                finprodAction = finprodAction,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    // Describes only the member that is set, checked in declaration order.
    internal val _toString: String by lazy {
        // Built on first access and reused afterwards; with no member set, as from
        // createUnknown(), the else branch still names finprodAction, giving
        // ActionRouting(type=UNKNOWN, finprodAction=null).
        val (key, value) = when {
            deeplinkURL != null -> "deeplinkURL" to deeplinkURL.toString()
            paymentAction != null -> "paymentAction" to paymentAction.toString()
            else -> "finprodAction" to finprodAction.toString()
        }
        "ActionRouting(type=$type, $key=$value)"
    }

    override fun toString(): String = _toString

    operator fun component1(): URL? = deeplinkURL

    operator fun component2(): PaymentAction? = paymentAction

    operator fun component3(): FinprodAction? = finprodAction

    operator fun component4(): ActionRoutingUnionType = type

    fun copy(
        deeplinkURL: URL? = this.deeplinkURL,
        paymentAction: PaymentAction? = this.paymentAction,
        finprodAction: FinprodAction? = this.finprodAction,
        type: ActionRoutingUnionType = this.type
    ): ActionRouting = ActionRouting(deeplinkURL, paymentAction, finprodAction, type)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionRouting) return false
        if (deeplinkURL != other.deeplinkURL) return false
        if (paymentAction != other.paymentAction) return false
        if (finprodAction != other.finprodAction) return false
        return type == other.type
    }

    /**
     * Folds the four fields with multiplier 31, with each null counting as 0, so with all three
     * members null the result is just type.hashCode().
     */
    override fun hashCode(): Int {
        return (((deeplinkURL?.hashCode() ?: 0) * 31 +
            (paymentAction?.hashCode() ?: 0)) * 31 +
            (finprodAction?.hashCode() ?: 0)) * 31 + type.hashCode()
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ActionRouting {
            // Each member is independently null or random, and type is any enum constant, so the
            // result need not keep the one-member-per-type pairing that the create* factories
            // produce.
            return ActionRouting(
                deeplinkURL = RandomUtil.nullableRandomUrlTypedef(URL.Companion::wrap),
                paymentAction = RandomUtil.nullableOf(PaymentAction.Companion::stub),
                finprodAction = RandomUtil.nullableOf(FinprodAction.Companion::stub),
                type = RandomUtil.randomMemberOf(ActionRoutingUnionType::class.java)
            )
        }

        /**
         * Each create* factory leaves the other members null and sets type to match the given
         * member, even when that member is null.
         */
        @JvmStatic
        fun createDeeplinkURL(deeplinkURL: URL?) = ActionRouting(
            deeplinkURL = deeplinkURL,
            type = ActionRoutingUnionType.DEEPLINK_URL
        )

        @JvmStatic
        fun createPaymentAction(paymentAction: PaymentAction?) = ActionRouting(
            paymentAction = paymentAction,
            type = ActionRoutingUnionType.PAYMENT_ACTION
        )

        @JvmStatic
        fun createFinprodAction(finprodAction: FinprodAction?) = ActionRouting(
            finprodAction = finprodAction,
            type = ActionRoutingUnionType.FINPROD_ACTION
        )

        @JvmStatic
        fun createUnknown() = ActionRouting(type = ActionRoutingUnionType.UNKNOWN)
    }
}
