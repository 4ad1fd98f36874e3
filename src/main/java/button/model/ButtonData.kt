/*
 * Carries the shape, label text style, size Modifier and content padding that buttonData derives
 * together from one shape, size and expanded combination.
 */
package button.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

data class ButtonData(
  val shape: Shape,
  val typography: TextStyle,
  val sizeModifier: Modifier,
  val contentPadding: PaddingValues,
)
