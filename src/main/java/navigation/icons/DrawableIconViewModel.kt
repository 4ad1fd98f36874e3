package navigation.icons

import android.graphics.drawable.Drawable
import app.mapmarker2.MarkerDisplayViewModel
import com.zalrilix.android.nav.RouteIconMarkerSize

/**
 * View model for icon represented with [Drawable].
 */
class DrawableIconViewModel(
    val icon: Drawable,
    val size: RouteIconMarkerSize
) : MarkerDisplayViewModel()
