/*
 * Routes for the equipment pill scope and supplies the presenter as this router's grid item
 * plugin.
 */
package com.uber.filteroptionscarousel.equipmentpill

import com.uber.rib.core.Router
import ui.grid.GridAdapter
import app.router.plugin.RouterPluginProvider

/**
 * Router for [EquipmentPillScope].
 */
open class EquipmentPillRouter(
    private val scope: EquipmentPillScope,
    interactor: EquipmentPillInteractor,
    private val presenter: EquipmentFilterPillBuilder
) : Router<EquipmentPillInteractor>(interactor), RouterPluginProvider {
    override fun getPlugin(): GridAdapter.GridItem<*> {
        // This unchecked cast throws ClassCastException if the presenter is not a
        // GridAdapter.GridItem.
        return presenter as GridAdapter.GridItem<*>
    }
}
