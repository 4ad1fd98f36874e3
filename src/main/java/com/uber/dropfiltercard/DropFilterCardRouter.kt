package com.uber.dropfiltercard

import com.uber.rib.core.Router
import ui.grid.GridAdapter
import plugin.GridItemPlugin

open class DropFilterCardRouter(
  interactor: DropFilterCardInteractor,
  private val presenter: DropFilterCardViewPresenter
) : Router<DropFilterCardInteractor>(interactor), GridItemPlugin {
  /**
   * This presenter doubles as the grid item that the card contributes through the plugin.
   */
  override fun getPlugin(): GridAdapter.GridItem<*> {
    return presenter
  }
}
