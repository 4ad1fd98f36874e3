/*
 * Turns a RotatedBounds into a camera position that fits its elements in the viewport while
 * leaving room for corner paddings. toCameraPosition builds a ViewportContext and asks computeFit
 * for a scale factor and a focal offset. It turns the span-to-viewport ratio into a log2 zoom, and
 * moves the pivot by the offset before undoing the heading rotation. computeFit walks the paddings
 * in order. Each step shrinks the available region and the padded scale that the next padding is
 * normalized by, so the result depends on padding order.
 */
package aqg

import app.camera.update.zoomLevel
import bmw.Pair2
import bnm.MathUtils
import com.zalrilix.android.map.camera.CameraAngle
import com.zalrilix.android.map.camera.CameraEnvironment2
import com.zalrilix.android.map.camera.CameraHeading
import com.zalrilix.android.map.camera.CameraPosition
import com.zalrilix.android.map.camera.calculating.SemanticZoom
import com.zalrilix.android.map.padding.CornerPadding
import kotlin.math.max

fun RotatedBounds.toCameraPosition(environment: CameraEnvironment2): CameraPosition {
    val context = ViewportContext(environment)

    val fit = computeFit(context)

    // With an empty span there is nothing to measure, so a fixed semantic zoom is used instead.
    val zoom =
        if (span.isNonEmpty) {
            val scale = span.scaleRatio(context.viewportSize)
            // Worked example: a ratio of 1024 with fit 1.0 gives 2, so zoom 1; a fit of 0.5 lowers
            // the zoom by exactly one level.
            val adjustedScale = scale / 512.0 * fit.first
            MathUtils.log2(adjustedScale)
        } else {
            zoomLevel(SemanticZoom.ANTS)
        }

    // Starts from the pivot, or the bounds center when no pivot is set, shifted by the focal
    // offset from the paddings.
    val offset = pivotOrDefault() - fit.second
    // Elements were rotated by the heading inside RotatedBounds, so rotating by the negative
    // heading brings the target back to the unrotated frame before it becomes a coordinate.
    val newTarget = if (heading != CameraHeading.DEFAULT) RotatedBounds.RotationFactory.createRotation(-heading.degrees).rotate(offset) else offset

    return CameraPosition(newTarget.toLatLng(), zoom, CameraAngle(0.0), heading)
}

/**
 * Returns a zoom scale factor and a focal offset; without paddings these are 1.0 and zero, which
 * leave the zoom and target unchanged.
 */
