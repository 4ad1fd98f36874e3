/*
 * Inflates the items area of a collection card, which holds two presentations: an animated
 * RecyclerView backed by an InfiniteLoopingAdapter, and a static constraint layout with three
 * fixed image slots. All child references are resolved once in init and exposed as public fields
 * for callers to fill.
 */
package com.uber.display_messaging.surface.carousel.items.collection

import android.content.Context
import android.util.AttributeSet
import com.uber.display_messaging.surface.carousel.ui.InfiniteLoopingAdapter
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.presidio.freight.R

/**
 * The items part of a collection card UI.
 */
class LanneRaCarouselCollectionCardItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UFrameLayout(context, attrs, defStyle) {
    /**
     * Animated presentation. Its adapter is attached at the end of init.
     */
    val recyclerView: URecyclerView
    val cardLayout: UConstraintLayout
    val itemImage0: BaseImageView
    val itemImage1: BaseImageView
    val itemImage2: BaseImageView
    init {
        inflate(context, R.layout.ub__display_messaging_carousel_collection_card_items, this)
        // Each lookup is force-unwrapped, so a layout without any of these ids throws
        // NullPointerException while the view is being constructed.
        recyclerView = findViewById<URecyclerView>(R.id.ub__display_messaging_carousel_collection_card_items_animated)!!
        cardLayout = findViewById<UConstraintLayout>(R.id.ub__display_messaging_carousel_collection_card_items_static)!!
        // The static layout has exactly three image slots, indexed 0 to 2.
        itemImage0 =
            findViewById<BaseImageView>(R.id.ub__display_messaging_carousel_collection_card_items_static_item_0)!!
        itemImage1 =
            findViewById<BaseImageView>(R.id.ub__display_messaging_carousel_collection_card_items_static_item_1)!!
        itemImage2 =
            findViewById<BaseImageView>(R.id.ub__display_messaging_carousel_collection_card_items_static_item_2)!!
        // A new adapter is attached with no constructor arguments, so its items must be provided
        // later through recyclerView.adapter.
        recyclerView.adapter = InfiniteLoopingAdapter()
    }
}
