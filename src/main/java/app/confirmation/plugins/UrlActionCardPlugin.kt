/*
 * Builds the grid items for a URL action card: an optional text line with the description, then a
 * pill button that logs an analytics event and opens the card's URL with an ACTION_VIEW intent.
 * Analytics and activity starting come through Dependencies, and the button listener calls them at
 * tap time, not at build time. Applicability is limited to ModalCardModel.UrlActionCardModel, and
 * the switch comes from ReleaseFeatures.
 */
package app.confirmation.plugins

import android.content.Intent
import android.net.Uri
import com.uber.comfirmationmodal.cards.model.ModalCardModel
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2Metadata
import com.uber.rib.core.ActivityStarter
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.pill_button.PillButtonItem
import com.zalrilix.freight_ui.text_views.TextItem
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import ui.grid.GridAdapter

/**
 * A URL action card plugin that creates [TextItem] and [PillButtonItem] if UrlActionCard is applicable for given ModalCardModel
 */
class UrlActionCardPlugin(
    private val dependencies: Dependencies
) : PluginFactory<ModalCardModel, List<GridAdapter.GridItem<*>>> {

    interface Dependencies {
        fun presidioAnalytics(): AnalyticsTracker
        fun ribHost(): ActivityStarter
    }

    override fun createNewPlugin(dynamicDependency: ModalCardModel): List<GridAdapter.GridItem<*>> {
        return createPlugins(dynamicDependency)
    }

    override fun isApplicable(dynamicDependency: ModalCardModel): Boolean {
        return isUrlActionCardModel(dynamicDependency)
    }

    private fun createPlugins(input: ModalCardModel): List<GridAdapter.GridItem<*>> {
        val urlActionCard =
            (input as? ModalCardModel.UrlActionCardModel)?.urlActionCard ?: return emptyList()
        val gridItemList = mutableListOf<GridAdapter.GridItem<*>>()

        // A null, empty or whitespace-only description adds no text item, so the list then holds
        // only the button.
        urlActionCard.description?.let { description ->
            if (!description.isBlank()) {
                gridItemList.add(TextItem(description))
            }
        }
        // The button is always added, so every non-empty result ends with exactly one
        // PillButtonItem.
        gridItemList.add(
            PillButtonItem(
                urlActionCard.urlAction.text,
                1
            ).apply {
                setListener {
                    dependencies.presidioAnalytics()
                        .trackCustom(
                            "566bd21c-1599",
                            PageContextV2Metadata(PageContextV2.FTUX)
                        )

                    // The event is tracked before the activity starts, so a tap is logged even if
                    // launching the ACTION_VIEW intent fails.
                    dependencies.ribHost()
                        .startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(urlActionCard.urlAction.url)
                            )
                        )
                }

            }
        )
        return gridItemList
    }

    override fun pluginSwitch(): PluginSwitch {
        return ReleaseFeatures.FACTORY.create().urlAction
    }

    private fun isUrlActionCardModel(input: ModalCardModel): Boolean {
        return input is ModalCardModel.UrlActionCardModel
    }
}
