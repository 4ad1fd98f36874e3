/*
 * Builds one carousel grid item from a product carousel model. Each inner card is built by
 * ProductCardPluginFactory in nested mode, and the results are flattened into the carousel's item
 * list. The carousel uses the parent's recycled view pool and view type registry.
 */
package com.uber.feedcard_factories.legacy_feedcard_model

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import app.freight.feed.FeedCardModel
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.productcard.FreightCarouselItem
import freight.feed.PluginSwitches
import ui.grid.GridAdapter
import ui.grid.ViewTypeRegistry

class ProductCarouselCardPluginFactory(
  private val parent: Dependencies
) : PluginFactory<FeedCardModel, List<GridAdapter.GridItem<*>>> {

  /**
   * Tests can swap this factory. It is built from the same parent, which works because
   * Dependencies extends Parent.
   */
  @VisibleForTesting
  internal var productCardPluginFactory: ProductCardPluginFactory = ProductCardPluginFactory(parent)

  interface Dependencies : ProductCardPluginFactory.Parent {
    fun recycledViewPool(): RecyclerView.RecycledViewPool
    fun viewTypeMapper(): ViewTypeRegistry
  }

  /**
   * Any other model gives an empty list. A carousel with null productCards still gives one
   * carousel item, with no children.
   */
  override fun createNewPlugin(dynamicDependency: FeedCardModel): List<GridAdapter.GridItem<*>> =
    (dynamicDependency as? FeedCardModel.ProductCarouselCardModel)?.productCarouselCard
      ?.let { productCarouselCard ->
        mutableListOf<GridAdapter.GridItem<*>>().apply {
          add(
            FreightCarouselItem(
              productCarouselCard
                .productCards()
                ?.flatMap {
                  // Inner cards are wrapped with null group metadata, so their events have no
                  // header section name. Each card adds its item and a divider to the carousel.
                  productCardPluginFactory.getProductCardItems(
                    FeedCardModel.ProductCardModel(it, null),
                    true
                  )
                }
                ?: emptyList(),
              parent.recycledViewPool(),
              parent.viewTypeMapper()
            )
          )
        }
      } ?: emptyList()

  override fun pluginSwitch(): PluginSwitch = PluginSwitches.instance().productCarouselCardPluginSwitch()

  override fun isApplicable(dynamicDependency: FeedCardModel): Boolean =
    dynamicDependency is FeedCardModel.ProductCarouselCardModel
}
