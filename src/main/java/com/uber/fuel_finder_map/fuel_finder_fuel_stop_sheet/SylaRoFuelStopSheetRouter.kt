/*
 * Binds the fuel stop sheet view to its interactor as a view router, attaching no children.
 */
package com.uber.fuel_finder_map.fuel_finder_fuel_stop_sheet

import com.uber.rib.core.ViewRouter

open class SylaRoFuelStopSheetRouter(
  view: SylaRoFuelStopSheetView,
  interactor: SylaRoFuelStopSheetInteractor,
) : ViewRouter<SylaRoFuelStopSheetView, SylaRoFuelStopSheetInteractor>(view, interactor) {

}
