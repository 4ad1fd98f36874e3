/*
 * Holds the read-only inputs for rendering one client button and gives them value semantics by
 * hand. The seventeen constructor properties cover text, accessibility text, enabled state, shape,
 * size and type. They also cover three optional illustrations, each paired with an optional icon
 * color, and a custom-style flag with four optional override colors. equals, hashCode and toString
 * all walk the same properties in declaration order, so instances built from equal inputs compare
 * equal and hash alike.
 */
package app.client.viewmodel

import androidx.compose.ui.graphics.Color
import button.ButtonShape
import button.ButtonSize
import button.ButtonType
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText

/**
 * Every property is a val, so an instance's hash never changes after construction; a new property
 * must be added to equals, hashCode and toString together, or whichever is left unchanged will
 * ignore it.
 */
public class ClientButtonViewModel(
  public val richText: RichText?,
  public val accessibilityText: String?,
  public val isEnabled: Boolean,
  public val shape: ButtonShape,
  public val size: ButtonSize,
  public val type: ButtonType,
  public val leadingIllustration: RichIllustration?,
  public val leadingIllustrationIconColor: Color?,
  public val trailingIllustration: RichIllustration?,
  public val trailingIllustrationIconColor: Color?,
  public val iconIllustration: RichIllustration?,
  public val iconIllustrationIconColor: Color?,
  public val hasCustomStyle: Boolean,
  public val customBackgroundColor: Color?,
  public val customDisabledBackgroundColor: Color?,
  public val customContentColor: Color?,
  public val customDisabledContentColor: Color?,
) {

  /**
   * Returns true at once for the same reference and false for any other type, then stops at the
   * first property that differs; nullable properties compare with ==, so two nulls count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClientButtonViewModel) return false

    if (richText != other.richText) return false
    if (accessibilityText != other.accessibilityText) return false
    if (isEnabled != other.isEnabled) return false
    if (shape != other.shape) return false
    if (size != other.size) return false
    if (type != other.type) return false
    if (leadingIllustration != other.leadingIllustration) return false
    if (leadingIllustrationIconColor != other.leadingIllustrationIconColor) return false
    if (trailingIllustration != other.trailingIllustration) return false
    if (trailingIllustrationIconColor != other.trailingIllustrationIconColor) return false
    if (iconIllustration != other.iconIllustration) return false
    if (iconIllustrationIconColor != other.iconIllustrationIconColor) return false
    if (hasCustomStyle != other.hasCustomStyle) return false
    if (customBackgroundColor != other.customBackgroundColor) return false
    if (customDisabledBackgroundColor != other.customDisabledBackgroundColor) return false
    if (customContentColor != other.customContentColor) return false
    if (customDisabledContentColor != other.customDisabledContentColor) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds each property into result by multiplying by 31 and adding its hash, with null adding
    // 0; for example, null richText and null accessibilityText leave result at 0 after two steps,
    // so models that match property by property get the same hash.
    var result = richText?.hashCode() ?: 0
    result = 31 * result + (accessibilityText?.hashCode() ?: 0)
    result = 31 * result + isEnabled.hashCode()
    result = 31 * result + shape.hashCode()
    result = 31 * result + size.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + (leadingIllustration?.hashCode() ?: 0)
    result = 31 * result + (leadingIllustrationIconColor?.hashCode() ?: 0)
    result = 31 * result + (trailingIllustration?.hashCode() ?: 0)
    result = 31 * result + (trailingIllustrationIconColor?.hashCode() ?: 0)
    result = 31 * result + (iconIllustration?.hashCode() ?: 0)
    result = 31 * result + (iconIllustrationIconColor?.hashCode() ?: 0)
    result = 31 * result + hasCustomStyle.hashCode()
    result = 31 * result + (customBackgroundColor?.hashCode() ?: 0)
    result = 31 * result + (customDisabledBackgroundColor?.hashCode() ?: 0)
    result = 31 * result + (customContentColor?.hashCode() ?: 0)
    result = 31 * result + (customDisabledContentColor?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints every property by name in declaration order, leaving nested values to their own
   * toString.
   */
  override fun toString(): String {
    return "ClientButtonViewModel(richText=$richText, accessibilityText=$accessibilityText, isEnabled=$isEnabled, shape=$shape, size=$size, type=$type, leadingIllustration=$leadingIllustration, leadingIllustrationIconColor=$leadingIllustrationIconColor, trailingIllustration=$trailingIllustration, trailingIllustrationIconColor=$trailingIllustrationIconColor, iconIllustration=$iconIllustration, iconIllustrationIconColor=$iconIllustrationIconColor, hasCustomStyle=$hasCustomStyle, customBackgroundColor=$customBackgroundColor, customDisabledBackgroundColor=$customDisabledBackgroundColor, customContentColor=$customContentColor, customDisabledContentColor=$customDisabledContentColor)"
  }
}
