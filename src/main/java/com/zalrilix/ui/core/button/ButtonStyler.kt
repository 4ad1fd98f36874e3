/*
 * Styles UButtonMdc buttons from a ButtonViewModel's custom style data and, only on API level 21,
 * clips them to a rounded outline. bindViewModel picks one of three paths by feature flag: the v3
 * path builds five-state background tints with derived pressed colors, the dyn path builds
 * three-state lists, and the fallback sets only the colors the style supplies, according to the
 * view model's enabled flag. Every path turns a SemanticColor into a theme attribute through
 * resolveColor, then resolves that attribute on the button's context. A missing theme attribute
 * throws because of the non-null assertions. The object holds no state between calls.
 */
package com.zalrilix.ui.core.button

import com.zalrilix.presidio.freight.R

import android.content.res.ColorStateList
import android.graphics.Outline
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.ColorInt
import app.text.RichTextStyle
import featureflags.FeatureFlags
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelCustomStyleData
import com.zalrilix.ui.core.TextSpanFactory
import com.zalrilix.ui.core.UButtonMdc
import com.zalrilix.ui.core.resolveAttr
import dn.d_2
import app.typography.SemanticColorMapper

object ButtonStyler {
    fun UButtonMdc.applyOutline(roundedCorners: Int) {
        // The outline is applied only when the SDK level is exactly 21; on every other level the
        // button's outline is left as it was.
        if (Build.VERSION.SDK_INT == 21) {
            this.setClipToOutline(true)
            this.setOutlineProvider(ButtonOutlineProvider(roundedCorners))
        }
    }

    /**
     * Classifies a color as light or dark by its luminance.
     *
     * @param backgroundColor background color in integer
     * @return true if `backgroundColor` is a light color. false for dark colors.
     */
    private fun isLightColor(@ColorInt backgroundColor: Int): Boolean = d_2.a(backgroundColor) > 0.5

    /**
     * Returns the background color blended half-way with the pressed color.
     */
    @ColorInt
    private fun pressedColor(button: UButtonMdc, @ColorInt backgroundColor: Int): Int {
        // A light background is blended with the secondary pressed attribute and a dark one with
        // the primary pressed attribute, so the blend uses the attribute matching the background.
        val resId = if (isLightColor(backgroundColor)) {
            R.attr.backgroundButtonSecondaryPressed
        } else {
            R.attr.backgroundButtonPrimaryPressed
        }
        return d_2.a(
            backgroundColor,
            button.context.resolveAttr(resId)!!.color,
            0.5f
        )
    }

