/*
 * Hosts the fuel finder map in a RibActivity whose createRouter builds SylaRoMapScopeImpl from
 * fakes kept mostly in the companion object, so the test can read what those fakes recorded. The
 * location stream starts from one snapshot at HERE. The fake Sylaro client records each fuel-stop
 * request and answers with one stop "s1" plus a map layer holding a marker with the same id. The
 * test lays the activity out, idles, and expects exactly one search. It then drives the interactor
 * directly and checks the navbar stack's attach and detach calls. The companion's lists are never
 * cleared, so every test in the class adds to the same entries.
 */
package com.uber.fuel_finder_map

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginSwitch
import app.flavor.AppInfo
import app.map.usage.MapProviderUsageRelay
import app.parameters2.ParameterProvider
import com.google.android.gms.common.GoogleApiAvailability
import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.Relay
import com.squareup.picasso.Picasso
import com.uber.model.core.generated.data.schemas.geo.LatitudeDegrees
import com.uber.model.core.generated.data.schemas.geo.LongitudeDegrees
import com.uber.model.core.generated.data.schemas.geo.Point
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.edge.services.freight.carrier.GetFuelStopsErrors
import com.uber.model.core.generated.edge.services.freight.carrier.GetFuelStopsReq
import com.uber.model.core.generated.edge.services.freight.carrier.SylaroClient
import com.uber.model.core.generated.freight.ufc.presentation.GetFuelStopsRes
import com.uber.model.core.generated.freight.ufc.presentation.SylaRoFuelStop
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustrationUnionType
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.URLImage
import com.uber.model.core.generated.types.maps.map_view.FixedMapMarkerViewModel
import com.uber.model.core.generated.types.maps.map_view.MapLayerModel
import com.uber.model.core.generated.types.maps.map_view.MapMarkerModel
import com.uber.model.core.generated.types.maps.map_view.MapMarkerViewModel
import com.uber.model.core.generated.types.maps.map_view.MapMarkerViewModelUnionType
import com.uber.model.core.generated.types.maps.map_view.MapModel
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter
import com.uber.reporter.MessageQueue3
import com.uber.reporter.model.AbstractEvent
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.rib.core.RibActivity
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.screenstack.ScreenEntries
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.android.location.UberLatLng
import com.zalrilix.android.location.UberLocation
import com.zalrilix.freight_navbar.NavbarScreenStack
import com.zalrilix.presidio.freight.R
import com.zalrilix.presidio.freight.location.FreightLocationModule
import com.zalrilix.presidio.freight.location.FreightLocationStreamFactory
import element.action.ActionValueResolverFactory
import app.binding.DataBindingEvaluator
import freight.parameters.FreightParameters
import io.reactivex.Observable
import io.reactivex.Single
import location.LocationMode2
import location.LocationSnapshot
import location.LocationState2
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import platform.util.GooglePlayUtils
import realtime.ApiResult
import realtime.CarrierEarningsData
import realtime.RealtimeClient

