/*
 * Router for the facility filter card that returns its FacilityFilterRouter presenter as the
 * GridAdapter.GridItem plugin for the grid.
 */
package com.uber.facilityfiltercard

import com.uber.rib.core.Router
import ui.grid.GridAdapter
import app.router.plugin.RouterPluginProvider

class FacilityFilterCardRouter(
  private val scope: FacilityFilterCardScope,
  interactor: FacilityFilterCardInteractor,
  private val presenter: FacilityFilterRouter
) : Router<FacilityFilterCardInteractor>(interactor), RouterPluginProvider {
  override fun getPlugin(): GridAdapter.GridItem<*> = presenter
}
