/*
 * Hosts a map inside the inflated layout and acts as the SylaRoMapInteractor.Presenter, turning
 * presenter calls into camera moves and markers and turning clicks into Rx streams. attachMap must
 * run first: it adds the map view, and once the map is ready it stores the delegate, publishes it
 * on the map stream and frames the camera around any recorded markers. setMapMarkerManager must be
 * called before markers are added, because createMarker and addLocationMarker do nothing without a
 * registry. showMarkers preloads marker images before it creates markers, and taps on the created
 * markers come out as ids on the selected-stop stream.
 */
package com.uber.fuel_finder_map

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.uber.autodispose.AutoDispose
import com.uber.mapdisplay_framework.extensions.LatLngConverter
import com.uber.model.core.generated.types.maps.map_view.MapMarkerModel
import com.zalrilix.android.location.UberLatLng
import com.zalrilix.android.location.UberLatLngBounds
import com.zalrilix.android.map.CameraUpdate
import com.zalrilix.android.map.CameraUpdateFactory
import com.zalrilix.android.map.MapView
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView
import com.zalrilix.presidio.freight.map.FreightMapProviders
import com.zalrilix.presidio.freight.map.MarkerIconBuilders
import com.zalrilix.rx_map.core.RxMapDelegate
import com.zalrilix.rx_map.core.RxMapView
import com.zalrilix.ui.core.getDrawable
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import strings.StringResolver
import app.mapmarker.MapElementEvent
import app.mapmarker.MapMarkerImpl
import app.mapmarker.TipContent
import app.mapmarker2.MapMarker
import app.mapmarker2.MarkerRegistry
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R

class SylaRoMapView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : UFrameLayout(context, attrs, defStyle), SylaRoMapInteractor.Presenter {
	
	/**
	 * Behavior relay keeps the latest map pair, so subscribers that arrive after the map is ready
	 * still receive it.
	 */
	private val mapSubject = BehaviorRelay.create<Pair<RxMapDelegate, MapView>>()
	/**
	 * Carries the id of each tapped marker; a publish relay delivers only to subscribers present
	 * at the time of the tap.
	 */
	private val markerIdSubject = PublishRelay.create<String>()
	