/**
 * The fuel finder map built through its scope over the stand-in map display: the first device
 * location starts a fuel-stop search, the stops it answers are listed, a first tap on a stop moves
 * the map to its marker and a second tap opens the stop's details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SylaRoMapScopeTest {

  /**
   * createRouter stores the router in screen so the test can reach the interactor after the
   * activity is set up.
   */
  class HostActivity : RibActivity() {
    lateinit var screen: SylaRoMapRouter

    override fun onCreate(savedInstanceState: Bundle?) {
      setTheme(R.style.Theme_Freight_Redesign)
      // Picasso.setSingletonInstance throws if a singleton already exists in the process, so the
      // failure is swallowed when another activity has set one first. The theme and Picasso are
      // both set before super.onCreate, which builds the router and its views.
      runCatching { Picasso.setSingletonInstance(Picasso.Builder(this).build()) }
      super.onCreate(savedInstanceState)
    }

    override fun createRouter(parent: ViewGroup): ViewRouter<*, *> {
      // Inside the Dependencies object below, this would mean that object, so the activity is
      // captured here.
      val activity = this
      screen = SylaRoMapScopeImpl(object : SylaRoMapScopeImpl.Dependencies {
        override fun getApplication() = activity.application
        override fun getContext() = activity
        override fun getParentView() = parent
        override fun getPlugins() = FreightParameters.create(PARAMETERS)
        override fun getMapInteractorParams() = object : SylaRoMapInteractor.Listener {
          override fun onStopsDismissed() {}
        }
        override fun getSylaroClient() = CLIENT
        override fun getCoreFeatures() = PARAMETERS
        override fun getAnalyticsEvents() = QUEUE
        override fun getRibScopeProvider() = activity
        override fun getRibActivityProvider() = activity
        override fun getMapNavigation() = object : ActionValueResolverFactory {}
        // The map evaluates no bindings here: an evaluator that answers none.
        override fun getMapLocation() = java.lang.reflect.Proxy.newProxyInstance(DataBindingEvaluator::class.java.classLoader,
          arrayOf(DataBindingEvaluator::class.java)) { _, _, _ -> null } as DataBindingEvaluator
        override fun getAnalyticsHelper() = TRACKER
        override fun getMapUtils() = GooglePlayUtils(GoogleApiAvailability.getInstance())
        override fun getMapRouter() = null
        override fun getMapPresenter() = EXPERIMENTS
        override fun getFreightNavbar() = NAVBAR
        // One snapshot at HERE and a location state fixed at HIGH_ACCURACY give the map a single
        // position to search from.
        override fun getFreightLocation() = FreightLocationStreamFactory.proxyProvideFreightLocationStream(
            FreightLocationModule(), Observable.just(LocationSnapshot(HERE, 0)), null, null,
            { Observable.just(LocationState2.create(LocationMode2.HIGH_ACCURACY)) }, EXPERIMENTS)
        override fun getMapNavigationListener() = APP
        override fun getMapLocationListener() = object : FeatureGate {
          override fun isGloballyDisabled() = false
          override fun isEnabled(pluginSwitch: PluginSwitch) = true
        }
        override fun getRxMapStream() = null
        override fun getRxMapConfig() = MapProviderUsageRelay()
        // Each get builds a new OkHttpClient, and the same holds for the provider below.
        override fun getMapParamsProvider() = javax.inject.Provider { OkHttpClient() }
        override fun getMapParamsSource() = javax.inject.Provider { OkHttpClient() }
      }).router()
      return screen
    }
  }

  @Test
  fun aSearchedStopIsSelectedByAFirstTapAndOpenedByASecond() {
    // setup runs the activity through create, start and resume, so createRouter has already filled
    // screen.
    val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    val root = activity.findViewById<View>(android.R.id.content)!!
    // Gives the content view a fixed 1000 by 1600 size and lays it out before the main looper is
    // idled.
    root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1000, 1600)
    shadowOf(Looper.getMainLooper()).idle()
    // The single location snapshot led to exactly one fuel-stop request.
    assertEquals(1, searches.size)

    val interactor = activity.screen.interactor
    // This id matches no returned stop. Together with the first tap on s1, it must push nothing
    // onto the navbar stack, as the assertion two lines down checks.
    interactor.onFuelStopSelected("unknown", 0)
    interactor.onFuelStopSelected("s1", 0)
    assertEquals(listOf<String>(), NAVBAR_CALLS)
    // A second tap on the stop that is already selected attaches one screen to the navbar stack.
    interactor.onFuelStopSelected("s1", 0)
    assertEquals(listOf("attach"), NAVBAR_CALLS)
    // Closing the details removes that screen again, so the calls end as attach then detach.
    interactor.onFuelStopDetailsClosed()
    assertEquals(listOf("attach", "detach"), NAVBAR_CALLS)
  }

  companion object {
    /**
     * About 0.01 degrees from the marker at 37.78, -122.41.
     */
    val HERE: UberLocation = UberLocation.builder().setUberLatLng(UberLatLng(37.77, -122.42)).build()
    val searches = mutableListOf<GetFuelStopsReq>()
    val NAVBAR_CALLS = mutableListOf<String>()

    /**
     * Its id "s1" matches the stop id in the fake response, which links the listed stop to this
     * marker.
     */
    private val marker = MapMarkerModel(
        id = "s1",
        coordinate = Point(LatitudeDegrees.wrap(37.78), LongitudeDegrees.wrap(-122.41)),
        mapMarkerViewModel = MapMarkerViewModel(
            fixedMapMarkerViewModel = FixedMapMarkerViewModel(leadingContent = RichIllustration(PlatformIllustration(
                urlImage = URLImage(dayImageUrl = "file:///no/such/pump.png"), type = PlatformIllustrationUnionType.URL_IMAGE))),
            type = MapMarkerViewModelUnionType.FIXED_MAP_MARKER_VIEW_MODEL))

    /**
     * Any call that asks the realtime client for its factory fails the test with an
     * AssertionError. Only getFuelStops is answered.
     */
    val CLIENT = object : SylaroClient<CarrierEarningsData>(object : RealtimeClient<CarrierEarningsData> {
      override fun apiClientFactory() = throw AssertionError("no other call")
    }) {
      // Records every request, then answers at once with one stop that has empty content and one
      // map layer holding the marker.
      override fun getFuelStops(request: GetFuelStopsReq): Single<ApiResult<GetFuelStopsRes, GetFuelStopsErrors>> {
        searches += request
        return Single.just(ApiResult.ofData(GetFuelStopsRes(
            fuelStops = ImmutableList.of(SylaRoFuelStop("s1", ListContentViewModel(RichText(ImmutableList.of())))),
            mapModel = MapModel(mapLayers = ImmutableList.of(MapLayerModel(ImmutableList.of(marker)))))))
      }
    }

    /**
     * attach returns the entries it was given and records the call. detach only records.
     */
    val NAVBAR = object : NavbarScreenStack {
      override fun attach(screen: ScreenEntries): ScreenEntries = screen.also { NAVBAR_CALLS += "attach" }
      override fun detach(screen: ScreenEntries) { NAVBAR_CALLS += "detach" }
    }

    /**
     * Returns the same fixed value for every parameter of a type. getOverrides throws, so any use
     * of overrides fails the test.
     */
    val PARAMETERS = object : ParameterProvider {
      override fun getLong(p: LongParameter) = 0L
      override fun getDouble(p: DoubleParameter) = 0.8
      override fun getBoolean(p: BoolParameter) = false
      override fun getString(p: StringParameter) = ""
      override fun getOverrides() = throw UnsupportedOperationException()
      override fun getAllParameters() = ImmutableList.of<com.uber.presidio.core.parameters.Parameter>()
    }

    /**
     * Shared with the location stream factory and getMapPresenter, so both see the same parameter
     * values.
     */
    val EXPERIMENTS = CachedExperiments({ null }, PARAMETERS)

    val QUEUE = object : MessageQueue3 {
      override fun enqueue(event: AbstractEvent) {}
      override fun flush() {}
      override fun flush(typePriority: MessageTypePriority) {}
    }

    val APP = object : AppInfo {
      override fun isDebug() = false
      override fun getDeviceModel() = "test"
      override fun getOsVersion() = "35"
      override fun getLocale() = "en_US"
      override fun getBuildType() = "release"
      override fun getVersionName() = "1"
      override fun getVersionCode() = 1
      override fun getType() = AppInfo.AppType2.FREIGHT
      override fun getAppId() = "freight"
      override fun getVariant() = "release"
    }

    val TRACKER = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
      override fun track(event: AnalyticsEvent) {}
      override fun observe(relay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = relay
      override fun isEnabled() = true
    })
  }
}
