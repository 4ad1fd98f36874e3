package com.uber.facilityfiltercard

import com.uber.rib.core.aq_2
import ui.grid.GridAdapter
import app.router.plugin.RouterPluginProvider

class FacilityFilterCardRouter(
  private val scope: FacilityFilterCardScope,
  interactor: FacilityFilterCardInteractor,
  private val presenter: FacilityFilterRouter
) : aq_2<FacilityFilterCardInteractor>(interactor), RouterPluginProvider {
  /**
   * The presenter is the grid item exposed as this router's plugin.
   */
  override fun getPlugin(): GridAdapter.GridItem<*> = presenter
}
