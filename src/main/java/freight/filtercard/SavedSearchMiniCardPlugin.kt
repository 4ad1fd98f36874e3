/*
 * Turns a search filter card flagged as a saved-search mini card into a single presenter grid item
 * and routes that presenter's clicks back to the host. The host supplies analytics, page context
 * and the saved-search callback through SavedSearchDependencies, which is held from construction.
 * isApplicable checks the flag, and pluginSwitch comes from the shared switch provider.
 * createNewPlugin delegates to buildCards, which sets up the click subscription while it builds
 * the presenter.
 */
package freight.filtercard

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.filtercarouselcard.SavedSearchMiniCardPresenter
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearch
import com.uber.model.core.generated.freight.ufc.presentation.SearchFilterCard
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import ui.grid.GridAdapter.GridItem

class SavedSearchMiniCardPlugin(parent: SavedSearchDependencies) :
    PluginFactory<SearchFilterCard, List<GridItem<*>>> {

    /**
     * Assigned in init from the constructor argument, and read on each build and on each click.
     */
    private val parent: SavedSearchDependencies

    override fun createNewPlugin(dynamicDependency: SearchFilterCard): List<GridItem<*>> {
        return buildCards(dynamicDependency)
    }

    override fun isApplicable(dynamicDependency: SearchFilterCard): Boolean {
        return isSavedSearchMiniCard(dynamicDependency)
    }

    override fun pluginSwitch(): PluginSwitch {
        return PluginSwitchProvider.getInstance()
            .savedSearchMiniCardSwitch()
    }

    fun buildCards(dynamicDependency: SearchFilterCard): List<GridItem<*>> {
        // Returned only when the card payload is null, giving no grid items.
        val gridItems: List<GridItem<*>> = emptyList()
        val card = dynamicDependency.savedSearchMiniCard
        if (card != null) {
            val savedSearchMiniCardPresenter = SavedSearchMiniCardPresenter(
                card,
                parent.getAnalytics(),
                parent.getPageContext()
            )
            // Every call subscribes anew, and each click passes this card's saved search to the
            // host callback, observed on the main thread.
            savedSearchMiniCardPresenter.clicks.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The callback is fetched from the host when the click arrives, not when the
                    // card is built.
                    parent
                        .getSavedSearchCallback().onSavedSearch(card.savedSearch())
                }
            return listOf(savedSearchMiniCardPresenter)
        }
        return gridItems
    }

    fun isSavedSearchMiniCard(dynamicDependency: SearchFilterCard): Boolean {
        return dynamicDependency.isSavedSearchMiniCard
    }

    /**
     * Sets parent before any plugin method can run, since an init block runs as part of
     * construction.
     */
    init {
        this.parent = parent
    }

    /** Delegate callback interface to the host.  */
    interface SavedSearchCallback {
        /**
         * callback to a saved search selection.
         * @param savedSearch saved search binding
         */
        fun onSavedSearch(savedSearch: SavedSearch)
    }

    /** Dependencies host must provide.  */
    interface SavedSearchDependencies {
        /**
         * a callback to a saved search selection.
         * @return callback interface
         */
        fun getSavedSearchCallback(): SavedSearchCallback

        /**
         * Passed along with the page context into each presenter that buildCards creates.
         */
        fun getAnalytics(): AnalyticsTracker

        fun getPageContext(): PageContextV2
    }
}
