/*
 * Deselects every equipment filter model it was built with each time it receives a Unit event.
 */
package com.uber.equipmentcard

import com.uber.freightui.filtercard.EquipmentFilterModel

internal class EquipmentCardClearObserver(
  private val list: List<EquipmentFilterModel>
) : (Unit) -> Unit {
  override fun invoke(u: Unit) {
    list.forEach { item -> item.setSelected(false) }
  }
}
