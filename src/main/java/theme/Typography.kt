/*
 * Builds the app's text style set for Jetpack Compose from three font families whose font files
 * come from the app's assets. The three family functions each read `LocalContext` for a string
 * resource naming each face's asset path and for the `AssetManager` that opens it. `textStyles`
 * then calls those functions while building every `TextStyle` in one `TextStylesWrapper`. A tablet
 * type scale is used only when the screen is wide enough and an experiment flag is on. Every
 * function here is `@Composable` and reads composition locals, so it can only be called during
 * composition, never from plain code such as a view model.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import experiments.experimentAmbient
import font.Font
import font.FontFamily
import font.FontWeight
import com.zalrilix.presidio.freight.R
import style.TextDirection
import text.TextStyle
import unit.TextUnit
import unit.TextUnitType
import unit.sp

/**
 * Shared by every style below so that no style adds tracking. Because the unit is em, the spacing
 * is relative to font size, and zero stays zero at both the phone and tablet scales.
 */
private val zeroLetterSpacing = TextUnit(0f, TextUnitType.Em)

/**
 * Builds the text family from four faces: Light, Normal, Medium and Bold. Each face's asset path
 * is resolved from a string resource, and each face is loaded through the context's
 * `AssetManager`. In `textStyles` this family backs the labelMedium through labelXXSmall styles,
 * at Medium weight, and the four body styles, at Normal weight. A new `FontFamily` is built on
 * every call, and each of those styles calls this function itself, so a recomposition rebuilds it
 * once per style. Renaming a string resource, or removing a font asset it points at, breaks every
 * style using this family.
 */
@Composable
fun moveTextFontFamily() = FontFamily(
    Font(
        path = LocalContext.current.getString(R.string.ub__font_uber_move_text_light),
        assetManager = LocalContext.current.assets,
        weight = FontWeight.Light,
    ),
    Font(
        path = LocalContext.current.getString(R.string.ub__font_uber_move_text_regular),
        assetManager = LocalContext.current.assets,
        weight = FontWeight.Normal,
    ),
    Font(
        path = LocalContext.current.getString(R.string.ub__font_uber_move_text_medium),
        assetManager = LocalContext.current.assets,
        weight = FontWeight.Medium,
    ),
    Font(
        path = LocalContext.current.getString(R.string.ub__font_uber_move_text_bold),
        assetManager = LocalContext.current.assets,
        weight = FontWeight.Bold,
    ),
)

/**
 * Builds the display family from only two faces, Medium and Bold, whose asset paths also come from
 * string resources. In `textStyles` it backs the display, headline and title styles and
 * labelLarge, and all of those request Bold. A style switched to a weight other than Medium or
 * Bold would ask this family for a weight it does not declare.
 */
@Composable
fun moveFontFamily() = FontFamily(
    Font(
        path = LocalContext.current.getString(R.string.ub__font_uber_move_medium),
        assetManager = LocalContext.current.assets,
        weight = FontWeight.Medium,
    ),
    Font(
        path = LocalContext.current.getString(R.string.ub__font_uber_move_bold),
        assetManager = LocalContext.current.assets,
        weight = FontWeight.Bold,
    ),
)

/**
 * Builds the monospaced family from Normal and Medium faces, whose paths also come from string
 * resources. The mono body styles in `textStyles` request Normal, and every other mono style
 * requests Medium. So the two faces declared here match exactly the weights those styles ask for.
 */
@Composable
fun monoFontFamily() = FontFamily(
    Font(
        path = LocalContext.current.getString(R.string.ub__font_uber_move_mono_regular),
        assetManager = LocalContext.current.assets,
        weight = FontWeight.Normal,
    ),
    Font(
        path = LocalContext.current.getString(R.string.ub__font_uber_move_mono_medium),
        assetManager = LocalContext.current.assets,
        weight = FontWeight.Medium,
    ),
)

/**
 * Returns a fresh `TextStylesWrapper` on each composition, derived from the current screen width
 * and one experiment flag. Each style fixes size, weight, family, zero letter spacing,
 * content-based text direction and line height. Only the non-mono styles switch between the phone
 * and tablet scales. Callers should read the result within composition rather than cache it: the
 * configuration can change, for example on rotation, and then the width check can flip.
 */
