/*
 * Turns a list of carousel items into grid items for a paging grid adapter and relays user
 * interactions and impressions to an analytics listener, adding the carousel id and template type.
 * setCarouselItems wraps each item in a CarouselItemHolder whose item listener is this adapter, so
 * taps, dismissals and other item-view events come back here before reaching the analytics
 * listener. scrollToPosition only stores a position, which is handed to holders built by later
 * setCarouselItems calls. setCurrentPosition, driven by page selection, reports an impression only
 * while the host view is at least partly on screen.
 */
package carousel

import android.content.Context
import android.view.View
import display.messaging.carousel.CarouselItemView
import display.messaging.carousel.CarouselItemViewContext
import com.uber.autodispose.ScopeProvider
import com.uber.display_messaging.surface.carousel.CarouselAnalytics
import com.uber.display_messaging.surface.carousel.CarouselParameters
import com.uber.display_messaging.surface.carousel.CarouselPluginFactory
import com.uber.display_messaging.surface.carousel.CarouselView2
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Action
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType
import ui.grid.GridAdapter
import app.view.ViewVisibility

open class CarouselAdapter(
    private val parameters: CarouselParameters,
    private val listener: CarouselAnalytics,
    private val provider: ScopeProvider,
    private val view: View,
    private val carouselId: String?,
    private val templateType: CarouselTemplateType,
    private val lanneRaCarouselItemPluginPoint: CarouselPluginFactory,
    private val peekPadding: Boolean,
) : GridAdapter(), CarouselView2, CarouselItemView.Listener {

    /**
     * Read only when holders are built in setCarouselItems, so changing it does not resize holders
     * that already exist.
     */
    private var currentPosition: Int = 0

    private val viewContext: Context
        get() = view.context

    override fun setCarouselItems(items: List<CarouselItem>) {
        // Replaces the whole item list; isSingle is computed from the full list size, so a
        // one-item list marks its only holder single, and an empty list produces no holders.
        updateItems(
            items.map { carouselItem ->
                CarouselItemHolder(
                    context = CarouselItemViewContext(
                        carouselItem = carouselItem,
                        context = viewContext,
                        templateType = templateType
                    ),
                    parameters = parameters,
                    lanneRaCarouselItemPluginPoint = lanneRaCarouselItemPluginPoint,
                    listener = this,
                    fullWidth = peekPadding,
                    isSingle = items.size == 1,
                    currentPosition
                )
            }
        )
    }

    override fun clearItems() {
        clear()
    }

    override fun scrollToPosition(position: Int) {
        currentPosition = position
    }

    override fun getCount(): Int =
        itemCount

    /**
     * Uses the provider passed in by the item view, not the constructor one, and adds the carousel
     * id, the current item count and the template type.
     */
    override fun onItemTap(item: CarouselItem?, position: Int, provider: ScopeProvider) {
        listener.onItemTap(item, carouselId, provider, position, itemCount, templateType)
    }

    override fun setCurrentPosition(position: Int) {
        val viewVisibilityPercentage = ViewVisibility.getHeightVisiblePercent(view)
        // A view fully off screen gives 0.0, so pages selected while the carousel is scrolled away
        // are never counted as impressions.
        if (viewVisibilityPercentage > 0.0) {
            val item = getItem(position)
            // The template type comes from the holder's own context, which setCarouselItems fills
            // from this adapter's templateType.
            item?.context?.let {
                listener.onItemImpression(
                    item = it.carouselItem,
                    carouselId = carouselId,
                    scopeProvider = provider,
                    position = position,
                    size = itemCount,
                    visibleBounds = viewVisibilityPercentage,
                    templateType = it.templateType
                )
            }
        }
    }

    private fun getItem(position: Int): CarouselItemHolder? {
        // getOrNull returns null for an out-of-range position, and the safe cast returns null for
        // any grid item that is not a CarouselItemHolder, so setCurrentPosition then skips
        // reporting.
        return items.getOrNull(position) as? CarouselItemHolder
    }

    override fun onActionClick(action: Action?, payload: String) {
        listener.onActionClick(action, payload, carouselId)
    }

    override fun onItemActionClick(item: CarouselItem?, action: Action?, position: Int, actionIndex: Int) {
        listener.onItemActionClick(item, action, position, carouselId, actionIndex)
    }

    override fun onItemsShown(item: CarouselItem?, position: Int, size: Int) {
        listener.onItemsShown(item, position, size)
    }

    override fun onItemDismiss(item: CarouselItem?, position: Int, provider: ScopeProvider) {
        listener.onItemDismiss(item, position, provider)
    }

    override fun onItemLongPress(item: CarouselItem?, position: Int, provider: ScopeProvider) {
        listener.onItemLongPress(item, position, provider)
    }

    /**
     * Item-level impressions go to onItemViewed, separate from the visibility-gated
     * onItemImpression sent by setCurrentPosition.
     */
    override fun onItemImpression(item: CarouselItem?, position: Int, provider: ScopeProvider) {
        listener.onItemViewed(item, position, provider)
    }

    /**
     * Unlike dismiss and long press, reloads also carry the carousel id and the current item
     * count.
     */
    override fun onItemReload(item: CarouselItem?, position: Int, provider: ScopeProvider) {
        listener.onItemReload(item, carouselId, provider, position, itemCount)
    }
}
