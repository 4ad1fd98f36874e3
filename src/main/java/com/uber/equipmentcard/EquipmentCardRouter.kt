package com.uber.equipmentcard

import com.uber.rib.core.aq_2
import ui.grid.GridAdapter
import app.router.plugin.RouterPluginProvider

open class EquipmentCardRouter(
  private val scope: EquipmentCardScope,
  interactor: EquipmentCardInteractor,
  private val presenter: EquipmentCardPresenter
) : aq_2<EquipmentCardInteractor>(interactor), RouterPluginProvider {
  /**
   * The presenter itself is the grid item that this router exposes as its plugin.
   */
  override fun getPlugin(): GridAdapter.GridItem<*> = presenter
}
