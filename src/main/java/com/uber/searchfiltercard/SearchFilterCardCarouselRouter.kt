/*
 * Exposes the carousel's presenter to a host grid as a plugin item, linking the scope, the
 * interactor and that presenter.
 */
package com.uber.searchfiltercard

import com.uber.rib.core.Router
import ui.grid.GridAdapter
import app.router.plugin.RouterPluginProvider

open class SearchFilterCardCarouselRouter(
  private val scope: SearchFilterCardCarouselScope,
  interactor: SearchFilterCardCarouselInteractor,
  private val presenter: SearchFilterCardCarouselItem
) : Router<SearchFilterCardCarouselInteractor>(interactor),
  RouterPluginProvider {
  /**
   * The presenter must be a GridItem, or this cast throws ClassCastException.
   */
  override fun getPlugin(): GridAdapter.GridItem<*> = presenter as GridAdapter.GridItem<*>


}
