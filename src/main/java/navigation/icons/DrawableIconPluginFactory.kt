/*
 * Supplies map-marker view holders that draw a Drawable icon. Each holder wraps a new
 * DrawableIconView, and the marker's size comes from the view model's RouteIconMarkerSize.
 * Paddings are always empty and the anchor is centred.
 */
package navigation.icons

import android.content.Context
import app.mapmarker2.MarkerDisplayViewHolderProvider
import app.mapmarker2.MarkerDisplayViewModel
import app.mapmarker2.MarkerViewHolder
import com.zalrilix.android.map.Size
import com.zalrilix.android.map.padding.EdgePadding
import com.zalrilix.android.nav.DrawableIconView

/**
 * Factory for creating drawable icon
 */
class DrawableIconPluginFactory(private val context: Context) : MarkerDisplayViewHolderProvider() {

    override fun createViewHolder(): MarkerViewHolder<DrawableIconView> = DrawableIconPresenter(DrawableIconView(context))

    /**
     * Any view model other than DrawableIconViewModel measures as Size.NO_SIZE instead of failing.
     */
    override fun measure(viewModel: MarkerDisplayViewModel) = (viewModel as? DrawableIconViewModel)?.size?.getSize(context) ?: Size.NO_SIZE

    override fun getContentPadding(viewModel: MarkerDisplayViewModel?) = EdgePadding.EMPTY

    override fun getClusterPadding(viewModel: MarkerDisplayViewModel?) = EdgePadding.EMPTY

    override fun getAnchorOffset(viewModel: MarkerDisplayViewModel?) = CENTER
}
