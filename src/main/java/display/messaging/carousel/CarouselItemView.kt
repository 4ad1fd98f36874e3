/*
 * Declares the base view for one carousel item and the Listener through which item views report
 * taps, long presses, dismissals, impressions, reloads, action clicks and how many sub-items were
 * shown. Subclasses must implement bindCarousel and bindItem, while getLabel returns null and
 * observeWebViewEvents does nothing unless overridden.
 */
package display.messaging.carousel

import android.content.Context
import com.uber.autodispose.ScopeProvider
import com.uber.display_messaging.surface.carousel.CarouselParameters
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Action
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType
import com.zalrilix.ui.core.UFrameLayout

abstract class CarouselItemView(context: Context) : UFrameLayout(context) {
  interface Listener {
    fun onActionClick(action: Action?, id: String)
    fun onItemTap(item: CarouselItem?, position: Int, scopeProvider: ScopeProvider)
    fun onItemLongPress(item: CarouselItem?, position: Int, scopeProvider: ScopeProvider)
    fun onItemDismiss(item: CarouselItem?, position: Int, scopeProvider: ScopeProvider)
    fun onItemImpression(item: CarouselItem?, position: Int, scopeProvider: ScopeProvider)
    fun onItemReload(item: CarouselItem?, position: Int, scopeProvider: ScopeProvider)
    /**
     * position is the carousel item's index and itemIndex is the index within that item;
     * AspectRatioImageListView passes the card's index first and the icon's index second.
     */
    fun onItemActionClick(item: CarouselItem?, action: Action?, position: Int, itemIndex: Int)
    /**
     * visibleCount counts only the sub-views that were actually added, not every entry in the
     * item.
     */
    fun onItemsShown(item: CarouselItem?, position: Int, visibleCount: Int)
  }

  open fun getLabel(enabled: Boolean): String? {
    return null
  }

  abstract fun bindCarousel(
    carouselParameters: CarouselParameters,
    templateType: CarouselTemplateType?,
    enabled: Boolean,
  )

  open fun observeWebViewEvents() {
  }

  abstract fun bindItem(
    item: CarouselItem,
    index: Int,
    scopeProvider: ScopeProvider,
    listener: Listener,
    applyPadding: Boolean,
    templateType: CarouselTemplateType?,
  )
}