	/**
	 * Lazy lookups run on first access, so the layout must already be inflated; the !! throws if
	 * the id is missing from it.
	 */
	private val mapContainer: UFrameLayout by lazy { findViewById<UFrameLayout>(R.id.map_container)!! }
	private val placement = FreightMapProviders(context)
	private val topBar : TopbarRedesignView by lazy { findViewById<TopbarRedesignView>(R.id.top_bar)!! }
	private val bottomSheetFooter: UFrameLayout by lazy { findViewById<UFrameLayout>(R.id.bottom_sheet_footer_container)!! }
	private val centerButton: BaseMaterialButton by lazy { findViewById<BaseMaterialButton>(R.id.center_button)!! }
	private val fuelStopListHeight: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.fuel_finder_fuel_stop_list_height) }
	/**
	 * Holds the markers added through addLocationMarker; showContent frames the camera around
	 * exactly these.
	 */
	private val markers = HashSet<MapMarker>()
	/**
	 * Markers created by the last showMarkers call, which are dismissed and cleared when the next
	 * call starts.
	 */
	private val markerControllers = HashSet<TipContent>()

	private var initialCameraSet = false
	/**
	 * Stays 0 until attachMap sets it; moveMapTo and the single-point camera updates use it.
	 */
	private var zoom: Float = 0.toFloat()
	private var markerManager: MarkerRegistry? = null
	private var map: RxMapDelegate? = null
	private var locationMarker: MapMarker? = null

	override fun setMapMarkerManager(mapMarkerManager: MarkerRegistry) {
		this.markerManager = mapMarkerManager
	}

	override fun getMapStream(): Observable<Pair<RxMapDelegate, MapView>> {
		return mapSubject.hide()
	}

	override fun getSelectedStopStream(): Observable<String> {
		return markerIdSubject.hide()
	}

	override fun getMapClickStream(): Observable<Unit> {
		// Navigation clicks of the top bar, passed through unchanged as the map click stream.
		return topBar.navigationClicks()
	}

	override fun getMapReadyStream(): Observable<Unit> {
		return centerButton.clicks()
	}


	fun attachMap(mapView: RxMapView, zoom: Float) {
		this.zoom = zoom
		mapContainer.addView(mapView as View)
		
		// Until this callback runs, map is null and every map?. call elsewhere in the class is
		// skipped.
		mapView.addMapReadyListener { newMap, mapView1, annotationsView, animationEnabled ->
			map = newMap
			// Bottom offset for the fuel stop list
			map?.setPadding(0,0,0, fuelStopListHeight)

			map?.let {
				mapSubject.accept(Pair(it, mapView1))
				showContent()
			}
		}

		// The !! throws if the theme does not resolve backgroundPrimary.
		centerButton.backgroundTintList = context.resolveAttr(R.attr.backgroundPrimary)!!.colorStateList
	}

	override fun setTitle(mapMode: Int) {
		topBar?.visibility = View.VISIBLE
		topBar?.setNavigationIcon(R.drawable.navigation_icon_back)
		topBar?.setTitle(StringResolver.getString(context, null, mapMode))
	}

	override fun moveMapTo(location: UberLatLng) {
		val cu = CameraUpdateFactory.newLatLngZoom(location, zoom)
		map?.animateCamera(cu)
	}

	override fun fitMapToMarkers(locations: List<MapMarkerModel>?, userLocation: UberLatLng) {
		val builder = UberLatLngBounds.Builder()
		builder.include(userLocation)
		// Starts at 1 for the user location. Example: three models, one without a coordinate, give
		// numPoints 3, so the bounds of the user and two stops are fitted with 128 px padding.
		// With no usable coordinate, the camera centres on the user at the stored zoom.
		var numPoints = 1
		var cameraUpdate: CameraUpdate? = null

		if (locations != null) {
			// Only the first three models count; the size check guards lists shorter than three.
			for (i in 0..2) {
				if (i < locations.size) {
					val point = locations[i].coordinate()
					if (point != null) {
						val latLng = with(LatLngConverter) { point.toUberLatLng() }
						if (latLng != null) {
							builder.include(latLng)
							numPoints++
						}
					}
				}
			}
		}

		cameraUpdate = if (numPoints > 1) {
			CameraUpdateFactory.newLatLngBounds(builder.build(), 128)
		} else {
			CameraUpdateFactory.newLatLngZoom(builder.build().center(), zoom)
		}

		map?.animateCamera(cameraUpdate, 1500)
	}

	override fun setMapPadding(stopListHeight: Int) {
		// Replaces the bottom offset set when the map became ready.
		map?.setPadding(0, 0, 0,stopListHeight)
	}

	override fun showRecenterButton(isVisible: Boolean) {
		centerButton.visibility = if (isVisible) {
			View.VISIBLE
		} else {
			View.GONE
		}
	}

	fun showContent() {
		// Does nothing before the map is ready or while no marker is recorded; the ready callback
		// calls it again.
		if (markers.isNotEmpty() && map != null) {
			var cameraUpdate: CameraUpdate? = null
			var numPoints = 0
			val builder = UberLatLngBounds.Builder()
			for (marker in markers) {
				builder.include(marker.latLng)
				numPoints++
			}

			// Because markers is not empty, numPoints is at least 1, so one of these branches
			// always sets cameraUpdate.
			if (numPoints == 1) {
				cameraUpdate = CameraUpdateFactory.newLatLngZoom(builder.build().center(), zoom)
			} else if (numPoints > 1) {
				cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 128)
			}

			if (cameraUpdate != null) {
				// Jump to the first placement, animate later ones
				if (!initialCameraSet) {
					map?.moveCamera(cameraUpdate)
					initialCameraSet = true
				} else {
					map?.animateCamera(cameraUpdate)
				}
			}
		}
	}

	override fun setCameraTarget(location: UberLatLng) {
		// Before the map is ready the call is ignored, and no location marker is recorded.
		if (map != null) {
			locationMarker?.let {
				markerManager?.removeMarker(it)
				markers.remove(it)
			}
			// The previous location marker is removed first, so only one stays on the map and in
			// markers.
			locationMarker = MapMarker.builderFromProviders(location, placement,
					MarkerIconBuilders.builder()
							.icon(context.getDrawable(R.drawable.ic_current_location))
							.build())
					.setZIndex(1)
					.build()
					.also { addLocationMarker(it) }
		}
	}

	override fun showMarkers(markerModels: List<MapMarkerModel>) {
		markerControllers.forEach { it.dismiss() }
		markerControllers.clear()

		// Markers are built only after every preload completes, and they are built on the main
		// thread; AutoDispose ties the subscription to this view.
		preloadMarkerImages(markerModels)
		.observeOn(AndroidSchedulers.mainThread())
		.`as`(AutoDispose.autoDisposable<Any>(this))
		.subscribe {
			// Models for which createMarker returns null are skipped.
			markerModels.forEach { model -> createMarker(model)?.let { markerControllers.add(it) } }
		}
	}


	private fun preloadMarkerImages(markerModels: List<MapMarkerModel>): Completable {
		return Observable.fromIterable(markerModels)
		// The URL goes straight to preloadImage: a marker without an image has a null URL, which no Rx stream carries.
		.flatMapCompletable { preloadImage(it.mapMarkerViewModel()?.fixedMapMarkerViewModel()?.leadingContent()?.illustration?.urlImage?.dayImageUrl) } // Convert each URL to a Completable preload
	}

	private fun preloadImage(url: String?): Completable {
		// Nothing to load (Picasso would never call back for it).
		if (url == null) return Completable.complete()

		// Either callback completes the subject, so a failed image still lets the combined preload
		// finish instead of stalling the others.
		val subject = PublishSubject.create<Unit>()

		Picasso.get().load(url).fetch(object : Callback {
			override fun onSuccess()
			{
				subject.onComplete()
			}

			override fun onError(error: Exception?)
			{
				subject.onComplete()
			}
		})
		// Emits no items, only completion.
		return subject.hide().ignoreElements()
	}

	private fun createMarker(model: MapMarkerModel): TipContent? {

		// Without a registry, no marker is created.
		val mgr = markerManager ?: return null
		val picasso = Picasso.get()
		val marker = MapMarkerImpl.create(model, context, mgr, picasso, null) ?: return null

		// Forwards only TAP events, as the marker's id, to the selected-stop stream.
		marker.observeEvents().subscribe {
			if (it.eventType == MapElementEvent.EventType.TAP) {
				markerIdSubject.accept(marker.id)
			}
		}

		return marker
	}

	override fun onFinishInflate() {
		super.onFinishInflate()
		//set the height of map
		mapContainer.layoutParams.height = mapHeight()
	}

	/**
	 * Full screen height in pixels minus the header height, so the map fills the space below the
	 * header.
	 */
	private fun mapHeight(): Int = Resources.getSystem().displayMetrics.heightPixels - context.resources.getDimensionPixelSize(R.dimen.ui__header_height)

	private fun addLocationMarker(marker: MapMarker) {
		markerManager?.let {
			it.addMarker(marker)
			markers.add(marker)
		}
	}


	fun addBottomSheetView(view: View) {
		bottomSheetFooter.addView(view)
		bottomSheetFooter.visibility = VISIBLE
	}

	fun removeBottomSheetView(view: View) {
		bottomSheetFooter.removeView(view)
		// Hides the footer after each removal.
		bottomSheetFooter.visibility = GONE
	}

	companion object
}
