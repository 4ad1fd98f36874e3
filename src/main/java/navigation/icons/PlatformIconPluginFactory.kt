/*
 * Supplies map-marker view holders for PlatformIcon markers. Each holder wraps a new
 * PlatformIconView, and measuring maps the view model's small or large setting to a precomputed
 * Size. Paddings are always empty and the anchor is centred.
 */
package navigation.icons

import android.content.Context
import app.mapmarker2.MarkerDisplayViewHolderProvider
import app.mapmarker2.MarkerDisplayViewModel
import app.mapmarker2.MarkerViewHolder
import com.zalrilix.android.map.Size
import com.zalrilix.android.map.padding.EdgePadding
import com.zalrilix.android.nav.PlatformIconView
import com.zalrilix.android.nav.RouteIconMarkerSize

/**
 * Factory for creating [PlatformIcon]
 */
class PlatformIconPluginFactory(private val context: Context) : MarkerDisplayViewHolderProvider() {
    /**
     * Both sizes are resolved from the context once, when the factory is built, so measuring a
     * marker needs no lookup.
     */
    private val smallSize: Size = RouteIconMarkerSize.SMALL.getSize(context)
    private val largeSize: Size = RouteIconMarkerSize.LARGE.getSize(context)

    override fun createViewHolder(): MarkerViewHolder<PlatformIconView> = PlatformIconPresenter(PlatformIconView(context))

    /**
     * Inputs that are not a PlatformIconViewModel measure as Size.NO_SIZE. The when has no else
     * branch, so SMALL and LARGE cover every RouteIconMarkerSize value.
     */
    override fun measure(viewModel: MarkerDisplayViewModel): Size = if (viewModel is PlatformIconViewModel) {
        when (viewModel.size) {
            RouteIconMarkerSize.SMALL -> smallSize
            RouteIconMarkerSize.LARGE -> largeSize
        }
    } else {
        Size.NO_SIZE
    }

    override fun getContentPadding(viewModel: MarkerDisplayViewModel?) = EdgePadding.EMPTY

    override fun getClusterPadding(viewModel: MarkerDisplayViewModel?) = EdgePadding.EMPTY

    override fun getAnchorOffset(viewModel: MarkerDisplayViewModel?) = CENTER
}
