/*
 * Renders a performance card's icon-with-link variant as a tappable icon-text row followed by a
 * section divider. createNewPlugin hands off to buildCards once the plugin switch and isApplicable
 * accept the card. Tapping the row reads the URL from the card captured at build time and passes
 * it to the parent's URL handler, which is fetched anew on each tap.
 */
package app.features.primary

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.base.PaddingDimen
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCard
import com.uber.model.core.generated.freight.ufc.presentation.IconUrlActionCard
import com.zalrilix.freight_ui.icon_text.IconTextCardFactory
import divider.DividerItemBinder
import divider.DividerType
import ui.grid.GridAdapter

class IconUrlActionPlugin(private val parent: Parent2) :
    PluginFactory<CarrierPerformanceCard, List<GridAdapter.GridItem<*>>> {

    interface UrlListener {
        fun openUrl(url: String)
    }

    interface Parent2 {
        fun getUrlHandler(): UrlListener
    }

    override fun createNewPlugin(dynamicDependency: CarrierPerformanceCard): List<GridAdapter.GridItem<*>> {
        return buildCards(dynamicDependency)
    }

    override fun isApplicable(dynamicDependency: CarrierPerformanceCard): Boolean {
        return hasIconUrlAction(dynamicDependency)
    }

    override fun pluginSwitch(): PluginSwitch {
        return PaymentFeatures.FACTORY.create().iconUrlActionCard
    }

    /**
     * Produces either nothing or exactly two items, the row and then the divider, so the divider
     * always sits below the row. The row has the fixed item id 0, and its chevron and built-in
     * divider are hidden; the separator comes from the divider item instead.
     */
    fun buildCards(dynamicDependency: CarrierPerformanceCard): List<GridAdapter.GridItem<*>> {
        val list = ArrayList<GridAdapter.GridItem<*>>()
        val iconUrlActionCard: IconUrlActionCard? = dynamicDependency.iconUrlActionCard
        if (iconUrlActionCard != null) {
            val item = IconTextCardFactory.Builder().setIcon(iconUrlActionCard.icon).setTitle(iconUrlActionCard.urlAction.text).setChevronVisible(false).setDividerVisible(false).setItemId(0).setListener { onIconClicked(iconUrlActionCard, it) }.build()
            list.add(item)
            val dividerItemBinder = DividerItemBinder(DividerType.Companion.section())
            // Only the first padding side gets 8x spacing; the other three sides are zero.
            dividerItemBinder.padding = PaddingDimen(Padding.SPACING_8X, Padding.SPACING_0X, Padding.SPACING_0X, Padding.SPACING_0X)
            list.add(dividerItemBinder)
        }
        return list
    }

    private fun onIconClicked(iconUrlActionCard: IconUrlActionCard, n: Int?) {
        this.parent.getUrlHandler().openUrl(iconUrlActionCard.urlAction.url)
    }

    fun hasIconUrlAction(dynamicDependency: CarrierPerformanceCard): Boolean {
        return dynamicDependency.isIconUrlActionCard
    }
}
