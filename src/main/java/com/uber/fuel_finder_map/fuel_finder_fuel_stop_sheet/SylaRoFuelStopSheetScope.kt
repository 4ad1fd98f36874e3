/*
 * Declares the scope that yields the sheet's router, with a module creating the view in the
 * parent's context and a new grid adapter.
 */
package com.uber.fuel_finder_map.fuel_finder_fuel_stop_sheet

import android.view.ViewGroup
import ui.grid.GridAdapter
import motif.Scope

@Scope
interface SylaRoFuelStopSheetScope {
  fun getRouter(): SylaRoFuelStopSheetRouter

  abstract class SylaRoFuelStopSheetModule {
    fun createView(parentViewGroup: ViewGroup) =
      SylaRoFuelStopSheetView(parentViewGroup.context)

    fun createAdapter() = GridAdapter()
  }
}
