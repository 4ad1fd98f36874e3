package typography

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Provides [colors], [shapes] and [typography] to [content], with typography.bodyLarge as the text
 * style that text reads by default.
 */
@Composable
fun TypographyTheme(
    colors: TypographyColors,
    shapes: Shapes,
    typography: Typography,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalTypographyColors provides colors,
        LocalShapes provides shapes,
        LocalTypography provides typography,
    ) {
        ProvideTextStyle(typography.bodyLarge, content)
    }
}

/** The values the nearest TypographyTheme provides. */
object TypographyTheme {

    val colors: TypographyColors
        @Composable @ReadOnlyComposable get() = LocalTypographyColors.current

    val typography: Typography
        @Composable @ReadOnlyComposable get() = LocalTypography.current

    val shapes: Shapes
        @Composable @ReadOnlyComposable get() = LocalShapes.current
}

// Reading the colours with no TypographyTheme above fails; typography and shapes have defaults.
internal val LocalTypographyColors: ProvidableCompositionLocal<TypographyColors> =
    staticCompositionLocalOf { error("No TypographyColors provided") }

internal val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography() }
