package com.uber.display_messaging.surface.carousel;

import com.uber.autodispose.ScopeProvider;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Action;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType;

/**
 * Analytics interface for carousel view.
 */
public interface CarouselAnalytics {

    /**
     * Method is called when first action tapped.
     */
    void onFirstActionTapped(CarouselItem item, int position, ScopeProvider parent);

    /**
     * Method is called when second action tapped.
     */
    void onSecondActionTapped(CarouselItem item, int position, ScopeProvider parent);

    /**
     * Method is called when third action tapped.
     */
    void onThirdActionTapped(CarouselItem item, int position, ScopeProvider parent);

    /**
     * Method is called when carousel item was clicked.
     */
    void onItemClicked(CarouselItem item, String surfaceName, ScopeProvider parent, int position, int size, CarouselTemplateType templateType);

    /**
     * Method is called when carousel item was selected.
     */
    void onItemSelected(CarouselItem item, String surfaceName, ScopeProvider parent, int position, int size);

    /**
     * Method is called when carousel item was viewed.
     */
    void onItemViewed(CarouselItem item, String uuid, ScopeProvider parent, int position, int size, double visiblePercentage, CarouselTemplateType templateType);

    /**
     * Method is called when an ImageList gets an impression.
     */
    void onImageListImpression(CarouselItem item, int index, int size);

    /**
     * Method is called whenever an ImageListIcon in an ImageListCard is tapped.
     */
    void onImageListIconTapped(CarouselItem item, Action action, int position, String uuid, int size);

    /**
     * Method is called when the subtitle is tapped.
     */
    void onSubtitleTapped(Action action, String surfaceName, String uuid);
}
