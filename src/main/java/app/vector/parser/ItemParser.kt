/*
 * Reads a gradient item's color and offset from its attributes. Both stay null until their
 * attribute appears, and any other key throws IllegalStateException.
 */
package app.vector.parser

import app.render.resolveColor
import app.vector.ElementType
import app.vector.ItemAttribute
import app.vector.NodeParsing

/**
 * Parses (gradient) `<item>` elements.
 */
internal class ItemParser(
  private val attributeResolver: (String) -> Int?,
  private val resourceResolver: (String) -> Int?,
) : NodeParsing {
  // Parsed values
  var color: Int? = null
    private set
  var offset: Float? = null
    private set

  override val elementType: ElementType = ElementType.Item

  override fun parseElement(element: String, attributes: Map<String, String>) {
    parseAttributes(attributes)
  }

  override fun parseAttributes(attributes: Map<String, String>) {
    attributes.forEach { (key, value) ->
      when (key) {
        // The color goes through the same resolveColor call as the gradient's own colors.
        ItemAttribute.Color.svgName ->
          color = resolveColor(value, attributeResolver, resourceResolver)
        // toFloat throws NumberFormatException on text such as "half", so a malformed offset stops
        // the parse.
        ItemAttribute.Offset.svgName -> offset = value?.toFloat()
        else -> error("Invalid attribute $key")
      }
    }
  }

  // `<item>` can't have children.
  override fun acceptsChildElement(element: String): Boolean = false
}
