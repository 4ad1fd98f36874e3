package com.uber.facilityfiltercard

import com.uber.rib.core.c_2
import com.uber.rib.core.g_2

open class FacilityFilterCardInteractor(presenter: FacilityFilterRouter) :
  c_2<FacilityFilterRouter, FacilityFilterCardRouter>(presenter) {

  /**
   * Lifecycle overrides only call through to the superclass.
   */
  override fun a(savedInstanceState: g_2?) {
    super.a(savedInstanceState)
  }

  override fun an_() {
    super.an_()
  }
}
