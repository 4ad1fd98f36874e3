package com.zalrilix.android.map

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * Stamps squares or circles at a fixed spacing along a path, limited to positions from
 * patternStart through patternEnd and below patternGapOffset. Paint, buffers and the PathMeasure
 * are shared fields, so concurrent draw calls would interfere.
 */
class PolylineRangePatternRenderer : PatternRendererV2 {
    private val paint = Paint()
    private val position = FloatArray(2)
    private val tangent = FloatArray(2)
    /**
     * Reused across draws; setPath at the start of each draw points it at the new path's first
     * contour.
     */
    private val pathMeasure = PathMeasure()

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    /**
     * Draws a pattern along the path on the canvas in a semi-transparent color.
     *
     * @param canvas canvas to draw on
     * @param path path of the line
     * @param patternType type of pattern to be drawn
     * @param patternSize size of each pattern
     * @param patternGap distances between patterns
     * @param patternWidth offset of the first pattern, in multiples of the pattern distance
     * @param patternGapOffset distance along the path below which patterns are drawn
     * @param patternStart position to start drawing patterns
     * @param patternEnd position to stop drawing patterns
     */

    override fun draw(
        canvas: Canvas,
        path: Path,
        patternType: PolylineViewModel.PatternType,
        patternSize: Float,
        patternGap: Float,
        patternWidth: Float,
        patternGapOffset: Float,
        patternStart: Float,
        patternEnd: Float
    ) {
        // An empty or inverted range draws nothing and leaves the paint color unchanged.
        if (patternStart >= patternEnd) {
            return
        }
        // Halved to a radius: patternSize 20 yields shapes 20 across.
        val patternSize = patternSize / 2f
        // Doubled to the center spacing: patternGap 15 places shapes 30 apart.
        val patternDistance = patternGap * 2f
        // ARGB black at alpha 0x20 of 0xFF; this translucent variant is the only one that projects
        // positions onto the chord.
        paint.color = 0x20000000

        this.drawPattern(
            canvas,
            path,
            paint,
            patternType,
            patternSize,
            patternDistance,
            if (patternType == PolylineViewModel.PatternType.SQUARE) PatternOrientation.TANGENT else PatternOrientation.SCREEN,
            patternDistance * patternWidth,
            true,
            patternGapOffset,
            patternStart,
            patternEnd
        )
    }

    /**
     * Draws a pattern along the path on the canvas in the given color.
     *
     * @param canvas canvas to draw on
     * @param path path of the line
     * @param patternType type of pattern to be drawn
     * @param patternSize size of each pattern
     * @param patternGap distances between patterns
     * @param patternColor color of the pattern
     * @param patternWidth offset of the first pattern, in multiples of the pattern distance
     * @param patternGapOffset distance along the path below which patterns are drawn
     * @param patternStart position to start drawing patterns
     * @param patternEnd position to stop drawing patterns
     */
    override fun draw(
        canvas: Canvas,
        path: Path,
        patternType: PolylineViewModel.PatternType,
        patternSize: Float,
        patternGap: Float,
        patternColor: Int,
        patternWidth: Float,
        patternGapOffset: Float,
        patternStart: Float,
        patternEnd: Float
    ) {
        if (patternStart >= patternEnd) {
            return
        }

        val patternSize = patternSize / 2f
        val patternDistance = patternGap * 2f
        paint.color = patternColor
        this.drawPattern(
            canvas,
            path,
            paint,
            patternType,
            patternSize,
            patternDistance,
            if (patternType == PolylineViewModel.PatternType.SQUARE) PatternOrientation.TANGENT else PatternOrientation.SCREEN,
            patternDistance * patternWidth,
            false,
            patternGapOffset,
            patternStart,
            patternEnd
        )
    }

