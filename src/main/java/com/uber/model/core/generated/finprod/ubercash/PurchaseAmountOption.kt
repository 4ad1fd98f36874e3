/*
 * Holds an immutable pair of an optional display list item and an optional currency amount. It is
 * created through a chainable Builder, copied back for editing with toBuilder(), or filled with
 * random values by stub().
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.generated.finprod.common.ListItem
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation names the type adapter class linked to this class.
 */
@GsonSerializable(PurchaseAmountOption_GsonTypeAdapter::class)
data class PurchaseAmountOption(
    @get:JvmName("listItemDisplay") val listItemDisplay: ListItem? = null,
    @get:JvmName("amount") val amount: CurrencyAmount? = null
) {
  /**
   * Both fields default to null, and build() does no checking, so an option may have neither
   * value.
   */
  class Builder(
      private var listItemDisplay: ListItem? = null,
      private var amount: CurrencyAmount? = null
  ) {

    /**
     * Setters return the same builder, so calls chain and the last value set wins.
     */
    fun listItemDisplay(listItemDisplay: ListItem?): PurchaseAmountOption.Builder = this.apply {
      this.listItemDisplay = listItemDisplay
    }

    fun amount(amount: CurrencyAmount?): PurchaseAmountOption.Builder = this.apply {
      this.amount = amount
    }

    fun build(): PurchaseAmountOption = PurchaseAmountOption(
        listItemDisplay = listItemDisplay,
        amount = amount
    )
  }

  /**
   * Both values go into the builder as they are; the vals of this instance stay unchanged whatever
   * the builder does.
   */
  fun toBuilder(): Builder = Builder(listItemDisplay, amount)

  companion object {
    @JvmStatic fun builder(): PurchaseAmountOption.Builder = PurchaseAmountOption.Builder()

    // Each call draws fresh random defaults from stub().
    @JvmStatic fun builderWithDefaults(): PurchaseAmountOption.Builder = stub().toBuilder()

    // Each field is null or a stub on its own, so one result may have both, one or neither set.
    @JvmStatic fun stub(): PurchaseAmountOption = PurchaseAmountOption(
        listItemDisplay = RandomUtil.nullableOf(ListItem.Companion::stub),
        amount = RandomUtil.nullableOf(CurrencyAmount.Companion::stub)
    )
  }
}
