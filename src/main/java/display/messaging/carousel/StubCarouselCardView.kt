/*
 * Carousel item view with no content of its own. Both bind methods accept every argument and do
 * nothing, so binding leaves the view exactly as it was constructed.
 */
package display.messaging.carousel

import android.content.Context
import com.uber.autodispose.ScopeProvider
import com.uber.display_messaging.surface.carousel.CarouselParameters
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType

class StubCarouselCardView(context: Context) : CarouselItemView(context) {
    /**
     * Does nothing with the parameters, template type or scrolling flag.
     */
    override fun bindCarousel(carouselParameters: CarouselParameters, templateType: CarouselTemplateType?,
                              useHorizontalScrolling: Boolean) {
    }

    /**
     * Ignores the item, index, scope and listener, so the listener never receives any callbacks
     * from this view.
     */
    override fun bindItem(item: CarouselItem, itemIndex: Int, scopeProvider: ScopeProvider,
                          listener: CarouselItemView.Listener, useHorizontalScrolling: Boolean, templateType: CarouselTemplateType?) {
    }
}
