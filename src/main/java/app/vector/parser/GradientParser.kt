/*
 * Collects a gradient's start, end and center positions, radius, colors, kind and tile mode from
 * the gradient element's attributes. It also builds ItemParser children for nested item elements.
 * parseElement routes by tag: the gradient's own tag goes to parseAttributes, item tags go to the
 * base class, and aapt:attr tags are only validated. Any other tag is ignored. createChild pairs
 * each new ItemParser with appendChild as the callback that attaches it.
 */
package app.vector.parser

import android.content.Context
import android.graphics.Shader
import app.render.resolveColor
import app.vector.BaseElement
import app.vector.ElementType
import app.vector.GradientAttribute
import app.vector.GradientType
import app.vector.LengthParser
import app.vector.PathAttribute
import java.util.Locale

/**
 * Parses (color) `<gradient>` elements.
 */
internal class GradientParser(
  private val context: Context,
  private val attributeResolver: (String) -> Int?,
  private val resourceResolver: (String) -> Int?,
) : BaseElement<ItemParser>() {
  // Parsed values
  var startX = 0.0F
    private set
  var startY = 0.0F
    private set
  var endX = 0.0F
    private set
  var endY = 0.0F
    private set
  var centerX = 0.0F
    private set
  var centerY = 0.0F
    private set
  /**
   * The radius starts at 1 while every position starts at 0. Each keeps its default unless its
   * attribute is present.
   */
  var gradientRadius = 1.0F
    private set
  var gradientKind = GradientType.Linear
    private set
  var centerColor: Int? = null
    private set
  var startColor: Int? = null
    private set
  var endColor: Int? = null
    private set
  /**
   * Stays CLAMP until a tileMode attribute names a valid constant.
   */
  var tileMode = Shader.TileMode.CLAMP
    private set

  override val elementType: ElementType = ElementType.Gradient

  override fun parseAttributes(attributes: Map<String, String>) {
    // Keys outside this list throw IllegalStateException through error(), leaving earlier fields
    // already set.
    attributes.forEach { (key, value) ->
      when (key) {
        GradientAttribute.StartY.svgName ->
          startY = LengthParser.parseScaledWithDefault(value, context, 0.0F)
        GradientAttribute.StartX.svgName ->
          startX = LengthParser.parseScaledWithDefault(value, context, 0.0F)
        GradientAttribute.EndY.svgName ->
          endY = LengthParser.parseScaledWithDefault(value, context, 0.0F)
        GradientAttribute.EndX.svgName ->
          endX = LengthParser.parseScaledWithDefault(value, context, 0.0F)
        GradientAttribute.Type.svgName ->
          // Capitalize the first character to match the enum constant names.
          gradientKind = value?.let {
            // For example, "radial" becomes "Radial". A name with no matching GradientType
            // constant throws IllegalArgumentException, which is caught. The kind then falls back
            // to Linear rather than keeping an earlier value. Locale.US keeps the result the same
            // on every device locale.
            try {
              enumValueOf<GradientType>(
                it.replaceFirstChar { char ->
                  if (char.isLowerCase()) char.titlecase(Locale.US) else char.toString()
                }
              )
            } catch (e: IllegalArgumentException) {
              null
            }
          } ?: GradientType.Linear
        GradientAttribute.StartColor.svgName ->
          startColor = resolveColor(value, attributeResolver, resourceResolver)
        GradientAttribute.EndColor.svgName ->
          endColor = resolveColor(value, attributeResolver, resourceResolver)
        GradientAttribute.CenterColor.svgName ->
          centerColor = resolveColor(value, attributeResolver, resourceResolver)
        GradientAttribute.TileMode.svgName ->
          // Shader.TileMode constants are uppercase; unknown values keep the current mode.
          tileMode = value?.uppercase(Locale.ROOT)?.let {
            try {
              // For example, "mirror" becomes MIRROR. Locale.ROOT keeps the uppercasing
              // independent of the device locale.
              enumValueOf<Shader.TileMode>(it)
            } catch (e: IllegalArgumentException) {
              null
            }
          } ?: tileMode
        GradientAttribute.CenterX.svgName ->
          centerX = LengthParser.parseScaledWithDefault(value, context, 0.0F)
        GradientAttribute.CenterY.svgName ->
          centerY = LengthParser.parseScaledWithDefault(value, context, 0.0F)
        GradientAttribute.GradientRadius.svgName ->
          gradientRadius = LengthParser.parseScaledWithDefault(value, context, 0.0F)
        else -> error("Invalid attribute $key")
      }
    }
  }

  override fun parseElement(element: String, attributes: Map<String, String>) {
    when (element) {
      "aapt:attr" -> {
        for ((key, value) in attributes) {
          // Every attribute must be exactly name set to the FillColor attribute name, or check
          // throws IllegalStateException. An aapt:attr with no attributes passes.
          check(key == "name" && value == PathAttribute.FillColor.svgName) {
            "Only ${PathAttribute.FillColor.svgName} is supported in aapt:attr elements."
          }
        }
      }
      elementType.svgName -> {
        parseAttributes(attributes)
      }
      ElementType.Item.svgName -> {
        super.parseElement(element, attributes)
      }
    }
  }

  /**
   * Only item tags yield a child. Every other tag gets null.
   */
  override fun createChild(element: String): Pair<ItemParser, (ItemParser) -> Unit>? = when (element) {
    ElementType.Item.svgName -> ItemParser(
      attributeResolver,
      resourceResolver
    ) to this::appendChild
    else -> null
  }

  companion object
}
