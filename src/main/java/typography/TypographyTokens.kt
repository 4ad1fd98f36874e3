/*
 * Holds one TextStyle per Typography slot, each setting only font size, line height and weight, so
 * every other style field keeps TextStyle's default. Within each group, Large, Medium and Small
 * step down in size. Labels, TitleMedium and TitleSmall use Medium weight; the rest use Normal.
 */
package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The default style of each Typography slot (size and line height in sp).
 */
internal object TypographyTokens {
    val BodyLarge = style(16, 24, FontWeight.Normal)
    val BodyMedium = style(14, 20, FontWeight.Normal)
    val BodySmall = style(12, 16, FontWeight.Normal)
    val DisplayLarge = style(57, 64, FontWeight.Normal)
    val DisplayMedium = style(45, 52, FontWeight.Normal)
    val DisplaySmall = style(36, 44, FontWeight.Normal)
    val HeadlineLarge = style(32, 40, FontWeight.Normal)
    val HeadlineMedium = style(28, 36, FontWeight.Normal)
    val HeadlineSmall = style(24, 32, FontWeight.Normal)
    val LabelLarge = style(14, 20, FontWeight.Medium)
    val LabelMedium = style(12, 16, FontWeight.Medium)
    /**
     * LabelSmall drops the size to 11 but keeps LabelMedium's 16sp line height.
     */
    val LabelSmall = style(11, 16, FontWeight.Medium)
    val TitleLarge = style(22, 28, FontWeight.Normal)
    val TitleMedium = style(16, 24, FontWeight.Medium)
    val TitleSmall = style(14, 20, FontWeight.Medium)

    /**
     * Takes whole numbers and makes them sp: style(16, 24, FontWeight.Normal) gives 16.sp text on
     * 24.sp lines.
     */
    private fun style(size: Int, lineHeight: Int, weight: FontWeight) =
        TextStyle(fontSize = size.sp, lineHeight = lineHeight.sp, fontWeight = weight)
}
