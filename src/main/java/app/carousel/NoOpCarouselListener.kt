package app.carousel

import com.uber.display_messaging.surface.carousel.CarouselItemListener
import com.uber.display_messaging.ListMeta
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem

/**
 * Both callbacks ignore every argument, so carousel view and scroll events have no effect here.
 */
class NoOpCarouselListener : CarouselItemListener {

    override fun onItemViewed(
        item: CarouselItem,
        carouselIndex: Int,
        carouselId: Int,
        listMeta: ListMeta?,
    ) {
        // NOOP
    }

    override fun onItemScrolled(
        item: CarouselItem,
        displayIndex: Int,
        carouselId: Int,
        scrolledPercentage: Double,
        listMeta: ListMeta?,
    ) {
        // NOOP
    }
}
