package com.zalrilix.ui.core.snackbar

import android.graphics.drawable.Drawable
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.zalrilix.presidio.freight.R

/**
 * Base visual configuration for a snackbar, used to apply styles to the snackbars
 * Snackbars can be of type either [SnackbarType.CUSTOM] or a predefined type like
 * [SnackbarType.SUCCESS] defaults or [SnackbarType.LOADING] with predefined icons and types to be
 * configured/added directly to the snackbars
 *
 * other snackbar config is added such as [customBackgroundColor], [customTextColor],
 * [customIconColor], [buttonText], [snackbarPosition]
 *
 * @param snackbarType tells us how the snackbar should behave and be drawn in the UI
 * @param message is the message shown in the snackbar
 * @param icon is the optional leading icon shown in the snackbar
 * buttonText is optional call to action text in the snackbar
 *
 * - snackbarElevation is the dimension resource of the elevation
 * - snackbarPosition is the gravity, whether the snackbar shown top or bottom of the screen
 * - customBackgroundColor is the background color applied to the snackbar
 * - customTextColor is the text color applied to the snackbar
 * - customIconColor is the tint applied to the custom leading icon
 */
data class SnackbarViewModel2 @JvmOverloads constructor(
    val snackbarType: SnackbarType,
    val message: CharSequence,
    val icon: Drawable? = null,
    val buttonText: String? = null,
    val snackbarPosition: Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL,
    @ColorInt val customBackgroundColor: Int? = null,
    @ColorInt val customTextColor: Int? = null,
    @ColorInt val customIconColor: Int? = null,
    @DimenRes val snackbarElevation: Int = R.dimen.ub__base_snackbar_default_elevation,
    val imageUrl: String? = null,
    val richIllustration: RichIllustration? = null
)
