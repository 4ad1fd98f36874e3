package com.zalrilix.ui.core.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UButtonMdc
import com.zalrilix.ui.core.resolveAttr

/**
 * The app's button. Its style picks the colours from the theme: a filled button for the main
 * action, a lighter filled one for the other action, and a text-only one.
 */
open class BaseMaterialButton : UButtonMdc {

  enum class ButtonStyle {
    Primary,
    Secondary,
    Tertiary,
    Destructive
  }

  enum class Size { Small, Medium, Large }

  /** A button's kind as a screen's model names it; each kind shows as the style of its name. */
  enum class ButtonType { Primary, Tertiary }

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.materialButtonStyle)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    setStyle(ButtonStyle.Primary)
  }

  fun setStyle(style: ButtonStyle) {
    val background = when (style) {
      ButtonStyle.Primary -> context.resolveAttr(R.attr.backgroundInversePrimary)?.color
      ButtonStyle.Secondary -> context.resolveAttr(R.attr.backgroundSecondary)?.color
      ButtonStyle.Tertiary -> Color.TRANSPARENT
      ButtonStyle.Destructive -> context.resolveAttr(R.attr.backgroundNegative)?.color
    } ?: Color.TRANSPARENT
    val content = when (style) {
      ButtonStyle.Primary -> context.resolveAttr(R.attr.textInverse)?.color
      ButtonStyle.Secondary, ButtonStyle.Tertiary -> context.resolveAttr(R.attr.textPrimary)?.color
      ButtonStyle.Destructive -> context.resolveAttr(R.attr.contentOnColor)?.color
    } ?: currentTextColor
    backgroundTintList = ColorStateList.valueOf(background)
    setTextColor(content)
  }

  fun setButtonStyle(style: ButtonStyle) = setStyle(style)

  fun setButtonType(type: ButtonType) = setStyle(ButtonStyle.valueOf(type.name))

  fun setIconDrawable(drawable: Drawable?) {
    icon = drawable
  }

  /** While loading, the button takes no taps. */
  fun setLoading(loading: Boolean) {
    isEnabled = !loading
  }

  /** True while the button takes part in the layout and can be seen. */
  fun isShowing(): Boolean = visibility == View.VISIBLE
}
