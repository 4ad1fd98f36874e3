/*
 * A themed linear progress bar. The size picks its height in dp, and the theme supplies both the
 * bar colour and the track colour.
 */
package app.ui.progress

import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.BaseTheme

/** Thickness of a [ProgressBar]. */
enum class ProgressBarSize(val heightDp: Int) {
    Small(2),
    Large(4),
}

/** A horizontal progress bar: filled to [progress] (0..1), or running while [isIndeterminate]. */
@Composable
fun ProgressBar(
    modifier: Modifier = Modifier,
    progress: Float = 0f,
    size: ProgressBarSize = ProgressBarSize.Small,
    isIndeterminate: Boolean = false,
) {
    val barModifier = modifier.height(size.heightDp.dp)
    val color = BaseTheme.colors.progressColor
    val trackColor = BaseTheme.colors.progressTrackColor
    // When indeterminate, progress is ignored and the overload without progress animates on its
    // own. Otherwise the bar is filled to progress.
    if (isIndeterminate) {
        LinearProgressIndicator(modifier = barModifier, color = color, backgroundColor = trackColor)
    } else {
        LinearProgressIndicator(progress = progress, modifier = barModifier, color = color, backgroundColor = trackColor)
    }
}
