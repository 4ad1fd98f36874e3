package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Each getter reads the nearest provided composition local, so results depend on where it is
 * called. (BaseTheme.java beside this file is the same object in Java form: Kotlin callers read
 * `BaseTheme.colors`, which only this form gives.)
 */
object BaseTheme {

    /** Java callers: `BaseTheme.instance.getColors(composer, changed)`. */
    @JvmField
    val instance: BaseTheme = this

    val colors: BaseColorTheme
        @Composable @ReadOnlyComposable get() = localBaseColors.current

    val typography: BaseTypography
        @Composable @ReadOnlyComposable get() = localBaseTypography.current
}
