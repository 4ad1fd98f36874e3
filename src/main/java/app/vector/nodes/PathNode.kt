/*
 * Represents one path element. parseAttributes turns its attribute map into a Path, resolved
 * colors, stroke settings and a fill rule. draw hands the node to drawPath. createChild accepts
 * only an aapt:attr child, which is parsed by GradientParser. The public fields can be changed
 * only inside the class, and in the shown code that happens only during attribute parsing.
 */
package app.vector.nodes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import app.render.drawPath
import app.render.resolveColor
import app.vector.BaseElement
import app.vector.CommonAttribute
import app.vector.ElementType
import app.vector.FillRule
import app.vector.LengthParser
import app.vector.PathAttribute
import app.vector.pathdata.PathDataParser.parsePath
import app.vector.parser.GradientParser

class PathNode(
    val context: Context,
    private val attributeResolver: (String?) -> Int?,
    private val resourceResolver: (String?) -> Int?
) : DrawItem, BaseElement<GradientParser>() {

    override val elementType: ElementType = ElementType.Path
    private var name: String? = null
    /**
     * Stays null until a pathData attribute is parsed. If the attribute's value is null, the field
     * is set back to null.
     */
    var pathData: Path? = null
        private set
    /**
     * Both colors are null until their attribute is set, and they are null again if resolveColor
     * returns null.
     */
    var fillColor: Int? = null
        private set
    var strokeColor: Int? = null
        private set
    var strokeWidth: Float = 0f
        private set
    var strokeAlpha: Float = 1.0f
        private set
    var fillAlpha: Float = 1.0f
        private set
    private var trimPathStart: Float = 0f
    private var trimPathEnd: Float = 1.0f
    private var trimPathOffset: Float = 0f
    /**
     * The stroke and fill defaults are a butt cap, a miter join with a limit of 4, the nonzero
     * fill rule, zero stroke width and full alpha for both fill and stroke.
     */
    var strokeLineCap: Paint.Cap = Paint.Cap.BUTT
        private set
    var strokeMiterLimit: Float = 4.0f
        private set
    var strokeLineJoin: Paint.Join = Paint.Join.MITER
        private set
    var fillType: FillRule = FillRule.NonZero
        private set


    /**
     * Only an aapt:attr child is accepted. It is built as a GradientParser with the same context
     * and resolvers and attached through appendChild. Any other element name returns null.
     */
    override fun createChild(element: String): Pair<GradientParser, (GradientParser) -> Unit>? {
        return when (element) {
            "aapt:attr" ->
                GradientParser(
                    context,
                    attributeResolver,
                    resourceResolver
                ) to ::appendChild
            else -> null
        }
    }

    /**
     * While a child is open, end tags go to the child, which is cleared once it finishes. With no
     * child, this returns false only for this path's own end tag.
     */
    override fun handleEndElement(element: String): Boolean {
        if (currentChild == null) return element != elementType.svgName
        return super.handleEndElement(element)
    }

    override fun draw(canvas: Canvas, basePaint: Paint) {
        drawPath(this, canvas, basePaint)
    }

    /**
     * Keys are handled in map order, and each one overwrites its field. Numeric attributes pass
     * the field's current value as the fallback, and colors go through resolveColor with both
     * resolvers. Any unmatched key throws IllegalStateException through error.
     */
    override fun parseAttributes(attributes: Map<String, String?>) {
        for ((key, value) in attributes.entries) {
            when (key) {
                CommonAttribute.Name.svgName -> name = value
                // parsePath calls the androidx PathParser.createPathFromPathData on the string. A
                // null value skips parsing entirely.
                PathAttribute.PathData.svgName -> this.pathData = value?.parsePath()
                PathAttribute.FillColor.svgName ->
                    fillColor = resolveColor(value, attributeResolver, resourceResolver)

                PathAttribute.StrokeColor.svgName ->
                    strokeColor = resolveColor(value, attributeResolver, resourceResolver)

                PathAttribute.StrokeWidth.svgName ->
                    strokeWidth = LengthParser.parseScaledWithDefault(value, context, strokeWidth)

                PathAttribute.StrokeAlpha.svgName ->
                    strokeAlpha = LengthParser.parseFloatOr(value, strokeAlpha)

                PathAttribute.FillAlpha.svgName ->
                    fillAlpha = LengthParser.parseFloatOr(value, fillAlpha)

                PathAttribute.TrimPathStart.svgName ->
                    trimPathStart = LengthParser.parseFloatOr(value, trimPathStart)

                PathAttribute.TrimPathEnd.svgName ->
                    trimPathEnd = LengthParser.parseFloatOr(value, trimPathEnd)

                PathAttribute.TrimPathOffset.svgName ->
                    trimPathOffset = LengthParser.parseFloatOr(value, trimPathOffset)

                // Unknown cap names keep the current value.
                PathAttribute.StrokeLineCap.svgName ->
                    strokeLineCap = value?.uppercase()?.let {
                        // The name is upper-cased and then matched against the Paint.Cap
                        // constants, so "round" becomes ROUND and "square" becomes SQUARE. A name
                        // with no matching constant throws IllegalArgumentException, which is
                        // caught here and turned into null.
                        try {
                            enumValueOf<Paint.Cap>(it)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    } ?: strokeLineCap

                // Unknown join names keep the current value.
                PathAttribute.StrokeLineJoin.svgName ->
                    strokeLineJoin = value?.uppercase()?.let {
                        // Joins work the same way, so "bevel" becomes BEVEL and "round" becomes
                        // ROUND. A null value skips the lookup and also keeps the current join.
                        try {
                            enumValueOf<Paint.Join>(it)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    } ?: strokeLineJoin

                PathAttribute.StrokeMiterLimit.svgName ->
                    strokeMiterLimit = LengthParser.parseFloatOr(value, strokeMiterLimit)

                // If fromSvgName returns null, the previous fill rule is kept.
                PathAttribute.FillType.svgName ->
                    fillType = FillRule.fromSvgName(value) ?: fillType

                else -> error("Unrecognized Attribute: $key")
            }
        }
    }

    companion object
}
