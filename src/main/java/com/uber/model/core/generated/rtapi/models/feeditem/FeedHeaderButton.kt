/*
 * Holds the optional look of a feed header button: icon, icon color, background color and
 * background opacity, each of which may be null. Instances come from the constructor, from the
 * chainable Builder, or from toBuilder to derive a changed copy. build() does no validation, so
 * every combination, including all-null, is accepted. equals and hashCode cover the same four
 * properties in the same order, keeping them consistent, and stub and builderWithDefaults fill the
 * fields from RandomUtil.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui.SemanticIconColor
import com.uber.model.core.internal.RandomUtil

/**
* A button rendered in a feed header
*/
@GsonSerializable(FeedHeaderButton_GsonTypeAdapter::class)
data class FeedHeaderButton(
  @get:JvmName("icon") val icon: PlatformIcon? = null,
  @get:JvmName("iconColor") val iconColor: SemanticIconColor? = null,
  @get:JvmName("backgroundColor") val backgroundColor: SemanticBackgroundColor? = null,
  @get:JvmName("backgroundOpacity") val backgroundOpacity: Int? = null
) {
    /**
     * Unlike FeedHeaderBackground's module-only toBuilder, this one is public; it copies all four
     * properties into a fresh Builder, leaving this instance unchanged.
     */
    open fun toBuilder(): Builder {
      return Builder(
      icon = icon,
                iconColor = iconColor,
                backgroundColor = backgroundColor,
                backgroundOpacity = backgroundOpacity
            )
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null) {
      return false
    }
    if (other !is FeedHeaderButton) {
      return false
    }
    var equalBoolean = true
    // For each property, two nulls count as equal, null against a value does not, and otherwise ==
    // decides; all four must match for true.
    equalBoolean = equalBoolean && ((this.icon == null && other.icon == null) || (this.icon != null && other.icon != null && this.icon == other.icon))
    equalBoolean = equalBoolean && ((this.iconColor == null && other.iconColor == null) || (this.iconColor != null && other.iconColor != null && this.iconColor == other.iconColor))
    equalBoolean = equalBoolean && ((this.backgroundColor == null && other.backgroundColor == null) || (this.backgroundColor != null && other.backgroundColor != null && this.backgroundColor == other.backgroundColor))
    equalBoolean = equalBoolean && ((this.backgroundOpacity == null && other.backgroundOpacity == null) || (this.backgroundOpacity != null && other.backgroundOpacity != null && this.backgroundOpacity == other.backgroundOpacity))
    return equalBoolean
  }

  /**
   * Folds the four properties in equals order with multiplier 31 and 0 for null; with only
   * backgroundOpacity = 5 set, each earlier step leaves 0, so the result is 5.
   */
  override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (this.icon?.hashCode() ?: 0)
      result = 31 * result + (this.iconColor?.hashCode() ?: 0)
      result = 31 * result + (this.backgroundColor?.hashCode() ?: 0)
      result = 31 * result + (this.backgroundOpacity?.hashCode() ?: 0)
    return result
  }

  /**
   * Builds a new string on each call, unlike FeedHeaderBackground's cached one, and prints null
   * fields as null.
   */
  override fun toString(): String {
    return "FeedHeaderButton(icon=$icon, iconColor=$iconColor, backgroundColor=$backgroundColor, backgroundOpacity=$backgroundOpacity)"
  }

  /**
   * Builder for [FeedHeaderButton].
   */
  open class Builder(
    private var icon: PlatformIcon? = null,
    private var iconColor: SemanticIconColor? = null,
    private var backgroundColor: SemanticBackgroundColor? = null,
    private var backgroundOpacity: Int? = null
  ) {
    /**
     * Each setter stores its value, null included, and returns the same Builder through apply so
     * calls can be chained.
     */
    open fun icon(icon: PlatformIcon?) = apply { this.icon = icon }
        open fun iconColor(iconColor: SemanticIconColor?) = apply { this.iconColor = iconColor }
        open fun backgroundColor(backgroundColor: SemanticBackgroundColor?) = apply { this.backgroundColor = backgroundColor }
        open fun backgroundOpacity(backgroundOpacity: Int?) = apply { this.backgroundOpacity = backgroundOpacity }
      /**
       * Passes the fields through unchanged; with no setters called it yields an all-null button.
       */
      open fun build(): FeedHeaderButton {
        return FeedHeaderButton(
          icon = icon,
                    iconColor = iconColor,
                    backgroundColor = backgroundColor,
                    backgroundOpacity = backgroundOpacity
              )
      }
  }

  companion object {
    @JvmStatic fun builder() = Builder()
      /**
       * Prefills the Builder from stub(), so its starting values come from RandomUtil rather than
       * nulls.
       */
      @JvmStatic fun builderWithDefaults(): Builder {
        return stub().toBuilder()
      }

      @JvmStatic fun stub(): FeedHeaderButton {
        return FeedHeaderButton(
          icon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
                    iconColor = RandomUtil.nullableRandomMemberOf(SemanticIconColor::class.java),
                    backgroundColor = RandomUtil.nullableRandomMemberOf(SemanticBackgroundColor::class.java),
                    backgroundOpacity = RandomUtil.nullableRandomInt()
              )
      }
  }
}
