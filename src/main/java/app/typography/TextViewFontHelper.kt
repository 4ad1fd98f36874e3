package app.typography

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.TypefaceProvider

/**
 * Applies the fontPath attribute from XML to the TextView.
 *
 * If a font is specified, applies it to the TextView.
 * Otherwise, falls back to the default medium text font.
 *
 * @receiver The TextView to apply font to
 * @param attrs The AttributeSet from XML
 * @param styleRes The style resource for fontPath lookup
 */
fun TextView.applyFontFromAttributes(attrs: AttributeSet?, styleRes: Int) {
  // The array order is load-bearing: fontPath must stay at index 0 and textAppearance at index 1,
  // because both resolve helpers read those values by index.
  val fontFamilyAttrs = intArrayOf(R.attr.fontPath, android.R.attr.textAppearance)
  val typedValue = TypedValue()
  var fontResId: Int? = null

  // styleAttribute is the resource from the XML style attribute, or 0 when the view has none.
  if (attrs != null) {
    // Use the style's android:textAppearance resource; if it is not set,
    // fall back to the style's fontPath attribute.
    fontResId = resolveTextAppearanceFontResId(context, attrs.styleAttribute, fontFamilyAttrs)
    // -1 is the "no textAppearance" value returned by resolveTextAppearanceFontResId. A value
    // found at index 1 is a style, and its fontPath is read instead of the view style's.
    if (fontResId == -1) {
      // This branch never leaves fontResId null, because resolveFontResId substitutes the default
      // medium font itself.
      fontResId = resolveFontResId(context, attrs.styleAttribute, fontFamilyAttrs)
    } else {
      fontResId = resolveFontResId(context, fontResId, fontFamilyAttrs)
    }
    // A fontPath set directly on the view wins over its style.
    (0 until attrs.attributeCount).firstOrNull { attrs.getAttributeNameResource(it) == R.attr.fontPath }
      ?.let { fontResId = attrs.getAttributeResourceValue(it, R.font.ub__font_uber_move_text_medium) }
  } else if (styleRes != 0) {
    // When styleRes is provided but no inline attrs, extract font from style
    fontResId = resolveFontResId(context, styleRes, fontFamilyAttrs)
  } else if (context is ContextThemeWrapper) {
    // When no attrs are provided, read the default font attribute from the theme
    if (context.theme.resolveAttribute(R.attr.fontPath, typedValue, true)) {
      // resolveRefs is true, so resourceId holds the final referenced resource rather than the
      // attribute reference.
      fontResId = typedValue.resourceId
    }
  }

  // fontResId is null only when neither style branch ran and the theme lookup failed, or the
  // context is not a ContextThemeWrapper.
  typeface = TypefaceProvider.getTypeface(
    context,
    fontResId ?: R.font.ub__font_uber_move_text_medium
  )
}

/**
 * Resolves a font resource ID from the fontPath attribute in the provided style resource.
 *
 * It will return the default medium text font if the attribute is not found.
 *
 * @param context The context containing the theme to use for resolving attributes
 * @param styleRes The style resource ID to extract font information from
 * @param attrs An array of attribute IDs to retrieve from the style
 * @return The resolved font resource ID, or the default medium text font resource ID if not found
 */
private fun resolveFontResId(context: Context, styleRes: Int, attrs: IntArray): Int {
  val ta = context.theme.obtainStyledAttributes(styleRes, attrs)
  return try {
    // If fontPath is not specified, use the default medium text font.
    ta.getResourceId(
      0,
      R.font.ub__font_uber_move_text_medium
    )
  } finally {
    // Recycling in finally returns the TypedArray even if the read throws.
    ta.recycle()
  }
}

/**
 * Reads the android:textAppearance resource (index 1 of [fontFamilyAttrs]) from the style.
 *
 * @return The textAppearance resource ID, or -1 if not found
 */
private fun resolveTextAppearanceFontResId(
  context: Context,
  styleRes: Int,
  fontFamilyAttrs: IntArray
): Int {
  val topTa = context.theme.obtainStyledAttributes(styleRes, fontFamilyAttrs)
  return try {
    // Index 1 is android.R.attr.textAppearance in the array built by applyFontFromAttributes.
    topTa.getResourceId(1, -1)
  } finally {
    topTa.recycle()
  }
}
