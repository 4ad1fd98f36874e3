/*
 * Carries three optional settings: whether to show, whether interaction is enabled, and a
 * QuickAddOverImagePosition. Each field stays nullable end to end, so null stays distinct from
 * false and from any position. copy, Builder.build and stub all call the three-argument
 * constructor. equals and hashCode cover exactly these three fields.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(QuickAddConfig_GsonTypeAdapter::class)
open class QuickAddConfig(@get:JvmName("shouldShow") open val shouldShow: Boolean? = null, @get:JvmName("isInteractionEnabled") open val isInteractionEnabled: Boolean? = null, @get:JvmName("position") open val position: QuickAddOverImagePosition? = null) {
  override fun toString() = "QuickAddConfig(shouldShow=$shouldShow, isInteractionEnabled=$isInteractionEnabled, position=$position)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is QuickAddConfig) return false
    if (shouldShow != other.shouldShow) return false
    if (isInteractionEnabled != other.isInteractionEnabled) return false
    // Kotlin == on nullable values calls equals when the left side is non-null and treats two
    // nulls as equal.
    return position == other.position
  }

  /**
   * Nesting gives ((shouldShow * 31) + isInteractionEnabled) * 31 + position, with null as 0. For
   * shouldShow true (Boolean hash 1231) and the rest null, this is 1231 * 961 = 1182991.
   */
  override fun hashCode(): Int = ((shouldShow?.hashCode() ?: 0) * 31 + (isInteractionEnabled?.hashCode() ?: 0)) * 31 + (position?.hashCode() ?: 0)

  fun component1(): Boolean? = shouldShow

  fun component2(): Boolean? = isInteractionEnabled

  fun component3(): QuickAddOverImagePosition? = position

  fun copy(shouldShow: Boolean? = this.shouldShow, isInteractionEnabled: Boolean? = this.isInteractionEnabled, position: QuickAddOverImagePosition? = this.position): QuickAddConfig = QuickAddConfig(shouldShow, isInteractionEnabled, position)

  open fun toBuilder(): Builder = Builder(shouldShow = shouldShow, isInteractionEnabled = isInteractionEnabled, position = position)

  /**
   * Each setter returns the same Builder, so calls chain. build reads the fields at call time,
   * which lets one Builder make several configs after further changes.
   */
  open class Builder(private var shouldShow: Boolean? = null, private var isInteractionEnabled: Boolean? = null, private var position: QuickAddOverImagePosition? = null) {
    open fun shouldShow(shouldShow: Boolean?): Builder = apply { this.shouldShow = shouldShow }

    open fun isInteractionEnabled(isInteractionEnabled: Boolean?): Builder = apply { this.isInteractionEnabled = isInteractionEnabled }

    open fun position(position: QuickAddOverImagePosition?): Builder = apply { this.position = position }

    open fun build(): QuickAddConfig = QuickAddConfig(shouldShow = shouldShow, isInteractionEnabled = isInteractionEnabled, position = position)
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub() = QuickAddConfig(shouldShow = RandomUtil.nullableRandomBoolean(), isInteractionEnabled = RandomUtil.nullableRandomBoolean(), position = RandomUtil.nullableRandomMemberOf(QuickAddOverImagePosition::class.java))
  }
}
