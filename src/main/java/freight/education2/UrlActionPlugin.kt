/*
 * Turns a URL action education card into an optional description text and a pill button. Clicking
 * the button reports the card's url to the parent's UrlOpenListener. The click subscription is
 * made while the items are built, and parent.getUrlActions() is called at each click rather than
 * when the plugin is created. The plugin is gated by the url action switch.
 */
package freight.education2

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.zalrilix.freight_ui.pill_button.PillButtonItem
import com.zalrilix.freight_ui.text_views.TextItem
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsCard
import io.reactivex.schedulers.Schedulers
import com.google.common.base.Strings as StringUtils
import ui.grid.GridAdapter.GridItem

/**
 * Creates a [TextItem] for the url action description text.
 * Creates a [PillButtonItem] whose clicks open the card's url through the [UrlActionParent].
 */
class UrlActionPlugin(private val parent: UrlActionParent) :
    PluginFactory<EducationDetailsCard, List<GridItem<*>>> {

    override fun pluginSwitch(): PluginSwitch? {
        return LanneRaListener.create().urlActionSwitch()
    }

    override fun isApplicable(dynamicDependency: EducationDetailsCard): Boolean {
        return dynamicDependency.isUrlActionCard
    }

    override fun createNewPlugin(
        dynamicDependency: EducationDetailsCard
    ): List<GridItem<*>> {
        val views = mutableListOf<GridItem<*>>()
        val urlActionCard = dynamicDependency.urlActionCard
        if (urlActionCard != null) {
            val description = urlActionCard.description
            // Both null and empty descriptions are skipped, so the button may be the only item.
            if (!StringUtils.isNullOrEmpty(description)) {
                views.add(
                    TextItem(
                        description
                    )
                )
            }
            // The label comes from urlAction.text and the second argument is 0. Unlike the share
            // button, this button is never disabled on click, so every click emission reports the
            // url again.
            val pillButtonItem =
                PillButtonItem(
                    urlActionCard.urlAction.text,
                    0
                )

            // Clicks are handled on Schedulers.io(), and the url is read from the card at click
            // time.
            pillButtonItem.clicks()
                .observeOn(Schedulers.io())
                .subscribe {
                    // The url is passed unchanged, and onUrlOpened accepts null.
                    parent.getUrlActions().onUrlOpened(urlActionCard.urlAction.url)
                }
            views.add(pillButtonItem)
        }
        return views
    }

    interface UrlActionParent {
        /**
         * getUrlActions is called inside the subscriber that runs on the io scheduler, so
         * implementations run off the thread that delivered the click.
         */
        fun getUrlActions(): UrlOpenListener
    }

    interface UrlOpenListener {
        /**
         * url is nullable, and implementers receive exactly what urlAction.url holds at the moment
         * of the click.
         */
        fun onUrlOpened(url: String?)
    }
}
