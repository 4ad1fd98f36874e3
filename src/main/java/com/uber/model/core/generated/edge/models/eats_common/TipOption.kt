/*
 * Describes one tip choice: an amount or percent, display texts, selection and suggestion flags,
 * and a gratitude illustration and title. Every field is nullable and defaults to null, so an
 * empty TipOption() is valid. Builder collects values through chained setters, and build copies
 * them into a new immutable instance. toBuilder goes the other way, and stub fills every field
 * from RandomUtil or from the nested types' own stub methods.
 */
package com.uber.model.core.generated.edge.models.eats_common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.fares.CurrencyAmount
import com.uber.model.core.generated.edge.models.types.common.ui_component.PlatformIllustration
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TipOption_GsonTypeAdapter::class)
data class TipOption(
  @get:JvmName("amount") val amount: CurrencyAmount? = null,
  @get:JvmName("percent") val percent: Int? = null,
  @get:JvmName("displayText") val displayText: String? = null,
  @get:JvmName("animation") val animation: String? = null,
  @get:JvmName("subtitleText") val subtitleText: String? = null,
  @get:JvmName("isSelectedTip") val isSelectedTip: Boolean? = null,
  @get:JvmName("tooltipText") val tooltipText: String? = null,
  @get:JvmName("isSuggestedTip") val isSuggestedTip: Boolean? = null,
  @get:JvmName("gratitudeIllustration") val gratitudeIllustration: PlatformIllustration? = null,
  @get:JvmName("gratitudeTitle") val gratitudeTitle: String? = null
) {
  /**
   * Fields mirror the data class one to one and default to null, so any setter left uncalled
   * yields null in the built object.
   */
  class Builder(
    private var amount: CurrencyAmount? = null,
    private var percent: Int? = null,
    private var displayText: String? = null,
    private var animation: String? = null,
    private var subtitleText: String? = null,
    private var isSelectedTip: Boolean? = null,
    private var tooltipText: String? = null,
    private var isSuggestedTip: Boolean? = null,
    private var gratitudeIllustration: PlatformIllustration? = null,
    private var gratitudeTitle: String? = null
  ) {
    /**
     * Each setter returns this builder via apply, which allows chains such as
     * builder().percent(15).build(). Passing null clears a value set earlier.
     */
    fun amount(amount: CurrencyAmount?) = apply { this.amount = amount }
    fun percent(percent: Int?) = apply { this.percent = percent }
    fun displayText(displayText: String?) = apply { this.displayText = displayText }
    fun animation(animation: String?) = apply { this.animation = animation }
    fun subtitleText(subtitleText: String?) = apply { this.subtitleText = subtitleText }
    fun isSelectedTip(isSelectedTip: Boolean?) = apply { this.isSelectedTip = isSelectedTip }
    fun tooltipText(tooltipText: String?) = apply { this.tooltipText = tooltipText }
    fun isSuggestedTip(isSuggestedTip: Boolean?) = apply { this.isSuggestedTip = isSuggestedTip }
    fun gratitudeIllustration(gratitudeIllustration: PlatformIllustration?) = apply { this.gratitudeIllustration = gratitudeIllustration }
    fun gratitudeTitle(gratitudeTitle: String?) = apply { this.gratitudeTitle = gratitudeTitle }
    /**
     * All ten arguments go by position, so adding or reordering a field means changing the data
     * class, Builder, build and toBuilder together.
     */
    fun build(): TipOption = TipOption(
        amount,
        percent,
        displayText,
        animation,
        subtitleText,
        isSelectedTip,
        tooltipText,
        isSuggestedTip,
        gratitudeIllustration,
        gratitudeTitle
    )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): TipOption.Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): TipOption = TipOption(
        amount = RandomUtil.nullableOf(CurrencyAmount.Companion::stub),
        percent = RandomUtil.nullableRandomInt(),
        displayText = RandomUtil.nullableRandomString(),
        animation = RandomUtil.nullableRandomString(),
        subtitleText = RandomUtil.nullableRandomString(),
        isSelectedTip = RandomUtil.nullableRandomBoolean(),
        tooltipText = RandomUtil.nullableRandomString(),
        isSuggestedTip = RandomUtil.nullableRandomBoolean(),
        gratitudeIllustration = RandomUtil.nullableOf(PlatformIllustration.Companion::stub),
        gratitudeTitle = RandomUtil.nullableRandomString()
        )
  }

  /**
   * toBuilder hands over references, so nested objects are shared, not copied.
   */
  fun toBuilder(): Builder = Builder(
      amount,
      percent,
      displayText,
      animation,
      subtitleText,
      isSelectedTip,
      tooltipText,
      isSuggestedTip,
      gratitudeIllustration,
      gratitudeTitle
      )
}
