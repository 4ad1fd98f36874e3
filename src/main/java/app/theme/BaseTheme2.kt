/*
 * Builds the app's root Compose theme. It picks a light or dark BaseColors set, and overrides one
 * slot when the tabs_ui_updates experiment is on. It publishes those colors and the text styles
 * through two private composition locals. Inside that, it installs a MaterialTheme and a
 * TypographyTheme whose color slots are all Color.Unspecified, then a ripple theme, before running
 * content. Callers read the chosen values through localBaseColors and localBaseTypography. Reading
 * either outside BaseTheme throws, because the locals' default factories raise
 * IllegalStateException.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.analytics2.ExperimentClient
import app.analytics2.experimentAmbient
import androidx.compose.material.ripple.LocalRippleTheme
import typography.TypographyColors
import typography.TypographyTheme

@Composable
fun BaseTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colors: BaseColors
    val experimentClient: ExperimentClient = experimentAmbient.current
    // remember has no keys, so the experiment flag is read once when BaseTheme enters composition.
    // Later flag changes are ignored until it leaves and re-enters, while darkTheme changes still
    // reselect colors on recomposition.
    val enableTabsUiUpdates = remember {
        experimentClient.isEnabled("platform_ui_mobile", "tabs_ui_updates")
    }

    // Example: darkTheme true with the flag on gives darkColors.copy(activeContentIconSecondary =
    // color47). With the flag off, the shared darkColors instance is used as is. colors is a val
    // assigned exactly once in every branch.
    if (!darkTheme) {
        colors = if (enableTabsUiUpdates) {
            lightColors.copy(activeContentIconSecondary = BasePalette.color11)
        } else {
            lightColors
        }
    } else {
        colors = if (enableTabsUiUpdates) {
            darkColors.copy(activeContentIconSecondary = BasePalette.color47)
        } else {
            darkColors
        }
    }


    val typography = textStyles()


    // Nesting order matters: the base locals wrap everything, MaterialTheme sits inside them, and
    // content runs innermost, so content sees every provider set up here.
    ProvideBaseColorsAndTypography(BaseColorTheme(colors), typography) {
        // All Material colors are Color.Unspecified, with isLight set to !darkTheme. Typography
        // and shapes are read from the enclosing MaterialTheme and passed through unchanged.
        MaterialTheme(
            materialColors(darkTheme = darkTheme),
            MaterialTheme.typography,
            MaterialTheme.shapes,
        ) {
            // TypographyTheme likewise gets an all-Unspecified color set, while its shapes and
            // typography are taken from the values it currently exposes.
            val themeColors = uniformColors()
            val themeTypography = TypographyTheme.typography
            TypographyTheme(themeColors, TypographyTheme.shapes, themeTypography) {
                // Every screen under this theme gets AppRippleTheme as its ripple theme.
                @Suppress("DEPRECATION_ERROR")
                CompositionLocalProvider(
                    LocalRippleTheme provides AppRippleTheme,
                    content = content,
                )
            }
        }
    }
}

/**
 * staticCompositionLocalOf calls NoBaseColorsProvider only when no value was provided, so a read
 * outside BaseTheme throws. Changing the provided instance recomposes everything under the
 * provider.
 */
private val LocalBaseColors = staticCompositionLocalOf(NoBaseColorsProvider)

private val LocalBaseTypography = staticCompositionLocalOf(NoBaseTypographyProvider)

/**
 * Public handle to the private local, typed as ProvidableCompositionLocal so other code can both
 * read current and provide its own BaseTypography.
 */
val localBaseTypography: ProvidableCompositionLocal<BaseTypography>
    get() = LocalBaseTypography

val localBaseColors: ProvidableCompositionLocal<BaseColorTheme>
    get() = LocalBaseColors

@Composable
private fun ProvideBaseColorsAndTypography(
    colorTheme: BaseColorTheme,
    typography: BaseTypography,
    content: @Composable () -> Unit,
) {
    // The copy is created once per call site and kept across recompositions, then refreshed from
    // the incoming argument by update on each recomposition. The same instance therefore keeps
    // being provided to the static locals instead of a new one each time.
    val colorPalette = remember { colorTheme.copy() }.apply { update(colorTheme) }
    val textTheme = remember { typography.copy() }.apply { update(typography) }
    CompositionLocalProvider(
        LocalBaseTypography provides textTheme,
        LocalBaseColors provides colorPalette,
        content = content,
    )
}

