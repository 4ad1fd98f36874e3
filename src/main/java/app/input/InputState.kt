/*
 * Maps each InputState to theme colors for a text input. The helper, placeholder, enhancer and
 * label getters each pick one BaseTheme color, and Disabled is the main case they single out.
 * getInputColors builds a full InputColors set whose border and highlight colors depend on the
 * state, on whether the field is focused, and on an experiment flag. getTextFieldColors passes
 * that set into Material's TextFieldDefaults.textFieldColors. Every function here is @Composable,
 * so it can only be called during composition.
 */
package app.input

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.analytics2.LocalExperimentClient
import app.theme.BaseTheme
import app.theme.ColorPalette

@Composable
internal fun InputState.getHelperColor(): Color {
    // Helper text is the only getter that gives Error and Success their own colors: negative for
    // Error, positive for Success. Every `when` here is an exhaustive expression with no `else`,
    // so adding an InputState constant breaks compilation until each mapping handles it.
    return when (this) {
        InputState.Error -> BaseTheme.colors.negative
        InputState.Success -> BaseTheme.colors.positive
        InputState.Disabled -> BaseTheme.colors.disabledContent
        InputState.Active,
        InputState.Default,
        InputState.Hover,
        InputState.ReadOnly -> BaseTheme.colors.contentSecondary
    }
}

@Composable
internal fun InputState.getPlaceholderColor(): Color {
    // Only Disabled dims the placeholder; Error and Success keep the same secondary color as the
    // neutral states.
    return when (this) {
        InputState.Disabled -> BaseTheme.colors.disabledContent
        InputState.Active,
        InputState.Default,
        InputState.Hover,
        InputState.Success,
        InputState.Error,
        InputState.ReadOnly -> BaseTheme.colors.contentSecondary
    }
}

@Composable
internal fun InputState.getEnhancerColor(): Color {
    // Enhancers stay contentPrimary in every state except Disabled, matching getLabelColor.
    return when (this) {
        InputState.Disabled -> BaseTheme.colors.disabledContent
        InputState.Active,
        InputState.Default,
        InputState.Hover,
        InputState.Success,
        InputState.Error,
        InputState.ReadOnly -> BaseTheme.colors.contentPrimary
    }
}

@Composable
internal fun InputState.getLabelColor(): Color {
    return when (this) {
        InputState.Disabled -> BaseTheme.colors.disabledContent
        InputState.Active,
        InputState.Default,
        InputState.Hover,
        InputState.Success,
        InputState.Error,
        InputState.ReadOnly -> BaseTheme.colors.contentPrimary
    }
}

