/*
 * Adapts the platform RippleDrawable so that a Compose color with alpha and a maximum radius can
 * be set on any API level. Bounded ripples get a white mask layer, and unbounded ones get none.
 * Color and radius are applied only when they change. Below API 23 the radius goes through a
 * reflective setMaxRadius call, and from API 23 through the public radius property.
 */
package app.ripple

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import java.lang.reflect.Method
import kotlin.ranges.coerceAtMost

internal class CompatRippleDrawable(
  private val bounded: Boolean,
) : RippleDrawable(
  ColorStateList.valueOf(android.graphics.Color.BLACK),
  null,
  if (bounded) ColorDrawable(android.graphics.Color.WHITE) else null,
) {
  companion object {
    /**
     * These fields are shared by all instances, so the reflective lookup runs at most once. If it
     * throws, the method stays null and later calls are skipped.
     */
    private var reflectionLookupDone = false
    private var setMaxRadiusMethod: Method? = null
  }

  private var rippleColor: Color? = null
  private var radius: Int? = null
  private var aOSPBuggyProjected: Boolean = false

  fun setRippleColor(color: Long, alpha: Float) {
    val maybeNewColor =
      ColorWithAlpha(color, alpha)
    val originalColor = rippleColor
    if (originalColor == null || originalColor != maybeNewColor) {
      rippleColor = maybeNewColor
      setColor(ColorStateList.valueOf(maybeNewColor.toArgb()))
    }
  }

  // Reports the ripple as projected only while an unbounded ripple computes its dirty bounds.
  override fun isProjected(): Boolean {
    return aOSPBuggyProjected
  }

  override fun getDirtyBounds(): Rect {
    if (!bounded) {
      aOSPBuggyProjected = true
    }
    val dirtyBounds = super.getDirtyBounds()
    aOSPBuggyProjected = false
    return dirtyBounds
  }

  fun updateRadius(radius: Int) {
    val originalRadius = this.radius
    if (originalRadius == null || originalRadius != radius) {
      this.radius = radius
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        try {
          if (!reflectionLookupDone) {
            reflectionLookupDone = true
            setMaxRadiusMethod =
                RippleDrawable::class.java.getDeclaredMethod(
                    "setMaxRadius",
                    Int::class.javaPrimitiveType,
                )
          }
          // The radius is stored before this call, so after a failure the same value is not
          // retried.
          setMaxRadiusMethod?.invoke(
            this,
            radius,
          )
        } catch (e: Exception) {
          // Reflection failures are ignored.
        }
      } else {
        RadiusHelper.setMaxRadius(this, radius)
      }
    }
  }

  private object RadiusHelper {
    fun setMaxRadius(
      drawable: RippleDrawable,
      radius: Int,
    ) {
      drawable.radius = radius
    }
  }

  private fun ColorWithAlpha(
    color: Long,
    alpha: Float,
  ): Color {
    val adjustedAlpha = if (
      Build.VERSION.SDK_INT < Build.VERSION_CODES.P
    ) {
      // Below API 28 the alpha is doubled and then capped at 1, so 0.3 becomes 0.6 and 0.7 becomes
      // 1.0.
      alpha * 2.0f
    } else {
      alpha
    }.coerceAtMost(1.0f)
    return Color(color.toULong()).copy(alpha = adjustedAlpha)
  }
}
