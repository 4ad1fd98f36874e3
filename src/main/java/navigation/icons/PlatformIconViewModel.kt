package navigation.icons

import app.mapmarker2.MarkerDisplayViewModel
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.android.nav.PlatformIconView
import com.zalrilix.android.nav.RouteIconMarkerSize

/**
 * View model for [PlatformIcon]
 */
class PlatformIconViewModel(
    val icon: PlatformIcon,
    val width: Int,
    val height: Int,
    val inset: Int,
    val backgroundType: PlatformIconView.BackgroundType,
    val size: RouteIconMarkerSize
) : MarkerDisplayViewModel()
