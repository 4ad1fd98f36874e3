/*
 * Routes the similar-products screen and keeps at most one saved-lanes modal child reference,
 * which detachSavedLanesModal removes from the router's children.
 */
package com.uber.similar_products

import com.uber.rib.core.ViewRouter
import com.uber.rib.core.Router
import com.uber.saved_lanes_modal.SavedLanesModalRouter

class GetSimilarProductsRouter(private val getSimilarProductsScope: GetSimilarProductsScope,
                               view: GetSimilarProductsView, interactor: SimilarProductsInteractor) :
        ViewRouter<GetSimilarProductsView, SimilarProductsInteractor>(view, interactor) {

    private var savedLanesModalRouter: SavedLanesModalRouter? = null

    // Detaches the saved lanes modal router if one is attached.
    fun detachSavedLanesModal() {
        savedLanesModalRouter?.let { detachChild(it) }
        // Clearing the reference makes a second call a no-op instead of detaching the same child
        // again.
        savedLanesModalRouter = null
    }
}
