package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.font.FontFamily

/** Another name the app's compose screens use for [BaseTheme]. */
object AppTheme {
    val colors: BaseColorTheme
        @Composable @ReadOnlyComposable get() = BaseTheme.colors

    val typography: BaseTypography
        @Composable @ReadOnlyComposable get() = BaseTheme.typography
}

/** The app's font family: the platform's default. */
fun appFontFamily(): FontFamily = FontFamily.Default
