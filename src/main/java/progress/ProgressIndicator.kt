/*
 * A spinner of a fixed SpinnerSize, drawn centred in a Box that the caller's modifier sizes, with
 * the theme's scrim behind it when asked for.
 */
package progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.BaseTheme

/** The diameter of a [ProgressIndicator]'s spinner. */
enum class SpinnerSize(val diameter: Dp) {
  Small(16.dp),
  Medium(24.dp),
  Large(48.dp),
}

/** A running spinner centred in its space, over the theme's scrim when [useScrim]. */
@Composable
fun ProgressIndicator(
  modifier: Modifier = Modifier,
  spinnerSize: SpinnerSize = SpinnerSize.Large,
  useScrim: Boolean = false,
) {
  // The scrim comes after the caller's modifier, so any padding in that modifier stays outside the
  // scrim.
  val scrim = if (useScrim) Modifier.background(BaseTheme.colors.scrimColor) else Modifier
  Box(modifier = modifier.then(scrim), contentAlignment = Alignment.Center) {
    // The spinner's size ignores the box: Large is 48dp whatever the box measures.
    CircularProgressIndicator(modifier = Modifier.size(spinnerSize.diameter), color = BaseTheme.colors.progressColor)
  }
}
