/*
 * Declares a Motif scope for the similar-products screen. The scope exposes its router, and the
 * nested module supplies the card listeners, the inflated view, a fixed page context and the
 * plugin object built from experiments, feature gates and the scope itself.
 */
package com.uber.similar_products

import android.view.LayoutInflater
import android.view.ViewGroup
import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.zalrilix.card_jobcard.JobCardInteractor
import com.zalrilix.card_offercard.OfferCardInteractor
import motif.Scope
import com.zalrilix.presidio.freight.R

@Scope
interface GetSimilarProductsScope : SimilarProductsCardPlugins.SimilarProductsDependencies {

    fun getRouter(): GetSimilarProductsRouter

    abstract class GetSimilarProductsModule {

        fun jobCardListener(): JobCardInteractor.Listener = GetSimilarProductsJobCardListener()

        fun offerCardListener(): OfferCardInteractor.LoadingListener = GetSimilarProductsOfferCardListener()

        fun createView(parentViewGroup: ViewGroup): GetSimilarProductsView {
            // The parent supplies layout parameters but attachToRoot is false, so the caller
            // attaches the view; the cast throws ClassCastException unless the layout's root is a
            // GetSimilarProductsView.
            return LayoutInflater.from(parentViewGroup.context)
                    .inflate(
                            R.layout.similar_products,
                            parentViewGroup,
                            false
                    ) as GetSimilarProductsView
        }

        fun pageContext3(): PageContextV2? {
            return PageContextV2.SIMILAR_PRODUCTS
        }

        /**
         * The scope is passed as the plugins' dependency source, which type-checks because this
         * interface extends SimilarProductsCardPlugins.SimilarProductsDependencies.
         */
        fun createInteractor(cachedExperiments: CachedExperiments, pluginSettings: FeatureGate, scope: GetSimilarProductsScope) = SimilarProductsCardPlugins(cachedExperiments, pluginSettings, scope)

        /**
         * Declares no members, so it relies on whatever defaults JobCardInteractor.Listener
         * provides.
         */
        class GetSimilarProductsJobCardListener : JobCardInteractor.Listener

        class GetSimilarProductsOfferCardListener  : OfferCardInteractor.LoadingListener
    }
}
