package com.uber.commoditycard

import com.uber.rib.core.c_2
import com.uber.rib.core.g_2

/**
 * Adds no behavior: both lifecycle overrides only delegate to the base class.
 */
open class CommodityCardInteractor(presenter: CommodityCardPresenter) : c_2<CommodityCardPresenter, CommodityCardRouter>(presenter) {
  override fun a(savedInstanceState: g_2?) {
    super.a(savedInstanceState)
  }

  override fun an_() {
    super.an_()
  }
}
