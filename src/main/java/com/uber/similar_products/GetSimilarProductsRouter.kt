package com.uber.similar_products

import com.uber.rib.core.ViewRouter
import com.uber.rib.core.aq_2
import com.uber.saved_lanes_modal.SavedLanesModalRouter

class GetSimilarProductsRouter(private val getSimilarProductsScope: GetSimilarProductsScope,
                               view: GetSimilarProductsView, interactor: SimilarProductsInteractor) :
        ViewRouter<GetSimilarProductsView, SimilarProductsInteractor>(view, interactor) {

    private var savedLanesModalRouter: SavedLanesModalRouter? = null

    /**
     * Expose c and d to callers outside the router.
     */
    fun attachChild(router: aq_2<*>) = c(router)
    fun detachChild(router: aq_2<*>) = d(router)

    // Detaches the saved lanes modal router if one is attached.
    override fun e() {
        savedLanesModalRouter?.let { d(it) }
        // Clearing the reference stops a repeated call from detaching the same router twice.
        savedLanesModalRouter = null
    }
}
