/*
 * Draws a sheet-style header: a surface with rounded top corners, an optional drag handle, a row
 * with optional leading and trailing slots around a title and subtitle column, and a bottom edge
 * that is either a progress bar or a thin divider. The leading and trailing slots write their
 * measured pixel width into one shared state. The empty opposite side then gets a spacer of that
 * width, so centred text is not pushed off centre. When a label is given, a start event goes to
 * the ambient analytics client once the header enters composition.
 */
package app.ui.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.analytics2.AnalyticsClient
import app.analytics2.analyticsAmbient
import app.illustration.TextContent
import app.theme.BaseTheme
import app.ui.core.CornerSizes
import app.ui.core.StyledText
import app.ui.progress.ProgressBar
import app.ui.progress.ProgressBarSize
import app.ui.spacer.ThemedSpacer

/**
 * progress and isIndeterminate are passed unchanged to ProgressBar and are read only when
 * showProgress is true.
 */
@Composable
fun RenderBaseVoiceHeader(
    modifier: Modifier = Modifier,
    title: TextContent? = null,
    leading: (@Composable BoxScope.() -> Unit)? = null,
    trailing: (@Composable BoxScope.() -> Unit)? = null,
    alignment: HeaderAlignment = HeaderAlignment.CENTER,
    subtitle: TextContent? = null,
    showHandle: Boolean = true,
    showProgress: Boolean = false,
    isIndeterminate: Boolean = false,
    progress: Float = 0.0f,
    label: String? = null,
) {
    // Read during composition so the client is captured for the analytics effect launched at the
    // end of the column.
    val analyticsClient: AnalyticsClient = analyticsAmbient.current
    val backgroundColor = BaseTheme.colors.surface
    // Every size below is a multiple of this 8-unit grid; e.g. the corner radius is 2 × 8 = 16dp,
    // applied only to the top corners of the medium shape.
    val gridUnit = 8.0f
    val cornerRadius = (2 * gridUnit).dp
    Column(
        modifier = modifier
            .background(
                backgroundColor,
                MaterialTheme.shapes.medium.copy(
                    topStart = CornerSize(cornerRadius),
                    topEnd = CornerSize(cornerRadius),
                ),
            )
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The handle is an 8dp gap followed by a 48dp × 4dp pill in the border colour; with
        // showHandle false the row starts at the top edge.
        if (showHandle) {
            ThemedSpacer(Modifier.height((1 * gridUnit).dp))
            Box(
                Modifier
                    .width((6 * gridUnit).dp)
                    .height((0.5f * gridUnit).dp)
                    .background(BaseTheme.colors.border, RoundedCornerShape(CornerSizes.rounded))
            )
        }
        // Measured width of a side slot, mirrored on the empty side so the text stays centred.
        val sideWidth = remember { mutableStateOf(0) }
        // Used as a Box, so the progress bar or divider is stacked over the row and aligned to its
        // bottom edge, not laid out after it.
        BoxWithConstraints {
            // Converts the stored pixels to dp; this is 0 until a side slot is measured, so the
            // mirror spacer starts empty and grows once the size callback triggers recomposition.
            val sideSlotWidth = with(LocalDensity.current) { sideWidth.value.toDp() }
            val horizontalPadding = (1 * gridUnit).dp
            val minHeight = (6 * gridUnit).dp
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding)
                    .heightIn(min = minHeight),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A leading slot reports its size into sideWidth; when it is absent, a spacer
                // mirrors the trailing slot only for CENTER alignment, so START-aligned text stays
                // at the start.
                leading?.let { content ->
                    Box(
                        Modifier.onSizeChanged(remember { TitleWidthSetter(sideWidth) }),
                        contentAlignment = Alignment.Center,
                    ) {
                        content()
                    }
                } ?: run {
                    if (trailing != null && alignment == HeaderAlignment.CENTER) {
                        Box(Modifier.width(sideSlotWidth))
                    }
                }
                // Example: a title with a subtitle gives 12dp above and below, a title alone gives
                // 8dp, and no title gives 0dp, while the column stays at least 48dp tall.
                val verticalPadding = if (title != null && subtitle != null) {
                    (1.5f * gridUnit).dp
                } else if (title != null) {
                    horizontalPadding
                } else {
                    (0 * gridUnit).dp
                }
                // weight(1) gives the text column all width left after the side slots, so equal
                // slot widths on both sides keep it centred.
                Column(
                    modifier = Modifier
                        .weight(1.0f)
                        .padding(
                            horizontal = if (leading == null && trailing == null || alignment == HeaderAlignment.START) {
                                horizontalPadding
                            } else {
                                (0 * gridUnit).dp
                            },
                            vertical = verticalPadding,
                        )
                        .heightIn(min = minHeight),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = if (alignment == HeaderAlignment.CENTER) {
                        Alignment.CenterHorizontally
                    } else {
                        Alignment.Start
                    },
                ) {
                    if (title != null) {
                        StyledText(
                            text = title,
                            style = BaseTheme.typography.titleLarge,
                            color = BaseTheme.colors.contentPrimary,
                            textAlign = if (alignment == HeaderAlignment.CENTER) TextAlign.Center else TextAlign.Start,
                        )
                    }
                    if (subtitle != null) {
                        StyledText(
                            text = subtitle,
                            style = BaseTheme.typography.paragraphSmall,
                            color = BaseTheme.colors.contentSecondary,
                            textAlign = if (alignment == HeaderAlignment.CENTER) TextAlign.Center else TextAlign.Start,
                        )
                    }
                }
                // The trailing slot writes the same sideWidth state as the leading one; with no
                // trailing slot, a leading slot gets a mirroring spacer whatever the alignment.
                trailing?.let { content ->
                    Box(
                        Modifier.onSizeChanged(remember { SubtitleWidthSetter(sideWidth) }),
                        contentAlignment = Alignment.Center,
                    ) {
                        content()
                    }
                } ?: run {
                    if (leading != null) {
                        Box(Modifier.width(sideSlotWidth))
                    }
                }
            }
            // The progress bar takes the place of the 2dp divider; both span the full width at the
            // bottom of the row area.
            if (showProgress) {
                ProgressBar(
                    modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                    progress = progress,
                    size = ProgressBarSize.Small,
                    isIndeterminate = isIndeterminate,
                )
            } else {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height((0.25f * gridUnit).dp)
                        .background(BaseTheme.colors.border)
                        .align(Alignment.BottomCenter)
                )
            }
        }
        if (label != null) {
            // The constant key means trackStart runs once per entry into composition; changing
            // label to another text does not resend it, but setting it to null and back does.
            LaunchedEffect(null) {
                analyticsClient.trackStart(label)
            }
        }
    }
}
