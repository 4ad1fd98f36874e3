/*
 * Drives a fuel stop's map card. A click on the card asks the router to attach a live map into the
 * card view. A dismissal opens navigation to the stop's coordinates through an external URI. When
 * the map is ready, the stop marker is placed, the camera is centred on it and the map buttons are
 * turned off.
 */
package com.uber.fuel_finder_stop_details.map_card

import com.uber.autodispose.AutoDispose
import com.uber.mapdisplay_framework.extensions.LatLngConverter
import com.uber.model.core.generated.freight.ufc.presentation.FuelStopMapCard
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.android.map.CameraUpdateFactory
import com.zalrilix.presidio.map.core.DeprecatedMapAccessors
import com.zalrilix.presidio.map.core.MapInteractor.MapInteractorListener
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale

open class FuelStopDetailsMapCardInteractor(
    presenter: FuelStopMapCardPresenter,
    private val fuelStopMapCard: FuelStopMapCard,
    private val presidioAnalytics: AnalyticsTracker
) : Interactor<FuelStopMapCardPresenter, FuelStopDetailsMapCardRouter>(presenter),
    MapInteractorListener {
  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    presenter
        .clicks
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(this))
        .subscribe {
          // The router ignores repeat calls once a map is attached.
          router.attachMapView(presenter.mapCardView)
        }

    presenter
        .dismissals
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(this))
        .subscribe {

          val stopLatitude = fuelStopMapCard.mapMarkerModel?.coordinate()?.latitude()?.get()
          val stopLongitude = fuelStopMapCard.mapMarkerModel?.coordinate()?.longitude()?.get()
          // Navigation is offered only when both coordinates exist; otherwise the dismissal does
          // nothing. Locale.US keeps a dot as the decimal separator, so 37.7749 and -122.4194 give
          // google.navigation:q=37.774900,-122.419400 in any device locale.
          if (stopLatitude != null && stopLongitude != null) {
            val uri =
                String.format(
                    Locale.US, "google.navigation:q=%f,%f", stopLatitude, stopLongitude)

            presidioAnalytics.trackCustom("8efaea9c-522e")
            router.openUri(uri)
          }
        }
  }

  override fun willResignActive() {
    super.willResignActive()
  }

  override fun onMapReady(mapComponent: DeprecatedMapAccessors) {

    // The camera moves only when the marker model has a coordinate; otherwise it stays where it
    // was.
    presenter.updateMapMarker(mapComponent.getMarkerRegistry(), fuelStopMapCard.mapMarkerModel)

    // Update the camera location
    fuelStopMapCard
        .mapMarkerModel
        ?.coordinate()
        ?.let { with(LatLngConverter) { it.toUberLatLng() } }
        ?.let {
          mapComponent
              .getMapItem()
              .getMap()
              .moveCamera(CameraUpdateFactory.newLatLngZoom(it, 14f))
        }

    // Disable the map buttons
    mapComponent.mapView().uiSettings().setButtonsEnabled(false)
  }

  override fun onMapDestroyed() {
    // no-op
  }
}
