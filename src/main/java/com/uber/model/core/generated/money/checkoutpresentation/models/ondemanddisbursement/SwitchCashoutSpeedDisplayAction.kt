/*
 * Models a user action that switches cashout speed: the chosen speed, the payment profile UUID and
 * a flow string, all optional. The open accessors feed equals, hashCode, toString, copy and
 * toBuilder, so overriding one accessor in a subclass changes each of them. Instances never change
 * after construction. copy, or toBuilder followed by build, produces new ones, and stub fills
 * every field through RandomUtil helpers.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/** User action to change cashout speed */
@GsonSerializable(SwitchCashoutSpeedDisplayAction_GsonTypeAdapter::class)
open class SwitchCashoutSpeedDisplayAction(
    /** The cashout speed of this action. */
    private val cashoutSpeed: CashoutSpeed? = null,
    /** A UUID for the payment profile. */
    private val paymentProfileUUID: UUID? = null,
    /** The flow this action belongs to. */
    private val flow: String? = null
) {
    open fun cashoutSpeed(): CashoutSpeed? = cashoutSpeed

    open fun paymentProfileUUID(): UUID? = paymentProfileUUID

    open fun flow(): String? = flow

    /**
     * Copies the three current values into a new builder that can be changed without affecting
     * this action.
     */
    open fun toBuilder(): Builder = Builder(cashoutSpeed(), paymentProfileUUID(), flow())

    fun component1(): CashoutSpeed? = cashoutSpeed()

    fun component2(): UUID? = paymentProfileUUID()

    fun component3(): String? = flow()

    /**
     * Omitted arguments default to this action's values, so copy(flow = f) changes just the flow.
     */
    fun copy(
        cashoutSpeed: CashoutSpeed? = cashoutSpeed(),
        paymentProfileUUID: UUID? = paymentProfileUUID(),
        flow: String? = flow()
    ): SwitchCashoutSpeedDisplayAction = SwitchCashoutSpeedDisplayAction(cashoutSpeed, paymentProfileUUID, flow)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SwitchCashoutSpeedDisplayAction) {
            return false
        }
        // The checks run in field order and stop at the first mismatch. Flow strings compare by
        // content, not by reference.
        if (cashoutSpeed() != other.cashoutSpeed()) {
            return false
        }
        if (paymentProfileUUID() != other.paymentProfileUUID()) {
            return false
        }
        if (flow() != other.flow()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Computes (a*31 + b)*31 + c with null counted as 0. With only the speed set and hashing
        // to 1, the result is 961.
        return ((cashoutSpeed()?.hashCode() ?: 0) * 31
                + (paymentProfileUUID()?.hashCode() ?: 0)) * 31 + (flow()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Nulls show as the text null, and the flow string is printed without quotes.
        return "SwitchCashoutSpeedDisplayAction(cashoutSpeed=" + cashoutSpeed() + ", paymentProfileUUID=" +
                paymentProfileUUID() + ", flow=" + flow() + ")"
    }

    /** Builder for [SwitchCashoutSpeedDisplayAction]. */
    open class Builder(
        private var cashoutSpeed: CashoutSpeed? = null,
        private var paymentProfileUUID: UUID? = null,
        private var flow: String? = null
    ) {
        /**
         * Setters mutate and return this same builder, so chained calls accumulate on one object.
         */
        open fun cashoutSpeed(cashoutSpeed: CashoutSpeed?): Builder = apply { this.cashoutSpeed = cashoutSpeed }
        open fun paymentProfileUUID(paymentProfileUUID: UUID?): Builder = apply { this.paymentProfileUUID = paymentProfileUUID }
        open fun flow(flow: String?): Builder = apply { this.flow = flow }
        /**
         * Creates a fresh action on each call, and the builder keeps its values afterwards.
         */
        open fun build(): SwitchCashoutSpeedDisplayAction =
            SwitchCashoutSpeedDisplayAction(
                    cashoutSpeed = cashoutSpeed, 
                    paymentProfileUUID = paymentProfileUUID, 
                    flow = flow)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a stub, so the fields begin with whatever stub chose until the caller
            // overrides them.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): SwitchCashoutSpeedDisplayAction {
            // Sets the speed from the members of CashoutSpeed, the UUID by wrapping a value in
            // UUID, and the flow from a string helper, then builds once.
            return builder().run { 
                    cashoutSpeed(RandomUtil.nullableRandomMemberOf(CashoutSpeed::class.java))
                    paymentProfileUUID(RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) })
                    flow(RandomUtil.nullableRandomString())
                }.build()
        }
    }

}
