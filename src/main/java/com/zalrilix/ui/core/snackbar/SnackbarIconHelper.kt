package com.zalrilix.ui.core.snackbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.accessibility.AccessibilityManager
import icons.IconDefaults
import icons.IconSet
import icons.IconSet.IconName
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.ui.core.tintWithColorStateList
import experiments.ExperimentClient
import com.zalrilix.presidio.freight.R
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformCornerRadiusValue
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformCornerRadiusValueUnionType
import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.generated.types.common.ui.PlatformDimensionUnionType
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformRoundedCorners
import com.uber.model.core.generated.types.common.ui.PlatformSize
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit
import com.uber.model.core.generated.types.common.ui_component.IllustrationViewModel
import com.uber.model.core.generated.types.common.ui_component.IllustrationViewModelStyle
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichContentMode
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.types.common.ui_component.URLImage

/**
 * Utility functions for snackbar icon loading and visual effects.
 */
internal object SnackbarIconHelper {

    /**
     * Cached result of whether outlined icons feature is enabled.
     */
    private var outlinedIconsEnabled: Boolean? = null

    /**
     * Loads an icon drawable from the icon set and applies inverse color tint.
     *
     * @receiver The context for loading resources.
     * @param icon The icon name to load.
     * @return The loaded and tinted drawable, or null if not found.
     */
    fun Context.loadIcon(icon: IconName): Drawable? {
        // Resolve outlined icons flag from experiment
        if (outlinedIconsEnabled == null) {
            // The experiment is queried only while the cached value is null; once set, every later
            // call reuses it for the life of this object, so a flag change is not picked up until
            // the process restarts.
            val loadOutlinedIconsFlag = {
                outlinedIconsEnabled = ExperimentClient.AnalyticsFeatureProvider
                    .from(this)
                    .parameters()
                    .getBoolean("eats_platform_mobile", "outlined_base_icons")
            }
            // Runs the lambda right away, so the cache is filled before the branch below reads it.
            loadOutlinedIconsFlag()
        }

        // Try loading with style if outlined icons enabled
        val baseDrawable = if (outlinedIconsEnabled == true) {
            // The outlined path passes IconDefaults.DEFAULT_STYLE explicitly; the other path uses
            // the overload without a style argument.
            IconSet.getIconDrawable(
                this,
                icon.name,
                IconDefaults.DEFAULT_STYLE,
                IconSet.ICON_NOT_AVAILABLE
            )
        } else {
            IconSet.getIconDrawable(
                this,
                icon.name,
                IconSet.ICON_NOT_AVAILABLE
            )
        }

        // A null result from the icon set passes through untouched, so only a found drawable is
        // tinted.
        return baseDrawable?.tintIcon(this)
    }

    /**
     * Applies inverse color tint to an icon drawable.
     *
     * @param context The context for resolving theme tokens.
     * @return The tinted drawable.
     */
    fun Drawable.tintIcon(context: Context): Drawable {
        // The color is resolved from the theme of the given context on every call, so one drawable
        // tinted under different themes gets different colors.
        val iconInverse = context.resolveAttr(R.attr.contentInversePrimary)?.colorStateList
        return tintWithColorStateList(iconInverse)
    }

    /**
     * Checks if accessibility touch exploration is enabled.
     *
     * @return True if accessibility touch exploration is enabled.
     */
    fun Context.isTouchExplorationEnabled(): Boolean {
        val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // Both accessibility and touch exploration must be on; a missing or
        // non-AccessibilityManager service yields false.
        return am?.isEnabled == true && am.isTouchExplorationEnabled
    }

    /**
     * Tests if a flag is set in the given flags.
     *
     * @param flags The flags to check.
     * @param flag The flag to test.
     * @return True if the flag is set, false otherwise.
     */
    fun hasFlags(flags: Int, flag: Int): Boolean {
        // True only when every bit of flag is set. For example, flags 0b0110 with flag 0b0010 is
        // true, but with flag 0b0011 it is false. A flag of 0 is always true.
        return (flags and flag) == flag
    }


    /**
     * Creates an IllustrationViewModel with a URL image and default styling.
     *
     * @param imageUrl The URL of the image to display.
     * @param contentMode The content mode for the image.
     * @return An IllustrationViewModel configured with the URL image.
     */
    fun createIllustrationViewModel(
        imageUrl: String,
        contentMode: RichContentMode = RichContentMode.SCALE_ASPECT_FILL,
    ): IllustrationViewModel = IllustrationViewModel(
        content = RichIllustration(
            illustration = PlatformIllustration.createUrlImage(URLImage(dayImageUrl = imageUrl)),
            contentMode = contentMode
        ),
        style = createIllustrationStyle()
    )

    /**
     * Creates a default style for the illustration view model.
     *
     * @return The default illustration style.
     */
    private fun createIllustrationStyle(): IllustrationViewModelStyle = IllustrationViewModelStyle(
        dimensions = PlatformSize(
            PlatformDimension(
                spacingValue = PlatformSpacingUnit.SPACING_UNIT_6X,
                type = PlatformDimensionUnionType.SPACING_VALUE,
            ),
            PlatformDimension(
                spacingValue = PlatformSpacingUnit.SPACING_UNIT_6X,
                type = PlatformDimensionUnionType.SPACING_VALUE,
            ),
        ),
        roundedCorners = PlatformRoundedCorners(
            PlatformCornerRadiusValue(
                fixed = PlatformDimension(
                    spacingValue = PlatformSpacingUnit.SPACING_UNIT_1X,
                    type = PlatformDimensionUnionType.SPACING_VALUE,
                ),
                type = PlatformCornerRadiusValueUnionType.FIXED,
            ),
            true,
            true,
            true,
            true,
        ),
    )
}
