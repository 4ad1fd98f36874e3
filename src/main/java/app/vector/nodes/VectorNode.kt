/*
 * Models the root vector element. parseAttributes records its size, viewport, tint, tint mode,
 * mirroring and alpha. createChild builds path and group children that share its context and
 * resolvers. draw renders those children, going through an offscreen layer when alpha is below 1.
 */
package app.vector.nodes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import app.render.drawChildren
import app.render.resolveColor
import app.vector.BaseElement
import app.vector.ElementType
import app.vector.LengthParser
import app.vector.VectorAttribute
import dn.b_2

class VectorNode(
    val context: Context,
    private val attributeResolver: (String?) -> Int?,
    private val resourceResolver: (String?) -> Int?
) : DrawItem, BaseElement<DrawItem>() {
    override val elementType: ElementType = ElementType.Vector
    var width: Float = 0f
        private set
    var height: Float = 0f
        private set
    var viewportWidth: Float? = null
        private set
    var viewportHeight: Float? = null
        private set
    var tintMode: b_2? = null
        private set

    var tint: Int? = null
        private set

    /**
     * Unlike the other public fields, this one has a public setter. Parsing sets it only from the
     * autoMirrored attribute.
     */
    var isAutoMirrored = false
    private var alpha: Float = 1.0f

    override fun draw(
        canvas: Canvas,
        basePaint: Paint
    ) {
        // When alpha is below 1, the children are drawn into a layer that covers the whole canvas
        // (null bounds), and restoreToCount then blends that layer back at the given alpha. For
        // example, 0.5 gives 127 after truncation, and a negative alpha is clamped to 0. At 1 or
        // above, including values over 1, the children draw straight onto the canvas.
        if (alpha < 1.0f) {
            val saveCount = canvas.saveLayerAlpha(null, (alpha * 255).toInt().coerceIn(0, 255))
            drawChildren(this, canvas, basePaint)
            canvas.restoreToCount(saveCount)
        } else {
            drawChildren(this, canvas, basePaint)
        }
    }


    override fun parseAttributes(attributes: Map<String, String?>) {
        for ((key, value) in attributes.entries) {
            when (key) {
                // The two schema attributes are accepted and ignored, so they never reach the
                // error branch.
                VectorAttribute.Schema.svgName -> Unit
                VectorAttribute.ResourceSchema.svgName -> Unit
                VectorAttribute.Height.svgName -> height = LengthParser.parseDimension(value, context)
                VectorAttribute.Width.svgName -> width = LengthParser.parseDimension(value, context)
                VectorAttribute.ViewPortHeight.svgName -> viewportHeight = LengthParser.parseDensityScaled(value, context)
                VectorAttribute.ViewPortWidth.svgName -> viewportWidth = LengthParser.parseDensityScaled(value, context)
                VectorAttribute.Tint.svgName ->
                    tint = resolveColor(value, attributeResolver, resourceResolver)

                // Unknown mode names leave the tint mode unset.
                VectorAttribute.TintMode.svgName ->
                    tintMode = value?.uppercase()?.let {
                        // The name is upper-cased and matched against the b_2 constants. Unlike
                        // cap and join in PathNode, a failed match or a null value overwrites any
                        // earlier tint mode with null.
                        try {
                            enumValueOf<b_2>(it)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    }

                // toBoolean returns true only for "true" in any letter case. Any other text, or
                // null, gives false.
                VectorAttribute.AutoMirrored.svgName -> isAutoMirrored = value?.toBoolean() ?: false
                // The fallback here is 1.0 rather than the current alpha.
                VectorAttribute.Alpha.svgName -> alpha = LengthParser.parseFloatOr(value, 1.0f)

                else -> error("Unrecognized Attribute: $key")
            }
        }
    }

    /**
     * Only path and group children are accepted. Any other name, including a nested vector,
     * returns null.
     */
    override fun createChild(element: String): Pair<DrawItem, (DrawItem) -> Unit>? {
        return when (element) {
            ElementType.Path.svgName ->
                PathNode(context, attributeResolver, resourceResolver) to ::appendChild

            ElementType.Group.svgName ->
                GroupNode(context, attributeResolver, resourceResolver) to ::appendChild

            else -> null
        }
    }
}
