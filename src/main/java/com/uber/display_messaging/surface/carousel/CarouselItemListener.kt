package com.uber.display_messaging.surface.carousel

import com.uber.display_messaging.ListMeta
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem

interface CarouselItemListener {
    fun onItemScrolled(
        carouselItem: CarouselItem,
        meta: Int,
        verticalStoreMeta: Int,
        scrollProgress: Double,
        listMeta: ListMeta?,
    )

    /**
     * Has an empty default body, so implementers may skip binding. listMeta is nullable here,
     * as in the other callbacks.
     */
    fun onItemBound(
        item: CarouselItem,
        meta: Int,
        verticalStoreMeta: Int,
        listMeta: ListMeta?,
    ) {
    }

    fun onItemViewed(
        carouselItem: CarouselItem,
        meta: Int,
        verticalStoreMeta: Int,
        listMeta: ListMeta?,
    )
}
