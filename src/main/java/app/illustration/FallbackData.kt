package app.illustration

import androidx.annotation.DrawableRes

/** What a server image shows when it cannot be drawn: a drawable resource. */
data class FallbackData(
    @DrawableRes val drawable: Int,
)
