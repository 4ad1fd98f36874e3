package com.uber.fuel_finder_map

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import app.flavor.AppInfo
import app.parameters2.ParameterProvider
import app.visibility.ViewState
import javax.inject.Provider
import okhttp3.OkHttpClient
import com.google.common.base.Optional
import com.uber.fuel_finder_map.fuel_finder_fuel_stop_sheet.SylaRoFuelStopSheetInteractor
import com.uber.fuel_finder_map.fuel_finder_fuel_stop_sheet.SylaRoFuelStopSheetScope
import com.uber.fuel_finder_map.fuel_finder_fuel_stop_sheet.SylaRoFuelStopSheetState
import com.uber.fuel_finder_stop_details.SylaRoStopDetailsInteractor
import com.uber.fuel_finder_stop_details.SylaRoStopDetailsScope
import com.uber.reporter.MessageQueue3
import com.uber.rib.core.RibActivity
import com.uber.rib.core.screenstack.ParentViewProvider
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.android.map.MapDisplayProvider
import com.zalrilix.presidio.freight.map.FreightMapApiProvider
import com.zalrilix.presidio.map.core.MapInteractor
import com.zalrilix.presidio.map.core.MapScope
import com.zalrilix.rx_map.core.MapFlags
import com.zalrilix.rx_map.core.MapItemListener
import com.zalrilix.rx_map.core.RxMapFactory
import io.reactivex.Observable
import mapview.MapHolder
import mapview.MapLifecycleListener
import motif.Scope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.zalrilix.presidio.freight.R
import mapdisplay.MapClients
import mapdisplay.MapDisplayFactory

/**
 * router() exposes this scope's router. Each create* method opens a child scope from the arguments
 * it is given.
 */
@Scope
interface SylaRoMapScope {
  /**
   * Router for fuel finder map.
   */
  fun router(): SylaRoMapRouter

  /**
   * @param parentViewGroup parent view group the fuel stop sheet will be attached to.
   * @param listener Interactor listener for the fuel stop sheet.
   * @param updateFuelStopsObservable Observable for updating the fuel stop sheet view.
   *
   * @return instance of [SylaRoFuelStopSheetScope].
   */
  fun createFuelStopSheetScope(
      parentViewGroup: ViewGroup,
      listener: SylaRoFuelStopSheetInteractor.Listener,
      updateFuelStopsObservable: Observable<SylaRoFuelStopSheetState>,
  ): SylaRoFuelStopSheetScope

  /**
   * @param parentViewGroup parent view group the fuel stop details will be attached to.
   * @param id the id of the stop to show details for.
   * @param listener Interactor listener for the stop details.
   *
   * @return instance of [SylaRoStopDetailsScope].
   */
  fun createStopDetailsScope(
      parentViewGroup: ViewGroup,
      id: String,
      listener: SylaRoStopDetailsInteractor.SylaRoStopDetailsListener,
  ): SylaRoStopDetailsScope

  /**
   * @param parentViewGroup parent view group the map will be attached to.
   * @param rxEventsActivity RxEvents activity
   * @param rxMapFactory map factory
   * @param screenStackEvents Screen stack lifecycle events.
   * @param mapInteractorListener map interactor listener
   * @param mapMotionEventsAnalyticsManager map motion events analytics manager
   * @param mapConfiguration map feature flags
   *
   * @return instance of [MapScope].
   */
  fun createMapScope(
      parentViewGroup: ViewGroup,
      rxEventsActivity: RibActivity,
      rxMapFactory: RxMapFactory,
      screenStackEvents: Observable<ViewState>,
      mapInteractorListener: MapInteractor.MapInteractorListener,
      mapMotionEventsAnalyticsManager: Optional<MapItemListener>,
      mapConfiguration: MapFlags,
  ): MapScope

  /**
   * The open providers can be overridden in a subclass. The rest are fixed.
   */
  abstract class SylaRoMapModule {
    fun provideMapApiStream(): FreightMapApiProvider = FreightMapApiProvider()

    /**
     * Consumers get the hide() Observable, not the BehaviorRelay from provideUpdateFuelStopsRelay.
     */
    fun updateFuelStopsStream(
        updateSearchJobFilterRelay: BehaviorRelay<SylaRoFuelStopSheetState>,
    ): Observable<SylaRoFuelStopSheetState> = updateSearchJobFilterRelay.hide()

    fun provideUpdateFuelStopsRelay(): BehaviorRelay<SylaRoFuelStopSheetState> =
      BehaviorRelay.create<SylaRoFuelStopSheetState>()

    open fun provideScreenStackEvents(
        parentViewGroupProvider: ParentViewProvider,
    ): Observable<ViewState> = parentViewGroupProvider.viewStates()

    /**
     * The ParentViewProvider wraps the given parent view group, and provideScreenStackEvents reads its events.
     */
    open fun provideScreenStackProvider(parentViewGroup: ViewGroup): ParentViewProvider =
      ViewGroupScreenStackProvider(parentViewGroup)

    /**
     * Parent view group provider backed by a fixed view group.
     */
    private class ViewGroupScreenStackProvider(private val parentViewGroup: ViewGroup) :
        ParentViewProvider() {
      // This always returns the same group that was passed to the constructor.
      override fun getParentView(): ViewGroup = parentViewGroup
    }

    open fun provideMapInteractorListener(
        application: Application,
        mapApiStream: FreightMapApiProvider,
    ): MapInteractor.MapInteractorListener = MapLifecycleListener(mapApiStream, MapHolder(), application)

    /**
     * Both clients share the type Provider<OkHttpClient>. Swapping rtClient and externalClient still compiles,
     * so keep this order.
     */
    open fun provideMapNetworkContext(
        rtClient: Provider<OkHttpClient>,
        externalClient: Provider<OkHttpClient>,
    ): MapClients = MapClients(
        rtClient,
        externalClient
    )

    open fun provideMapFactory(
        application: Application,
        presidioBuildConfig: AppInfo,
        presidioAnalytics: AnalyticsTracker,
        cachedParameters: ParameterProvider,
        unifiedReporter: MessageQueue3,
        mapNetworkContext: MapClients,
    ): MapDisplayProvider = MapDisplayFactory.create(
        application,
        presidioBuildConfig,
        presidioAnalytics,
        cachedParameters,
        unifiedReporter,
        mapNetworkContext
    )

    open fun provideRxMapFactory(mapFactory: MapDisplayProvider): RxMapFactory = RxMapFactory.create(true, mapFactory)

    /**
     * By default no motion listener is present. An override can supply one.
     */
    open fun provideMapMotionEventsAnalyticsManager(): Optional<MapItemListener> = Optional.absent()

    open fun provideMapConfiguration(): MapFlags = MapFlags.create(false)

    /**
     * attachToRoot is false, so the parent only supplies layout params. The cast throws if the
     * layout root is not a SylaRoMapView.
     */
    fun inflateSylaRoMapView(parentViewGroup: ViewGroup): SylaRoMapView =
      LayoutInflater.from(parentViewGroup.context)
          .inflate(R.layout.fuel_finder_map, parentViewGroup, false) as SylaRoMapView
  }
}
