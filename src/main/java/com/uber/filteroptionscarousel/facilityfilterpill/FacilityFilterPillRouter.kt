/*
 * Router for the facility filter pill; it hands the presenter to the grid as its plugin item, so
 * that item is what the grid shows.
 */
package com.uber.filteroptionscarousel.facilityfilterpill

import com.uber.rib.core.Router
import ui.grid.GridAdapter.GridItem
import app.router.plugin.RouterPluginProvider

class FacilityFilterPillRouter(
    private val scope: FacilityFilterPillScope,
    interactor: FacilityFilterPillInteractor,
    private val presenter: FacilityFilterPillRouter2
) : Router<FacilityFilterPillInteractor>(interactor), RouterPluginProvider {

    override fun getPlugin(): GridItem<*> = presenter
}
