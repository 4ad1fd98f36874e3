/*
 * Builds the border, background and content colours of a tag for each palette colour and emphasis
 * level, then picks one of them by tag state. getColor walks a nested when, first over colour and
 * then over emphasis, and fills three ColorSets: inactive, active and disabled. Each slot is
 * resolved through getColorForMode, so the system dark-theme flag decides between a light and a
 * dark palette entry at the moment of the call. The four state getters take that configuration
 * plus the selected and enabled flags and return one slot from one of the three sets. Every
 * function here is composable, so the whole chain must run inside composition.
 */
package app.ui.tag

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.color.ColorSet
import app.ui.color.Emphasis
import app.ui.color.PaletteColor
import app.theme.BaseTheme
import app.theme.ColorPalette

/**
 * The three sets a tag switches between: inactive when enabled but not selected, active when
 * enabled and selected, and disabled whenever the tag is disabled. Each colour is already resolved
 * for one theme when an instance is built, and the fields are read-only. So an instance holds
 * light or dark values, never both, and keeps the theme it was built under until getColor is
 * called again.
 */
internal data class TagColorsConfiguration(
  val inactive: ColorSet,
  val active: ColorSet,
  val disabled: ColorSet
) {

  /**
   * Holds the factory, the theme switch, one disabled-set builder per palette colour and the four
   * state lookups. The private helpers are reached only through getColor.
   */
  internal companion object {
    /**
     * Maps a palette colour and an emphasis to a full configuration. The when is the return value
     * and has no else branch, so each PaletteColor and each Emphasis needs its own arm, and a new
     * value in either type stops this from compiling until an arm is written. Each call reads the
     * dark-theme flag afresh, so a result kept across a theme change, for example in remember
     * without a key, keeps the old palette. Example: Blue with Secondary in light theme yields an
     * inactive border of blueOutline, a background of blueWash and content of blueInk.
     */
    @Composable
    internal fun getColor(tagColor: PaletteColor, tagHierarchy: Emphasis): TagColorsConfiguration {
      return when (tagColor) {
        // Every Primary arm except yellow follows one pattern. When inactive, the colour's ink is
        // the border, set on a fill background with onFill content in light theme. When active,
        // background and content stay the same and only the border changes: to
        // BaseTheme.colors.gray10 in light theme and to the colour's OnFillDark entry in dark
        // theme. In the Primary style, selection is therefore shown by the border alone.
        PaletteColor.Blue -> when (tagHierarchy) {
          // Trace: in dark theme a selected Blue Primary tag gets border blueOnFillDark,
          // background blueFillDark and content blueOnFillDark. The border and the content resolve
          // to the same palette entry.
          Emphasis.Primary -> TagColorsConfiguration(
            inactive = ColorSet(
              border = getColorForMode(
                light = ColorPalette.blueInk,
                dark = ColorPalette.blueOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.blueFill,
                dark = ColorPalette.blueFillDark
              ),
              content = getColorForMode(
                light = ColorPalette.onFill,
                dark = ColorPalette.blueOnFillDark
              )
            ),
            active = ColorSet(
              border = getColorForMode(
                light = BaseTheme.colors.gray10,
                dark = ColorPalette.blueOnFillDark
              ),
              background = getColorForMode(
                light = ColorPalette.blueFill,
                dark = ColorPalette.blueFillDark
              ),
              content = getColorForMode(
                light = ColorPalette.onFill,
                dark = ColorPalette.blueOnFillDark
              )
            ),
            disabled = blueDisabled()
          )

          // Every Secondary arm uses a wash background, ink content and an outline border when
          // inactive. When active, only the border moves: to the fill entry in light theme and to
          // the ActiveOutlineDark entry in dark theme. Here too, background and content are
          // identical between inactive and active.
          Emphasis.Secondary -> TagColorsConfiguration(
            inactive = ColorSet(
              border = getColorForMode(
                light = ColorPalette.blueOutline,
                dark = ColorPalette.blueOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.blueWash,
                dark = ColorPalette.blueWashDark
              ),
              content = getColorForMode(
                light = ColorPalette.blueInk,
                dark = ColorPalette.blueInkDark
              )
            ),
            active = ColorSet(
              border = getColorForMode(
                light = ColorPalette.blueFill,
                dark = ColorPalette.blueActiveOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.blueWash,
                dark = ColorPalette.blueWashDark
              ),
              content = getColorForMode(
                light = ColorPalette.blueInk,
                dark = ColorPalette.blueInkDark
              )
            ),
            disabled = blueDisabled()
          )
        }

        // Green repeats the blue slot pattern entry for entry under green palette names. Both
        // emphasis levels take their disabled set from greenDisabled.
        PaletteColor.Green -> when (tagHierarchy) {
          // ColorPalette.onFill has no colour in its name and is the light Primary content for
          // blue, green, red, orange, purple, gray and magenta. Changing it changes all seven.
          Emphasis.Primary -> TagColorsConfiguration(
            inactive = ColorSet(
              border = getColorForMode(
                light = ColorPalette.greenInk,
                dark = ColorPalette.greenOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.greenFill,
                dark = ColorPalette.greenFillDark
              ),
              content = getColorForMode(
                light = ColorPalette.onFill,
                dark = ColorPalette.greenOnFillDark
              )
            ),
            active = ColorSet(
              border = getColorForMode(
                light = BaseTheme.colors.gray10,
                dark = ColorPalette.greenOnFillDark
              ),
              background = getColorForMode(
                light = ColorPalette.greenFill,
                dark = ColorPalette.greenFillDark
              ),
              content = getColorForMode(
                light = ColorPalette.onFill,
                dark = ColorPalette.greenOnFillDark
              )
            ),
            disabled = greenDisabled()
          )

          // Inactive and active differ only in the border: greenOutline against greenFill in light
          // theme, and greenOutlineDark against greenActiveOutlineDark in dark theme.
          Emphasis.Secondary -> TagColorsConfiguration(
            inactive = ColorSet(
              border = getColorForMode(
                light = ColorPalette.greenOutline,
                dark = ColorPalette.greenOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.greenWash,
                dark = ColorPalette.greenWashDark
              ),
              content = getColorForMode(
                light = ColorPalette.greenInk,
                dark = ColorPalette.greenInkDark
              )
            ),
            active = ColorSet(
              border = getColorForMode(
                light = ColorPalette.greenFill,
                dark = ColorPalette.greenActiveOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.greenWash,
                dark = ColorPalette.greenWashDark
              ),
              content = getColorForMode(
                light = ColorPalette.greenInk,
                dark = ColorPalette.greenInkDark
              )
            ),
            disabled = greenDisabled()
          )
        }

        // Red repeats the same pattern under red names, with redDisabled shared by both emphasis
        // levels.
        PaletteColor.Red -> when (tagHierarchy) {
          Emphasis.Primary -> TagColorsConfiguration(
            inactive = ColorSet(
              border = getColorForMode(
                light = ColorPalette.redInk,
                dark = ColorPalette.redOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.redFill,
                dark = ColorPalette.redFillDark
              ),
              content = getColorForMode(
                light = ColorPalette.onFill,
                dark = ColorPalette.redOnFillDark
              )
            ),
            active = ColorSet(
              border = getColorForMode(
                light = BaseTheme.colors.gray10,
                dark = ColorPalette.redOnFillDark
              ),
              background = getColorForMode(
                light = ColorPalette.redFill,
                dark = ColorPalette.redFillDark
              ),
              content = getColorForMode(
                light = ColorPalette.onFill,
                dark = ColorPalette.redOnFillDark
              )
            ),
            disabled = redDisabled()
          )

          // Trace: a selected, enabled red Secondary tag in light theme shows border redFill,
          // background redWash and content redInk. Unselecting it changes only the border, to
          // redOutline.
          Emphasis.Secondary -> TagColorsConfiguration(
            inactive = ColorSet(
              border = getColorForMode(
                light = ColorPalette.redOutline,
                dark = ColorPalette.redOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.redWash,
                dark = ColorPalette.redWashDark
              ),
              content = getColorForMode(
                light = ColorPalette.redInk,
                dark = ColorPalette.redInkDark
              )
            ),
            active = ColorSet(
              border = getColorForMode(
                light = ColorPalette.redFill,
                dark = ColorPalette.redActiveOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.redWash,
                dark = ColorPalette.redWashDark
              ),
              content = getColorForMode(
                light = ColorPalette.redInk,
                dark = ColorPalette.redInkDark
              )
            ),
            disabled = redDisabled()
          )
        }

        // Orange repeats the same pattern under orange names, with orangeDisabled shared by both
        // emphasis levels.
        PaletteColor.Orange -> when (tagHierarchy) {
          Emphasis.Primary -> TagColorsConfiguration(
            inactive = ColorSet(
              border = getColorForMode(
                light = ColorPalette.orangeInk,
                dark = ColorPalette.orangeOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.orangeFill,
                dark = ColorPalette.orangeFillDark
              ),
              content = getColorForMode(
                light = ColorPalette.onFill,
                dark = ColorPalette.orangeOnFillDark
              )
            ),
            active = ColorSet(
              border = getColorForMode(
                light = BaseTheme.colors.gray10,
                dark = ColorPalette.orangeOnFillDark
              ),
              background = getColorForMode(
                light = ColorPalette.orangeFill,
                dark = ColorPalette.orangeFillDark
              ),
              content = getColorForMode(
                light = ColorPalette.onFill,
                dark = ColorPalette.orangeOnFillDark
              )
            ),
            disabled = orangeDisabled()
          )

          Emphasis.Secondary -> TagColorsConfiguration(
            inactive = ColorSet(
              border = getColorForMode(
                light = ColorPalette.orangeOutline,
                dark = ColorPalette.orangeOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.orangeWash,
                dark = ColorPalette.orangeWashDark
              ),
              content = getColorForMode(
                light = ColorPalette.orangeInk,
                dark = ColorPalette.orangeInkDark
              )
            ),
            active = ColorSet(
              border = getColorForMode(
                light = ColorPalette.orangeFill,
                dark = ColorPalette.orangeActiveOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.orangeWash,
                dark = ColorPalette.orangeWashDark
              ),
              content = getColorForMode(
                light = ColorPalette.orangeInk,
                dark = ColorPalette.orangeInkDark
              )
            ),
            disabled = orangeDisabled()
          )
        }

        // Yellow Primary breaks the pattern in four places. Its inactive border is
        // yellowFillOutline in light theme and yellowActiveOutlineDark in dark theme, instead of
        // the ink and OutlineDark entries. Its dark background is yellowInkDark, not a FillDark
        // entry. Its content uses yellowOnFill and yellowOnFillDark rather than the shared onFill.
        PaletteColor.Yellow -> when (tagHierarchy) {
          // The active dark border here is grayOnFillDark, taken from the gray palette. That entry
          // also supplies gray Primary's dark content and dark active border, so changing it
          // affects both colours.
          Emphasis.Primary -> TagColorsConfiguration(
            inactive = ColorSet(
              border = getColorForMode(
                light = ColorPalette.yellowFillOutline,
                dark = ColorPalette.yellowActiveOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.yellowFill,
                dark = ColorPalette.yellowInkDark
              ),
              content = getColorForMode(
                light = ColorPalette.yellowOnFill,
                dark = ColorPalette.yellowOnFillDark
              )
            ),
            active = ColorSet(
              border = getColorForMode(
                light = BaseTheme.colors.gray10,
                dark = ColorPalette.grayOnFillDark
              ),
              background = getColorForMode(
                light = ColorPalette.yellowFill,
                dark = ColorPalette.yellowInkDark
              ),
              content = getColorForMode(
                light = ColorPalette.yellowOnFill,
                dark = ColorPalette.yellowOnFillDark
              )
            ),
            disabled = yellowDisabled()
          )

          // The active light border is yellowActiveOutline rather than yellowFill. The active dark
          // border, yellowActiveOutlineDark, is the same entry used for the yellow Primary
          // inactive dark border.
          Emphasis.Secondary -> TagColorsConfiguration(
            inactive = ColorSet(
              border = getColorForMode(
                light = ColorPalette.yellowOutline,
                dark = ColorPalette.yellowOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.yellowWash,
                dark = ColorPalette.yellowWashDark
              ),
              content = getColorForMode(
                light = ColorPalette.yellowInk,
                dark = ColorPalette.yellowInkDark
              )
            ),
            active = ColorSet(
              border = getColorForMode(
                light = ColorPalette.yellowActiveOutline,
                dark = ColorPalette.yellowActiveOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.yellowWash,
                dark = ColorPalette.yellowWashDark
              ),
              content = getColorForMode(
                light = ColorPalette.yellowInk,
                dark = ColorPalette.yellowInkDark
              )
            ),
            disabled = yellowDisabled()
          )
        }

        // Purple repeats the same pattern under purple names, with purpleDisabled shared by both
        // emphasis levels.
        PaletteColor.Purple -> when (tagHierarchy) {
          Emphasis.Primary -> TagColorsConfiguration(
            inactive = ColorSet(
              border = getColorForMode(
                light = ColorPalette.purpleInk,
                dark = ColorPalette.purpleOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.purpleFill,
                dark = ColorPalette.purpleFillDark
              ),
              content = getColorForMode(
                light = ColorPalette.onFill,
                dark = ColorPalette.purpleOnFillDark
              )
            ),
            active = ColorSet(
              border = getColorForMode(
                light = BaseTheme.colors.gray10,
                dark = ColorPalette.purpleOnFillDark
              ),
              background = getColorForMode(
                light = ColorPalette.purpleFill,
                dark = ColorPalette.purpleFillDark
              ),
              content = getColorForMode(
                light = ColorPalette.onFill,
                dark = ColorPalette.purpleOnFillDark
              )
            ),
            disabled = purpleDisabled()
          )

          Emphasis.Secondary -> TagColorsConfiguration(
            inactive = ColorSet(
              border = getColorForMode(
                light = ColorPalette.purpleOutline,
                dark = ColorPalette.purpleOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.purpleWash,
                dark = ColorPalette.purpleWashDark
              ),
              content = getColorForMode(
                light = ColorPalette.purpleInk,
                dark = ColorPalette.purpleInkDark
              )
            ),
            active = ColorSet(
              border = getColorForMode(
                light = ColorPalette.purpleFill,
                dark = ColorPalette.purpleActiveOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.purpleWash,
                dark = ColorPalette.purpleWashDark
              ),
              content = getColorForMode(
                light = ColorPalette.purpleInk,
                dark = ColorPalette.purpleInkDark
              )
            ),
            disabled = purpleDisabled()
          )
        }

        // Gray repeats the same pattern under gray names. Its disabled set comes from
        // greyDisabled, which is spelled with an e.
        PaletteColor.Gray -> when (tagHierarchy) {
          Emphasis.Primary -> TagColorsConfiguration(
            inactive = ColorSet(
              border = getColorForMode(
                light = ColorPalette.grayInk,
                dark = ColorPalette.grayOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.grayFill,
                dark = ColorPalette.grayFillDark
              ),
              content = getColorForMode(
                light = ColorPalette.onFill,
                dark = ColorPalette.grayOnFillDark
              )
            ),
            active = ColorSet(
              border = getColorForMode(
                light = BaseTheme.colors.gray10,
                dark = ColorPalette.grayOnFillDark
              ),
              background = getColorForMode(
                light = ColorPalette.grayFill,
                dark = ColorPalette.grayFillDark
              ),
              content = getColorForMode(
                light = ColorPalette.onFill,
                dark = ColorPalette.grayOnFillDark
              )
            ),
            disabled = greyDisabled()
          )

          Emphasis.Secondary -> TagColorsConfiguration(
            inactive = ColorSet(
              border = getColorForMode(
                light = ColorPalette.grayOutline,
                dark = ColorPalette.grayOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.grayWash,
                dark = ColorPalette.grayWashDark
              ),
              content = getColorForMode(
                light = ColorPalette.grayInk,
                dark = ColorPalette.grayInkDark
              )
            ),
            active = ColorSet(
              border = getColorForMode(
                light = ColorPalette.grayFill,
                dark = ColorPalette.grayActiveOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.grayWash,
                dark = ColorPalette.grayWashDark
              ),
              content = getColorForMode(
                light = ColorPalette.grayInk,
                dark = ColorPalette.grayInkDark
              )
            ),
            disabled = greyDisabled()
          )
        }

        // Magenta repeats the same pattern and is the last colour arm; the when has no fallback
        // after it.
        PaletteColor.Magenta -> when (tagHierarchy) {
          Emphasis.Primary -> TagColorsConfiguration(
            inactive = ColorSet(
              border = getColorForMode(
                light = ColorPalette.magentaInk,
                dark = ColorPalette.magentaOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.magentaFill,
                dark = ColorPalette.magentaFillDark
              ),
              content = getColorForMode(
                light = ColorPalette.onFill,
                dark = ColorPalette.magentaOnFillDark
              )
            ),
            active = ColorSet(
              border = getColorForMode(
                light = BaseTheme.colors.gray10,
                dark = ColorPalette.magentaOnFillDark
              ),
              background = getColorForMode(
                light = ColorPalette.magentaFill,
                dark = ColorPalette.magentaFillDark
              ),
              content = getColorForMode(
                light = ColorPalette.onFill,
                dark = ColorPalette.magentaOnFillDark
              )
            ),
            disabled = magentaDisabled()
          )

          Emphasis.Secondary -> TagColorsConfiguration(
            inactive = ColorSet(
              border = getColorForMode(
                light = ColorPalette.magentaOutline,
                dark = ColorPalette.magentaOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.magentaWash,
                dark = ColorPalette.magentaWashDark
              ),
              content = getColorForMode(
                light = ColorPalette.magentaInk,
                dark = ColorPalette.magentaInkDark
              )
            ),
            active = ColorSet(
              border = getColorForMode(
                light = ColorPalette.magentaFill,
                dark = ColorPalette.magentaActiveOutlineDark
              ),
              background = getColorForMode(
                light = ColorPalette.magentaWash,
                dark = ColorPalette.magentaWashDark
              ),
              content = getColorForMode(
                light = ColorPalette.magentaInk,
                dark = ColorPalette.magentaInkDark
              )
            ),
            disabled = magentaDisabled()
          )
        }
      }
    }

    // Picks the dark variant while the system is in dark theme.
    @Composable
    private fun getColorForMode(light: Color, dark: Color): Color =
      if (isSystemInDarkTheme()) dark else light

    /**
     * Each disabled builder resolves border and background to the same wash entry, so the border
     * does not stand apart from the fill. Content is the Faded entry in light theme and, for every
     * colour except yellow, the FillDark entry in dark theme. One set serves both Primary and
     * Secondary, so a disabled tag looks the same at either emphasis. The arguments are named, so
     * passing them in a different order than in getColor changes nothing.
     */
    @Composable
    private fun greyDisabled() = ColorSet(
      border = getColorForMode(
        light = ColorPalette.grayWash,
        dark = ColorPalette.grayWashDark
      ),
      content = getColorForMode(
        light = ColorPalette.grayFaded,
        dark = ColorPalette.grayFillDark
      ),
      background = getColorForMode(
        light = ColorPalette.grayWash,
        dark = ColorPalette.grayWashDark
      )
    )

    /**
     * In dark theme the disabled content, blueFillDark, is the same entry that blue Primary uses
     * as its enabled background.
     */
    @Composable
    private fun blueDisabled() = ColorSet(
      border = getColorForMode(
        light = ColorPalette.blueWash,
        dark = ColorPalette.blueWashDark
      ),
      content = getColorForMode(
        light = ColorPalette.blueFaded,
        dark = ColorPalette.blueFillDark
      ),
      background = getColorForMode(
        light = ColorPalette.blueWash,
        dark = ColorPalette.blueWashDark
      )
    )

    /**
     * Same shape as the other builders: magentaWash in both the border and background slots, with
     * magentaFaded or magentaFillDark as content.
     */
    @Composable
    private fun magentaDisabled() = ColorSet(
      border = getColorForMode(
        light = ColorPalette.magentaWash,
        dark = ColorPalette.magentaWashDark
      ),
      content = getColorForMode(
        light = ColorPalette.magentaFaded,
        dark = ColorPalette.magentaFillDark
      ),
      background = getColorForMode(
        light = ColorPalette.magentaWash,
        dark = ColorPalette.magentaWashDark
      )
    )

    /**
     * Same shape: purpleWash in both the border and background slots, with purpleFaded or
     * purpleFillDark as content.
     */
    @Composable
    private fun purpleDisabled() = ColorSet(
      border = getColorForMode(
        light = ColorPalette.purpleWash,
        dark = ColorPalette.purpleWashDark
      ),
      content = getColorForMode(
        light = ColorPalette.purpleFaded,
        dark = ColorPalette.purpleFillDark
      ),
      background = getColorForMode(
        light = ColorPalette.purpleWash,
        dark = ColorPalette.purpleWashDark
      )
    )

    /**
     * Same shape: orangeWash in both the border and background slots, with orangeFaded or
     * orangeFillDark as content.
     */
    @Composable
    private fun orangeDisabled() = ColorSet(
      border = getColorForMode(
        light = ColorPalette.orangeWash,
        dark = ColorPalette.orangeWashDark
      ),
      content = getColorForMode(
        light = ColorPalette.orangeFaded,
        dark = ColorPalette.orangeFillDark
      ),
      background = getColorForMode(
        light = ColorPalette.orangeWash,
        dark = ColorPalette.orangeWashDark
      )
    )

    /**
     * Same shape: greenWash in both the border and background slots, with greenFaded or
     * greenFillDark as content.
     */
    @Composable
    private fun greenDisabled() = ColorSet(
      border = getColorForMode(
        light = ColorPalette.greenWash,
        dark = ColorPalette.greenWashDark
      ),
      content = getColorForMode(
        light = ColorPalette.greenFaded,
        dark = ColorPalette.greenFillDark
      ),
      background = getColorForMode(
        light = ColorPalette.greenWash,
        dark = ColorPalette.greenWashDark
      )
    )

    /**
     * This is the only disabled builder whose dark content is a dedicated faded entry,
     * yellowFadedDark, rather than a FillDark entry.
     */
    @Composable
    private fun yellowDisabled() = ColorSet(
      border = getColorForMode(
        light = ColorPalette.yellowWash,
        dark = ColorPalette.yellowWashDark
      ),
      content = getColorForMode(
        light = ColorPalette.yellowFaded,
        dark = ColorPalette.yellowFadedDark
      ),
      background = getColorForMode(
        light = ColorPalette.yellowWash,
        dark = ColorPalette.yellowWashDark
      )
    )

    /**
     * Same shape: redWash in both the border and background slots, with redFaded or redFillDark as
     * content.
     */
    @Composable
    private fun redDisabled() = ColorSet(
      border = getColorForMode(
        light = ColorPalette.redWash,
        dark = ColorPalette.redWashDark
      ),
      content = getColorForMode(
        light = ColorPalette.redFaded,
        dark = ColorPalette.redFillDark
      ),
      background = getColorForMode(
        light = ColorPalette.redWash,
        dark = ColorPalette.redWashDark
      )
    )

    /**
     * Picks the background by state, with disabled tested first. A tag that is both selected and
     * disabled, for example isSelected true and isEnabled false, gets color.disabled.background.
     * The selected flag matters only while the tag is enabled. All four getters use this same
     * order, so they must be changed together, or one tag could mix slots from different sets.
     */
    @Composable
    fun getBackgroundColorForState(
      color: TagColorsConfiguration,
      isSelected: Boolean,
      isEnabled: Boolean
    ): Color {
      return when {
        !isEnabled -> color.disabled.background

        // Reached only when the tag is enabled, so selection can never override the disabled look.
        isSelected -> color.active.background

        else -> color.inactive.background
      }
    }

    /**
     * Follows the same precedence as the background getter, but reads icon. No ColorSet built in
     * this file passes an icon argument, so its value is decided inside ColorSet rather than by
     * any entry chosen in getColor.
     */
    @Composable
    fun getIconColorForState(
      color: TagColorsConfiguration,
      isSelected: Boolean,
      isEnabled: Boolean
    ): Color {
      return when {
        !isEnabled -> color.disabled.icon

        isSelected -> color.active.icon

        else -> color.inactive.icon
      }
    }

    /**
     * Follows the same precedence as the other getters. Example: an enabled, unselected Gray
     * Primary tag in light theme returns ColorPalette.onFill, and the same tag when selected also
     * returns onFill, because Primary content does not change with selection.
     */
    @Composable
    fun getContentColorForState(
      color: TagColorsConfiguration,
      isSelected: Boolean,
      isEnabled: Boolean
    ): Color {
      return when {
        !isEnabled -> color.disabled.content

        isSelected -> color.active.content

        else -> color.inactive.content
      }
    }

    /**
     * The border is the slot that most often differs between states. For a light-theme Blue
     * Primary tag, it returns BaseTheme.colors.gray10 when selected, blueInk when unselected, and
     * blueWash when disabled, whatever the selected flag.
     */
    @Composable
    fun getBorderColorForState(
      color: TagColorsConfiguration,
      isSelected: Boolean,
      isEnabled: Boolean
    ): Color {
      return when {
        !isEnabled -> color.disabled.border

        // For Secondary tags, this branch turns the outline entry into the fill or
        // ActiveOutlineDark entry. It is the only visible change selection makes.
        isSelected -> color.active.border

        else -> color.inactive.border
      }
    }
  }
}
