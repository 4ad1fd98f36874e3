/*
 * Router for the equipment card that hands back its presenter as the GridAdapter.GridItem plugin
 * for the grid that shows the card.
 */
package com.uber.equipmentcard

import com.uber.rib.core.Router
import ui.grid.GridAdapter
import app.router.plugin.RouterPluginProvider

open class EquipmentCardRouter(
  private val scope: EquipmentCardScope,
  interactor: EquipmentCardInteractor,
  private val presenter: EquipmentCardPresenter
) : Router<EquipmentCardInteractor>(interactor), RouterPluginProvider {
  override fun getPlugin(): GridAdapter.GridItem<*> = presenter
}
