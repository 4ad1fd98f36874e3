package com.zalrilix.android.map

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * Stamps squares or circles at a fixed spacing along a path. The paint and the position and
 * tangent buffers are reused by every draw call, so concurrent calls would overwrite each other's
 * color and points.
 */
class PolylinePatternRenderer : PatternRenderer {
    private val paint = Paint()
    private val position = FloatArray(2)
    private val tangent = FloatArray(2)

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
     */
    override fun draw(
        canvas: Canvas,
        path: Path,
        patternType: PolylineViewModel.PatternType,
        patternSize: Float,
        patternGap: Float,
        patternWidth: Float
    ) {
        // Shapes are drawn as a radius around a center, so the size is halved: patternSize 20
        // gives a 20 by 20 square or a circle 20 across.
        val patternSize = patternSize / 2f
        // Spacing between shape centers is twice the gap, e.g. patternGap 15 places a shape every
        // 30 along the path.
        val patternDistance = patternGap * 2f
        // ARGB black at alpha 0x20 of 0xFF, for the translucent variant.
        paint.color = 0x20000000
        // Squares turn with the path direction; other types keep screen orientation. Only the
        // translucent variant projects positions onto each contour's chord.
        this.drawPattern(
            canvas,
            path,
            paint,
            patternType,
            patternSize,
            patternDistance,
            if (patternType == PolylineViewModel.PatternType.SQUARE) PatternOrientation.TANGENT else PatternOrientation.SCREEN,
            patternDistance * patternWidth,
            true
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
     */
    override fun draw(
        canvas: Canvas,
        path: Path,
        patternType: PolylineViewModel.PatternType,
        patternSize: Float,
        patternGap: Float,
        patternColor: Int,
        patternWidth: Float
    ) {
        val patternSize = patternSize / 2f
        val patternDistance = patternGap * 2f
        // Only this variant takes the caller's color, and positions stay on the path itself.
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
            false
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
     * @param patternLineOffset distance along the path at which the first pattern is drawn
     * @param anchorAdjustment whether pattern positions are projected onto the straight line
     * between the start and the end of their contour.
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
        anchorAdjustment: Boolean
    ) {
        // We need to measure the whole path because it can be combined of multiple paths
        // and paths are measured in segments.
        val pathMeasure = PathMeasure(path, false)
        // The first length belongs to the first contour; the loop adds every later contour to get
        // the length across the whole path.
        var accumulatedLength = pathMeasure.length
        while (pathMeasure.nextContour()) {
            accumulatedLength += pathMeasure.length
        }
        // The measuring loop consumed every contour, so this rewinds to the first one.
        pathMeasure.setPath(path, false)
        // contourStart and contourLength are cumulative distances from the path start that bound
        // the current contour, not the length of a single contour.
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
        // First shape sits at patternLineOffset; e.g. spacing 30 and patternWidth 0.5 give 15,
        // then 45, 75 and so on.
        var currentDistance = patternLineOffset
        // patternDistance must be positive; zero or less never reaches accumulatedLength and the
        // loop does not end.
        while (currentDistance < accumulatedLength) {
            // Move to correct contour of many
            while (currentDistance > contourLength) {
                pathMeasure.nextContour()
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
            val correctedX: Float = if (anchorAdjustment && (lineNormalX != lineAnchorX || lineNormalY != lineAnchorY)) {
                // Up to this point we had pattern distributed around the line as is. We need
                // also ensure that pattern is distributed along line evenly. First we
                // create a vector by subtracting anchor point from a normal.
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
            } else {
                x
            }
            val correctedY: Float = if (anchorAdjustment && (lineNormalX != lineAnchorX || lineNormalY != lineAnchorY)) {
                // Up to this point we had pattern distributed around the line as is. We need
                // also ensure that pattern is distributed along line evenly. First we
                // create a vector by subtracting anchor point from a normal.
                val vectorToNormalX = lineNormalX - lineAnchorX
                val vectorToNormalY = lineNormalY - lineAnchorY
                // Normalize the vector
                val vectorMagnitude = sqrt((vectorToNormalX * vectorToNormalX + vectorToNormalY * vectorToNormalY).toDouble()).toFloat()
                val normalizedVectorX = vectorToNormalX / vectorMagnitude
                val normalizedVectorY = vectorToNormalY / vectorMagnitude

                // Figure out how far current position would have to extend from origin
                val t = (x - lineAnchorX) * normalizedVectorX + (y - lineAnchorY) * normalizedVectorY

                // Project pattern point to the line
                lineAnchorY + t * normalizedVectorY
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
