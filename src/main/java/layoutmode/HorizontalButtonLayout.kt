package layoutmode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Whether a button dock lays its buttons side by side: true on wide screens (600dp and more, a
 * tablet or a phone in landscape), false where they stack.
 */
@Composable
fun rememberHorizontalButtonLayout(): State<Boolean> {
  val screenWidthDp = LocalConfiguration.current.screenWidthDp
  return remember(screenWidthDp) { mutableStateOf(screenWidthDp >= 600) }
}