// Every Material color slot gets the same value.
private fun materialColors(darkTheme: Boolean, color: Color = Color.Unspecified) =
    Colors(
        color,
        color,
        color,
        color,
        color,
        color,
        color,
        color,
        color,
        color,
        color,
        color,
        !darkTheme,
    )

/**
 * Arguments are positional, so their order must match the BaseColors constructor; moving one
 * shifts every later slot. The final Boolean is true here and false in lightColors.
 */
private val darkColors = BaseColors(
    BasePalette.color33,
    BasePalette.color34,
    BasePalette.color35,
    BasePalette.color36,
    BasePalette.color37,
    BasePalette.color38,
    BasePalette.color39,
    BasePalette.color7,
    BasePalette.color40,
    BasePalette.color41,
    BasePalette.color42,
    BasePalette.color8,
    BasePalette.color43,
    BasePalette.color44,
    BasePalette.color45,
    BasePalette.color46,
    BasePalette.color39,
    BasePalette.color47,
    BasePalette.color37,
    BasePalette.color38,
    BasePalette.color48,
    BasePalette.color49,
    BasePalette.color14,
    BasePalette.color50,
    BasePalette.color47,
    BasePalette.color51,
    BasePalette.color52,
    BasePalette.color53,
    BasePalette.color47,
    BasePalette.color54,
    BasePalette.color34,
    BasePalette.color33,
    BasePalette.color36,
    BasePalette.color35,
    BasePalette.color19,
    BasePalette.color13,
    BasePalette.color22,
    BasePalette.color55,
    BasePalette.color20,
    BasePalette.color56,
    BasePalette.color39,
    BasePalette.color6,
    BasePalette.color45,
    BasePalette.color46,
    BasePalette.color38,
    BasePalette.color43,
    BasePalette.color57,
    BasePalette.color42,
    BasePalette.color27,
    BasePalette.color38,
    BasePalette.color6,
    BasePalette.color44,
    BasePalette.color58,
    BasePalette.color37,
    BasePalette.color59,
    BasePalette.color56,
    BasePalette.color60,
    BasePalette.color47,
    BasePalette.color38,
    BasePalette.color61,
    BasePalette.color62,
    BasePalette.color63,
    BasePalette.color41,
    BasePalette.color64,
    BasePalette.color65,
    BasePalette.color66,
    BasePalette.color67,
    BasePalette.color47,
    true,
)

/**
 * Light counterpart of darkColors with the same positional layout; BaseTheme uses it when
 * darkTheme is false.
 */
private val lightColors = BaseColors(
    BasePalette.color1,
    BasePalette.color2,
    BasePalette.color3,
    BasePalette.color4,
    BasePalette.color5,
    BasePalette.color6,
    BasePalette.color6,
    BasePalette.color7,
    BasePalette.color2,
    BasePalette.color4,
    BasePalette.color3,
    BasePalette.color8,
    BasePalette.color1,
    BasePalette.color4,
    BasePalette.color9,
    BasePalette.color6,
    BasePalette.color10,
    BasePalette.color11,
    BasePalette.color5,
    BasePalette.color5,
    BasePalette.color12,
    BasePalette.color13,
    BasePalette.color14,
    BasePalette.color15,
    BasePalette.color6,
    BasePalette.color16,
    BasePalette.color17,
    BasePalette.color18,
    BasePalette.color11,
    BasePalette.color13,
    BasePalette.color2,
    BasePalette.color1,
    BasePalette.color4,
    BasePalette.color3,
    BasePalette.color19,
    BasePalette.color13,
    BasePalette.color20,
    BasePalette.color21,
    BasePalette.color22,
    BasePalette.color23,
    BasePalette.color24,
    BasePalette.color5,
    BasePalette.color25,
    BasePalette.color26,
    BasePalette.color6,
    BasePalette.color1,
    BasePalette.color27,
    BasePalette.color3,
    BasePalette.color27,
    BasePalette.color5,
    BasePalette.color6,
    BasePalette.color4,
    BasePalette.color23,
    BasePalette.color5,
    BasePalette.color28,
    BasePalette.color26,
    BasePalette.color14,
    BasePalette.color11,
    BasePalette.color6,
    BasePalette.color27,
    BasePalette.color1,
    BasePalette.color3,
    BasePalette.color4,
    BasePalette.color29,
    BasePalette.color30,
    BasePalette.color31,
    BasePalette.color32,
    BasePalette.color11,
    false,
)

// Every text color slot gets the same value.
private fun uniformColors(emphasis: Color = Color.Unspecified) =
    TypographyColors(
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
        emphasis,
    )
