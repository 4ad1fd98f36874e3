/*
 * Router that exposes the card's presenter as a grid item through the plugin provider hook,
 * letting a grid adapter render the card.
 */
package com.uber.commoditycard

import app.router.plugin.RouterPluginProvider
import com.uber.rib.core.Router
import ui.grid.GridAdapter

open class CommodityCardRouter(
  private val scope: CommodityCardScope,
  interactor: CommodityCardInteractor,
  private val presenter: CommodityCardPresenter
) : Router<CommodityCardInteractor>(interactor), RouterPluginProvider {
  override fun getPlugin(): GridAdapter.GridItem<*> {
    return presenter
  }
}
