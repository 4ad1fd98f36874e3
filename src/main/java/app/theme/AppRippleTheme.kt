@file:Suppress("DEPRECATION_ERROR")

package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The ripple theme BaseTheme provides to every screen: colour and alpha come from the theme's colour
 * set at call time, so provided overrides apply (BaseRippleTheme.java is its Java form, which can't
 * implement the Kotlin interface's Color-returning method).
 */
internal object AppRippleTheme : RippleTheme {

    @Composable
    override fun defaultColor(): Color = BaseTheme.colors.rippleColor

    // The second argument is true only when the system is not in dark mode.
    @Composable
    override fun rippleAlpha(): RippleAlpha =
        RippleTheme.defaultRippleAlpha(BaseTheme.colors.rippleContentColor, !isSystemInDarkTheme())
}
