/*
 * Groups the text styles and Dp sizes for one input size; @Immutable promises Compose these
 * instances never change after construction.
 */
package app.input

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

@Immutable
internal data class SizeMapping(
  val contentTextStyle: TextStyle,
  val labelTextStyle: TextStyle,
  val hintTextStyle: TextStyle,
  val leadingTrailingTextStyle: TextStyle,
  val iconSize: Dp,
  val innerVerticalPadding: Dp,
  val textFieldHeight: Dp,
  val maskIconSize: Dp
)
