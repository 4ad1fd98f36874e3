package typography

import text.TextStyle
import textdefaults.TextStyleDefaults

/**
 * Fallback for LocalTextStyle when no ancestor provides a value.
 */
internal object TextStyleDefault : () -> TextStyle {
  override fun invoke(): TextStyle = TextStyleDefaults.defaultTextStyle()
}
