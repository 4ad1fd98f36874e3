/*
 * Builds a rectangular outline drawable that marks ads while debugging, with its colour, stroke
 * width and alpha taken from AdsDebugParameters. createDebugBorderDrawable reads each parameter's
 * cached value and hands the colour to resolveBorderColor. That method turns the configured name
 * into a SemanticBackgroundColor and resolves it against the context's theme. If the name matches
 * no constant, it logs the error and uses the warning background instead.
 */
package app.ads

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import logging.Logger
import monitoring.ErrorCode
import colors.DisplayMessagingListener
import colors.DisplayMessagingListener.ColorRole
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.zalrilix.ui.core.AttrResolver
import com.zalrilix.ui.core.resolveAttr

object AdDebugDecorator {

  fun createDebugBorderDrawable(
    context: Context,
    parameters: AdsDebugParameters,
  ): ShapeDrawable {
    return ShapeDrawable().apply {
      shape = RectShape()
      paint.apply {
        // Colour is set before alpha because assigning a colour int to a Paint also sets its
        // alpha; in the other order the colour's own alpha would overwrite the configured one.
        color = resolveBorderColor(context, parameters)
        // The stroke width is in pixels, so the default of 20 gives a 20f outline.
        strokeWidth = parameters.adsDebugIdentificationBorderWidth().cachedValue.toFloat()
        // Paint alpha runs from 0 to 255, so the default of 128 draws the outline at about half
        // opacity.
        alpha = parameters.adsDebugIdentificationAlpha().cachedValue.toInt()
        // STROKE paints only the outline and leaves the ad content underneath visible.
        style = Paint.Style.STROKE
      }
    }
  }

  private fun resolveBorderColor(
    context: Context,
    adsDebugParameters: AdsDebugParameters,
  ): Int {
    return try {
      // valueOf needs the exact, case-sensitive constant name, so a value such as
      // "background_accent" throws IllegalArgumentException and goes to the catch branch.
      val semanticColor = SemanticBackgroundColor.valueOf(adsDebugParameters.adsDebugIdentificationColor().cachedValue)
      context.resolveAttr(
        DisplayMessagingListener.create(
          color = semanticColor,
          key = ColorRole.BACKGROUND_WARNING,
          errorCode = DecorationError.AD_DEBUG_DECORATION_ERROR
        )
      ).colorInt()
    } catch (e: IllegalArgumentException) {
      // The configured name is not a known SemanticBackgroundColor; fall back to the warning color.
      Logger.create(DecorationError.AD_DEBUG_DECORATION_ERROR).error(e.message)
      context.resolveAttr(
        DisplayMessagingListener.create(
          color = SemanticBackgroundColor.BACKGROUND_WARNING,
          key = ColorRole.BACKGROUND_WARNING,
          errorCode = DecorationError.AD_DEBUG_DECORATION_ERROR
        )
      ).colorInt()
    }
  }

  /** The resolved colour; an attribute the theme lacks reads as transparent. */
  private fun AttrResolver?.colorInt(): Int = this?.color ?: Color.TRANSPARENT

  /**
   * This single code is used both for the error log and for the colour lookups.
   */
  private enum class DecorationError : ErrorCode {
    AD_DEBUG_DECORATION_ERROR
  }
}
