/*
 * Holds five optional values (a Double fill fraction, start and end RichText, and fill and
 * background SemanticColor) in an immutable data class. To make an edited copy, call toBuilder,
 * then the chained setters, then build; each step passes the same references along. The companion
 * supplies an empty Builder, or randomised instances built from the RichText and SemanticColor
 * stubs through RandomUtil.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipProgressBarCard_GsonTypeAdapter::class)
data class MembershipProgressBarCard(
  @get:JvmName("fillFraction") open val fillFraction: Double? = null,
  @get:JvmName("startText") open val startText: RichText? = null,
  @get:JvmName("endText") open val endText: RichText? = null,
  @get:JvmName("fillColor") open val fillColor: SemanticColor? = null,
  @get:JvmName("backgroundColor") open val backgroundColor: SemanticColor? = null
) {
  
  /**
   * Data-class equality covers all five fields, so calling build() on an untouched toBuilder()
   * result yields a value equal to this one.
   */
  open fun toBuilder(): Builder = Builder(
    fillFraction = fillFraction,
    startText = startText,
    endText = endText,
    fillColor = fillColor,
    backgroundColor = backgroundColor
  )

  open class Builder(
    private var fillFraction: Double? = null,
    private var startText: RichText? = null,
    private var endText: RichText? = null,
    private var fillColor: SemanticColor? = null,
    private var backgroundColor: SemanticColor? = null
  ) {
  
    // No range check is made here, so any Double, including values outside 0 to 1 or NaN, passes
    // through to build unchanged.
    open fun fillFraction(fillFraction: Double?): Builder = apply { this.fillFraction = fillFraction }
  
    open fun startText(startText: RichText?): Builder = apply { this.startText = startText }
  
    open fun endText(endText: RichText?): Builder = apply { this.endText = endText }
  
    open fun fillColor(fillColor: SemanticColor?): Builder = apply { this.fillColor = fillColor }
  
    open fun backgroundColor(backgroundColor: SemanticColor?): Builder = apply { this.backgroundColor = backgroundColor }
    
    // Fields never set keep the constructor default of null, so Builder().build() gives a card
    // with all five values null.
    open fun build(): MembershipProgressBarCard = MembershipProgressBarCard(
      fillFraction = fillFraction,
      startText = startText,
      endText = endText,
      fillColor = fillColor,
      backgroundColor = backgroundColor
    )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
    /**
     * Each field is filled independently, so startText and endText come from separate
     * RichText.stub calls and need not match.
     */
    @JvmStatic
    fun stub() = MembershipProgressBarCard(
        fillFraction = RandomUtil.nullableRandomDouble(),
        startText = RandomUtil.nullableOf(RichText.Companion::stub),
        endText = RandomUtil.nullableOf(RichText.Companion::stub),
        fillColor = RandomUtil.nullableOf(SemanticColor.Companion::stub),
        backgroundColor = RandomUtil.nullableOf(SemanticColor.Companion::stub)
    )
  }
}
