/*
 * Models the four states of the fuel stop sheet; only Loaded carries data: the fuel stops and an
 * optional list title.
 */
package com.uber.fuel_finder_map.fuel_finder_fuel_stop_sheet

import com.uber.model.core.generated.freight.ufc.presentation.SylaRoFuelStop
import com.uber.model.core.generated.types.common.ui_component.RichText

sealed class SylaRoFuelStopSheetState {
  object Loading : SylaRoFuelStopSheetState()

  data class Loaded(
    val fuelStops: List<SylaRoFuelStop>,
    val listTitle: RichText?,
  ) : SylaRoFuelStopSheetState()

  object Error : SylaRoFuelStopSheetState()

  object Empty : SylaRoFuelStopSheetState()
}
