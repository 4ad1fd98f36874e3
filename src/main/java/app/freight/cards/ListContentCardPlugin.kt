/*
 * Turns a product detail card that carries list content into a grid row followed by a section
 * divider. The PluginFactory entry points cast the untyped dependency to ProductDetailCard, so any
 * other type fails with a ClassCastException. buildComponents yields an empty list when either the
 * list content card or its view model is absent. Taps on the row go to PrimaryActionListenerImpl,
 * which reaches back into this plugin's dependencies and forwards the card's primary action to the
 * host's ActionListener. Whether the plugin is enabled comes from the list content card switch.
 */
package app.freight.cards

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.freight.ufc.presentation.ListContentCard
import com.uber.model.core.generated.freight.ufc.presentation.ListContentCardAction
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard
import divider.DividerItemBinder
import divider.DividerType
import freight.list.PlatformListItemBinding
import ui.grid.GridAdapter.GridItem

class ListContentCardPlugin(
    private val dependencies: Dependencies,
) : PluginFactory<Any, List<GridItem<*>>> {

    override fun createNewPlugin(dependency: Any): List<GridItem<*>> =
        buildComponents(dependency as ProductDetailCard)

    override fun isApplicable(dependency: Any): Boolean =
        isListContentCard(dependency as ProductDetailCard)

    fun isListContentCard(dynamicDependency: ProductDetailCard): Boolean {
        return dynamicDependency.isListContentCard()
    }

    fun buildComponents(dynamicDependency: ProductDetailCard): List<GridItem<*>> {
        // No list content card on this detail card means nothing is rendered, not even the
        // divider.
        val listContentCard: ListContentCard = dynamicDependency.listContentCard ?: return emptyList()
        // A null row also returns early, so a divider never appears on its own.
        val listComponent = createListContentComponent(listContentCard) ?: return emptyList()

        // The order is fixed: the row first, then the section divider below it.
        return listOfNotNull(
            listComponent,
            DividerItemBinder(DividerType.section()),
        )
    }

    private fun createListContentComponent(
        listContentCard: ListContentCard
    ): PlatformListItemBinding? {
        // Without a view model there is nothing to bind, so the caller receives null and renders
        // nothing.
        val viewModel = listContentCard.listContentViewModel ?: return null
        val listComponent = PlatformListItemBinding(
            viewModel,
            createPrimaryActionListener(listContentCard)
        )
        // The first and third edges get no spacing and the second and fourth get one spacing unit
        // each.
        listComponent.padding =
            Padding.ofEdges(
                Padding.SPACING_0X,
                Padding.SPACING_1X,
                Padding.SPACING_0X,
                Padding.SPACING_1X
            )
        return listComponent
    }

    private fun createPrimaryActionListener(
        listContentCard: ListContentCard
    ): PlatformListItemBinding.ListItemClickListener =
        PrimaryActionListenerImpl(listContentCard, this)


    override fun pluginSwitch(): PluginSwitch = PluginSwitchProvider.DEFAULT.create().listContentCardSwitch()

    interface ActionListener {
        fun onAction(action: ListContentCardAction)
    }

    interface Dependencies {
        fun listContentActionListener(): ActionListener
    }

    /**
     * Holds the plugin rather than the listener itself, so the host's ActionListener is looked up
     * at click time through the plugin's private dependencies.
     */
    class PrimaryActionListenerImpl(
        private val card: ListContentCard,
        private val plugin: ListContentCardPlugin,
    ) : PlatformListItemBinding.ListItemClickListener {
        override fun onListItemClicked() {
            // A card without a primary action makes the tap a no-op.
            card.primaryAction?.let { action ->
                plugin.dependencies.listContentActionListener().onAction(action)
            }
        }
    }
}
