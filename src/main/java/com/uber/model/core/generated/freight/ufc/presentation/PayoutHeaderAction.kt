/*
 * Holds an immutable payout header action made of an optional PayoutSettingsInfoAction and a union
 * tag that defaults to UNKNOWN. Instances come from the constructor, from builder(), from
 * toBuilder() on an existing value, or from stub(). The @JvmName getters give Java callers
 * payoutSettingsInfoAction() and type() instead of get-prefixed names.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A payout header action; type names the member that is set.
 */
@GsonSerializable(PayoutHeaderAction_GsonTypeAdapter::class)
data class PayoutHeaderAction(
    @get:JvmName("payoutSettingsInfoAction") val payoutSettingsInfoAction: PayoutSettingsInfoAction? = null,
    @get:JvmName("type") val type: PayoutHeaderActionUnionType = PayoutHeaderActionUnionType.UNKNOWN
) {
    class Builder(
        private var payoutSettingsInfoAction: PayoutSettingsInfoAction? = null,
        private var type: PayoutHeaderActionUnionType? = PayoutHeaderActionUnionType.UNKNOWN
    ) {
        fun payoutSettingsInfoAction(payoutSettingsInfoAction: PayoutSettingsInfoAction?) = apply { this.payoutSettingsInfoAction = payoutSettingsInfoAction }
        fun type(type: PayoutHeaderActionUnionType) = apply { this.type = type }

        /**
         * Builder's constructor accepts a null type; build turns that into NullPointerException
         * instead of creating the object.
         */
        fun build(): PayoutHeaderAction = PayoutHeaderAction(
            payoutSettingsInfoAction = payoutSettingsInfoAction,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    /**
     * Copies both current fields, so changing the returned Builder never alters this instance.
     */
    fun toBuilder(): Builder = Builder(
        payoutSettingsInfoAction = payoutSettingsInfoAction,
        type = type
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Calls the constructor directly, so the builder's null check is bypassed; the nested
        // action comes from PayoutSettingsInfoAction.stub().
        @JvmStatic
        fun stub(): PayoutHeaderAction = PayoutHeaderAction(
            payoutSettingsInfoAction = RandomUtil.nullableOf { PayoutSettingsInfoAction.stub() },
            type = RandomUtil.randomMemberOf(PayoutHeaderActionUnionType::class.java)
        )
    }
}
