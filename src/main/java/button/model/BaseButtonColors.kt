/*
 * Holds a button's enabled and disabled background and content colors as plain Color values.
 */
package button.model

import androidx.compose.ui.graphics.Color

data class BaseButtonColors(
  val backgroundColor: Color,
  val disabledBackgroundColor: Color,
  val contentColor: Color,
  val disabledContentColor: Color,
)