@Composable
fun textStyles(): TextStylesWrapper {
    // Screen width in dp from which the enlarged tablet type scale may apply
    val isWideScreen = LocalConfiguration.current.screenWidthDp >= 1135
    // Reads the experiment holder's current value from the composition and asks whether the given
    // flag, under the given namespace, is enabled. Because this is read during composition, the
    // flag's value is fixed for the styles built in that pass.
    val isTabletScaleEnabled =
        experimentAmbient.current.isEnabled("platform_ui_mobile", "typography_scale_tablet")
    // Both conditions must hold before the tablet scale applies. For example, a 1200 dp wide
    // screen with the flag off gets the phone scale. An 800 dp screen with the flag on also gets
    // the phone scale. Only a 1200 dp screen with the flag on takes the tablet branch.
    val isTablet = isWideScreen && isTabletScaleEnabled

    // Each non-mono entry picks between two size and line-height pairs using `isTablet`. For
    // example, displayLarge is 96 sp with 112 sp line height on a phone, and 140 sp with 160 sp on
    // a tablet. bodyMedium is 16 sp with 24 sp line height on a phone, and 24 sp with 36 sp on a
    // tablet. The mono entries, from monoDisplayLarge onward, use constants and match the phone
    // values of their non-mono counterparts, so they keep the same size on tablets.
    // `TextDirection.Content` makes direction follow the text itself, so right-to-left strings lay
    // out correctly without per-call settings. When adding a style, remember that the wrapper is
    // built with named arguments, so every field `TextStylesWrapper` requires without a default
    // must be supplied here.
    return TextStylesWrapper(
        displayLarge = TextStyle(
            fontSize = if (isTablet) 140.sp else 96.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = moveFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = if (isTablet) 160.sp else 112.sp,
        ),
        displayMedium = TextStyle(
            fontSize = if (isTablet) 80.sp else 52.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = moveFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = if (isTablet) 88.sp else 64.sp,
        ),
        displaySmall = TextStyle(
            fontSize = if (isTablet) 68.sp else 44.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = moveFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = if (isTablet) 80.sp else 52.sp,
        ),
        headlineLarge = TextStyle(
            fontSize = if (isTablet) 56.sp else 36.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = moveFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = if (isTablet) 64.sp else 44.sp,
        ),
        headlineMedium = TextStyle(
            fontSize = if (isTablet) 64.sp else 40.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = moveFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = if (isTablet) 72.sp else 52.sp,
        ),
        headlineSmall = TextStyle(
            fontSize = if (isTablet) 56.sp else 36.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = moveFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = if (isTablet) 64.sp else 44.sp,
        ),
        titleLarge = TextStyle(
            fontSize = if (isTablet) 48.sp else 32.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = moveFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = if (isTablet) 60.sp else 40.sp,
        ),
        titleMedium = TextStyle(
            fontSize = if (isTablet) 44.sp else 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = moveFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = if (isTablet) 52.sp else 36.sp,
        ),
        titleSmall = TextStyle(
            fontSize = if (isTablet) 36.sp else 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = moveFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = if (isTablet) 48.sp else 32.sp,
        ),
        labelLarge = TextStyle(
            fontSize = if (isTablet) 32.sp else 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = moveFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = if (isTablet) 44.sp else 28.sp,
        ),
        labelMedium = TextStyle(
            fontSize = if (isTablet) 28.sp else 18.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = moveTextFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = if (isTablet) 36.sp else 24.sp,
        ),
        labelSmall = TextStyle(
            fontSize = if (isTablet) 24.sp else 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = moveTextFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = if (isTablet) 32.sp else 20.sp,
        ),
        labelXSmall = TextStyle(
            fontSize = if (isTablet) 20.sp else 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = moveTextFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = if (isTablet) 28.sp else 16.sp,
        ),
        labelXXSmall = TextStyle(
            fontSize = if (isTablet) 18.sp else 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = moveTextFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = if (isTablet) 24.sp else 16.sp,
        ),
        bodyLarge = TextStyle(
            fontSize = if (isTablet) 28.sp else 18.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = moveTextFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = if (isTablet) 44.sp else 28.sp,
        ),
        bodyMedium = TextStyle(
            fontSize = if (isTablet) 24.sp else 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = moveTextFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = if (isTablet) 36.sp else 24.sp,
        ),
        bodySmall = TextStyle(
            fontSize = if (isTablet) 20.sp else 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = moveTextFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = if (isTablet) 32.sp else 20.sp,
        ),
        bodyXSmall = TextStyle(
            fontSize = if (isTablet) 18.sp else 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = moveTextFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = if (isTablet) 28.sp else 20.sp,
        ),
        monoDisplayLarge = TextStyle(
            fontSize = 96.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = monoFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = 112.sp,
        ),
        monoDisplayMedium = TextStyle(
            fontSize = 52.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = monoFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = 64.sp,
        ),
        monoDisplaySmall = TextStyle(
            fontSize = 44.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = monoFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = 52.sp,
        ),
        monoHeadlineLarge = TextStyle(
            fontSize = 36.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = monoFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = 44.sp,
        ),
        monoHeadlineMedium = TextStyle(
            fontSize = 40.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = monoFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = 52.sp,
        ),
        monoHeadlineSmall = TextStyle(
            fontSize = 36.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = monoFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = 44.sp,
        ),
        monoTitleLarge = TextStyle(
            fontSize = 32.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = monoFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = 40.sp,
        ),
        monoTitleMedium = TextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = monoFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = 36.sp,
        ),
        monoTitleSmall = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = monoFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = 32.sp,
        ),
        monoLabelLarge = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = monoFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = 28.sp,
        ),
        monoLabelMedium = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = monoFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = 24.sp,
        ),
        monoLabelSmall = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = monoFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = 20.sp,
        ),
        monoLabelXSmall = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = monoFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = 16.sp,
        ),
        monoLabelXXSmall = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = monoFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = 16.sp,
        ),
        monoBodyLarge = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = monoFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = 28.sp,
        ),
        monoBodyMedium = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = monoFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = 24.sp,
        ),
        monoBodySmall = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = monoFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = 20.sp,
        ),
        monoBodyXSmall = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = monoFontFamily(),
            letterSpacing = zeroLetterSpacing,
            textDirection = TextDirection.Content,
            lineHeight = 20.sp,
        ),
    )
}
