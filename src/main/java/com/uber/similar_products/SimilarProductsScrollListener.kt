/*
 * Turns end-of-list detection on the content grid into a Unit signal on the view's hideRelay,
 * ignoring the page and item count.
 */
package com.uber.similar_products

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrilix.freight_ui.EndlessScrollListener

class SimilarProductsScrollListener(layoutManager: GridLayoutManager, private val view: GetSimilarProductsView) :
        EndlessScrollListener(layoutManager, 0) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // The this. qualifier is needed because the parameter named view shadows the property.
        this.view.hideRelay.accept(Unit)
    }
}
