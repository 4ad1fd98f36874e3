/*
 * Interactor whose activation and resignation hooks only call the base class; the card's behavior
 * lives in its presenter.
 */
package com.uber.commoditycard

import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle

open class CommodityCardInteractor(presenter: CommodityCardPresenter) : Interactor<CommodityCardPresenter, CommodityCardRouter>(presenter) {
  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
  }

  override fun willResignActive() {
    super.willResignActive()
  }
}
