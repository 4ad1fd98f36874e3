/*
 * Builds a rounded, bordered call-to-action label whose text, fill and border colors follow the
 * view's enabled and activated states, with a pressed or hovered overlay drawn on top. The init
 * block inflates the layout, then sets the foreground overlay, then the background and state text
 * colors, and finally the text style. setupBorder has to run before setupText, because setupText
 * saves the state-aware text colors, applies a text appearance, and then puts those colors back.
 * setEnabled is forwarded to the label so that its color list sees the same enabled state as this
 * view's background.
 */
package com.uber.display_messaging.surface.carousel.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.StateSet
import androidx.core.widget.TextViewCompat
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.isDarkTheme
import com.zalrilix.ui.core.ThemeUtils.resolveAttr
import com.uber.display_messaging.surface.carousel.getColor
import com.uber.display_messaging.surface.carousel.getDimension
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R

/**
 * CTA Button component for the carousel.
 */
class LanneRaCta @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

  val label: BaseTextView

  init {
    inflate(context, R.layout.ub__display_messaging_cta_view, this)
    // The inflated layout must provide ub_tag_text, or the non-null assertion throws during
    // construction.
    label = findViewById<BaseTextView>(R.id.ub_tag_text)!!
    showUnchecked()
    setupBorder()
    setupText()
  }

  fun setLabelText(text: CharSequence?) {
    label.text = text
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    label.setEnabled(enabled)
  }

  private fun showUnchecked() {
    val isDark = context.isDarkTheme()
    // The overlay color comes from the dark or the light theme attribute, matching the current
    // theme.
    val rippleColor = (if (isDark)
      resolveAttr(context,
          R.attr.backgroundOverlayDark)
    else
      resolveAttr(context,
          R.attr.backgroundOverlayLight)).getColor()
    // Paired with stateSet: pressed and hovered states get the overlay and every other state is
    // transparent, so the foreground only shows during touch or hover.
    val rippleColors = intArrayOf(rippleColor, rippleColor, Color.TRANSPARENT)
    // Uses the same corner radii as the background, so the overlay stays inside the rounded
    // border.
    val mask = createCornerDrawable()
    val colorList = ColorStateList(stateSet, rippleColors)
    mask.setColor(colorList)

    foreground = mask
  }

  private fun hideKeyboard2() {
    val verticalPadding = resources.getDimensionPixelSize(
        R.dimen.ui__spacing_unit_0_5x)
    val horizontalPadding = resources.getDimensionPixelSize(
        R.dimen.ui__spacing_unit_1x)
    label.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding,
        verticalPadding)
  }

  private fun setupText() {
    val lineHeight = resolveAttr(context,
            R.attr.lineHeightLabelSmall)
    // Saves the color list set in setupBorder, since setTextAppearance would replace it with the
    // style's color.
    val strokeColor = label.textColors
    TextViewCompat.setTextAppearance(label, R.style.Platform_TextStyle_LabelSmall)
    // The line height comes from the theme attribute and overrides whatever the text style sets.
    TextViewCompat.setLineHeight(label, lineHeight.getDimension())
    label.setTextColor(strokeColor)

    val verticalPadding = resources.getDimensionPixelSize(
        R.dimen.ui__spacing_unit_0_5x)
    val horizontalPadding = resources.getDimensionPixelSize(
        R.dimen.ui__spacing_unit_1x)
    label.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding,
        verticalPadding)
    hideKeyboard2()
  }

  private fun setupBorder() {
    val stroke: Int = resources.getDimensionPixelSize(
            R.dimen.ub__display_messaging_cta_border_stroke)
    // Each of these arrays lines up with stateSet2: disabled first, then activated, then every
    // other state.
    val strokeColor = intArrayOf(
            resolveAttr(
                    context,
                    R.attr.contentStateDisabled
            ).getColor(),
            resolveAttr(context, R.attr.contentPrimary).getColor(),
            resolveAttr(context, R.attr.contentPrimary).getColor()
    )
    val backgroundColor = intArrayOf(
            resolveAttr(
                    context,
                    R.attr.backgroundPrimary
            ).getColor(),
            resolveAttr(
                    context,
                    R.attr.backgroundAccent
            ).getColor(),
            resolveAttr(
                    context,
                    R.attr.backgroundPrimary
            ).getColor()
    )
    val borderColor = intArrayOf(
            resolveAttr(
                    context,
                    R.attr.borderPrimary
            ).getColor(),
            resolveAttr(
                    context,
                    R.attr.borderAccent
            ).getColor(),
            resolveAttr(
                    context,
                    R.attr.borderPrimary
            ).getColor()
    )
    // ColorStateList picks the first matching row, so a disabled view uses the first colors even
    // if it is activated. An enabled, activated view gets contentPrimary text, a backgroundAccent
    // fill and a borderAccent stroke.
    val strokeColorList = ColorStateList(stateSet2, strokeColor)
    val backgroundColorList = ColorStateList(stateSet2, backgroundColor)
    val borderColorList = ColorStateList(stateSet2, borderColor)

    label.setTextColor(strokeColorList)

    val drawable = createCornerDrawable()
    drawable.setStroke(stroke, borderColorList)
    drawable.setColor(backgroundColorList)

    background = drawable
  }

  private fun createCornerDrawable(): GradientDrawable {
    val corners: Float =
            resources.getDimensionPixelSize(
                    R.dimen.ub__display_messaging_cta_corner_radii)
                    .toFloat()

    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    // The eight values are the x and y radii for each of the four corners, all equal here.
    drawable.cornerRadii = floatArrayOf(
            corners, corners, corners, corners, corners, corners, corners, corners
    )
    return drawable
  }

  private companion object {
    private val stateSet = arrayOf(
      intArrayOf(android.R.attr.state_pressed),
      intArrayOf(android.R.attr.state_hovered),
      StateSet.WILD_CARD
    )

    /**
     * The minus sign on state_enabled matches views that are not enabled.
     */
    private val stateSet2 = arrayOf(
      intArrayOf(-android.R.attr.state_enabled),
      intArrayOf(android.R.attr.state_activated),
      StateSet.WILD_CARD
    )
  }
}