@Composable
internal fun InputState.getInputColors(focused: Boolean): InputColors {
    val experimentClient = LocalExperimentClient.current
    // `remember` has no keys, so the flag is read once when this call site enters composition. A
    // later change to the flag or to the client is not seen until the call leaves composition and
    // comes back.
    val inputUpdatesEnabled = remember {
        experimentClient.isEnabled("platform_ui_mobile", "base_bites_input_updates")
    }
    return when (this) {
        InputState.Active,
        InputState.ReadOnly,
        InputState.Default,
        InputState.Hover,
        InputState.Disabled -> {
            val contentPrimary = BaseTheme.colors.contentPrimary
            val contentSecondary = BaseTheme.colors.contentSecondary
            // Disabled is checked first, so a focused disabled field still gets borderDisabled.
            // ReadOnly always shows the focused border. For example, ReadOnly that is unfocused
            // with the flag on still gets borderFocused, while Default unfocused gets borderHover
            // with the flag on and borderDefault with it off.
            val borderColor = when {
                this == InputState.Disabled -> BaseTheme.colors.borderDisabled
                focused || this == InputState.ReadOnly -> BaseTheme.colors.borderFocused
                inputUpdatesEnabled -> BaseTheme.colors.borderHover
                else -> BaseTheme.colors.borderDefault
            }
            // ReadOnly is checked before focus, so a focused read-only field shows borderReadOnly
            // rather than borderHighlight. Other unfocused states get Transparent.
            val trailingHighlight = when {
                this == InputState.ReadOnly -> BaseTheme.colors.borderReadOnly
                focused -> BaseTheme.colors.borderHighlight
                else -> ColorPalette.Transparent
            }
            // Unlike the border and the highlight, this choice ignores focus and depends only on
            // whether the state is ReadOnly.
            val labelTextColor = if (this == InputState.ReadOnly) {
                BaseTheme.colors.borderReadOnly
            } else {
                BaseTheme.colors.borderHighlight
            }
            val textColor = BaseTheme.colors.contentPrimary
            val cursor = BaseTheme.colors.contentPrimary
            val disabledText = BaseTheme.colors.disabledContent
            val disabledLabel = BaseTheme.colors.disabledContent
            val selectionColor = BaseTheme.colors.selectionColor

            // The locals do not fill the slots of the same name: labelTextColor takes
            // contentPrimary, leadingIconColor takes trailingHighlight, and trailingIconColor
            // takes the labelTextColor local.
            InputColors(
                    labelTextColor = contentPrimary,
                    placeholderTextColor = contentSecondary,
                    borderColor = borderColor,
                    leadingIconColor = trailingHighlight,
                    trailingIconColor = labelTextColor,
                    textColor = textColor,
                    cursorColor = cursor,
                    disabledTextColor = disabledText,
                    disabledLabelColor = disabledLabel,
                    selectionColor = selectionColor,
            )
        }
        // Success has no Disabled or ReadOnly cases, so its border follows only focus and the
        // flag. Its highlight uses positiveHighlight.
        InputState.Success -> {
            val contentPrimary = BaseTheme.colors.contentPrimary
            val contentSecondary = BaseTheme.colors.contentSecondary

            val positiveBorder = when {
                focused -> BaseTheme.colors.borderFocused
                inputUpdatesEnabled -> BaseTheme.colors.borderHover
                else -> BaseTheme.colors.borderDefault
            }
            // An unfocused Success field still carries positiveHighlight through labelTextColor,
            // even though this highlight turns Transparent.
            val trailingHighlight = if (focused) {
                // highlight only while focused
                BaseTheme.colors.positiveHighlight
            } else {
                ColorPalette.Transparent
            }
            val labelTextColor = BaseTheme.colors.positiveHighlight
            val textColor = BaseTheme.colors.contentPrimary
            val cursor = BaseTheme.colors.contentPrimary
            val disabledText = BaseTheme.colors.disabledContent
            val disabledLabel = BaseTheme.colors.disabledContent
            val selectionColor = BaseTheme.colors.selectionColor

            InputColors(
                    labelTextColor = contentPrimary,
                    placeholderTextColor = contentSecondary,
                    borderColor = positiveBorder,
                    leadingIconColor = trailingHighlight,
                    trailingIconColor = labelTextColor,
                    textColor = textColor,
                    cursorColor = cursor,
                    disabledTextColor = disabledText,
                    disabledLabelColor = disabledLabel,
                    selectionColor = selectionColor,
            )
        }
        // Error mirrors the Success branch exactly, using negativeHighlight in place of
        // positiveHighlight.
        InputState.Error -> {
            val contentPrimary = BaseTheme.colors.contentPrimary
            val contentSecondary = BaseTheme.colors.contentSecondary

            val negativeBorder = when {
                focused -> BaseTheme.colors.borderFocused
                inputUpdatesEnabled -> BaseTheme.colors.borderHover
                else -> BaseTheme.colors.borderDefault
            }
            val trailingHighlight = if (focused) {
                // highlight only while focused
                BaseTheme.colors.negativeHighlight
            } else {
                ColorPalette.Transparent
            }
            val labelTextColor = BaseTheme.colors.negativeHighlight
            val textColor = BaseTheme.colors.contentPrimary
            val cursor = BaseTheme.colors.contentPrimary
            val disabledText = BaseTheme.colors.disabledContent
            val disabledLabel = BaseTheme.colors.disabledContent
            val selectionColor = BaseTheme.colors.selectionColor

            InputColors(
                    labelTextColor = contentPrimary,
                    placeholderTextColor = contentSecondary,
                    borderColor = negativeBorder,
                    leadingIconColor = trailingHighlight,
                    trailingIconColor = labelTextColor,
                    textColor = textColor,
                    cursorColor = cursor,
                    disabledTextColor = disabledText,
                    disabledLabelColor = disabledLabel,
                    selectionColor = selectionColor,
            )
        }
    }
}

@Composable
internal fun InputState.getTextFieldColors(focused: Boolean): TextFieldColors {
    // Each call rebuilds InputColors through getInputColors, so focus changes take effect on
    // recomposition. The experiment flag stays as it was remembered at that call site.
    val colors = this.getInputColors(focused)
    // Only these ten parameters are set; any other TextFieldDefaults parameter keeps its Material
    // default.
    return TextFieldDefaults.textFieldColors(
            textColor = colors.labelTextColor,
            disabledTextColor = colors.disabledTextColor,
            backgroundColor = colors.borderColor,
            cursorColor = colors.textColor,
            errorCursorColor = colors.cursorColor,
            focusedIndicatorColor = colors.trailingIconColor,
            unfocusedIndicatorColor = colors.leadingIconColor,
            disabledIndicatorColor = colors.selectionColor,
            placeholderColor = colors.placeholderTextColor,
            disabledPlaceholderColor = colors.disabledLabelColor
    )
}
