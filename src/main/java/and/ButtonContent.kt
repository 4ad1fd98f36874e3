/*
 * Closed set of button placements, each pairing its content with an onClick callback, a ButtonType
 * and an optional analytics id that defaults to null.
 */
package and

import app.illustration.ImageSource
import app.illustration.TextContent
import button.ButtonType

sealed interface ButtonContent {
 data class BelowText(
  val textContent: TextContent,
  val onClick: () -> Unit,
  val buttonType: ButtonType = ButtonType.Secondary,
  val clickAnalyticId: String? = null,
 ) : ButtonContent

 data class TrailingText(
  val textContent: TextContent,
  val onClick: () -> Unit,
  val buttonType: ButtonType = ButtonType.Secondary,
  val clickAnalyticId: String? = null,
 ) : ButtonContent

 /**
  * Unlike the two text variants, which default to Secondary, the icon variant defaults to
  * Tertiary.
  */
 data class TrailingIcon(
  val imageContent: ImageSource,
  val onClick: () -> Unit,
  val buttonType: ButtonType = ButtonType.Tertiary,
  val clickAnalyticId: String? = null,
 ) : ButtonContent
}
