/*
 * Holds one group element of a vector drawable tree. parseAttributes reads the group's transform
 * values into read-only fields. createChild builds a node for each nested element and returns
 * appendChild so the caller can attach it. draw passes the whole group to drawGroup. Every nested
 * vector, path, group or clip-path node gets this group's context and both resolvers.
 */
package app.vector.nodes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import app.render.drawGroup
import app.vector.BaseElement
import app.vector.CommonAttribute
import app.vector.ElementType
import app.vector.GroupAttribute
import app.vector.LengthParser
import app.vector.parser.ClipPathParser

class GroupNode(
    private val context: Context,
    private val attributeResolver: (String?) -> Int?,
    private val resourceResolver: (String?) -> Int?
) : DrawItem, BaseElement<DrawItem>() {

    override val elementType: ElementType = ElementType.Group
    private var name: String? = null
    /**
     * The defaults form an identity transform: no rotation, scale 1 on both axes, no translation
     * and the pivot at the origin. Any attribute missing from the map keeps its default.
     */
    var rotation: Float = 0f
        private set
    var pivotX: Float = 0f
        private set
    var pivotY: Float = 0f
        private set
    var scaleX: Float = 1.0f
        private set
    var scaleY: Float = 1.0f
        private set
    var translateX: Float = 0.0f
        private set
    var translateY: Float = 0.0f
        private set

    /**
     * Each entry overwrites one field and passes that field's current value to the parser as its
     * fallback. Pivot and translate values use the context-aware scaled parser, while rotation and
     * scale are parsed as plain floats. Any other key throws IllegalStateException through error
     * and aborts the parse.
     */
    override fun parseAttributes(attributes: Map<String, String?>) {
        for ((key, value) in attributes.entries) {
            when (key) {
                CommonAttribute.Name.svgName -> this.name = value
                GroupAttribute.Rotation.svgName -> this.rotation = LengthParser.parseFloatOr(value, rotation)
                GroupAttribute.PivotX.svgName -> this.pivotX = LengthParser.parseScaledWithDefault(value, context, pivotX)
                GroupAttribute.PivotY.svgName -> this.pivotY = LengthParser.parseScaledWithDefault(value, context, pivotY)
                GroupAttribute.ScaleX.svgName -> this.scaleX = LengthParser.parseFloatOr(value, scaleX)
                GroupAttribute.ScaleY.svgName -> this.scaleY = LengthParser.parseFloatOr(value, scaleY)
                GroupAttribute.TranslateX.svgName ->
                    this.translateX = LengthParser.parseScaledWithDefault(value, context, translateX)

                GroupAttribute.TranslateY.svgName ->
                    this.translateY = LengthParser.parseScaledWithDefault(value, context, translateY)

                else -> error("Unrecognized Attribute: $key")
            }
        }
    }

    /**
     * Unlike VectorNode, a group also accepts nested vector and clip-path elements. Any other
     * element name returns null.
     */
    override fun createChild(element: String): Pair<DrawItem, (DrawItem) -> Unit>? {

        return when (element) {
            ElementType.Vector.svgName ->
                VectorNode(context, attributeResolver, resourceResolver) to ::appendChild

            ElementType.Path.svgName ->
                PathNode(context, attributeResolver, resourceResolver) to ::appendChild

            ElementType.Group.svgName ->
                GroupNode(context, attributeResolver, resourceResolver) to ::appendChild

            ElementType.ClipPath.svgName ->
                ClipPathParser(context, attributeResolver, resourceResolver) to ::appendChild

            else -> null
        }
    }

    override fun draw(canvas: Canvas, basePaint: Paint) {
        drawGroup(this, canvas, basePaint)
    }
}
