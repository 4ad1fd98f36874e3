package com.zalrilix.ui.core.snackbar

import com.uber.model.core.generated.types.common.ui.PlatformCornerRadiusValue
import com.uber.model.core.generated.types.common.ui.PlatformCornerRadiusValueUnionType
import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.generated.types.common.ui.PlatformDimensionUnionType
import com.uber.model.core.generated.types.common.ui.PlatformRoundedCorners
import com.uber.model.core.generated.types.common.ui.PlatformSize
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit
import com.uber.model.core.generated.types.common.ui_component.IllustrationViewModel
import com.uber.model.core.generated.types.common.ui_component.IllustrationViewModelStyle
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichContentMode
import com.uber.model.core.generated.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.types.common.ui_component.URLImage

/**
 * The rest of [SnackbarIconHelper]: its illustration builders (nothing calls them; they name model
 * members and types that no file declares, so this piece stays out of the build).
 */
internal object SnackbarIconHelper {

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
        model = RichIllustration(
            illustration = PlatformIllustration(
                URLImageValue = URLImage(imageUrl = imageUrl)
            ),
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
        size = PlatformSize(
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
