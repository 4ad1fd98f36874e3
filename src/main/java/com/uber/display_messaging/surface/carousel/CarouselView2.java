package com.uber.display_messaging.surface.carousel;

import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem;

import java.util.List;

/**
 * View of a carousel.
 */
public interface CarouselView2 extends CountProvider {

    /**
     * Provide view with the new carousel items. (Not setItems: the recycler adapter's GridAdapter has
     * a setItems of its own with the same erasure.)
     */
    void setCarouselItems(List<? extends CarouselItem> items);

    /**
     * Clear the carousel's items.
     */
    void clearItems();

    /**
     * Scroll to a specific position.
     */
    void scrollToPosition(int position);

    /**
     * Set the current position.
     */
    void setCurrentPosition(int position);

}
