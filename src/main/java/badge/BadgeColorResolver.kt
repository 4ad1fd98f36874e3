/*
 * Maps a BadgeColor to pairs of badge background and foreground colours, all read from
 * BaseTheme.colors. Three emphasis levels exist: primary uses strong fills, secondary uses light
 * fills with text in the same tone, and tertiary takes no colour argument at all. dotNotification
 * returns a single background colour, matching primary's fills, because a dot has no content to
 * colour.
 */
package badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.BaseTheme
import badge.model.BadgeColor

data class BadgeColorResolver(
    val background: Color,
    val contentColor: Color
) {
    companion object {
        /**
         * Strong fills; Default pairs with contentOnStrong, while Accent, Negative and Positive
         * share contentOnColor.
         */
        @Composable
        fun primary(color: BadgeColor): BadgeColorResolver {
            return when (color) {
                BadgeColor.Default -> BadgeColorResolver(
                    background = BaseTheme.colors.backgroundStrong(),
                    contentColor = BaseTheme.colors.contentOnStrong()
                )

                BadgeColor.Accent -> BadgeColorResolver(
                    background = BaseTheme.colors.backgroundAccent(),
                    contentColor = BaseTheme.colors.contentOnColor()
                )

                BadgeColor.Negative -> BadgeColorResolver(
                    background = BaseTheme.colors.backgroundNegative(),
                    contentColor = BaseTheme.colors.contentOnColor()
                )

                BadgeColor.Positive -> BadgeColorResolver(
                    background = BaseTheme.colors.backgroundPositive(),
                    contentColor = BaseTheme.colors.contentOnColor()
                )

                // Warning pairs its fill with contentPrimary instead of contentOnColor, the only
                // primary tone to do so.
                BadgeColor.Warning -> BadgeColorResolver(
                    background = BaseTheme.colors.backgroundWarning(),
                    contentColor = BaseTheme.colors.contentPrimary()
                )
            }
        }

        /**
         * Light fills with content tinted in the same tone, for example Negative gives
         * backgroundLightNegative with contentNegative; Default instead uses backgroundSecondary
         * with contentPrimary.
         */
        @Composable
        fun secondary(color: BadgeColor): BadgeColorResolver {
            return when (color) {
                BadgeColor.Default -> BadgeColorResolver(
                    background = BaseTheme.colors.backgroundSecondary(),
                    contentColor = BaseTheme.colors.contentPrimary()
                )

                BadgeColor.Accent -> BadgeColorResolver(
                    background = BaseTheme.colors.backgroundLightAccent(),
                    contentColor = BaseTheme.colors.contentAccent()
                )

                BadgeColor.Negative -> BadgeColorResolver(
                    background = BaseTheme.colors.backgroundLightNegative(),
                    contentColor = BaseTheme.colors.contentNegative()
                )

                BadgeColor.Positive -> BadgeColorResolver(
                    background = BaseTheme.colors.backgroundLightPositive(),
                    contentColor = BaseTheme.colors.contentPositive()
                )

                BadgeColor.Warning -> BadgeColorResolver(
                    background = BaseTheme.colors.backgroundLightWarning(),
                    contentColor = BaseTheme.colors.contentWarning()
                )
            }
        }

        /**
         * Takes no BadgeColor, so every tone renders alike with backgroundTertiary and
         * contentPrimary.
         */
        @Composable
        fun tertiary(): BadgeColorResolver {
            return BadgeColorResolver(
                background = BaseTheme.colors.backgroundTertiary(),
                contentColor = BaseTheme.colors.contentPrimary()
            )
        }

        /**
         * Returns only one Color, the same fill primary picks for each tone, for a badge that
         * shows no content.
         */
        @Composable
        fun dotNotification(color: BadgeColor): Color {
            return when (color) {
                BadgeColor.Default -> BaseTheme.colors.backgroundStrong()
                BadgeColor.Accent -> BaseTheme.colors.backgroundAccent()
                BadgeColor.Negative -> BaseTheme.colors.backgroundNegative()
                BadgeColor.Positive -> BaseTheme.colors.backgroundPositive()
                BadgeColor.Warning -> BaseTheme.colors.backgroundWarning()
            }
        }
    }
}
