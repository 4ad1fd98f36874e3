/*
 * Router for the sort card; it exposes the presenter as its grid item, so the grid creates and
 * binds the card's view through that presenter.
 */
package com.uber.sortcard

import com.uber.rib.core.Router
import ui.grid.GridAdapter
import app.router.plugin.RouterPluginProvider

class SortCardRouter(
  private val scope: SortCardScope,
  interactor: SortCardInteractor,
  private val presenter: SortCardPresenter
) : Router<SortCardInteractor>(interactor), RouterPluginProvider {
  override fun getPlugin(): GridAdapter.GridItem<*> {
    return presenter
  }
}
