/*
 * Reads a clip path element's attributes into a Path plus an optional name, fill color and stroke
 * color, and draws by passing itself and the canvas to applyClipPath. parseElement and
 * parseAttributes share one attribute loop. The fill rule is applied to the parsed Path only after
 * that loop, so it does not matter which attribute comes first.
 */
package app.vector.parser

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import app.render.applyClipPath
import app.render.resolveColor
import app.vector.ClipPathAttribute
import app.vector.CommonAttribute
import app.vector.ElementType
import app.vector.FillRule
import app.vector.nodes.DrawItem
import app.vector.pathdata.PathDataParser

/**
 * Parses SVG clipPath elements.
 */
internal class ClipPathParser(
  val context: Context,
  private val attributeResolver: (String) -> Int?,
  private val resourceResolver: (String) -> Int?,
) : DrawItem {

  private var name: String? = null
  private var fillColor: Int? = null
  private var strokeColor: Int? = null

  var pathData: Path? = null
    private set
  private var fillType: FillRule = FillRule.NonZero
  override val elementType: ElementType = ElementType.ClipPath

  override fun draw(canvas: Canvas, basePaint: Paint) {
    applyClipPath(this, canvas)
  }


  override fun parseElement(element: String, attributes: Map<String, String>) {
    parseAttributes(attributes)
  }

  override fun parseAttributes(attributes: Map<String, String>) {
    // Any key not listed below throws IllegalStateException through error(). Fields set by earlier
    // entries in the same map stay set.
    attributes.forEach { (key, value) ->
      when (key) {
        CommonAttribute.Name.svgName -> name = value
        // Each pathData entry replaces any Path parsed before it.
        ClipPathAttribute.PathData.svgName -> pathData = value?.let { PathDataParser.parsePath(it) }
        ClipPathAttribute.FillType.svgName -> {
          // An unrecognized rule name keeps the previous rule. That is NonZero unless an earlier
          // parse changed it.
          fillType = FillRule.fromSvgName(value) ?: fillType
        }
        ClipPathAttribute.FillColor.svgName -> {
          fillColor = resolveColor(
            value = value,
            attributeResolver = attributeResolver,
            resourceResolver = resourceResolver,
          )
        }
        ClipPathAttribute.StrokeColor.svgName -> {
          strokeColor = resolveColor(
            value = value,
            attributeResolver = attributeResolver,
            resourceResolver = resourceResolver,
          )
        }
        else -> error("Unrecognized Attribute: $key")
      }
    }
    // This runs after the loop so fillType applies whichever of the two attributes came first.
    // NonZero maps to WINDING and any other rule to EVEN_ODD. With no pathData nothing is set.
    pathData?.fillType =
      if (fillType == FillRule.NonZero) Path.FillType.WINDING else Path.FillType.EVEN_ODD
  }

  /**
   * A clip path accepts no nested elements.
   */
  override fun acceptsChildElement(element: String): Boolean = false
}
