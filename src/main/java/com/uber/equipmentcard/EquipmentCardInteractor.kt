/*
 * Interactor for the equipment card; its activation and resignation hooks only call the base
 * Interactor and add no behavior of their own.
 */
package com.uber.equipmentcard

import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle

open class EquipmentCardInteractor(presenter: EquipmentCardPresenter) :
  Interactor<EquipmentCardPresenter, EquipmentCardRouter>(presenter) {

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
  }

  override fun willResignActive() {
    super.willResignActive()
  }
}
