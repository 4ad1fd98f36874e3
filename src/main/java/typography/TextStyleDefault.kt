/*
 * Default factory for LocalTextStyle, returning TextStyle.Default when nothing is provided.
 */
package typography

import androidx.compose.ui.text.TextStyle

internal object TextStyleDefault : () -> TextStyle {
  override fun invoke(): TextStyle = TextStyle.Default
}
