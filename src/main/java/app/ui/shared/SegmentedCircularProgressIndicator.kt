/*
 * Draws a ring split into equal dashed segments, overlays an arc covering the completed share in a
 * second colour, and centres either a "progress/total" label or an illustration on top. The
 * diameter is measured from the padded canvas after layout and stored in state, so the disc, both
 * arcs and the dash lengths all size themselves from that one value. Until the first layout pass
 * reports a size, that value is 0 and nothing visible is drawn.
 */
package app.ui.shared

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import app.ui.illustration.RichIllustrationImage
import app.ui.text.AppText
import app.ui.theme.AppTheme
import app.ui.theme.dpToPx

import com.uber.model.core.generated.types.common.ui_component.RichIllustration

import kotlin.math.PI

/**
 * Segmented circular progress indicator that partitions the track into discrete wedges.
 *
 * Draws the segmented ring with [progressColor] and [progress] of [total] segments with [trackColor],
 * and displays [progress]/[total] in the center.
 * Optionally renders a [RichIllustration] in place of the numeric label.
 */
@Composable
fun SegmentedCircularProgressIndicator(
    progress: Int,
    total: Int,
    trackColor: Color = AppTheme.colors.contentPrimary,
    progressColor: Color = AppTheme.colors.contentTertiary,
    labelColor: Color = AppTheme.colors.backgroundSecondary,
    unitColor: Color = AppTheme.colors.contentPrimary,
    illustration: RichIllustration? = null,
) {
    // Diameter in pixels, shared by both canvases; reading it inside the draw blocks makes them
    // redraw once layout sets it.
    var magnitude by remember { mutableStateOf(0f) }
    val baseUnit = 8.dp
    // 0.65 × 8dp gives a 5.2dp stroke, exactly twice the 2.6dp padding below.
    val strokeWidthPx = dpToPx(0.65f * baseUnit)

    Box(contentAlignment = Alignment.Center) {
        // Zero-sized canvas centered in the box; the circle is drawn around its origin.
        Canvas(modifier = Modifier) {
            drawCircle(color = labelColor, radius = magnitude / 2)
        }
        // The size is measured after padding, so the arc path sits on the padded edge; the stroke
        // is centred on that path, and its outer 2.6dp half falls into the padding instead of
        // being clipped.
        Canvas(
            modifier = Modifier
                .aspectRatio(1f, matchHeightConstraintsFirst = true)
                .padding(0.325f * baseUnit)
                .onGloballyPositioned { coordinates -> magnitude = computeMagnitude(coordinates.size) },
        ) {
            val segmentVisualGapAngle = 0.01f
            // Both arcs use this same array and start at the same angle, so the completed arc's
            // dashes line up with the background segments.
            val dashIntervals = computeSegmentAngles(
                magnitude,
                total,
                segmentVisualGapAngle,
            )
            // Full background ring, starting at 12 o'clock (-90°) and running clockwise.
            drawArc(
                color = progressColor,
                startAngle = -90.0f,
                sweepAngle = 359.9f,
                useCenter = false,
                size = Size(magnitude, magnitude),
                style = Stroke(
                    width = strokeWidthPx,
                    pathEffect = PathEffect.dashPathEffect(dashIntervals),
                ),
            )
            // For example, 2 of 5 gives 72° × 2 = 144°; 5 of 5 would be 360° but is capped at
            // 359.9°, the same sweep as the background ring.
            val arcSweepAngle = minOf(360f / total * progress, 359.9f)
            drawArc(
                color = trackColor,
                startAngle = -90.0f,
                sweepAngle = arcSweepAngle,
                useCenter = false,
                size = Size(magnitude, magnitude),
                style = Stroke(
                    width = strokeWidthPx,
                    pathEffect = PathEffect.dashPathEffect(dashIntervals),
                ),
            )
        }
        if (illustration != null) {
            // A null accessibility text is replaced so the image always receives a non-null
            // String.
            val contentDescription: String =
                illustration.accessibilityText() ?: ""
            RichIllustrationImage(
                illustration = illustration,
                modifier = Modifier.size(
                    SegmentedCircularProgressIndicatorDefaults.illustrationSize,
                    SegmentedCircularProgressIndicatorDefaults.illustrationSize,
                ),
                contentDescription = contentDescription,
            )
        } else {
            // Shows for example "2" in the primary label style followed by "/5" in the secondary
            // style, aligned at their tops.
            Row(verticalAlignment = Alignment.Top) {
                AppText(
                    text = progress.toString(),
                    style = AppTheme.typography.labelPrimary,
                    color = unitColor,
                    textAlign = TextAlign.Center,
                )
                AppText(
                    text = "/$total",
                    style = AppTheme.typography.labelSecondary,
                    color = unitColor,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * The shorter side is used so the circle fits inside a non-square size.
 */
private fun computeMagnitude(size: IntSize): Float =
    size.width.coerceAtMost(size.height).toFloat()

/**
 * Returns the dash intervals (segment length, gap length) for a ring of the given diameter
 * split into [segments] parts, with the gap share capped at one half.
 */
private fun computeSegmentAngles(diameter: Float, segments: Int, gapFraction: Float): FloatArray {
    // The gap share grows with the segment count: 5 segments give 0.05, while 60 would give 0.6
    // and are capped at 0.5, so a gap is never longer than its dash.
    val gap = (gapFraction * segments).coerceAtMost(0.5f)
    val radius = diameter / 2
    // Circumference divided into equal pieces: a diameter of 100 gives 314.16 / 5 = 62.83 per
    // piece, split into a 59.69 dash and a 3.14 gap.
    val segmentLength = (2 * PI * radius / segments).toFloat()
    return floatArrayOf((1.0f - gap) * segmentLength, segmentLength * gap)
}
