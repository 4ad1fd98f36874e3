/*
 * Copies a PlatformIconViewModel's fields onto one PlatformIconView and does nothing for other
 * view model types.
 */
package navigation.icons

import app.mapmarker2.MarkerDisplayViewModel
import app.mapmarker2.MarkerViewHolder
import com.zalrilix.android.nav.PlatformIconView

/**
 * Presentation logic for [PlatformIcon]
 */
class PlatformIconPresenter(private val platformIconView: PlatformIconView) : MarkerViewHolder<PlatformIconView> {
    override fun getView(): PlatformIconView = platformIconView

    override fun bind(viewModel: MarkerDisplayViewModel) {
        (viewModel as? PlatformIconViewModel)?.run {
            platformIconView.setBackgroundType(backgroundType)
            platformIconView.setFillColor(width)
            platformIconView.setIconColor(height)
            platformIconView.setStrokeColor(inset)
            platformIconView.setIcon(icon)
            platformIconView.setSize(size)
            // Called only after every setter, so the refresh picks up all the values just set.
            platformIconView.updateIcon()
        }
    }
}
