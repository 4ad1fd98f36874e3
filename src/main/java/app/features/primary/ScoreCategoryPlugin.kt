/*
 * Turns a performance card's score-category variant into a single ScoreCategoryCardBinder item
 * whose clicks open that category's link. The plugin framework gates it with the plugin switch and
 * isApplicable before createNewPlugin hands off to buildCards. On a click, the URL and the score
 * metric type are read from the card captured when the item was built and passed to the parent's
 * score handler.
 */
package app.features.primary

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCard
import com.uber.model.core.generated.freight.ufc.presentation.ScoreCategoryCard
import com.uber.model.core.generated.freight.ufc.presentation.ScoreMetricType
import com.uber.model.core.generated.freight.ufc.presentation.UrlAction
import com.zalrilix.freight_ui.score_category_card.ScoreCategoryCardBinder
import ui.grid.GridAdapter

class ScoreCategoryPlugin(private val parent: Parent2) :
    PluginFactory<CarrierPerformanceCard, List<GridAdapter.GridItem<*>>> {

    interface ScoreListener {
        fun onScoreClick(url: String, scoreMetricType: ScoreMetricType)
    }

    interface Parent2 {
        fun getScoreHandler(): ScoreListener
    }

    override fun createNewPlugin(dynamicDependency: CarrierPerformanceCard): List<GridAdapter.GridItem<*>> {
        return buildCards(dynamicDependency)
    }

    override fun isApplicable(dynamicDependency: CarrierPerformanceCard): Boolean {
        return hasScoreCategory(dynamicDependency)
    }

    override fun pluginSwitch(): PluginSwitch {
        return PaymentFeatures.FACTORY.create().scoreCategoryCard
    }

    /**
     * Returns an empty list when the score-category card is null, otherwise one binder; the click
     * lambda ignores its argument.
     */
    fun buildCards(dynamicDependency: CarrierPerformanceCard): List<GridAdapter.GridItem<*>> {
        val list = ArrayList<GridAdapter.GridItem<*>>()
        val scoreCategoryCard: ScoreCategoryCard? = dynamicDependency.scoreCategoryCard
        if (scoreCategoryCard != null) {
            list.add(ScoreCategoryCardBinder(scoreCategoryCard) { _ ->
                val urlAction: UrlAction? = scoreCategoryCard.urlAction()
                if (urlAction != null) {
                    parent.getScoreHandler().onScoreClick(urlAction.url, scoreCategoryCard.scoreMetricType())
                }
            })
        }
        return list
    }

    fun hasScoreCategory(dynamicDependency: CarrierPerformanceCard): Boolean {
        return dynamicDependency.isScoreCategoryCard
    }
}
