/*
 * Draws a parsed VectorNode as a Drawable and tints it through one colour filter. The constructor
 * takes the node's tint and blend mode if it has them, sets the bounds to the viewport size
 * (falling back to width and height) and copies the auto-mirror flag. Each draw records the node
 * into a Picture at its parsed size using a Paint that carries the current filter, then scales the
 * target canvas from that size to the current bounds. It flips horizontally first for
 * right-to-left layouts when auto-mirrored. setTintList and both setColorFilter overloads all
 * write the same colorFilter field, so the last call wins.
 */
package app.vectordrawable

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.featureflags.FeatureFlags
import app.render.createBlankBitmap
import app.vector.nodes.VectorNode
import kotlin.math.roundToInt

/**
 * The superclass is given a blank bitmap of the node's size, but draw is overridden and never
 * calls super, so that bitmap is not what appears on screen.
 */
class TintedVectorDrawable(context: Context, private val vectorParser: VectorNode) : BitmapDrawable(context.resources, createBlankBitmap(vectorParser.width, vectorParser.height)) {
    private var tintList: ColorStateList? = null
    /**
     * Starts as SRC_IN and is replaced by the node's mode only when the node declares a tint.
     */
    private var tintMode: BlendModeCompat

    /**
     * A null value means the paint draws the vector untinted.
     */
    private var colorFilter: ColorFilter? = null
    private val context: Context

    init {
        this.context = context
        tintMode = BlendModeCompat.SRC_IN
        // If the node has a tint but no tint mode, the filter is built with SRC_IN.
        vectorParser.getTint()?.let { color ->
            tintMode = vectorParser.getTintMode() ?: tintMode
            colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, tintMode)
        }

        // For a 24x24 node with a 48x48 viewport the bounds become 48x48, and draw later scales by
        // 48/24 = 2.
        val parsedTop = vectorParser.viewportHeight ?: vectorParser.height
        val parsedLeft = vectorParser.viewportWidth ?: vectorParser.width
        // roundToInt rounds each side to the nearest integer, for example 23.6 becomes 24.
        bounds = Rect(0, 0, parsedLeft.roundToInt(), parsedTop.roundToInt())
        setAutoMirrored(vectorParser.isAutoMirrored())
    }

    override fun draw(canvas: Canvas) {

        // A new Paint is built on every draw so that it always carries the filter in force at that
        // moment.
        val paint = Paint()
        paint.colorFilter = colorFilter

        // Record the vector at its parsed size
        val picture = Picture()
        // With the flag on, the recording is width by height; otherwise both sides use the width,
        // so a 24x12 node records as 24x24.
        val pictureCanvas = if (FeatureFlags.isEnabled(context, "vector_boundaries_fix")) {
            picture.beginRecording(vectorParser.width.toInt(), vectorParser.height.toInt())
        } else {
            picture.beginRecording(vectorParser.width.toInt(), vectorParser.width.toInt())
        }

        // The node draws into the recording with the paint that holds the current filter.
        vectorParser.draw(pictureCanvas, paint)
        picture.endRecording()


        // Saving first lets restoreToCount undo both the mirror and the scale, so later drawing on
        // the same canvas is not transformed by them.
        val save = canvas.save()
        val isLtr = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR
        if (isAutoMirrored && !isLtr) {
            // The mirror is applied before the scale, so its pivot is the centre of the bounds
            // measured in bounds units.
            canvas.scale(-1f, 1f, bounds.width() / 2f, bounds.height() / 2f)
        }
        // scaling the canvas to fit the picture into the drawables current bounds
        canvas.scale(bounds.width() / vectorParser.width, bounds.height() / vectorParser.height)
        // With 48x48 bounds and a 24x24 node, the scale above is 2 on each axis; the Int width
        // divided by the Float width gives float division.
        canvas.drawPicture(picture)
        canvas.restoreToCount(save)
    }

    /**
     * The filter is rebuilt only when the new list differs from the old one by equals; passing
     * null clears any filter, including one set through setColorFilter.
     */
    override fun setTintList(tint: ColorStateList?) {
        if (tintList != tint) {
            tintList = tint
            colorFilter = applyTint(colorFilter, tintList, tintMode)
            invalidateSelf()
        }
    }

    override fun setTintBlendMode(mode: BlendMode?) {
        // A null mode maps to SRC_IN. The current filter is not rebuilt here; the new mode is used
        // the next time setTintList applies a tint.
        tintMode = toPorterDuffMode(mode ?: BlendMode.SRC_IN)
    }

    /**
     * MODULATE maps to MULTIPLY, and any blend mode not listed falls back to SRC_IN.
     */
    private fun toPorterDuffMode(mode: BlendMode): BlendModeCompat {
        return when (mode) {
            BlendMode.CLEAR -> BlendModeCompat.CLEAR
            BlendMode.SRC -> BlendModeCompat.SRC
            BlendMode.DST -> BlendModeCompat.DST
            BlendMode.SRC_OVER -> BlendModeCompat.SRC_OVER
            BlendMode.DST_OVER -> BlendModeCompat.DST_OVER
            BlendMode.SRC_IN -> BlendModeCompat.SRC_IN
            BlendMode.DST_IN -> BlendModeCompat.DST_IN
            BlendMode.SRC_OUT -> BlendModeCompat.SRC_OUT
            BlendMode.DST_OUT -> BlendModeCompat.DST_OUT
            BlendMode.SRC_ATOP -> BlendModeCompat.SRC_ATOP
            BlendMode.DST_ATOP -> BlendModeCompat.DST_ATOP
            BlendMode.XOR -> BlendModeCompat.XOR
            BlendMode.DARKEN -> BlendModeCompat.DARKEN
            BlendMode.LIGHTEN -> BlendModeCompat.LIGHTEN
            BlendMode.MODULATE -> BlendModeCompat.MULTIPLY
            BlendMode.SCREEN -> BlendModeCompat.SCREEN
            BlendMode.PLUS -> BlendModeCompat.PLUS
            BlendMode.OVERLAY -> BlendModeCompat.OVERLAY
            else -> BlendModeCompat.SRC_IN
        }
    }

    /**
     * This replaces any tint-derived filter until setTintList is next called with a different
     * list.
     */
    override fun setColorFilter(i: Int, mode: PorterDuff.Mode) {
        colorFilter = PorterDuffColorFilter(i, mode)
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.colorFilter = colorFilter
        invalidateSelf()
    }

    private fun applyTint(filter: ColorFilter?, tint: ColorStateList?,
                          tintMode: BlendModeCompat?): ColorFilter? {
        // Without a tint list or mode the result is null, which removes tinting.
        if (tint == null || tintMode == null) {
            return null
        }
        // The colour is picked for the drawable's current state and is transparent when no state
        // matches.
        val color = tint.getColorForState(state, Color.TRANSPARENT)
        val newFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, tintMode)
        // When the hash codes match, the existing filter instance is returned instead of the new
        // one; the check compares only hashCode.
        if (filter != null && newFilter.hashCode() == filter.hashCode()) {
            return filter
        }
        return newFilter
    }
}
