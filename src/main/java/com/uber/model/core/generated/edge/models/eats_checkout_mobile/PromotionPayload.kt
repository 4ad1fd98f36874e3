/*
 * Describes a promotion as an immutable value tagged with a Gson type adapter class. It has six
 * optional fields: a state, a plain-text title and subtitle, a ticker, and a rich-text subtitleV2
 * and disclaimer. Values come from the constructor, the Builder, copy, or stub for random test
 * data; toBuilder and copy seed every field from the current instance, so changing one field keeps
 * the others. equals, hashCode, toString and the six componentN operators all read through the
 * open accessors. They use the constructor's field order, which destructuring and the positional
 * calls depend on.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.models.eaterclientviews.TimelinessTicker
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PromotionPayload_GsonTypeAdapter::class)
open class PromotionPayload(
  private val promotionState: PromotionState? = null,
  private val title: String? = null,
  private val subtitle: String? = null,
  private val timelinessTicker: TimelinessTicker? = null,
  private val subtitleV2: RichText? = null,
  private val disclaimer: RichText? = null,
) {
  open fun promotionState(): PromotionState? = promotionState

  open fun title(): String? = title

  open fun subtitle(): String? = subtitle

  open fun timelinessTicker(): TimelinessTicker? = timelinessTicker

  open fun subtitleV2(): RichText? = subtitleV2

  open fun disclaimer(): RichText? = disclaimer

  /**
   * Each setter returns the same Builder via apply so calls chain. Nothing is validated, and any
   * field left unset stays null in the built payload.
   */
  open class Builder(
    private var promotionState: PromotionState? = null,
    private var title: String? = null,
    private var subtitle: String? = null,
    private var timelinessTicker: TimelinessTicker? = null,
    private var subtitleV2: RichText? = null,
    private var disclaimer: RichText? = null,
  ) {
    open fun promotionState(promotionState: PromotionState?): Builder = apply { this.promotionState = promotionState }

    open fun title(title: String?): Builder = apply { this.title = title }

    open fun subtitle(subtitle: String?): Builder = apply { this.subtitle = subtitle }

    open fun timelinessTicker(timelinessTicker: TimelinessTicker?): Builder = apply { this.timelinessTicker = timelinessTicker }

    open fun subtitleV2(subtitleV2: RichText?): Builder = apply { this.subtitleV2 = subtitleV2 }

    open fun disclaimer(disclaimer: RichText?): Builder = apply { this.disclaimer = disclaimer }

    open fun build(): PromotionPayload = PromotionPayload(
      promotionState = promotionState,
      title = title,
      subtitle = subtitle,
      timelinessTicker = timelinessTicker,
      subtitleV2 = subtitleV2,
      disclaimer = disclaimer,
    )
  }

  /**
   * Arguments are positional and must match the Builder constructor order: promotionState, title,
   * subtitle, timelinessTicker, subtitleV2, disclaimer.
   */
  open fun toBuilder(): Builder = Builder(promotionState(), title(), subtitle(), timelinessTicker(), subtitleV2(), disclaimer())

  operator fun component1(): PromotionState? = promotionState()

  operator fun component2(): String? = title()

  operator fun component3(): String? = subtitle()

  operator fun component4(): TimelinessTicker? = timelinessTicker()

  operator fun component5(): RichText? = subtitleV2()

  operator fun component6(): RichText? = disclaimer()

  /**
   * Each parameter defaults to the current value, so copy(title = "x") changes only the title;
   * passing null explicitly clears a field rather than keeping it.
   */
  fun copy(
    promotionState: PromotionState? = this.promotionState(),
    title: String? = this.title(),
    subtitle: String? = this.subtitle(),
    timelinessTicker: TimelinessTicker? = this.timelinessTicker(),
    subtitleV2: RichText? = this.subtitleV2(),
    disclaimer: RichText? = this.disclaimer(),
  ): PromotionPayload = PromotionPayload(promotionState, title, subtitle, timelinessTicker, subtitleV2, disclaimer)

  /**
   * Fields compare with ==, which is null-safe in Kotlin, so two null titles match; the first
   * differing field ends the check with false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PromotionPayload) return false
    if (promotionState() != other.promotionState()) return false
    if (title() != other.title()) return false
    if (subtitle() != other.subtitle()) return false
    if (timelinessTicker() != other.timelinessTicker()) return false
    if (subtitleV2() != other.subtitleV2()) return false
    if (disclaimer() != other.disclaimer()) return false
    return true
  }

  /**
   * Folds the six fields left to right as h = h * 31 + fieldHash, with null counting as 0. For
   * example, if only title is set and hashes to 5, the result is 5 * 31^4 = 5 * 923521 = 4617605.
   */
  override fun hashCode(): Int =
    (((((promotionState()?.hashCode() ?: 0) * 31 + (title()?.hashCode() ?: 0)) * 31 + (subtitle()?.hashCode() ?: 0)) * 31 +
      (timelinessTicker()?.hashCode() ?: 0)) * 31 + (subtitleV2()?.hashCode() ?: 0)) * 31 + (disclaimer()?.hashCode() ?: 0)

  override fun toString(): String =
    "PromotionPayload(promotionState=" + promotionState() + ", title=" + title() + ", subtitle=" + subtitle() +
      ", timelinessTicker=" + timelinessTicker() + ", subtitleV2=" + subtitleV2() + ", disclaimer=" +
      disclaimer() + ")"

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): PromotionPayload = PromotionPayload(
      promotionState = RandomUtil.nullableRandomMemberOf(PromotionState::class.java),
      title = RandomUtil.nullableRandomString(),
      subtitle = RandomUtil.nullableRandomString(),
      timelinessTicker = RandomUtil.nullableOf { TimelinessTicker.stub() },
      subtitleV2 = RandomUtil.nullableOf { RichText.stub() },
      disclaimer = RandomUtil.nullableOf { RichText.stub() },
    )
  }
}
