/*
 * Router for the drop filter card; it offers the card's presenter as a grid item plugin so a host
 * grid can show the card.
 */
package com.uber.dropfiltercard

import com.uber.rib.core.Router
import ui.grid.GridAdapter
import app.router.plugin.RouterPluginProvider

open class DropFilterCardRouter(
  interactor: DropFilterCardInteractor,
  private val presenter: DropFilterCardViewPresenter
) : Router<DropFilterCardInteractor>(interactor), RouterPluginProvider {
  /**
   * The same presenter instance is returned on every call.
   */
  override fun getPlugin(): GridAdapter.GridItem<*> {
    return presenter
  }
}
