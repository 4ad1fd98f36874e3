/*
 * Loads one image URL into a collection card item view through the display messaging image loader.
 * If the load fails, it can swap in a bundled fallback drawable. Whether it does is decided by a
 * carousel parameter that is read lazily on the first failure.
 */
package com.uber.display_messaging.surface.carousel.items.collection

import com.uber.display_messaging.surface.carousel.CarouselParameters
import com.uber.display_messaging.surface.carousel.ui.InfiniteLoopingAdapter
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.presidio.freight.R
import imageloader.DisplayMessagingImageLoader
import imageloader.ImageLoadCallback

internal class CollectionCardImageItem(
    private val imageUrl: String,
    private val lanneRaImageLoader: DisplayMessagingImageLoader,
    private val lanneRaCarouselParameters: CarouselParameters
) : InfiniteLoopingAdapter.Item<BaseImageView> {

    // Whether a placeholder product image is shown when the image fails to load.
    private val isFallbackNeeded: Boolean by
        lazy { lanneRaCarouselParameters.collectionItemErrorImagePlaceholder().cachedValue }

    /**
     * Layout resource for this item, which matches the BaseImageView type parameter that bindView
     * receives.
     */
    override val layoutResId: Int =
        R.layout.ub__display_messaging_carousel_collection_card_item_image_item_view

    override fun bindView(view: BaseImageView) {
        lanneRaImageLoader.loadImageWithCallback(imageUrl, view, object : ImageLoadCallback {
            // Nothing needs to be done when the image loads.
            override fun onSuccess() {}
            // The lazy flag is only read here, so the parameter is first evaluated on the first
            // failed load. When the flag is off, no drawable is set.
            override fun onError() {
                if (isFallbackNeeded) {
                    view.setImageResource(R.drawable.ub__display_messaging_fallback_grocery_product)
                }
            }
        })
    }
}
