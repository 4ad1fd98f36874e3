package com.uber.equipmentcard

import com.uber.rib.core.c_2
import com.uber.rib.core.g_2

open class EquipmentCardInteractor(presenter: EquipmentCardPresenter) :
  c_2<EquipmentCardPresenter, EquipmentCardRouter>(presenter) {

  /**
   * Both lifecycle overrides only call the superclass and add no behavior.
   */
  override fun a(savedInstanceState: g_2?) {
    super.a(savedInstanceState)
  }

  override fun an_() {
    super.an_()
  }
}