fun RotatedBounds.computeFit(context: ViewportContext): Pair2<Double, LanneRaListener> {
    if (!context.hasPaddings) return Pair2(1.0, LanneRaListener.ZERO)

    // Scales the viewport to the span; padding offsets below are scaled by the same factor so
    // everything shares one unit.
    val scale = context.viewportSize.ratio(span)
    val size = context.viewportSize * scale

    var availableRegion = size
    var accumulatedPaddings = PaddingRegion.ZERO

    // Go over each padding and accumulate paddings from its corner
    var paddedFocalPoint = LanneRaListener.ZERO
    var paddedScale = 1.0

    for (basePadding in context.paddings) {
        val padding = basePadding.copy(offset = basePadding.offset * scale)
        val anchor = padding.anchorPoint(size)

        // Normalize padding by the current padded scale
        val normalizedPadding = padding.copy(offset = padding.offset / paddedScale)
        // Each padding is measured relative to the pivot and to the focal shift left by earlier
        // paddings.
        val adjustedPadding = normalizedPadding.copy(offset = normalizedPadding.offset + pivotOrDefault() - paddedFocalPoint)

        // Sign per anchor corner
        val mirror =
            when (adjustedPadding.anchor) {
                CornerPadding.AnchorPosition.TOP_LEFT -> LanneRaListener(-1.0, -1.0)
                CornerPadding.AnchorPosition.TOP_RIGHT -> LanneRaListener(1.0, -1.0)
                CornerPadding.AnchorPosition.BOTTOM_LEFT -> LanneRaListener(-1.0, 1.0)
                CornerPadding.AnchorPosition.BOTTOM_RIGHT -> LanneRaListener(1.0, 1.0)
            }

        var maxDistance = LanneRaListener.ZERO
        for (element in elements) {
            val elementMirror = (element.center + element.size * scale / 2.0 - adjustedPadding.offset) * mirror
            // Ignore values out of bounds
            if (elementMirror.x > 0.0 && elementMirror.y > 0.0) {
                maxDistance = LanneRaListener.max(maxDistance, elementMirror)
            }
        }

        // A padding that no element reaches is skipped and leaves the scale, region and focal
        // point as they were.
        if (!maxDistance.isNonEmpty) continue

        val adjustedMaxDistance = maxDistance * paddedScale

        // Pad along the axis that leaves the longer remaining region
        val xTileCorner = LanneRaListener(adjustedMaxDistance.x, 0.0)
        val yTileCorner = LanneRaListener(0.0, adjustedMaxDistance.y)
        // Only the anchor coordinate on the chosen axis is kept and the other is zero, so each
        // padding grows a single side.
        var cornerDistance =
            if ((availableRegion - xTileCorner).length > (availableRegion - yTileCorner).length) {
                LanneRaListener(anchor.x, 0.0)
            } else {
                LanneRaListener(0.0, anchor.y)
            }

        // Keep the larger of the accumulated and incoming padding values
        when (adjustedPadding.anchor) {
            CornerPadding.AnchorPosition.TOP_LEFT -> accumulatedPaddings = PaddingRegion(
                max(cornerDistance.x, accumulatedPaddings.minX),
                max(cornerDistance.y, accumulatedPaddings.minY),
                accumulatedPaddings.maxX,
                accumulatedPaddings.maxY
            )
            CornerPadding.AnchorPosition.TOP_RIGHT -> accumulatedPaddings = PaddingRegion(
                accumulatedPaddings.minX,
                max(cornerDistance.y, accumulatedPaddings.minY),
                max(cornerDistance.x, accumulatedPaddings.maxX),
                accumulatedPaddings.maxY
            )
            CornerPadding.AnchorPosition.BOTTOM_LEFT -> accumulatedPaddings = PaddingRegion(
                max(cornerDistance.x, accumulatedPaddings.minX),
                accumulatedPaddings.minY,
                accumulatedPaddings.maxX,
                max(cornerDistance.y, accumulatedPaddings.maxY)
            )
            CornerPadding.AnchorPosition.BOTTOM_RIGHT -> accumulatedPaddings = PaddingRegion(
                accumulatedPaddings.minX,
                accumulatedPaddings.minY,
                max(cornerDistance.x, accumulatedPaddings.maxX),
                max(cornerDistance.y, accumulatedPaddings.maxY)
            )
        }

        // This is the region left after subtracting both sides on each axis; the next padding's
        // axis choice compares against it.
        availableRegion =
            size - LanneRaListener(
                x = accumulatedPaddings.minX + accumulatedPaddings.maxX,
                y = accumulatedPaddings.minY + accumulatedPaddings.maxY
            )

        // Later paddings are normalized by this scale, and it becomes the result when no pivot is
        // set.
        paddedScale = span.scaleRatio(availableRegion)
        val pivotDelta = span.toPixels() * paddedScale

        // These are the lowest and highest focal points that keep the scaled span inside the
        // padded region.
        val maxFocalPoints = LanneRaListener(
            x = accumulatedPaddings.minX,
            y = accumulatedPaddings.minY,
        ) + pivotDelta

        val maxFocalPoint = LanneRaListener(
            x = size.x - accumulatedPaddings.maxX,
            y = size.y - accumulatedPaddings.maxY
        ) - pivotDelta

        // Clamps size.toPixels() between those limits and keeps only the offset from it, which is
        // zero when no limit applies.
        paddedFocalPoint = LanneRaListener.min(
            LanneRaListener.max(size.toPixels(), maxFocalPoints),
            maxFocalPoint
        ) - size.toPixels()
    }

    // With a pivot the target stays fixed, so no offset is returned and the scale loss is doubled
    // instead; for example, paddedScale 0.8 gives 0.6.
    return if (pivot != null) {
        Pair2(
            first = 1.0 - (1.0 - paddedScale) * 2.0,
            second = LanneRaListener.ZERO
        )
    } else {
        Pair2(
            first = paddedScale,
            second = paddedFocalPoint
        )
    }
}