    /**
     * Styles the button with the custom styles specified in the style data.
     *
     * Pressed background colors are derived from the background and selected background colors.
     */
    private fun UButtonMdc.applyCustomStyleV3(customStyle: ButtonViewModelCustomStyleData) {
        // Checkable is turned on only when a selected color exists, so the checked rows of the
        // lists below can match only then.
        if (customStyle.selectedBackgroundColor != null || customStyle.selectedContentColor != null) {
            setCheckable(true)
        }
        // ColorStateList uses the first row that matches, so order matters: disabled wins over
        // everything, the two pressed rows come before the plain checked row, and the empty array
        // is the catch-all. For example, an enabled, checked, pressed button skips row one and row
        // two and matches row three, which gives pressedCheckedBg.
        val alphaStatesList = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_pressed, -android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed, android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked),
            IntArray(0)
        )

        // Each color falls back to a theme attribute when the style leaves it null.
        val defaultDisabledBg = context.resolveAttr(resolveColor(customStyle.disabledBackgroundColor, R.attr.backgroundStateDisabled))!!.color
        val defaultPressedBg = context.resolveAttr(resolveColor(customStyle.selectedBackgroundColor, R.attr.backgroundButtonPrimaryPressed))!!.color
        val defaultBg = context.resolveAttr(resolveColor(customStyle.backgroundColor, R.attr.backgroundInversePrimary))!!.color
        // Pressed colors are not taken from the style; they are derived from the resolved normal
        // and checked backgrounds.
        val pressedBg = pressedColor(this, defaultBg)
        val pressedCheckedBg = pressedColor(this, defaultPressedBg)
        // Remove the existing dynamic background colors before applying the custom tint
        setDynamicBackgroundColors(null)
        setBackgroundTintList(
            ColorStateList(
                alphaStatesList,
                intArrayOf(
                    defaultDisabledBg,
                    pressedBg,
                    pressedCheckedBg,
                    defaultPressedBg,
                    defaultBg
                )
            )
        )

        // Title colors have no pressed rows, and the same list doubles as the ripple color.
        val titleColor = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_checked),
                IntArray(0)
            ),
            intArrayOf(
                context.resolveAttr(resolveColor(customStyle.disabledTitleColor, R.attr.contentStateDisabled))!!.color,
                context.resolveAttr(resolveColor(customStyle.selectedContentColor, R.attr.contentInversePrimary))!!.color,
                context.resolveAttr(resolveColor(customStyle.titleColor, R.attr.contentInversePrimary))!!.color
            )
        )
        setTextColor(titleColor)
        setRippleColor(titleColor)
    }

    private fun UButtonMdc.applyCustomStyleDyn(customStyle: ButtonViewModelCustomStyleData) {
        // The rows cover every case without a catch-all: enabled and unchecked, any disabled
        // state, then enabled and checked. Both color arrays below must follow this order.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_checked)
        )
        val backgroundColors = intArrayOf(
            context.resolveAttr(resolveColor(customStyle.backgroundColor, R.attr.backgroundInversePrimary))!!.color,
            context.resolveAttr(resolveColor(customStyle.disabledBackgroundColor, R.attr.backgroundStateDisabled))!!.color,
            context.resolveAttr(resolveColor(customStyle.selectedBackgroundColor, R.attr.backgroundButtonPrimaryPressed))!!.color
        )
        // Unlike the v3 path, only a selected background color makes the button checkable here; a
        // selected content color alone does not.
        if (customStyle.selectedBackgroundColor != null) {
            setCheckable(true)
        }
        setBackgroundTintList(
            ColorStateList(
                states,
                backgroundColors
            )
        )
        val titleColor = ColorStateList(
            states,
            intArrayOf(
                context.resolveAttr(resolveColor(customStyle.titleColor, R.attr.contentInversePrimary))!!.color,
                context.resolveAttr(resolveColor(customStyle.disabledTitleColor, R.attr.contentStateDisabled))!!.color,
                context.resolveAttr(resolveColor(customStyle.selectedContentColor, R.attr.contentInversePrimary))!!.color
            )
        )
        setTextColor(titleColor)
        setRippleColor(titleColor)
    }

    /**
     * A null color returns the attribute default unchanged; otherwise the mapper receives the same
     * default alongside the color.
     */
    private fun resolveColor(color: SemanticColor?, default: Int): Int {
        if (color == null) {
            return default
        }
        return SemanticColorMapper.toColorAttr(color, default)
    }

    /**
     * Applies the custom style colors of [buttonViewModel] to this [UButtonMdc].
     *
     * @param richTextStyleBuilder is the [RichTextStyle.RichTextStyleBuilder] that will be used to render the
     * button text.
     */
    fun UButtonMdc.bindViewModel(
        buttonViewModel: ButtonViewModel,
        richTextStyleBuilder: RichTextStyle.RichTextStyleBuilder = TextSpanFactory.getContentPrimarySpan()
    ) {
        // Nothing is changed when the view model has no style or no custom style. The flags are
        // checked in order, so v3 takes precedence over dyn when both are on.
        buttonViewModel.style?.customStyle()?.let { customStyle ->
            when {
                FeatureFlags.isEnabled(
                    context, "base_button_mdc_custom_style_v3"
                ) -> {
                    applyCustomStyleV3(customStyle)
                }
                FeatureFlags.isEnabled(
                    context, "base_button_mdc_custom_style_dyn"
                ) -> {
                    applyCustomStyleDyn(customStyle)
                }
                else -> {
                    // A null enabled flag counts as enabled. This branch only chooses which colors
                    // to apply; it never changes the view's enabled state.
                    val isEnabled = buttonViewModel.isEnabled() ?: true

                    if (isEnabled) {
                        // The background changes only when the style has a background color. The
                        // lambda's disabledBackgroundColor holds the style's
                        // selectedBackgroundColor and feeds the checked row. Without it, a flat
                        // background color is set instead of a state list.
                        customStyle.backgroundColor()?.let { enabledBackgroundColor ->
                            customStyle.selectedBackgroundColor()?.let { disabledBackgroundColor ->
                                val states = arrayOf(
                                    intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
                                    intArrayOf(-android.R.attr.state_enabled),
                                    intArrayOf(android.R.attr.state_checked)
                                )
                                val backgroundColors = intArrayOf(
                                    context.resolveAttr(resolveColor(enabledBackgroundColor, R.attr.backgroundPrimary))!!.color,
                                    context.resolveAttr(R.attr.backgroundStateDisabled)!!.color,
                                    context.resolveAttr(resolveColor(disabledBackgroundColor, R.attr.backgroundInversePrimary))!!.color
                                )
                                setCheckable(true)
                                setBackgroundTintList(
                                    ColorStateList(
                                        states,
                                        backgroundColors
                                    )
                                )
                            } ?: setBackgroundColor(context.resolveAttr(resolveColor(enabledBackgroundColor, R.attr.contentPrimary))!!.color)
                        }
                        // The text follows the same pattern as the background. With a selected
                        // content color, a three-row list sets both text and ripple. Without one,
                        // only a single text color is set.
                        customStyle.titleColor()?.let { enabledTextColor ->
                            customStyle.selectedContentColor()?.let { disabledTextColor ->
                                val states = arrayOf(
                                    intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
                                    intArrayOf(-android.R.attr.state_enabled),
                                    intArrayOf(android.R.attr.state_checked)
                                )
                                val textColor = ColorStateList(
                                    states,
                                    intArrayOf(
                                        context.resolveAttr(resolveColor(enabledTextColor, R.attr.contentPrimary))!!.color,
                                        context.resolveAttr(R.attr.contentStateDisabled)!!.color,
                                        context.resolveAttr(resolveColor(disabledTextColor, R.attr.contentPrimary))!!.color
                                    )
                                )
                                setTextColor(textColor)
                                setRippleColor(textColor)
                            } ?: run {
                                // The rich text builder receives the unresolved SemanticColor,
                                // while the view gets the resolved color integer.
                                richTextStyleBuilder.textColor(enabledTextColor)
                                setTextColor(context.resolveAttr(resolveColor(enabledTextColor, R.attr.contentPrimary))!!.color)
                            }
                        }
                    } else {
                        // When the button is disabled, each disabled color is applied only if set,
                        // as a single color; no state lists are built and checkable is not
                        // touched.
                        customStyle.disabledTitleColor()?.let { color ->
                            richTextStyleBuilder.textColor(color)
                            setTextColor(context.resolveAttr(resolveColor(color, R.attr.contentPrimary))!!.color)
                        }
                        customStyle.disabledBackgroundColor()?.let { color ->
                            setBackgroundColor(context.resolveAttr(resolveColor(color, R.attr.contentPrimary))!!.color)
                        }
                    }
                }
            }
        }
    }

    internal class ButtonOutlineProvider(private val roundedCorners: Int) : ViewOutlineProvider() {
        /**
         * Any positive roundedCorners gives fully rounded ends: a measured height of 45 px gives
         * 45 / 2 = 22, then 22.0f. Zero or a negative value gives square corners. The rectangle
         * uses the measured size, so it is empty before the view is measured.
         */
        override fun getOutline(view: View, outline: Outline) {
            // Half the height is computed in whole pixels before conversion
            val cornerRadius =
                if (roundedCorners > 0) (view.measuredHeight / 2).toFloat() else 0.0f
            outline.setRoundRect(
                0,
                0,
                view.measuredWidth,
                view.measuredHeight,
                cornerRadius
            )
        }
    }
}
