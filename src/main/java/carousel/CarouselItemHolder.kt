/*
 * Describes one carousel page for the grid adapter: how its view is created, how data is bound
 * into it and which view type it shares with other items. createView asks the plugin factory for a
 * view built from this item's context, falls back to a stub card when none is returned, configures
 * it for the carousel and sizes it to a computed width and the parent's height. getViewTypeKey
 * asks the same factory for the plugin class, so items resolving to the same class can reuse each
 * other's views. bindView later fills a created or recycled view with the item data and its
 * adapter position.
 */
package carousel

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.grid.ViewHolderScope as l_2
import display.messaging.carousel.CarouselItemView
import display.messaging.carousel.CarouselItemViewContext
import display.messaging.carousel.StubCarouselCardView
import com.uber.display_messaging.surface.carousel.CarouselParameters
import com.uber.display_messaging.surface.carousel.CarouselPluginFactory
import carousel.DeviceUtils
import ui.grid.GridAdapter
import ui.grid.ViewTypeKey
import com.zalrilix.presidio.freight.R

class CarouselItemHolder(
    val context: CarouselItemViewContext,
    private val parameters: CarouselParameters,
    private val lanneRaCarouselItemPluginPoint: CarouselPluginFactory,
    private val listener: CarouselItemView.Listener,
    private val fullWidth: Boolean,
    private val isSingle: Boolean, // whether or not the list of carousel items have a single item.
    private val currentPosition: Int
) : GridAdapter.GridItem<CarouselItemView> {

    override fun createView(parent: ViewGroup): CarouselItemView {
        val view: CarouselItemView = lanneRaCarouselItemPluginPoint.createPlugin(context)
            ?: StubCarouselCardView(parent.context)
        view.bindCarousel(parameters, context.templateType, isSingle)
        view.setLayoutParams(
            RecyclerView.LayoutParams(
                computeItemWidth(parent.context),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        return view
    }

    /**
     * The scope must be a RecyclerView.ViewHolder; any other implementation makes the cast throw.
     * layoutPosition is the position the item view passes back with events.
     */
    override fun bindView(viewToBind: CarouselItemView, viewHolderScope: l_2) {
        viewToBind.bindItem(
            context.carouselItem,
            (viewHolderScope as RecyclerView.ViewHolder).layoutPosition,
            viewHolderScope,
            listener,
            fullWidth,
            context.templateType
        )
    }

    override fun getViewTypeKey(): ViewTypeKey {
        val pluginClass = lanneRaCarouselItemPluginPoint.findApplicablePluginClass(context)
        // With no applicable plugin class, the default key from GridAdapter.GridItem is used.
        return pluginClass?.let {
            ViewTypeKey.forClass(it)
        }
            ?: super.getViewTypeKey()
    }

    /**
     * getDimension returns pixels as a float; toInt truncates it, so 48.7 becomes 48.
     */
    private fun getPeekingPadding(context: Context): Int = context.resources.getDimension(R.dimen.ub__display_messaging_peeking_card_padding).toInt()

    // Screen width minus the peeking padding on both sides, less the extra offset when peeking is enabled.
    private fun computeItemWidth(context: Context): Int =
        DeviceUtils.getScreenWidth(context) - getPeekingPadding(context) * 2 - (if (fullWidth) currentPosition else 0)
}
