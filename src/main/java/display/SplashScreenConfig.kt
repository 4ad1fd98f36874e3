/*
 * Describes a splash screen by drawable resource IDs, with optional color resources and a top
 * padding defaulting to zero.
 */
package display

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class SplashScreenConfig(
    @DrawableRes val splashScreenDrawableResource: Int,
    @DrawableRes val splashImageResource: Int,
    @ColorRes val backgroundColor: Int? = null,
    @ColorRes val splashImageTintColor: Int? = null,
    val topPadding: Int = 0,
)
