/*
 * Builds a tappable save or unsave text card, followed by an indented cell divider, from a product
 * detail card's save action. It first seeds the shared ProductSaveManager with the state carried
 * on the action, when there is one. It then reads the current state back to pick the initial text
 * and icon. The card also receives the manager so it can follow later state changes. Taps pass
 * both the action and the card to the host's SaveListener. When the save card or its action is
 * missing, nothing is rendered.
 */
package app.freight.cards

import android.content.Context
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.product2.ProductSaveManager
import app.product2.getSaveActionIcon
import app.product2.getSaveActionText
import com.uber.freightui.core.base.ItemClickListener
import com.uber.freightui.core.base.Padding
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard
import com.uber.model.core.generated.freight.ufc.presentation.SaveProductAction
import com.zalrilix.freight_ui.text_action_card.StyledTextActionCardItem
import divider.DividerItemBinder
import divider.DividerType
import ui.grid.GridAdapter.GridItem

/**
 * Card that lets a user save a product
 */
class SaveProductCardPlugin(
    private val parent: Dependencies,
) : PluginFactory<Any, List<GridItem<*>>> {

    override fun createNewPlugin(dependency: Any): List<GridItem<*>> =
        buildComponents(dependency as ProductDetailCard)

    override fun isApplicable(dependency: Any): Boolean =
        isSaveProductCard(dependency as ProductDetailCard)

    fun isSaveProductCard(dynamicDependency: ProductDetailCard): Boolean =
        dynamicDependency.isSaveProductCard()

    fun buildComponents(dynamicDependency: ProductDetailCard): List<GridItem<*>> {
        // This manager is both written and read below, so the state read at creation reflects any
        // state just seeded from the action.
        val productSaveManager = parent.productStateHandler()

        // A missing saveProductCard or saveProductAction falls through to the empty list at the
        // end of the chain.
        return dynamicDependency.saveProductCard?.saveProductAction
            ?.let { saveProductAction ->
                // Set an initial save state if one on the action
                saveProductAction.productSaveState?.let { productSaveState ->
                    productSaveManager.setSaveState(
                        saveProductAction.product,
                        productSaveState,
                        false,
                        parent.pageContext()
                    )
                }
                // Read after seeding. If the action carried no state, this is whatever the manager
                // already holds for the product.
                val saveState = productSaveManager.getSaveState(saveProductAction.product)
                // Text and icon are chosen between the action's selectedState and unselectedState
                // according to the current save state. Later changes are applied by the card's own
                // binding.
                val textCard = SaveProductTextActionCard(
                    saveState.getSaveActionText(
                        saveProductAction.selectedState,
                        saveProductAction.unselectedState,
                        parent.context2()),
                    saveState.getSaveActionIcon(
                        saveProductAction.selectedState,
                        saveProductAction.unselectedState),
                    parent.productStateHandler(),
                    saveProductAction,
                ).apply {
                    // this@apply passes the card, not this listener object, because a bare this
                    // inside the object expression would refer to the ItemClickListener.
                    clickListener = object : ItemClickListener {
                        override fun onItemViewClicked() {
                            // The save listener is fetched from the dependencies on each tap, not
                            // when the card is built.
                            parent.saveListener()
                                .onSaveProduct(saveProductAction, this@apply)
                        }
                    }
                }

                // A cell divider padded only on its first edge by two spacing units, with the
                // other three edges at zero.
                val dividerItemBinder = DividerItemBinder(DividerType.cell()).apply {
                    padding =
                        Padding.ofEdges(
                            Padding.SPACING_2X,
                            Padding.SPACING_0X,
                            Padding.SPACING_0X,
                            Padding.SPACING_0X
                        )
                }
                // The order is fixed: the save card, then its divider.
                listOf(textCard, dividerItemBinder)
            } ?: emptyList()
    }

    override fun pluginSwitch(): PluginSwitch = PluginSwitchProvider.DEFAULT.create().saveProductCardSwitch()

    /**
     * Dependencies required by this plugin
     */
    interface Dependencies {
        // Shared per-product save state that this plugin seeds and reads, and that
        // SaveProductTextActionCard observes.
        fun productStateHandler(): ProductSaveManager

        fun context2(): Context

        fun pageContext(): PageContextV2

        fun saveListener(): SaveListener
    }

    /**
     * Interface for being notify when save action occurs
     */
    interface SaveListener {
        fun onSaveProduct(saveProductAction: SaveProductAction, item: StyledTextActionCardItem)
    }
}
