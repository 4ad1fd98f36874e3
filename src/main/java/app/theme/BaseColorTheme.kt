/*
 * Holds one BaseColors set in a single Compose snapshot state and exposes each colour as a getter
 * that reads through that state, so any read during composition subscribes the caller to the whole
 * set. BaseTheme.colors hands out the instance provided through localBaseColors; readers such as
 * the design-system Text (contentPrimary) and AppRippleTheme (rippleColor, rippleContentColor) go
 * through these getters. copy makes a second, independent holder starting from the current set,
 * and update makes this holder take another holder's set, so the swap happens inside an object
 * callers already hold.
 */
package app.theme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * The colours BaseTheme provides: one object whose set is replaced by [update], so readers of a slot
 * recompose when the set changes while the provided object keeps its identity.
 */
@Stable
class BaseColorTheme(colors: BaseColors) {

    /**
     * Because this is one state for the whole set, replacing it invalidates every reader of any
     * getter, even when that reader's colour is the same in both sets. There is no per-colour
     * setter; the only way to change a colour is to replace the set through update. With the
     * default structural equality of mutableStateOf, assigning a set that equals the current one
     * by equals() changes nothing and recomposes no one.
     */
    private var values by mutableStateOf(colors)

    /**
     * Each getter reads values on every call rather than keeping the colour from construction, so
     * after update the same property returns the new set's colour with no change at the call site.
     */
    val backgroundPrimary: Color get() = values.backgroundPrimary
    val backgroundSecondary: Color get() = values.backgroundSecondary
    val backgroundTertiary: Color get() = values.backgroundTertiary
    val border: Color get() = values.border
    val contentPrimary: Color get() = values.contentPrimary
    val contentOnStrong: Color get() = values.contentOnStrong
    val surface: Color get() = values.surface
    val backgroundAccent: Color get() = values.backgroundAccent
    val secondaryBackground: Color get() = values.secondaryBackground
    val borderDefault: Color get() = values.borderDefault
    val disabledBackground: Color get() = values.disabledBackground
    val backgroundNegative: Color get() = values.backgroundNegative
    val backgroundColor: Color get() = values.backgroundColor
    val borderHover: Color get() = values.borderHover
    val contentSecondary: Color get() = values.contentSecondary
    val contentOnColor: Color get() = values.contentOnColor
    val progressTrackColor: Color get() = values.progressTrackColor
    val iconSecondary: Color get() = values.iconSecondary
    val textPrimary: Color get() = values.textPrimary
    val alwaysDark: Color get() = values.alwaysDark
    val contentAccent: Color get() = values.contentAccent
    val contentNegative: Color get() = values.contentNegative
    val backgroundWarning: Color get() = values.backgroundWarning
    val contentPositive: Color get() = values.contentPositive
    /**
     * AppRippleTheme passes this to RippleTheme.defaultRippleAlpha, so it shapes ripple alpha, not
     * ripple colour.
     */
    val rippleContentColor: Color get() = values.rippleContentColor
    val backgroundPositive: Color get() = values.backgroundPositive
    val backgroundLightPositive: Color get() = values.backgroundLightPositive
    val backgroundLightNegative: Color get() = values.backgroundLightNegative
    /**
     * AppRippleTheme returns this as the ripple colour, read at call time so a replaced set
     * changes ripples too.
     */
    val rippleColor: Color get() = values.rippleColor
    val negativeHighlight: Color get() = values.negativeHighlight
    val base1: Color get() = values.base1
    val background: Color get() = values.background
    val divider: Color get() = values.divider
    val tertiaryBackground: Color get() = values.tertiaryBackground
    val scrimColor: Color get() = values.scrimColor
    val negative: Color get() = values.negative
    val accent: Color get() = values.accent
    val borderFocused: Color get() = values.borderFocused
    val backgroundLightAccent: Color get() = values.backgroundLightAccent
    val contentWarning: Color get() = values.contentWarning
    val tertiaryButtonBackground: Color get() = values.tertiaryButtonBackground
    val textColor: Color get() = values.textColor
    val activeContentIconSecondary: Color get() = values.activeContentIconSecondary
    val iconPrimary: Color get() = values.iconPrimary
    val primaryContent: Color get() = values.primaryContent
    val protectedBackground: Color get() = values.protectedBackground
    val contentDisabled: Color get() = values.contentDisabled
    val tertiaryButtonDisabledBackground: Color get() = values.tertiaryButtonDisabledBackground
    val disabledContent: Color get() = values.disabledContent
    val alwaysLightContent: Color get() = values.alwaysLightContent
    val alwaysLight: Color get() = values.alwaysLight
    val borderDisabled: Color get() = values.borderDisabled
    val borderHighlight: Color get() = values.borderHighlight
    val primaryBackground: Color get() = values.primaryBackground
    val destructiveContent: Color get() = values.destructiveContent
    val borderSelected: Color get() = values.borderSelected
    val selectionColor: Color get() = values.selectionColor
    val iconTint: Color get() = values.iconTint
    val destructivePrimaryContent: Color get() = values.destructivePrimaryContent
    val tertiaryButtonDisabledContent: Color get() = values.tertiaryButtonDisabledContent
    val secondaryBackgroundUpdated: Color get() = values.secondaryBackgroundUpdated
    val disabled: Color get() = values.disabled
    val borderReadOnly: Color get() = values.borderReadOnly
    val destructiveBackground: Color get() = values.destructiveBackground
    val positiveHighlight: Color get() = values.positiveHighlight
    val progressColor: Color get() = values.progressColor
    val inverse: Color get() = values.inverse
    val fillPrimary: Color get() = values.fillPrimary
    /**
     * Like the colours, this flag comes from the current set, so it follows update.
     */
    val isDark: Boolean get() = values.isDark

    // Other names the callers read for the same slots.
    val alwaysLightBackground: Color get() = values.alwaysLight
    /**
     * These names read other slots rather than their own, so editing inverse in a set moves both
     * inverse and backgroundStrong; there is no separate value to set.
     */
    val backgroundStrong: Color get() = values.inverse
    val backgroundLightWarning: Color get() = values.backgroundWarning
    val primaryAction: Color get() = values.contentAccent
    val secondaryContent: Color get() = values.contentPrimary
    val contentColor: Color get() = values.contentPrimary
    val positive: Color get() = values.contentPositive
    /**
     * gray10 is borderSelected under another name, not a fixed grey; a set with a different
     * borderSelected changes it too.
     */
    val gray10: Color get() = values.borderSelected

    /**
     * The new holder has its own state but starts from the same BaseColors reference; a later
     * update on either holder leaves the other unchanged.
     */
    fun copy(): BaseColorTheme = BaseColorTheme(values)

    /**
     * Takes only the set other holds now; later updates to other do not reach this holder. Readers
     * of this instance recompose, while the object itself keeps its identity.
     */
    fun update(other: BaseColorTheme) {
        values = other.values
    }
}