    /**
     * Draws pattern alongside a path
     *
     * @param canvas canvas to draw on
     * @param path path to draw pattern around
     * @param paint paint used to draw pattern with.
     * @param type shape of a pattern
     * @param patternRadius radius of the pattern
     * @param patternDistance distance between two patterns
     * @param orientation how the pattern to be oriented toward the line or to the screen
     * @param patternLineOffset distance along the path at which the first pattern is placed
     * @param anchorAdjustment whether pattern positions are projected onto the straight line
     * between the start and the end of their contour.
     * @param patternGapOffset distance along the path below which patterns are drawn
     * @param patternStart position to start drawing the pattern
     * @param patternEnd position to stop drawing the pattern
     */
    private fun drawPattern(
        canvas: Canvas,
        path: Path,
        paint: Paint,
        type: PolylineViewModel.PatternType,
        patternRadius: Float,
        patternDistance: Float,
        orientation: PatternOrientation,
        patternLineOffset: Float,
        anchorAdjustment: Boolean,
        patternGapOffset: Float,
        patternStart: Float,
        patternEnd: Float
    ) {
        // No total path length is measured; the drawing loop is bounded by patternGapOffset,
        // patternEnd and the end of the last contour.
        pathMeasure.setPath(path, false)
        var contourStart = 0.0f
        var contourLength = pathMeasure.length
        pathMeasure.getPosTan(0f, position, tangent)
        // anchor line position
        var lineAnchorX: Float = position[0]
        var lineAnchorY: Float = position[1]
        pathMeasure.getPosTan(contourLength, position, tangent)
        // contour end position
        var lineNormalX: Float = position[0]
        var lineNormalY: Float = position[1]
        // Positions stay on the grid offset + k * spacing whatever the range; e.g. offset 15,
        // spacing 30 and patternStart 70 give a first shape at 75. A spacing of zero or less never
        // reaches patternStart.
        var currentDistance = patternLineOffset
        // Skip the pattern positions that lie before the start of the range
        while (currentDistance < patternStart) {
            currentDistance += patternDistance
        }
        // patternEnd is inclusive and patternGapOffset exclusive: with end 100 and gap offset 200,
        // a shape at exactly 100 is drawn and one at 105 is not.
        while (currentDistance < patternGapOffset && !(currentDistance > patternEnd)) {
            // Move to correct contour of many
            while (currentDistance > contourLength) {
                if (!pathMeasure.nextContour()) {
                    return
                }
                val nextContourLength = pathMeasure.length
                contourStart = contourLength
                // Once we switched to the new contour, record contour length and the points
                // at its start and end.
                contourLength += nextContourLength
                pathMeasure.getPosTan(0f, position, tangent)
                lineAnchorX = position[0]
                lineAnchorY = position[1]
                pathMeasure.getPosTan(nextContourLength, position, tangent)
                lineNormalX = position[0]
                lineNormalY = position[1]
            }
            // Calculate position/tangent associated with current measurement
            pathMeasure.getPosTan(currentDistance - contourStart, position, tangent)
            val x: Float = position[0]
            val y: Float = position[1]

            // Example: anchor (0,0), contour end (10,0), point (4,3) gives t = 4 and a drawn
            // center of (4,0).
            val correctedX: Float = if (anchorAdjustment) {
                // Up to this point we had pattern distributed around the line as is. We need
                // also ensure that pattern is distributed along line evenly. First we
                // create a vector by subtracting anchor point from a normal.
                if (lineAnchorX == lineNormalX && lineAnchorY == lineNormalY) {
                    lineAnchorX
                } else {
                    val vectorToNormalX = lineNormalX - lineAnchorX
                    val vectorToNormalY = lineNormalY - lineAnchorY
                    // Normalize the vector
                    val vectorMagnitude = sqrt((vectorToNormalX * vectorToNormalX + vectorToNormalY * vectorToNormalY).toDouble()).toFloat()
                    val normalizedVectorX = vectorToNormalX / vectorMagnitude
                    val normalizedVectorY = vectorToNormalY / vectorMagnitude

                    // Figure out how far current position would have to extend from origin
                    val t = (x - lineAnchorX) * normalizedVectorX + (y - lineAnchorY) * normalizedVectorY
                    // Project pattern point to the line
                    lineAnchorX + t * normalizedVectorX
                }
            } else {
                x
            }

            val correctedY: Float = if (anchorAdjustment) {
                // Up to this point we had pattern distributed around the line as is. We need
                // also ensure that pattern is distributed along line evenly. First we
                // create a vector by subtracting anchor point from a normal.
                if (lineAnchorX == lineNormalX && lineAnchorY == lineNormalY) {
                    lineAnchorY
                } else {
                    val vectorToNormalX = lineNormalX - lineAnchorX
                    val vectorToNormalY = lineNormalY - lineAnchorY
                    // Normalize the vector
                    val vectorMagnitude = sqrt((vectorToNormalX * vectorToNormalX + vectorToNormalY * vectorToNormalY).toDouble()).toFloat()
                    val normalizedVectorX = vectorToNormalX / vectorMagnitude
                    val normalizedVectorY = vectorToNormalY / vectorMagnitude

                    // Figure out how far current position would have to extend from origin
                    val t =
                        (x - lineAnchorX) * normalizedVectorX + (y - lineAnchorY) * normalizedVectorY

                    // Project pattern point to the line
                    lineAnchorY + t * normalizedVectorY
                }
            } else {
                y
            }

            // Save and restore limit the rotation to one shape so angles do not build up across
            // shapes.
            canvas.save()
            if (orientation == PatternOrientation.TANGENT) {
                // The angle comes from the tangent at the unprojected path point and turns the
                // shape about its own center.
                canvas.rotate(
                    Math.toDegrees(
                        atan2(
                            tangent[1].toDouble(),
                            tangent[0].toDouble()
                        )
                    ).toFloat(),
                    correctedX,
                    correctedY
                )
            }
            // Types other than SQUARE and CIRCLE draw nothing, but the spacing still advances.
            if (type == PolylineViewModel.PatternType.SQUARE) {
                canvas.drawRect(
                    correctedX - patternRadius,
                    correctedY - patternRadius,
                    correctedX + patternRadius,
                    correctedY + patternRadius,
                    paint
                )
            } else if (type == PolylineViewModel.PatternType.CIRCLE) {
                canvas.drawCircle(correctedX, correctedY, patternRadius, paint)
            }
            canvas.restore()

            // Jump to next pattern position
            currentDistance += patternDistance
        }
    }

    enum class PatternOrientation {
        SCREEN,
        TANGENT
    }
}
