/*
 * Builds the fuel finder map screen and manages its child screens. On load it creates the map
 * child through the scope, attaches it and hands its view to the map view with an initial zoom. A
 * fuel stop sheet can be shown as a bottom sheet child, and stop details can be pushed as a
 * full-screen entry on the navbar screen stack. Two nullable fields track the sheet router and the
 * details entry so each can be detached later.
 */
package com.uber.fuel_finder_map

import app.screenstack.ScreenStacks
import app.screenstack.Transitions
import app.visibility.ViewState
import com.google.common.base.Optional
import com.uber.fuel_finder_map.fuel_finder_fuel_stop_sheet.SylaRoFuelStopSheetState
import com.uber.fuel_finder_map.fuel_finder_fuel_stop_sheet.SylaRoFuelStopSheetView
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.RibActivity
import com.uber.rib.core.screenstack.ScreenEntries
import com.zalrilix.freight_navbar.NavbarScreenStack
import com.zalrilix.presidio.map.core.MapInteractor
import com.zalrilix.rx_map.core.MapFlags
import com.zalrilix.rx_map.core.MapItemListener
import com.zalrilix.rx_map.core.RxMapFactory
import freight.parameters.FreightParameters
import io.reactivex.Observable
import android.view.ViewGroup

/**
 * Router for the fuel finder map.
 */
class SylaRoMapRouter(
    view: SylaRoMapView,
    interactor: SylaRoMapInteractor,
    private val scope: SylaRoMapScope,
    private val screenStackEventObservable: Observable<ViewState>,
    private val fullScreenLauncher: NavbarScreenStack,
    private val rxEventsActivity: RibActivity,
    private val mapConfiguration: MapFlags,
    private val mapInteractorListener: MapInteractor.MapInteractorListener,
    private val mapMotionEventsAnalyticsManager: Optional<MapItemListener>,
    private val updateFuelStopsObservable: Observable<SylaRoFuelStopSheetState>,
    private val rxMapFactory: RxMapFactory,
    private val freightParameterNames: FreightParameters,
) : ViewRouter<SylaRoMapView, SylaRoMapInteractor>(view, interactor) {
  /**
   * The sheet router that is currently attached, or null when no sheet is shown; showFuelStopSheet
   * sets it and detachFuelStopSheet clears it.
   */
  private var fuelStopSheetRouter: ViewRouter<*, *>? = null
  /**
   * The details entry last attached by showFuelStopDetails; dismissFuelStopDetails detaches only
   * the entry held here.
   */
  private var screenStackEntry: ScreenEntries? = null

  override fun didLoad() {
    // super.didLoad() runs first, before the map child is built and attached.
    super.didLoad()
    val childRouter = scope.createMapScope(
        view,
        rxEventsActivity,
        rxMapFactory,
        screenStackEventObservable,
        mapInteractorListener,
        mapMotionEventsAnalyticsManager,
        mapConfiguration
    ).getRouter()
    attachChild(childRouter)
    // The initial zoom comes from the cached parameter value, converted to Double and then
    // narrowed to Float for the map view.
    view.attachMap(childRouter.view, freightParameterNames.sylaRoInitialZoom.cachedValue.toDouble().toFloat())
  }

  /**
   * Show the fuel stop sheet.
   */
  fun showFuelStopSheet() {
    // Removing any existing sheet first keeps at most one sheet child and one bottom-sheet view
    // attached.
    detachFuelStopSheet()
    val fuelStopSheetScope = scope.createFuelStopSheetScope(
        view,
        interactor,
        updateFuelStopsObservable
    )
    fuelStopSheetRouter = fuelStopSheetScope.getRouter()
    fuelStopSheetRouter?.let { router ->
      attachChild(router)
      // This throws ClassCastException if the sheet router's view is not a
      // SylaRoFuelStopSheetView.
      view.addBottomSheetView(router.view as SylaRoFuelStopSheetView)
    }
  }

  /**
   * Show the stop details.
   */
  fun showFuelStopDetails(stopId: String) {
    // The router factory runs later, when the screen stack supplies the parent view, so the
    // details scope is created only when needed.
    screenStackEntry = ScreenStacks.provideFactory()
        .routerFactory { parentView ->
          buildStopDetailsRouter(this, stopId, parentView)
        }
        .parent(this)
        .transition(Transitions.enterEnd())
        .build()
    fullScreenLauncher.attach(screenStackEntry)
  }

  private fun buildStopDetailsRouter(
      router: SylaRoMapRouter,
      stopId: String,
      parentView: ViewGroup,
  ): ViewRouter<*, *> {
    // router.interactor is passed as the stop-details listener.
    val stopDetailsScope = router.scope.createStopDetailsScope(
        parentView,
        stopId,
        router.interactor
    )
    return stopDetailsScope.router
  }

  /**
   * Dismiss the stop details.
   */
  fun dismissFuelStopDetails() {
    // Calling this when no entry is stored does nothing, and clearing the field makes repeat calls
    // harmless.
    screenStackEntry?.let {
      fullScreenLauncher.detach(it)
      screenStackEntry = null
    }
  }

  private fun detachFuelStopSheet() {
    // Calling this when no sheet is attached does nothing, so showFuelStopSheet can call it every
    // time.
    fuelStopSheetRouter?.let {
      // The view is removed only after detachChild(it), and the field is cleared last.
      detachChild(it)
      view.removeBottomSheetView(it.view)
      fuelStopSheetRouter = null
    }
  }
}
