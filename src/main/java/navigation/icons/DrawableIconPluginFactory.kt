package navigation.icons

import android.content.Context
import app.mapmarker2.MarkerDisplayViewHolderProvider
import app.mapmarker2.MarkerDisplayViewModel
import app.mapmarker2.MarkerViewHolder
import com.zalrilix.android.map.padding.EdgePadding
import com.zalrilix.android.nav.DrawableIconView

/**
 * Factory for creating drawable icon
 */
class DrawableIconPluginFactory(private val context: Context) : MarkerDisplayViewHolderProvider() {

    override fun createPresenter(): MarkerViewHolder<DrawableIconView> = DrawableIconPresenter(DrawableIconView(context))

    /**
     * The size is resolved from context on every call; other view model types get NO_SIZE.
     */
    override fun getSize(viewModel: MarkerDisplayViewModel) = (viewModel as? DrawableIconViewModel)?.size?.getSize(context) ?: this.NO_SIZE

    override fun getPadding(viewModel: MarkerDisplayViewModel?) = EdgePadding.EMPTY

    override fun getMargin(viewModel: MarkerDisplayViewModel?) = EdgePadding.EMPTY

    /**
     * With no padding or margin, the center anchor places the icon centered on its position.
     */
    override fun getAnchorPoint(viewModel: MarkerDisplayViewModel?) = ANCHOR_POINT_CENTER
}
