/*
 * Interactor whose presenter type is FacilityFilterRouter; its lifecycle overrides only call the
 * base Interactor and add nothing of their own.
 */
package com.uber.facilityfiltercard

import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle

open class FacilityFilterCardInteractor(presenter: FacilityFilterRouter) :
  Interactor<FacilityFilterRouter, FacilityFilterCardRouter>(presenter) {

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
  }

  override fun willResignActive() {
    super.willResignActive()
  }
}
