/*
 * Turns a search filter card into grid items when the card is flagged as a no-prior-saved-search
 * card. isApplicable reads that flag, pluginSwitch fetches its switch from the shared provider,
 * and createNewPlugin delegates to buildCards.
 */
package freight.filtercard

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.filtercarouselcard.NoPriorSavedSearchCardBinder
import com.uber.model.core.generated.freight.ufc.presentation.SearchFilterCard
import ui.grid.GridAdapter.GridItem

class NoPriorSavedSearchPlugin : PluginFactory<SearchFilterCard, List<GridItem<*>>> {
     override fun createNewPlugin(dynamicDependency: SearchFilterCard): List<GridItem<*>> {
        return buildCards(dynamicDependency)
    }

     override fun isApplicable(dynamicDependency: SearchFilterCard): Boolean {
        return isNoPriorSavedSearch(dynamicDependency)
    }

     override fun pluginSwitch(): PluginSwitch {
        return PluginSwitchProvider.getInstance()
            .noPriorSavedSearchSwitch()
    }

    fun buildCards(dynamicDependency: SearchFilterCard): List<GridItem<*>> {
        val card = dynamicDependency.noPriorSavedSearchCard
        // A null card payload yields an empty list, so a flagged card without its payload adds no
        // grid items.
        if (card != null) {
            return listOf(NoPriorSavedSearchCardBinder(card))
        }
        return emptyList()
    }

    fun isNoPriorSavedSearch(dynamicDependency: SearchFilterCard): Boolean {
        return dynamicDependency.isNoPriorSavedSearchCard
    }
}
