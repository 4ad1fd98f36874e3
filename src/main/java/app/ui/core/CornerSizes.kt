package app.ui.core

import androidx.compose.foundation.shape.CornerSize

/** Corner sizes of the design system. */
object CornerSizes {
    /** Fully rounded ends (half the height). */
    val rounded: CornerSize = CornerSize(50)
}
