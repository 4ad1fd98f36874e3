/*
 * Holds eighteen text styles, each in its own snapshot state, so a composable that reads one style
 * recomposes only when that style changes. BaseTheme.typography hands out the provided instance.
 * textStyles builds the default scale through style, copy makes an independent holder with the
 * current styles, and update copies another holder's styles in one at a time. Adding a style means
 * touching the constructor, the properties, copy, update and textStyles together.
 */
package app.theme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The text styles BaseTheme provides. Like BaseColorTheme, one object is kept and [update] copies a
 * new set into it, so readers of a style recompose when it changes.
 */
@Stable
class BaseTypography(
    displayLarge: TextStyle,
    displayDefault: TextStyle,
    displaySmall: TextStyle,
    displayXSmall: TextStyle,
    headingXXLarge: TextStyle,
    headingXLarge: TextStyle,
    headingLarge: TextStyle,
    headingDefault: TextStyle,
    headingSmall: TextStyle,
    headingXSmall: TextStyle,
    labelLarge: TextStyle,
    labelDefault: TextStyle,
    labelSmall: TextStyle,
    labelXSmall: TextStyle,
    paragraphLarge: TextStyle,
    paragraphDefault: TextStyle,
    paragraphSmall: TextStyle,
    paragraphXSmall: TextStyle,
) {
    /**
     * In this initializer the name refers to the constructor parameter, which shadows the
     * property, so each state starts from the passed style. The private setter leaves update as
     * the only way to change it.
     */
    var displayLarge by mutableStateOf(displayLarge)
        private set
    var displayDefault by mutableStateOf(displayDefault)
        private set
    var displaySmall by mutableStateOf(displaySmall)
        private set
    var displayXSmall by mutableStateOf(displayXSmall)
        private set
    var headingXXLarge by mutableStateOf(headingXXLarge)
        private set
    var headingXLarge by mutableStateOf(headingXLarge)
        private set
    var headingLarge by mutableStateOf(headingLarge)
        private set
    var headingDefault by mutableStateOf(headingDefault)
        private set
    var headingSmall by mutableStateOf(headingSmall)
        private set
    var headingXSmall by mutableStateOf(headingXSmall)
        private set
    var labelLarge by mutableStateOf(labelLarge)
        private set
    var labelDefault by mutableStateOf(labelDefault)
        private set
    var labelSmall by mutableStateOf(labelSmall)
        private set
    var labelXSmall by mutableStateOf(labelXSmall)
        private set
    var paragraphLarge by mutableStateOf(paragraphLarge)
        private set
    var paragraphDefault by mutableStateOf(paragraphDefault)
        private set
    var paragraphSmall by mutableStateOf(paragraphSmall)
        private set
    var paragraphXSmall by mutableStateOf(paragraphXSmall)
        private set

    // Another name the callers read for the same style.
    val labelMedium: TextStyle get() = labelDefault
    /**
     * Reads headingXSmall, so under textStyles it is a 20 sp bold style with a 28 sp line height
     * and changes whenever headingXSmall does.
     */
    val titleLarge: TextStyle get() = headingXSmall

    /**
     * Arguments are positional and every parameter is a TextStyle, so a pair listed out of order
     * still compiles but swaps two styles in the copy. The copy gets its own states, so updating
     * either holder does not affect the other.
     */
    fun copy(): BaseTypography = BaseTypography(
        displayLarge,
        displayDefault,
        displaySmall,
        displayXSmall,
        headingXXLarge,
        headingXLarge,
        headingLarge,
        headingDefault,
        headingSmall,
        headingXSmall,
        labelLarge,
        labelDefault,
        labelSmall,
        labelXSmall,
        paragraphLarge,
        paragraphDefault,
        paragraphSmall,
        paragraphXSmall,
    )

    /**
     * Each style is a separate state write; with the default structural equality a style equal to
     * the current one triggers no recomposition, so readers of unchanged styles stay put.
     */
    fun update(other: BaseTypography) {
        displayLarge = other.displayLarge
        displayDefault = other.displayDefault
        displaySmall = other.displaySmall
        displayXSmall = other.displayXSmall
        headingXXLarge = other.headingXXLarge
        headingXLarge = other.headingXLarge
        headingLarge = other.headingLarge
        headingDefault = other.headingDefault
        headingSmall = other.headingSmall
        headingXSmall = other.headingXSmall
        labelLarge = other.labelLarge
        labelDefault = other.labelDefault
        labelSmall = other.labelSmall
        labelXSmall = other.labelXSmall
        paragraphLarge = other.paragraphLarge
        paragraphDefault = other.paragraphDefault
        paragraphSmall = other.paragraphSmall
        paragraphXSmall = other.paragraphXSmall
    }
}

/** The theme's type scale: display and heading bold, label medium, paragraph regular. */
fun textStyles(): BaseTypography = BaseTypography(
    displayLarge = style(96, 112, FontWeight.Bold),
    displayDefault = style(52, 64, FontWeight.Bold),
    displaySmall = style(44, 52, FontWeight.Bold),
    displayXSmall = style(36, 44, FontWeight.Bold),
    headingXXLarge = style(40, 52, FontWeight.Bold),
    headingXLarge = style(36, 44, FontWeight.Bold),
    headingLarge = style(32, 40, FontWeight.Bold),
    headingDefault = style(28, 36, FontWeight.Bold),
    headingSmall = style(24, 32, FontWeight.Bold),
    headingXSmall = style(20, 28, FontWeight.Bold),
    labelLarge = style(18, 24, FontWeight.Medium),
    labelDefault = style(16, 20, FontWeight.Medium),
    labelSmall = style(14, 16, FontWeight.Medium),
    labelXSmall = style(12, 16, FontWeight.Medium),
    paragraphLarge = style(18, 28, FontWeight.Normal),
    paragraphDefault = style(16, 24, FontWeight.Normal),
    paragraphSmall = style(14, 20, FontWeight.Normal),
    paragraphXSmall = style(12, 20, FontWeight.Normal),
)

/**
 * Turns plain numbers into sp; for example style(16, 24, FontWeight.Normal) gives paragraphDefault
 * a 16 sp font on a 24 sp line. Other TextStyle attributes stay at their defaults.
 */
private fun style(size: Int, lineHeight: Int, weight: FontWeight) =
    TextStyle(fontSize = size.sp, lineHeight = lineHeight.sp, fontWeight = weight)
