/*
 * Draws a horizontal progress bar with an optional caption beneath it, and can report a tracking
 * string to analytics. The size picks both the caption's text style and the bar height, and both
 * bar branches use that height. With animation on, the indicator eases between progress values.
 * With it off, two mirrored gradient strips are drawn instead, and the row gets a generic spoken
 * description. The column merges its children's semantics, so assistive tools read the bar and
 * caption as one element.
 */
package app.ui.shared

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import app.analytics2.analyticsAmbient
import app.illustration.TextContent
import app.motion.Easings
import com.zalrilix.presidio.freight.R
import app.text.Text
import app.theme.BaseTheme

@Composable
fun BaseProgressBar(
    modifier: Modifier = Modifier,
    progress: Float = 0f,
    content: TextContent? = null,
    progressIndicatorColor: Color = BaseTheme.colors.textColor,
    size: ComponentSize = ComponentSize.Large,
    trackColor: Color = BaseTheme.colors.progressColor,
    progressTextColor: Color = BaseTheme.colors.progressTrackColor,
    animateProgressChanges: Boolean = true,
    getTrackingText: String? = null,
){
    // Small and Medium map to their own label styles, while Large and XLarge both use labelLarge,
    // so XLarge captions are no bigger than Large ones.
    val progressBarSize = when(size){
        ComponentSize.Small -> BaseTheme.typography.labelSmall
        ComponentSize.Medium -> BaseTheme.typography.labelMedium
        ComponentSize.Large,
        ComponentSize.XLarge -> BaseTheme.typography.labelLarge
    }
    val height = progressBarHeight(size)
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        if(animateProgressChanges){
            // The animation starts at the first progress value, and each later change runs a 500
            // ms tween from the value currently shown, so a jump from 0.2 to 0.8 is drawn over
            // half a second rather than at once.
            val animatedProgress = animateFloatAsState(
                targetValue = progress,
                animationSpec = tween(500 , easing = Easings.standard)
            ).value
            // trackColor fills the done part, and progressTextColor fills the remaining width.
            LinearProgressIndicator(
                progress = animatedProgress,
                modifier = Modifier.height(height).fillMaxWidth(),
                color = trackColor,
                backgroundColor = progressTextColor,
            )
        }else{
            val description = stringResource(R.string.progress_generic_description)
            // The description sits on the Row with merged semantics, so both strips are announced
            // as a single element.
            Row(modifier = Modifier.semantics(mergeDescendants = true) { contentDescription = description }) {
                // Both strips share colors, height and easing but run in opposite directions, and
                // the Row places them side by side as mirror images.
                GradientBackground(
                    backgroundColor = progressTextColor,
                    gradientColor = trackColor,
                    size = height,
                    backgroundPadding = PaddingValues(0.dp),
                    gradientSide = GradientDirection.EndToStart,
                    gradientType = GradientType.GradientOut,
                    easing = Easings.standard,
                )
                GradientBackground(
                    backgroundColor = progressTextColor,
                    gradientColor = trackColor,
                    size = height,
                    backgroundPadding = PaddingValues(0.dp),
                    gradientSide = GradientDirection.StartToEnd,
                    gradientType = GradientType.GradientOut,
                    easing = Easings.standard,
                )
            }
        }
        // The caption is drawn only when content is non-null; otherwise the column holds just the
        // bar, and spacedBy adds no 12 dp gap.
        content?.let {
            Text(
                textContent = it,
                textStyle = progressBarSize,
                textColor = progressIndicatorColor,
            )
        }

    }
    // The current value is read during composition, since the effect's block below is not a
    // composable scope.
    val analytics = analyticsAmbient.current
    // Reports the tracking text once, when the bar enters the composition
    getTrackingText?.let {
        // The null key never changes, so later changes to getTrackingText don't relaunch this
        // effect while it stays composed.
        LaunchedEffect(null) {
            analytics.getText(it)
        }
    }

}
