/*
 * Attaches the commodity pill to a grid by returning its presenter as the plugin item. The cast
 * throws if the presenter is not a GridItem.
 */
package com.uber.filteroptionscarousel.commoditypill

import com.uber.rib.core.Router
import ui.grid.GridAdapter
import app.router.plugin.RouterPluginProvider

class CommodityPillRouter(
    private val scope: CommodityPillScope,
    interactor: CommodityPillInteractor,
    private val presenter: CommodityPillPresenter
) :
    Router<CommodityPillInteractor>(interactor),
    RouterPluginProvider {
    override fun getPlugin(): GridAdapter.GridItem<*> {
        return presenter as GridAdapter.GridItem<*>
    }
}
