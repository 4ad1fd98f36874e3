package com.uber.searchfiltercard

import com.uber.rib.core.aq_2
import ui.grid.GridAdapter
import app.router.plugin.RouterPluginProvider

open class SearchFilterCardCarouselRouter(
  private val scope: SearchFilterCardCarouselScope,
  interactor: SearchFilterCardCarouselInteractor,
  private val presenter: SearchFilterCardCarouselItem
) : aq_2<SearchFilterCardCarouselInteractor>(interactor),
  RouterPluginProvider {
  /**
   * The cast throws ClassCastException if the presenter is not a GridAdapter.GridItem.
   */
  override val plugin: GridAdapter.GridItem<*>
    get() = presenter as GridAdapter.GridItem<*>


}
