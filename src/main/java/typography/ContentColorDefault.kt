/*
 * Default factory giving Color.Unspecified when no content color is provided.
 */
package typography

import androidx.compose.ui.graphics.Color

internal object ContentColorDefault : () -> Color {
  override fun invoke(): Color = Color.Unspecified
}
