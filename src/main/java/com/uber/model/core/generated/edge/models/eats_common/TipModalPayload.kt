/*
 * Holds two optional parts of a tip prompt, a bottom sheet and a suggested amount, as an immutable
 * data class. Callers create it directly, through the mutable Builder, or with stub for generated
 * data. The toBuilder and build methods convert between the immutable and mutable forms.
 */
package com.uber.model.core.generated.edge.models.eats_common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.fares.CurrencyAmount
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TipModalPayload_GsonTypeAdapter::class)
data class TipModalPayload(
  @get:JvmName("tipRoundUpBottomSheet") val tipRoundUpBottomSheet: BottomSheet? = null,
  @get:JvmName("suggestedTipAmount") val suggestedTipAmount: CurrencyAmount? = null
) {
  class Builder(
    private var tipRoundUpBottomSheet: BottomSheet? = null,
    private var suggestedTipAmount: CurrencyAmount? = null
  ) {
    fun tipRoundUpBottomSheet(tipRoundUpBottomSheet: BottomSheet?) = apply { this.tipRoundUpBottomSheet = tipRoundUpBottomSheet }
    fun suggestedTipAmount(suggestedTipAmount: CurrencyAmount?) = apply { this.suggestedTipAmount = suggestedTipAmount }
    /**
     * Arguments are passed by position, so their order must match the constructor.
     */
    fun build(): TipModalPayload = TipModalPayload(
        tipRoundUpBottomSheet,
        suggestedTipAmount
    )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): TipModalPayload.Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): TipModalPayload = TipModalPayload(
        tipRoundUpBottomSheet = RandomUtil.nullableOf(BottomSheet.Companion::stub),
        suggestedTipAmount = RandomUtil.nullableOf(CurrencyAmount.Companion::stub)
        )
  }

  /**
   * The builder receives references, so nested objects are shared with it rather than copied.
   */
  fun toBuilder(): Builder = Builder(
      tipRoundUpBottomSheet,
      suggestedTipAmount
      )
}
