package app.surface

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.zalrilix.presidio.freight.R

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
  // The single entry sits at index 0, which is the index resolveFontResId reads.
  val fontFamilyAttrs = intArrayOf(R.attr.fontPath)
  val typedValue = TypedValue()
  var fontResId: Int? = null

  if (attrs != null) {
    // Inline attributes win, then the XML style attribute, then styleRes. This branch never
    // leaves fontResId null, because the default medium font is substituted.
    val ta = context.obtainStyledAttributes(attrs, fontFamilyAttrs, 0, styleRes)
    fontResId = try {
      ta.getResourceId(0, R.font.ub__font_uber_move_text_medium)
    } finally {
      ta.recycle()
    }
  } else if (styleRes != 0) {
    // When styleRes is provided but no inline attrs, extract font from style
    fontResId = resolveFontResId(context, styleRes, fontFamilyAttrs)
  } else if (context is ContextThemeWrapper) {
    // When no attrs are provided, read the default font attribute from the theme
    if (context.theme.resolveAttribute(R.attr.fontPath, typedValue, true)) {
      // resolveRefs is true, so resourceId holds the final referenced font resource.
      fontResId = typedValue.resourceId
    }
  }

  // The default applies only when the theme lookup failed or the context is not a
  // ContextThemeWrapper.
  typeface = ResourcesCompat.getFont(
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
