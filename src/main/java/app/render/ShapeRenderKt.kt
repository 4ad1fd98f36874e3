/*
 * Draws a parsed vector tree onto an Android Canvas. A group sets its transform, applies its clip
 * paths and then draws its other children. A path is scaled by screen density and painted with a
 * fill, a stroke or both, and a gradient child replaces the solid fill. Each paint is a new Paint
 * copied from the basePaint passed down, so changes made for one node do not carry over to its
 * siblings. drawGroup restores the canvas before it returns, which also discards any clip set
 * while its children were drawn.
 */
package app.render

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.os.Build
import app.vector.ElementType
import app.vector.GradientType
import app.vector.nodes.GroupNode
import app.vector.nodes.PathNode
import app.vector.nodes.VectorNode
import app.vector.parser.ClipPathParser
import app.vector.parser.GradientParser
import app.vector.parser.GradientStopParser
import app.vectordrawable.TintedVectorDrawable

fun VectorNode.drawChildren(canvas: Canvas, basePaint: Paint) {
    // Children draw in list order, so later children paint over earlier ones.
    children.forEach { child -> child.draw(canvas, basePaint) }
}

fun VectorNode.toDrawable(): Drawable {
    return TintedVectorDrawable(context, this)
}

fun GroupNode.drawGroup(canvas: Canvas, basePaint: Paint) {
    val restoreCount: Int = canvas.save()
    // Canvas calls pre-concatenate, so each point is in effect scaled first, then rotated about
    // the pivot, then translated.
    canvas.translate(translateX, translateY)
    canvas.rotate(rotation, pivotX, pivotY)
    canvas.scale(scaleX, scaleY, pivotX, pivotY)
    val children = getChildren()
    // Splitting by type puts clip paths ahead of the other children whatever their position in the
    // source, so a clip listed last still limits the siblings listed before it.
    val drawChildren = children.filter { it.elementType != ElementType.ClipPath }
    val clipChildren = children.filter { it.elementType == ElementType.ClipPath }
    // Clip paths are applied before the remaining children are drawn.
    clipChildren.forEach { it.draw(canvas, basePaint) }
    drawChildren.forEach { it.draw(canvas, basePaint) }
    canvas.restoreToCount(restoreCount)
}

fun PathNode.drawPath(canvas: Canvas, basePaint: Paint) {
    val path = Path(pathData)
    path.fillType = fillType.toPathFillType()
    val matrix = Matrix()
    val density = context.resources.displayMetrics.density
    // Scaling by density converts the path coordinates to pixels; at density 2, a point at (12,
    // 12) ends up at (24, 24).
    matrix.setScale(density, density)
    path.transform(matrix)

    // Only the first child is used, and it must be a GradientParser, otherwise the cast throws
    // ClassCastException.
    val gradientFillPaint = if (getChildren().firstOrNull() != null) {
        val gradientParser = getChildren().first() as GradientParser
        gradientParser.createGradientPaint(basePaint)
    } else {
        null
    }

    val fillPaint = gradientFillPaint ?: Paint(basePaint).apply {
        // Without fillColor the copied basePaint color is used, and the fill is drawn only when no
        // stroke color is set either.
        fillColor?.let { applyColorWithOpacity(fillAlpha, it) }
        style = Paint.Style.FILL
        isAntiAlias = true
        isDither = true
    }
    val strokePaint = Paint(basePaint).apply {
        strokeColor?.let { applyColorWithOpacity(strokeAlpha, it) }
        // The stroke width is used as given, without the density scaling applied to the path
        // geometry.
        strokeWidth = this@drawPath.strokeWidth
        strokeCap = strokeLineCap
        strokeJoin = strokeLineJoin
        strokeMiter = strokeMiterLimit
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    // With a gradient, the fill is drawn even when a stroke exists as well; a path with only
    // strokeColor set gets just the stroke.
    if (gradientFillPaint != null || fillColor != null || strokeColor == null) {
        canvas.drawPath(path, fillPaint)
    }
    // The stroke is drawn after the fill, so it sits on top of it.
    if (strokeColor != null) {
        canvas.drawPath(path, strokePaint)
    }
}

/**
 * Scales pathData by density as drawPath does, then intersects the canvas clip with it; the clip
 * stays in effect until the canvas is restored.
 */
fun ClipPathParser.applyClipPath(canvas: Canvas) {
    val path = Path(pathData)
    val density = context.resources.displayMetrics.density
    val matrix: Matrix = Matrix().apply {
        setScale(density, density)
    }
    path.transform(matrix)
    canvas.clipPath(path)
}

fun GradientParser.createGradientPaint(basePaint: Paint): Paint {
    // With stop children, the colors and offsets come from them; otherwise the start, center and
    // end colors are used with null positions, which the shaders space evenly.
    val (colors: LongArray, positions: FloatArray?) = if (getChildren().isNotEmpty()) {
        val gradientChildren = getChildren()
        // mapNotNull filters colors and offsets separately, so three stops where one lacks an
        // offset give three colors and two positions, and the check below then throws
        // IllegalStateException.
        Pair(gradientChildren.mapNotNull(GradientStopParser::getColor).map(Color::pack).toLongArray(), gradientChildren.mapNotNull(GradientStopParser::getOffset).toFloatArray())
    } else {
        Pair(listOf(startColor, centerColor, endColor).map(Color::pack).toLongArray(), null)
    }
    if (positions != null) {
        check(colors.size == positions.size) { "The colors and positions in the gradient item must have the same length." }
    }

    val shader: Shader = when (gradientKind) {
        // The linear and radial shaders need a non-null tileMode, otherwise the !! throws
        // NullPointerException; the sweep shader takes no tile mode.
        GradientType.Linear -> LinearGradient(
            startX,
            startY,
            endX,
            endY,
            colors,
            positions,
            tileMode!!
        )

        GradientType.Sweep -> SweepGradient(centerX, centerY, colors, positions)
        GradientType.Radial -> {
            when  {
                // From API 31, the two-circle form runs from a zero-radius point at startX, startY
                // out to a circle of gradientRadius at centerX, centerY; earlier versions use one
                // circle around the center.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    RadialGradient(
                        startX,
                        startY,
                        0F,
                        centerX,
                        centerY,
                        gradientRadius,
                        colors,
                        positions,
                        tileMode!!
                    )
                }
                else -> {
                    RadialGradient(
                        centerX,
                        centerY,
                        gradientRadius,
                        colors,
                        positions,
                        tileMode!!
                    )
                }
            }
        }
    }
    // The paint copies basePaint and only adds the shader and smoothing flags, so every other
    // basePaint setting carries over.
    return Paint(basePaint).apply {
        this.shader = shader
        this.isAntiAlias = true
        this.isDither = true
    }
}
