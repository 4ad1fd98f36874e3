/*
 * Binds a DrawableIconViewModel onto one DrawableIconView and ignores every other view model type.
 */
package navigation.icons

import app.mapmarker2.MarkerDisplayViewModel
import app.mapmarker2.MarkerViewHolder
import com.zalrilix.android.nav.DrawableIconView

/**
 * Presentation logic for drawable icon
 */
class DrawableIconPresenter(private val iconView: DrawableIconView) : MarkerViewHolder<DrawableIconView> {
    override fun getView(): DrawableIconView = iconView

    override fun bind(viewModel: MarkerDisplayViewModel) {
        (viewModel as? DrawableIconViewModel)?.run {
            iconView.setIcon(icon)
            iconView.setSize(size)
            // Runs after both setters, so the refresh uses the icon and size just set.
            iconView.updateIcon()
        }
    }
}
