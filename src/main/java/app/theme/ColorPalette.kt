package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/**
 * The design kit's hue palette (tags read it through TagColorsConfiguration). Each hue starts from
 * the app theme's colour of that name (blue400, gray400, green400, artOrange400, red400, yellow500;
 * magenta and purple have none there) and its tones are that colour mixed toward white or black:
 * Ink is the deep tone for text on a light wash, Fill the hue itself, Outline and Wash light tints,
 * Faded the tint disabled content takes. The *Dark tones are their dark-theme counterparts.
 */
object ColorPalette {
    private val blue = Color(0xFF276EF1) // ?attr/blue400
    private val gray = Color(0xFF757575) // ?attr/gray400
    private val green = Color(0xFF05944F) // ?attr/green400
    private val magenta = Color(0xFFC2185B)
    private val orange = Color(0xFFFF6937) // ?attr/artOrange400
    private val purple = Color(0xFF7B4FBF)
    private val red = Color(0xFFE11900) // ?attr/red400
    private val yellow = Color(0xFFFFC043) // ?attr/yellow500

    /** Content on any Fill but yellow's, in the light theme. */
    val onFill = Color.White

    val blueInk = shade(blue, 0.35f)
    val blueFill = blue
    val blueFillDark = blue
    val blueOutline = tint(blue, 0.6f)
    val blueWash = tint(blue, 0.9f)
    val blueFaded = tint(blue, 0.5f)
    val blueInkDark = tint(blue, 0.5f)
    val blueOutlineDark = shade(blue, 0.5f)
    val blueWashDark = shade(blue, 0.8f)
    val blueActiveOutlineDark = tint(blue, 0.3f)
    val blueOnFillDark = tint(blue, 0.85f)

    val grayInk = shade(gray, 0.35f)
    val grayFill = gray
    val grayFillDark = gray
    val grayOutline = tint(gray, 0.6f)
    val grayWash = tint(gray, 0.9f)
    val grayFaded = tint(gray, 0.5f)
    val grayInkDark = tint(gray, 0.5f)
    val grayOutlineDark = shade(gray, 0.5f)
    val grayWashDark = shade(gray, 0.8f)
    val grayActiveOutlineDark = tint(gray, 0.3f)
    val grayOnFillDark = tint(gray, 0.85f)

    val greenInk = shade(green, 0.35f)
    val greenFill = green
    val greenFillDark = green
    val greenOutline = tint(green, 0.6f)
    val greenWash = tint(green, 0.9f)
    val greenFaded = tint(green, 0.5f)
    val greenInkDark = tint(green, 0.5f)
    val greenOutlineDark = shade(green, 0.5f)
    val greenWashDark = shade(green, 0.8f)
    val greenActiveOutlineDark = tint(green, 0.3f)
    val greenOnFillDark = tint(green, 0.85f)

    val magentaInk = shade(magenta, 0.35f)
    val magentaFill = magenta
    val magentaFillDark = magenta
    val magentaOutline = tint(magenta, 0.6f)
    val magentaWash = tint(magenta, 0.9f)
    val magentaFaded = tint(magenta, 0.5f)
    val magentaInkDark = tint(magenta, 0.5f)
    val magentaOutlineDark = shade(magenta, 0.5f)
    val magentaWashDark = shade(magenta, 0.8f)
    val magentaActiveOutlineDark = tint(magenta, 0.3f)
    val magentaOnFillDark = tint(magenta, 0.85f)

    val orangeInk = shade(orange, 0.35f)
    val orangeFill = orange
    val orangeFillDark = orange
    val orangeOutline = tint(orange, 0.6f)
    val orangeWash = tint(orange, 0.9f)
    val orangeFaded = tint(orange, 0.5f)
    val orangeInkDark = tint(orange, 0.5f)
    val orangeOutlineDark = shade(orange, 0.5f)
    val orangeWashDark = shade(orange, 0.8f)
    val orangeActiveOutlineDark = tint(orange, 0.3f)
    val orangeOnFillDark = tint(orange, 0.85f)

    val purpleInk = shade(purple, 0.35f)
    val purpleFill = purple
    val purpleFillDark = purple
    val purpleOutline = tint(purple, 0.6f)
    val purpleWash = tint(purple, 0.9f)
    val purpleFaded = tint(purple, 0.5f)
    val purpleInkDark = tint(purple, 0.5f)
    val purpleOutlineDark = shade(purple, 0.5f)
    val purpleWashDark = shade(purple, 0.8f)
    val purpleActiveOutlineDark = tint(purple, 0.3f)
    val purpleOnFillDark = tint(purple, 0.85f)

    val redInk = shade(red, 0.35f)
    val redFill = red
    val redFillDark = red
    val redOutline = tint(red, 0.6f)
    val redWash = tint(red, 0.9f)
    val redFaded = tint(red, 0.5f)
    val redInkDark = tint(red, 0.5f)
    val redOutlineDark = shade(red, 0.5f)
    val redWashDark = shade(red, 0.8f)
    val redActiveOutlineDark = tint(red, 0.3f)
    val redOnFillDark = tint(red, 0.85f)

    val yellowInk = shade(yellow, 0.35f)
    val yellowFill = yellow
    val yellowOutline = tint(yellow, 0.6f)
    val yellowWash = tint(yellow, 0.9f)
    val yellowFaded = tint(yellow, 0.5f)
    val yellowInkDark = tint(yellow, 0.5f)
    val yellowOutlineDark = shade(yellow, 0.5f)
    val yellowWashDark = shade(yellow, 0.8f)
    val yellowActiveOutlineDark = tint(yellow, 0.3f)
    // Yellow is light, so content on its fill is dark in both themes.
    val yellowOnFill = shade(yellow, 0.85f)
    val yellowOnFillDark = shade(yellow, 0.85f)
    val yellowFillOutline = shade(yellow, 0.2f)
    val yellowActiveOutline = shade(yellow, 0.3f)
    val yellowFadedDark = shade(yellow, 0.5f)

    private fun tint(color: Color, fraction: Float): Color = lerp(color, Color.White, fraction)

    private fun shade(color: Color, fraction: Float): Color = lerp(color, Color.Black, fraction)
}
