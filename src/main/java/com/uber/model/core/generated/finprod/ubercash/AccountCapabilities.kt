/*
 * Holds three optional flags and an optional map from AccountFeature to AccountCapability, filled
 * through Builder or the constructor; equals, hashCode and toString cover all four values.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.common.banking.thrift.AccountFeature

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(AccountCapabilities_GsonTypeAdapter::class)
open class AccountCapabilities(
    private val isSpendAllowed: Boolean? = null,
    private val isTransactionHistoryAllowed: Boolean? = null,
    private val isOnboardingRequired: Boolean? = null,
    private val featureCapabilities: ImmutableMap<AccountFeature, AccountCapability>? = null
) {
    /**
     * Each flag is a nullable Boolean with three states: null means no value was given, which is
     * not the same as false.
     */
    open fun isSpendAllowed(): Boolean? = isSpendAllowed
    open fun isTransactionHistoryAllowed(): Boolean? = isTransactionHistoryAllowed
    open fun isOnboardingRequired(): Boolean? = isOnboardingRequired
    /**
     * The map is Guava's ImmutableMap, so holders of this instance cannot change its entries
     * through it.
     */
    open fun featureCapabilities(): ImmutableMap<AccountFeature, AccountCapability>? = featureCapabilities

    /**
     * Null and false flags compare unequal, so AccountCapabilities(isSpendAllowed = null) does not
     * equal AccountCapabilities(isSpendAllowed = false). The maps compare by entries, not by
     * iteration order.
     */
    override fun equals(other: Any?): Boolean = other is AccountCapabilities && isSpendAllowed == other.isSpendAllowed && isTransactionHistoryAllowed == other.isTransactionHistoryAllowed && isOnboardingRequired == other.isOnboardingRequired && featureCapabilities == other.featureCapabilities

    override fun hashCode(): Int = java.util.Objects.hash(isSpendAllowed, isTransactionHistoryAllowed, isOnboardingRequired, featureCapabilities)

    override fun toString(): String = "AccountCapabilities(isSpendAllowed=$isSpendAllowed, isTransactionHistoryAllowed=$isTransactionHistoryAllowed, isOnboardingRequired=$isOnboardingRequired, featureCapabilities=$featureCapabilities)"

    open class Builder(
        private var isSpendAllowed: Boolean? = null,
        private var isTransactionHistoryAllowed: Boolean? = null,
        private var isOnboardingRequired: Boolean? = null,
        private var featureCapabilities: ImmutableMap<AccountFeature, AccountCapability>? = null
    ) {
        open fun isSpendAllowed(isSpendAllowed: Boolean?) = apply { this.isSpendAllowed = isSpendAllowed }
        open fun isTransactionHistoryAllowed(isTransactionHistoryAllowed: Boolean?) = apply { this.isTransactionHistoryAllowed = isTransactionHistoryAllowed }
        open fun isOnboardingRequired(isOnboardingRequired: Boolean?) = apply { this.isOnboardingRequired = isOnboardingRequired }
        /**
         * Stores the map reference as given; since its type is ImmutableMap, no later change can
         * reach the built object through it.
         */
        open fun featureCapabilities(featureCapabilities: ImmutableMap<AccountFeature, AccountCapability>?) = apply { this.featureCapabilities = featureCapabilities }
        /**
         * Each call builds a new instance from the current values, so one builder can produce
         * several objects.
         */
        open fun build(): AccountCapabilities = AccountCapabilities(isSpendAllowed, isTransactionHistoryAllowed, isOnboardingRequired, featureCapabilities)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * All four values are null, the same as builder().build().
         */
        @JvmStatic
        fun stub(): AccountCapabilities = AccountCapabilities()
    }
}
