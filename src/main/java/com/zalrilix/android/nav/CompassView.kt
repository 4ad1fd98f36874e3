/*
 * Image view that shows one of two compass drawables, ticks or ring, whose resource ids are read
 * once from styled attributes when it is built and can be switched afterwards through showIcon. It
 * starts on the ticks drawable.
 */
package com.zalrilix.android.nav

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatImageView
import com.zalrilix.presidio.freight.R

open class CompassView : AppCompatImageView {

  private val ticksDrawableRes: Int
  private val ringDrawableRes: Int

  /**
   * Passes the compass style attribute as defStyleAttr, so instances inflated from XML pick up the
   * theme's compass style.
   */
  constructor(context: Context, attrs: AttributeSet?) : this(
      context,
      attrs,
      R.attr.ub__nav_compassStyle
  )

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
      context,
      attrs,
      defStyleAttr
  ) {
    // Each value comes from the XML attributes first, then the theme style named by defStyleAttr,
    // then the fixed default style. Each id falls back to a bundled drawable when none of these
    // supplies it.
    val styledAttributes: TypedArray = context.obtainStyledAttributes(
        attrs,
        R.styleable.CompassView,
        defStyleAttr,
        R.style.NavView_Widget_Compass
    )

    ticksDrawableRes = styledAttributes.getResourceId(
        R.styleable.CompassView_ub__nav_ticksDrawable,
        R.drawable.ub__nav_compass_ticks
    )
    ringDrawableRes = styledAttributes.getResourceId(
        R.styleable.CompassView_ub__nav_ringDrawable,
        R.drawable.ub__nav_compass_ring
    )

    styledAttributes.recycle()

    scaleType = ImageView.ScaleType.CENTER_INSIDE
    showIcon(COMPASS_ICON_TICKS)
  }

  /**
   * Any value other than the two constants leaves the current image unchanged.
   */
  fun showIcon(@CompassIcons compassIcon: Int) {
    when (compassIcon) {
      COMPASS_ICON_TICKS -> setImageResource(ticksDrawableRes)
      COMPASS_ICON_RING -> setImageResource(ringDrawableRes)
    }
  }

  companion object {

    const val COMPASS_ICON_TICKS = 0
    const val COMPASS_ICON_RING = 1

    @IntDef(
        COMPASS_ICON_TICKS,
        COMPASS_ICON_RING
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class CompassIcons
  }
}
