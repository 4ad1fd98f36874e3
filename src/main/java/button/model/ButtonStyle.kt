/*
 * Pairs a composable button body with two integer indices picked by ButtonType in Default, for
 * example Tertiary gives content 3 and background 2, DestructiveSecondary gives 0 and 0, and any
 * unlisted type gives 1 and 1.
 */
package button.model

import androidx.compose.runtime.Composable
import button.ButtonType

sealed class ButtonStyle(
  val contentIndex: Int,
  val backgroundIndex: Int,
  val buttonContent: @Composable () -> Unit,
) {
  data class Default(
    val button: @Composable () -> Unit,
    val type: ButtonType,
  ) : ButtonStyle(
    contentIndex = when (type) {
      ButtonType.Primary -> 2
      ButtonType.Tertiary -> 3
      ButtonType.DestructivePrimary -> 2
      ButtonType.DestructiveSecondary -> 0
      else -> 1
    },
    backgroundIndex = when (type) {
      ButtonType.Primary -> 3
      ButtonType.Tertiary -> 2
      ButtonType.DestructivePrimary -> 3
      ButtonType.DestructiveSecondary -> 0
      else -> 1
    },
    buttonContent = button
  )
}
