/*
 * Holds two optional values, vaultFormType and cashoutOptionType, as an immutable data class.
 * Builder setters chain through apply, build passes both values to the constructor, and toBuilder
 * starts a builder from an existing instance. The Gson adapter named in the annotation does the
 * JSON work.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(AddPaymentProfileDisplayAction_GsonTypeAdapter::class)
data class AddPaymentProfileDisplayAction(
  @get:JvmName("vaultFormType")
  val vaultFormType: VaultFormType? = null,
  @get:JvmName("cashoutOptionType")
  val cashoutOptionType: CashoutOptionType? = null
) {

    class Builder(
        private var vaultFormType: VaultFormType? = null,
        private var cashoutOptionType: CashoutOptionType? = null
    ) {

        fun vaultFormType(vaultFormType: VaultFormType?) = apply { this.vaultFormType = vaultFormType }
        fun cashoutOptionType(cashoutOptionType: CashoutOptionType?) = apply { this.cashoutOptionType = cashoutOptionType }

        fun build(): AddPaymentProfileDisplayAction {
            return AddPaymentProfileDisplayAction(
                vaultFormType = this.vaultFormType,
                cashoutOptionType = this.cashoutOptionType
            )
        }
    }

    /**
     * For example, action.toBuilder().cashoutOptionType(null).build() keeps vaultFormType and
     * clears only cashoutOptionType.
     */
    fun toBuilder(): Builder {
        return Builder(
            vaultFormType = this.vaultFormType,
            cashoutOptionType = this.cashoutOptionType
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * stub leaves both fields null and equals AddPaymentProfileDisplayAction() under
         * data-class equality.
         */
        @JvmStatic
        fun stub(): AddPaymentProfileDisplayAction = AddPaymentProfileDisplayAction()
    }
}
