/*
 * Interactor for the sort card whose lifecycle hooks only call the base class, so the card's
 * behaviour lives in the presenter.
 */
package com.uber.sortcard

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

class SortCardInteractor(presenter: SortCardPresenter) :
  Interactor<SortCardPresenter, SortCardRouter>(presenter) {
  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
  }

  override fun willResignActive() {
    super.willResignActive()
  }
}
